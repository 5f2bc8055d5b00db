// Stand-in for the watch SDK (nadal SDK).
package com.yc.nadalsdk.ble.open;

import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.yc.nadalsdk.listener.ConnectStateChangeListener;

import watchsim.SimulatedWatch;

/** Entry point of the nadal SDK: the link to the one watch. */
public class UteBleClient {

    public static UteBleClient client;
    public final Context context;
    public final UteBleConnection connection = new UteBleConnection();
    public boolean supportUserIdPair;
    public ConnectStateChangeListener connectStateChangeListener;

    public UteBleClient(Context context) {
        this.context = context;
    }

    public static synchronized UteBleClient initialize(Context context) {
        if (client == null) {
            client = new UteBleClient(context);
        }
        return client;
    }

    public static UteBleClient getUteBleClient() {
        return client;
    }

    public void setSupportUserIdPair(boolean support) {
        supportUserIdPair = support;
    }

    public UteBleConnection getUteBleConnection() {
        return connection;
    }

    public void setConnectStateChangeListener(ConnectStateChangeListener listener) {
        connectStateChangeListener = listener;
    }

    /** Connects to the watch at this address; the listener hears state 2 (connected). */
    public void connect(String address) {
        SimulatedWatch watch = SimulatedWatch.get();
        watch.address = address;
        watch.connected = true;
        notifyState(2);
    }

    /** Drops the link; the listener hears state 0 (disconnected). */
    public void disconnect() {
        SimulatedWatch.get().connected = false;
        notifyState(0);
    }

    void notifyState(int state) {
        ConnectStateChangeListener listener = connectStateChangeListener;
        if (listener != null) {
            SimulatedWatch.get().post(() -> listener.onConnectStateChange(state));
        }
    }

    public boolean isConnected() {
        return SimulatedWatch.get().connected;
    }

    /** The simulated link has no GATT. */
    public BluetoothGatt getBluetoothGatt() {
        return null;
    }
}
