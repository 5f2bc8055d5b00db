/*
 * Relays device callbacks to every registered TaskListener and holds the shared state that running
 * BleTasks read. It is a single instance reached through getInstance. Only onResult and
 * onSportRecord are passed on, through notifyResult and notifyResultSportsModes; the other
 * callbacks do nothing. A BleTask registers itself while it runs and is removed when it ends. The
 * task reads the connected flag before it sends anything, and a persistent task checks the
 * modeStates keys to decide whether a result code ends its wait.
 */
package app.ble.task;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import com.yc.pedometer.info.DataPacket;
import com.yc.pedometer.info.MeasureResult;
import com.yc.pedometer.info.SportRecord;

public class BleManager {

    /**
     * Copy-on-write means each notify loop walks a snapshot, so tasks on other threads can add or
     * remove themselves during a delivery without a ConcurrentModificationException.
     */
    public CopyOnWriteArrayList<TaskListener> listeners;
    // result codes that finish a persistent task
    public Map<Integer, Integer> modeStates = new HashMap<Integer, Integer>();
    /**
     * Starts true, so tasks run before anything calls setConnected; when it is false, BleTask.run
     * asks for a reconnect and skips the task.
     */
    public boolean connected = true;

    /**
     * Only the keys are used, through containsKey in BleTask.onResult; the stored value 0 is never
     * read in this code.
     */
    private BleManager() {
        listeners = new CopyOnWriteArrayList<>();
        modeStates.put(8, 0);
        modeStates.put(7, 0);
        modeStates.put(78, 0);
        modeStates.put(27, 0);
        modeStates.put(6, 0);
        modeStates.put(10, 0);
        modeStates.put(2, 0);
        modeStates.put(5, 0);
        modeStates.put(82, 0);
        modeStates.put(23, 0);
        modeStates.put(124, 0);
        modeStates.put(58, 0);
        modeStates.put(57, 0);
        modeStates.put(29, 0);
        modeStates.put(30, 0);
        modeStates.put(31, 0);
        modeStates.put(37, 0);
        modeStates.put(36, 0);
        modeStates.put(51, 0);
        modeStates.put(92, 0);
        modeStates.put(93, 0);
        modeStates.put(95, 0);
        modeStates.put(100, 0);
        modeStates.put(96, 0);
        modeStates.put(128, 0);
        modeStates.put(155, 0);
        modeStates.put(156, 0);
        modeStates.put(145, 0);
        modeStates.put(144, 0);
        modeStates.put(143, 0);
        modeStates.put(84, 0);
        modeStates.put(85, 0);
        modeStates.put(147, 0);
        modeStates.put(66, 0);
        modeStates.put(67, 0);
        modeStates.put(68, 0);
        modeStates.put(69, 0);
        modeStates.put(175, 0);
        modeStates.put(176, 0);
        modeStates.put(152, 0);
        modeStates.put(125, 0);
    }

    public static BleManager getInstance() {
        return BleManager.Holder.get();
    }

    public void onResult(boolean success, int keyCode) {
        notifyResult(success, keyCode);
    }

    /**
     * The arguments change names on the way out: bRspType becomes the readConfigInPackageType that
     * subclasses switch on, and count becomes sportsModes.
     */
    public void onSportRecord(boolean success, int bRspType, int arg, int count, SportRecord record) {
        notifyResultSportsModes(success, bRspType, arg, count, record);
    }

    /**
     * The remaining callbacks are not forwarded; tasks see only onResult and onSportRecord.
     */
    public void onMeasureResult(boolean success, int b, MeasureResult result) {

    }

    public void onIntResult(boolean success, int what, int errorStatus) {

    }

    public void onCommandResult(boolean dec, int what, byte[] data) {
    }

    public void onStringResult(boolean sucess, int timer, int allDay, String phoneMessage) {

    }

    public void onDeviceInfo(boolean success, String edition, int mTotalMemory, int mUsedMemory) {

    }

    public void onDataPacket(boolean success, int allStep, int allSportTime, int allDistance, DataPacket packet) {

    }

    public void onRateResult(boolean success, int changed, int heartRate, int bloodPressure) {

    }

    public void onStatusChanged(int bloodOxygen) {

    }

    /**
     * Runs each listener synchronously on the caller's thread, so a slow listener delays the
     * listeners after it.
     */
    public final void notifyResult(boolean success, int keyCode) {
        for (TaskListener listener : listeners) {
            listener.onResult(success, keyCode);
        }
    }


    public final void notifyResultSportsModes(boolean success, int readConfigInPackageType, int mAllKeyMode, int sportsModes, SportRecord sportsModeBean) {
        for (TaskListener listener : listeners) {
            listener.onResultSportsModes(success, readConfigInPackageType, mAllKeyMode, sportsModes, sportsModeBean);
        }
    }


    /**
     * Returns the live map, not a copy, so a caller's change affects which codes end persistent
     * tasks.
     */
    public Map<Integer, Integer> getModeStates() {
        return modeStates;
    }

    public boolean isConnected() {
        return connected;
    }

    public void addListener(TaskListener listener) {
        this.listeners.add(listener);
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void removeListener(TaskListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * The nested holder's static field is created once, on the first get, by the JVM's class
     * initialisation, which gives lazy thread-safe creation without locks.
     */
    public static class Holder {
        public static final BleManager INSTANCE = new BleManager();

        public static BleManager get() {
            return Holder.INSTANCE;
        }
    }
}
