/*
 * Callback contract delivering an int watch-face status and a WatchFaceInfo object.
 */
package app.ble.callback;

import com.yc.pedometer.dial.WatchFaceInfo;

public interface WatchFaceListener {

    void onWatchFaceStatus(int flag);

    void onWatchFaceInfo(WatchFaceInfo info);

}
