// Stand-in for the watch SDK (UTE pedometer SDK bean).
package com.yc.pedometer.info;

/** One walking or running stretch of a day. */
public class RunRecord {
    private int type;
    private int intensity;
    private int count;
    private int steps;
    private int calories;
    private int duration;

    public RunRecord(int type, int intensity, int count, int steps, int calories, int duration) {
        this.type = type;
        this.intensity = intensity;
        this.count = count;
        this.steps = steps;
        this.calories = calories;
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public int getIntensity() {
        return intensity;
    }

    public int getCount() {
        return count;
    }

    public int getSteps() {
        return steps;
    }

    public int getCalories() {
        return calories;
    }

    public int getDuration() {
        return duration;
    }
}
