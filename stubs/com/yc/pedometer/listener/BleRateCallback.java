// Stand-in for the watch SDK (UTE pedometer SDK listener).
package com.yc.pedometer.listener;

import com.yc.pedometer.info.TemperatureRecord;

/** Temperature readings: real-time and history. */
public interface BleRateCallback {
    default void onTemperatureResult(TemperatureRecord record) {
    }

    default void getRealTimeTemperature(TemperatureRecord record) {
    }

    default void onTemperatureHistory(TemperatureRecord record) {
    }

    default void onTemperatureLog(TemperatureRecord record) {
    }
}
