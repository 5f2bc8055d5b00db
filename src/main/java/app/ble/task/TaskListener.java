package app.ble.task;

import com.yc.pedometer.info.SportRecord;

/**
 * Callbacks that BleManager pushes to each registered task while it runs.
 */
public interface TaskListener {

    public void onResult(boolean success, int keyCode);

    public void onResultSportsModes(boolean success, int readConfigInPackageType, int mAllKeyMode, int sportsModes, SportRecord sportsModeBean);

}
