/*
 * Single-method callback that reports one int, its parameter named mode.
 */
package app.ble.callback;

/**
 * @ClassName IntCallback
 */
public interface IntCallback {

    void onResult(int mode);
}
