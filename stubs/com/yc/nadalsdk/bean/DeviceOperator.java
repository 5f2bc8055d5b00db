// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** Workout state of the watch; monitorState 0 = no workout running. */
public class DeviceOperator {
    private int monitorState;

    public int getMonitorState() {
        return monitorState;
    }

    public void setMonitorState(int monitorState) {
        this.monitorState = monitorState;
    }
}
