// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** Today's steps, calories (kcal) and distance (km) on the watch. */
public class MotionSummary {
    private final int steps;
    private final float calories;
    private final float distance;

    public MotionSummary(int steps, float calories, float distance) {
        this.steps = steps;
        this.calories = calories;
        this.distance = distance;
    }

    public int getSteps() {
        return steps;
    }

    public float getCalories() {
        return calories;
    }

    public float getDistance() {
        return distance;
    }
}
