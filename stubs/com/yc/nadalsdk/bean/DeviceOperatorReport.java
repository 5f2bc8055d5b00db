// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** A workout command given on the watch: 2 pause, 3 resume, 4 end. */
public class DeviceOperatorReport {
    private final int operatorType;

    public DeviceOperatorReport(int operatorType) {
        this.operatorType = operatorType;
    }

    public int getOperatorType() {
        return operatorType;
    }
}
