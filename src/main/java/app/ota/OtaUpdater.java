/*
 * Runs a firmware update for the connected watch: it asks the server for the latest version,
 * downloads the file with OkHttp into the app's files directory, then installs it along one of
 * three paths. The path depends on the watch type: WatchOtaHelper for S2Pro/S8/WD006/S4,
 * M120OtaManager for M120/M200, or the Nordic DFU service through startDfu. Progress and results
 * come back through resultHandler messages, the DfuProgressListener and the OtaCallback, are
 * forwarded to OtaView, and end by opening OtaResultActivity and finishing the hosting activity.
 * The usual call order is constructor, init, checkVersion, startDownload, startOta or startDfu,
 * then release. State is kept in public fields that the callbacks read and write, and every
 * handler is bound to the thread that created it.
 */
package app.ota;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseEntry;
import com.ixtevia.motowatchlite.base.BaseObserver;
import com.ixtevia.motowatchlite.data.bean.DeviceVersionBean;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.ui.mywatch.ota.OtaResultActivity;
import com.ixtevia.motowatchlite.ui.mywatch.service.DfuService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

import app.data.WatchDataDao;
import app.data.WatchDataRepository;

import m120ota.M120OtaManager;
import ota.OtaCallback;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import toast.ToastUtils2;

import com.yc.pedometer.sdk.WatchOtaHelper;

public class OtaUpdater {
    public Context context;
    public OtaView view;

    /**
     * Set only when the server's version is numerically higher than the stored device id; after a
     * successful update it is written back as the new device id (on the WatchOtaHelper path once
     * progress goes past 99, and on M120 status 5).
     */
    public String pendingVersion;
    /**
     * Set whenever the server returns any non-empty version, even one that is not newer; only the
     * Nordic DFU completion stores it as the device id.
     */
    public String remoteVersion;

    public WatchDataDao apiService;
    /**
     * Starts empty, so startDownload only shows the network-error toast until checkVersion has
     * found a newer version that comes with a URL.
     */
    public String downloadUrl = "";
    /**
     * Assigned by downloadFirmware before the transfer runs and read by startOta, so it stays null
     * until a download has been started.
     */
    public String downloadPath;

    // OTA状态信息
    public DfuProgressListener progressListener = null;
    public WatchOtaHelper otaHelper;

    public boolean otaSuccess;
    /**
     * Holds the server's getbNeedCleanDate value. It is passed to the result screen as the
     * "datacode" extra, and a value of 1 also turns on the reset flags on the M120 success path.
     */
    public int dataCode = 0;
    /**
     * Blocks a second download: it is set true when the request is queued and cleared by the
     * download handler on failure or completion.
     */
    public boolean downloading = false;

    public BluetoothAdapter defaultAdapter = null;

    public BluetoothDevice device;
    public Handler mainHandler;
    /**
     * Gates startDfu. Only updateDfuRunningState sets it, and only to true when DfuService is
     * already running; nothing here sets it back to false.
     */
    public boolean deviceReady;

    /**
     * 0 selects a zip package at firmwarePath. Any other value is passed as the type to
     * setBinOrHex together with firmwareUri and firmwarePath, plus the init file.
     */
    public int firmwareType;
    public String firmwarePath;
    public Uri firmwareUri;

    public String initFilePath;
    public Uri initFileUri;
    public Handler timeoutHandler;
    public Handler resultHandler;

    /**
     * When true, finding the matching watch during a scan starts DFU at once.
     */
    public boolean autoConnect = false;

    /**
     * Read by leScanCallback on the UI thread, so scan results that arrive after the scan was
     * marked stopped are dropped.
     */
    public boolean scanning = false;
    public SyncStatusReceiver syncReceiver;

    public BluetoothAdapter bluetoothAdapter = null;

