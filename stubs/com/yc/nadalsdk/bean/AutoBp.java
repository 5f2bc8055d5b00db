// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** The automatic blood-pressure measuring as last set (null: never set). */
public class AutoBp {
    private final AutoBpIntervalInfo interval;

    public AutoBp(AutoBpIntervalInfo interval) {
        this.interval = interval;
    }

    public AutoBpIntervalInfo getInterval() {
        return interval;
    }
}
