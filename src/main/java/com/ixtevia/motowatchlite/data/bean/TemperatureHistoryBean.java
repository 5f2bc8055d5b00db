package com.ixtevia.motowatchlite.data.bean;

/**
 * One row of the temperature history list: the time span and its "min-max unit" text.
 */
public class TemperatureHistoryBean {

    private String time;
    private String minToMax;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMinToMax() {
        return minToMax;
    }

    public void setMinToMax(String minToMax) {
        this.minToMax = minToMax;
    }
}
