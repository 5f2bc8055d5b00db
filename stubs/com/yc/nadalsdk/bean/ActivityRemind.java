// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** The move (sedentary) reminder: on or off, its interval in minutes, start and end in minutes of the day. */
public class ActivityRemind {
    private boolean enable;
    private int interval;
    private int startTime;
    private int endTime;

    public boolean isEnable() {
        return enable;
    }

    public int getInterval() {
        return interval;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }
}
