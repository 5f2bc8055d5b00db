/*
 * Runs one firmware upgrade of the connected watch over BLE and reports its steps to an
 * OtaCallback. upgrade stores the callback and calls startOta, which checks the path, rebuilds the
 * upgrade objects in initOta and then, on a new thread, connects them to the current GATT in
 * connectService. Once notifications are set up, a delayed main-thread message starts prepareFile,
 * which loads the file and starts the transfer. The transfer listener's state changes, progress
 * and errors all travel as Handler messages, so every callback method runs on the main thread.
 * Every failure path and the final success call release, which drops both upgrade objects and
 * resets the shared status.
 */
package m120ota;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.util.BroadcastUtil;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.listener.GattCallbackListener;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import com.yc.nadalsdk.ota.BleOtaClient;
import com.yc.nadalsdk.ota.BleOta;
import com.yc.nadalsdk.ota.BleOtaFactory;
import com.yc.nadalsdk.ota.RemoteStatus;
import com.yc.nadalsdk.ota.TransferManager;
import ota.OtaCallback;
import transfer.TransferState;

import java.util.HashMap;
import java.util.UUID;

public class M120OtaManager {
    public String tag="ActsOtaUtil---";
    public TransferManager otaSession;                //升级
    public BleOta bleOta;                             //升级通知
    public static M120OtaManager instance;
    public OtaCallback callback;

    /**
     * Last state reported by the transfer listener; prepareFile only starts a transfer while this
     * is STATE_IDLE, and startOta and release reset it to that.
     */
    public TransferState otaStatus= TransferState.STATE_IDLE;
    public String filePath;
    public Context context;
    public static UUID cccdUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Static, so it is shared by every instance: true from STATE_PREPARED until the next release.
     */
    public static boolean ready = false;                // 是否准备升级

    public UteBleConnection uteBleConnection;
    public UteBleClient uteBleClient;

    // 升级失败
    private static final int STATUS_CONNECT_FAILD =  1;  // 连接手表
    private static final int STATUS_CMD_FAILD     =  2;  // 升级失败
    private static final int STATUS_GATT_FAILD    =  3;  // 连接失败
    private static final int STATUS_BT_FAILD      =  4;  // 蓝牙断开
    private static final int STATUS_PATH_FAILD    =  6;  // 文件路径

    /**
     * Status numbers passed to OtaCallback.onStatus, mapped from TransferState in
     * otaListener.onStatus; STATE_UNKNOWN maps to none of them and reports 0.
     */
    private static final int CALLBACK_IDLE     = 1;        // 待机
    private static final int CALLBACK_PREPARE  = 2;        // 准备
    private static final int CALLBACK_PREPARED = 3;        // 准备好
    private static final int CALLBACK_START    = 4;        // 升级中
    private static final int CALLBACK_SUCCESS  = 5;        // OTA升级成功

    /**
     * Handler message kinds; arg1 carries the status, percentage or error number and obj the
     * failure text.
     */
    private static final int MSG_OTA_SUCCESS  = 1;         // 成功
    private static final int MSG_OTA_PREPARE  = 2;         // 准备
    private static final int MSG_OTA_START    = 3;         // 开始
    private static final int MSG_OTA_PROGRESS = 4;         // 进度
    private static final int MSG_OTA_FAILURE  = 5;         // 失败
    /**
     * The BLE client comes from the application, so the application must have created it before
     * the first getInstance.
     */
    public M120OtaManager(Context context) {
        this.context = context;
        LogUtils.i(tag,"升级工具初始化");
        uteBleClient=WatchApplication.getInstance().getBleClient();
        uteBleConnection=uteBleClient.getUteBleConnection();
    }

