package app.ble.callback;

public interface HeartRateListener {

    /**
     * EcgProcessor reports each nonzero real-time rate computed from the ECG samples here.
     */
    void onHeartRate(int rate);
}
