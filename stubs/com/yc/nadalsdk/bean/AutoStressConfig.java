// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** Automatic stress measurement and its interval in minutes. */
public class AutoStressConfig {
    private boolean enable;
    private int interval;

    public boolean isEnable() {
        return enable;
    }

    public int getInterval() {
        return interval;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
