/*
 * Callback contract, relayed by BleEventDispatcher, for a Bt3 status flag with value and for
 * Bt3Data.
 */
package app.ble.callback;

import app.model.Bt3Data;

public interface StatusListener {

    void onDeviceBt3Status(boolean success, int value);

    void onDeviceBt3Data(Bt3Data data);

}
