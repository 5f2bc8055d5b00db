// Stand-in for the watch SDK (UTE pedometer SDK service operator, obfuscated name kept).
package com.yc.pedometer.sdk;

import android.content.Context;

import com.yc.pedometer.utils.SPUtil;

import watchsim.SimulatedWatch;

/** Starts the SDK's BLE service and connects to or lets go of the one watch. */
public class a_2 {

    public static a_2 instance;

    public static synchronized a_2 d(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    /** Registers the service-status callback; the service is ready at once (39). */
    public void e(Object callback) {
        BluetoothLeService.serviceStatus(callback, 39);
    }

    public BluetoothLeService c() {
        return BluetoothLeService.get();
    }

    /**
     * Connects to the watch at this address: reports 20 (connected), then 141, the watch asking
     * for the account it is bound to.
     */
    public void a(String mac) {
        SimulatedWatch watch = SimulatedWatch.get();
        watch.address = mac;
        watch.connected = true;
        SPUtil.getInstance(null).setBleConnectStatus(true);
        BluetoothLeService.result(20);
        BluetoothLeService.result(141);
    }

    /** Disconnects. */
    public void b() {
        SPUtil.getInstance(null).setBleConnectStatus(false);
        BluetoothLeService.disconnect(SimulatedWatch.get());
    }

    /** Unbinds from the service, which also drops the link. */
    public void f() {
        b();
    }
}
