/*
 * Holds one day's stress summary as a mutable data object: a date string, maximum, minimum and
 * average values for the sleep and day periods, one recent value, and a raw list of readings.
 * Callers fill it through the setters and read it back through the getters. No field is derived
 * from another and nothing is checked, so min, max and avg stay consistent only if the caller sets
 * them that way. toString joins every field into one line.
 */
package com.ixtevia.motowatchlite.data.bean;

import java.util.List;

public class WatchStressBean {

    private String stressDate;
    private int stressSleepMax;
    private int stressSleepMin;
    private int stressSleepAvg;
    private int stressDayMax;
    private int stressDayMin;
    private int stressDayAvg;
    private int stressRecent;
    /**
     * Raw List with no element type, so whoever reads it must cast each element; it stays null
     * until setStressData is called.
     */
    private List stressData;

    /**
     * Returns the stored reference itself, so changes a caller makes to the returned list also
     * change this bean's contents.
     */
    public List getStressData() {
        return stressData;
    }

    public String getStressDate() {
        return stressDate;
    }

    public int getStressDayAvg() {
        return stressDayAvg;
    }

    public int getStressDayMax() {
        return stressDayMax;
    }

    public int getStressDayMin() {
        return stressDayMin;
    }

    public int getStressRecent() {
        return stressRecent;
    }

    public int getStressSleepAvg() {
        return stressSleepAvg;
    }

    public int getStressSleepMax() {
        return stressSleepMax;
    }

    public int getStressSleepMin() {
        return stressSleepMin;
    }

    /**
     * Keeps the caller's list by reference; later edits to that list show up here, and passing
     * null clears the data.
     */
    public void setStressData(List stressData) {
        this.stressData = stressData;
    }

    public void setStressDate(String stressDate) {
        this.stressDate = stressDate;
    }

    public void setStressDayAvg(int stressDayAvg) {
        this.stressDayAvg = stressDayAvg;
    }

    public void setStressDayMax(int stressDayMax) {
        this.stressDayMax = stressDayMax;
    }

    public void setStressDayMin(int stressDayMin) {
        this.stressDayMin = stressDayMin;
    }

    public void setStressRecent(int stressRecent) {
        this.stressRecent = stressRecent;
    }

    public void setStressSleepAvg(int stressSleepAvg) {
        this.stressSleepAvg = stressSleepAvg;
    }

    public void setStressSleepMax(int stressSleepMax) {
        this.stressSleepMax = stressSleepMax;
    }

    public void setStressSleepMin(int stressSleepMin) {
        this.stressSleepMin = stressSleepMin;
    }


    /**
     * The date is printed inside quotes (a null date prints as null), and the list is printed
     * through its own toString.
     */
    @Override
    public String toString() {
        return "WatchStressBean{" +
                "stressDate='" + stressDate + '\'' +
                ", stressSleepMax=" + stressSleepMax +
                ", stressSleepMin=" + stressSleepMin +
                ", stressSleepAvg=" + stressSleepAvg +
                ", stressDayMax=" + stressDayMax +
                ", stressDayMin=" + stressDayMin +
                ", stressDayAvg=" + stressDayAvg +
                ", stressRecent=" + stressRecent +
                ", stressData=" + stressData +
                '}';
    }
}
