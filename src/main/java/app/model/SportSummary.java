/*
 * Bundles a set of totals (steps, distance, calories, heart rate, speed, pace, duration, count)
 * with body values (weight, height, age) and three lists holding Interval, SportRecord and
 * SleepRecord objects. The eleven-argument constructor fills only the scalars; the
 * fifteen-argument one also sets label and the three lists. Every setter simply assigns, so each
 * list is held by the reference passed in, and later changes to it show through this object.
 */
package app.model;

import java.util.ArrayList;

public class SportSummary {
    public String label;
    public int steps;
    /**
     * distance, calories, speed and pace are floats, while steps, heartRate, duration and count
     * are ints, so values passed in must match these types.
     */
    public float distance;
    public float calories;
    public int heartRate;
    public float speed;
    public float pace;
    public int duration;
    public int count;
    /**
     * Body values are stored unchanged; age is an int, while weight and height are floats.
     */
    public float weight;
    public float height;
    public int age;
    /**
     * Null unless set by the fifteen-argument constructor or by setSegments.
     */
    public ArrayList<Interval> segments;
    /**
     * Holds SportRecord entries; null until assigned.
     */
    public ArrayList<SportRecord> sessions;
    /**
     * Holds SleepRecord entries; null until assigned.
     */
    public ArrayList<SleepRecord> events;

    /**
     * Takes eleven scalar arguments in declared order; label, segments, sessions and events stay
     * null, so callers must check the lists before iterating over them.
     */
    public SportSummary(final int steps, final float distance, final float calories, final int heartRate, final float speed, final float pace, final int duration, final int count, final float weight, final float height, final int age) {
        this.setSteps(steps);
        this.setDistance(distance);
        this.setCalories(calories);
        this.setHeartRate(heartRate);
        this.setSpeed(speed);
        this.setPace(pace);
        this.setDuration(duration);
        this.setCount(count);
        this.setWeight(weight);
        this.setHeight(height);
        this.setAge(age);
    }

    /**
     * Takes label first, then the same eleven scalars as the shorter form, then the three lists;
     * null list arguments are stored as null.
     */
    public SportSummary(final String label, final int steps, final float distance, final float calories, final int heartRate, final float speed, final float pace, final int duration, final int count, final float weight, final float height, final int age, final ArrayList<Interval> segments, final ArrayList<SportRecord> sessions, final ArrayList<SleepRecord> events) {
        this.setLabel(label);
        this.setSteps(steps);
        this.setDistance(distance);
        this.setCalories(calories);
        this.setHeartRate(heartRate);
        this.setSpeed(speed);
        this.setPace(pace);
        this.setDuration(duration);
        this.setCount(count);
        this.setWeight(weight);
        this.setHeight(height);
        this.setAge(age);
        this.setSegments(segments);
        this.setSessions(sessions);
        this.setEvents(events);
    }

    public void setWeight(final float weight) {
        this.weight = weight;
    }

    public void setHeight(final float height) {
        this.height = height;
    }

    public void setAge(final int age) {
        this.age = age;
    }

    public void setCount(final int count) {
        this.count = count;
    }

    public String getLabel() {
        return this.label;
    }

    public float getDistance() {
        return this.distance;
    }

    public float getCalories() {
        return this.calories;
    }

    public float getSpeed() {
        return this.speed;
    }

    public float getPace() {
        return this.pace;
    }

    public int getDuration() {
        return this.duration;
    }

    public int getHeartRate() {
        return this.heartRate;
    }

    public int getSteps() {
        return this.steps;
    }

    public ArrayList<Interval> getSegments() {
        return this.segments;
    }

    public ArrayList<SportRecord> getSessions() {
        return this.sessions;
    }

    public ArrayList<SleepRecord> getEvents() {
        return this.events;
    }

    public float getWeight() {
        return this.weight;
    }

    public float getHeight() {
        return this.height;
    }

    public int getAge() {
        return this.age;
    }

    public int getCount() {
        return this.count;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public void setDistance(final float distance) {
        this.distance = distance;
    }

    public void setCalories(final float calories) {
        this.calories = calories;
    }

    public void setSpeed(final float speed) {
        this.speed = speed;
    }

    public void setPace(final float pace) {
        this.pace = pace;
    }

    public void setDuration(final int duration) {
        this.duration = duration;
    }

    public void setHeartRate(final int heartRate) {
        this.heartRate = heartRate;
    }

    public void setSteps(final int steps) {
        this.steps = steps;
    }

    /**
     * Replaces the reference only; the previous list is neither cleared nor merged.
     */
    public void setSegments(final ArrayList<Interval> segments) {
        this.segments = segments;
    }

    public void setSessions(final ArrayList<SportRecord> sessions) {
        this.sessions = sessions;
    }

    public void setEvents(final ArrayList<SleepRecord> events) {
        this.events = events;
    }
}
