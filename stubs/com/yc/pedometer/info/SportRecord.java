// Stand-in for the watch SDK (UTE pedometer SDK bean).
package com.yc.pedometer.info;

import java.util.ArrayList;
import java.util.List;

/**
 * One sport session (start and end as yyyyMMddHHmmss, duration in seconds), or, as the answer to
 * a sport-list query, the watch's sport list (sportItems).
 */
public class SportRecord {
    private String startTime = "";
    private String endTime = "";
    private int sportType;
    private int steps;
    private int calories;
    private float distance;
    private int duration;
    private int heartRate;
    private int skippingCount;
    private List<SportItem> sportItems = new ArrayList<>();

    public SportRecord(String startTime, String endTime, int sportType, int steps, int calories, float distance,
                       int duration, int heartRate, int skippingCount) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.sportType = sportType;
        this.steps = steps;
        this.calories = calories;
        this.distance = distance;
        this.duration = duration;
        this.heartRate = heartRate;
        this.skippingCount = skippingCount;
    }

    public SportRecord(List<SportItem> sportItems) {
        this.sportItems = sportItems;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /** The session's day as yyyyMMdd. */
    public String getCalendar() {
        return startTime.length() >= 8 ? startTime.substring(0, 8) : "";
    }

    public String getDate() {
        return getCalendar();
    }

    public int getSportType() {
        return sportType;
    }

    public int getSteps() {
        return steps;
    }

    public int getStep() {
        return steps;
    }

    public int getCalories() {
        return calories;
    }

    public int getCalorie() {
        return calories;
    }

    public float getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getSkippingCount() {
        return skippingCount;
    }

    public int getSkipCount() {
        return skippingCount;
    }

    public List<SportItem> getSportItems() {
        return sportItems;
    }
}
