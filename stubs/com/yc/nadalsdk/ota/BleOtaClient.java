// Stand-in for the watch SDK (BLE OTA transport used with the nadal SDK).
package com.yc.nadalsdk.ota;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.HashMap;
import java.util.UUID;

import watchsim.SimulatedWatch;

/** The BLE OTA channel to the simulated watch: it opens while the watch is connected. */
public class BleOtaClient implements BleOta {

    public int mtu = 23;
    public boolean logEnabled;
    public boolean open;

    @Override
    public void connect(HashMap<String, UUID> uuids, BluetoothGatt gatt, ConnectListener listener) {
        SimulatedWatch watch = SimulatedWatch.get();
        open = watch.connected;
        watch.post(() -> {
            if (open) {
                listener.onConnected();
            } else {
                listener.onConnectFail();
            }
        });
    }

    @Override
    public void handleCharacteristic(BluetoothGattCharacteristic characteristic) {
    }

    @Override
    public void handleWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    }

    @Override
    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    @Override
    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    @Override
    public BleOta getBleConnection() {
        return this;
    }

    public void disableNotification() {
        open = false;
    }

    @Override
    public void release() {
        open = false;
    }
}
