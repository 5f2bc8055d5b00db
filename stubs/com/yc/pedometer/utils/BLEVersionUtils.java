// Stand-in for the watch SDK (UTE pedometer SDK utility).
package com.yc.pedometer.utils;

import android.content.Context;

import watchsim.SimulatedWatch;

/**
 * Reads the simulated watch; an unset address gives empty text.
 */
public class BLEVersionUtils {

    public static BLEVersionUtils instance;

    public static synchronized BLEVersionUtils getInstance(Context context) {
        if (instance == null) {
            instance = new BLEVersionUtils();
        }
        return instance;
    }

    public String getBleVersionName() {
        return SimulatedWatch.get().data.version;
    }

    public String getBleMac() {
        String address = SimulatedWatch.get().address;
        return address == null ? "" : address;
    }
}
