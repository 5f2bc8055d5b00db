/*
 * Holds one night's sleep summary: a date string; total, deep, light, REM and stay-up times; a
 * waking count; a separate TotalTime value; and a typed list of SleepData entries. Each field is
 * set and read independently. Nothing here adds up the stage times, so SleepTotalTime and
 * TotalTime are not derived from the stages or from each other.
 */
package com.ixtevia.motowatchlite.data.bean;

import java.util.List;

public class WatchSleepBean {

    /**
     * A String date with no format enforced.
     */
    private String SleepDate;
    /**
     * The durations are ints that default to 0. Their unit is whatever the code filling them uses.
     */
    private int SleepTotalTime;
    private int SleepDeepTime;
    private int SleepLightTime;
    private int SleepRemTime;
    private int SleepStayupTime;
    /**
     * A count rather than a duration, and it also reads 0 when never set.
     */
    private int SleepWakingNumber;
    /**
     * TotalTime sits beside SleepTotalTime with no link between them, so changing one never
     * updates the other.
     */
    private int TotalTime;
    /**
     * Unlike the capitalised fields, this field name starts in lower case, while its accessors are
     * still named getSleepData and setSleepData. It is null until set.
     */
    private List<SleepData> sleepData;

    public String getSleepDate() {
        return SleepDate;
    }

    public int getSleepTotalTime() {
        return SleepTotalTime;
    }

    public int getSleepDeepTime() {
        return SleepDeepTime;
    }

    public int getSleepLightTime() {
        return SleepLightTime;
    }

    public int getSleepRemTime() {
        return SleepRemTime;
    }

    public int getSleepStayupTime() {
        return SleepStayupTime;
    }

    public int getSleepWakingNumber() {
        return SleepWakingNumber;
    }

    public List<SleepData> getSleepData() {
        return sleepData;
    }

    public int getTotalTime() {
        return TotalTime;
    }

    public void setSleepDate(String SleepDate) {
        this.SleepDate = SleepDate;
    }

    public void setSleepTotalTime(int SleepTotalTime) {
        this.SleepTotalTime = SleepTotalTime;
    }

    public void setSleepDeepTime(int SleepDeepTime) {
        this.SleepDeepTime = SleepDeepTime;
    }

    public void setSleepLightTime(int SleepLightTime) {
        this.SleepLightTime = SleepLightTime;
    }

    public void setSleepRemTime(int SleepRemTime) {
        this.SleepRemTime = SleepRemTime;
    }

    public void setSleepStayupTime(int SleepStayupTime) {
        this.SleepStayupTime = SleepStayupTime;
    }

    public void setSleepWakingNumber(int SleepWakingNumber) {
        this.SleepWakingNumber = SleepWakingNumber;
    }

    public void setSleepData(List<SleepData> sleepData) {
        this.sleepData = sleepData;
    }

    public void setTotalTime(int TotalTime) {
        this.TotalTime = TotalTime;
    }

    @Override
    public String toString() {
        // The sleepData list is printed under the key SleepData through the list's own toString.
        return "WatchSleepBean{" +
                "SleepDate='" + SleepDate + '\'' +
                ", SleepTotalTime=" + SleepTotalTime +
                ", SleepDeepTime=" + SleepDeepTime +
                ", SleepLightTime=" + SleepLightTime +
                ", SleepStayupTime=" + SleepStayupTime +
                ", SleepWakingNumber=" + SleepWakingNumber +
                ", SleepData=" + sleepData +
                ", TotalTime=" + TotalTime +
                '}';
    }
}
