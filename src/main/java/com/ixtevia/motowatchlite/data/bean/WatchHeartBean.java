/*
 * Holds one day's heart-rate summary: a date string; maximum, minimum and average figures for two
 * separate periods named sleep and day; a most-recent reading; and a raw list of samples. The
 * class only stores and returns these values and prints all of them in toString. No figure is
 * computed from WoHeartData, so the summary and the samples agree only if the code that fills them
 * makes them agree.
 */
package com.ixtevia.motowatchlite.data.bean;

import java.util.List;

public class WatchHeartBean {

    /**
     * Kept as a String, so no date format or parsing is enforced here.
     */
    private String WoHeartDate;
    /**
     * The summary figures are primitive ints, which read 0 when never set, and a caller cannot
     * tell that apart from a recorded zero.
     */
    private int WoHeartSleepMax;
    private int WoHeartSleepMin;
    private int WoHeartSleepAvg;
    private int WoHeartDayMax;
    private int WoHeartDayMin;
    private int WoHeartDayAvg;
    /**
     * A single reading held separately from the data list; it is not taken from that list's last
     * element here.
     */
    private int WoHeartRecent;
    /**
     * A raw List: elements are untyped Objects, the compiler does not check what is added, and
     * reading them needs casts. It is null until set.
     */
    private List WoHeartData;

    public String getWoHeartDate() {
        return WoHeartDate;
    }

    public int getWoHeartSleepMax() {
        return WoHeartSleepMax;
    }

    public int getWoHeartSleepMin() {
        return WoHeartSleepMin;
    }

    public int getWoHeartSleepAvg() {
        return WoHeartSleepAvg;
    }

    public int getWoHeartDayMax() {
        return WoHeartDayMax;
    }

    public int getWoHeartDayMin() {
        return WoHeartDayMin;
    }

    public int getWoHeartDayAvg() {
        return WoHeartDayAvg;
    }

    public int getWoHeartRecent() {
        return WoHeartRecent;
    }

    public List getWoHeartData() {
        return WoHeartData;
    }

    public void setWoHeartDate(String WoHeartDate) {
        this.WoHeartDate = WoHeartDate;
    }

    public void setWoHeartSleepMax(int WoHeartSleepMax) {
        this.WoHeartSleepMax = WoHeartSleepMax;
    }

    public void setWoHeartSleepMin(int WoHeartSleepMin) {
        this.WoHeartSleepMin = WoHeartSleepMin;
    }

    public void setWoHeartSleepAvg(int WoHeartSleepAvg) {
        this.WoHeartSleepAvg = WoHeartSleepAvg;
    }

    public void setWoHeartDayMax(int WoHeartDayMax) {
        this.WoHeartDayMax = WoHeartDayMax;
    }

    public void setWoHeartDayMin(int WoHeartDayMin) {
        this.WoHeartDayMin = WoHeartDayMin;
    }

    public void setWoHeartDayAvg(int WoHeartDayAvg) {
        this.WoHeartDayAvg = WoHeartDayAvg;
    }

    public void setWoHeartRecent(int WoHeartRecent) {
        this.WoHeartRecent = WoHeartRecent;
    }

    public void setWoHeartData(List WoHeartData) {
        this.WoHeartData = WoHeartData;
    }

    @Override
    public String toString() {
        // The samples print through the list's own toString, so a long list produces a long
        // string.
        return "WatchHeartBean{" +
                "WoHeartDate='" + WoHeartDate + '\'' +
                ", WoHeartSleepMax=" + WoHeartSleepMax +
                ", WoHeartSleepMin=" + WoHeartSleepMin +
                ", WoHeartSleepAvg=" + WoHeartSleepAvg +
                ", WoHeartDayMax=" + WoHeartDayMax +
                ", WoHeartDayMin=" + WoHeartDayMin +
                ", WoHeartDayAvg=" + WoHeartDayAvg +
                ", WoHeartRecent=" + WoHeartRecent +
                ", WoHeartData=" + WoHeartData +
                '}';
    }
}
