/*
 * Watch-face callback contract taking an int status plus generically typed parameter dispatches.
 */
package app.ble.callback;

public interface WatchFaceCustomListener {

    void onWatchFaceCustomStatus(int flag);

    <T> void dispatchWatchFaceParams(int type, T message);

}
