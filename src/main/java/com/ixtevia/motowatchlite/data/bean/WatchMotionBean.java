/*
 * Carries one day's activity totals: a date, calories, distance, a step count and a raw list of
 * detail data. Three constructors cover full, empty and totals-only creation. Everything else is
 * plain getters, setters and a toString.
 */
package com.ixtevia.motowatchlite.data.bean;

import java.util.List;

public class WatchMotionBean {

    private String MotionDate;
    /**
     * Calorie and distance are floats, while the step count is an int.
     */
    private float MotionCalorie;
    private float MotionDistance;
    private int MotionStep;
    /**
     * A raw List, so elements come back as Object and must be cast.
     */
    private List MotionData;

    /**
     * Because the parameter names differ from the field names, the assignments need no this
     * prefix.
     */
    public WatchMotionBean(String motionDate, float calorie, float distance, int motionStep, List motionData) {
        MotionDate = motionDate;
        MotionCalorie = calorie;
        MotionDistance = distance;
        MotionStep = motionStep;
        MotionData = motionData;
    }

    /**
     * Leaves the floats and the step count at 0 and the date and list null, ready to be filled
     * through setters.
     */
    public WatchMotionBean() {
    }

    /**
     * MotionDate and MotionData stay null here, so toString prints them as null and callers of
     * getMotionData must check for null.
     */
    public WatchMotionBean(float motionCalorie, float motionDiscance, int motionStep) {
        this.MotionCalorie = motionCalorie;
        this.MotionDistance = motionDiscance;
        this.MotionStep = motionStep;
    }

    public String getMotionDate() {
        return MotionDate;
    }

    public float getMotionCalorie() {
        return MotionCalorie;
    }

    public float getMotionDistance() {
        return MotionDistance;
    }

    public int getMotionStep() {
        return MotionStep;
    }

    public List getMotionData() {
        return MotionData;
    }

    public void setMotionDate(String MotionDate) {
        this.MotionDate = MotionDate;
    }

    public void setMotionCalorie(float MotionCalorie) {
        this.MotionCalorie = MotionCalorie;
    }

    public void setMotionDistance(float MotionDiscance) {
        this.MotionDistance = MotionDiscance;
    }

    public void setMotionStep(int MotionStep) {
        this.MotionStep = MotionStep;
    }

    public void setMotionData(List MotionData) {
        this.MotionData = MotionData;
    }

    @Override
    public String toString() {
        return "WatchMotionBean{" +
                "MotionDate='" + MotionDate + '\'' +
                ", MotionCalorie=" + MotionCalorie +
                ", MotionDistance=" + MotionDistance +
                ", MotionStep=" + MotionStep +
                ", MotionData=" + MotionData +
                '}';
    }
}
