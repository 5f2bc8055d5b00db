// Stand-in for the watch SDK (nadal SDK listener).
package com.yc.nadalsdk.listener;

/** Link state of the watch, as android.bluetooth.BluetoothProfile states (2 connected, 0 disconnected). */
public interface ConnectStateChangeListener {
    void onConnectStateChange(int state);
}
