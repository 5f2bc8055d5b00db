/*
 * Callback contract that BleEventDispatcher implements to relay an int QR code length.
 */
package app.ble.callback;

public interface IntValueListener {

    void onDeviceQrCode(int len);
}
