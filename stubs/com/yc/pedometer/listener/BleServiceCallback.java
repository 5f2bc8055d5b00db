// Stand-in for the watch SDK (UTE pedometer SDK listener).
package com.yc.pedometer.listener;

/** State of the SDK's BLE service; 39 = ready. */
public interface BleServiceCallback {
    void onServiceStatus(int status);
}
