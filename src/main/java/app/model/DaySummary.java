/*
 * Holds one day's totals as plain mutable fields, each with one getter and one setter, and no
 * derived values or checks. The two list fields keep the exact list reference passed to their
 * setters, so later changes to that list show through this object.
 */
package app.model;

import java.util.List;

public class DaySummary {
    /**
     * Elements are Rect2 values; the field is null until setItems is called.
     */
    public List<Rect2> items;
    public int steps;
    public int calories;
    public int distance;
    /**
     * Kept as a String; no format is parsed or checked here.
     */
    public String date;
    /**
     * Holds StepSummary objects, each with its own totals, heart-rate range and Rect2 list; null
     * until setSleeps is called.
     */
    public List<StepSummary> sleeps;
    public int minutes;
    public int heartRate;
    public int duration;
    public int speed;
    public int pace;

    public List<Rect2> getItems() {
        return this.items;
    }

    public int getSteps() {
        return this.steps;
    }

    public int getCalories() {
        return this.calories;
    }

    public int getDistance() {
        return this.distance;
    }

    public String getDate() {
        return this.date;
    }

    public List<StepSummary> getSleeps() {
        return this.sleeps;
    }

    public int getMinutes() {
        return this.minutes;
    }

    public int getHeartRate() {
        return this.heartRate;
    }

    public int getDuration() {
        return this.duration;
    }

    public int getSpeed() {
        return this.speed;
    }

    public int getPace() {
        return this.pace;
    }

    public void setItems(final List<Rect2> items) {
        this.items = items;
    }

    public void setSteps(final int steps) {
        this.steps = steps;
    }

    public void setCalories(final int calories) {
        this.calories = calories;
    }

    public void setDistance(final int distance) {
        this.distance = distance;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    public void setSleeps(final List<StepSummary> sleeps) {
        this.sleeps = sleeps;
    }

    public void setMinutes(final int minutes) {
        this.minutes = minutes;
    }

    public void setHeartRate(final int heartRate) {
        this.heartRate = heartRate;
    }

    public void setDuration(final int duration) {
        this.duration = duration;
    }

    public void setSpeed(final int speed) {
        this.speed = speed;
    }

    public void setPace(final int pace) {
        this.pace = pace;
    }
}
