/*
 * Runs as an Android service that links the phone app to one watch family through the watch SDK.
 * It reacts to SDK status codes, turns the watch's stored step, heart rate, sleep, blood oxygen
 * and sport records into app beans, and pushes profile values, reminders, alarms and weather back
 * to the watch. onCreate wires the SDK callbacks and singletons. onStartCommand starts, once, a
 * loop that asks for a reconnect every few seconds and a loop that runs startWatchWork at the
 * upload interval. A connect reported through onSyncStatus sends the setup commands and starts a
 * history sync, whose completion codes call the sync methods; each rebuilds the last seven days,
 * skips past days already stored and announces results with local broadcasts. Static fields such
 * as watchController, userId and the profile values are shared by every instance, while the
 * handler runs message-driven steps one at a time on the looper it was built on.
 */
package com.ixtevia.motowatchlite.ui.adapter;

import com.yc.pedometer.sdk.DeviceCommander;
import com.yc.pedometer.sdk.DialInfoDao;
import com.yc.pedometer.listener.HeartRateListener;
import com.yc.pedometer.sdk.RealTimeDataManager;
import com.yc.pedometer.listener.SportDataListener;
import com.yc.pedometer.listener.BleResultCallback;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;

import androidx.annotation.Nullable;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseEntry;
import com.ixtevia.motowatchlite.base.BaseObserver;
import com.ixtevia.motowatchlite.data.bean.AlarmBean;
import com.ixtevia.motowatchlite.data.bean.SleepData;
import com.ixtevia.motowatchlite.data.bean.WatchHeartBean;
import com.ixtevia.motowatchlite.data.bean.WatchMotionBean;
import com.ixtevia.motowatchlite.data.bean.WatchOxygenBean;
import com.ixtevia.motowatchlite.data.bean.WatchSleepBean;
import com.ixtevia.motowatchlite.data.bean.WatchSportBean;
import com.ixtevia.motowatchlite.data.bean.WeatherWeekBean;
import com.ixtevia.motowatchlite.ui.bindwatch.BindMatchesActivity;
import com.ixtevia.motowatchlite.ui.bindwatch.BindResultActivity;
import com.ixtevia.motowatchlite.ui.bindwatch.ScanDeviceActivity;
import com.ixtevia.motowatchlite.ui.login.LoginActivity;
import com.ixtevia.motowatchlite.ui.mywatch.CameraActivity;
import com.ixtevia.motowatchlite.util.BroadcastUtil;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.DeviceTools;
import com.ixtevia.motowatchlite.util.DeviceUuidFactory;
import com.ixtevia.motowatchlite.util.EndCallUtil;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.util.StringUtils;
import com.ixtevia.motowatchlite.util.SystemUtils;
import com.ixtevia.motowatchlite.util.TemperatureUtils;
import com.ixtevia.motowatchlite.util.W3DataStoreHelper;
import com.ixtevia.motowatchlite.util.W3SettingsHelper;
import com.ixtevia.motowatchlite.util.WeatherCodeUtils;
import com.yc.nadalsdk.bean.DeviceOperatorConfig;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;
import com.yc.nadalsdk.bean.WorkoutRealTimeDataReport;
import com.yc.nadalsdk.listener.ContactsSyncListener;
import com.yc.nadalsdk.listener.FileService;
import com.yc.pedometer.dial.OnlineDialUtil;
import com.yc.pedometer.dial.WatchFaceInfo;
import com.yc.pedometer.sdk.BluetoothLeService;
import com.yc.pedometer.utils.CalendarUtils;
import com.yc.pedometer.utils.GBUtils;
import com.yc.pedometer.utils.GetFunctionList;
import com.yc.pedometer.utils.GlobalVariable;
import com.yc.pedometer.utils.SPUtil;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import device.watch.DeviceCommands;
import device.watch.DeviceController;

import app.data.WatchDataDao;
import app.data.WatchDataRepository;

import app.database.AlarmContract;
import app.database.DeviceContract;
import app.database.HeartDayContract;
import app.database.OxygenDayContract;
import app.database.MessageContract;
import app.database.SleepDayContract;
import app.database.StepDayContract;
import app.database.UserContract;

import com.yc.pedometer.listener.BleDataCallback;
import com.yc.pedometer.listener.BleServiceCallback;
import com.yc.pedometer.listener.BleOxygenCallback;
import com.yc.pedometer.listener.BleRateCallback;
import app.ble.callback.WatchFaceListener;

import app.model.DeviceConfig;
import com.yc.pedometer.info.WeatherForecast;
import com.yc.pedometer.info.RateRecord;
import com.yc.pedometer.info.HeartRecord;
import com.yc.pedometer.info.HourStep;
import com.yc.pedometer.info.DataPacket;
import com.yc.pedometer.info.TemperatureRecord;
import com.yc.pedometer.info.OxygenRecord;
import com.yc.pedometer.info.RunRecord;
import com.yc.pedometer.info.SleepSummary;
import com.yc.pedometer.info.SportRecord;
import com.yc.pedometer.info.StepSummary;
import com.yc.pedometer.info.MeasureResult;

import playback.MusicController;

import toast.ToastUtils2;

import sport.SportView;
import io.reactivex.Observable;

/**
 * Implements the app's device interface together with the SDK's result, data, service, rate,
 * oxygen and watch-face callbacks, so the SDK calls back into this same object for all of them.
 * onCreate hands this instance to WatchAdapterFactory.attach, which is how the rest of the app
 * reaches it. Most of the interface methods near the end only delegate to DeviceCommands with this
 * adapter, store a flag in the message utils, or do nothing.
 */
