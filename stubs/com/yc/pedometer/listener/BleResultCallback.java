// Stand-in for the watch SDK (UTE pedometer SDK listener).
package com.yc.pedometer.listener;

import com.yc.pedometer.info.DataPacket;
import com.yc.pedometer.info.MeasureResult;
import com.yc.pedometer.info.SportRecord;

/**
 * The SDK's main result callback. Adapters written against older SDK releases use the second
 * spelling of each method; the SDK calls both, so an implementer overrides one.
 */
public interface BleResultCallback {
    /** Status codes: 2 steps synced, 5 sleep, 6 time set, 7 version, 8 profile, 10 battery, 19 disconnected, 20 connected, 23 measured heart rates, 27 setting written, 29-31 alarm 1-3, 51 weather, 78 language, 82 24-hour heart rates, 124 oxygen, 141 watch asks for the account id, 143 bind confirmed on the watch, 146 bind refused. */
    default void onResult(boolean success, int status) {
    }

    default void onSyncStatus(boolean success, int status) {
    }

    default void onCommandResult(boolean success, int type, byte[] data) {
    }

    default void onDataReceived(boolean success, int type, byte[] data) {
    }

    /** type 90: count of sport records to come; 88: one record; 210: the sport list; 211: sport list written. */
    default void onSportRecord(boolean success, int type, int index, int count, SportRecord record) {
    }

    default void onMoreSportData(boolean success, int type, int index, int count, SportRecord record) {
    }

    default void onMeasureResult(boolean success, int type, MeasureResult result) {
    }

    default void onTransformReceived(boolean success, int type, MeasureResult result) {
    }

    default void onIntResult(boolean success, int type, int value) {
    }

    default void onDialChanged(boolean success, int type, int value) {
    }

    default void onStringResult(boolean success, int type, int status, String value) {
    }

    default void onNoticeStatus(boolean success, int type, int status, String value) {
    }

    default void onDeviceInfo(boolean success, String value, int type, int status) {
    }

    default void onAppNotice(boolean success, String value, int type, int status) {
    }

    default void onDataPacket(boolean success, int type, int index, int count, DataPacket packet) {
    }

    default void onLayoutResult(boolean success, int type, int index, int count, DataPacket packet) {
    }

    default void onRateResult(boolean success, int type, int rate, int status) {
    }

    default void onSleepSwitchTimeListening(boolean success, int type, int rate, int status) {
    }

    default void onStatusChanged(int status) {
    }

    default void onDeviceEvent(int status) {
    }
}
