/*
 * Single-method callback delivering an int count together with a NamedRecord.
 */
package app.ble.callback;

import app.model.NamedRecord;

public interface PairListener {

    void onPair(int count, NamedRecord record);

}
