/*
 * Callback contract delivering mood results as a begin signal, pressure status, single records,
 * record lists, a summary and an end signal.
 */
package app.ble.callback;

import java.util.List;

import app.model.DeviceRecord;
import app.model.MoodSummary;

public interface MoodDataListener {

    void onMoodDataBegin();

    void onMoodPressure(boolean success, int num);

    void onMoodItem(DeviceRecord record);

    void onMoodList(List<DeviceRecord> list);

    void onMoodSummary(MoodSummary record);

    void onMoodEnd();

}
