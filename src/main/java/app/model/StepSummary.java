/*
 * Holds one block of step activity: int totals for steps, duration, calories, distance and pace, a
 * heart-rate value with its minimum and maximum, and a list of Rect2 items. Values are stored
 * exactly as set; nothing derives one value from another or checks that minHeartRate is at most
 * maxHeartRate.
 */
package app.model;

import java.util.List;

public class StepSummary {
    /**
     * Every int field defaults to 0, so a newly created summary reads as all zeros.
     */
    public int steps;
    public int duration;
    public int calories;
    public int distance;
    public int pace;
    public int heartRate;
    public int minHeartRate;
    public int maxHeartRate;
    /**
     * Null until setItems is called; the setter keeps the caller's list reference, so changes to
     * that list show through getItems.
     */
    public List<Rect2> items;

    public int getMinHeartRate() {
        return this.minHeartRate;
    }

    public int getSteps() {
        return this.steps;
    }

    public int getDuration() {
        return this.duration;
    }

    public int getCalories() {
        return this.calories;
    }

    public int getDistance() {
        return this.distance;
    }

    public int getPace() {
        return this.pace;
    }

    public int getHeartRate() {
        return this.heartRate;
    }

    public List<Rect2> getItems() {
        return this.items;
    }

    public int getMaxHeartRate() {
        return this.maxHeartRate;
    }

    public void setSteps(final int steps) {
        this.steps = steps;
    }

    public void setDuration(final int duration) {
        this.duration = duration;
    }

    public void setCalories(final int calories) {
        this.calories = calories;
    }

    public void setDistance(final int distance) {
        this.distance = distance;
    }

    public void setPace(final int pace) {
        this.pace = pace;
    }

    public void setHeartRate(final int heartRate) {
        this.heartRate = heartRate;
    }

    public void setItems(final List<Rect2> items) {
        this.items = items;
    }

    public void setMaxHeartRate(final int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public void setMinHeartRate(final int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }
}
