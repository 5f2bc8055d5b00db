/*
 * Describes one sleep phase by a type string and a start time, with an end time set separately. It
 * also exposes int phase codes as static fields.
 */
package com.ixtevia.motowatchlite.data.bean;

public class SleepData {


    private String sleep_type;
    private String startTime;
    private String endTime;

    /**
     * Goes through the setters rather than assigning fields, so any logic in them applies here
     * too; endTime stays null.
     */
    public SleepData(String sleep_type, String startTime) {
        this.setSleep_type(sleep_type);
        this.setStartTime(startTime);
    }

    public SleepData() {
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

    /**
     * Leaves endTime out, so the printed form shows only type and start.
     */
    @Override
    public String toString() {
        return "SleepStatusInfoData{" +
                "sleep_type='" + sleep_type + '\'' +
                ", startTime='" + startTime + '\'' +
                '}';
    }


    /**
     * Shared static ints. sleep_type is a String, so compare through String.valueOf(DEEP), which
     * gives "3".
     */
    public static int DEEP = 3;
    public static int AWAKE = 4;
    public static int LIGHT = 2;
    public static int REM = 6;
    public static int SNAP = 7;


}
