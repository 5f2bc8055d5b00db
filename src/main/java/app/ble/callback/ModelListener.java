/*
 * Callback contract notified with a MeasureRecord at record start and at record end.
 */
package app.ble.callback;

import app.model.MeasureRecord;

public interface ModelListener {

    void onRecordStart(MeasureRecord record);

    void onRecordEnd(MeasureRecord record);

}
