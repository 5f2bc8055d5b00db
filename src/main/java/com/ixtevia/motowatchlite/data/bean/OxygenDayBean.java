/*
 * Holds one page of daily records: a PageInfoBean with paging counters, a list of ListBean rows
 * with per-day integer heat readings, a float recentHeat and a raw data string, plus an int update
 * time. The types only carry values. Nothing here validates, sorts or computes, so callers read
 * the page counters to decide whether to fetch more and walk the list row by row.
 */
package com.ixtevia.motowatchlite.data.bean;

import java.util.List;

public class OxygenDayBean {


    /**
     * Null until setPageInfo is called; toString then prints "pageInfo=null".
     */
    private PageInfoBean pageInfo;
    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * through getList.
     */
    private List<ListBean> list;
    /**
     * Defaults to 0 when never set. It is left out of toString, so logged output never shows it.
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
        return "OxygenDayBean{" +
                "pageInfo=" + pageInfo +
                ", list=" + list +
                '}';
    }

    /**
     * All four counters are int and default to 0, so a page with no paging data reads as pageSize
     * 0 and total 0 rather than failing.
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
     * One daily row. It does not override toString, so the list printed by the outer toString
     * shows each row as its class name and hash code, not its fields.
     */
    public static class ListBean {

        private int id;
        private String sn;
        private int time;
        private int userId;
        private int heatDayAvg;
        private int heatDayMin;
        private int heatDayMax;
        /**
         * The only float member of the row; the heatDay values are whole ints.
         */
        private float recentHeat;
        /**
         * Kept as an unparsed string; any structure inside it is left to the reader.
         */
        private String data;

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

        public int getHeatDayAvg() {
            return heatDayAvg;
        }

        public void setHeatDayAvg(int heatDayAvg) {
            this.heatDayAvg = heatDayAvg;
        }

        public int getHeatDayMin() {
            return heatDayMin;
        }

        public void setHeatDayMin(int heatDayMin) {
            this.heatDayMin = heatDayMin;
        }

        public int getHeatDayMax() {
            return heatDayMax;
        }

        public void setHeatDayMax(int heatDayMax) {
            this.heatDayMax = heatDayMax;
        }

        public float getRecentHeat() {
            return recentHeat;
        }

        public void setRecentHeat(float recentHeat) {
            this.recentHeat = recentHeat;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
