/*
 * Another single-method callback taking one int, identical in shape to IntCallback.
 */
package app.ble.callback;

public interface IntCallback3 {

    void onResult(int mode);
}
