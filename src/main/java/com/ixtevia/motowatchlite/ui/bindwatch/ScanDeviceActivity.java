/*
 * Scans for Bluetooth LE watches of the currently chosen watch type, lists the matching ones and
 * starts binding to the one the user picks. onCreate sets up views, lists and handlers in a fixed
 * order and then starts a timed scan. Scan results hop to the UI thread, travel as a handler
 * message and are filtered by device name before they fill two adapters and the parallel name and
 * address lists. The confirm button broadcasts a connect request for the selected entry and arms a
 * bind timeout. onWatchStatusChanged, called by the status dialogs or by that timeout, opens the
 * result screen and closes this one.
 */
package com.ixtevia.motowatchlite.ui.bindwatch;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.adapter.WS2ProWatchAdapter;
import com.ixtevia.motowatchlite.ui.adapter.WS8WatchAdapter;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.ui.home.HomeActivity;
import com.ixtevia.motowatchlite.util.DeviceTools;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.widget.WaterWaveView;

import app.watch.dialog.WatchStatusCallback;
import app.watch.dialog.WatchDialogs;

import java.util.ArrayList;
import java.util.List;

import app.devicescan.DeviceListAdapter;

public class ScanDeviceActivity extends AppCompatActivity implements WatchStatusCallback {
    /**
     * Holds the stored BLE MAC that resetAndScan clears before each fresh scan.
     */
    public DeviceTools deviceTools = WatchApplication.getDeviceTools();
    public ListView deviceList;
    public DeviceListAdapter deviceAdapter;
    /**
     * Scan window in milliseconds, here 10 000. scanLeDevices posts stopScan this long after each
     * start.
     */
    public int scanTimeout = 10 * 1000;
    /**
     * Bind window in milliseconds, here 25 000. After this the confirm button's runnable reports a
     * failure through onWatchStatusChanged(false).
     */
    public int bindTimeout = 25 * 1000;
    /**
     * Gate for scan results: leScanCallback forwards a device only while this is true, so results
     * that arrive after stopScan are dropped.
     */
    public boolean scanning = false;
    public BluetoothAdapter bluetoothAdapter = null;
    public Context context;
    public Handler delayHandler;
    public Dialog loadingDialog;
    public WatchDialogs presenter;
    @BindView(R.id.ll_scan)
    public LinearLayout mLayoutScanLL;

