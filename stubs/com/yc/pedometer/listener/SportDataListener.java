// Stand-in for the watch SDK (UTE pedometer SDK listener).
package com.yc.pedometer.listener;

/** Summary of the synced 24-hour heart rates (max, min, average) and single heart records. */
public interface SportDataListener {
    default void onHeartRange(int maxRate, int minRate, int averageRate, boolean finished) {
    }

    default void onHeartRate24h(int maxRate, int minRate, int averageRate, boolean finished) {
    }

    default void onHeartRecord(String date, int rate, int time) {
    }

    default void onSportData(String date, int rate, int time) {
    }
}
