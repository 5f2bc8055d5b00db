// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** One sport record: start in epoch seconds, duration in seconds, distance in km. */
public class RecordSummary {
    private long startTime;
    private int duration;
    private int sportType;
    private int steps;
    private int calories;
    private float distance;
    private int heartRate;
    private int skippingCount;

    public RecordSummary() {
    }

    public RecordSummary(long startTime, int duration, int sportType, int steps, int calories, float distance,
                         int heartRate, int skippingCount) {
        this.startTime = startTime;
        this.duration = duration;
        this.sportType = sportType;
        this.steps = steps;
        this.calories = calories;
        this.distance = distance;
        this.heartRate = heartRate;
        this.skippingCount = skippingCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getDuration() {
        return duration;
    }

    public int getSportType() {
        return sportType;
    }

    public int getSteps() {
        return steps;
    }

    public int getCalories() {
        return calories;
    }

    public float getDistance() {
        return distance;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getSkippingCount() {
        return skippingCount;
    }
}
