/*
 * Same shape as WatchFaceCustomListener; BleEventDispatcher targets it when the watch-face mode is
 * 0.
 */
package app.ble.callback;

public interface WatchFaceOnlineListener {


    void onWatchFaceOnlineStatus(int flag);


    <T> void dispatchWatchFaceParams(int type, T message);


}
