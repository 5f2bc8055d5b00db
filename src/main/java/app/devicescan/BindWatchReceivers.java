/*
 * Registers two broadcast receivers on the broadcast manager from WatchApplication.getInstance()
 * and forwards scan and bind commands to the watch manager from
 * WatchApplication.getWatchManager(). The scan receiver passes stop and success events to the
 * ScanListener. On success it forwards the broadcast to BindWatchActivity and finishes the hosting
 * ScanActivity. The bind receiver opens BindResultActivity with a "bindResult" extra and finishes
 * the hosting BindWatchActivity. Because each receiver casts the stored context, that context must
 * be the activity type matching the receiver registered.
 */
package app.devicescan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.bindwatch.BindResultActivity;
import com.ixtevia.motowatchlite.ui.bindwatch.BindWatchActivity;
import com.ixtevia.motowatchlite.ui.bindwatch.ScanActivity;

public class BindWatchReceivers {

    /**
     * Non-null only between registerScanReceiver and unregisterScanReceiver; the unregister method
     * keeps this reference to remove the same instance.
     */
    public ScanReceiver scanReceiver;
    public BindResultReceiver bindReceiver;
    public Context context;
    /**
     * Stays null when built with the context-only constructor, yet ScanReceiver calls it without a
     * null check.
     */
    public ScanListener listener;

    public BindWatchReceivers(Context context, ScanListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Leaves listener null, so this form suits registerBindReceiver only; a scan broadcast would
     * dereference the null listener.
     */
    public BindWatchReceivers(Context context) {
        this.context = context;
    }

    /**
     * Creates a fresh receiver on each call and listens for the stop and success actions that
     * ScanReceiver switches on.
     */
    public void registerScanReceiver() {
        this.scanReceiver = new ScanReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("msg_stop_scan");
        intentFilter.addAction("msg_scan_success");
        WatchApplication.getInstance().getBroadcastManager().registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Listens for exactly the two actions BindResultReceiver handles.
     */
    public void registerBindReceiver() {
        this.bindReceiver = new BindResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("msg_bind_success");
        intentFilter.addAction("msg_bind_failed");
        WatchApplication.getInstance().getBroadcastManager().registerReceiver(bindReceiver, intentFilter);
    }

    /**
     * Clearing the field after removal makes a repeated call a no-op instead of unregistering
     * twice.
     */
    public void unregisterScanReceiver() {
        if (scanReceiver != null) {
            WatchApplication.getInstance().getBroadcastManager().unregisterReceiver(scanReceiver);
            scanReceiver = null;
        }
    }

    public void unregisterBindReceiver() {
        if (bindReceiver != null) {
            WatchApplication.getInstance().getBroadcastManager().unregisterReceiver(bindReceiver);
            bindReceiver = null;
        }
    }

    public void handleIntent(Intent intent) {
        WatchApplication.getWatchManager().handleIntent(intent);
    }

    /**
     * The stored context is passed along here and in sendBindRequest; the other delegates need no
     * context.
     */
    public void initService() {
        WatchApplication.getWatchManager().initService(context);
    }

    public boolean isConnected() {
        return WatchApplication.getWatchManager().isConnected();
    }

    public void startScan() {
        WatchApplication.getWatchManager().startScan();
    }

    public void onBindStart() {
        WatchApplication.getWatchManager().onBindStart();
    }

    public void disconnect() {
        WatchApplication.getWatchManager().disconnect();
    }

    public void stopScan() {
        WatchApplication.getWatchManager().stopScan();
    }

    public void stopService() {
        WatchApplication.getWatchManager().stopService();
    }

    public void refreshDevice() {
        WatchApplication.getWatchManager().refreshDevice();
    }

    public void clearSession() {
        WatchApplication.getWatchManager().clearSession();
    }

    public void sendBindRequest() {
        WatchApplication.getWatchManager().sendBindRequest(context);
    }

    /**
     * Static because it uses only the application-wide watch manager, so it works without an
     * instance.
     */
    public static String getLastDeviceAddress() {
        return WatchApplication.getWatchManager().getLastDeviceAddress();
    }

    /**
     * Uses the outer stored context, not the context argument, both to start the result screen and
     * to finish the host, so that context must be a BindWatchActivity.
     */
    public class BindResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent or action is ignored, and any action other than the two cases falls
            // out of the switch untouched.
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                switch (action) {
                    case "msg_bind_success": {
                        Intent intent1 = new Intent();
                        intent1.setClass(BindWatchReceivers.this.context, BindResultActivity.class);
                        // BindResultActivity tells the outcomes apart by this extra: "bindSuccess"
                        // here, "bindFailure" below.
                        intent1.putExtra("bindResult", "bindSuccess");
                        BindWatchReceivers.this.context.startActivity(intent1);
                        ((BindWatchActivity) BindWatchReceivers.this.context).finish();
                        break;
                    }
                    case "msg_bind_failed": {
                        Intent intent1 = new Intent();
                        intent1.setClass(BindWatchReceivers.this.context, BindResultActivity.class);
                        intent1.putExtra("bindResult", "bindFailure");
                        BindWatchReceivers.this.context.startActivity(intent1);
                        ((BindWatchActivity) BindWatchReceivers.this.context).finish();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Dispatches to the listener and, on success, moves from the scan screen to the bind screen.
     */
    public class ScanReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                switch (action) {
                    case "msg_stop_scan": {
                        // Requires a listener; with the context-only constructor this throws a
                        // NullPointerException.
                        listener.onStopScan();
                        break;
                    }
                    case "msg_scan_success": {
                        listener.onScanSuccess();
                        // Reuses the received broadcast intent, so its action and any extras
                        // travel into BindWatchActivity.
                        intent.setClass(BindWatchReceivers.this.context, BindWatchActivity.class);
                        BindWatchReceivers.this.context.startActivity(intent);
                        ((ScanActivity) BindWatchReceivers.this.context).finish();
                        break;
                    }
                }
            }
        }
    }
}
