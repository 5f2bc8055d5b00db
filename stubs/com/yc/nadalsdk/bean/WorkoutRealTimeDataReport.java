// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** Live values the watch reports during a workout. */
public class WorkoutRealTimeDataReport {
    private final int heartRate;

    public WorkoutRealTimeDataReport(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getHeartRate() {
        return heartRate;
    }
}
