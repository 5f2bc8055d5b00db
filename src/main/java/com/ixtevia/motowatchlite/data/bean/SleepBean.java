/*
 * Wraps one page of sleep records in which every value is a string: a PageInfoBean with text
 * paging fields and a list of ListBean rows holding minute counts, device and sleep type. It
 * extends BaseBean, so whatever that base carries comes along with the page. Callers must parse
 * every number themselves. For example, Integer.parseInt on a total_minutes of "480" gives 480,
 * while a null or non-numeric value throws NumberFormatException.
 */
package com.ixtevia.motowatchlite.data.bean;

import com.ixtevia.motowatchlite.base.BaseBean;

import java.util.List;

public class SleepBean extends BaseBean{


    /**
     * Null until set, and stays null if the source had no paging block.
     */
    private PageInfoBean pageInfo;




    private List<ListBean> list;

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }


    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    /**
     * The printed label reads "DataBean", not SleepBean, so log searches must use that text.
     */
    @Override
    public String toString() {
        return "DataBean{" +
                "pageInfo=" + pageInfo +
                ", list=" + list +
                '}';
    }

    /**
     * Every counter is a String, unlike the int counters in SleepDayBean, so comparing pages needs
     * parsing: compared as strings, "10" sorts before "2".
     */
    public static class PageInfoBean {

        private String total;
        private String list_rows;
        private String current_page;
        private String last_page;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getList_rows() {
            return list_rows;
        }

        public void setList_rows(String list_rows) {
            this.list_rows = list_rows;
        }

        public String getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(String current_page) {
            this.current_page = current_page;
        }

        public String getLast_page() {
            return last_page;
        }

        public void setLast_page(String last_page) {
            this.last_page = last_page;
        }

        @Override
        public String toString() {
            return "PageInfoBean{" +
                    "total='" + total + '\'' +
                    ", list_rows='" + list_rows + '\'' +
                    ", current_page='" + current_page + '\'' +
                    ", last_page='" + last_page + '\'' +
                    '}';
        }
    }

    /**
     * Fields use camelCase (userId) while most accessors use underscore names (getUser_id), so a
     * rename has to touch both spellings. Only id, sn and time match on both sides.
     */
    public static class ListBean {

        /**
         * All eleven fields are String and default to null; toString prints a missing one as
         * 'null' in quotes.
         */
        private String id;
        private String sn;
        private String time;
        private String userId;
        private String updateTime;
        private String deviceType;
        /**
         * The minute fields are independent values; nothing here checks that deep, shallow and
         * awake add up to the total.
         */
        private String totalMinutes;
        private String deepMinutes;
        private String shallowMinutes;
        private String awakeMinutes;
        /**
         * Held as text, so checking it against the int codes in SleepData needs a conversion such
         * as String.valueOf(SleepData.DEEP), which gives "3".
         */
        private String sleepType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUser_id() {
            return userId;
        }

        public void setUser_id(String user_id) {
            this.userId = user_id;
        }

        public String getUpdate_time() {
            return updateTime;
        }

        public void setUpdate_time(String update_time) {
            this.updateTime = update_time;
        }

        public String getDevice_type() {
            return deviceType;
        }

        public void setDevice_type(String device_type) {
            this.deviceType = device_type;
        }

        public String getTotal_minutes() {
            return totalMinutes;
        }

        public void setTotal_minutes(String total_minutes) {
            this.totalMinutes = total_minutes;
        }

        public String getDeep_minutes() {
            return deepMinutes;
        }

        public void setDeep_minutes(String deep_minutes) {
            this.deepMinutes = deep_minutes;
        }

        public String getShallow_minutes() {
            return shallowMinutes;
        }

        public void setShallow_minutes(String shallow_minutes) {
            this.shallowMinutes = shallow_minutes;
        }

        public String getAwake_minutes() {
            return awakeMinutes;
        }

        public void setAwake_minutes(String awake_minutes) {
            this.awakeMinutes = awake_minutes;
        }

        public String getSleep_type() {
            return sleepType;
        }

        public void setSleep_type(String sleep_type) {
            this.sleepType = sleep_type;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "id='" + id + '\'' +
                    ", sn='" + sn + '\'' +
                    ", time='" + time + '\'' +
                    ", userId='" + userId + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", deviceType='" + deviceType + '\'' +
                    ", totalMinutes='" + totalMinutes + '\'' +
                    ", deepMinutes='" + deepMinutes + '\'' +
                    ", shallowMinutes='" + shallowMinutes + '\'' +
                    ", awakeMinutes='" + awakeMinutes + '\'' +
                    ", sleepType='" + sleepType + '\'' +
                    '}';
        }
    }
}
