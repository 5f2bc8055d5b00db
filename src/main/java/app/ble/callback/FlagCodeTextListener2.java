/*
 * Single-method callback delivering a boolean state, an int value and a string.
 */
package app.ble.callback;

public interface FlagCodeTextListener2 {

    void onResult(boolean state, int value, String data);

}
