// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

public class DeviceInfo {
    private final String firmwareVersion;

    public DeviceInfo(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }
}
