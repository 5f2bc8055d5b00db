/*
 * Callback contract for Android GATT characteristic change and write events; the write event also
 * carries an int status code.
 */
package app.ble.callback;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public interface GattCallbackListener2 {

    void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic chr);

    void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic chr, int status);

}
