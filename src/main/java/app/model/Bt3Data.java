package app.model;

/**
 * The classic-Bluetooth (BT3) link data the watch reports; BleEventDispatcher hands it on to its
 * StatusListener as it came.
 */
public class Bt3Data {
}
