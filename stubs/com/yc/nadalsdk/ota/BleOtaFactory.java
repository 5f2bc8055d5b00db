// Stand-in for the watch SDK (BLE OTA transport used with the nadal SDK).
package com.yc.nadalsdk.ota;

import android.content.Context;

public class BleOtaFactory {

    /** type "BLE": a BleOtaClient. */
    public static BleOta create(Context context, String type) {
        return new BleOtaClient();
    }
}
