/*
 * Holds a time label and a min-to-max range, both as plain strings ready for display. The
 * two-argument constructor fills both, while the no-argument one leaves them null until the
 * setters run.
 */
package com.ixtevia.motowatchlite.data.bean;

public class OxygenHistoryBean {
    public String time;
    public String minToMax;

    public OxygenHistoryBean() {
    }

    public OxygenHistoryBean(String time, String minToMax) {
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
        return "OxygenHistoryBean{" +
                "time='" + time + '\'' +
                ", minToMax='" + minToMax + '\'' +
                '}';
    }
}
