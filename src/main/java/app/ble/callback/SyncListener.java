/*
 * Callback contract with a start signal and a ValueHolder delivery for sync data.
 */
package app.ble.callback;

import app.model.ValueHolder;

public interface SyncListener {

    void onStart();

    void onSyncData(ValueHolder holder);
}
