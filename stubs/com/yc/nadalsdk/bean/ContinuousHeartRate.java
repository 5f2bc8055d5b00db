// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** The continuous heart-rate measuring as last set (null: never set). */
public class ContinuousHeartRate {
    private final HeartRateIntervalConfig interval;

    public ContinuousHeartRate(HeartRateIntervalConfig interval) {
        this.interval = interval;
    }

    public HeartRateIntervalConfig getInterval() {
        return interval;
    }
}
