/*
 * Holds one page of watch workout records: pageInfo describes the paging, update_time is a single
 * int for the whole response, and list holds one ListBean per workout. The outer class and both
 * nested classes only store fields and return them through getters and setters, with no logic.
 * Values come back exactly as set. An object field that was never assigned reads as null, and a
 * numeric one reads as zero.
 */
package com.ixtevia.motowatchlite.data.bean;

import java.util.List;

public class GetWatchSportBean {

    private PageInfoBean pageInfo;
    private int update_time;
    /**
     * list is stored and returned by reference, so edits made through getList show up in this
     * bean; it stays null until setList is called.
     */
    private List<ListBean> list;

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Paging values are kept as Strings here, unlike the int fields of HeartDayBean.PageInfoBean,
     * so any arithmetic needs a parse first and a null or non-numeric value must be handled by the
     * caller. Accessor names differ from field names: getCurrent_page reads currentPage,
     * getLast_page reads pageCount and getList_rows reads pageSize. Renaming a field or an
     * accessor alone changes which name other code sees.
     */
    public static class PageInfoBean {

        private String currentPage;
        private String pageCount;
        private String pageSize;
        private String total;

        public String getCurrent_page() {
            return currentPage;
        }

        public void setCurrent_page(String current_page) {
            this.currentPage = current_page;
        }

        public String getLast_page() {
            return pageCount;
        }

        public void setLast_page(String last_page) {
            this.pageCount = last_page;
        }

        public String getList_rows() {
            return pageSize;
        }

        public void setList_rows(String list_rows) {
            this.pageSize = list_rows;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * One workout record; sportDistance and calories are floats, while every count and time is an
     * int.
     */
    public static class ListBean {

        private int userId;
        private String sn;
        private float sportDistance;
        private int duration;
        private int sportHR;
        private int minHeart;
        private int maxHeart;
        private int sportType;
        private int sportUIType;
        /**
         * startTime is an int, so it is limited to 2147483647; copying it into HealthSportBean's
         * long startTime widens it without loss.
         */
        private int startTime;
        private int skippingCount;
        private float calories;
        private int step;
        /**
         * heartOrigin is kept as an opaque String and is not parsed here.
         */
        private String heartOrigin;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public float getSportDistance() {
            return sportDistance;
        }

        public void setSportDistance(float sportDistance) {
            this.sportDistance = sportDistance;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getSportHR() {
            return sportHR;
        }

        public void setSportHR(int sportHR) {
            this.sportHR = sportHR;
        }

        public int getMinHeart() {
            return minHeart;
        }

        public void setMinHeart(int minHeart) {
            this.minHeart = minHeart;
        }

        public int getMaxHeart() {
            return maxHeart;
        }

        public void setMaxHeart(int maxHeart) {
            this.maxHeart = maxHeart;
        }

        public int getSportType() {
            return sportType;
        }

        public void setSportType(int sportType) {
            this.sportType = sportType;
        }

        public int getSportUIType() {
            return sportUIType;
        }

        public void setSportUIType(int sportUIType) {
            this.sportUIType = sportUIType;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getSkippingCount() {
            return skippingCount;
        }

        public void setSkippingCount(int skippingCount) {
            this.skippingCount = skippingCount;
        }

        public float getCalories() {
            return calories;
        }

        public void setCalories(float calories) {
            this.calories = calories;
        }

        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public String getHeartOrigin() {
            return heartOrigin;
        }

        public void setHeartOrigin(String heartOrigin) {
            this.heartOrigin = heartOrigin;
        }
    }
}
