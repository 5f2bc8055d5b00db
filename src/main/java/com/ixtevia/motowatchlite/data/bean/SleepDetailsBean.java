/*
 * Describes one sleep segment by type, start and end, all as strings. Unlike SleepData, it assigns
 * fields directly in its constructor, includes endTime in toString and has no static codes.
 */
package com.ixtevia.motowatchlite.data.bean;

public class SleepDetailsBean {
    private String sleep_type;
    private String startTime;
    private String endTime;

    public SleepDetailsBean() {
    }

    /**
     * Leaves endTime null; call setEndTime once the segment's end is known.
     */
    public SleepDetailsBean(String sleep_type, String startTime) {
        this.sleep_type = sleep_type;
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSleep_type() {
        return sleep_type;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSleep_type(String sleep_type) {
        this.sleep_type = sleep_type;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return "SleepDetailsBean{" +
                "sleep_type='" + sleep_type + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }
}
