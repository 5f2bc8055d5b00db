// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** The period whose sport records are asked for, in epoch seconds (end exclusive). */
public class RecordRequest {
    private long startTime;
    private long endTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
