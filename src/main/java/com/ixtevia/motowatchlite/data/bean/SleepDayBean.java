/*
 * Holds one page of sleep summaries with typed numbers: an int-based PageInfoBean, a list of
 * ListBean rows with minute totals per stage, an awake count, a sleep type code and a detail
 * string, plus an int update time. It mirrors SleepBean but stores ints, so callers read values
 * without parsing, and a missing number reads as 0 instead of null. Nothing here derives one field
 * from another; totals, counts and timestamps are all set by the caller.
 */
package com.ixtevia.motowatchlite.data.bean;

import java.util.List;

public class SleepDayBean {

    private PageInfoBean pageInfo;
    private List<ListBean> list;
    /**
     * Left out of toString, so logs never show it; reads 0 when never set.
     */
    private int update_time;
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

    public int getUpdateTime() {
        return update_time;
    }

    public void setUpdateTime(int update_time) {
        this.update_time = update_time;
    }

    @Override
    public String toString() {
        return "SleepDayBean{" +
                "pageInfo=" + pageInfo +
                ", list=" + list +
                '}';
    }

    /**
     * Same shape as the paging type in OxygenDayBean but a separate class, so the two cannot be
     * assigned to each other.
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
            return "PageInfoBean{" +
                    "pageSize=" + pageSize +
                    ", currentPage=" + currentPage +
                    ", pageCount=" + pageCount +
                    ", total=" + total +
                    '}';
        }
    }

    /**
     * One summary row. toString prints thirteen of its fourteen fields and leaves out remminutes,
     * so logs do not show that value.
     */
    public static class ListBean {

        private int id;
        private String sn;
        /**
         * An int, while beginTime is a String, so the two time fields need different handling when
         * compared or formatted.
         */
        private int time;
        private int userId;
        /**
         * Stage minutes are stored independently. With deep 120, shallow 300 and awake 20, nothing
         * forces totalMinutes to be 440, so read it as given.
         */
        private int totalMinutes;
        private int deepMinutes;
        private int shallowMinutes;
        private int awakeMinutes;
        /**
         * An int here, unlike the String sleep_type in SleepBean and SleepData, so it compares
         * directly with int codes such as SleepData.DEEP.
         */
        private int sleepType;
        /**
         * Kept as raw text; this class does not parse it.
         */
        private String detail;
        private String beginTime;
        /**
         * Plain int with no unit fixed by this class; defaults to 0.
         */
        private int timeout;
        private int awakeTimes;
        /**
         * The field name is all lower case while the accessors are getRemMinutes and
         * setRemMinutes, so search for both spellings when renaming.
         */
        private int remminutes;
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getTotalMinutes() {
            return totalMinutes;
        }

        public void setTotalMinutes(int totalMinutes) {
            this.totalMinutes = totalMinutes;
        }

        public int getDeepMinutes() {
            return deepMinutes;
        }

        public void setDeepMinutes(int deepMinutes) {
            this.deepMinutes = deepMinutes;
        }

        public int getShallowMinutes() {
            return shallowMinutes;
        }

        public void setShallowMinutes(int shallowMinutes) {
            this.shallowMinutes = shallowMinutes;
        }

        public int getAwakeMinutes() {
            return awakeMinutes;
        }

        public void setAwakeMinutes(int awakeMinutes) {
            this.awakeMinutes = awakeMinutes;
        }

        public int getSleepType() {
            return sleepType;
        }

        public void setSleepType(int sleepType) {
            this.sleepType = sleepType;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public int getTimeout() {
            return timeout;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public int getAwakeTimes() {
            return awakeTimes;
        }

        public void setAwakeTimes(int awakeTimes) {
            this.awakeTimes = awakeTimes;
        }
        public int getRemMinutes() {
            return remminutes;
        }

        public void setRemMinutes(int remminutes) {
            this.remminutes = remminutes;
        }


        @Override
        public String toString() {
            return "ListBean{" +
                    "id=" + id +
                    ", sn='" + sn + '\'' +
                    ", time=" + time +
                    ", userId=" + userId +
                    ", totalMinutes=" + totalMinutes +
                    ", deepMinutes=" + deepMinutes +
                    ", shallowMinutes=" + shallowMinutes +
                    ", awakeMinutes=" + awakeMinutes +
                    ", sleepType=" + sleepType +
                    ", detail='" + detail + '\'' +
                    ", beginTime='" + beginTime + '\'' +
                    ", timeout=" + timeout +
                    ", awakeTimes=" + awakeTimes +
                    '}';
        }
    }
}
