/*
 * Callbacks ScanReceiver invokes when a device scan stops or succeeds.
 */
package app.devicescan;

public interface ScanListener {


    void onStopScan();

    void onScanSuccess();

}
