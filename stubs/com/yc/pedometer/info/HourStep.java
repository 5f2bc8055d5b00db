// Stand-in for the watch SDK (UTE pedometer SDK bean).
package com.yc.pedometer.info;

/** Steps of one hour; time is the minute of the day at which the hour ends. */
public class HourStep {
    private int time;
    private int steps;

    public HourStep(int time, int steps) {
        this.time = time;
        this.steps = steps;
    }

    public int getTime() {
        return time;
    }

    public int getMinute() {
        return time;
    }

    public int getSteps() {
        return steps;
    }
}