    @BindView(R.id.layout_scan_watch)
    public RelativeLayout mLayoutScan;
    @BindView(R.id.layout_find_watch)
    public LinearLayout mLayoutFind;
    @BindView(R.id.ll_blu_err)
    public LinearLayout mLayoutErro;
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.searchBtn)
    public ImageView mIvWatch;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.watchWave)
    public WaterWaveView mWatchWave;

    /**
     * RecyclerView adapter for the found-watch grid. It is built in initViews from deviceNames and
     * deviceAddresses.
     */
    public ScanWatchAdapter scanAdapter;
    //展示的设备名字列表
    public List<String> deviceNames = new ArrayList<>();
    //展示的设备mac地址列表
    public List<String> deviceAddresses = new ArrayList<>();
    public Handler handler;
    /**
     * Index into deviceNames and deviceAddresses used by the confirm button. It stays 0 until a
     * grid item is tapped, so the first found watch is bound by default.
     */
    public int selectedIndex = 0;
    /**
     * Wall-clock time when the connect broadcast was sent. onWatchStatusChanged compares elapsed
     * time against per-type limits.
     */
    public long bindStartTime = 0;

    // arg1 is 1 when the device is not in OTA mode
    public void notifyDeviceFound(BluetoothDevice device, int notOtaMode) {
        // Message code 101 is the only one initHandler's handler acts on. The Handler is created
        // on the main thread, so handleMessage runs there.
        Message message = new Message();
        message.what = 101;
        message.obj = device;
        message.arg1 = notOtaMode;
        handler.sendMessage(message);
    }

    /**
     * Turns each byte into two uppercase hex digits, masking with 0xFF so negative bytes don't
     * sign-extend. Example: {0x0A, (byte)0xFF} gives "0a" then "ff", so the result is "0AFF". A
     * null array returns a single space instead of an empty string.
     */
    public static String bytesToHex(byte[] bytes) {
        if(bytes == null) return " ";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            // Integer.toHexString drops the leading zero for values below 16, so one is added to
            // keep every byte two characters wide.
            if (hex.length() == 1) {
                sb.append('0');
                sb.append(hex);
            } else {
                sb.append(hex);
            }
        }
        return sb.toString().toUpperCase();
    }

    //扫描回调
    @SuppressLint("NewApi")
    public BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice scanDevice, int rssi, byte[] scanRecord) {
            // Scan callbacks may arrive off the UI thread. The work is posted to the UI thread so
            // the scanning flag and the handler are used from one thread.
            ScanDeviceActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String scanString = bytesToHex(scanRecord);
                    // This is the first "FF" in the hex text, a character match that need not fall
                    // on a byte boundary. If none is found, i is -1 and the substrings below read
                    // from near the start of the string.
                    int i = scanString.indexOf("FF");
                    boolean flg = false;
                    // The length checks keep substring inside the string. Records of 60 hex
                    // characters or fewer (30 bytes) are never examined.
                    if(scanString.length() > 60 && i + 8 <= scanString.length())
                    {
                        flg = (("50").equals(scanString.substring(i+6,i+8)) || ("50").equals(scanString.substring(i+2,i+4)));
                    }
                    boolean flgDfu = false;
                    if(scanDevice != null)
                    {
                        flgDfu = TextUtils.equals(scanDevice.getName(),"DfuTarg");

                    }
                    // flg and flgDfu only decide whether the raw record is logged. They don't
                    // affect whether the device is reported.
                    if(flg||flgDfu) LogUtils.e("main", "msg="+ scanString);
                    // A record containing this fixed hex pattern counts as OTA mode, and the
                    // device is reported with arg1 0. All others get 1.
                    boolean isOtaMode = scanString.contains("504C303031");
                    if(scanning) notifyDeviceFound(scanDevice, isOtaMode ? 0 : 1);
                }
            });
        }
    };

    /**
     * Ends a bind attempt. On success it records a connect type string per watch type and opens
     * BindResultActivity with "bindSuccess". On failure the type decides whether to give up now.
     * S2Pro waits until more than 35 000 ms after bindStartTime; S8 and WD006 wait until more than
     * 20 000 ms. M200 and M120 only dismiss the loading dialog when the device-click-reset flag is
     * set. Every other type fails at once.
     */
    @Override
    public void onWatchStatusChanged(boolean success) {
        Intent intent = new Intent();
        intent.setClass(this, BindResultActivity.class);
        if (success) {
            intent.putExtra("bindResult", "bindSuccess");
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The stored connect type string is chosen from the current watch type. M120 is stored
            // as "M80", and any type not listed is stored as "WS4".
            if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro) {
                WatchApplication.getDeviceTools().setWatchConnectType("UTE");
            } else if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8) {
                WatchApplication.getDeviceTools().setWatchConnectType("S8");
            } else if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_WD006) {
                WatchApplication.getDeviceTools().setWatchConnectType("WD006");
            } else if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
                WatchApplication.getDeviceTools().setWatchConnectType("M200");
            } else if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120) {
                WatchApplication.getDeviceTools().setWatchConnectType("M80");
            } else {
                WatchApplication.getDeviceTools().setWatchConnectType("WS4");
            }
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            finish();
        } else if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro) {
            // Elapsed time is measured with System.currentTimeMillis, so a change to the device
            // clock during binding shifts it.
            if (System.currentTimeMillis() - bindStartTime > 35000L) {
                presenter.disconnectWatch();
                intent.putExtra("bindResult", "bindFailed");
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                finish();
            }
        } else if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8) {
            if (System.currentTimeMillis() - bindStartTime > 20000L) {
                presenter.disconnectWatch();
                intent.putExtra("bindResult", "bindFailed");
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                finish();
            }
        } else if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_WD006) {
            if (System.currentTimeMillis() - bindStartTime > 20000L) {
                presenter.disconnectWatch();
                intent.putExtra("bindResult", "bindFailed");
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                finish();
            }
        } else if (WatchApplication.getWatchManager().getWatchType() != WatchAdapterFactory.WatchType.TYPE_M200
                && WatchApplication.getWatchManager().getWatchType() != WatchAdapterFactory.WatchType.TYPE_M120) {
            intent.putExtra("bindResult", "bindFailed");
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            finish();
        } else if (WatchApplication.getDeviceTools().isDeviceClickReset()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } else {
            intent.putExtra("bindResult", "bindFailed");
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            finish();
        }
    }

    /**
     * The order of setup calls matters. initViews creates deviceList, bluetoothAdapter,
     * delayHandler and scanAdapter, which initDeviceList, the Bluetooth check and resetAndScan
     * use. initHandler must run before scanning starts because scan results are sent to handler.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scand_device);
        ButterKnife.bind(this);
        context = ScanDeviceActivity.this;
        mWatchWave.startWave();
        // presenter reports bind outcomes back through this activity's WatchStatusCallback methods
        // once its receiver is started.
        presenter = new WatchDialogs(this, this);
        presenter.startReceiver();
        setTitle("ScanDeviceActivity");
        initViews();
        initDeviceList();
        initHandler();
        if (!bluetoothAdapter.isEnabled()) {
            //如果未开启蓝牙,则自动开启
            bluetoothAdapter.enable();
        }
        //扫描设备
        resetAndScan();
    }

    /**
     * Stops scanning and removes all pending runnables on both handlers. This keeps a scan timeout
     * or bind timeout from touching views or calling finish after the activity is gone. The status
     * receiver is unregistered so no more onWatchStatusChanged calls arrive.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        scanLeDevices(false);
        delayHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        mWatchWave.stopWave();
        presenter.unregisterStatusReceiver();
        if (leScanCallback != null) {
            leScanCallback = null;
        }
    }

    /**
     * Handles back, confirm and retry. Confirm does nothing when no watch has been found yet;
     * otherwise it binds the entry at selectedIndex. Retry swaps the error panel back to the
     * scanning panel and starts a new timed scan.
     */
    @OnClick({R.id.ll_back, R.id.btn_ok, R.id.btn_again})
    @SuppressLint("AutoDispose")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                try {
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_ok:
                if (deviceNames.size() > 0) {

                    // Scanning is stopped before connecting, and the dialog reference is kept so
                    // every outcome path in onWatchStatusChanged can dismiss it.
                    loadingDialog = presenter.showLoading();
                    scanLeDevices(false);

                    WatchApplication.getInstance().onSyncEnd();
                    // The watch manager receives the MAC as the device address and the advertised
                    // name as the device token, taken at the same index from the parallel lists.
                    WatchApplication.getWatchManager().setDeviceAddress(deviceAddresses.get(selectedIndex));
                    WatchApplication.getWatchManager().setDeviceToken(deviceNames.get(selectedIndex));
                    // Each type resets the same message flag and sets default alarms, then
                    // broadcasts a type-specific connect action. WD006 and the fallback type reuse
                    // the S8 action. M120 and M200 share one action.
                    if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro) {
                        WatchApplication.getMessageUtils().setOldNewC2(0);
                        WS2ProWatchAdapter.initDefaultAlarms();
                        Intent mintent = new Intent("msg_connect_s2pro_moto");
                        mintent.putExtra("deviceName", deviceNames.get(selectedIndex));
                        mintent.putExtra("device", deviceAddresses.get(selectedIndex));
                        WatchApplication.getWatchManager().sendLocalBroadcast(mintent);
                    } else if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8) {
                        WatchApplication.getMessageUtils().setOldNewC2(0);
                        WS8WatchAdapter.initAlarms();
                        Intent mintent = new Intent("msg_connect_s8_moto");
                        mintent.putExtra("deviceName", deviceNames.get(selectedIndex));
                        mintent.putExtra("device", deviceAddresses.get(selectedIndex));
                        WatchApplication.getWatchManager().sendLocalBroadcast(mintent);
                    } else if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_WD006) {
                        WatchApplication.getMessageUtils().setOldNewC2(0);
                        WS8WatchAdapter.initAlarms();
                        Intent mintent = new Intent("msg_connect_s8_moto");
                        mintent.putExtra("deviceName", deviceNames.get(selectedIndex));
                        mintent.putExtra("device", deviceAddresses.get(selectedIndex));
                        WatchApplication.getWatchManager().sendLocalBroadcast(mintent);
                    } else if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120 || WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
                        WatchApplication.getMessageUtils().setOldNewC2(0);
                        WS8WatchAdapter.initAlarms();
                        Intent mintent = new Intent("msg_connect_s120_moto");
                        mintent.putExtra("deviceName", deviceNames.get(selectedIndex));
                        mintent.putExtra("device", deviceAddresses.get(selectedIndex));
                        WatchApplication.getWatchManager().sendLocalBroadcast(mintent);
                    } else {
                        WatchApplication.getMessageUtils().setOldNewC2(0);
                        WS8WatchAdapter.initAlarms();
                        Intent mintent = new Intent("msg_connect_s8_moto");
                        mintent.putExtra("deviceName", deviceNames.get(selectedIndex));
                        mintent.putExtra("device", deviceAddresses.get(selectedIndex));
                        WatchApplication.getWatchManager().sendLocalBroadcast(mintent);
                    }

                    // The start time is set after the broadcast. The timeout then calls
                    // onWatchStatusChanged(false) after bindTimeout ms, and that call applies the
                    // per-type elapsed-time rules.
                    bindStartTime = System.currentTimeMillis();
                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onWatchStatusChanged(false);
                            if (loadingDialog != null) loadingDialog.dismiss();
                        }
                    }, bindTimeout);
                }
                break;
            // Views are restored before scanLeDevices(true), which posts a fresh timeout. If that
            // scan also finds nothing, stopScan shows the error panel again.
            case R.id.btn_again:
                mLayoutErro.setVisibility(View.GONE);
                mLayoutScanLL.setVisibility(View.VISIBLE);
                mWatchWave.startWave();
                scanLeDevices(true);
                break;
            default:
                break;
        }
    }

    /**
     * Any saved BLE MAC is cleared, so binding starts from a blank address; then a scan starts.
     * Both branches scan, so the check only decides whether the MAC is reset first.
     */
    public void resetAndScan(){
        if (deviceTools.get_ble_mac() != null && !deviceTools.get_ble_mac().equals("")) {
            deviceTools.set_ble_mac("");
            scanLeDevices(true);
        } else {
            scanLeDevices(true);
        }
    }

    /**
     * A tap on the ListView connects directly to the tapped device by broadcasting the type's
     * connect action with its name and address. It then opens HomeActivity and finishes. Types
     * other than the four named ones get no broadcast but still navigate home.
     */
    @SuppressLint("MissingPermission")
    public void initDeviceList() {
        deviceAdapter = new DeviceListAdapter(this);
        deviceList.setAdapter(deviceAdapter);
        deviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WatchApplication.getInstance().onSyncEnd();
                if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro) {
                    BluetoothDevice device = deviceAdapter.getDevice(position);
                    Intent mintent = new Intent("msg_connect_s2pro_moto");
                    mintent.putExtra("deviceName", device.getName());
                    mintent.putExtra("device", device.getAddress());
                    WatchApplication.getWatchManager().sendLocalBroadcast(mintent);
                } else if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8) {
                    BluetoothDevice device = deviceAdapter.getDevice(position);
                    Intent mintent = new Intent("msg_connect_s8_moto");
                    mintent.putExtra("deviceName", device.getName());
                    mintent.putExtra("device", device.getAddress());
                    WatchApplication.getWatchManager().sendLocalBroadcast(mintent);
                } else if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_WD006) {
                    BluetoothDevice device = deviceAdapter.getDevice(position);
                    Intent mintent = new Intent("msg_connect_s8_moto");
                    mintent.putExtra("deviceName", device.getName());
                    mintent.putExtra("device", device.getAddress());
                    WatchApplication.getWatchManager().sendLocalBroadcast(mintent);
                } else if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120 || WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
                    BluetoothDevice device = deviceAdapter.getDevice(position);
                    Intent mintent = new Intent("msg_connect_s120_moto");
                    mintent.putExtra("deviceName", device.getName());
                    mintent.putExtra("device", device.getAddress());
                    WatchApplication.getWatchManager().sendLocalBroadcast(mintent);
                }
                startActivity(new Intent(ScanDeviceActivity.this, HomeActivity.class));
                finish();
            }
        });
    }

    /**
     * Sets the title and watch picture from the current watch type, with the S4 resources as the
     * fallback for any other type. It also creates the objects the other setup methods and the
     * scan depend on.
     */
    public void initViews() {
        if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro) {
            mTitle.setText(getResources().getString(R.string.watch_name_ute));
            mIvWatch.setImageDrawable(getResources().getDrawable(R.drawable.watch_ute));
        } else if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8) {
            mTitle.setText(getResources().getString(R.string.watch_name_s8));
            mIvWatch.setImageDrawable(getResources().getDrawable(R.drawable.watch_s8));
        } else if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_WD006) {
            mTitle.setText(getResources().getString(R.string.watch_name_wd006));
            mIvWatch.setImageDrawable(getResources().getDrawable(R.drawable.watch_wd006));
        } else if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
            mTitle.setText(getResources().getString(R.string.moto_watch_m200));
            mIvWatch.setImageDrawable(getResources().getDrawable(R.drawable.watch_m200));
        } else if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120) {
            mTitle.setText(getResources().getString(R.string.moto_watch_m120));
            mIvWatch.setImageDrawable(getResources().getDrawable(R.drawable.watch_m120));
        }else {
            mTitle.setText(getResources().getString(R.string.watch_name_s4));
            mIvWatch.setImageDrawable(getResources().getDrawable(R.drawable.watch_s4));
        }
        deviceList = (ListView) findViewById(R.id.device_list);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        delayHandler = new Handler();
        // scanAdapter is given deviceNames and deviceAddresses, the same lists the handler fills
        // and the confirm button indexes with selectedIndex.
        scanAdapter = new ScanWatchAdapter(getApplicationContext(),deviceNames,deviceAddresses);
        mRecycler.setAdapter(scanAdapter);

        // A two-column grid shows the found watches.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2));
    }

    /**
     * Clears the previous results in the list adapter and opens the scanning gate. This runs
     * before startLeScan so early callbacks are not dropped.
     */
    public void startScan() {
        deviceAdapter.clearDevices();
        scanning = true;
    }

    /**
     * Closes the scanning gate. If the list adapter found nothing, it swaps the scanning panel for
     * the Bluetooth error panel and stops the wave animation. With at least one device found, the
     * views are left alone.
     */
    public void stopScan() {
        scanning = false;
        int mDeviceCount = deviceAdapter.getCount();
        if(mDeviceCount == 0){
            mLayoutErro.setVisibility(View.VISIBLE);
            mLayoutScanLL.setVisibility(View.GONE);
            mWatchWave.stopWave();
        }

    }

    @SuppressLint({"NewApi", "MissingPermission"})
    public final void scanLeDevices(boolean enable) {
        if (enable) {
            if (!bluetoothAdapter.isEnabled()) bluetoothAdapter.enable();
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stopScan();
                    bluetoothAdapter.stopLeScan(leScanCallback);
                }
            }, scanTimeout);
            startScan();
            bluetoothAdapter.startLeScan(leScanCallback);
        } else {
            stopScan();
            bluetoothAdapter.stopLeScan(leScanCallback);
        }
    }

    /**
     * Battery updates from the status callback are ignored on this screen.
     */
    @Override
    public void onBatteryChanged(int battery) {

    }

    /**
     * Builds the main-thread handler that receives code-101 messages from notifyDeviceFound and
     * decides which scanned devices are shown.
     */
    @SuppressLint("HandlerLeak")
    public void initHandler(){
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 101) {
                    //处理设备信息
                    BluetoothDevice device = (BluetoothDevice) msg.obj;
                    String deviceName = device.getName();
                    // Devices with no name or an empty name are rejected before any name matching,
                    // because every type is filtered by name substrings.
                    boolean isValid = deviceName !=null && deviceName.length()>0 ? true : false;
                    if(isValid) {
                        // Each watch type accepts a device only if its name contains one of that
                        // type's fixed substrings. Types not listed use the last set. The match is
                        // case-sensitive.
                        if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro) {
                            isValid = deviceName.contains("Moto Watch 70") || deviceName.contains("Watch S2 Pro");
                        } else if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8) {
                            isValid = deviceName.contains("S8");
                        } else if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_WD006) {
                            isValid = deviceName.contains("WD06");
                        }else if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
                            isValid = deviceName.contains("Moto Watch 200");
                        }else if (WatchApplication.getWatchManager().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120) {
                            isValid = deviceName.contains("Moto Watch 120")||deviceName.contains("Moto Watch 80");
                        } else {
                            isValid = deviceName.contains("DIZO") || deviceName.contains("Watch S4") || deviceName.contains("M50") || deviceName.contains("Moto Watch 40");
                        }
                    }
                    // An accepted device switches the screen from the scanning panel to the found
                    // panel and is added to both the list adapter and the grid adapter.
                    if(isValid)  {
                        deviceAdapter.addDevice(device);
                        deviceAdapter.notifyDataSetChanged();
                        mTitle.setText(getResources().getString(R.string.bind_device_apply));
                        mLayoutScan.setVisibility(View.GONE);
                        mLayoutFind.setVisibility(View.VISIBLE);
                        scanAdapter.addDevice(deviceName,device.getAddress());
                        // The parallel name and address lists skip a name already present. Two
                        // devices with the same name keep only the first address, which keeps both
                        // lists the same length for selectedIndex.
                        if(!deviceNames.contains(deviceName)) {
                            deviceNames.add(deviceName);
                            deviceAddresses.add(device.getAddress());
                        }

                        // The grid's tap listener only records which position is selected. Binding
                        // waits for the confirm button.
                        scanAdapter.itemClickListener( (view, mac,position)->{
                            LogUtils.e("onItemClick", "mac="+mac);
                            selectedIndex = position;
                        });
                    }
                }
                super.handleMessage(msg);
            }
        };
    }
}
