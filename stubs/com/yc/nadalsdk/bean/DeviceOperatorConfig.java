// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** A workout command to the watch: operatorType 1 start, 2 pause, 3 resume, 4 end; startTime in epoch seconds. */
public class DeviceOperatorConfig {
    public int operatorType;
    public int workoutType;
    public int startTime;
}
