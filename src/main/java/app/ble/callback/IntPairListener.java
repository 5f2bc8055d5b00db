/*
 * Single-method callback delivering two ints, a command and a mode.
 */
package app.ble.callback;

public interface IntPairListener {

    void onResult(int command, int mode);
}
