// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** Whether the watch measures stress on its own, and how often (minutes). */
public class AutoStress {
    private final boolean enable;
    private final int interval;

    public AutoStress(boolean enable, int interval) {
        this.enable = enable;
        this.interval = interval;
    }

    public boolean isEnable() {
        return enable;
    }

    public int getInterval() {
        return interval;
    }
}
