/*
 * Callback contract receiving an int on increase and an int on decrease.
 */
package app.ble.callback;

public interface CountListener {

    void onIncrease(int length);

    void onDecrease(int count);

}
