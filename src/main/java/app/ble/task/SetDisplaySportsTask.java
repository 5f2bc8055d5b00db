package app.ble.task;

import app.model.TextLayout;

public class SetDisplaySportsTask extends BleTask {

    public SetDisplaySportsTask(String name, Runnable task) {
        super(name, true, "SetBandCurrentDisplaySportsTask", task);
    }

    @Override
    public void onResultSportsModes(boolean success, int readConfigInPackageType, int mAllKeyMode, int sportsModes, TextLayout sportsModeBean) {
        switch (readConfigInPackageType) {
            // Only type 211 ends this task; other types are ignored without restarting the
            // timeout.
            case 211:
                pending = false;
                break;
        }
    }

}
