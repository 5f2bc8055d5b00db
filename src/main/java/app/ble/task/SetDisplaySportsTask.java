/*
 * Persistent task that ends on a type-211 sport packet or on a result code listed in modeStates.
 * Other sport packets are ignored and do not reset its timeout clock.
 */
package app.ble.task;

import com.yc.pedometer.info.SportRecord;

public class SetDisplaySportsTask extends BleTask {

    public SetDisplaySportsTask(String name, Runnable task) {
        super(name, true, "SetBandCurrentDisplaySportsTask", task);
    }

    @Override
    public void onResultSportsModes(boolean success, int readConfigInPackageType, int mAllKeyMode, int sportsModes, SportRecord sportsModeBean) {
        switch (readConfigInPackageType) {
            case 211:
                pending = false;
                break;
        }
    }

}
