/*
 * Single-method callback delivering one int value to its implementer.
 */
package app.ble.callback;

public interface IntCallback4 {

    void onResult(int value);
}
