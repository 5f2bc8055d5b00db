// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** Do-not-disturb period, minutes of the day. */
public class DoNotDisturbInfo {
    private boolean enable;
    private int startTime;
    private int endTime;

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }
}
