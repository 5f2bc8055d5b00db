/*
 * Callback contract reporting progress with a current day, plus a completion signal.
 */
package app.ble.callback;

/**
 * @ClassName ProgressListener
 */
public interface ProgressListener {
    void onProgress(int progress, int currentDay);

    void onCompleted();
}