    public class SyncStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent or action is ignored; only the sync-status action reaches the view.
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                switch (action) {
                    case "msg_update_SYNC_status":
                        // A missing extra counts as syncing (true).
                        boolean mSyncData = intent.getBooleanExtra("syncData", true);
                        view.onSyncStatusChanged(mSyncData);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The constructor only stores its arguments and the repository. init must run before any
     * method that uses the handlers, the adapter or otaHelper.
     */
    public OtaUpdater(Context context, OtaView view) {
        this.context = context;
        this.view = view;
        apiService = WatchDataRepository.getInstance();
    }

    public void init() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();//获取蓝牙适配器

        // A Handler built without a Looper binds to the calling thread's looper. init therefore
        // has to run on a thread that has one, normally the main thread, and every result message
        // and post then runs there.
        timeoutHandler = new Handler();
        mainHandler = new Handler();
        initResultHandler();
        initProgressListener();

        // Marks the device ready when a DFU from an earlier screen is still running, so startDfu
        // is not refused.
        updateDfuRunningState();

        // Only these four types create otaHelper. startOta and release test the same four types
        // before they touch it.
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro
                || WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8
                || WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_WD006
                || WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S4) {

            otaHelper = WatchOtaHelper.getInstance(context);
            otaHelper.setHandler(resultHandler);
            otaHelper.init();
        }
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120 || WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
            // This receiver registration is undone by release for the same two types.
            M120OtaManager.getInstance(context).registerBluetoothReceiver();
        }
    }

    public void initDefaultAdapter() {
        defaultAdapter = BluetoothAdapter.getDefaultAdapter();//获取蓝牙适配器
    }

    public final void initResultHandler() {
        // Message codes: 101 comes from sendDeviceMessage; 100, 102, 3 and 103 come from whoever
        // holds this handler, such as WatchOtaHelper after setHandler. 102 ends with the result
        // screen, 100 only records the outcome, and 3 and 103 report progress.
        resultHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {

                    case 102: // OTA 结束
                        // msg.obj must carry a Boolean; a null obj throws on unboxing.
                        otaSuccess = (boolean) msg.obj;
                        Intent intent_fail = new Intent(context, OtaResultActivity.class);

                        if (otaSuccess)
                            intent_fail.putExtra("success", true);
                        else
                            intent_fail.putExtra("success", false);

                        intent_fail.putExtra("datacode", dataCode);

                        // The context must be an Activity, because the cast on the next line
                        // throws for any other Context.
                        context.startActivity(intent_fail);
                        ((Activity) context).finish();
                        break;
                    case 100:
                        // Only records the outcome and changes no screen.
                        otaSuccess = (Boolean) msg.obj;
                        break;
                    case 3: // OTA 进度
                        int progress = (int) msg.obj;
                        view.onOtaProgress(progress);
                        break;

                    case 101: // 扫描到设备
                        BluetoothDevice bluetoothDevice = (BluetoothDevice) msg.obj;
                        // Compares the first 14 characters of the two addresses, which for
                        // "AA:BB:CC:DD:EE:FF" is "AA:BB:CC:DD:EE". A scanned address that differs
                        // only in its last byte therefore still matches.
                        if (WatchApplication.getDeviceTools().get_ble_mac().substring(0, 14).equals(bluetoothDevice.getAddress().substring(0, 14))) {
                            device = bluetoothDevice;
                            toggleScan(false);
                            // With autoConnect off, the found device is only stored and the scan
                            // stopped, so a later startDfu call can use it.
                            if (autoConnect) {
                                initDefaultAdapter();
                                startDfu();
                            }
                        }
                        break;
                    case 103:
                        // Unlike code 3, this progress value comes in arg1, not obj.
                        int offset = (int) msg.arg1;
                        if (view != null) {
                            view.onOtaProgress(offset);

                            // Only a value above 99 (that is, 100) saves pendingVersion as the
                            // device id; 99 does not.
                            if (offset > 99)
                                WatchApplication.getDeviceTools().set_device_id(pendingVersion);
                        }
                        break;
                }
                super.handleMessage(msg);
            }
        };

    }

    public void registerProgressListener() {
        // Must follow init, because progressListener is null before initProgressListener runs and
        // again after release.
        DfuServiceListenerHelper.registerProgressListener(context, progressListener);
    }

    public final void initProgressListener() {
        progressListener = new DfuProgressListenerAdapter() {
            @Override
            public void onDeviceConnecting(final String deviceAddress) {
            }

            @Override
            public void onDeviceDisconnecting(final String deviceAddress) {
            }

            @Override
            public void onDfuProcessStarting(final String deviceAddress) {
            }

            @Override
            public void onEnablingDfuMode(final String deviceAddress) {
            }

            @Override
            public void onProgressChanged(final String deviceAddress, final int percent, final float speed, final float avgSpeed, final int currentPart, final int partsTotal) {
                // The library's percent goes straight to the view.
                view.onOtaProgress(percent);
            }

            @Override
            public void onFirmwareValidating(final String deviceAddress) {
            }

            @Override
            public void onDfuCompleted(final String deviceAddress) {
                // Stores remoteVersion rather than pendingVersion; if no version check has run, it
                // keeps the old id.
                if (remoteVersion != null)
                    WatchApplication.getDeviceTools().set_device_id(remoteVersion);
                Intent intent_compelet = new Intent(context, OtaResultActivity.class);
                intent_compelet.putExtra("success", true);
                intent_compelet.putExtra("datacode", dataCode);
                context.startActivity(intent_compelet);
                ((Activity) context).finish();
                // Removes the package file of this name from the first external media directory;
                // the result of delete is not checked.
                File file = new File(context.getExternalMediaDirs()[0], "W106_S_ota.zip");
                file.delete();
            }

            @Override
            public void onError(final String deviceAddress, final int error, final int errorType, final String message) {
                // Unlike the success paths, no "datacode" extra is added here.
                Intent intent_error = new Intent(context, OtaResultActivity.class);
                intent_error.putExtra("success", false);
                context.startActivity(intent_error);
                ((Activity) context).finish();
                File file = new File(context.getExternalMediaDirs()[0], "W106_S_ota.zip");
                file.delete();
                // This Handler binds to the thread that delivers onError. 200 ms later it cancels
                // the notification with id 283.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        manager.cancel(283);
                    }
                }, 200);

            }
        };
    }

    public void requestVersionCheck() {
        checkVersion();
    }

    public void startDfu() {
        // Without a running DfuService, which is the only thing that sets deviceReady, only the
        // "error" toast is shown.
        if(!deviceReady) {
            ToastUtils2.show("error");
            return;
        }

        boolean keepBond = false;
        boolean forceDfu = false;
        boolean packetReceiptNotificationEnabled = false;

        // "12" parses to 12, so the catch fallback gives the same value.
        String mReceiptRateValue = String.valueOf(12);
        int mPacketsReceiptNotificationsValue = 12;
        try {
            mPacketsReceiptNotificationsValue = Integer.parseInt(mReceiptRateValue);
        } catch (final NumberFormatException e) {
            mPacketsReceiptNotificationsValue = 12;
        }

        final DfuServiceInitiator starter = new DfuServiceInitiator(device.getAddress())
                .setDeviceName(device.getName())
                .setKeepBond(keepBond)
                .setForceDfu(forceDfu)
                .setPacketsReceiptNotificationsEnabled(packetReceiptNotificationEnabled)
                .setPacketsReceiptNotificationsValue(mPacketsReceiptNotificationsValue)
                .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true);

        // With foreground off, DfuService is not started as a foreground service.
        starter.setForeground(false);

        if (firmwareType == 0) {
            starter.setZip(null, firmwarePath);
        } else {
            starter.setBinOrHex(firmwareType, firmwareUri, firmwarePath).setInitFile(initFileUri, initFilePath);
        }

        // Progress and the result then arrive at progressListener once registerProgressListener
        // has been called.
        starter.start(context, DfuService.class);
    }

    public void startDownload() {
        if (downloading)
            return;
        // The file name is fixed, so each download overwrites the previous file in the files
        // directory.
        if (downloadUrl != null && downloadUrl.length() > 0)
            downloadFirmware("RH112TRUV002423.bin");
        else
            ToastUtils2.show(context.getResources().getString(R.string.net_error));
    }

    /**
     * 下载固件到应用目录
     */
    public final void downloadFirmware(String fileName) {
        // Created on the caller's thread. OkHttp calls back on its own worker thread, so all view
        // updates and changes to downloading go through this handler: 1 is progress, 2 is failure
        // and 3 is complete.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        Bundle b = msg.getData();
                        int count = b.getInt("count");
                        view.onDownloadProgress(count);
                        // Each progress message sets the flag true again.
                        downloading = true;
                        break;
                    case 2://下载失败
                        ToastUtils2.show(context.getResources().getString(R.string.ota_download_fail));
                        downloading = false;
                        break;
                    case 3:
                        downloading = false;
                        view.onDownloadComplete();
                        break;
                }
            }
        };

        try {
            Long time = System.currentTimeMillis();
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(downloadUrl).build();
            //开始下载
            File file = new File(context.getFilesDir(), fileName);
            // Set before the result is known, so it points at the file even when the download
            // fails.
            downloadPath = file.getPath();
            downloading = true;
            client.newCall(request).enqueue(new Callback() {
                FileOutputStream fos = null;
                InputStream is = null;

                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    Message message = new Message();
                    message.what = 2;
                    handler.sendMessage(message);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    long total;
                    byte[] buf = new byte[1024];
                    int len;
                    String rootDir = context.getExternalMediaDirs()[0].getAbsolutePath();
                    int curPercent = 0;
                    long fileTotal = 0;
                    try {
                        is = response.body().byteStream();
                        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                        // contentLength is -1 when the server sends no length.
                        total = response.body().contentLength();
                        fos = new FileOutputStream(file);
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            fileTotal += len;
                            // For total = 2048, the first 1024-byte read gives 50 and the second
                            // gives 100. A message goes out only when the whole percent rises, and
                            // an unknown length stays at 0, so no progress is sent.
                            int progress = total > 0 ? (int) (fileTotal * 1.0f / total * 100) : 0;
                            if (progress > curPercent) {
                                Message message = new Message();
                                message.what = 1;
                                Bundle b = new Bundle();
                                b.putInt("count", progress);//数据
                                message.setData(b);
                                handler.sendMessage(message);
                                curPercent = progress;
                            }
                        }
                        fos.flush();
                        // It counts as complete when the length was unknown, or when the saved
                        // file's size equals the declared length. A body that ends early (say 1500
                        // of 2048 bytes) reports failure.
                        if (total < 0 || total == file.length()) {
                            Message message = new Message();
                            message.what = 3;
                            handler.sendMessage(message);
                        } else {
                            Message message = new Message();
                            message.what = 2;
                            handler.sendMessage(message);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = 2;
                        handler.sendMessage(message);
                    } finally {
                        // Each stream is closed on its own, so a failing close on the input still
                        // lets the output close.
                        if (is != null) try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (fos != null)
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                    }
                }
            });
        } catch (Exception e) {
            // Reached when building or queuing the request throws, for example on a malformed URL;
            // code 2 clears downloading again.
            Message message = new Message();
            message.what = 2;
            handler.sendMessage(message);
            e.printStackTrace();
        }
    }

    /**
     * 检测版本
     */
    public void checkVersion() {
        // Shows "no update" right away, before the request has finished.
        view.onVersionChecked(false, 0);
        BaseObserver<DeviceVersionBean> baseObserver = new BaseObserver<DeviceVersionBean>(context, "获取版本信息") {

            @Override
            public void onSuccees(BaseEntry<DeviceVersionBean> deviceVersionBeanBaseEntry) throws Exception {
                // A missing body, or a null or empty version code, counts as no update.
                if (deviceVersionBeanBaseEntry.getData() != null && deviceVersionBeanBaseEntry.getData().getVersionCode() != null && deviceVersionBeanBaseEntry.getData().getVersionCode().length() > 0) {
                    remoteVersion = deviceVersionBeanBaseEntry.getData().getVersionCode();
                    // Both versions are parsed as integers: server "125" against device "120" is
                    // an update, and "120" against "120" is not.
                    if (Integer.valueOf(deviceVersionBeanBaseEntry.getData().getVersionCode()) > Integer.valueOf(WatchApplication.getDeviceTools().get_device_id())) {
                        pendingVersion = deviceVersionBeanBaseEntry.getData().getVersionCode();
                        // A newer version without a download URL is treated as no update.
                        if (deviceVersionBeanBaseEntry.getData().getUrl() != null && deviceVersionBeanBaseEntry.getData().getUrl().length() > 0) {
                            downloadUrl = deviceVersionBeanBaseEntry.getData().getUrl();
                            dataCode = deviceVersionBeanBaseEntry.getData().getbNeedCleanDate();
                            // The second argument is the same getbNeedCleanDate value saved in
                            // dataCode.
                            view.onVersionChecked(true, deviceVersionBeanBaseEntry.getData().getbNeedCleanDate());
                            if (deviceVersionBeanBaseEntry.getData().getRemark() != null)
                                view.showUpdateRemark(deviceVersionBeanBaseEntry.getData().getRemark(), deviceVersionBeanBaseEntry.getData().getVersionCode());
                        } else {
                            view.onVersionChecked(false, 0);
                        }

                    } else {
                        view.onVersionChecked(false, 0);
                    }
                } else {
                    view.onVersionChecked(false, 0);
                }

            }

            @Override

            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                view.onVersionChecked(false, 0);
            }

        };
        // The answer arrives in the observer above.
        apiService.fetchDeviceVersion(context, baseObserver);
    }

    @SuppressLint("MissingPermission")
    public final void toggleScan(final boolean enable) {
        if (enable) {
            // Turns Bluetooth on if it is off, then starts the scan straight away without waiting
            // for the adapter to come up.
            if (!bluetoothAdapter.isEnabled()) {
                bluetoothAdapter.enable();
            }
            // The stop posted here runs 20 s later whether or not a match has already stopped the
            // scan.
            long SCAN_TIMEOUT = 20 * 1000;
            timeoutHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    markNotScanning();
                    bluetoothAdapter.stopLeScan(leScanCallback);//停止扫描
                }
            }, SCAN_TIMEOUT);
            //开始扫描
            markScanning();
            // The flag is set before starting, so the first results pass the check in
            // leScanCallback.
            bluetoothAdapter.startLeScan(leScanCallback);
        } else {
            markNotScanning();
            bluetoothAdapter.stopLeScan(leScanCallback);//停止扫描
        }
    }

    @SuppressLint("NewApi")
    public BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(final BluetoothDevice device, int rssi,
                             final byte[] scanRecord) {

            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Results are handled on the UI thread and only while scanning is true, so
                    // matches are not handled after the scan is marked stopped.
                    if (scanning) {
                        sendDeviceMessage(device);
                    }
                }
            });
        }
    };

    public final boolean isDfuServiceRunning() {
        final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Compares class names with every running service the system lists; a single DfuService
        // entry gives true.
        for (final ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (DfuService.class.getName().equals(service.service.getClassName()))
                return true;
        }
        return false;
    }

    public void unregisterSyncReceiver() {
        // The reference is cleared even when context is null, so a second call does nothing.
        if (syncReceiver != null) {
            if (context != null) {
                WatchApplication.getInstance().getBroadcastManager().unregisterReceiver(syncReceiver);
            }
            syncReceiver = null;
        }
    }

    public void registerSyncReceiver() {
        // A fresh receiver is created on each call and registered with the app's broadcast manager
        // for the sync-status action only.
        syncReceiver = new SyncStatusReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("msg_update_SYNC_status");
        WatchApplication.getInstance().getBroadcastManager().registerReceiver(syncReceiver, filter);
    }

    public final void updateDfuRunningState() {
        if (isDfuServiceRunning()) {
            deviceReady = true;
        }
    }

    public void release() {
        // Clearing the field means a later registerProgressListener call passes a null listener.
        if (progressListener != null) {
            DfuServiceListenerHelper.unregisterProgressListener(context, progressListener);
            progressListener = null;
        }

        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro || WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8
                || WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_WD006 || WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S4) {
            // Safe to call only after init ran for these same types, because that is where
            // otaHelper is assigned.
            otaHelper.release();
        }
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120 || WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
            M120OtaManager.getInstance(context).unregisterBluetoothReceiver();
        }
    }

    public void showNoticeDialog() {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View v = inflater.inflate(R.layout.dialog_notification_disturb, null);
        TextView button = (TextView) v.findViewById(R.id.tv_ok);
        TextView title = (TextView) v.findViewById(R.id.tv_title);
        TextView summary = (TextView) v.findViewById(R.id.tv_summary);
        title.setText(context.getResources().getString(R.string.data_notice));
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro || WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8
                || WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_WD006 || WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S4)
            summary.setText(context.getResources().getString(R.string.ota_notice_one));
        else
            summary.setText(context.getResources().getString(R.string.ota_notice_one));

        // The dialog sits at the bottom at full width. Taps outside do not close it, so only tv_ok
        // closes it.
        final Dialog dialog = new Dialog(context, R.style.dialog_bg);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置布局
        dialog.setContentView(v);//自定义布局应该在这里添加，要在dialog.show()的前面
        Window window = dialog.getWindow();
        //将该窗口的绘制设置为底部
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimViewshow);
        //获得该窗口的属性
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        /*将属性设置给窗体*/
        window.setAttributes(params);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
    }

    public final void markScanning() {
        scanning = true;
    }

    public final void markNotScanning() {
        scanning = false;
    }

    public final void sendDeviceMessage(BluetoothDevice device) {
        // Carries a scan result into resultHandler as code 101, where the address check runs.
        Message message = new Message();
        message.what = 101;
        message.obj = device;
        resultHandler.sendMessage(message);
    }

    public final int apiLevel = 31;

    public void startOta() {
        // downloadPath must already be set by downloadFirmware; a File built from a null path
        // throws NullPointerException.
        File file = new File(downloadPath);
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro || WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8
                || WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_WD006 || WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S4) {
            // prepare runs before startOta. Progress and the result then come back as messages on
            // resultHandler.
            otaHelper.prepare();
            otaHelper.startOta(downloadPath);
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120 || WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
            // Uses the application context. Callbacks may come from another thread, so status 5
            // and progress are posted onto resultHandler's thread.
            M120OtaManager.getInstance(WatchApplication.getInstance()).upgrade(downloadPath, new OtaCallback() {
                @Override
                public void onError(int errorCode, String errorDescription) {
                    // Acts only while otaSuccess is false, so once a success has been recorded a
                    // later error opens no failure screen.
                    if (!otaSuccess) {
                        Intent intent_fail = new Intent(context, OtaResultActivity.class);
                        otaSuccess = false;

                        intent_fail.putExtra("success", otaSuccess);

                        intent_fail.putExtra("datacode", dataCode);

                        context.startActivity(intent_fail);
                        ((Activity) context).finish();
                    }
                }

                @Override
                public void onStatus(int status) {
                    switch (status) {
                        case 0:
                            // An unknown state (0) is reported as an error with code 0.
                            onError(0, "STATE_UNKNOWN");
                            break;
                        case 5: // 升级成功
                            resultHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    otaSuccess = true;
                                    // The reset flags are set only when dataCode is 1 and the
                                    // device is not isDeviceUidMotoOnly; in every other case the
                                    // reset flag is cleared.
                                    if(dataCode == 1 && !WatchApplication.getDeviceTools().isDeviceUidMotoOnly()) {
                                        // 需要加设置的逻辑
                                        WatchApplication.getDeviceTools().setDeviceOtaNeedReset(true);
                                        // 将取当前时间+1小时的整点小时数
                                        WatchApplication.getDeviceTools().setOtaNeedXXXHour( Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1);
                                        // The stored hour is the current hour plus one, not
                                        // wrapped: at 14:20 it stores 15, and at 23:40 it stores
                                        // 24. The exact time is saved next to it.
                                        WatchApplication.getDeviceTools().setOtaTimeInMillis(System.currentTimeMillis());
                                    } else {
                                        WatchApplication.getDeviceTools().setDeviceOtaNeedReset(false);
                                    }
                                    // The new version is saved before the result screen opens and
                                    // this activity finishes.
                                    WatchApplication.getDeviceTools().set_device_id(pendingVersion);
                                    Intent intent_success = new Intent(context, OtaResultActivity.class);
                                    intent_success.putExtra("success", true);
                                    intent_success.putExtra("datacode", dataCode);
                                    context.startActivity(intent_success);
                                    ((Activity) context).finish();
                                }
                            });
                            break;
                    }
                }

                @Override
                public void onProgress(int progress) {
                    // Posted so that view.onOtaProgress runs on resultHandler's thread rather than
                    // the caller's.
                    resultHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.onOtaProgress(progress);
                        }
                    });
                }
            });
        }
    }
}
