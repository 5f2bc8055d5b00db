/*
 * Models one page of ride records: pageInfo holds the paging counters, list holds the ride
 * summaries and update_time holds an int stamp. All values are plain fields moved in and out
 * through getters and setters; nothing is computed or validated. Every ListBean value, including
 * numeric ones such as distance, speed, altitude and heart rate, is held as a String, so callers
 * must parse it before doing arithmetic.
 */
package com.ixtevia.motowatchlite.data.bean;

import com.ixtevia.motowatchlite.base.BaseBean;

import java.util.List;

public class BikeBean extends BaseBean {

    /**
     * pageInfo stays null until setPageInfo is called.
     */
    private PageInfoBean pageInfo;
    /**
     * list may be null if it was never set; no empty-list default is provided.
     */
    private List<ListBean> list;
    /**
     * Read and written through getUpdateTime and setUpdateTime, names that differ from the
     * underscore field name.
     */
    private int update_time;

    public List<ListBean> getList() {
        return list;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public int getUpdateTime() {
        return update_time;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setUpdateTime(int update_time) {
        this.update_time = update_time;
    }

    @Override
    public String toString() {
        // The printed form is labelled DataBean and covers only pageInfo and list; update_time is
        // not printed.
        return "DataBean{" +
                "pageInfo=" + pageInfo +
                ", list=" + list +
                '}';
    }

    /**
     * Paging counters, all stored as strings. The accessors use snake-case names that do not match
     * the fields they touch, so the mapping below matters when reading or setting them.
     */
    public static class PageInfoBean {

        private String pageSize;
        private String currentPage;
        private String pageCount;
        private String total;

        /**
         * getCurrent_page reads currentPage; for page 2 of 5 it would give "2", while getLast_page
         * gives "5".
         */
        public String getCurrent_page() {
            return currentPage;
        }

        /**
         * getLast_page reads pageCount, so the last page number is the page count, for example "5"
         * when there are five pages.
         */
        public String getLast_page() {
            return pageCount;
        }

        /**
         * getList_rows reads pageSize, and the string passes through exactly as stored with no
         * conversion.
         */
        public String getList_rows() {
            return pageSize;
        }

        public String getTotal() {
            return total;
        }

        /**
         * The setters mirror the getters: setCurrent_page writes currentPage, setLast_page writes
         * pageCount and setList_rows writes pageSize.
         */
        public void setCurrent_page(String current_page) {
            this.currentPage = current_page;
        }

        public void setLast_page(String last_page) {
            this.pageCount = last_page;
        }

        public void setList_rows(String list_rows) {
            this.pageSize = list_rows;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Prints the fields under their own names, not under the accessor names.
         */
        @Override
        public String toString() {
            return "PageInfoBean{" +
                    "pageSize='" + pageSize + '\'' +
                    ", currentPage='" + currentPage + '\'' +
                    ", pageCount='" + pageCount + '\'' +
                    ", total='" + total + '\'' +
                    '}';
        }
    }

    /**
     * One ride summary. Every field is a String and the accessors pass values through unchanged,
     * so a missing value stays null and a numeric value must be parsed by the caller.
     */
    public static class ListBean {

        /**
         * id and userId are strings, so comparisons must use equals rather than ==.
         */
        private String id;
        private String userId;
        private String upload;
        /**
         * startTime and endTime are kept as text exactly as set; no ordering between them is
         * checked.
         */
        private String startTime;
        private String place;
        private String endTime;
        private String type;
        /**
         * type, dataSource and upload are free strings here, and the class puts no limit on their
         * values.
         */
        private String dataSource;
        /**
         * calorie is text like the rest, so a caller summing calories over list must parse each
         * entry first.
         */
        private String calorie;
        private String distanceTotal;//里程
        /**
         * timeTotal is stored on its own rather than being derived from startTime and endTime.
         */
        private String timeTotal;
        private String downHeight;
        private String upHeight;
        private String climbingDistance;
        /**
         * Speed, altitude and heart rate each come as an average, a highest and a lowest value, in
         * three parallel string fields per measure.
         */
        private String speedAverage;
        private String speedQuickest;//最快速度
        private String speedSlowest;//最慢速度
        private String seaAltitudeAverage;
        private String seaAltitudeHighest;
        private String seaAltitudeLowest;
        private String heartRateAverage;//平均心率
        private String heartRateQuickest;
        private String heartRateSlowest;
        /**
         * trackList is a single String, not a List, and the class does not parse it.
         */
        private String trackList;

        /**
         * Each getter below returns the stored string reference directly, with no copy, trim or
         * default applied.
         */
        public String getCalorie() {
            return calorie;
        }

        public String getClimbingDistance() {
            return climbingDistance;
        }

        public String getDataSource() {
            return dataSource;
        }

        public String getDistanceTotal() {
            return distanceTotal;
        }

        public String getDownHeight() {
            return downHeight;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getHeartRateAverage() {
            return heartRateAverage;
        }

        public String getHeartRateQuickest() {
            return heartRateQuickest;
        }

        public String getHeartRateSlowest() {
            return heartRateSlowest;
        }

        public String getId() {
            return id;
        }

        public String getPlace() {
            return place;
        }

        public String getSeaAltitudeAverage() {
            return seaAltitudeAverage;
        }

        public String getSeaAltitudeHighest() {
            return seaAltitudeHighest;
        }

        public String getSeaAltitudeLowest() {
            return seaAltitudeLowest;
        }

        public String getSpeedAverage() {
            return speedAverage;
        }

        public String getSpeedQuickest() {
            return speedQuickest;
        }

        public String getSpeedSlowest() {
            return speedSlowest;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTimeTotal() {
            return timeTotal;
        }

        public String getTrackList() {
            return trackList;
        }

        public String getType() {
            return type;
        }

        public String getUpHeight() {
            return upHeight;
        }

        public String getUpload() {
            return upload;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Each setter below replaces the stored string with the argument as given, null included.
         */
        public void setCalorie(String calorie) {
            this.calorie = calorie;
        }

        public void setClimbingDistance(String climbingDistance) {
            this.climbingDistance = climbingDistance;
        }

        public void setDataSource(String dataSource) {
            this.dataSource = dataSource;
        }

        public void setDistanceTotal(String distanceTotal) {
            this.distanceTotal = distanceTotal;
        }

        public void setDownHeight(String downHeight) {
            this.downHeight = downHeight;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setHeartRateAverage(String heartRateAverage) {
            this.heartRateAverage = heartRateAverage;
        }

        public void setHeartRateQuickest(String heartRateQuickest) {
            this.heartRateQuickest = heartRateQuickest;
        }

        public void setHeartRateSlowest(String heartRateSlowest) {
            this.heartRateSlowest = heartRateSlowest;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public void setSeaAltitudeAverage(String seaAltitudeAverage) {
            this.seaAltitudeAverage = seaAltitudeAverage;
        }

        public void setSeaAltitudeHighest(String seaAltitudeHighest) {
            this.seaAltitudeHighest = seaAltitudeHighest;
        }

        public void setSeaAltitudeLowest(String seaAltitudeLowest) {
            this.seaAltitudeLowest = seaAltitudeLowest;
        }

        public void setSpeedAverage(String speedAverage) {
            this.speedAverage = speedAverage;
        }

        public void setSpeedQuickest(String speedQuickest) {
            this.speedQuickest = speedQuickest;
        }

        public void setSpeedSlowest(String speedSlowest) {
            this.speedSlowest = speedSlowest;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTimeTotal(String timeTotal) {
            this.timeTotal = timeTotal;
        }

        public void setTrackList(String trackList) {
            this.trackList = trackList;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpHeight(String upHeight) {
            this.upHeight = upHeight;
        }

        public void setUpload(String upload) {
            this.upload = upload;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public String toString() {
            // Prints every field except trackList.
            return "ListBean{" +
                    "id='" + id + '\'' +
                    ", userId='" + userId + '\'' +
                    ", upload='" + upload + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", place='" + place + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", type='" + type + '\'' +
                    ", dataSource='" + dataSource + '\'' +
                    ", calorie='" + calorie + '\'' +
                    ", distanceTotal='" + distanceTotal + '\'' +
                    ", timeTotal='" + timeTotal + '\'' +
                    ", downHeight='" + downHeight + '\'' +
                    ", upHeight='" + upHeight + '\'' +
                    ", climbingDistance='" + climbingDistance + '\'' +
                    ", speedAverage='" + speedAverage + '\'' +
                    ", speedQuickest='" + speedQuickest + '\'' +
                    ", speedSlowest='" + speedSlowest + '\'' +
                    ", seaAltitudeAverage='" + seaAltitudeAverage + '\'' +
                    ", seaAltitudeHighest='" + seaAltitudeHighest + '\'' +
                    ", seaAltitudeLowest='" + seaAltitudeLowest + '\'' +
                    ", heartRateAverage='" + heartRateAverage + '\'' +
                    ", heartRateQuickest='" + heartRateQuickest + '\'' +
                    ", heartRateSlowest='" + heartRateSlowest + '\'' +
                     '}';
        }
    }
}
