/*
 * Models a response holding a total count and a list of ListBean entries. Each entry carries a
 * binary URL, a picture URL, a name, a device name, an id, a size, a type, and create and update
 * times. Gson's @SerializedName ties each field to a JSON key, so renaming a Java field leaves the
 * expected JSON key unchanged. The class itself only stores and returns values.
 */
package com.ixtevia.motowatchlite.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WatchCenterBean {

    /**
     * total is kept apart from list.size(), and the bean never makes them equal, so the list may
     * hold fewer entries than total.
     */
    @SerializedName("list")
    private List<ListBean> list;
    @SerializedName("total")
    private int total;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ListBean {

        @SerializedName("binUrl")
        private String binUrl;
        /**
         * createTime is an int while updateTime is an Object, so callers must read the two times
         * in different ways.
         */
        @SerializedName("createTime")
        private int createTime;
        @SerializedName("deviceName")
        private String deviceName;
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("picUrl")
        private String picUrl;
        /**
         * size is a double, so fractional values in the JSON are kept rather than truncated.
         */
        @SerializedName("size")
        private double size;
        @SerializedName("type")
        private int type;
        /**
         * Declared as Object so Gson accepts whatever JSON type arrives here, including null. A
         * JSON number becomes a Double by default, so callers must check the runtime type before
         * casting.
         */
        @SerializedName("updateTime")
        private Object updateTime;

        public String getBinUrl() {
            return binUrl;
        }

        public int getCreateTime() {
            return createTime;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public double getSize() {
            return size;
        }

        public int getType() {
            return type;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setBinUrl(String binUrl) {
            this.binUrl = binUrl;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setSize(double size) {
            this.size = size;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }
    }
}
