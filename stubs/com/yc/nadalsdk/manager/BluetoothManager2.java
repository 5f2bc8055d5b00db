// Stand-in for the watch SDK (nadal SDK manager).
package com.yc.nadalsdk.manager;

import com.yc.nadalsdk.bean.DeviceBt3StateInfo;
import com.yc.nadalsdk.bean.HonorAccountConfig;
import com.yc.nadalsdk.bean.RequestDevicePairedState;
import com.yc.nadalsdk.bean.Response;

import watchsim.SimulatedWatch;

/**
 * Requests to the simulated watch: what is set is kept and read back; requests fail while the watch
 * is not connected.
 */
public class BluetoothManager2 {

    public static BluetoothManager2 instance;

    public static synchronized BluetoothManager2 getInstance() {
        if (instance == null) {
            instance = new BluetoothManager2();
        }
        return instance;
    }

    public Response<Object> getBluetoothStatus() {
        // The watch's link: 1 connected (a disconnected watch answers nothing).
        return SimulatedWatch.get().reply(1);
    }

    public Response<DeviceBt3StateInfo> getBt3StateInfo() {
        return SimulatedWatch.get().reply(new DeviceBt3StateInfo());
    }

    public Response<RequestDevicePairedState> getDevicePairedState(int position) {
        return SimulatedWatch.get().reply(new RequestDevicePairedState());
    }

    public Response<HonorAccountConfig> setHonorAccount(HonorAccountConfig honorAccountConfig) {
        return SimulatedWatch.get().send("BluetoothManager2.setHonorAccount", honorAccountConfig) ? Response.success(honorAccountConfig) : Response.fail();
    }

    public Response<Object> setHealthSwitchThree(boolean enable) {
        return SimulatedWatch.get().send("BluetoothManager2.setHealthSwitchThree", enable) ? Response.success(null) : Response.fail();
    }
}
