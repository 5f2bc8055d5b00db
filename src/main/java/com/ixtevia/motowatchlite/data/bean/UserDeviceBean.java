/*
 * Holds one page of a user's device listing: a PageInfoBean with paging counters, an update_time
 * value and a list of ListBean entries, each describing one device by serial, model, type,
 * firmware id, firmware version and name. The outer and nested classes only store values through
 * getters and setters. Nothing here checks, derives or copies data, so any agreement between the
 * paging counters and the list is up to whoever fills the bean.
 */
package com.ixtevia.motowatchlite.data.bean;

import java.util.List;

public class UserDeviceBean {

    /**
     * Null until setPageInfo is called, in which case toString prints "pageInfo=null".
     */
    private PageInfoBean pageInfo;
    /**
     * A primitive int, so it reads 0 when never set and cannot be told apart from a real zero.
     */
    private int update_time;
    /**
     * The setter stores the caller's list reference itself, so later changes made through either
     * reference are seen by both.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    @Override
    public String toString() {
        // pageInfo is rendered through PageInfoBean, which has no toString override, so it shows
        // in Object's default class-name-and-hash form rather than as its counters. List entries
        // are rendered by ListBean.toString.
        return "UserDeviceBean{" +
                "pageInfo=" + pageInfo +
                ", update_time=" + update_time +
                ", list=" + list +
                '}';
    }

    /**
     * Four independent paging counters with no link between them. For example, total 25 with
     * pageSize 10 yields pageCount 3 only if the sender set it that way.
     */
    public static class PageInfoBean {

        private int currentPage;
        private int pageSize;
        private int total;
        private int pageCount;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotal() {
            return total;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }
    }

    public static class ListBean {

        private String sn;
        private String deviceModel;
        /**
         * An int, so a device whose type was never assigned reads 0.
         */
        private int type;
        private String firmwareId;
        private String firmwareVersion;
        private String deviceName;

        public String getSn() {
            return sn;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public int getType() {
            return type;
        }

        public String getFirmwareId() {
            return firmwareId;
        }

        public String getFirmwareVersion() {
            return firmwareVersion;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setFirmwareId(String firmwareId) {
            this.firmwareId = firmwareId;
        }

        public void setFirmwareVersion(String firmwareVersion) {
            this.firmwareVersion = firmwareVersion;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes, so an unset one appears as 'null'.
            return "ListBean{" +
                    "sn='" + sn + '\'' +
                    ", deviceModel='" + deviceModel + '\'' +
                    ", type=" + type +
                    ", firmwareId='" + firmwareId + '\'' +
                    ", firmwareVersion='" + firmwareVersion + '\'' +
                    ", deviceName='" + deviceName + '\'' +
                    '}';
        }
    }
}
