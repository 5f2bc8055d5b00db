/*
 * Single-method callback receiving a StringBuilder and a byte array together.
 */
package app.ble.callback;

public interface TextBytesListener {

    void onResult(StringBuilder text, byte[] data);

}
