/*
 * Receives watch connection changes and battery levels from the WatchDialogs status receiver.
 */
package app.watch.dialog;

public interface WatchStatusCallback {

    // 手表连接状态改变回调
    void onWatchStatusChanged(boolean connected);

    // 手表电量改变回调
    void onBatteryChanged(int battery);

}
