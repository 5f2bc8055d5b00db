/*
 * Holds one heart history row as two public Strings, a time and a min-to-max value, also reachable
 * through accessors.
 */
package com.ixtevia.motowatchlite.data.bean;

public class HeartHistoryBean {

    public String time;
    public String minToMax;

    public HeartHistoryBean() {
    }

    /**
     * Sets both fields; the empty constructor leaves both null.
     */
    public HeartHistoryBean(String time, String minToMax) {
        this.time = time;
        this.minToMax = minToMax;
    }

    public String getMinToMax() {
        return minToMax;
    }

    public String getTime() {
        return time;
    }

    public void setMinToMax(String minToMax) {
        this.minToMax = minToMax;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "HeartHistoryBean{" + "time='" + time + '\'' + ", minToMax='" + minToMax + '\'' + '}';
    }
}
