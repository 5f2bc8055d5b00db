// Stand-in for the watch SDK (UTE pedometer SDK listener).
package com.yc.pedometer.listener;

import com.yc.pedometer.dial.WatchFaceInfo;

/** Link and watch-face events; each has a second spelling used by older adapters. */
public interface BleDataCallback {
    default void onDisconnected() {
    }

    default void onDisconnect() {
    }

    default void onSyncFail() {
    }

    /** Watch-face transfer status: 1 start, 2 progress, 3 done, 4 failed, 18 busy. */
    default void onDialMessage(int status) {
    }

    default void onWatchFaceInfo(WatchFaceInfo info) {
    }
}
