// Stand-in for the watch SDK (nadal SDK manager).
package com.yc.nadalsdk.manager;

import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.DeviceInfo;
import com.yc.nadalsdk.bean.DeviceInfoRequest;
import com.yc.nadalsdk.bean.Response;

import watchsim.SimulatedWatch;

/**
 * Requests to the simulated watch: what is set is kept and read back; requests fail while the watch
 * is not connected.
 */
public class DeviceInfoManager {

    public static DeviceInfoManager instance;

    public static synchronized DeviceInfoManager getInstance() {
        if (instance == null) {
            instance = new DeviceInfoManager();
        }
        return instance;
    }

    public Response<BatteryInfo> getBatteryInfo() {
        return SimulatedWatch.get().read("battery", new BatteryInfo(SimulatedWatch.get().data.battery));
    }

    public Response<DeviceInfo> getDeviceInfo(DeviceInfoRequest request) {
        return SimulatedWatch.get().read("deviceInfo", new DeviceInfo(SimulatedWatch.get().data.version));
    }
}
