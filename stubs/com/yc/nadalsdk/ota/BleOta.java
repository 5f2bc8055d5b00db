// Stand-in for the watch SDK (BLE OTA transport used with the nadal SDK).
package com.yc.nadalsdk.ota;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.HashMap;
import java.util.UUID;

/** Firmware-update channel over the watch's BLE link. */
public interface BleOta {

    interface ConnectListener {
        void onConnectFail();

        void onConnected();
    }

    /** uuids: keyServiceUUID, keyReadCharacteristicUUID, keyWriteCharacteristicUUID. */
    void connect(HashMap<String, UUID> uuids, BluetoothGatt gatt, ConnectListener listener);

    void handleCharacteristic(BluetoothGattCharacteristic characteristic);

    void handleWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

    void setMtu(int mtu);

    void setLogEnabled(boolean enabled);

    /** The channel a TransferManager sends through. */
    BleOta getBleConnection();

    void release();
}
