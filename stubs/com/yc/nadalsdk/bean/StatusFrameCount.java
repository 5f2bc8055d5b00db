// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** Samples of the asked kind and period: count of them from serial number startSerialNo. */
public class StatusFrameCount {
    private final int startSerialNo;
    private final int count;

    public StatusFrameCount(int startSerialNo, int count) {
        this.startSerialNo = startSerialNo;
        this.count = count;
    }

    public int getStartSerialNo() {
        return startSerialNo;
    }

    public int getCount() {
        return count;
    }
}
