// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** Activity of one hour starting at time (epoch seconds): steps, kcal, km. */
public class MotionFrame {
    private final long time;
    private final int steps;
    private final float calories;
    private final float distance;

    public MotionFrame(long time, int steps, float calories, float distance) {
        this.time = time;
        this.steps = steps;
        this.calories = calories;
        this.distance = distance;
    }

    public long getTime() {
        return time;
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