    /**
     * With no instance yet and a null context, nothing is created and null is returned; once
     * created, later contexts are ignored.
     */
    public static synchronized M120OtaManager getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                LogUtils.i("The provided context must not be null!");
            } else {
                instance = new M120OtaManager(context);
            }
        }
        return instance;
    }

    /**
     * The callback must be set before startOta, because an empty path fails at once through
     * sendFailure.
     */
    public void upgrade(String filePath, OtaCallback callback){
        this.callback = callback;
        startOta(filePath);
    }


    // 监听蓝牙关闭
    public void registerBluetoothReceiver() {
        LogUtils.i(tag,"注册广播"+bluetoothReceiver);
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Needed so that Bluetooth being switched off mid-upgrade ends the upgrade with
        // STATUS_BT_FAILD.
        BroadcastUtil.registerReceiver(context,bluetoothReceiver,filter);
    }

    public void unregisterBluetoothReceiver() {
        LogUtils.i(tag,"注销广播 " + bluetoothReceiver);
        // unregisterReceiver throws when the receiver was never registered, so the exception is
        // only logged.
        try {
            if (bluetoothReceiver != null) {
                context.unregisterReceiver(bluetoothReceiver);
            }
        } catch (Exception e) {
            LogUtils.e(tag,"注销广播 e="+e);
        }
    }
    public BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            LogUtils.i(tag,"action ="+action);
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                LogUtils.i(tag,"state ="+state);
                // Objects are released before the failure is posted, so the callback sees a
                // stopped upgrade.
                if (state == BluetoothAdapter.STATE_OFF) {
                    release();
                    sendFailure(STATUS_BT_FAILD,0,"Bluetooth OFF");
                }
            }
        }
    };

    // 发起升级
    public final void startOta(String filePath) {
        LogUtils.i(tag,"开始升级 mOTAStatus=" + otaStatus);
        this.filePath = filePath;
        if(TextUtils.isEmpty(filePath)){
            LogUtils.i(tag,"文件路径为空，返回失败");
            sendFailure(STATUS_PATH_FAILD, 0, "文件路径为空");
            return;
        }
        LogUtils.i(tag,"开始升级 filePath=" + this.filePath);
        // Clears any state left by an earlier run, so the later prepareFile check can pass.
        otaStatus = TransferState.STATE_IDLE;
        LogUtils.i(tag,"开始升级");
        initOta();
        // The connection runs off the calling thread; its results come back through initListener.
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                connectService();
            }
        };
        thread.start();
    }


    /**
     * Routes the GATT events of the shared connection to the current upgrade object;
     * connectService installs it and release removes it.
     */
    public GattCallbackListener gattListener = new GattCallbackListener()
    {
        @Override
        public void onConnectionStateChange(int newState)
        {

        }

        @Override//监听到读取蓝牙数据
        public void onCharacteristicChanged(BluetoothGatt gatt,BluetoothGattCharacteristic characteristic)
        {
            // Only notifications from the read characteristic connectService registers are passed
            // on, and only while an upgrade object exists.
            if(null != bleOta
                    && characteristic.getUuid().equals(UUID.fromString("e49a28e1-f69a-11e8-8eb2-f2801f1b9fd1"))) {
                bleOta.handleCharacteristic(characteristic);
            }

        }

        @Override//有数据被写入
        public void onCharacteristicWrite(BluetoothGatt gatt,BluetoothGattCharacteristic characteristic,int status)
        {
            if(null != bleOta)
            {
                bleOta.handleWrite(gatt,characteristic,status);
            }
        }
    };

    @SuppressLint("MissingPermission")
    public final void connectService() {
        BluetoothGatt mGatt=UteBleClient.getUteBleClient().getBluetoothGatt();
        LogUtils.i(tag,"connectService mGatt=" + mGatt);
        HashMap<String, UUID> uuids = new HashMap<>();
        // Set before bleOta.connect so that no notification arriving during setup is missed.
        uteBleConnection.setOnGattCallbackListener(gattListener);
        uuids.put("keyServiceUUID", UUID.fromString("e49a25f8-f69a-11e8-8eb2-f2801f1b9fd1"));
        uuids.put("keyReadCharacteristicUUID", UUID.fromString("e49a28e1-f69a-11e8-8eb2-f2801f1b9fd1"));
        uuids.put("keyWriteCharacteristicUUID", UUID.fromString("e49a25e0-f69a-11e8-8eb2-f2801f1b9fd1"));
        // Assumes initOta already ran on this instance; startOta guarantees that order.
        bleOta.connect(uuids,mGatt, initListener);
    }

    //初始化升级
    public final void initOta() {
        // Drops the objects of any earlier run first, so two sessions never handle the same
        // connection.
        if (bleOta != null) {
            bleOta.release();
        }
        if (otaSession != null) {
            otaSession.stop();
            otaSession.close();
        }
        bleOta = BleOtaFactory.create(context, "BLE");
        bleOta.setLogEnabled(false);
        // The transfer session writes through the upgrade object's connection, so it must be
        // created after it.
        otaSession = new TransferManager(context, bleOta.getBleConnection());
        otaSession.setListener(otaListener);
    }

    public final BleOta.ConnectListener initListener = new BleOta.ConnectListener() {
        @Override
        public void onConnectFail() {
            LogUtils.i(tag, "OTA SDK 设置通知失败 onServiceConnectFail");
            // The session is closed here and again checked in release, which skips it because it
            // is already null.
            if (otaSession != null) {
                otaSession.close();
                otaSession = null;
            }
            otaStatus= TransferState.STATE_IDLE;
            release();
            sendFailure(STATUS_GATT_FAILD,0,"onServiceConnectFail");
        }

        @Override
        public void onConnected() {
            LogUtils.i(tag, "OTA SDK 设置通知成功 onServiceConnected. mtu=" + SPUtil.getInstance().getPhoneMtu());
            // The MTU saved for the phone sets the packet size before any file data is sent.
            bleOta.setMtu(SPUtil.getInstance().getPhoneMtu());
            // Preparing starts 1.5 s after notifications are enabled, on the main thread.
            handler.sendEmptyMessageDelayed(MSG_OTA_PREPARE,1500);
        }
    };
    /**
     * Bound to the main looper: messages posted from the connect thread or from SDK callbacks are
     * handled on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_OTA_PREPARE:
                    prepareFile();
                    break;
                case MSG_OTA_SUCCESS:
                    LogUtils.i(tag,"升级成功，关闭通知，releaseOTA");
                    // bleOta may already be null if a failure released it in the 200 ms delay; the
                    // null check then skips the call.
                    BleOtaClient client = (BleOtaClient)bleOta;
                    if (client != null) {
                        client.disableNotification();
                    }
                    release();
                    break;
                case MSG_OTA_START:
                    if(null!=callback) {
                        callback.onStatus(msg.arg1);
                    }
                    break;
                case MSG_OTA_PROGRESS:
                    if(null!=callback) {
                        callback.onProgress(msg.arg1);
                    }
                    break;
                case MSG_OTA_FAILURE:
                    if(null!=callback) {
                        callback.onError(msg.arg1, (String)msg.obj);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Posting instead of calling the callback directly keeps onError on the main thread whatever
     * thread fails.
     */
    public final void sendFailure(int code,int params,String message) {
        LogUtils.e(tag,"onFail "+code+","+callback);
        Message msg = new Message();
        msg.what=MSG_OTA_FAILURE;
        msg.arg1=params;
        msg.obj=message;
        handler.sendMessage(msg);
    }

    public final void prepareFile() {
        // If release ran before the delayed message fired, otaSession is null and only a log line
        // follows.
        if (otaStatus == TransferState.STATE_IDLE && otaSession != null) {
            LogUtils.i(tag,"Prepare path=" + filePath);
            if (filePath.length() == 0) {
                LogUtils.i(tag,"请先设置OTA文件，再开始！");
                return;
            }
            // A file that cannot be loaded ends the upgrade with STATUS_PATH_FAILD, like an empty
            // path.
            boolean readFile = otaSession.loadFile(filePath);
            LogUtils.i(tag,"Prepare readFile="+readFile);
            if (!readFile) {
                LogUtils.i(tag,"无法读取OTA文件！");
                release();
                sendFailure(STATUS_PATH_FAILD, 0, "无法读取OTA文件");
                return;
            }
            otaSession.startTransfer();
        }
        else {
            LogUtils.i(tag,"状态异常，请稍后！");
        }
    }

    public final TransferManager.Listener otaListener = new TransferManager.Listener() {
        @Override
        public void onData(int index, int packetSize, byte[] data) {
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            LogUtils.i(tag,"OTAListener-- onError errorCode" + errorCode + ",errorMsg=" + errorMsg);
            release();
            sendFailure(STATUS_CMD_FAILD,errorCode,errorMsg);
        }

        @Override
        public void onStatus(TransferState status) {
            LogUtils.i(tag,"OTAListener-- onStatus= " + status);
            // Recorded before the switch, so prepareFile sees the listener's latest state.
            otaStatus = status;
            int otastatus = 0;
            switch (status) {
                case STATE_IDLE: // 待机
                    LogUtils.i(tag,"OTA status---待机");
                    otastatus=CALLBACK_IDLE;
                    break;
                case STATE_PREPARED:// 已准备完成
                    ready = true;
                    LogUtils.i(tag,"OTA status---已准备完成,可以升级");
                    otastatus=CALLBACK_PREPARED;
                    break;
                case STATE_PREPARING:// 准备中
                    LogUtils.i(tag,"OTA status---准备中");
                    otastatus=CALLBACK_PREPARE;
                    break;
                case STATE_TRANSFERRING://数据正在传输
                    LogUtils.i(tag,"OTA status---升级中");
                    otastatus=CALLBACK_START;
                    break;
                case STATE_UNKNOWN: // 未知
                    LogUtils.i(tag,"OTA status---未知");
                    // Failure is posted before release, but the message is handled later on the
                    // main thread, after release has run.
                    sendFailure(STATUS_CONNECT_FAILD,0,"UNKNOWN");
                    release();
                    break;
                case STATE_TRANSFERRED: // 数据传输成功
                    LogUtils.i(tag,"OTA status---升级完成");
                    otastatus=CALLBACK_SUCCESS;
                    // The 200 ms delay lets the status message below reach the callback before
                    // success releases the objects.
                    handler.sendEmptyMessageDelayed(MSG_OTA_SUCCESS,200);
                    break;
            }

            // Sent for every state, including STATE_UNKNOWN, for which otastatus stays 0.
            Message message =new Message();
            message.what=MSG_OTA_START;
            message.arg1=otastatus;
            handler.sendMessage(message);

        }

        @Override
        public void onNotify(int bytes) {

        }

        @Override
        public void onRemoteStatusReceived(RemoteStatus status) {
            LogUtils.i(tag,"OTAListener-- onRemoteStatusReceived status" + status);
        }

        @Override
        public void onProgress(int progress, int total) {
            // Truncates toward zero: 500 of 1000 gives 50, and 9990 of 10000 gives 99 before the
            // check below raises it to 100.
            int p = (int) ((double) progress / (double) total * 100);

            float prof=(float) progress/total;

            // 接近完成时按 100% 处理
            if(prof>=0.999F){
                p = 100;
                progress = total;
            }

            LogUtils.i(tag,"OTAListener-- onProgress progress=" + progress + ",total=" + total+"，百分之"+p+",prof="+prof);
            // With total 0 the floating division above gives NaN rather than throwing, and nothing
            // is posted.
            if (total > 0) {
                Message msg=new Message();
                msg.what=MSG_OTA_PROGRESS;
                msg.arg1=p;
                handler.sendMessage(msg);

            }
        }
    };


    /**
     * Only asks the session to cancel; status and objects stay as they are until the listener or
     * release changes them.
     */
    public final void cancelOta() {
        if (otaSession != null) {
            otaSession.cancel();
        }
    }

    /**
     * Runs on failures, on Bluetooth off and after success; later calls find null fields and only
     * reset the status again.
     */
    public final void release() {
        LogUtils.i(tag,"releaseOTA");
        if (otaSession != null) {
            otaSession.close();
            otaSession = null;
        }
        if (bleOta != null) {
            bleOta.release();
            bleOta = null;
        }
        otaStatus = TransferState.STATE_IDLE;
        ready = false;
        // Detaches the GATT listener so events from the shared connection stop reaching a released
        // upgrade.
        uteBleConnection.setOnGattCallbackListener(null);
    }
}
