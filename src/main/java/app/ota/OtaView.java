package app.ota;

/**
 * The firmware screen as OtaUpdater drives it: version check, firmware download and the upgrade
 * itself. OtaUpdater calls these on the main thread.
 */
public interface OtaView {

    /**
     * The watch's data sync started (true) or ended (false).
     */
    void onSyncStatusChanged(boolean syncing);

    /**
     * Upgrade progress in percent, 0 to 100.
     */
    void onOtaProgress(int progress);

    /**
     * Download progress of the firmware file in percent.
     */
    void onDownloadProgress(int progress);

    /**
     * The firmware file is saved and the upgrade can start.
     */
    void onDownloadComplete();

    /**
     * Whether a newer firmware exists, and how the upgrade goes (1: the watch's data is cleared).
     */
    void onVersionChecked(boolean updatable, int otaType);

    void showUpdateRemark(String remark, String version);
}
