/*
 * Persistent task that ends when a type-210 sport packet arrives and passes that record to its
 * callback. It also ends on any result code listed in modeStates through the inherited onResult.
 */
package app.ble.task;

import com.yc.pedometer.info.SportRecord;

public class QueryDisplaySportsTask extends BleTask {

    public QueryCallback callback;

    public QueryDisplaySportsTask(String name, Runnable task, QueryCallback callback) {
        super(name, true, "QueryBandCurrentDisplaySportsTask", task);
        this.callback = callback;
    }

    @Override
    public void onResultSportsModes(boolean success, int readConfigInPackageType, int mAllKeyMode, int sportsModes, SportRecord sportsModeBean) {
        // This override does not call super, so sport packets do not refresh lastUpdate; only
        // onResult pushes back the timeout.
        switch (readConfigInPackageType) {
            case 210:
                // Pending is cleared before the callback runs on the notifying thread, so the task
                // ends even if the callback throws.
                pending = false;
                callback.onSportsInfo(sportsModeBean);
                break;
        }
    }

    public interface QueryCallback {

        void onSportsInfo(SportRecord record);

    }
}
