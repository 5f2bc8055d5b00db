// Stand-in for the watch SDK (nadal SDK).
package com.yc.nadalsdk.listener;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/** GATT events of the SDK's link, handed to the app while it runs its own transfers. */
public interface GattCallbackListener {
    void onConnectionStateChange(int state);

    void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

    void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);
}
