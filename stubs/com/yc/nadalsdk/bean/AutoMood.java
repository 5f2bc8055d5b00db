// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** The automatic mood measuring as last set (null: never set). */
public class AutoMood {
    private final AutoMoodIntervalInfo interval;

    public AutoMood(AutoMoodIntervalInfo interval) {
        this.interval = interval;
    }

    public AutoMoodIntervalInfo getInterval() {
        return interval;
    }
}
