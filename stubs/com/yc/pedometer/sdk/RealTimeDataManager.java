// Stand-in for the watch SDK (UTE pedometer SDK real-time data processor).
package com.yc.pedometer.sdk;

import android.content.Context;

import com.yc.pedometer.listener.HeartRateListener;
import com.yc.pedometer.listener.SleepSyncListener;
import com.yc.pedometer.listener.SportDataListener;

/** Holds the listeners for real-time heart rate, the synced heart-rate range and sleep syncs. */
public class RealTimeDataManager {

    public static RealTimeDataManager instance;
    public HeartRateListener heartRateListener;
    public SportDataListener sportDataListener;
    public SleepSyncListener sleepSyncListener;

    public static synchronized RealTimeDataManager getInstance(Context context) {
        if (instance == null) {
            instance = new RealTimeDataManager();
        }
        return instance;
    }

    public void setHeartRateListener(HeartRateListener listener) {
        heartRateListener = listener;
    }

    public void setSportDataListener(SportDataListener listener) {
        sportDataListener = listener;
    }

    public void setSleepSyncListener(SleepSyncListener listener) {
        sleepSyncListener = listener;
    }
}