public class WS8WatchAdapter extends Service implements DeviceController, BleResultCallback, BleDataCallback, BleServiceCallback, BleRateCallback, BleOxygenCallback, WatchFaceListener {
    /**
     * Static, so every instance and every helper reaches the same commander. onCreate fills it;
     * until then it is null, which is why most setters test it before sending. A few senders, such
     * as the reminder, alarm and weather paths, call it without that test and so depend on
     * onCreate having run.
     */
    public static DeviceCommander watchController;
    /**
     * Loaded from the stored user on connect, on status 141, and in setStepGoal and setHand. It is
     * compared with LoginActivity.GUEST_USER_ID to choose the guest paths, and it is the user key
     * when the sync methods read the stored day rows.
     */
    public static int userId;
    /**
     * Kept with height, weight, age and temperatureMode so that every profile send can repeat the
     * whole set and not only the value that changed. setSex, the connect thread, setStepGoal and
     * setHand set it, treating 0 as false and any other value as true.
     */
    public static boolean isMale;
    public static int temperatureMode;
    public static final List<WatchSportBean> sportDataList = new ArrayList<>();
    public static final String TAG = WS8WatchAdapter.class.getSimpleName();
    /**
     * Seconds between reconnect checks. The loop in onStartCommand sleeps 10 ms sleepFactor × 100
     * times, so 5 gives 500 sleeps, about 5 seconds, and still reacts to isRunning within one 10
     * ms step.
     */
    public static int sleepFactor = 5;
    /**
     * Profile values sent with every sendUserProfile call. age is loaded from user.planStep, and
     * setStepGoal stores the goal in it, so the value it carries as the fourth profile argument is
     * that step value.
     */
    public static int height = 0;
    public static int weight = 0;
    public static int age = 0;
    /**
     * Set true by the worker thread that startWatchWork starts and cleared after that thread's
     * last wait. While it is true, startWatchWork returns at once, so the periodic loop cannot
     * start a second run during a long one. isSyncing() reports it to callers.
     */
    public static boolean isSyncing = false;
    /**
     * Seconds between periodic syncs, 1800 by default. The sync loop recomputes uploadInterval ×
     * 100 on each 10 ms step, so a new value from setUploadInterval also shortens or lengthens a
     * wait already in progress. onStartCommand replaces the default with the stored device
     * setting.
     */
    public static int uploadInterval = 30 * 60;
    /**
     * Set true by the connected and confirm branches and false after each profile, time-format or
     * unit send. Within this class it is read only by the log line of status 8.
     */
    public static boolean needsRefresh = false;
    public LocationManager locationManager;
    public String locationProvider;
    public AudioManager audioManager;
    /**
     * True between status 188, which saves the ringer mode in originalRingerMode and silences the
     * phone, and status 59, which restores that saved mode and clears the flag.
     */
    public boolean isSilenced;
    /**
     * Made by registerConnectReceiver and cleared by stopDeviceWatch; null means it is not
     * registered, which is what lets stopDeviceWatch be called more than once.
     */
    public DeviceStatusReceiver deviceStatusReceiver;
    public int heartRateMax;
    public int heartRateMin;
    /**
     * City name from the last successful weather answer. Status 51 sends it to the watch if it is
     * set and the watch reports the matching function bit; it stays null until a weather answer
     * arrives.
     */
    public String city;
    public RealTimeDataManager dataManager;
    public DialInfoDao dataStore;
    /**
     * Last battery level from the battery broadcast; the default -1 is stored when the broadcast
     * carries no level extra.
     */
    public int battery;
    public int originalRingerMode;
    public MusicController musicController;
    public com.yc.pedometer.sdk.a_2 bleServiceOperate;
    public BluetoothLeService bluetoothService;
    /**
     * A field and not a local, so in syncSportData a record whose type falls in neither group of
     * the switch keeps the UI type of the record handled before it. It starts at 0 for a fresh
     * instance.
     */
    public int sportUiType;
    public SharedPreferences preferences;
    /**
     * Today's sport step, calorie and distance totals found by syncSportData. All three stay 0
     * until a sport sync sees a record dated today with a nonzero step count.
     */
    public int sportStep;
    public SharedPreferences.Editor preferencesEditor;
    public int sportCalorie;
    public WatchDataDao database;
    public float sportDistance;
    /**
     * Owned by playAlarmRingtone, which releases the player of the ring before and makes a new
     * one. The delayed message 20 and status 184 only stop it, so the last player stays allocated
     * until the next ring.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Address and name of the watch to link. The connect broadcast fills them. bindDevice, the
     * connected runnable and status 143 fall back to the stored address and name when the address
     * is empty.
     */
    public String bleMac;
    public String bleName;
    /**
     * Taken from the application when the object is built, and taken again in onStartCommand so
     * the service uses the current instance.
     */
    public DeviceTools deviceTools = WatchApplication.getDeviceTools();
    /**
     * The three values of bindStatus that getWatchStatus reports. DeviceStatusReceiver tests
     * statusConnecting so that it does not start a second link while one is still pending.
     */
    public final int statusPaired = 1; // 配对
    public final int statusConnecting = 2; // 连接中
    public final int statusDisconnected = 3; // 断开
    /**
     * Starts as disconnected. The connect broadcast sets 2, status 20 sets 1, and status 19,
     * onDisconnect and the handler's disconnect message set 3.
     */
    public int bindStatus = statusDisconnected;
    public final int modeNone = 0;
    public final int modeActive = 1;
    /**
     * Handler message codes. msgDisconnected and msgConnected are sent by the disconnect and
     * connect paths of onSyncStatus and by onDisconnect.
     */
    public final int msgDisconnected = 18;
    public final int msgConnected = 19;
    /**
     * code20 is the handler case that stops the ringtone. playAlarmRingtone sends the literal 20,
     * so the two values must stay equal.
     */
    public final int code20 = 20;
    public final int code21 = 21;
    public final int code22 = 22;
    public final int code23 = 23;
    public final int code24 = 24;
    public final int code25 = 25;
    public final int code29 = 29;
    public final int code30 = 30;
    public final int code31 = 31;
    public final int code32 = 32;
    public final int code33 = 33;
    public final int code37 = 37;
    public final int code35 = 35;
    public final int code36 = 36;
    public final int code38 = 38;
    public final int code39 = 39;
    public final int code40 = 40;
    public final int code41 = 41;
    public final int code42 = 42;
    /**
     * The sync codes lead one to one to syncHeartRateData (43), syncHeartRateDataLegacy (49),
     * syncStepData (100), syncSleepData (102), syncSportData (103) and syncOxygenData (104) in the
     * handler.
     */
    public final int msgSyncHeart = 43;
    public final int msgSyncHeartWeather = 49;
    public final int msgSyncStep = 100;
    public final int code101 = 101;
    public final int msgSyncSleep = 102;
    public final int msgSyncSport = 103;
    public final int msgSyncOxygen = 104;
    /**
     * Cleared only in onDestroy. The reconnect loop, the sync loop and the link poller all test it
     * and end soon after it turns false.
     */
    public boolean isRunning = true;
    /**
     * Together with needsReconnect, decides what the reconnect loop does when the link looks down.
     * Not bound means a new link is requested. Bound and not needing a reconnect means the loop
     * marks the link connected without a request. Bound and needing a reconnect means a request
     * again.
     */
    public boolean isBound = false;
    /**
     * Sent by status 141 after the user has been reloaded. The handler then sends either the
     * signed-in user's id or the stored guest id to the watch.
     */
    public final int msgSendUserId = 44;
    public boolean unusedHook = false;
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * constructs the adapter. Each case runs as one step, never overlapping another case. A
     * ParseException from a sync method is printed and not passed on, so one failed day stops only
     * that sync call.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case msgDisconnected:
                    // Only bindStatus changes here. The callers, onSyncStatus 19 and onDisconnect,
                    // have already cleared isConnected and isBound before they send this message.
                    bindStatus = statusDisconnected;
                    break;
                case msgConnected:
                    // bluetoothService must be set at this point. onCreate fills it, or
                    // onServiceStatus 39 does when the SDK was not ready at creation time, and the
                    // handler itself is the argument passed.
                    bluetoothService.y(handler);
                    // Polls the service once a second until the next connect starts a new poller
                    // or the service stops. The loop also exits when the interrupt flag is seen at
                    // the top of an iteration, and catching InterruptedException from sleep clears
                    // that flag.
                    poller = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // poller is volatile, so a poller that a newer connect has replaced
                            // sees the new reference on its next check and leaves the loop.
                            while (isRunning && poller == Thread.currentThread()) {
                                if (Thread.interrupted()) {
                                    return;
                                }

                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                                if (bluetoothService != null) {
                                    bluetoothService.o();
                                }
                            }
                        }
                    });
                    poller.start();
                    break;
                case code20:
                    // Sent by playAlarmRingtone: the ring ends with the 10 s vibration.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                    }
                    break;
                case msgSyncHeart:
                    // Calls reload on the data store before the 24-hour heart sync. Among the sync
                    // cases, only this one does so.
                    dataStore.reload();
                    try {
                        syncHeartRateData();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case msgSyncStep:
                    try {
                        syncStepData();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case msgSyncHeartWeather:
                    try {
                        syncHeartRateDataLegacy();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case msgSyncSleep:
                    try {
                        syncSleepData();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case msgSyncSport:
                    // syncSportData declares no ParseException, so this case needs no try.
                    // isOnSyncComplete starts true and is cleared after each sport sync.
                    syncSportData();
                    LogUtils.e("UTEMORE", "运动同步完成");
                    isOnSyncComplete = false;
                    break;
                case msgSyncOxygen:
                    try {
                        // The synchro state turns to 1 only when the oxygen sync returns normally;
                        // a ParseException skips that step and leaves the state as it was.
                        syncOxygenData();
                        WatchApplication.getMessageUtils().setSynchrodata(1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case msgSendUserId:
                    //发送用户ID
                    if (userId == LoginActivity.GUEST_USER_ID) {
                        if (WatchApplication.getMessageUtils().isWS2ProBind() == 0) {
                            String del = DeviceUuidFactory.getInstance(WS8WatchAdapter.this.getApplicationContext()).getDeviceUuid().toString();
                            String time1 = del.substring(0, 8);
                            String time2 = del.substring(9, 13);
                            String time3 = del.substring(14, 18);
                            String time4 = del.substring(19, 23);
                            String deTime = del.substring(24);
                            // The id is the second group of the UUID text, characters 9 to 12,
                            // read as hexadecimal, so it lies from 0 to 65535; a second group of
                            // 1a2b gives 6699. A derived 0 is stored as 0, so the next guest
                            // connect derives it again.
                            int isSelect = Integer.parseInt(del.substring(9, 13), 16);
                            LogUtils.e("UTEContext", del);
                            watchController.sendUserId(isSelect);
                            WatchApplication.getMessageUtils().setWS2ProBind(isSelect);
                        } else {
                            watchController.sendUserId(WatchApplication.getMessageUtils().isWS2ProBind());
                        }
                    } else {
                        // A signed-in user sends their own id, as last loaded by the connect
                        // thread, status 141, setStepGoal or setHand.
                        watchController.sendUserId(userId);
                    }
                    LogUtils.e(TAG, "进入发送用户ID" + userId);
                    break;
                default:
                    break;
            }
        }
    };
    public boolean isStarted = false;
    public boolean isOnSyncComplete = true;
    public int syncCounter = 0;
    public List<WatchSportBean> sportBeans = new ArrayList<>();
    public List<Integer> intList = new ArrayList<>();
    public List<WatchHeartBean> heartBeans = new ArrayList<>();
    public List<WatchOxygenBean> oxygenBeans = new ArrayList<>();
    public List<WatchSleepBean> sleepBeans = new ArrayList<>();
    public List<WatchMotionBean> motionBeans = new ArrayList<>();
    public int totalSteps = 0;
    /**
     * Registered by registerBatteryReceiver through BroadcastUtil for the SDK's battery and
     * version actions, and unregistered from the application context in onDestroy.
     */
    public BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The three watch-type checks are separate ifs, but only the one matching the current
            // type runs. S8 and S4 split the version text at indexes 6 and 7, WD006 at 5 and 6,
            // and all three record device type 4.
            if (action.equals(GlobalVariable.READ_BLE_VERSION_ACTION)) {
                if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8) {
                    String version = intent.getStringExtra("get_ble_version");
                    // For a version text such as ABCDEF_V12, stringType is ABCDEF, deviceId is
                    // V12, and motoVersion is 12, the digits after the first V. If what follows
                    // that V is not a plain integer, Integer.valueOf throws NumberFormatException
                    // and nothing after it is stored.
                    String stringType = version.substring(0, 6);
                    String deviceId = version.substring(7, version.length());
                    int motoVersion = Integer.valueOf(version.substring(version.indexOf("V") + 1));
                    deviceTools.set_device_moto_version(motoVersion);
                    deviceTools.set_device_version(version);
                    deviceTools.set_device_id(deviceId);
                    deviceTools.set_device_type(4);
                    deviceTools.set_device_string_type(stringType);
                    // The newest firmware version is cleared here and set again by onDataReceived
                    // type 68.
                    deviceTools.set_device_new_version("");
                    LogUtils.e("wsfffswS8", "OTA" + version + "----" + stringType + "-----" + deviceId);
                }
                if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S4) {
                    String version = intent.getStringExtra("get_ble_version");
                    String stringType = version.substring(0, 6);
                    String deviceId = version.substring(7, version.length());
                    int motoVersion = Integer.valueOf(version.substring(version.indexOf("V") + 1));
                    deviceTools.set_device_moto_version(motoVersion);
                    deviceTools.set_device_version(version);
                    deviceTools.set_device_id(deviceId);
                    deviceTools.set_device_type(4);
                    deviceTools.set_device_string_type(stringType);
                    deviceTools.set_device_new_version("");
                    LogUtils.e("wsfffswS4", "OTA" + version + "----" + stringType + "-----" + deviceId);
                }
                if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_WD006) {
                    String version = intent.getStringExtra("get_ble_version");
                    String stringType = version.substring(0, 5);
                    String deviceId = version.substring(6, version.length());
                    int motoVersion = Integer.valueOf(version.substring(version.indexOf("V") + 1));
                    deviceTools.set_device_moto_version(motoVersion);
                    deviceTools.set_device_version(version);
                    deviceTools.set_device_id(deviceId);
                    deviceTools.set_device_type(4);
                    deviceTools.set_device_string_type(stringType);
                    deviceTools.set_device_new_version("");
                    LogUtils.e("wsfffswWD006", "OTA" + version + "----" + stringType + "-----" + deviceId);
                }
            } else if (action.equals(GlobalVariable.READ_BATTERY_ACTION)) {
                battery = intent.getIntExtra("get_ble_battery", -1);
                deviceTools.set_device_battery(battery);
            }
        }
    };
    public boolean isConnected = false;
    // The one running link poller; an older one ends when it sees it has been replaced.
    public volatile Thread poller;
    public boolean needsReconnect = true;
    /**
     * Time of the last ring started by status 62. Another ring is allowed only when more than 10
     * 000 ms have passed since then.
     */
    public long lastVibrateTime = 0;
    /**
     * Registered on the real-time data manager in onCreate. Each reading is stored with its time
     * both as text and as milliseconds, then sent as a RateChange local broadcast that carries the
     * rate and the time text.
     */
    public HeartRateListener realTimeHeartListener = new HeartRateListener() {
        @Override
        public void onRealTimeHeart(int n, int m) {
            WatchApplication.getMessageUtils().setRealTimeHeart(n);

            String rateTime = DateUtils.getSportDate(System.currentTimeMillis());
            WatchApplication.getMessageUtils().setRealTimeHeartTime(rateTime);
            WatchApplication.getMessageUtils().setRealTimeHeartTimeLong(System.currentTimeMillis());

            Intent intent = new Intent();
            intent.setAction("RateChange");
            intent.putExtra("RateChangeRate", n);
            intent.putExtra("RateChangeTime", rateTime);
            WatchApplication.getInstance().sendLocalBroadcast(intent);
        }
    };
    /**
     * Also registered in onCreate. Only the 24-hour callback does anything; the average it
     * receives is logged but not stored, and the sport callback is empty.
     */
    public SportDataListener heartRate24hListener = new SportDataListener() {
        @Override
        public void onHeartRate24h(int n, int q, int d, boolean deviceSupportsMaxHr) {
            // These fields are what syncHeartRateData writes as today's max and min, so they
            // hold the last 24-hour report received.
            heartRateMax = n;
            heartRateMin = q;
            LogUtils.i(TAG, "监听24小时心率 maxHeartRateValue =" + n + ",minHeartRateValue=" + q + ",averageHeartRateValue=" + d);
        }

        @Override
        public void onSportData(String p, int t, int h) {

        }
    };
    /**
     * Registered by requestLocation only when there is no last known fix. Every update, at any
     * interval or distance, starts a new weather query. onDestroy removes it.
     */
    public LocationListener locationListener = new LocationListener() {
        //当地理位置发生变化时，系统会自动调用该方法，更新当前的地理位置

        @Override
        public void onLocationChanged(Location location) {
            queryWeatherByLocation(location);
        }

        @Override
        public void onProviderDisabled(String s) {
            //用户关闭地理位置服务时调用
        }

        @Override
        public void onProviderEnabled(String s) {
            //用户打开地理位置服务时调用
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }
    };
    /**
     * Set by the one-argument constructor and replaced by the service itself in onCreate and
     * onStartCommand. SDK lookups, system services, preferences and activity starts all go through
     * it.
     */
    public Context context;

    /**
     * The constructor the system uses to create the service; context is filled later in onCreate.
     */
    public WS8WatchAdapter() {
    }

    /**
     * For use outside the service lifecycle. Only context is set, so the fields that onCreate
     * fills, such as dataStore, database and dataManager, stay null on such an instance.
     */
    public WS8WatchAdapter(Context context) {
        this.context = context;
    }

    /**
     * Each byte becomes two lowercase hex digits, with a leading 0 added when needed, so {0x0A,
     * 0xFF} gives 0aff. Masking with 0xFF stops a negative byte from turning into an eight-digit
     * ffffff.. value.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * Keeps exactly three stored alarms. Any count other than three deletes them all, and an empty
     * list then gets three new ones at hours 6, 8 and 10. With two stored alarms, both are deleted
     * and the three defaults saved; with three, nothing changes.
     */
    public static void initAlarms() {
        List<AlarmContract.Alarm2> alarmList = WatchDataRepository.getInstance().listAlarms(WatchApplication.getInstance());
        if (alarmList.size() != 3) {
            for (int i = 0; i < alarmList.size(); i++) {
                WatchDataRepository.getInstance().deleteAlarm(WatchApplication.getInstance(), alarmList.get(i).alarmId);
            }
        }
        List<AlarmContract.Alarm2> alarmListA = WatchDataRepository.getInstance().listAlarms(WatchApplication.getInstance());
        if (alarmListA.size() == 0) {
            // One Alarm2 object is reused for all three saves and only its hour changes between
            // them, so all other fields are the same on the three rows.
            AlarmContract.Alarm2 alarm = new AlarmContract().new Alarm2();
            alarm.userId = OkUtils.getPreUserId();
            for (int i = 0; i < 3; i++) {
                if (i == 0) {
                    alarm.hour = 6;
                } else if (i == 1) {
                    alarm.hour = 8;
                } else if (i == 2) {
                    alarm.hour = 10;
                }
                int id = WatchDataRepository.getInstance().saveAlarm(WatchApplication.getInstance(), alarm, true);
                LogUtils.e(TAG, "闹铃设置成功:" + id);
            }
        }
    }

    /**
     * Turns yyyyMMdd text into yyyy-MM-dd text. Lenient parsing is off, so a month of 13 or a day
     * of 32 throws ParseException instead of rolling over into the next month. Both formats use
     * the default zone, so the day does not shift.
     */
    public static String formatDate(String rateDate) throws ParseException {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
        sdf1.setLenient(false);
        Date date = sdf1.parse(rateDate);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        return sdf2.format(date);
    }

    /**
     * Sets isMale, with 0 giving false, and resends the whole profile with the stored height,
     * weight and age. Without a controller nothing is sent and isMale also stays unchanged.
     */
    @Override
    public void setSex(int gender) {
        if (watchController != null) {
            com.yc.pedometer.utils.LogUtils.e(TAG, "setHeight");
            if (gender == 0) {
                isMale = false;
            } else {
                isMale = true;
            }
            // The literal arguments 200, 20 and 40 and the fixed flags are the same in every
            // profile send in this class; only the message-utils values and the stored fields vary
            // between calls.
            watchController.sendUserProfile(height, weight
                    , WatchApplication.getMessageUtils().isS2TaiWanTime()
                    , age
                    , WatchApplication.getMessageUtils().getHand(), false, 200
                    , isMale, 20, false, false, 40,
                    temperatureMode, true);
            needsRefresh = false;
        }
        com.yc.pedometer.utils.LogUtils.e("TAGAAA", "sex:" + gender + "----" + height + "Weight:" + weight + "----" + age);
    }

    /**
     * Maps the app's message type to the SDK notification type; for example 1 sends 0, 5 sends 8
     * and 14 sends 15. Type 17, and any type outside 1 to 22, sends nothing, as does a missing
     * controller. Type 4 also asks the watch to vibrate with the value 10.
     */
    @Override
    public void sendCommand(String content, int type) {
        LogUtils.e("WUTESendMessage", "" + type);
        DeviceCommander commander = watchController;
        if (commander != null) {
            switch (type) {
                case 1:
                    LogUtils.e("WUTESendMessage", "走到了电话");
                    watchController.sendNotification(content, 0);
                    break;
                case 2:
                    commander.sendNotification(content, 1);
                    break;
                case 3:
                    LogUtils.e("WUTESendMessage", "走到了wx");
                    watchController.sendNotification(content, 2);
                    break;
                case 4:
                    commander.sendNotification(content, 3);
                    watchController.vibrate(10);
                    break;
                case 5:
                    commander.sendNotification(content, 8);
                    break;
                case 6:
                    commander.sendNotification(content, 7);
                    break;
                case 7:
                    commander.sendNotification(content, 5);
                    break;
                case 8:
                    commander.sendNotification(content, 12);
                    break;
                case 9:
                    commander.sendNotification(content, 6);
                    break;
                case 10:
                    commander.sendNotification(content, 14);
                    break;
                case 11:
                    commander.sendNotification(content, 11);
                    break;
                case 12:
                    commander.sendNotification(content, 10);
                    break;
                case 13:
                    commander.sendNotification(content, 13);
                    break;
                case 14:
                    commander.sendNotification(content, 15);
                    break;
                case 15:
                    commander.sendNotification(content, 16);
                    break;
                case 16:
                    commander.sendNotification(content, 17);
                    break;
                case 18:
                    commander.sendNotification(content, 19);
                    break;
                case 19:
                    commander.sendNotification(content, 20);
                    break;
                case 20:
                    commander.sendNotification(content, 21);
                    break;
                case 21:
                    commander.sendNotification(content, 22);
                    break;
                case 22:
                    commander.sendNotification(content, 23);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reads the stored reminder row and sends the drink reminder. Start and end are H:mm text
     * split at the first colon, so 8:30 gives hour 8 and minute 30. The interval is multiplied by
     * 60, 45 becoming 2700, and the first argument is 1 only when drinkRepeat is 1. Text without a
     * colon throws StringIndexOutOfBoundsException.
     */
    @Override
    public void sendDrinkReminder() {
        MessageContract.Message2 reminders = WatchDataRepository.getInstance().getReminderSettings(WatchApplication.getInstance());
        if (reminders != null) {
            String drinkStart = reminders.drinkStart;
            int startHr = Integer.valueOf(drinkStart.substring(0, drinkStart.indexOf(":")));
            int startMin = Integer.valueOf(drinkStart.substring(drinkStart.indexOf(":") + 1));

            String drinkEnd = reminders.drinkEnd;
            int endHr = Integer.valueOf(drinkEnd.substring(0, drinkEnd.indexOf(":")));
            int endMin = Integer.valueOf(drinkEnd.substring(drinkEnd.indexOf(":") + 1));
            int perDay = reminders.drinkInterval;
            LogUtils.e("wsfdrink", "drink startHour=" + startHr + ",startMin=" + startMin + ",endHour=" + endHr + ",endMin=" + endMin + "----" + perDay);
            if (reminders.drinkRepeat == 1) {
                watchController.setDrinkReminder(1, perDay * 60, startHr, startMin, endHr, endMin, true);
            } else
                watchController.setDrinkReminder(0, perDay * 60, startHr, startMin, endHr, endMin, true);
        }
    }

    /**
     * Passes the find request to the watch; it is skipped when there is no controller.
     */
    @Override
    public void findWatch() {
        DeviceCommander commander = watchController;
        if (commander != null) {
            commander.findBand();
        }
    }

    /**
     * Handles raw data that the SDK reports by type. 68 carries a firmware version text, 119 a
     * do-not-disturb flag in the first byte, and 84 and 85 only log the second byte for the on and
     * off states. Other types are ignored.
     */
    @Override
    public void onDataReceived(final boolean bOrR, final int type, final byte[] data) {
        switch (type) {
            case 68:
                LogUtils.e("wsfffsw", "BBBBB776");
                if (data != null) {
                    // The payload is first turned into hex text, so bytes 0x41 0x42 become 4142,
                    // and that text is what GBUtils converts. A null payload leaves the stored
                    // version as it was.
                    String fireware = GBUtils.getInstance(context).AsciiStringToString(bytesToHex(data));
                    WatchApplication.getDeviceTools().set_device_new_version(fireware);
                }
                break;
            case 119:// 静音通知
                boolean noDistrub = false;
                // Only bit 3 counts: a first byte of 0x0C gives true and 0x04 gives false. The
                // value is stored, then a NotDisturb broadcast with tag 1 carries it to listeners.
                if ((data[0] & 8) == 8) noDistrub = true;
                WatchApplication.getMessageUtils().setDisturb(noDistrub);
                Intent intent = new Intent();
                intent.setAction("NotDisturb");
                intent.putExtra("notDisTag", 1);
                intent.putExtra("notDisturb", noDistrub);
                WatchApplication.getInstance().sendLocalBroadcast(intent);
                break;
            case 84:
                LogUtils.e("UTENOT", "open");
                // Only a payload of at least two bytes is read. Second-byte values other than
                // 0x00, 0x02, 0x04 and 0x06 log nothing.
                if (data != null && data.length >= 2) {
                    switch (data[1]) {
                        case 0x04:
                            LogUtils.d("UTENOT", "勿扰模式已打开。勿扰时间段之外的时间，关闭手环振动的开关处于关闭状态，关闭信息提醒的开关处于打开状态，即有振动但无信息提醒");
                            break;
                        case 0x02:
                            LogUtils.d("UTENOT", "勿扰模式已打开。勿扰时间段之外的时间，关闭手环振动的开关处于打开状态，关闭信息提醒的开关处于关闭状态，即无振动但有信息提醒");
                            break;
                        case 0x06:
                            LogUtils.d("UTENOT", "勿扰模式已打开。勿扰时间段之外的时间，关闭手环振动和关闭信息提醒的开关处于打开状态，即都没有振动和信息提醒");
                            break;
                        case 0x00:
                            LogUtils.d("UTENOT", "勿扰模式已打开。勿扰时间段之外的时间，关闭手环振动和关闭信息提醒的开关处于关闭状态，即有振动和信息提醒");
                            break;

                    }
                }
                break;
            case 85:
                LogUtils.e("UTENOT", "close");
                if (data != null && data.length >= 2) {
                    switch (data[1]) {
                        case 0x04:
                            LogUtils.d("UTENOT", "勿扰模式已关闭。勿扰时间段之外的时间，关闭手环振动的开关处于关闭状态，关闭信息提醒的开关处于打开状态，即有振动但无信息提醒");
                            break;
                        case 0x02:
                            LogUtils.d("UTENOT", "勿扰模式已关闭。勿扰时间段之外的时间，关闭手环振动的开关处于打开状态，关闭信息提醒的开关处于关闭状态，即无振动但有信息提醒");
                            break;
                        case 0x06:
                            LogUtils.d("UTENOT", "勿扰模式已关闭。勿扰时间段之外的时间，关闭手环振动和关闭信息提醒的开关处于打开状态，即都没有振动和信息提醒");
                            break;
                        case 0x00:
                            LogUtils.d("UTENOT", "勿扰模式已关闭。勿扰时间段之外的时间，关闭手环振动和关闭信息提醒的开关处于关闭状态，即有振动和信息提醒");
                            break;

                    }
                }
                break;
        }
    }

    /**
     * Changes the static interval in seconds that the sync loop in onStartCommand reads on each 10
     * ms step. The value is not saved here, so the next service start reads the stored setting
     * again.
     */
    @Override
    public void setUploadInterval(int uploadData) {
        uploadInterval = uploadData;
        LogUtils.e(TAG, "CTRL_TIME_SYNC：" + uploadInterval);
    }

    /**
     * When the SDK reports status 39 and no service object is held yet, the service is taken from
     * the operate object and this adapter is passed to it, the first of the five calls onCreate
     * makes. A later 39 with a service already set does nothing.
     */
    @Override
    public void onServiceStatus(int status) {
        if (status == 39) {
            LogUtils.d(TAG, "OnServiceStatuslt mBluetoothLeService11 =" + bluetoothService);
            if (bluetoothService == null) {
                bluetoothService = bleServiceOperate.c();
                bluetoothService.u(this);
                LogUtils.d(TAG, "OnServiceStatuslt mBluetoothLeService22 =" + bluetoothService);
            }
        }
    }

    /**
     * Stored temperature records are only logged; nothing is kept or broadcast.
     */
    @Override
    public void onTemperatureLog(TemperatureRecord mcm) {
        LogUtils.d("UTETemperatureA", "calendar =" + mcm.getCalendar() + ",startDate =" + mcm.getStartDate() + ",secondTime =" + mcm.getSecondTime() + ",bodyTemperature =" + mcm.getBodyTemperature());
    }

    /**
     * Same as exitCameraMode: asks the watch to leave camera mode when a controller exists.
     */
    public void closeCamera() {
        DeviceCommander commander = watchController;
        if (commander != null) {
            commander.exitCamera();
        }
    }

    /**
     * Weights element i by 2 to the power i, so it reads 0 and 1 entries as bits with the first
     * element as the lowest: {1,0,1,0,0,0,0} gives 1 + 4 = 5. setAlarm builds its day array in
     * this form.
     */
    public int bytesToInt(byte[] b) {
        int temp = 0;
        for (int i = 0; i < b.length; i++) {
            temp += b[i] * ((int) Math.pow(2, i));
        }
        return temp;
    }

    /**
     * Stores the height and resends the full profile. A height of 0 is ignored, and without a
     * controller the height is not stored either, so the next profile send keeps the old value.
     */
    @Override
    public void setHeight(int heightCm) {
        if (heightCm != 0) {
            if (watchController != null) {
                height = heightCm;
                watchController.sendUserProfile(height, weight
                        , WatchApplication.getMessageUtils().isS2TaiWanTime()
                        , age
                        , WatchApplication.getMessageUtils().getHand(), false, 200
                        , isMale, 20, false, false, 40,
                        temperatureMode, true);
                needsRefresh = false;
            }
        }
        LogUtils.e(TAG, "height:" + heightCm + "----" + height + "Weight:" + weight + "----" + age);
    }

    /**
     * Asks for a link to the stored watch by sending the connect broadcast with the stored address
     * and name. DeviceStatusReceiver receives it through the local broadcast manager and starts
     * the link.
     */
    public final void broadcastConnectMoto() {
        Intent intent = new Intent("msg_connect_s8_moto");
        intent.putExtra("device", deviceTools.get_ble_mac());
        intent.putExtra("deviceName", deviceTools.get_ble_name());
        WatchApplication.getInstance().sendLocalBroadcast(intent);
    }

    /**
     * Chooses the network provider first and GPS second among enabled providers; with neither it
     * shows a toast and returns. A last known fix is used at once and saved as text. Without one,
     * saved coordinates give an early query if both exist, and live updates are requested. The
     * lint check is suppressed; without location permission these calls throw SecurityException.
     */
    @SuppressLint("MissingPermission")
    public final void requestLocation() {
        //获取定位服务
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //获取当前可用的位置控制器
        List<String> list = locationManager.getProviders(true);

        if (list.contains(LocationManager.NETWORK_PROVIDER)) {
            //是否为网络位置控制器
            locationProvider = LocationManager.NETWORK_PROVIDER;

        } else if (list.contains(LocationManager.GPS_PROVIDER)) {
            //是否为GPS位置控制器
            locationProvider = LocationManager.GPS_PROVIDER;

        } else {
            ToastUtils2.show("没有可用的位置提供器");
            return;
        }

        Location location = locationManager.getLastKnownLocation(locationProvider);

        if (location != null) {
            queryWeatherByLocation(location);
            deviceTools.setLongitude("" + location.getLongitude());
            deviceTools.setLatitude("" + location.getLatitude());
        } else {
            // The saved coordinates are used only when no fix exists, with longitude as the first
            // argument, matching queryWeatherByCoords.
            if (deviceTools.getLongitude() != null && deviceTools.getLatitude() != null) {
                queryWeatherByCoords(deviceTools.getLongitude(), deviceTools.getLatitude());
            }
            //监视地理位置变化，第二个和第三个参数分别为更新的最短时间minTime和最短距离minDistace
            locationManager.requestLocationUpdates(locationProvider, 0L, 0.0F, locationListener);
        }
    }

    /**
     * Takes a live temperature report and keeps the body value after
     * TemperatureUtils.getTemperatureRetainOne. It stores that value with the time as text and as
     * milliseconds, then sends a TemperatureChange broadcast. The surface and ambient values are
     * only logged.
     */
    @Override
    public void getRealTimeTemperature(TemperatureRecord mrm) {
        LogUtils.d("UTETemperatureA1", "type =" + mrm.getType() + ","
                + "calendar =" + mrm.getCalendar() + ","
                + "startDate =" + mrm.getStartDate() + ","
                + "secondTime =" + mrm.getSecondTime() + ","
                + "bodyTemperature =" + mrm.getBodyTemperature() + ","
                + "bodySurfaceTemperature =" + mrm.getBodySurfaceTemperature() + ","
                + "ambientTemperature =" + mrm.getAmbientTemperature());
        float temperatureRetainOne = TemperatureUtils.getTemperatureRetainOne(mrm.getBodyTemperature());
        WatchApplication.getMessageUtils().setRealTimeTemperature(temperatureRetainOne);
        String rateTime = DateUtils.getSportDate(System.currentTimeMillis());
        WatchApplication.getMessageUtils().setRealTimeTemperatureTime(rateTime);
        WatchApplication.getMessageUtils().setRealTimeTemperatureTimeLong(System.currentTimeMillis());

        Intent intent = new Intent();
        intent.setAction("TemperatureChange");
        intent.putExtra("temperatureRetainOne", temperatureRetainOne);
        intent.putExtra("TemperatureChangeTime", rateTime);
        WatchApplication.getInstance().sendLocalBroadcast(intent);
    }

    /**
     * Turns the watch's sport records into WatchSportBean objects. A record whose formatted start
     * time matches a bean already in sportBeans is skipped, so each record is published once per
     * service instance. New beans go to the application and msg_insert_watch_sport is sent; that
     * broadcast goes out whenever the store has records, even if all were skipped and the list is
     * empty.
     */
    public final void syncSportData() {
        List<SportRecord> textLayouts = dataStore.getSportList();
        if (textLayouts.size() > 0) {
            List<WatchSportBean> list = new ArrayList<>();
            for (SportRecord sportInfo : textLayouts) {
                boolean isHave = false;
                for (int z = 0; z < sportBeans.size(); z++) {
                    // The start time is formatted as yyyy-MM-dd HH:mm:ss on every inner step. The
                    // same text is stored as each bean's date, so the check matches exactly the
                    // beans this method made earlier.
                    String offMotionDate = android.text.format.DateFormat.format("yyyy-MM-dd HH:mm:ss", DateUtils.getStringToMoreSportTime(sportInfo.getStartTime())).toString();
                    // 通过判断保存到数据库的数据是否和手环上的数据一样，则停止保存到数据库
                    if (sportBeans.get(z).getOffMotionDate().equals(offMotionDate)) {
                        isHave = true;
                        break;
                    }
                }
                if (isHave) {

                } else {
                    WatchSportBean bean = new WatchSportBean();
                    bean.setOffMotionCalorie(sportInfo.getCalorie());
                    LogUtils.e("UTEKALULI", sportCalorie + " - ");
                    // A record from today with nonzero steps overwrites the sport totals that
                    // syncStepData adds to today's figures. If several such records arrive, the
                    // last one wins.
                    if (sportInfo.getDate().equals(CalendarUtils.getCalendar(0)) && sportInfo.getStep() != 0) {
                        sportStep = sportInfo.getStep();
                        sportCalorie = sportInfo.getCalorie();
                        sportDistance = sportInfo.getDistance();
                        LogUtils.e("UTEKALULI", sportCalorie + "-");
                        LogUtils.e("UTESTEP", sportStep + "--");
                    }

                    bean.setOffMotionDate(android.text.format.DateFormat.format("yyyy-MM-dd HH:mm:ss", DateUtils.getStringToMoreSportTime(sportInfo.getStartTime())).toString());
                    bean.setOffMotionDiscance(sportInfo.getDistance());
                    LogUtils.e("W8S4WSF", sportInfo.getStartTime() + "--------" + sportInfo.getEndTime());
                    bean.setOffMotionDuration(StringUtils.subMoreSportsTime(sportInfo.getStartTime(), sportInfo.getEndTime()));
                    bean.setOffMotionHeart(sportInfo.getHeartRate());
                    bean.setOffMotionStep(sportInfo.getStep());
                    bean.setSkippingCount(sportInfo.getSkipCount());
                    // Types 1, 8, 9 and 21 get UI type 2, and the other listed types from 2 to 25
                    // get UI type 1.
                    switch (sportInfo.getSportType()) {
                        case 1:
                        case 8:
                        case 9:
                        case 21:
                            sportUiType = 2;
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                            sportUiType = 1;
                            break;
                        default:
                            break;
                    }
                    bean.setOffMotionUiType(sportUiType);

                    // Maps watch sport types 1 to 15 onto the app's types; for example 2 becomes
                    // 3, 8 becomes 2 and 9 becomes 1. Types from 16 upward, and 0 or negatives,
                    // pass through unchanged.
                    int butType;
                    if (sportInfo.getSportType() == 1) {
                        butType = 0;
                    } else if (sportInfo.getSportType() == 2) {
                        butType = 3;
                    } else if (sportInfo.getSportType() == 3) {
                        butType = 9;
                    } else if (sportInfo.getSportType() == 4) {
                        butType = 8;
                    } else if (sportInfo.getSportType() == 5) {
                        butType = 6;
                    } else if (sportInfo.getSportType() == 6) {
                        butType = 4;
                    } else if (sportInfo.getSportType() == 7) {
                        butType = 10;
                    } else if (sportInfo.getSportType() == 8) {
                        butType = 2;
                    } else if (sportInfo.getSportType() == 9) {
                        butType = 1;
                    } else if (sportInfo.getSportType() == 10) {
                        butType = 5;
                    } else if (sportInfo.getSportType() == 11) {
                        butType = 7;
                    } else if (sportInfo.getSportType() == 12) {
                        butType = 13;
                    } else if (sportInfo.getSportType() == 13) {
                        butType = 14;
                    } else if (sportInfo.getSportType() == 14) {
                        butType = 15;
                    } else if (sportInfo.getSportType() == 15) {
                        butType = 12;
                    } else {
                        butType = sportInfo.getSportType();
                    }
                    bean.setOffMotionType(butType);
                    list.add(bean);
                    sportBeans.add(bean);
                }
            }
            WatchApplication.getInstance().setSportBeans(list);
            Intent intent = new Intent("msg_insert_watch_sport");
            WatchApplication.getInstance().sendLocalBroadcast(intent);
        } else
            LogUtils.i("UTEMORE", "为空");
    }

    /**
     * Saves the 24-hour choice and sends unit and hour format together. The first argument is 2
     * when miles are on and 1 otherwise, and the second is 1 for 24-hour and 2 for 12-hour, so
     * miles with 24-hour sends (2, 1). setDistanceUnitMi and the connect thread build the same
     * pair.
     */
    @Override
    public void setTimeFormat24(boolean is24Hour) {
        needsRefresh = false;
        WatchApplication.getMessageUtils().set24(is24Hour);
        if (watchController != null) {
            if (WatchApplication.getMessageUtils().get24()) {
                if (WatchApplication.getMessageUtils().getMi()) {
                    watchController.setTimeFormat(2, 1);
                } else
                    watchController.setTimeFormat(1, 1);
            } else {
                if (WatchApplication.getMessageUtils().getMi()) {
                    watchController.setTimeFormat(2, 2);
                } else
                    watchController.setTimeFormat(1, 2);
            }
        }
    }

    /**
     * Builds one WatchOxygenBean for each of the last seven days that has readings. The day's
     * readings fill 289 five-minute slots. The average counts only nonzero readings, while max and
     * min come from the readings dated that day, zeros included. Today's bean replaces the
     * application's current one at once; each older day is added and announced 3 seconds later.
     */
    public final void syncOxygenData() throws ParseException {
        // The stored rows for the user are read once before the loop. A past day is skipped when a
        // row with the same date exists, but today is never skipped, so today is rebuilt on every
        // call. Row times are seconds, so 000 is appended to get milliseconds.
        List<OxygenDayContract.OxygenDay> list = database.listOxygenDaysByUser(context, userId);
        // Day offsets from today for CalendarUtils.getCalendar, today first.
        int[] dayTime = new int[]{0, -1, -2, -3, -4, -5, -6};
        for (int n = 0; n < 7; n++) {
            List<OxygenRecord> dayOxygenList = dataStore.getOxygenList(CalendarUtils.getCalendar(dayTime[n]));
            if (dayOxygenList != null && dayOxygenList.size() > 0) {
                String rateDate = formatDate(CalendarUtils.getCalendar(dayTime[n]));
                boolean isHave = false;
                for (int z = 0; z < list.size(); z++) {
                    String formatDate = DateUtils.getYYMMDD(Long.parseLong(list.get(z).time + "000"));
                    if (formatDate.equals(rateDate) && !formatDate.equals(DateUtils.getYYMMDD(System.currentTimeMillis()))) {
                        // 通过判断保存到数据库的数据是否和手环上的数据一样，则停止保存到数据库
                        LogUtils.e("XWatchDataDateTm", list.get(z).time + "--------" + formatDate + "----" + rateDate);
                        isHave = true;
                        break;
                    }
                }
                if (isHave) {

                } else {
                    ArrayList<Integer> bloodOxygenList = new ArrayList<Integer>();
                    ArrayList<Integer> bloodOxygenLists = new ArrayList<Integer>();
                    // b runs from 0 to 288 inclusive, so there are 289 slots. position is minute /
                    // 5, so a reading at minute 125 lands in slot 25, and a minute of 1445 or more
                    // is dropped by the size check.
                    for (int b = 0; b <= 24 * 60 / 5; b++) {
                        bloodOxygenList.add(0);
                    }
                    int bloodOxygenDataNum = 0;
                    int bloodOxytState = 0;
                    int bloodOxygenData = 0;
                    // A later reading for the same slot overwrites an earlier one, and
                    // bloodOxygenData ends as the value of the last reading, which becomes the
                    // recent value.
                    for (int t = 0; t < dayOxygenList.size(); t++) {
                        bloodOxygenData = dayOxygenList.get(t).getValue();
                        int time = dayOxygenList.get(t).getStartTime();
                        int position = dayOxygenList.get(t).getMinute() / 5;
                        String s2 = dayOxygenList.get(t).getDate();
                        // Readings dated the day being built feed its max and min list.
                        if (s2.equals(CalendarUtils.getCalendar(dayTime[n]))) {
                            bloodOxygenLists.add(bloodOxygenData);
                        }
                        LogUtils.e("S8OXY", "血氧值：" + bloodOxygenData + "-----日期：" + s2 + "-----开始时间：" + time + "----时间" + position);
                        if (position < bloodOxygenList.size()) {
                            bloodOxygenList.set(position, bloodOxygenData);
                        }
                        if (dayOxygenList.get(t).getValue() != 0) {
                            bloodOxytState++;
                            bloodOxygenDataNum += dayOxygenList.get(t).getValue();
                        }
                    }
                    // Integer average of the nonzero readings: 97, 0 and 98 give (97 + 98) / 2 =
                    // 97. All zeros give 0, without a division by zero.
                    int bloodOxygen = bloodOxytState == 0 ? 0 : bloodOxygenDataNum / bloodOxytState;
                    int heartRateDataDayMax = 0;
                    int heartRateDataDayMin = 0;
                    if (bloodOxygenLists.size() > 0) {
                        heartRateDataDayMax = Collections.max(bloodOxygenLists);
                        heartRateDataDayMin = Collections.min(bloodOxygenLists);
                    }
                    WatchOxygenBean bean = new WatchOxygenBean();
                    bean.setWoOxygenData(bloodOxygenList);
                    bean.setWoOxygenDate(rateDate);
                    bean.setWoOxygenDayAvg(bloodOxygen);
                    bean.setWoOxygenDayMax(heartRateDataDayMax);
                    bean.setWoOxygenDayMin(heartRateDataDayMin);
                    bean.setWoOxygenRecent(bloodOxygenData);
                    bean.setWoOxygenSleepAvg(0);
                    bean.setWoOxygenSleepMax(0);
                    bean.setWoOxygenSleepMin(0);
                    LogUtils.e("S8OXY", "血氧平均：" + bloodOxygen + "-----MAX：" + heartRateDataDayMax + "-----MIN：" + heartRateDataDayMin + "-----rateDate:" + rateDate);
                    if (bean.getWoOxygenDate().equals(DateUtils.getYYMMDD(System.currentTimeMillis()))) {//判断是否是当天数据 当天广播通知更新数据
                        WatchApplication.getInstance().setOxygenBean(bean);
                        Intent intent = new Intent("msg_insert_oxygen_today");
                        WatchApplication.getInstance().sendLocalBroadcast(intent);
                    } else {
                        WatchApplication.getInstance().addOxygenBean(bean);
                        oxygenBeans.add(bean);
                        // Each older day posts its own delayed broadcast, so several days give
                        // several msg_insert_oxygen broadcasts about 3 seconds after the run. The
                        // handler is new each time but uses the main looper.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent("msg_insert_oxygen");
                                WatchApplication.getInstance().sendLocalBroadcast(intent);
                            }
                        }, 3000);
                    }
                }
            } else {
                LogUtils.e("S8OXY", String.valueOf(dayOxygenList));
            }
        }
    }

    /**
     * Same day loop, skip rule and 289-slot layout as syncOxygenData, over the 24-hour heart list.
     * It checks the same stored heart rows as syncHeartRateDataLegacy. The average counts only
     * nonzero readings, so 60, 0 and 81 give 70. Past days take max and min from all their
     * readings, zeros included.
     */
    public final void syncHeartRateData() throws ParseException {
        List<HeartDayContract.HeartDay> list = database.listHeartDaysByUser(context, userId);
        // Index 0 is today, which the n == 0 choices below depend on.
        int[] dayTime = new int[]{0, -1, -2, -3, -4, -5, -6};
        for (int n = 0; n < 7; n++) {
            List<HeartRecord> dayHeartList = dataStore.getHeart24List(CalendarUtils.getCalendar(dayTime[n]));
            if (dayHeartList != null && dayHeartList.size() > 0) {
                String rateDate = formatDate(CalendarUtils.getCalendar(dayTime[n]));

                boolean isHave = false;
                for (int z = 0; z < list.size(); z++) {
                    String formatDate = DateUtils.getYYMMDD(Long.parseLong(list.get(z).time + "000"));
                    if (formatDate.equals(rateDate) && !formatDate.equals(DateUtils.getYYMMDD(System.currentTimeMillis()))) {
                        // 通过判断保存到数据库的数据是否和手环上的数据一样，则停止保存到数据库
                        LogUtils.e("XWatchDataDateRa", list.get(z).time + "--------" + formatDate + "----" + rateDate);
                        isHave = true;
                        break;
                    }
                }
                if (isHave) {

                } else {
                    int heartRateData = 0;
                    List<Integer> heartList = new ArrayList<Integer>();
                    ArrayList<Integer> heartLists = new ArrayList<Integer>();
                    for (int b = 0; b <= 24 * 60 / 5; b++) {
                        heartList.add(0);
                    }
                    int heartData = 0;
                    int heartSum = 0;
                    for (int t = 0; t < dayHeartList.size(); t++) {
                        dayHeartList.get(t).getMinute();
                        int position = dayHeartList.get(t).getMinute() / 5;
                        heartRateData = dayHeartList.get(t).getValue();
                        dayHeartList.get(t).getDate();
                        if (position < heartList.size()) {
                            heartList.set(position, heartRateData);
                        }
                        heartLists.add(heartRateData);
                        if (heartRateData != 0) {
                            heartData += heartRateData;
                            heartSum++;
                        }
                    }
                    int heartRate = heartSum == 0 ? 0 : heartData / heartSum;
                    if (heartLists.size() > 0) {
                        Collections.max(heartLists).intValue();
                        Collections.min(heartLists).intValue();
                    }
                    WatchHeartBean bean = new WatchHeartBean();
                    bean.setWoHeartData(heartList);
                    bean.setWoHeartDate(rateDate);
                    bean.setWoHeartDayAvg(heartRate);
                    // Today's max and min come from the last 24-hour report stored in the fields,
                    // an earlier day's from that day's readings.
                    bean.setWoHeartDayMax(n == 0 ? heartRateMax : Collections.max(heartLists));
                    bean.setWoHeartDayMin(n == 0 ? heartRateMin : Collections.min(heartLists));
                    bean.setWoHeartRecent(heartRateData);
                    LogUtils.e("wsf684Rate", "心率值：" + heartRateData + "-----MAX：" + heartRateMax + "-----MIN：" + heartRateMin + "----AVG" + heartRate);
                    bean.setWoHeartSleepAvg(0);
                    bean.setWoHeartSleepMax(0);
                    bean.setWoHeartSleepMin(0);
                    if (bean.getWoHeartDate().equals(DateUtils.getYYMMDD(System.currentTimeMillis()))) {//判断是否是当天数据 当天广播通知更新数据
                        WatchApplication.getInstance().setHeartBean(bean);
                        Intent intent = new Intent("msg_insert_heart_today");
                        WatchApplication.getInstance().sendLocalBroadcast(intent);
                    } else {
                        WatchApplication.getInstance().addHeartBean(bean);
                        heartBeans.add(bean);
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent("msg_insert_heart");
                                WatchApplication.getInstance().sendLocalBroadcast(intent);
                            }
                        }, 3000);
                    }
                }
            } else {
                LogUtils.e("wsf684Rate", "没有数据");
            }
        }
    }

    /**
     * Like syncHeartRateData, but it reads RateRecord entries from getHeartList. It takes max and
     * min from the readings for every day, today included, into locals, so the 24-hour listener's
     * fields play no part here.
     */
    public final void syncHeartRateDataLegacy() throws ParseException {
        List<HeartDayContract.HeartDay> list = database.listHeartDaysByUser(context, userId);
        int[] dayTime = new int[]{0, -1, -2, -3, -4, -5, -6};
        for (int n = 0; n < 7; n++) {
            List<RateRecord> dayHeartList = dataStore.getHeartList(CalendarUtils.getCalendar(dayTime[n]));
            if (dayHeartList != null && dayHeartList.size() > 0) {
                String rateDate = formatDate(CalendarUtils.getCalendar(dayTime[n]));

                boolean isHave = false;
                for (int z = 0; z < list.size(); z++) {
                    String formatDate = DateUtils.getYYMMDD(Long.parseLong(list.get(z).time + "000"));
                    if (formatDate.equals(rateDate) && !formatDate.equals(DateUtils.getYYMMDD(System.currentTimeMillis()))) {
                        // 通过判断保存到数据库的数据是否和手环上的数据一样，则停止保存到数据库
                        LogUtils.e("XWatchDataDateRa", list.get(z).time + "--------" + formatDate + "----" + rateDate);
                        isHave = true;
                        break;
                    }
                }
                if (isHave) {

                } else {
                    int heartRateData = 0;
                    List<Integer> heartList = new ArrayList<Integer>();
                    ArrayList<Integer> heartLists = new ArrayList<Integer>();
                    for (int b = 0; b <= 24 * 60 / 5; b++) {
                        heartList.add(0);
                    }
                    int heartData = 0;
                    int heartSum = 0;
                    for (int t = 0; t < dayHeartList.size(); t++) {
                        dayHeartList.get(t).getMinute();
                        int position = dayHeartList.get(t).getMinute() / 5;
                        heartRateData = dayHeartList.get(t).getValue();
                        dayHeartList.get(t).getDate();
                        if (position < heartList.size()) {
                            heartList.set(position, heartRateData);
                        }
                        heartLists.add(heartRateData);
                        if (heartRateData != 0) {
                            heartData += heartRateData;
                            heartSum++;
                        }
                    }
                    int heartRate = heartSum == 0 ? 0 : heartData / heartSum;
                    // These locals hide the heartRateMax and heartRateMin fields, so the values
                    // from the 24-hour report are neither read nor changed.
                    int heartRateMax = 0;
                    int heartRateMin = 0;
                    if (heartLists.size() > 0) {
                        heartRateMax = Collections.max(heartLists);
                        heartRateMin = Collections.min(heartLists);
                    }
                    WatchHeartBean bean = new WatchHeartBean();
                    bean.setWoHeartData(heartList);
                    bean.setWoHeartDate(rateDate);
                    bean.setWoHeartDayAvg(heartRate);
                    bean.setWoHeartDayMax(heartRateMax);
                    bean.setWoHeartDayMin(heartRateMin);
                    bean.setWoHeartRecent(heartRateData);
                    LogUtils.e("wsf684Rate", "心率值：" + heartRateData + "-----MAX：" + heartRateMax + "-----MIN：" + heartRateMin + "----AVG" + heartRate);
                    LogUtils.e("wsf684Rate", "心率值：" + heartList);
                    bean.setWoHeartSleepAvg(0);
                    bean.setWoHeartSleepMax(0);
                    bean.setWoHeartSleepMin(0);
                    if (bean.getWoHeartDate().equals(DateUtils.getYYMMDD(System.currentTimeMillis()))) {//判断是否是当天数据 当天广播通知更新数据
                        WatchApplication.getInstance().setHeartBean(bean);
                        Intent intent = new Intent("msg_insert_heart_today");
                        WatchApplication.getInstance().sendLocalBroadcast(intent);
                    } else {
                        WatchApplication.getInstance().addHeartBean(bean);
                        heartBeans.add(bean);
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent("msg_insert_heart");
                                WatchApplication.getInstance().sendLocalBroadcast(intent);
                            }
                        }, 3000);
                    }
                }
            } else {
                LogUtils.e("wsf684Rate", "没有数据");
            }
        }
    }

    /**
     * Pushes the sit reminder with the same "H:mm" parsing and interval times 60 as sendDrinkReminder.
     * Nothing is sent when there is no reminder row.
     */
    @Override
    public void sendSitReminder() {
        MessageContract.Message2 reminders = WatchDataRepository.getInstance().getReminderSettings(WatchApplication.getInstance());
        if (reminders != null) {
            String start = reminders.sitStart;
            int startHour = Integer.valueOf(start.substring(0, start.indexOf(":")));
            int startMin = Integer.valueOf(start.substring(start.indexOf(":") + 1));

            String end = reminders.sitEnd;
            int endHour = Integer.valueOf(end.substring(0, end.indexOf(":")));
            int endMin = Integer.valueOf(end.substring(end.indexOf(":") + 1));

            int cycle = reminders.sitInterval;
            LogUtils.e(TAG, "sit startHour=" + startHour + ",startMin=" + startMin + ",endHour=" + endHour + ",endMin=" + endMin);
            if (reminders.sitRepeat == 1)
                watchController.setSitReminder(1, cycle * 60, startHour, startMin, endHour, endMin, true);
            else
                watchController.setSitReminder(0, cycle * 60, startHour, startMin, endHour, endMin, true);
        }
    }

    /**
     * Builds one WatchSleepBean per day for the last seven days from the store's sleep summary,
     * with the same skip rule as the other day syncs. The skip check uses the summary's own date,
     * while the bean's date comes from the requested day.
     */
    public final void syncSleepData() throws ParseException {
        List<SleepDayContract.SleepDay> list = database.listSleepDaysByUser(context, userId);
        int[] dayTime = new int[]{0, -1, -2, -3, -4, -5, -6};
        for (int n = 0; n < 7; n++) {
            SleepSummary dayStepAll = dataStore.getSleepInfo(CalendarUtils.getCalendar(dayTime[n]));
            if (dayStepAll != null) {
                String rateDate = formatDate(dayStepAll.getDate());

                boolean isHave = false;
                for (int z = 0; z < list.size(); z++) {
                    String formatDate = DateUtils.getYYMMDD(Long.parseLong(list.get(z).time + "000"));
                    if (formatDate.equals(rateDate) && !formatDate.equals(DateUtils.getYYMMDD(System.currentTimeMillis()))) {
                        // 通过判断保存到数据库的数据是否和手环上的数据一样，则停止保存到数据库
                        LogUtils.e("XWatchDataDateSleep", list.get(z).time + "--------" + formatDate + "----" + rateDate);
                        isHave = true;
                        break;
                    }
                }
                if (isHave) {

                } else {
                    int stepDeepSleepTime = dayStepAll.getDeepTime();
                    int stepLightSleepTime = dayStepAll.getLightTime();
                    int stepSoberSleepTime = dayStepAll.getRemTime();
                    int stepSleepTime = dayStepAll.getTotalTime();
                    int sleepNumber = dayStepAll.getWakeCount();
                    int sleepMarksTotalTime = dayStepAll.getAwakeTime();
                    int sleepWake = dayStepAll.getFirstStartTime();
                    int sleepTotalTime = dayStepAll.getEndTime();

                    List<SleepData> sleepRecord = new ArrayList<>();
                    int[] stepSleepTypeList = dayStepAll.getTypes();
                    int[] stepSleepStartList = dayStepAll.getStartTimes();
                    int[] stepSleepEndList = dayStepAll.getEndTimes();
                    // Types are renumbered for the app: 0 becomes 3, 1 becomes 2 and 2 becomes 4,
                    // while other values stay. The first entry starts at the first start time, and
                    // later entries use their own segment's end minus start. Values are minutes
                    // shown as HH:mm, so 1390 gives 23:10. A closing entry at the end time with
                    // the last type is added, one more than the segments. The start and end arrays
                    // must be at least as long as the types.
                    if (stepSleepTypeList.length != 0) {
                        int lastType = 0;
                        for (int t = 0; t < stepSleepTypeList.length; t++) {
                            int sleeptype = stepSleepTypeList[t];
                            if (sleeptype == 0) {
                                sleeptype = 3;
                            } else if (sleeptype == 2) {
                                sleeptype = 4;
                            } else if (sleeptype == 1) {
                                sleeptype = 2;
                            }
                            int stepSleepStart = stepSleepStartList[t];
                            int stepSleepEnd = stepSleepEndList[t];
                            SleepData sleepData = new SleepData();
                            int starttime;
                            if (t == 0) {
                                starttime = sleepWake;
                            } else {
                                starttime = stepSleepEnd - stepSleepStart;
                            }
                            sleepData.setSleep_type("" + sleeptype);
                            sleepData.setStartTime(String.format(Locale.CHINA, "%02d", starttime / 60) + ":" + String.format(Locale.CHINA, "%02d", starttime % 60));
                            if (t == stepSleepTypeList.length - 1) {
                                lastType = sleeptype;
                            }
                            sleepRecord.add(t, sleepData);
                        }
                        SleepData sleepData = new SleepData();
                        sleepData.setSleep_type("" + lastType);
                        sleepData.setStartTime(String.format(Locale.CHINA, "%02d", sleepTotalTime / 60) + ":" + String.format(Locale.CHINA, "%02d", sleepTotalTime % 60));
                        sleepRecord.add(stepSleepTypeList.length, sleepData);
                    }
                    String rateTime = formatDate(CalendarUtils.getCalendar(dayTime[n]));
                    WatchSleepBean bean = new WatchSleepBean();
                    bean.setSleepData(sleepRecord);
                    bean.setSleepDate(rateTime);
                    bean.setSleepDeepTime(stepDeepSleepTime);
                    bean.setSleepLightTime(stepLightSleepTime);
                    bean.setSleepStayupTime(sleepMarksTotalTime);
                    bean.setSleepRemTime(stepSoberSleepTime);
                    bean.setSleepTotalTime(stepSleepTime);
                    bean.setSleepWakingNumber(sleepNumber);
                    bean.setTotalTime(sleepTotalTime);
                    String TAG = "onDailyDataSleep";
                    LogUtils.e(TAG, "sleepData:" + sleepRecord);
                    LogUtils.e(TAG, "sleepDate:" + rateTime);
                    LogUtils.e(TAG, "deepTime:" + stepDeepSleepTime);
                    LogUtils.e(TAG, "lightTime:" + stepLightSleepTime);
                    LogUtils.e(TAG, "awakeTime:" + sleepMarksTotalTime);
                    LogUtils.e(TAG, "sleepTotalTime:" + stepSleepTime);
                    LogUtils.e(TAG, "awakeCount:" + sleepNumber);
                    LogUtils.e(TAG, "endTime:" + sleepTotalTime);

                    LogUtils.e("S8OXYSleep", sleepRecord.toString());
                    if (bean.getSleepDate().equals(DateUtils.getYYMMDD(System.currentTimeMillis()))) {//判断是否是当天数据 当天广播通知更新数据
                        WatchApplication.getInstance().setSleepBean(bean);
                        Intent intent = new Intent("msg_insert_sleep_today");
                        WatchApplication.getInstance().sendLocalBroadcast(intent);
                    } else {
                        WatchApplication.getInstance().addSleepBean(bean);
                        sleepBeans.add(bean);
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent("msg_insert_sleep");
                                WatchApplication.getInstance().sendLocalBroadcast(intent);
                            }
                        }, 3000);
                    }
                }
            } else {
                LogUtils.d("S8OXYSleep", "sleepTimeInfo =" + dayStepAll);
            }
        }
    }

    /**
     * Builds one WatchMotionBean per day for the last seven days from the store's step summary.
     * Unlike the other day syncs, a past day is skipped only when its stored row also has the same
     * step count, so a changed total is published again. Hourly steps fill 24 slots.
     */
    public final void syncStepData() throws ParseException {
        List<StepDayContract.StepDay> list = database.listStepDaysByUser(context, userId);
        int[] dayTime = new int[]{0, -1, -2, -3, -4, -5, -6};
        for (int n = 0; n < 7; n++) {
            StepSummary dayStepAll = dataStore.getStepInfo(CalendarUtils.getCalendar(dayTime[n]));
            if (dayStepAll != null) {
                String rateDate = formatDate(dayStepAll.getDate());
                boolean isHave = false;

                for (int z = 0; z < list.size(); z++) {
                    String formatDate = DateUtils.getYYMMDD(Long.parseLong(list.get(z).time + "000"));
                    if (formatDate.equals(rateDate) && !formatDate.equals(DateUtils.getYYMMDD(System.currentTimeMillis()))) {
                        // 通过判断保存到数据库的数据是否和手环上的数据一样，则停止保存到数据库
                        LogUtils.e("XWatchDataDateStep", formatDate.equals(rateDate) + "--------" + !formatDate.equals(DateUtils.getYYMMDD(System.currentTimeMillis())));
                        if (list.get(z).step == dayStepAll.getSteps()) {
                            LogUtils.e("XWatchDataDateStep", list.get(z).time + "--------" + formatDate + "----" + rateDate);
                            isHave = true;
                            break;
                        }
                    }
                }
                if (isHave) {

                } else {
                    int stepData = dayStepAll.getSteps();
                    dayStepAll.getSleepTime();
                    dayStepAll.getBeats();
                    float calorie = dayStepAll.getCalorie();
                    float weight = dayStepAll.getWeight();
                    dayStepAll.getHeight();
                    float distance = dayStepAll.getDistance();
                    List<Integer> stepList = new ArrayList<Integer>();

                    for (int b = 0; b < 24; b++) {
                        stepList.add(0);
                    }

                    ArrayList<HourStep> dayStepList = dayStepAll.getHourSteps();
                    for (int t = 0; t < dayStepList.size(); t++) {
                        // The entry's minute divided by 60 gives its hour, stored one slot lower:
                        // minute 600 goes to slot 9 and minute 1440 to slot 23. A minute of 1500,
                        // hour 25, is dropped by the size check.
                        int position = dayStepList.get(t).getMinute();
                        position /= 60;
                        int getSteps = dayStepList.get(t).getSteps();

                        if (position - 1 < stepList.size()) {
                            stepList.set(position - 1, getSteps);
                        }
                    }

                    ArrayList<RunRecord> walks = dayStepAll.getWalks();
                    for (int t = 0; t < walks.size(); t++) {
                        int stepCount = walks.get(t).getCount();
                        int stepType = walks.get(t).getType();
                        int stepWalksSteps = walks.get(t).getSteps();
                        int calories = walks.get(t).getCalories();
                        LogUtils.e("wsffffffffffffwalk", stepType + "----------" + walks.get(t).getDuration() + "-----------" + calories + "---------------------" + stepCount + "-----------" + stepWalksSteps + "----" + totalSteps);
                        // totalSteps is a field that this class never resets, so it sums the walk
                        // and run steps across days and calls; only the log reads it.
                        totalSteps = totalSteps + stepWalksSteps;
                    }
                    ArrayList<RunRecord> runs = dayStepAll.getRuns();
                    for (int r = 0; r < runs.size(); r++) {
                        int hard = runs.get(r).getIntensity();
                        int runCount = runs.get(r).getCount();
                        int stepRunSteps = runs.get(r).getSteps();
                        int calories = runs.get(r).getCalories();
                        int stepRunType = runs.get(r).getType();
                        totalSteps = totalSteps + stepRunSteps;
                        LogUtils.e("wsffffffffffffrun", runCount + "----------" + stepRunType + "-----------" + calories + "---------------------" + hard + "-----------" + stepRunSteps + "----" + totalSteps);
                    }
                    LogUtils.e("wsffffffffffff", totalSteps + "----");
                    String rateTime = formatDate(CalendarUtils.getCalendar(dayTime[n]));
                    WatchMotionBean bean = new WatchMotionBean();
                    bean.setMotionData(stepList);
                    // The sport totals kept from today's sport record are added to today's
                    // calorie, step and distance figures. Their values depend on syncSportData
                    // having run earlier, and they are 0 before any sport sync.
                    bean.setMotionCalorie(calorie + (n == 0 ? sportCalorie : 0));
                    LogUtils.e("S8OXYStep", weight + "-----" + sportCalorie + "---" + calorie);
                    bean.setMotionDate(rateTime);
                    bean.setMotionStep(stepData + (n == 0 ? sportStep : 0));
                    bean.setMotionDistance(distance + (n == 0 ? sportDistance : 0));
                    LogUtils.e("XWatchDataDateStep", stepData + "---" + sportStep + "-----" + CalendarUtils.getCalendar(dayTime[n]));

                    if (bean.getMotionDate().equals(DateUtils.getYYMMDD(System.currentTimeMillis()))) {//判断是否是当天数据 当天广播通知更新数据
                        WatchApplication.getInstance().setMotionBean(bean);
                        Intent intent = new Intent("msg_insert_step_today");
                        WatchApplication.getInstance().sendLocalBroadcast(intent);
                    } else {
                        WatchApplication.getInstance().addMotionBean(bean);
                        motionBeans.add(bean);
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent("msg_insert_step");
                                WatchApplication.getInstance().sendLocalBroadcast(intent);
                            }
                        }, 3000);
                    }
                }
            } else {
                LogUtils.e("S8OXYStep", "没有数据");
            }
        }
    }

    /**
     * Saves the linked watch as a device row when no row with its address exists. The address and
     * name fall back to the stored values. With no database or no name, it calls j on the service
     * if there is one and returns. The firmware id parses the stored device id, where an empty id
     * gives 0 and other non-digit text throws NumberFormatException.
     */
    public final void bindDevice() {
        if (this.bleMac == null || this.bleMac.length() == 0) {
            this.bleMac = WatchApplication.getDeviceTools().get_ble_mac();
            this.bleName = WatchApplication.getDeviceTools().get_ble_name();
        }
        if (database == null || bleName == null || bleName.length() <= 0) {
            LogUtils.e(TAG, "device 无蓝牙名");
            if (bluetoothService != null)
                bluetoothService.j();
            return;
        }
        DeviceContract.Device dev = database.getDeviceByAddress(context, this.bleMac);
        if (dev == null) {
            String ble_name = bleName;
            if (ble_name != null && ble_name.length() > 0) {
                // The name is cut before its first underscore only for the log; the saved row
                // keeps the full bleName.
                if (ble_name.contains("_"))
                    ble_name = ble_name.substring(0, ble_name.indexOf("_"));
                LogUtils.e(TAG, "ble_name=" + ble_name);
            }

            DeviceContract.Device device = new DeviceContract().new Device();
            device.userId = OkUtils.getPreUserId();//用户ID
            device.sn = this.bleMac;//mac
            device.firmwareId = (WatchApplication.getDeviceTools().get_device_id().length() > 0) ? Integer.valueOf(WatchApplication.getDeviceTools().get_device_id()) : 0;//设备ID
            device.type = WatchApplication.getDeviceTools().get_device_type();//设备类型
            device.deviceName = bleName;//蓝牙名
            device.deviceModel = "watchS8";//连接手表型号
            device.firmwareVersion = WatchApplication.getDeviceTools().get_device_version();//设备固件版本号
            int deviceId = database.saveDevice(context, device, true);
            if (deviceId != -1) {
                LogUtils.e(TAG, "device 插入成功：" + deviceId);
                LogUtils.e(TAG, "device=" + device.toString());
            } else {
                LogUtils.e(TAG, "device 插入失败");
            }
        } else {
            LogUtils.e(TAG, "device 已存在");
        }
    }

    /**
     * Central dispatcher for the SDK's status codes: link changes (19 and 20), sync progress and
     * completion, camera, music, call, ring and binding events. Completion codes call the matching
     * sync method and then set the synchro state to 1, while codes 1, 4, 81 and 123 set it to 2.
     * Codes 92, 93, 95, 96 and 100 answer by sending a history request to the watch. Unknown codes
     * do nothing.
     */
    @Override
    public void onSyncStatus(boolean isSuccess, int watchDataType) {
        // One intent is built for every call, but only the connected runnable and the confirm
        // branch fill it with success=true and send it.
        final Intent intent = new Intent("msg_update_watch_status");
        switch (watchDataType) {
            case 1:
            case 4:
            case 81:
            case 123:
                LogUtils.e("UTECOUNT", "同步中");
                WatchApplication.getMessageUtils().setSynchrodata(2);
                break;
            case 2://运动
                LogUtils.e("UTEAlarmIdAA", "步数同步完成");
                try {
                    syncStepData();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                WatchApplication.getMessageUtils().setSynchrodata(1);
                break;
            case 5://睡眠
                LogUtils.e("UTEAlarmIdAA", "睡眠同步完成");
                try {
                    syncSleepData();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                WatchApplication.getMessageUtils().setSynchrodata(1);
                break;
            case 6:
                LogUtils.e("wsfff", "时间同步完成");
                break;
            case 7:
                LogUtils.e(TAG, "版本号同步完成");
                break;
            case 8:
                LogUtils.e(TAG, "身高体重同步完成" + needsRefresh);
                break;
            case 10:
                LogUtils.e(TAG, "电量同步完成");
                WatchApplication.getMessageUtils().setSynchrodata(1);
                break;
            case 19:
                // Same state change as onDisconnect. needsReconnect = true makes the reconnect
                // loop request a new link on its next pass, even for a watch that was bound.
                LogUtils.e("UTECOUNTS8", "ICallbackStatus.DISCONNECT_STATUS-----" + SPUtil.getInstance(context).getBleConnectStatus());
                bindStatus = 3;
                isConnected = false;
                isBound = false;
                needsReconnect = true;
                handler.sendEmptyMessage(msgDisconnected);
                WatchApplication.getInstance().setConnecting(false);
                WatchApplication.getInstance().setSnReady(false);
                break;
            case 20:
                LogUtils.e("UTECOUNTS8", "ICallbackStatus.CONNECTED_STATUS");
                // The flags are set before the handler message and the setup thread, so the
                // reconnect loop stops asking for a link at once.
                bindStatus = 1;
                isConnected = true;
                isBound = true;
                needsReconnect = false;
                needsRefresh = true;
                handler.sendEmptyMessage(msgConnected);
                // Posted 100 ms later on the handler's looper. It stores the address and name,
                // marks the app bound and initialised, and broadcasts success. It then seeds the
                // alarms and asks, through msg_insert_device, for bindDevice to save the device
                // row.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (bleMac == null || bleMac.length() == 0) {
                            bleMac = WatchApplication.getDeviceTools().get_ble_mac();
                            bleName = WatchApplication.getDeviceTools().get_ble_name();
                        }
                        deviceTools.set_ble_mac(bleMac);
                        deviceTools.set_ble_name(bleName);
                        intent.putExtra("success", true);
                        OkUtils.setPreBind("bind");
                        OkUtils.setPreInit("init");
                        OkUtils.setPreSN(bleMac);
                        WatchApplication.getInstance().sendLocalBroadcast(intent);
                        WatchApplication.getInstance().setConnecting(false);
                        WatchApplication.getInstance().setSnReady(true);
                        initAlarms();
                        Intent intents = new Intent("msg_insert_device");
                        WatchApplication.getInstance().sendLocalBroadcast(intents);
                        WatchApplication.getMessageUtils().setunBind(false);
                    }
                }, 100);
                // Sends the setup commands mostly one second apart, then heart rate mode,
                // do-not-disturb, both reminders and startWatchWork; the waits add up to 8.2
                // seconds before the history sync starts. Only InterruptedException is caught, so
                // a null user or a non-numeric stored height or weight ends the thread before the
                // later steps.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            LogUtils.e("wsf684", "连接成功同步数据");
                            watchController.setConnectState(true);
                            Thread.sleep(1000);
                            watchController.syncTime();
                            Thread.sleep(1000);
                            watchController.readDeviceVersion();
                            Thread.sleep(1000);
                            watchController.readDeviceBattery();
                            Thread.sleep(1000);
                            watchController.sendRawCommand(DeviceCommander.toBytes("FA"), 1);
                            Thread.sleep(1000);
                            watchController.syncLanguage(0);
                            Thread.sleep(1000);
                            if (WatchApplication.getMessageUtils().getMi()) {
                                if (WatchApplication.getMessageUtils().get24()) {
                                    watchController.setTimeFormat(2, 1);
                                } else {
                                    watchController.setTimeFormat(2, 2);
                                }
                            } else {
                                if (WatchApplication.getMessageUtils().get24()) {
                                    watchController.setTimeFormat(1, 1);
                                } else {
                                    watchController.setTimeFormat(1, 2);
                                }
                            }
                            Thread.sleep(1000);
                            // Loads the profile from the stored user: sex 0 gives isMale false,
                            // the temperature setting picks mode 1 or 0, and age takes
                            // user.planStep.
                            final UserContract.User user = WatchDataRepository.getInstance().getUser(WatchApplication.getInstance(), OkUtils.getPreUserId());
                            if (user.sex == 0)
                                isMale = false;
                            else
                                isMale = true;
                            if (WatchApplication.getMessageUtils().getTemperature()) {
                                temperatureMode = 1;
                            } else {
                                temperatureMode = 0;
                            }
                            height = Integer.valueOf(user.height);
                            weight = Integer.valueOf(user.weight);
                            age = user.planStep;
                            userId = user.id;
                            LogUtils.e("UTECOUNT", user.height + "---" + user.weight + "m" + height + "W" + weight + "----" + age);
                            watchController.sendUserProfile(Integer.valueOf(user.height), Integer.valueOf(user.weight).intValue()
                                    , WatchApplication.getMessageUtils().isS2TaiWanTime()
                                    , user.planStep
                                    , WatchApplication.getMessageUtils().getHand(), false, 200
                                    , isMale, 20, false
                                    , false, 40, temperatureMode, true);
                            Thread.sleep(1000);
                            //通知是否开启
                            if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8)
                                watchController.setContinuousHeartRate(true);
                            else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S4)
                                watchController.setContinuousHeartRate(true);
                            else
                                watchController.setHeartRateMode(true, 1);

                            Thread.sleep(100);

                            // The do-not-disturb start and end are H:mm text, split at the first
                            // colon like the reminder times.
                            String disturbTime = WatchApplication.getMessageUtils().isDisturbStart();
                            String disturbEnd = WatchApplication.getMessageUtils().isDisturbEnd();
                            int startHour = Integer.valueOf(disturbTime.substring(0, disturbTime.indexOf(":")));
                            int startMin = Integer.valueOf(disturbTime.substring(disturbTime.indexOf(":") + 1));
                            int endHour = Integer.valueOf(disturbEnd.substring(0, disturbEnd.indexOf(":")));
                            int endMin = Integer.valueOf(disturbEnd.substring(disturbEnd.indexOf(":") + 1));
                            watchController.setDoNotDisturb(false, false, WatchApplication.getMessageUtils().getDisturb(), startHour, startMin, endHour, endMin);
                            Thread.sleep(100);
                            sendDrinkReminder();
                            sendSitReminder();
                            startWatchWork();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
            case 21:
                LogUtils.e("wsfphotototot", "摇一摇拍照0");
                WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_take_photo_auto"));
                break;
            case 23://心率同步
                LogUtils.e("wsfWeather", "心率同步完成");
                try {
                    syncHeartRateDataLegacy();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                WatchApplication.getMessageUtils().setSynchrodata(1);
                // Only WD006 watches, and only for signed-in users, ask for a location here; a
                // location leads to a weather query and so to setWeatherData.
                if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_WD006) {
                    if (userId != LoginActivity.GUEST_USER_ID) {
                        requestLocation();
                    }
                }
                break;
            case 27:
                LogUtils.e(TAG, "设置公制单位成功");
                break;
            case 29:
                LogUtils.e("UTEAlarmIdAA", "设置第1个闹钟OK");
                break;
            case 30:
                LogUtils.e("UTEAlarmIdAA", "设置第2个闹钟OK");
                break;
            case 31:
                LogUtils.e("UTEAlarmIdAA", "设置第3个闹钟OK");
                break;
            case 36:
                // Codes 36 and 37 answer by telling the SDK to continue, with the arguments 2 and
                // 10.
                watchController.continueSync(2);
                break;
            case 37:
                watchController.continueSyncPage(10);
                break;
            case 51:
                LogUtils.e("UTEWEATHER", "七天天气同步完成");
                // The city from the last weather answer is sent only if one is known and the watch
                // reports bit 128 in its sixth function list.
                if (city != null && GetFunctionList.isSupportFunction_Sixth(context, 128)) {
                    watchController.sendCity(city);
                }
                break;
            case 52:
                // 52 acts only on the phone's player; 53 and 54 also send music state 1 to the
                // watch before moving to the next or previous track.
                MusicController.getInstance(context).handleMediaAction(7);
                break;
            case 53:
                LogUtils.e("UTEMUSIC", "音乐播放下一首");
                watchController.sendMusicState(1);
                MusicController.getInstance(context).handleMediaAction(8);
                break;
            case 54:
                LogUtils.e("UTEMUSIC", "音乐播放上一首");
                watchController.sendMusicState(1);
                MusicController.getInstance(context).handleMediaAction(9);
                break;
            case 57:
                LogUtils.e("wsfphotototot", "摇一摇拍照5");
                break;
            case 58:
                LogUtils.e("wsfphotototot", "摇一摇拍照4");
                break;
            case 59:
                LogUtils.e(TAG, "按下了按钮");
                // Ends the current phone call through EndCallUtil. Then it restores the ringer
                // mode saved at status 188, but only if this adapter silenced the phone.
                EndCallUtil endCallUtil = new EndCallUtil(context);
                endCallUtil.endCall();

                if (isSilenced) {
                    audioManager.setRingerMode(originalRingerMode);
                    isSilenced = false;
                }
                break;
            case 60:
                LogUtils.e("wsfphotototot", "摇一摇拍照1");
                break;
            case 62:
                try {
                    // Throttles ringing: for events at 0, 4 and 11 seconds, the first and third
                    // start a ring and a 10-second vibration while the second is ignored. Any
                    // exception from the player or the vibrator is printed and dropped.
                    if (System.currentTimeMillis() - lastVibrateTime > 10000) {
                        lastVibrateTime = System.currentTimeMillis();
                        playAlarmRingtone();
                        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(10000L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 68:
                LogUtils.e("wsfffsw", "AAAA");
                break;
            case 69:
                LogUtils.e("wsfffsw", "BBBBB");
                break;
            case 78:
                LogUtils.e(TAG, "语言同步完成");
                break;
            case 79:
                LogUtils.e("UTECOUNT122332", "开始");
                break;
            case 80:
                LogUtils.e("UTECOUNT122332", "停止");
                break;
            case 82:
                LogUtils.e("UTEAlarmIdAA", "24心率同步完成");
                try {
                    syncHeartRateData();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                WatchApplication.getMessageUtils().setSynchrodata(1);
                if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_WD006) {
                    if (userId != LoginActivity.GUEST_USER_ID) {
                        requestLocation();
                    }
                }
                break;
            case 92:
                watchController.syncStepHistory();
                break;
            case 93:
                watchController.syncHeartHistory();
                break;
            case 95:
                watchController.syncSleepHistory();
                break;
            case 96:
                watchController.syncOxygenHistory();
                break;
            case 100:
                // The calendar text is read as an integer, 7 is subtracted, and four zeros are
                // appended to form the start argument.
                watchController.syncHistorySince(String.valueOf(Integer.parseInt(CalendarUtils.getCalendar()) - 7) + "0000");
                break;
            case 124:
                LogUtils.e("UTEOX", "血氧同步完成");
                try {
                    syncOxygenData();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                WatchApplication.getMessageUtils().setSynchrodata(1);
                // Unlike 23 and 82, this asks for a location for every watch type, though still
                // not for the guest account.
                if (userId != LoginActivity.GUEST_USER_ID) {
                    requestLocation();
                }
                break;
            case 141: {//发送用户ID
                LogUtils.d("UTECOUNTS8", "发送用户ID");
                // Reloads the user and picks a path. A guest opens the match page only when the
                // bind-page flag is set. A signed-in user whose id differs from the stored one
                // gets the flag set, the id stored and the page opened. In every case the handler
                // then sends an id to the watch.
                UserContract.User user = WatchDataRepository.getInstance().getUser(WatchApplication.getInstance(), OkUtils.getPreUserId());
                userId = user.id;
                if (userId == LoginActivity.GUEST_USER_ID) {
                    if (WatchApplication.getMessageUtils().isBindPage()) {
                        Intent intent1 = new Intent(context, BindMatchesActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    }
                } else {
                    if (WatchApplication.getMessageUtils().isWS2ProUserId() != userId) {
                        WatchApplication.getMessageUtils().setBindPage(true);
                        WatchApplication.getMessageUtils().setWS2ProUserId(userId);
                        Intent intent1 = new Intent(context, BindMatchesActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    }
                }
                handler.sendEmptyMessage(msgSendUserId);
                break;
            }
            case 142://绑定成功
                LogUtils.d("UTECOUNTS8", "绑定成功");
                break;
            case 143://手环点击 确认 按钮
                LogUtils.d("UTECOUNTS8", "手环点击 确认 按钮");
                // Same bound-state setup as the connected branch, done at once, but without alarm
                // seeding and without the connecting and ready flags. A guest also clears the
                // bind-page flag.
                if (userId == LoginActivity.GUEST_USER_ID) {
                    WatchApplication.getMessageUtils().setBindPage(false);
                }
                // 设置连接的状态 和绑定的状态
                isConnected = true;
                isBound = true;
                needsReconnect = false;
                needsRefresh = true;
                if (this.bleMac == null || this.bleMac.length() == 0) {
                    this.bleMac = WatchApplication.getDeviceTools().get_ble_mac();
                    this.bleName = WatchApplication.getDeviceTools().get_ble_name();
                }
                LogUtils.e(TAG, this.bleMac + "--------AAA-----------" + this.bleName);
                deviceTools.set_ble_mac(this.bleMac);
                deviceTools.set_ble_name(this.bleName);
                intent.putExtra("success", true);
                OkUtils.setPreBind("bind");
                OkUtils.setPreInit("init");
                OkUtils.setPreSN(this.bleMac);
                WatchApplication.getInstance().sendLocalBroadcast(intent);
                Intent intentBindSave = new Intent("msg_insert_device");
                WatchApplication.getInstance().sendLocalBroadcast(intentBindSave);
                break;
            case 144://手环已经存在有效ID
                LogUtils.e("UTECOUNTS8", "手环已经存在有效ID");
                break;
            case 145://手环不存在有效ID
                LogUtils.e("UTECOUNTS8", "手环不存在有效ID");
                break;
            case 146: {//手环点击 取消 按钮
                LogUtils.d("UTECOUNTS8", "手环点击 取消 按钮");
                // Resets the watch manager with unbind, release and init in that order, finishes
                // the bind activity and shows the result page with bindFailed. getBindActivity
                // must return a live activity here.
                WatchApplication.getMessageUtils().setBindPage(true);

                WatchApplication.getWatchManager().unbind();
                WatchApplication.getWatchManager().release();
                WatchApplication.getWatchManager().init(context);
                WatchApplication.getInstance().getBindActivity().finish();

                Intent intentBind = new Intent(context, BindResultActivity.class);
                intentBind.putExtra("bindResult", "bindFailed");
                intentBind.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentBind);
                break;
            }
            case 155: {
                //获取音量+
                int upMusicNum = MusicController.getInstance(context).adjustVolume(0);
                // The level from adjustVolume is sent as a percentage at 7 per step, so 10 gives
                // 70, and 15 is sent as 100. Levels above 15 send nothing.
                if (upMusicNum < 15) {
                    watchController.sendVolume(upMusicNum * 7, 0);
                } else if (upMusicNum == 15) {
                    watchController.sendVolume(100, 0);
                }
                LogUtils.e("UTEMUSIC", "音量++++" + upMusicNum);
                break;
            }
            case 156: {
                //获取音量-
                int downMusicNum = MusicController.getInstance(context).adjustVolume(1);
                // Volume down uses the same 7 per step, so 3 sends 21. A level of 0 sends 0, and a
                // negative level sends nothing.
                if (downMusicNum > 0) {
                    watchController.sendVolume(downMusicNum * 7, 1);
                } else if (downMusicNum == 0) {
                    watchController.sendVolume(0, 1);
                }
                LogUtils.e("UTEMUSIC", "音量-----" + downMusicNum);
                break;
            }
            case 175:
                LogUtils.e("UTECOUNT122332", "24心率开关");
                break;
            case 180:
                LogUtils.e("wsfphotototot", "摇一摇拍照3");
                // Tells the app to close the photo screen and the watch to leave camera mode.
                Intent intentPhoto = new Intent("msg_close_photo");
                WatchApplication.getInstance().sendLocalBroadcast(intentPhoto);

                watchController.exitCamera();
                break;
            case 181: {
                LogUtils.e("wsfphotototot", "摇一摇拍照2");
                // The activity is started from the service, so it needs FLAG_ACTIVITY_NEW_TASK.
                Intent intent1 = new Intent(context, CameraActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
                break;
            }
            case 184:
                LogUtils.e("wsffffaaas", "表示按键按下，手机停止响铃");
                // Stops both the vibration and the ringtone that status 62 started, cutting them
                // short of 10 seconds. The player is stopped, not released.
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.cancel();
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
                break;
            case 188:
                LogUtils.e("wsfcallcall", "表示静音");
                // The current ringer mode is saved before silencing so that status 59 can restore
                // it. A second 188 before 59 saves the silent mode as the one to restore.
                audioManager = ((AudioManager) getSystemService(Context.AUDIO_SERVICE));
                originalRingerMode = audioManager.getRingerMode();
                audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                isSilenced = true;
                break;
            case 189:
                LogUtils.e("wsfcallcall", "表示不静音");
                break;
            case 190:
                LogUtils.e("wsfcallcall", "表示设置静音模式成功");
                break;
            default:
                break;
        }
    }

    /**
     * Acts only while the online dial helper is in custom dial mode; in every other dial mode the
     * status is ignored.
     */
    @Override
    public void onWatchFaceStatus(int status) {
        if (OnlineDialUtil.getInstance().getDialStatus() == OnlineDialUtil.DialStatus.CustomDial) {
            OnlineDialUtil.LogI("CustomonlineDialStatus  status =" + status);
            // The dial status number is passed on as the handler's message code. A status equal to
            // 18, 19, 20, 43, 44, 49, 100, 102, 103 or 104 runs that handler case, including
            // replacing the polling thread for 19; any other value reaches the default branch.
            handler.sendEmptyMessage(status);
        }
    }

    /**
     * True only when the device has a Bluetooth adapter and it is switched on. The reconnect loop
     * uses it both to request links and to mark the link down.
     */
    public boolean isBluetoothEnabled4() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            LogUtils.e(TAG, "蓝牙已打开");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Listens for the SDK's battery and version actions; onCreate calls it once.
     */
    public final void registerBatteryReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(GlobalVariable.READ_BATTERY_ACTION);
        filter.addAction(GlobalVariable.READ_BLE_VERSION_ACTION);
        BroadcastUtil.registerReceiver(this, bluetoothReceiver, filter);
    }

    /**
     * Runs one history sync on a new thread when the serial number is valid and a controller
     * exists, and returns while an earlier run's isSyncing is set. S8 and S4 send time, status,
     * history since seven back, then step, heart, sleep and twice oxygen, with waits totalling
     * 89.5 seconds before isSyncing clears. Other types first reapply continuous heart rate when
     * it is on, skip oxygen and finish after 30 seconds.
     */
    @Override
    public void startWatchWork() {
        if (isSyncing) {
            LogUtils.e("wsf684", "syncTime 已经在同步数据,等等");
            return;
        }
        if (WatchApplication.getInstance().isSnValid() && watchController != null) {
            if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            isSyncing = true;
                            LogUtils.e("wsf684", "syncTime 同步数据");
                            watchController.syncTime();
                            Thread.sleep(1000);
                            watchController.requestDeviceStatus();
                            Thread.sleep(500);
                            watchController.syncHistorySince(String.valueOf(Integer.parseInt(CalendarUtils.getCalendar()) - 7) + "0000");
                            Thread.sleep(3000);
                            watchController.syncStepHistory();
                            Thread.sleep(5000);
                            watchController.syncHeartHistory();
                            Thread.sleep(5000);
                            watchController.syncSleepHistory();
                            Thread.sleep(15000);
                            watchController.syncOxygenHistory();
                            Thread.sleep(30000);
                            watchController.syncOxygenHistory();
                            Thread.sleep(30000);
                            isSyncing = false;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                }).start();
            } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S4) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            isSyncing = true;
                            LogUtils.e("wsf684", "syncTime 同步数据");
                            watchController.syncTime();
                            Thread.sleep(1000);
                            watchController.requestDeviceStatus();
                            Thread.sleep(500);
                            watchController.syncHistorySince(String.valueOf(Integer.parseInt(CalendarUtils.getCalendar()) - 7) + "0000");
                            Thread.sleep(3000);
                            watchController.syncStepHistory();
                            Thread.sleep(5000);
                            watchController.syncHeartHistory();
                            Thread.sleep(5000);
                            watchController.syncSleepHistory();
                            Thread.sleep(15000);
                            watchController.syncOxygenHistory();
                            Thread.sleep(30000);
                            watchController.syncOxygenHistory();
                            Thread.sleep(30000);
                            isSyncing = false;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                }).start();
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            isSyncing = true;
                            if (WatchApplication.getDeviceTools().get_device_continuousHr()) {
                                watchController.setHeartRateMode(WatchApplication.getDeviceTools().get_device_continuousHr(), 1);
                            }
                            Thread.sleep(500);
                            LogUtils.e("wsf684", "syncTime 同步数据");
                            watchController.syncTime();
                            Thread.sleep(1000);
                            watchController.requestDeviceStatus();
                            Thread.sleep(500);
                            watchController.syncHistorySince(String.valueOf(Integer.parseInt(CalendarUtils.getCalendar()) - 7) + "0000");
                            Thread.sleep(3000);
                            watchController.syncStepHistory();
                            Thread.sleep(5000);
                            watchController.syncHeartHistory();
                            Thread.sleep(5000);
                            watchController.syncSleepHistory();
                            Thread.sleep(15000);
                            isSyncing = false;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                }).start();
            }
        }
    }

    /**
     * Same state change as status 19: marks the link down, asks the reconnect loop to link again,
     * and tells the application that the watch is neither connecting nor ready.
     */
    @Override
    public void onDisconnect() {
        bindStatus = 3;
        isConnected = false;
        isBound = false;
        needsReconnect = true;
        handler.sendEmptyMessage(msgDisconnected);
        WatchApplication.getInstance().setConnecting(false);
        WatchApplication.getInstance().setSnReady(false);
    }

    /**
     * Asks the server for a seven-day forecast at the location, longitude first, and on code 0
     * with data sends it to the watch. The current entry gives day one and forecast entries 1 to 6
     * give days two to seven, so the forecast needs at least seven entries. Casting to int drops
     * the fraction: 23.7 becomes 23 and -1.5 becomes -1. A failure is only logged.
     */
    public final void queryWeatherByLocation(Location manual) {
        String lng = "" + manual.getLongitude();
        String lat = "" + manual.getLatitude();
        String test = "经度：" + manual.getLongitude() + "纬度：" + manual.getLatitude();
        LogUtils.e(TAG, test);
        String language = SystemUtils.getLanguageWeather();
        database.fetchWeatherWeek(context, lng, lat, language, "", new BaseObserver<WeatherWeekBean>(context, "正在加载七天天气") {
            @Override
            public void onSuccees(BaseEntry<WeatherWeekBean> t) throws Exception {
                LogUtils.e(TAG, String.valueOf(t.getData()));
                if (t.getCode() == 0 && t.getData() != null) {
                    WeatherWeekBean.CurrentBean current = t.getData().getCurrent();
                    List<WeatherWeekBean.ForecastBean> list = t.getData().getForecast();
                    current.getMinTemp();
                    current.getCurTemp();
                    current.getMaxTemp();
                    current.getType();
                    // Kept for status 51, which sends the city to the watch after the seven-day
                    // weather has been synced.
                    city = current.getCity();

                    String firstDay = WeatherCodeUtils.WeatherConversion(current.getType());
                    String secondDays = WeatherCodeUtils.WeatherConversion(list.get(1).getType());
                    String thirdDays = WeatherCodeUtils.WeatherConversion(list.get(2).getType());
                    String fourThDays = WeatherCodeUtils.WeatherConversion(list.get(3).getType());
                    String fiveThDays = WeatherCodeUtils.WeatherConversion(list.get(4).getType());
                    String sixThDays = WeatherCodeUtils.WeatherConversion(list.get(5).getType());
                    String sevenThDays = WeatherCodeUtils.WeatherConversion(list.get(6).getType());

                    WeatherForecast weatherInfo = new WeatherForecast("", firstDay, (int) current.getCurTemp(), (int) current.getMaxTemp(),
                            (int) current.getMinTemp(), 155, 50, secondDays, (int) list.get(1).getMaxTemp(),
                            (int) list.get(1).getMinTemp(), thirdDays, (int) list.get(2).getMaxTemp(),
                            (int) list.get(2).getMinTemp(), fourThDays, (int) list.get(3).getMaxTemp(),
                            (int) list.get(3).getMinTemp(), fiveThDays, (int) list.get(4).getMaxTemp(),
                            (int) list.get(4).getMinTemp(), sixThDays, (int) list.get(5).getMaxTemp(),
                            (int) list.get(5).getMinTemp(), sevenThDays, (int) list.get(6).getMaxTemp(),
                            (int) list.get(6).getMinTemp());
                    watchController.setWeatherData(weatherInfo);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                LogUtils.e("UTEWEATHER", "isNetWorkError:" + isNetWorkError + "-------" + e.toString());
            }
        });
    }

    /**
     * Same request and answer handling as queryWeatherByLocation, taking the saved coordinate text
     * directly. requestLocation passes longitude as the first argument and latitude as the second.
     */
    public final void queryWeatherByCoords(String query, String del) {
        String language = SystemUtils.getLanguageWeather();
        database.fetchWeatherWeek(context, query, del, language, "", new BaseObserver<WeatherWeekBean>(
                context, "正在加载七天天气") {
            @Override
            public void onSuccees(BaseEntry<WeatherWeekBean> t) throws Exception {
                LogUtils.e(TAG, String.valueOf(t.getData()));
                if (t.getCode() == 0 && t.getData() != null) {
                    WeatherWeekBean.CurrentBean current = t.getData().getCurrent();
                    List<WeatherWeekBean.ForecastBean> list = t.getData().getForecast();
                    current.getMinTemp();
                    current.getCurTemp();
                    current.getMaxTemp();
                    current.getType();
                    city = current.getCity();

                    String firstDay = WeatherCodeUtils.WeatherConversion(current.getType());
                    String secondDays = WeatherCodeUtils.WeatherConversion(list.get(1).getType());
                    String thirdDays = WeatherCodeUtils.WeatherConversion(list.get(2).getType());
                    String fourThDays = WeatherCodeUtils.WeatherConversion(list.get(3).getType());
                    String fiveThDays = WeatherCodeUtils.WeatherConversion(list.get(4).getType());
                    String sixThDays = WeatherCodeUtils.WeatherConversion(list.get(5).getType());
                    String sevenThDays = WeatherCodeUtils.WeatherConversion(list.get(6).getType());

                    WeatherForecast weatherInfo = new WeatherForecast("", firstDay, (int) current.getCurTemp(), (int) current.getMaxTemp(),
                            (int) current.getMinTemp(), 155, 50, secondDays, (int) list.get(1).getMaxTemp(),
                            (int) list.get(1).getMinTemp(), thirdDays, (int) list.get(2).getMaxTemp(),
                            (int) list.get(2).getMinTemp(), fourThDays, (int) list.get(3).getMaxTemp(),
                            (int) list.get(3).getMinTemp(), fiveThDays, (int) list.get(4).getMaxTemp(),
                            (int) list.get(4).getMinTemp(), sixThDays, (int) list.get(5).getMaxTemp(),
                            (int) list.get(5).getMinTemp(), sevenThDays, (int) list.get(6).getMaxTemp(),
                            (int) list.get(6).getMinTemp());
                    watchController.setWeatherData(weatherInfo);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                LogUtils.e("UTEWEATHER", "isNetWorkError:" + isNetWorkError + "-------" + e.toString());
            }
        });
    }

    /**
     * MediaPlayer.create returns null when the ringtone cannot be opened. The only caller, status
     * 62, wraps this method in a catch that prints such failures, and the vibration then does not
     * start either.
     */
    public final void playAlarmRingtone() {
        // MediaPlayer.create returns a player that is already prepared, so the prepare call below
        // throws IllegalStateException. That exception is caught and playback still starts.
        // The player of the ring before is released first.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = MediaPlayer.create(context, getRingtoneUri());
        try {
            mediaPlayer.prepare();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 开始播放音频
        mediaPlayer.start();

        Message message = Message.obtain();
        message.what = 20;
        handler.sendMessageDelayed(message, 10 * 1000);
    }

    /**
     * Sends one alarm, only when three are stored. week is read in binary, and only 128 to 255,
     * whose text has 8 digits, gives days, taking the first seven digits in text order; bytesToInt
     * then weights the first as 1. For week 161, text 10100001, the days are 1,0,1,0,0,0,0, week2
     * is 5 and dayState true. Any other week sends 0 with dayState false.
     */
    @Override
    public void setAlarm(int index, int h, int m, int week, boolean isOpen) {
        List<AlarmContract.Alarm2> list = WatchDataRepository.getInstance().listAlarms(WatchApplication.getInstance());
        if (list.size() < 3)
            return;

        String s0 = Integer.toBinaryString(week);
        byte[] byteD = s0.getBytes();
        boolean dayState = false;
        byte[] byteDay = {0, 0, 0, 0, 0, 0, 0};
        if (byteD.length == 8) {
            int valueD1 = Integer.valueOf(s0.substring(0, 1));
            int valueD2 = Integer.valueOf(s0.substring(1, 2));
            int valueD3 = Integer.valueOf(s0.substring(2, 3));
            int valueD4 = Integer.valueOf(s0.substring(3, 4));
            int valueD5 = Integer.valueOf(s0.substring(4, 5));
            int valueD6 = Integer.valueOf(s0.substring(5, 6));
            int valueD7 = Integer.valueOf(s0.substring(6, 7));
            int[] valueDay = {valueD1, valueD2, valueD3, valueD4, valueD5, valueD6, valueD7};
            for (int i = 0; i < 7; i++) {
                byteDay[i] = (byte) valueDay[i];
            }
            dayState = true;
        }
        LogUtils.e("UTEAlarmIdAA", "" + s0);
        LogUtils.e("UTEAlarmIdAA", "" + dayState);
        int week2 = bytesToInt(byteDay);
        LogUtils.e("UTEAlarmIdAASS", week2 + "-" + index + "hour：" + h + "minute：" + m);
        watchController.setAlarm(index, (byte) week2, h, m, dayState, 10);
    }

    /**
     * Undoes registerConnectReceiver on both the application context and the local broadcast
     * manager. Calling it when no receiver is held does nothing.
     */
    public void stopDeviceWatch() {
        if (deviceStatusReceiver != null) {
            WatchApplication.getInstance().getApplicationContext().unregisterReceiver(deviceStatusReceiver);
            WatchApplication.getInstance().getBroadcastManager().unregisterReceiver(deviceStatusReceiver);
            deviceStatusReceiver = null;
        }
    }

    /**
     * Same as setHeight for weight: 0 and a missing controller leave the stored value unchanged
     * and send nothing.
     */
    @Override
    public void setWeight(int weightKg) {
        if (weightKg != 0) {
            if (watchController != null) {
                weight = weightKg;
                watchController.sendUserProfile(height, weight
                        , WatchApplication.getMessageUtils().isS2TaiWanTime()
                        , age
                        , WatchApplication.getMessageUtils().getHand(), false, 200
                        , isMale, 20, false, false, 40,
                        temperatureMode, true);
                needsRefresh = false;
            }
        }
        LogUtils.e(TAG, "weight:" + weightKg + "----" + weight + "height:" + height + "----" + age);
    }

    /**
     * Registers one DeviceStatusReceiver twice for the connect, device insert, unbind and locale
     * actions: on the application context and on the local broadcast manager. From API 33 a
     * runtime receiver must state its export; RECEIVER_NOT_EXPORTED keeps other apps' broadcasts
     * out. onStartCommand calls this only once, guarded by isStarted.
     */
    public void registerConnectReceiver() {
        deviceStatusReceiver = new DeviceStatusReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("msg_connect_s8_moto");
        filter.addAction("msg_insert_device");
        filter.addAction("msg_un_bind");
        filter.addAction("android.intent.action.LOCALE_CHANGED");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            WatchApplication.getInstance().getApplicationContext().registerReceiver(deviceStatusReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            WatchApplication.getInstance().getApplicationContext().registerReceiver(deviceStatusReceiver, filter);
        }
        // The connect, insert and unbind requests are sent through the local broadcast manager.
        WatchApplication.getInstance().getBroadcastManager().registerReceiver(deviceStatusReceiver, filter);
    }

    /**
     * Starts this service class through the given context; any exception from the start is printed
     * and dropped.
     */
    @Override
    public void startService(Context con) {
        try {
            Intent intent = new Intent(con, WS8WatchAdapter.class);
            con.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the watch to delete alarms with the argument 2; nothing happens without a controller.
     */
    @Override
    public void stopAlarmService() {
        if (watchController != null)
            watchController.deleteAlarms(2);
    }

    /**
     * Saves the choice in the device tools. S8 and S4 then get it as continuous heart rate and
     * other types as heart rate mode with 1, the same call startWatchWork repeats for those types.
     */
    @Override
    public void setContinuousHeartRate(boolean isOpen) {
        WatchApplication.getDeviceTools().set_device_continuousHr(isOpen);
        LogUtils.e(TAG, "连续心率：" + isOpen);
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8) {
            if (watchController != null)
                watchController.setContinuousHeartRate(isOpen);
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S4) {
            if (watchController != null)
                watchController.setContinuousHeartRate(isOpen);

        } else {
            watchController.setHeartRateMode(isOpen, 1);
        }
    }

    /**
     * Creates the SDK operate object on first use from the context field and calls b on it each
     * time. It depends on context being set, either by onCreate or by the one-argument
     * constructor.
     */
    @Override
    public void init(Context con) {
        if (bleServiceOperate == null) {
            bleServiceOperate = com.yc.pedometer.sdk.a_2.d(context);
            LogUtils.e("UTESS", bleServiceOperate + "----");
            bleServiceOperate.b();

        } else {
            bleServiceOperate.b();
        }
    }

    /**
     * The service callback is set on the operate object first. The service object fetched next may
     * be null, and onServiceStatus 39 fills it later. The remaining steps fill the preferences,
     * the data store, the static controller, the real-time manager and the repository that the
     * sync methods use, then register the two listeners.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        WatchAdapterFactory.attach(this);
        context = this;
        musicController = MusicController.getInstance(this);
        LogUtils.e(TAG, "onCreate111");
        bleServiceOperate = com.yc.pedometer.sdk.a_2.d(context);
        LogUtils.d("UTEAdapter", "setServiceStatusCallback前 mBLEServiceOperate =" + bleServiceOperate);
        bleServiceOperate.e(this);
        LogUtils.d("UTEAdapter", "setServiceStatusCallback后 mBLEServiceOperate =" + bleServiceOperate);
        bluetoothService = bleServiceOperate.c();
        // With a service present, five setters receive this adapter. With a null one none are
        // called, and onServiceStatus later passes it only to u.
        if (bluetoothService != null) {
            bluetoothService.u(this);
            bluetoothService.x(this);
            bluetoothService.B(this);
            bluetoothService.w(this);
            bluetoothService.v(this);
        }

        preferences = context.getSharedPreferences(GlobalVariable.SettingSP, Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        dataStore = DialInfoDao.getInstance(context);
        registerBatteryReceiver();
        watchController = DeviceCommander.getInstance(context);
        dataManager = RealTimeDataManager.getInstance(context);
        database = WatchDataRepository.getInstance();

        dataManager.setHeartRateListener(realTimeHeartListener);
        dataManager.setSportDataListener(heartRate24hListener);
    }

    /**
     * Calls b and f on the operate object, unregisters both receivers and stops location updates.
     * Clearing isRunning ends the reconnect and sync loops within one 10 ms step and the poller
     * after its current second.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e("wsffffaaas", "onDestory");
        bleServiceOperate.b();
        bleServiceOperate.f();
        stopDeviceWatch();
        WatchApplication.getInstance().getApplicationContext().unregisterReceiver(bluetoothReceiver);
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        isRunning = false;
    }

    /**
     * Only the first start does the setup; later starts return at once through isStarted. The
     * first start reloads deviceTools and the upload interval, registers the connect receiver and
     * starts two loops that run until onDestroy clears isRunning.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStart(intent, startId);
        LogUtils.e(TAG, "" + SPUtil.getInstance(context).getBleConnectStatus() + "--");
        context = this;
        LogUtils.e("contUTE", "identification：");
        if (isStarted)
            return super.onStartCommand(intent, flags, startId);
        isStarted = true;
        registerConnectReceiver();
        deviceTools = WatchApplication.getDeviceTools();
        uploadInterval = deviceTools.get_upload_data();

        // 定时检查连接状态，断开时发起重连
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each pass waits 5 seconds in 10 ms steps so that onDestroy stops it quickly. For
                // S8, WD006 and S4 watches that are not linked but have a stored address, it asks
                // for a link if Bluetooth is on, or sends a not-success status if it is off. The
                // final check marks the link down whenever Bluetooth is off, for any watch type.
                while (isRunning) {
                    for (int i = 0; isRunning && i < sleepFactor * 100; i++) {
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!isRunning) {
                        break;
                    }

                    LogUtils.e(TAG, "任务开始");
                    LogUtils.e(TAG, "任务开始mBConnected=" + isConnected);
                    LogUtils.e(TAG, "任务开始WatchApplication.getInstance().getWatchType()=" + WatchApplication.getInstance().getWatchType());
                    if ((!isConnected && WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8) ||
                            (!isConnected && WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_WD006) ||
                            (!isConnected && WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S4)) {
                        LogUtils.e(TAG, "任务开始mDeviceTools.get_ble_mac()=" + deviceTools.get_ble_mac());
                        if (deviceTools.get_ble_mac() != null && deviceTools.get_ble_mac().length() > 0) {
                            LogUtils.e(TAG, "mDeviceTools.get_ble_mac()=" + deviceTools.get_ble_mac());
                            if (isBluetoothEnabled4()) {
                                if (bleServiceOperate != null) {
                                    LogUtils.e(TAG, "" + bleServiceOperate);
                                    if (!isBound) {
                                        broadcastConnectMoto();
                                        LogUtils.e(TAG, "手表未连接，需要重连");
                                    } else {
                                        if (!needsReconnect) {
                                            isConnected = true;
                                            LogUtils.e(TAG, "手表已连接，无需重连");
                                        } else {
                                            broadcastConnectMoto();
                                            LogUtils.e(TAG, "手表未连接，需要重连2");
                                        }
                                    }
                                }
                            } else {
                                // With Bluetooth off, needsReconnect is set so that the first pass
                                // after Bluetooth returns asks for a link even when the watch is
                                // still bound.
                                needsReconnect = true;
                                Intent intent = new Intent("msg_update_watch_status");
                                intent.putExtra("success", false);
                                WatchApplication.getInstance().sendLocalBroadcast(intent);
                            }
                        }
                    }
                    if (!isBluetoothEnabled4()) {
                        isConnected = false;
                    }
                }
            }
        }).start();

        // 按上传间隔定时同步数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Waits uploadInterval seconds, 1800 giving 180 000 steps of 10 ms, then starts a
                // history sync if the link is up and the SDK object exists. startWatchWork ignores
                // the call while a run is in progress.
                while (isRunning) {
                    for (int i = 0; isRunning && i < uploadInterval * 100; i++) {
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!isRunning) {
                        break;
                    }

                    if (isConnected && bleServiceOperate != null) {
                        startWatchWork();
                    }
                }
            }
        }).start();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Saves the choice and resends the profile with mode 1 for true or 0 for false.
     * temperatureMode itself is left as it was; the connect thread, setStepGoal and setHand read
     * it again from the stored choice.
     */
    @Override
    public void setTemperatureFahrenheit(boolean isTemperature) {
        LogUtils.e("UTEQWECC", "切换温度了");
        needsRefresh = false;
        WatchApplication.getMessageUtils().setTemperature(isTemperature);
        DeviceCommander commander = watchController;
        if (commander != null) {
            if (isTemperature) {
                commander.sendUserProfile(height, weight
                        , WatchApplication.getMessageUtils().isS2TaiWanTime(), age
                        , WatchApplication.getMessageUtils().getHand(), false, 200,
                        isMale, 20, false, false, 40, 1, true);
            } else {
                commander.sendUserProfile(height, weight
                        , WatchApplication.getMessageUtils().isS2TaiWanTime(), age
                        , WatchApplication.getMessageUtils().getHand(), false, 200,
                        isMale, 20, false, false, 40, 0, true);
            }
        }
    }

    /**
     * Saves the mile choice and sends the same unit and hour pair that setTimeFormat24 sends.
     */
    @Override
    public void setDistanceUnitMi(boolean mi) {
        needsRefresh = false;
        WatchApplication.getMessageUtils().setMi(mi);
        if (watchController != null) {
            if (WatchApplication.getMessageUtils().getMi()) {
                if (WatchApplication.getMessageUtils().get24()) {
                    watchController.setTimeFormat(2, 1);
                } else
                    watchController.setTimeFormat(2, 2);
            } else {
                if (WatchApplication.getMessageUtils().get24()) {
                    watchController.setTimeFormat(1, 1);
                } else
                    watchController.setTimeFormat(1, 2);
            }
        }
    }

    /**
     * Forgets the watch on the phone side: clears the stored address and name, marks the app
     * unbound, clears connecting and ready, and broadcasts a not-success status. It sends no
     * command to the watch.
     */
    @Override
    public void release() {
        WatchApplication.getDeviceTools().set_ble_mac("");
        WatchApplication.getDeviceTools().set_ble_name("");
        OkUtils.setPreBind("unbind");
        WatchApplication.getInstance().setConnecting(false);
        WatchApplication.getInstance().setSnReady(false);
        Intent intent = new Intent("msg_update_watch_status");
        intent.putExtra("success", false);
        WatchApplication.getInstance().sendLocalBroadcast(intent);
    }

    /**
     * Sends do-not-disturb with the first two flags false, the same form the connect thread uses;
     * hours and minutes pass through as given. Nothing is sent without a controller.
     */
    @Override
    public void setWatchSchedule(boolean isOpen, int stXiaoShi, int stFenzhong, int endXiaoShi, int endFenzhong) {
        DeviceCommander commander = watchController;
        if (commander != null)
            commander.setDoNotDisturb(false, false, isOpen, stXiaoShi, stFenzhong, endXiaoShi, endFenzhong);
    }

    @Override
    public void exitCameraMode() {
        DeviceCommander commander = watchController;
        if (commander != null) {
            commander.exitCamera();
        }
    }

    /**
     * The step goal. 0, and a missing controller, are ignored. Watches that report function bit 1
     * in the second list get only the goal through the device config. Others get the full profile
     * rebuilt from the stored user with this goal.
     */
    @Override
    public void setStepGoal(int goal) {
        if (goal != 0 && watchController != null) {
            // The goal is kept in age, the field every profile send passes fourth, so later sends
            // from setHeight, setWeight and setSex repeat it. The else branch below overwrites age
            // with user.planStep but still sends goal.
            age = goal;
            DeviceConfig deviceConfig = new DeviceConfig();
            deviceConfig.stepGoal = goal;
            if (GetFunctionList.isSupportFunction_Second(context, 1)) {
                watchController.setDeviceConfig(deviceConfig);
            } else {
                UserContract.User user = WatchDataRepository.getInstance().getUser(WatchApplication.getInstance(), OkUtils.getPreUserId());
                if (user.sex == 0)
                    isMale = false;
                else
                    isMale = true;
                if (WatchApplication.getMessageUtils().getTemperature()) {
                    temperatureMode = 1;
                } else {
                    temperatureMode = 0;
                }
                height = Integer.valueOf(user.height);
                weight = Integer.valueOf(user.weight);
                age = user.planStep;
                userId = user.id;
                LogUtils.e(TAG, user.height + "---" + user.weight + "m" + height + "W" + weight + "----" + age);
                watchController.sendUserProfile(Integer.valueOf(user.height), Integer.valueOf(user.weight).intValue()
                        , WatchApplication.getMessageUtils().isS2TaiWanTime(), goal
                        , WatchApplication.getMessageUtils().getHand(), false, 200, isMale,
                        20, false, false, 40, temperatureMode, true);
            }
        }
    }

    /**
     * Same split as setStepGoal. The device config carries only the hand flag, 1 for true;
     * otherwise the full profile is rebuilt with isHand.
     */
    @Override
    public void setHand(boolean isHand) {
        // The hand choice is saved before anything is sent, so profile sends from other setters
        // read the new value through getHand.
        WatchApplication.getMessageUtils().setHand(isHand);
        if (watchController != null) {
            if (GetFunctionList.isSupportFunction_Second(context, 1)) {
                DeviceConfig deviceConfig = new DeviceConfig();
                if (isHand) {
                    deviceConfig.wearMode = 1;
                } else {
                    deviceConfig.wearMode = 0;
                }
                watchController.setDeviceConfig(deviceConfig);
            } else {
                UserContract.User user = WatchDataRepository.getInstance().getUser(WatchApplication.getInstance(), OkUtils.getPreUserId());
                if (user.sex == 0)
                    isMale = false;
                else
                    isMale = true;
                if (WatchApplication.getMessageUtils().getTemperature()) {
                    temperatureMode = 1;
                } else {
                    temperatureMode = 0;
                }
                height = Integer.valueOf(user.height);
                weight = Integer.valueOf(user.weight);
                age = user.planStep;
                userId = user.id;
                LogUtils.e(TAG, user.height + "---" + user.weight + "m" + height + "W" + weight + "----" + age);
                watchController.sendUserProfile(Integer.valueOf(user.height), Integer.valueOf(user.weight).intValue()
                        , WatchApplication.getMessageUtils().isS2TaiWanTime(), user.planStep
                        , isHand, false, 200, isMale,
                        20, false, false, 40, temperatureMode, true);
            }
        }
    }

    /**
     * No new-task flag is added here, unlike the activity starts inside onSyncStatus, so the given
     * context must be able to start an activity by itself.
     */
    @Override
    public void startScan(Context con) {
        con.startActivity(new Intent(con, ScanDeviceActivity.class));
    }

    @Override
    public void onWatchFaceInfo(WatchFaceInfo watchFaceInfo) {

    }

    /**
     * True only for the S8 and S4 types; isS8Series performs the same test.
     */
    public boolean isWatchEnabled() {
        return WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8 ||
                WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S4;
    }

    @Override
    public void onSleepSwitchTimeListening(boolean sleepSwitch, int beforeDefault, int afterDefault, int afterTime) {

    }

    /**
     * Always returns false; the live adapter check is isBluetoothEnabled4.
     */
    public boolean isBluetoothEnabled() {
        return false;
    }

    @Override
    public void onDeviceEvent(int duration) {

    }

    /**
     * Delegates to DeviceCommands with this adapter, as the other Observable methods below do.
     */
    @Override
    public Observable setAutoStressPeriod(boolean isOpen, int mode) {
        return DeviceCommands.getStatusCode(this, isOpen, mode);
    }

    public boolean isS8Series() {
        return WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8 ||
                WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S4;
    }

    @Override
    public WorkoutRealTimeDataReport getWorkoutRealTimeDataReport() {
        return DeviceCommands.getWorkoutReport(this);
    }

    @Override
    public void onLayoutResult(boolean isSuccess, int type, int value, int index, DataPacket setting) {

    }

    @Override
    public void startScan() {

    }

    @Override
    public void onBindStart() {

    }

    @Override
    public boolean isSupportBluetoothCall() {
        return false;
    }

    @Override
    public void onNoticeStatus(boolean isEnabled, int currentIndex, int maxIndex, String appName) {

    }

    @Override
    public Observable syncSosContacts(List contacts) {
        return DeviceCommands.createContactsObservable(this, contacts);
    }

    @Override
    public void onDialChanged(boolean ok, int paramsLength, int remainingSize) {
        LogUtils.e("UTEBIAOPAN", "" + ok);
    }

    public String getFirmwareVersion() {
        return null;
    }

    public void openSettings(Context context) {

    }

    public final Uri getRingtoneUri() {
        return RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
    }

    /**
     * Returns 1 when bound, 2 while a link is pending and 3 when disconnected, as set by the
     * connect, disconnect and receiver paths.
     */
    @Override
    public int getWatchStatus() {
        return bindStatus;
    }

    @Override
    public void setAutoTest(boolean yes) {

    }

    @Override
    public void setTemperatureTest(boolean yes) {
        WatchApplication.getMessageUtils().setTemperatureTest(yes);
    }

    /**
     * Always returns true, whatever the link state.
     */
    public boolean isPaired() {
        return true;
    }

    @Override
    public void reconnect() {

    }

    /**
     * Each sport record callback reruns the sport sync over the whole store, not just the record
     * passed in; the start-time check in syncSportData drops records already published.
     */
    @Override
    public void onMoreSportData(boolean isSuccess, int type, int count, int index, SportRecord sportInfo) {
        syncSportData();
    }

    @Override
    public void onTransformReceived(boolean onDevice, int appButton, MeasureResult transform) {

    }

    @Override
    public void onAppNotice(boolean isSuccess, String appName, int index, int count) {

    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void setTemperatureTimeDur(boolean isOpen) {
        WatchApplication.getMessageUtils().setTemperatureTimeDur(isOpen);
    }

    @Override
    public void disconnect() {

    }

    @Override
    public Observable requestBtPermission(boolean isOpen) {
        return DeviceCommands.observeBoolean(this, isOpen);
    }

    public void openWatchFace(Context context) {

    }

    @Override
    public Observable getDeviceOperatorState() {
        return DeviceCommands.getDeviceOperatorState(this);
    }

    @Override
    public AlarmBean parseAlarm(int index, String packageName) {
        return null;
    }

    @Override
    public void setSettings(W3SettingsHelper helper) {

    }

    @Override
    public void syncContacts(List list, ContactsSyncListener listener) {
        DeviceCommands.syncContacts(this, list, listener);
    }

    public void setScreenTimeout(int seconds) {

    }

    @Override
    public void clearWatchData() {

    }

    @Override
    public void setTemperatureWarning(boolean yes) {
        WatchApplication.getMessageUtils().setWarning(yes);
    }

    /**
     * Returning null means clients cannot bind, so the service runs only as a started service.
     */
    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void checkUpdate2() {

    }

    @Override
    public void sendMusicInfo(float percentComplete, boolean bQua, String currentTime, String totalTime, float soundQuality) {
        DeviceCommands.pushMusicInfo(this, percentComplete, bQua, totalTime, currentTime, soundQuality);
    }

    @Override
    public Observable queryWorkOutManageInfo() {
        return DeviceCommands.queryWorkOutManageInfo(this);
    }

    public void setDisplayMode(int mode) {

    }

    @Override
    public Observable requestDevicePairBt3() {
        return DeviceCommands.requestPairing(this);
    }

    @Override
    public Observable setAutoStress(boolean isOpen) {
        return DeviceCommands.setAutoStressEnabled(this, isOpen);
    }

    @Override
    public void setContinuousBloodOxygen(boolean isOpen) {
        DeviceCommands.setEnabled(this, isOpen);
    }

    @Override
    public void setDeviceOperator(DeviceOperatorConfig deviceOperatorConfig) {
        DeviceCommands.setDeviceOperator(this, deviceOperatorConfig);
    }

    @Override
    public Observable setWorkOutManageInfo(WorkOutManageInfo workOutManageInfo) {
        return DeviceCommands.setWorkOutManageInfo(this, workOutManageInfo);
    }

    @Override
    public void setWorkoutRealTimeData(WorkoutRealTimeData workoutRealTimeData) {
        DeviceCommands.setWorkoutRealTimeData(this, workoutRealTimeData);
    }

    public void startSync() {

    }

    @Override
    public void onOxygenRecord(int type, OxygenRecord record) {

    }

    @Override
    public void addDataListener(SportView callback) {
        DeviceCommands.setCallback(this, callback);
    }

    @Override
    public void unbind() {

    }

    @Override
    public void uploadImageWatchFace(File file, int mode, FileService.Callback callback) {
        DeviceCommands.uploadImageWatchFace(this, file, mode, callback);
    }

    public void sendNotification(String appName, String title, String text) {

    }

    @Override
    public void setDataStore(W3DataStoreHelper helper) {

    }

    public int getBatteryLevel() {
        return 0;
    }

    @Override
    public void stopSync() {

    }

    public boolean isSmsEnabled() {
        return false;
    }

    /**
     * Reports the static flag that a startWatchWork thread holds true while it runs.
     */
    @Override
    public boolean isSyncing() {
        return isSyncing;
    }

    /**
     * An inner class, so it can set the adapter's address, name and bindStatus directly.
     * registerConnectReceiver adds it both to the application context and to the local broadcast
     * manager, so an action sent both ways is handled twice.
     */
    public class DeviceStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "msg_connect_s8_moto":
                        // The address is upper-cased before use. Without an operate object the
                        // method returns before any status is sent. If bindStatus is already 2,
                        // the link call is skipped so that repeated reconnect broadcasts do not
                        // start another one, but the loading status and the connecting flag are
                        // still sent.
                        String von = intent.getStringExtra("device").toUpperCase();
                        String name = intent.getStringExtra("deviceName");
                        bleMac = von;
                        bleName = name;

                        LogUtils.e(TAG, "device:" + von + "+++++++++++++++++++deviceName:" + name + "服务：" + bleServiceOperate);
                        if (von == null || bleServiceOperate == null) return;
                        Intent intentWatch = new Intent("msg_update_watch_status");
                        intentWatch.putExtra("loading", true);
                        WatchApplication.getInstance().sendLocalBroadcast(intentWatch);

                        if (bleMac != null) {
                            LogUtils.e(TAG, "CURRENT_STATUS:" + bindStatus);
                            if (bindStatus != statusConnecting) {
                                LogUtils.e(TAG, "进来了" + von);
                                bleServiceOperate.a(von);
                                bindStatus = statusConnecting;
                            }
                            LogUtils.e(TAG, "mBluetoothDevice==" + bleMac);
                        }
                        LogUtils.e(TAG, "WS8Pro：device:" + von + "+++++++++++++++++++deviceName:" + name + "device：" + bleMac);
                        LogUtils.e(TAG, "进入WS8Pro广播");
                        WatchApplication.getInstance().setConnecting(true);
                        break;
                    case "android.intent.action.LOCALE_CHANGED":
                        // Waits 400 ms on the handler before sending language 0 to the watch
                        // again.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.e(TAG, "切换语言广播已收到");
                                watchController.syncLanguage(0);
                            }
                        }, 400);
                        break;
                    // Saves the device row; the connected runnable and status 143 both send this
                    // action.
                    case "msg_insert_device":
                        bindDevice();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
