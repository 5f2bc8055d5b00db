/*
 * Carries one page of daily heart-rate summaries: pageInfo gives paging as ints, update_time is a
 * single int for the response, and list holds one ListBean per entry. Each entry has sleep and
 * daytime max, min and average, a most recent reading and an extra data String. All three classes
 * only store and return what they are given, with no validation or derived values. Each has a
 * toString that prints its fields, though the outer one leaves out update_time.
 */
package com.ixtevia.motowatchlite.data.bean;

import java.util.List;

public class HeartDayBean {

    private PageInfoBean pageInfo;
    private int update_time;
    private List<ListBean> list;

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * The accessor pair is named getUpdateTime/setUpdateTime while the field is update_time,
     * unlike GetWatchSportBean, whose accessors keep the underscore.
     */
    public int getUpdateTime() {
        return update_time;
    }

    public void setUpdateTime(int update_time) {
        this.update_time = update_time;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that modify it change this bean; it
     * is null until setList runs.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "HeartDayBean{" + "pageInfo=" + pageInfo + ", list=" + list + '}';
    }

    /**
     * Unlike GetWatchSportBean.PageInfoBean, these paging values are ints and their accessor names
     * match the fields, so no parsing is needed and an unset value reads as 0 rather than null.
     */
    public static class PageInfoBean {

        private int pageSize;
        private int currentPage;
        private int pageCount;
        private int total;

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        @Override
        public String toString() {
            return "PageInfoBean{" + "pageSize=" + pageSize + ", currentPage=" + currentPage + ", pageCount=" + pageCount + ", total=" + total + '}';
        }
    }

    /**
     * One summary entry: the sleep and day groups each keep max, min and avg separately, and
     * nothing here checks that min is at most avg or avg at most max.
     */
    public static class ListBean {

        private int id;
        private int userId;
        private String sn;
        private int time;
        private int heartSleepMax;
        private int heartSleepMin;
        private int heartSleepAvg;
        private int heartDayMax;
        private int heartDayMin;
        private int heartDayAvg;
        /**
         * data is carried through as an opaque String; this class neither parses nor checks it.
         */
        private String data;
        /**
         * An int that defaults to 0, so a stored 0 cannot be told apart from a value that was
         * never set.
         */
        private int recentHeart;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getHeartSleepMax() {
            return heartSleepMax;
        }

        public void setHeartSleepMax(int heartSleepMax) {
            this.heartSleepMax = heartSleepMax;
        }

        public int getHeartSleepMin() {
            return heartSleepMin;
        }

        public void setHeartSleepMin(int heartSleepMin) {
            this.heartSleepMin = heartSleepMin;
        }

        public int getHeartSleepAvg() {
            return heartSleepAvg;
        }

        public void setHeartSleepAvg(int heartSleepAvg) {
            this.heartSleepAvg = heartSleepAvg;
        }

        public int getHeartDayMax() {
            return heartDayMax;
        }

        public void setHeartDayMax(int heartDayMax) {
            this.heartDayMax = heartDayMax;
        }

        public int getHeartDayMin() {
            return heartDayMin;
        }

        public void setHeartDayMin(int heartDayMin) {
            this.heartDayMin = heartDayMin;
        }

        public int getHeartDayAvg() {
            return heartDayAvg;
        }

        public void setHeartDayAvg(int heartDayAvg) {
            this.heartDayAvg = heartDayAvg;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public int getRecentHeart() {
            return recentHeart;
        }

        public void setRecentHeart(int recentHeart) {
            this.recentHeart = recentHeart;
        }

        @Override
        public String toString() {
            return "ListBean{" + "id=" + id + ", userId=" + userId + ", sn='" + sn + '\'' + ", time=" + time + ", heartSleepMax=" + heartSleepMax + ", heartSleepMin=" + heartSleepMin + ", heartSleepAvg=" + heartSleepAvg + ", heartDayMax=" + heartDayMax + ", heartDayMin=" + heartDayMin + ", heartDayAvg=" + heartDayAvg + ", data='" + data + '\'' + ", recentHeart=" + recentHeart + '}';
        }
    }
}
