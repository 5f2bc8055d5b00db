// Stand-in for the watch SDK (UTE pedometer SDK listener).
package com.yc.pedometer.listener;

/** Real-time heart rate. */
public interface HeartRateListener {
    default void onHeartRate(int rate, int status) {
    }

    default void onRealTimeHeart(int rate, int status) {
    }
}
