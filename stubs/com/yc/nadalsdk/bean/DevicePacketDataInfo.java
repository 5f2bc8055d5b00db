// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** One field of a data packet: type, length, raw bytes and the bytes read as a big-endian number. */
public class DevicePacketDataInfo {
    public final int dataType;
    public final int length;
    public final byte[] data;
    public final int value;

    public DevicePacketDataInfo(int dataType, int length, byte[] data, int value) {
        this.dataType = dataType;
        this.length = length;
        this.data = data;
        this.value = value;
    }
}
