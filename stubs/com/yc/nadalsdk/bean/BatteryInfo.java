// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** Battery level in percent. */
public class BatteryInfo {
    private final int capacity;

    public BatteryInfo(int capacity) {
        this.capacity = capacity;
    }

    public int getCapacity() {
        return capacity;
    }
}
