/*
 * Records one exercise session under OffMotion-prefixed fields: date, duration, type, a separate
 * UI type, steps, calories, distance, heart rate, a skipping count, a speed string, and GPS data
 * stored as a single string. It is a plain holder with getters, setters and a toString that prints
 * every field. No value is parsed or derived, so speed and gpsDataList stay as whatever text was
 * set.
 */
package com.ixtevia.motowatchlite.data.bean;

public class WatchSportBean {

    private String OffMotionDate;
    private int OffMotionDuration;
    private int OffMotionType;

    /**
     * The UI type is held apart from OffMotionType, and nothing here maps one to the other.
     */
    private int OffMotionUiType;
    private int OffMotionStep;
    private int OffMotionCalorie;
    /**
     * Distance is the only float; steps, calories and heart rate are ints that read 0 when unset.
     */
    private float OffMotionDiscance;
    private int OffMotionHeart;
    private int skippingCount;//跳绳个数
    /**
     * Starts as an empty string, so getSpeed returns "" rather than null unless a caller sets
     * null. gpsDataList and OffMotionDate have no initializer and start as null.
     */
    private String speed = "";

    public int getOffMotionUiType() {
        return OffMotionUiType;
    }

    public void setOffMotionUiType(int offMotionUiType) {
        OffMotionUiType = offMotionUiType;
    }

    /**
     * Declared between the methods, which does not change behaviour. It holds all GPS data as one
     * string rather than a list, so any parsing is left to callers.
     */
    private String gpsDataList;

    public String getOffMotionDate() {
        return OffMotionDate;
    }

    public int getOffMotionDuration() {
        return OffMotionDuration;
    }

    public int getOffMotionType() {
        return OffMotionType;
    }

    public int getOffMotionStep() {
        return OffMotionStep;
    }

    public int getOffMotionCalorie() {
        return OffMotionCalorie;
    }

    public float getOffMotionDiscance() {
        return OffMotionDiscance;
    }

    public int getOffMotionHeart() {
        return OffMotionHeart;
    }

    public void setOffMotionDate(String OffMotionDate) {
        this.OffMotionDate = OffMotionDate;
    }

    public void setOffMotionDuration(int OffMotionDuration) {
        this.OffMotionDuration = OffMotionDuration;
    }

    public void setOffMotionType(int OffMotionType) {
        this.OffMotionType = OffMotionType;
    }

    public void setOffMotionStep(int OffMotionStep) {
        this.OffMotionStep = OffMotionStep;
    }

    public void setOffMotionCalorie(int OffMotionCalorie) {
        this.OffMotionCalorie = OffMotionCalorie;
    }

    public void setOffMotionDiscance(float OffMotionDiscance) {
        this.OffMotionDiscance = OffMotionDiscance;
    }

    public void setOffMotionHeart(int OffMotionHeart) {
        this.OffMotionHeart = OffMotionHeart;
    }

    public String getGpsDataList() {
        return gpsDataList;
    }

    public void setGpsDataList(String gpsDataList) {
        this.gpsDataList = gpsDataList;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public int getSkippingCount() {
        return skippingCount;
    }

    public void setSkippingCount(int skippingCount) {
        this.skippingCount = skippingCount;
    }

    @Override
    public String toString() {
        // String fields are quoted, so an unset speed prints as speed='' and an unset gpsDataList
        // as gpsDataList='null'.
        return "WatchSportBean{" +
                "OffMotionDate='" + OffMotionDate + '\'' +
                ", OffMotionDuration=" + OffMotionDuration +
                ", OffMotionType=" + OffMotionType +
                ", OffMotionUiType=" + OffMotionUiType +
                ", OffMotionStep=" + OffMotionStep +
                ", OffMotionCalorie=" + OffMotionCalorie +
                ", OffMotionDiscance=" + OffMotionDiscance +
                ", OffMotionHeart=" + OffMotionHeart +
                ", skippingCount=" + skippingCount +
                ", speed='" + speed + '\'' +
                ", gpsDataList='" + gpsDataList + '\'' +
                '}';
    }
}
