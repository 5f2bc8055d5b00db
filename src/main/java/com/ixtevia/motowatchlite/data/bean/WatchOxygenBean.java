/*
 * Holds one day's blood-oxygen summary under Wo-prefixed names: a date string; maximum, minimum
 * and average figures for a sleep period and a day period; a most-recent value; and a raw sample
 * list. It is a plain holder whose toString prints every field. The summary numbers are set
 * independently of the sample list, so nothing here recomputes them when the list changes.
 */
package com.ixtevia.motowatchlite.data.bean;

import java.util.List;

public class WatchOxygenBean {

    /**
     * Kept as a String, with no format check or parsing.
     */
    private String WoOxygenDate;
    /**
     * Each int defaults to 0 when unset, so a missing sleep or day figure reads the same as a
     * zero.
     */
    private int WoOxygenSleepMax;
    private int WoOxygenSleepMin;
    private int WoOxygenSleepAvg;
    private int WoOxygenDayMax;
    private int WoOxygenDayMin;
    private int WoOxygenDayAvg;
    /**
     * Set on its own, not taken from the last entry of WoOxygenData.
     */
    private int WoOxygenRecent;
    /**
     * A raw List with no element type, so entries must be cast when read. It is null until
     * setWoOxygenData is called.
     */
    private List WoOxygenData;

    public String getWoOxygenDate() {
        return WoOxygenDate;
    }

    public int getWoOxygenSleepMax() {
        return WoOxygenSleepMax;
    }

    public int getWoOxygenSleepMin() {
        return WoOxygenSleepMin;
    }

    public int getWoOxygenSleepAvg() {
        return WoOxygenSleepAvg;
    }

    public int getWoOxygenDayMax() {
        return WoOxygenDayMax;
    }

    public int getWoOxygenDayMin() {
        return WoOxygenDayMin;
    }

    public int getWoOxygenDayAvg() {
        return WoOxygenDayAvg;
    }

    public int getWoOxygenRecent() {
        return WoOxygenRecent;
    }

    public List getWoOxygenData() {
        return WoOxygenData;
    }

    public void setWoOxygenDate(String WoOxygenDate) {
        this.WoOxygenDate = WoOxygenDate;
    }

    public void setWoOxygenSleepMax(int WoOxygenSleepMax) {
        this.WoOxygenSleepMax = WoOxygenSleepMax;
    }

    public void setWoOxygenSleepMin(int WoOxygenSleepMin) {
        this.WoOxygenSleepMin = WoOxygenSleepMin;
    }

    public void setWoOxygenSleepAvg(int WoOxygenSleepAvg) {
        this.WoOxygenSleepAvg = WoOxygenSleepAvg;
    }

    public void setWoOxygenDayMax(int WoOxygenDayMax) {
        this.WoOxygenDayMax = WoOxygenDayMax;
    }

    public void setWoOxygenDayMin(int WoOxygenDayMin) {
        this.WoOxygenDayMin = WoOxygenDayMin;
    }

    public void setWoOxygenDayAvg(int WoOxygenDayAvg) {
        this.WoOxygenDayAvg = WoOxygenDayAvg;
    }

    public void setWoOxygenRecent(int WoOxygenRecent) {
        this.WoOxygenRecent = WoOxygenRecent;
    }

    public void setWoOxygenData(List WoOxygenData) {
        this.WoOxygenData = WoOxygenData;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, and a null list shows as WoOxygenData=null.
        return "WatchOxygenBean{" +
                "WoOxygenDate='" + WoOxygenDate + '\'' +
                ", WoOxygenSleepMax=" + WoOxygenSleepMax +
                ", WoOxygenSleepMin=" + WoOxygenSleepMin +
                ", WoOxygenSleepAvg=" + WoOxygenSleepAvg +
                ", WoOxygenDayMax=" + WoOxygenDayMax +
                ", WoOxygenDayMin=" + WoOxygenDayMin +
                ", WoOxygenDayAvg=" + WoOxygenDayAvg +
                ", WoOxygenRecent=" + WoOxygenRecent +
                ", WoOxygenData=" + WoOxygenData +
                '}';
    }
}
