/*
 * Single-method callback delivering one DeviceRecord item to its implementer.
 */
package app.ble.callback;

import app.model.DeviceRecord;

public interface ItemListener {

    void onItem(DeviceRecord item);

}
