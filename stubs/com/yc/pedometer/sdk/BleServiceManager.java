// Stand-in for the watch SDK (UTE pedometer SDK service manager).
package com.yc.pedometer.sdk;

import android.content.Context;

public class BleServiceManager {

    public static BleServiceManager instance;

    public static synchronized BleServiceManager getInstance(Context context) {
        if (instance == null) {
            instance = new BleServiceManager();
        }
        return instance;
    }

    public BluetoothLeService getBluetoothLeService() {
        return BluetoothLeService.get();
    }
}
