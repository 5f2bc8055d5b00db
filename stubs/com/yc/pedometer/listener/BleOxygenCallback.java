// Stand-in for the watch SDK (UTE pedometer SDK listener).
package com.yc.pedometer.listener;

import com.yc.pedometer.info.OxygenRecord;

/** Blood-oxygen readings; type 1 = real-time measurement. */
public interface BleOxygenCallback {
    default void onOxygenResult(int type, OxygenRecord record) {
    }

    default void onOxygenRecord(int type, OxygenRecord record) {
    }
}
