/*
 * Holds one day's temperature summary as a mutable data object: a date string, sleep-period
 * maximum, minimum and average, day-period maximum, minimum and average, a recent value, and a raw
 * list of readings. Setters store values as given and getters return them unchanged, with no
 * checks or links between fields. The field names keep their uppercase prefix, and each accessor
 * name is built from it.
 */
package com.ixtevia.motowatchlite.data.bean;

import java.util.List;

public class WatchTemperatureBean {

    private String WoTemperatureDate;
    /**
     * The three sleep statistics are int, while the day statistics and the recent value below are
     * float. A sleep value with a fractional part must therefore be turned into an int by the
     * caller before it is set.
     */
    private int WoTemperatureSleepMax;
    private int WoTemperatureSleepMin;
    private int WoTemperatureSleepAvg;
    /**
     * Float fields keep fractions, so a day maximum such as 36.6 is stored as is. The matching
     * sleep fields above cannot hold that value.
     */
    private float WoTemperatureDayMax;
    private float WoTemperatureDayMin;
    private float WoTemperatureDayAvg;
    private float WoTemperatureRecent;
    /**
     * Raw List with no element type, so readers must cast its elements; it is null until
     * setWoTemperatureData is called.
     */
    private List WoTemperatureData;

    public List getWoTemperatureData() {
        return WoTemperatureData;
    }

    public String getWoTemperatureDate() {
        return WoTemperatureDate;
    }

    public float getWoTemperatureDayAvg() {
        return WoTemperatureDayAvg;
    }

    public float getWoTemperatureDayMax() {
        return WoTemperatureDayMax;
    }

    public float getWoTemperatureDayMin() {
        return WoTemperatureDayMin;
    }

    public float getWoTemperatureRecent() {
        return WoTemperatureRecent;
    }

    public int getWoTemperatureSleepAvg() {
        return WoTemperatureSleepAvg;
    }

    public int getWoTemperatureSleepMax() {
        return WoTemperatureSleepMax;
    }

    public int getWoTemperatureSleepMin() {
        return WoTemperatureSleepMin;
    }

    /**
     * Stores the caller's list by reference. Later edits to that list are visible through
     * getWoTemperatureData, and null is accepted.
     */
    public void setWoTemperatureData(List WoTemperatureData) {
        this.WoTemperatureData = WoTemperatureData;
    }

    public void setWoTemperatureDate(String WoTemperatureDate) {
        this.WoTemperatureDate = WoTemperatureDate;
    }

    public void setWoTemperatureDayAvg(float WoTemperatureDayAvg) {
        this.WoTemperatureDayAvg = WoTemperatureDayAvg;
    }

    public void setWoTemperatureDayMax(float WoTemperatureDayMax) {
        this.WoTemperatureDayMax = WoTemperatureDayMax;
    }

    public void setWoTemperatureDayMin(float WoTemperatureDayMin) {
        this.WoTemperatureDayMin = WoTemperatureDayMin;
    }

    public void setWoTemperatureRecent(float WoTemperatureRecent) {
        this.WoTemperatureRecent = WoTemperatureRecent;
    }

    public void setWoTemperatureSleepAvg(int WoTemperatureSleepAvg) {
        this.WoTemperatureSleepAvg = WoTemperatureSleepAvg;
    }

    public void setWoTemperatureSleepMax(int WoTemperatureSleepMax) {
        this.WoTemperatureSleepMax = WoTemperatureSleepMax;
    }

    public void setWoTemperatureSleepMin(int WoTemperatureSleepMin) {
        this.WoTemperatureSleepMin = WoTemperatureSleepMin;
    }


    /**
     * Prints every field in declaration order. The date is quoted and the list uses its own
     * toString, so a null date or list prints as null.
     */
    @Override
    public String toString() {
        return "WatchTemperatureBean{" +
                "WoTemperatureDate='" + WoTemperatureDate + '\'' +
                ", WoTemperatureSleepMax=" + WoTemperatureSleepMax +
                ", WoTemperatureSleepMin=" + WoTemperatureSleepMin +
                ", WoTemperatureSleepAvg=" + WoTemperatureSleepAvg +
                ", WoTemperatureDayMax=" + WoTemperatureDayMax +
                ", WoTemperatureDayMin=" + WoTemperatureDayMin +
                ", WoTemperatureDayAvg=" + WoTemperatureDayAvg +
                ", WoTemperatureRecent=" + WoTemperatureRecent +
                ", WoTemperatureData=" + WoTemperatureData +
                '}';
    }

}
