// Stand-in for the watch SDK (UTE pedometer SDK utility).
package com.yc.pedometer.utils;

import android.content.Context;

import watchsim.SimulatedWatch;

/** The SDK's stored values: link state, battery, screen and watch-face limits, sport-list limits. */
public class SPUtil {

    public static SPUtil instance;

    public static synchronized SPUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SPUtil();
        }
        return instance;
    }

    SimulatedWatch watch() {
        return SimulatedWatch.get();
    }

    public boolean getBleConnectStatus() {
        // The link flag lives in the simulated watch's store and is set only by
        // setBleConnectStatus, so it reads false until that is first called.
        return watch().get("bleConnectStatus", Boolean.FALSE);
    }

    public void setBleConnectStatus(boolean connected) {
        watch().put("bleConnectStatus", connected);
    }

    public int getBleBatteryValue() {
        return watch().data.battery;
    }

    public int getSportManagementShowMinSports() {
        return watch().data.minSports;
    }

    public int getSportManagementShowMaxSports() {
        return watch().data.maxSports;
    }

    public void setSmsReceivedNumber(String number) {
        watch().put("smsReceivedNumber", number);
    }

    public String getResolutionWidthHeight() {
        return getResolutionWidth() + "*" + getResolutionHeight();
    }

    public int getResolutionWidth() {
        return watch().data.screenWidth;
    }

    public int getResolutionHeight() {
        return watch().data.screenHeight;
    }

    /** 0 = round. */
    public int getDialScreenType() {
        return watch().data.screenType;
    }

    /** Bytes, as text. */
    public String getDialMaxDataSize() {
        return String.valueOf(watch().data.maxDialSize);
    }

    public int getDialScreenCompatibleLevel() {
        return watch().data.compatibleLevel;
    }
}
