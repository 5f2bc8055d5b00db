/*
 * Single-method callback reporting a success flag, an int status and a message string.
 */
package app.ble.callback;

public interface FlagCodeTextListener {

    void onResult(boolean success, int status, String message);

}
