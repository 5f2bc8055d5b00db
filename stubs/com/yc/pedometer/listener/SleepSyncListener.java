// Stand-in for the watch SDK (UTE pedometer SDK listener).
package com.yc.pedometer.listener;

/** Sleep records were handed over. */
public interface SleepSyncListener {
    void onSleepSynced();
}
