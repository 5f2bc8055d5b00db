/*
 * Single-method callback with the same one-int shape as IntCallback.
 */
package app.ble.callback;

public interface IntCallback2 {

    void onResult(int mode);
}
