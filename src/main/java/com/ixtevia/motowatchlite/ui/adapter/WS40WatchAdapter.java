/*
 * Runs as a background Android Service that drives one Bluetooth LE watch through an SDK command
 * object. Each outgoing command is queued as a BleTask on TaskManager, keyed by the watch MAC. SDK
 * callbacks arrive here through onResult, onCommandResult, onSportRecord and the listener fields.
 * Synced step, sleep, heart, rate, oxygen and sport data is read back from the SDK's local store,
 * turned into per-day beans, handed to WatchApplication and announced with local broadcasts.
 * onStartCommand starts a connection-check timer and an upload timer; a connect status leads to
 * syncSettings, which pushes user settings and then starts a data sync.
 */
package com.ixtevia.motowatchlite.ui.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseEntry;
import com.ixtevia.motowatchlite.base.BaseObserver;
import com.ixtevia.motowatchlite.data.bean.AlarmBean;
import com.ixtevia.motowatchlite.data.bean.SleepData;
import com.ixtevia.motowatchlite.data.bean.StepDetailsBean;
import com.ixtevia.motowatchlite.data.bean.WatchHeartBean;
import com.ixtevia.motowatchlite.data.bean.WatchMotionBean;
import com.ixtevia.motowatchlite.data.bean.WatchOxygenBean;
import com.ixtevia.motowatchlite.data.bean.WatchSleepBean;
import com.ixtevia.motowatchlite.data.bean.WatchSportBean;
import com.ixtevia.motowatchlite.data.bean.WeatherWeekBean;
import com.ixtevia.motowatchlite.events.DevicePowerEvent;
import com.ixtevia.motowatchlite.events.DeviceVersionEvent;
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
import com.ixtevia.motowatchlite.util.GsonUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.MessageUtils;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.util.RxTimer;
import com.ixtevia.motowatchlite.util.SystemUtils;
import com.ixtevia.motowatchlite.util.TemperatureUtils;
import com.ixtevia.motowatchlite.util.UteSdkDataUtil;
import com.ixtevia.motowatchlite.util.W3DataStoreHelper;
import com.ixtevia.motowatchlite.util.W3SettingsHelper;
import com.ixtevia.motowatchlite.util.WeatherCodeUtils;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.pedometer.dial.OnlineDialUtil;
import com.yc.pedometer.dial.WatchFaceInfo;
import com.yc.pedometer.sdk.BluetoothLeService;
import com.yc.pedometer.utils.CalendarUtils;
import com.yc.pedometer.utils.GBUtils;
import com.yc.pedometer.utils.GetFunctionList;
import com.yc.pedometer.utils.GlobalVariable;
import com.yc.pedometer.utils.SPUtil;

import app.ble.task.BleManager;
import app.ble.task.BleUtils;
import app.ble.task.BleTask;
import app.ble.task.QueryDisplaySportsTask;
import app.ble.task.SetDisplaySportsTask;
import app.ble.task.TaskManager;

import org.greenrobot.eventbus.EventBus;

import playback.MusicController;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.yc.pedometer.listener.BleDataCallback;
import com.yc.pedometer.listener.BleOxygenCallback;
import com.yc.pedometer.listener.BleRateCallback;
import com.yc.pedometer.listener.BleResultCallback;
import com.yc.pedometer.listener.BleServiceCallback;

import app.database.DeviceContract;
import app.database.AlarmContract;
import app.database.HeartDayContract;
import app.database.MessageContract;
import app.database.OxygenDayContract;
import app.database.SleepDayContract;
import app.database.WatchSportContract;
import app.database.StepDayContract;
import app.database.UserContract;

import device.watch.DeviceController;

import app.data.WatchDataDao;
import app.data.WatchDataRepository;

import com.yc.pedometer.info.DataPacket;
import app.model.DeviceConfig;
import com.yc.pedometer.info.HeartRecord;
import com.yc.pedometer.info.HourStep;
import com.yc.pedometer.info.MeasureResult;
import com.yc.pedometer.info.OxygenRecord;
import com.yc.pedometer.info.RateRecord;
import com.yc.pedometer.info.SleepDetail;
import com.yc.pedometer.info.SleepSummary;
import com.yc.pedometer.info.SportItem;
import com.yc.pedometer.info.SportRecord;
import com.yc.pedometer.info.StepSummary;
import com.yc.pedometer.info.TemperatureRecord;
import com.yc.pedometer.info.WeatherForecast;

import com.yc.pedometer.sdk.DeviceCommander;
import com.yc.pedometer.sdk.DialInfoDao;
import com.yc.pedometer.listener.HeartRateListener;
import com.yc.pedometer.sdk.RealTimeDataManager;
import com.yc.pedometer.listener.SleepSyncListener;
import com.yc.pedometer.listener.SportDataListener;

/**
 * Serves as the callback target for every SDK interface it implements: onCreate and
 * onServiceStatus pass this instance to the LE service, and the listener fields are installed on
 * RealTimeDataManager. Most public setters check deviceCommander and then queue a BleTask instead
 * of writing to the watch directly, so their effect on the device depends on TaskManager running
 * the task. Static fields such as height, weight, isMale and deviceCommander are shared with the
 * static send helpers, which read them when their queued task runs.
 */
public class WS40WatchAdapter extends Service implements DeviceController,
        BleResultCallback, BleOxygenCallback, BleRateCallback, BleServiceCallback, BleDataCallback {
    /**
     * Shared SDK command object, assigned in onCreate. Setters such as setSex and findWatch check
     * it for null before queueing, but the static send helpers dereference it without a check, so
     * they must only run after onCreate.
     */
    public static DeviceCommander deviceCommander;
    /**
     * Local user id used by the save methods to list stored days and by MSG_BIND_ACCOUNT to detect
     * the guest account. syncSettings, setStepGoal, setHand and status 141 refresh it from the
     * repository.
     */
    public static int userId;
    /**
     * Gender flag sent in every sendUserInfo call. setSex maps 0 to false and any other value to
     * true, and the paths that reload the user apply the same rule to user.sex.
     */
    public static boolean isMale;
    /**
     * Temperature unit argument of sendUserInfo: 1 when MessageUtils.getTemperature() is true, 0
     * otherwise. sendUserInfoWithTemperature passes its own unit instead of this field.
     */
    public static int temperatureUnit;
    public static final List<WatchSportBean> sportList = new ArrayList<>();
    public static final String TAG = WS40WatchAdapter.class.getSimpleName();
    /**
     * Period of connectionTimer in seconds. onStartCommand multiplies it by 1000, so the default
     * 15 gives a check every 15000 ms.
     */
    public static int checkIntervalSec = 15;
    /**
     * Body height, weight and step goal cached for the static sendUserInfo helpers. syncSettings,
     * setStepGoal and setHand reload them from the stored user. setHeight, setWeight and
     * setStepGoal each overwrite one value and ignore 0.
     */
    public static int height = 0;
    public static int weight = 0;
    public static int stepGoal = 0;
    /**
     * True while a data sync is believed to run. startSync sets it. Status 124, disconnect status
     * 19, the 15 second timer in startSync and the idle check in checkConnection clear it. sync()
     * does nothing while it is set.
     */
    public static boolean syncing = false;
    /**
     * Countdown of sport records still expected. onSportRecord sets it from the count of a type 90
     * record, decrements it for each type 88, and rebuilds sport data when it reaches 0 or below.
     */
    public static int sportRecordsLeft = 0;
    public static boolean pendingSend = false;
    public static long lastSyncTime = 0L;
    /**
     * Vibration type sent by sendVibrationType when its task runs. Status 36 sets it to 1 before
     * queueing. sendCommand sets it to 3 for app type 4 without sending it.
     */
    public static int vibrateType = 2;
    /**
     * Upload timer period in seconds, overwritten from deviceTools.get_upload_data() on the first
     * onStartCommand. setUploadInterval only updates this field, so the already running
     * uploadTimer keeps the period it was started with.
     */
    public static int uploadIntervalSec = 1800;
    /**
     * Milliseconds without any onResult callback after which checkConnection ends a running sync.
     * With 30000, a sync whose last status arrived 31 s ago is cleared on the next check.
     */
    public static int syncIdleTimeoutMs = 30000;
    /**
     * Set true whenever a connection is confirmed. Each setter that changes a user setting sets it
     * false: sex, height, weight, units, time format and temperature.
     */
    public static boolean settingsInSync = false;
    /**
     * City name from the last successful weather response. Status 51 sends it to the watch only
     * when it is set and the watch reports function bit 128 in its sixth function list.
     */
    public String cityName;
    /**
     * Last battery value from READ_BATTERY_ACTION, or -1 when the extra is absent.
     */
    public int batteryLevel;
    /**
     * Audio mode, speakerphone state and music volume saved by playAlarm before it changes them.
     * Status 184 writes all three back.
     */
    public int audioMode;
    public boolean speakerOn;
    public int streamVolume;
    public MusicController musicController;
    /**
     * Sport UI category of the last sport record processed by saveSportData. Record types outside
     * both case lists leave it unchanged, so such a record inherits the category of the record
     * before it.
     */
    public int sportUiType;
    /**
     * Today's steps, calories and distance from sport sessions. saveSportData adds today's new
     * sessions, saveStepData may raise them from the stored today sports, and onSportRecord resets
     * them to 0 before a rebuild. saveStepData adds them on top of today's step summary.
     */
    public int totalSteps;
    public RealTimeDataManager realTimeManager;
    public int totalCalories;
    /**
     * SDK-side store that the save methods read for the sport, oxygen, heart, rate, sleep and step
     * records of a given calendar day.
     */
    public DialInfoDao dbHelper;
    public float totalDistance;
    /**
     * SDK object obtained in onCreate. checkConnection, uploadTick and WatchActionReceiver act
     * only when it is non-null, while onDestroy calls into it without a check.
     */
    public com.yc.pedometer.sdk.a_2 bluetoothManager;
    /**
     * LE service handle. It may still be null right after onCreate; onServiceStatus fills it on
     * status 39 while it is null.
     */
    public BluetoothLeService bluetoothLeService;
    public LocationManager locationManager;
    public SharedPreferences prefs;
    public String locationProvider;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Repository used for stored heart, sleep, step, oxygen, watch sport and device rows, and for
     * weather fetches. Both loadWeather variants return early when it is null.
     */
    public WatchDataDao watchDataDao;
    public AudioManager audioManager;
    /**
     * Alarm tone player owned by playAlarm and released by status 184. Null means no find-phone
     * alarm is active.
     */
    public MediaPlayer mediaPlayer;
    public WatchActionReceiver actionReceiver;
    /**
     * MAC of the current watch. Every BleTask is queued under it and disconnect cancels by it.
     * WatchActionReceiver sets it upper-cased, and saveDevice fills it from deviceTools when
     * empty.
     */
    public String bleMac;
    public String bleName;
    /**
     * Daily heart-rate maximum and minimum last reported through sportDataListener.onHeartRange.
     * saveHeartData writes these into every heart bean it builds, whatever day the bean is for.
     */
    public int heartDayMax;
    public int heartDayMin;
    public DeviceTools deviceTools = WatchApplication.getDeviceTools();
    /**
     * Connection state codes. The code writes the literals 1, 2 and 3 to connectState instead of
     * these names: 1 on connect, 2 while connecting, 3 when disconnected.
     */
    public final int STATE_CONNECTED = 1;
    public final int STATE_CONNECTING = 2;
    public final int STATE_DISCONNECTED = 3;
    /**
     * Starts at 3, disconnected. getWatchStatus returns it as is, without waiting for the query it
     * queues.
     */
    public int connectState = 3;
    /**
     * Handler message codes. Besides direct sendEmptyMessage calls with the same literal values,
     * onDialMessage forwards SDK message codes unchanged. Codes 18, 19, 43, 44, 49 and 100 to 104
     * received there run the matching case below.
     */
    public final int MSG_DISCONNECTED = 18;
    public final int MSG_CONNECTED = 19;
    public final int MSG_SYNC_HEART = 43;
    public final int MSG_SYNC_RATE = 49;
    public final int MSG_SYNC_STEP = 100;
    public final int MSG_SYNC_OTHER = 101;
    public final int MSG_SYNC_SLEEP = 102;
    public final int MSG_SYNC_SPORT = 103;
    public final int MSG_SYNC_OXYGEN = 104;
    public boolean running = true;
    /**
     * Mirrors connected in every place that changes the link state. checkConnection sets both from
     * the system's GATT connection list.
     */
    public boolean bleLinked = false;
    public final int MSG_BIND_ACCOUNT = 44;
    public boolean busy = false;
    /**
     * Wall-clock start of the current sync. Status 124 stores it through
     * deviceTools.setLastSyncDataTime, so the saved value is when the sync began, not when it
     * ended.
     */
    public long syncStartedAt = 0L;
    /**
     * Time of the last onResult callback during a sync; 0 means there is no sync activity to time
     * out. checkConnection compares it with syncIdleTimeoutMs.
     */
    public long syncActivityAt = 0L;
    /**
     * Past-day step beans built by saveStepData. Today's bean goes to
     * WatchApplication.setMotionBean instead of this list.
     */
    public List<WatchMotionBean> motionList = new ArrayList<>();
    /**
     * Handler created with the no-argument constructor, so it is bound to the Looper of the thread
     * that constructs this object. SDK listeners post codes here so the save methods run on that
     * thread. A ParseException from a save is printed and the message is dropped.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                // Only the state code changes here; whichever caller posts 18 has already cleared
                // the other flags.
                case MSG_DISCONNECTED:
                    connectState = 3;
                    break;
                case MSG_CONNECTED:
                    // Hands this handler to the LE service once a connection is reported. It runs
                    // after status 20 posts 19.
                    bluetoothLeService.y(WS40WatchAdapter.this.handler);
                    break;
                // Heart data arrives here through dial messages or posts with code 43.
                // saveHeartData then rebuilds heart beans for the last seven days.
                case MSG_SYNC_HEART:
                    dbHelper.reload();
                    try {
                        saveHeartData();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                // Chooses the account id sent to the watch. A guest with no stored bind id gets
                // one derived from the device UUID, which is saved so later binds send the same
                // value. A guest with a stored id reuses it. Any other user sends userId.
                case MSG_BIND_ACCOUNT: {
                    int accountId = WatchApplication.getMessageUtils().isWS2ProBind();
                    if (userId == LoginActivity.GUEST_USER_ID) {
                        if (WatchApplication.getMessageUtils().isWS2ProBind() == 0) {
                            String uuid = DeviceUuidFactory.getInstance(WS40WatchAdapter.this.getApplicationContext())
                                    .getDeviceUuid().toString();
                            uuid.substring(0, 8);
                            uuid.substring(9, 13);
                            uuid.substring(14, 18);
                            uuid.substring(19, 23);
                            uuid.substring(24);
                            // Parses the second group of the UUID string as hex. For
                            // 123e4567-e89b-12d3-a456-426614174000 that group is e89b, giving
                            // 59547. Four hex digits always fit in 0 to 65535.
                            accountId = Integer.parseInt(uuid.substring(9, 13), 16);
                            WatchApplication.getMessageUtils().setWS2ProBind(accountId);
                        }
                    } else {
                        accountId = userId;
                    }
                    // Marks the link as up, both locally and in BleManager, before the account id
                    // task is queued.
                    connected = true;
                    BleManager.getInstance().setConnected(true);
                    int finalAccountId = accountId;
                    BleTask task = new BleTask(bleMac, true, "sendAccountId",
                            () -> deviceCommander.sendAccountId(finalAccountId));
                    TaskManager.getInstance().submit(task);
                    break;
                }
                case MSG_SYNC_RATE:
                    try {
                        saveRateData();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_SYNC_STEP:
                    try {
                        saveStepData();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_SYNC_SLEEP:
                    try {
                        saveSleepData();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_SYNC_SPORT:
                    saveSportData();
                    syncAllowed = false;
                    break;
                case MSG_SYNC_OXYGEN:
                    try {
                        saveOxygenData();
                        // The sync-data flag is set to 1 only when saveOxygenData finishes without
                        // a ParseException.
                        WatchApplication.getMessageUtils().setSynchrodata(1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    public boolean started = false;
    public boolean syncAllowed = true;
    public int syncState = 0;
    public RxTimer connectionTimer = new RxTimer();
    public RxTimer uploadTimer = new RxTimer();
    public List<WatchSportBean> sportBeans = new ArrayList<>();
    public List<WatchHeartBean> heartBeans = new ArrayList<>();
    public List<WatchOxygenBean> oxygenBeans = new ArrayList<>();
    public List<WatchSleepBean> sleepBeans = new ArrayList<>();
    public List<WatchMotionBean> motionBeans = new ArrayList<>();
    public int pendingCount = 0;
    /**
     * Receives the four actions that registerBluetoothReceiver registers: adapter state changes,
     * firmware version, battery level and locale changes.
     */
    public BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // Turning Bluetooth off clears the stored status
                // and every connection flag, and marks a reconnect as needed. A missing extra
                // yields MIN_VALUE and changes nothing.
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE) == BluetoothAdapter.STATE_OFF) {
                    SPUtil.getInstance(WS40WatchAdapter.this.context).setBleConnectStatus(false);
                    connectState = 3;
                    connected = false;
                    bleLinked = false;
                    reconnectNeeded = true;
                    // Posting 18 sets connectState to 3 again on the handler thread. The direct
                    // assignment above makes the change visible at once.
                    handler.sendEmptyMessage(18);
                    WatchApplication.getInstance().setConnecting(false);
                    WatchApplication.getInstance().setSnReady(false);
                }
            } else if (action.equals(GlobalVariable.READ_BLE_VERSION_ACTION)) {
                // Parses the version string per watch type. For S8 and S4 the first 6 characters
                // are the type name, the rest from index 7 is the device id, and the digits after
                // the first V are the numeric version. ABCDEF_V12 gives type ABCDEF, id V12 and
                // version 12. With no V, indexOf returns -1 and the whole string is parsed as the
                // number.
                if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8) {
                    // The S8 branch has no catch, so a string too short for the offsets or
                    // non-digit text after the V makes onReceive throw.
                    String version = intent.getStringExtra("get_ble_version");
                    String typeName = version.substring(0, 6);
                    String deviceId = version.substring(7, version.length());
                    int motoVersion = Integer.valueOf(version.substring(version.indexOf("V") + 1));
                    deviceTools.set_device_moto_version(motoVersion);
                    deviceTools.set_device_version(version);
                    deviceTools.set_device_id(deviceId);
                    deviceTools.set_device_type(4);
                    deviceTools.set_device_string_type(typeName);
                }
                if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S4) {
                    String version = intent.getStringExtra("get_ble_version");
                    // Unlike the S8 branch, index errors from a short string are caught and
                    // printed here, and on success the stored new version is cleared. A
                    // NumberFormatException from the version digits is not caught.
                    try {
                        String typeName = version.substring(0, 6);
                        String deviceId = version.substring(7, version.length());
                        int motoVersion = Integer.valueOf(version.substring(version.indexOf("V") + 1));
                        deviceTools.set_device_moto_version(motoVersion);
                        deviceTools.set_device_version(version);
                        deviceTools.set_device_id(deviceId);
                        deviceTools.set_device_type(4);
                        deviceTools.set_device_string_type(typeName);
                        deviceTools.set_device_new_version("");
                    } catch (StringIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
                // WD006 strings use offsets one smaller: the type name is the first 5 characters
                // and the id starts at index 6. ABCDE_V7 gives type ABCDE, id V7 and version 7.
                if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_WD006) {
                    String version = intent.getStringExtra("get_ble_version");
                    String typeName = version.substring(0, 5);
                    String deviceId = version.substring(6, version.length());
                    int motoVersion = Integer.valueOf(version.substring(version.indexOf("V") + 1));
                    deviceTools.set_device_moto_version(motoVersion);
                    deviceTools.set_device_version(version);
                    deviceTools.set_device_id(deviceId);
                    deviceTools.set_device_type(4);
                    deviceTools.set_device_string_type(typeName);
                    deviceTools.set_device_new_version("");
                }
            } else if (action.equals(GlobalVariable.READ_BATTERY_ACTION)) {
                // -1 when the battery extra is absent, and that value is stored and broadcast like
                // any other level.
                batteryLevel = intent.getIntExtra("get_ble_battery", -1);
                deviceTools.set_device_battery(batteryLevel);
                Intent batteryIntent = new Intent("msg_update_battery");
                batteryIntent.putExtra("batteryMoto", batteryLevel);
                // The level goes out twice: as a msg_update_battery local broadcast and as an
                // EventBus DevicePowerEvent.
                WatchApplication.getInstance().sendLocalBroadcast(batteryIntent);
                EventBus.getDefault().post(new DevicePowerEvent(batteryLevel));
            } else if (action.equals(Intent.ACTION_LOCALE_CHANGED)) {
                // The language sync runs on the handler 400 ms after the locale broadcast instead
                // of at once.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        deviceCommander.syncLanguage(0);
                    }
                }, 400L);
            }
        }
    };
    /**
     * Main link flag. isDeviceConnected() returns it, and uploadTick checks it before starting a
     * sync.
     */
    public boolean connected = false;
    /**
     * When true, checkConnection asks for a reconnect even if the system lists the device as
     * connected. Confirmed connections through status 20, status 143 and the stored connected
     * status clear it.
     */
    public boolean reconnectNeeded = true;
    /**
     * Time the last find-phone alarm started. Status 62 ignores repeats within 8000 ms of it, and
     * status 184 resets it to 0.
     */
    public long lastFindPhoneAt = 0L;
    public final long SYNC_TIMEOUT_MS = 15000L;
    /**
     * Real-time heart rate: the value and its time are stored in MessageUtils and sent as a
     * RateChange local broadcast. The status argument is not used.
     */
    public HeartRateListener heartRateListener = new HeartRateListener() {
        @Override
        public void onHeartRate(int rate, int status) {
            WatchApplication.getMessageUtils().setRealTimeHeart(rate);
            String sportDate = DateUtils.getSportDate(System.currentTimeMillis());
            WatchApplication.getMessageUtils().setRealTimeHeartTime(sportDate);
            WatchApplication.getMessageUtils().setRealTimeHeartTimeLong(System.currentTimeMillis());
            Intent intent = new Intent();
            intent.setAction("RateChange");
            intent.putExtra("RateChangeRate", rate);
            intent.putExtra("RateChangeTime", sportDate);
            WatchApplication.getInstance().sendLocalBroadcast(intent);
        }
    };
    /**
     * Forwards the end of a sleep sync to the handler as code 102, so saveSleepData runs on the
     * handler thread.
     */
    public SleepSyncListener sleepSyncListener = new SleepSyncListener() {
        @Override
        public void onSleepSynced() {
            handler.sendEmptyMessage(102);
        }
    };
    /**
     * Only onHeartRange stores anything. Its max and min feed saveHeartData, while the average,
     * the finished flag and individual heart records are ignored.
     */
    public SportDataListener sportDataListener = new SportDataListener() {
        @Override
        public void onHeartRange(int maxRate, int minRate, int averageRate, boolean finished) {
            heartDayMax = maxRate;
            heartDayMin = minRate;
        }

        @Override
        public void onHeartRecord(String date, int rate, int time) {}
    };
    /**
     * Each location update fetches weather for it. requestLocation registers this listener for a
     * single update only.
     */
    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            loadWeather(location);
        }

        @Override
        public void onProviderDisabled(String provider) {}

        @Override
        public void onProviderEnabled(String provider) {}

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}
    };
    /**
     * Context used for system services and for starting activities. onCreate and onStartCommand
     * set it to this service; the one-argument constructor stores the context it is given.
     */
    public Context context;

    /**
     * Constructor the system uses to create the service. Every SDK field stays null until onCreate
     * runs.
     */
    public WS40WatchAdapter() {
    }

    public WS40WatchAdapter(Context context) {
        this.context = context;
    }

    /**
     * All sendUserInfo helpers pass the same fixed argument list and differ only in which value
     * comes from the caller. Here the given unit replaces the temperatureUnit field.
     */
    public static void sendUserInfoWithTemperature(int unit) {
        deviceCommander.sendUserInfo(height, weight, WatchApplication.getMessageUtils().isS2TaiWanTime(), stepGoal,
                WatchApplication.getMessageUtils().getHand(), false, 200, isMale, 20, false, false, 40, unit, true);
    }

    /**
     * Keeps exactly three reminder rows. Any other count wipes them all, and an empty table then
     * gets alarms at 6, 8 and 10 o'clock in that order. The same object is reused, with only its hour
     * changing between saves.
     */
    public static void initDefaultAlarms() {
        List<AlarmContract.Alarm2> list = WatchDataRepository.getInstance()
                .listAlarms(WatchApplication.getInstance());
        int size = list.size();
        int i = 0;
        if (size != 3) {
            for (int j = 0; j < list.size(); j++) {
                WatchDataRepository.getInstance().deleteAlarm(WatchApplication.getInstance(), list.get(j).alarmId);
            }
        }
        // Reads the table again after the deletes. Only an empty table gets the defaults.
        if (WatchDataRepository.getInstance().listAlarms(WatchApplication.getInstance()).size() == 0) {
            // Alarm2 is an inner class, so it is created through a new AlarmContract instance.
            AlarmContract.Alarm2 reminder = new AlarmContract().new Alarm2();
            reminder.userId = OkUtils.getPreUserId();
            for (; i < 3; i++) {
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            reminder.hour = 10;
                        }
                    } else {
                        reminder.hour = 8;
                    }
                } else {
                    reminder.hour = 6;
                }
                WatchDataRepository.getInstance().saveAlarm(WatchApplication.getInstance(), reminder, true);
            }
        }
    }

    /**
     * Sends the user's stored height and weight with the given goal in place of planStep. isMale
     * and temperatureUnit come from the static fields.
     */
    public static void sendUserInfoWithStepGoal(UserContract.User user, int goal) {
        deviceCommander.sendUserInfo(Integer.valueOf(user.height), Integer.valueOf(user.weight).intValue(),
                WatchApplication.getMessageUtils().isS2TaiWanTime(), goal, WatchApplication.getMessageUtils().getHand(),
                false, 200, isMale, 20, false, false, 40, temperatureUnit, true);
    }

    /**
     * Same call as sendUserInfoForHeight and sendUserInfoForGender. All three read the static
     * height, weight, stepGoal, isMale and temperatureUnit, so each sends whatever those fields
     * hold when its task runs.
     */
    public static void sendUserInfoForWeight() {
        deviceCommander.sendUserInfo(height, weight, WatchApplication.getMessageUtils().isS2TaiWanTime(), stepGoal,
                WatchApplication.getMessageUtils().getHand(), false, 200, isMale, 20, false, false, 40, temperatureUnit,
                true);
    }

    /**
     * Builds a SetDisplaySportsTask for the MAC saved in deviceTools. Its runnable sends the added
     * sports list from info, fetching the SDK command object with getInstance at run time instead
     * of using deviceCommander.
     */
    private void setDisplaySports(WorkOutManageInfo info, ObservableEmitter emitter) throws Exception {
        SetDisplaySportsTask task = new SetDisplaySportsTask(WatchApplication.getDeviceTools().get_ble_mac(),
                new Runnable() {
                    @Override
                    public void run() {
                        DeviceCommander.getInstance(WS40WatchAdapter.this.getApplication())
                                .setDisplaySports(info.getAddedSportsList());
                    }
                });
        TaskManager.getInstance().submit(task);
    }

    /**
     * Converts yyyyMMdd to yyyy-MM-dd. Strict parsing rejects out-of-range parts such as month 13
     * with a ParseException, which the save methods pass on to their callers.
     */
    public static String formatDateYmd(String date) throws ParseException {
        DateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        Date parsed = format.parse(date);
        return new SimpleDateFormat("yyyy-MM-dd").format(parsed);
    }

    /**
     * Sends the stored user profile with planStep as the goal. Height and weight come from the
     * user row, not from the static fields.
     */
    public static void sendUserInfo(UserContract.User user) {
        deviceCommander.sendUserInfo(Integer.valueOf(user.height), Integer.valueOf(user.weight).intValue(),
                WatchApplication.getMessageUtils().isS2TaiWanTime(), user.planStep,
                WatchApplication.getMessageUtils().getHand(), false, 200, isMale, 20, false, false, 40, temperatureUnit,
                true);
    }

    /**
     * Runs on every connectionTimer tick; the tick count is unused. It first adopts a stored
     * connected status and then ends a stalled sync. For a logged-in S4 watch that is not
     * connected, it then checks the system's GATT list and asks for a reconnect when needed.
     */
    private void checkConnection(long tick) {
        boolean bleConnectStatus = SPUtil.getInstance(context).getBleConnectStatus();
        // Only a stored connected status is adopted here. A stored disconnected status does not
        // clear the flags.
        if (connected != bleConnectStatus && bleConnectStatus) {
            connected = true;
            bleLinked = true;
            reconnectNeeded = false;
            settingsInSync = true;
            WatchApplication.getInstance().setConnecting(false);
            WatchApplication.getInstance().setSnReady(true);
        }
        // A sync that has not reported progress for too long is treated as finished
        if (syncActivityAt != 0L && System.currentTimeMillis() - syncActivityAt > syncIdleTimeoutMs & syncing) {
            syncing = false;
            syncActivityAt = 0L;
            Intent intent = new Intent("msg_update_SYNC_status");
            intent.putExtra("syncData", syncing);
            WatchApplication.getInstance().sendLocalBroadcast(intent);
        }
        // This reconnect logic runs only for S4 watches. For other types, only the status
        // callbacks change connected.
        if (!connected && new MessageUtils(context).isLogin()
                && WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S4) {
            // The MAC saved in deviceTools wins. The in-memory bleMac is the fallback when the
            // saved one is empty.
            String mac = deviceTools.get_ble_mac();
            if (mac.isEmpty()) {
                mac = bleMac;
            }
            if (mac != null && mac.length() > 0) {
                if (isBluetoothEnabled()) {
                    // Both flags are replaced with the system's answer for this MAC. That answer
                    // is false without BLUETOOTH_CONNECT permission.
                    bleLinked = connected = isDeviceConnected(mac);
                    BleManager.getInstance().setConnected(bleLinked);
                    WatchApplication.getInstance().setConnecting(false);
                    WatchApplication.getInstance().setSnReady(bleLinked);
                    // A connect broadcast is sent when the link is down, or when it is up but
                    // flagged for reconnect. When it is up and not flagged, connected stays true.
                    // The log lines do not affect the logic.
                    if (bluetoothManager != null) {
                        if (!bleLinked) {
                            sendConnectBroadcast();
                            LogUtils.e(TAG, "\u624b\u8868\u672a\u8fde\u63a5\uff0c\u9700\u8981\u91cd\u8fde");
                        } else if (!reconnectNeeded) {
                            connected = true;
                            LogUtils.e(TAG, "\u624b\u8868\u5df2\u8fde\u63a5\uff0c\u65e0\u9700\u91cd\u8fde");
                        } else {
                            sendConnectBroadcast();
                            LogUtils.e(TAG, "\u624b\u8868\u672a\u8fde\u63a5\uff0c\u9700\u8981\u91cd\u8fde2");
                        }
                    }
                } else {
                    // Bluetooth off: a reconnect is marked as needed and the UI is told the watch
                    // is not connected.
                    reconnectNeeded = true;
                    Intent intent = new Intent("msg_update_watch_status");
                    intent.putExtra("success", false);
                    WatchApplication.getInstance().sendLocalBroadcast(intent);
                }
            }
            // Checks the adapter again, so connected ends false if Bluetooth is off at the end of
            // this check.
            if (!isBluetoothEnabled()) {
                connected = false;
            }
        }
    }

    /**
     * Runs every uploadIntervalSec seconds. Unlike sync(), it checks neither syncing nor
     * isSnValid, so a tick during a running sync starts another one.
     */
    private void uploadTick(long tick) {
        if (connected && bluetoothManager != null) {
            startSync();
        }
    }

    /**
     * Sends the query through the SDK. The answer comes back through the QueryDisplaySportsTask
     * callback to onDisplaySportsQueried.
     */
    private void queryDisplaySports() {
        DeviceCommander.getInstance(getApplication()).queryDisplaySports();
    }

    /**
     * Splits the watch's sport items by display flag. Items with types 1, 2, 3 and flags 1, 0, 1
     * give supported [1, 2, 3] and added [1, 3]. The minimum and maximum counts come from SPUtil,
     * and the result is emitted on the handler thread.
     */
    private void onDisplaySportsQueried(ObservableEmitter emitter, SportRecord record) {
        List<SportItem> items = record.getSportItems();
        List<Integer> supportedSports = new ArrayList<>();
        List<Integer> addedSports = new ArrayList<>();
        List<Integer> otherSports = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            SportItem item = items.get(i);
            int sportType = item.getSportType();
            int displayFlag = item.getDisplayFlag();
            item.getOrder();
            supportedSports.add(Integer.valueOf(sportType));
            if (displayFlag == 1) {
                addedSports.add(Integer.valueOf(sportType));
            } else {
                otherSports.add(Integer.valueOf(sportType));
            }
        }
        int sportManagementShowMinSports = SPUtil.getInstance(this.context).getSportManagementShowMinSports();
        int sportManagementShowMaxSports = SPUtil.getInstance(this.context).getSportManagementShowMaxSports();
        WorkOutManageInfo info = new WorkOutManageInfo();
        info.setMaxCount(sportManagementShowMaxSports);
        info.setMinCount(sportManagementShowMinSports);
        info.setSupportsSportsList(supportedSports);
        info.setAddedSportsList(addedSports);
        handler.post(new Runnable() {
            @Override
            public void run() {
                emitter.onNext(info);
            }
        });
    }

    /**
     * Queues the query under the MAC saved in deviceTools. The task holds a runnable that sends
     * the query and a callback that turns the SportRecord into a WorkOutManageInfo for this
     * emitter.
     */
    private void querySportsManagement(ObservableEmitter emitter) throws Exception {
        QueryDisplaySportsTask task = new QueryDisplaySportsTask(WatchApplication.getDeviceTools().get_ble_mac(),
                () -> queryDisplaySports(), record -> onDisplaySportsQueried(emitter, record));
        TaskManager.getInstance().submit(task);
    }

    /**
     * Sends one text item and then blocks the calling thread for 1 s. Consecutive texts run on the
     * same thread therefore go out at least a second apart.
     */
    public static void sendTextToBle(String text, int type) {
        deviceCommander.sendText(text, type);
        try {
            Thread.sleep(1000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hex-encodes bytes in lower case with two digits each. Masking with 0xff keeps negative bytes
     * positive, so {0x0A, -1} gives 0aff, not a sign-extended ffffffff.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xff);
            if (hex.length() == 1) {
                buffer.append("0");
            }
            buffer.append(hex);
        }
        return buffer.toString();
    }

    public static void sendUserInfoForHeight() {
        deviceCommander.sendUserInfo(height, weight, WatchApplication.getMessageUtils().isS2TaiWanTime(), stepGoal,
                WatchApplication.getMessageUtils().getHand(), false, 200, isMale, 20, false, false, 40, temperatureUnit,
                true);
    }

    public static void sendUserInfoForGender() {
        deviceCommander.sendUserInfo(height, weight, WatchApplication.getMessageUtils().isS2TaiWanTime(), stepGoal,
                WatchApplication.getMessageUtils().getHand(), false, 200, isMale, 20, false, false, 40, temperatureUnit,
                true);
    }

    /**
     * 0 clears isMale and any other value sets it. Nothing happens without deviceCommander;
     * otherwise settingsInSync is cleared and the profile is queued.
     */
    @Override
    public void setSex(int sex) {
        if (deviceCommander != null) {
            if (sex == 0) {
                isMale = false;
            } else {
                isMale = true;
            }
            settingsInSync = false;
            BleTask task = new BleTask(bleMac, () -> sendUserInfoForGender());
            TaskManager.getInstance().submit(task);
        }
    }

    /**
     * Looks up the device location to fetch weather. Returns without doing anything when there is
     * no context, when neither the network nor the GPS provider is enabled, or when
     * ACCESS_FINE_LOCATION is not granted.
     */
    public final void requestLocation() {
        Context appContext = context;
        if (appContext == null) {
            return;
        }
        locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        locationManager.getBestProvider(criteria, true);
        List<String> providers = locationManager.getProviders(true);
        // The network provider is preferred over GPS whenever both are enabled.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            if (!providers.contains(LocationManager.GPS_PROVIDER)) {
                return;
            }
            locationProvider = LocationManager.GPS_PROVIDER;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // A last known fix gives weather at once and is cached in deviceTools. Without one, the
        // cached coordinates are used for weather now, and a single fresh fix is requested on the
        // main looper, which reaches locationListener.
        Location lastKnownLocation = locationManager.getLastKnownLocation(locationProvider);
        if (lastKnownLocation != null) {
            loadWeather(lastKnownLocation);
            deviceTools.setLongitude("" + lastKnownLocation.getLongitude());
            deviceTools.setLatitude("" + lastKnownLocation.getLatitude());
        } else {
            if (!TextUtils.isEmpty(deviceTools.getLongitude()) && !TextUtils.isEmpty(deviceTools.getLatitude())) {
                loadWeather(deviceTools.getLongitude(), deviceTools.getLatitude());
            }
            locationManager.requestSingleUpdate(locationProvider, locationListener, Looper.getMainLooper());
        }
    }

    /**
     * Translates the app's notification type into the watch's text type and queues the text.
     * Nothing happens without deviceCommander or when isSnValid is false.
     */
    @Override
    public void sendCommand(String content, int appType) {
        if (deviceCommander != null) {
            if (!WatchApplication.getInstance().isSnValid()) {
                return;
            }
            // The default 3 survives only for app type 4, which also sets vibrateType to 3. Every
            // other listed case sets its own type, for example appType 7 sends text type 5.
            // Unlisted values such as 17 become -1 and send nothing.
            int textType = 3;
            switch (appType) {
                case 1:
                    textType = 0;
                    break;
                case 2:
                    textType = 1;
                    break;
                case 3:
                    textType = 2;
                    break;
                case 4:
                    vibrateType = 3;
                    break;
                case 5:
                    textType = 8;
                    break;
                case 6:
                    textType = 7;
                    break;
                case 7:
                    textType = 5;
                    break;
                case 8:
                    textType = 12;
                    break;
                case 9:
                    textType = 6;
                    break;
                case 10:
                    textType = 14;
                    break;
                case 11:
                    textType = 11;
                    break;
                case 12:
                    textType = 10;
                    break;
                case 13:
                    textType = 13;
                    break;
                case 14:
                    textType = 15;
                    break;
                case 15:
                    textType = 16;
                    break;
                case 16:
                    textType = 17;
                    break;
                case 18:
                    textType = 19;
                    break;
                case 19:
                    textType = 20;
                    break;
                case 20:
                    textType = 21;
                    break;
                case 21:
                    textType = 22;
                    break;
                case 22:
                    textType = 23;
                    break;
                case 23:
                    textType = 4;
                    break;
                // Types 24 and 25 queue a call event and then fall through to default, so textType
                // becomes -1 and no text follows.
                case 24:
                case 25:
                    {
                        BleTask task = new BleTask(bleMac, () -> sendCallEventToBle());
                        TaskManager.getInstance().submit(task);
                    }
                default:
                    textType = -1;
                    break;
            }
            // The final copy lets the lambda capture the chosen type. The text is sent when the
            // queued task runs.
            if (textType != -1) {
                int finalTextType = textType;
                BleTask task = new BleTask(bleMac, true, "sendTextToBle", () -> sendTextToBle(content, finalTextType));
                TaskManager.getInstance().submit(task);
            }
        }
    }

    @Override
    public void sendDrinkReminder() {
        MessageContract.Message2 setting = WatchDataRepository.getInstance()
                .getReminderSettings(WatchApplication.getInstance());
        if (setting != null) {
            // "HH:mm" is split on the first colon, so "08:30" gives 8 and 30. The interval is
            // multiplied by 60 when sent, so 30 goes out as 1800. Only drinkRepeat == 1 enables
            // it. Nothing is sent when no setting is stored.
            String start = setting.drinkStart;
            // The stored time must contain a colon with digits on both sides. Otherwise substring
            // or Integer.valueOf throws before any task is queued.
            int startHour = Integer.valueOf(start.substring(0, start.indexOf(":")));
            String start2 = setting.drinkStart;
            int startMinute = Integer.valueOf(start2.substring(start2.indexOf(":") + 1));
            String end = setting.drinkEnd;
            int endHour = Integer.valueOf(end.substring(0, end.indexOf(":")));
            String end2 = setting.drinkEnd;
            int endMinute = Integer.valueOf(end2.substring(end2.indexOf(":") + 1));
            int interval = setting.drinkInterval;
            int enabled = setting.drinkRepeat == 1 ? 1 : 0;
            BleTask task = new BleTask(bleMac,
                    () -> sendDrinkReminderSettings(enabled, interval, startHour, startMinute, endHour, endMinute));
            TaskManager.getInstance().submit(task);
        }
    }

    /**
     * The sleep sync start comes from the stored sleep update time, which saveSleepSyncTime sets
     * to one day before the last sleep sync. deviceTools.getStartTime formats it.
     */
    public final String getSyncStartDate() {
        long updateSleepTimeInMillis = WatchApplication.getDeviceTools().getUpdateSleepTimeInMillis();
        return WatchApplication.getDeviceTools().getStartTime(updateSleepTimeInMillis);
    }

    public void requestFirmwareInfo() {
        if (deviceCommander != null) {
            BleTask task = new BleTask(bleMac, () -> syncFirmwareInfo());
            TaskManager.getInstance().submit(task);
        }
    }

    /**
     * Sessions are matched by formatted start time against sportBeans, which holds the sessions
     * already reported by this service. Today's new sessions add their steps, calories and
     * distance to the running totals.
     */
    public final void saveSportData() {
        // Records come from the SDK store. When it has none, no beans and no broadcast are
        // produced.
        List<SportRecord> records = dbHelper.listSportRecords();
        if (records.size() > 0) {
            List<WatchSportBean> newBeans = new ArrayList<>();
            for (SportRecord record : records) {
                boolean contains = false;
                // A record is new unless some already reported bean has the same start time
                // formatted to the second. Two sessions starting in the same second count as one.
                for (int i = 0; i < sportBeans.size(); i++) {
                    String startTime = android.text.format.DateFormat.format("yyyy-MM-dd HH:mm:ss",
                            DateUtils.getStringToMoreSportTime(record.getStartTime())).toString();
                    if (sportBeans.get(i).getOffMotionDate().equals(startTime)) {
                        contains = true;
                        break;
                    }
                }
                if (!contains) {
                    WatchSportBean bean = new WatchSportBean();
                    bean.setOffMotionCalorie(record.getCalories());
                    // Only sessions whose calendar equals today's add to the running totals. Older
                    // sessions are reported but not summed.
                    if (record.getCalendar().equals(CalendarUtils.getCalendar(0))) {
                        totalSteps += record.getSteps();
                        totalCalories += record.getCalories();
                        totalDistance += record.getDistance();
                    }
                    bean.setOffMotionDate(android.text.format.DateFormat.format("yyyy-MM-dd HH:mm:ss",
                            DateUtils.getStringToMoreSportTime(record.getStartTime())).toString());
                    bean.setOffMotionDiscance(record.getDistance());
                    bean.setOffMotionDuration(record.getDuration());
                    bean.setOffMotionHeart(record.getHeartRate());
                    bean.setOffMotionStep(record.getSteps());
                    bean.setSkippingCount(record.getSkippingCount());
                    // Maps sport type to UI category: 1, 8, 9 and 21 give 2; 2 to 7, 10 to 20 and
                    // 22 to 25 give 1. Any other type keeps the previous category.
                    switch (record.getSportType()) {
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
                    bean.setOffMotionType(record.getSportType());
                    newBeans.add(bean);
                    // Also kept in sportBeans, so later calls skip this session until
                    // onSportRecord clears the list.
                    sportBeans.add(bean);
                }
            }
            // Only this call's new beans are handed over. The broadcast is sent even when every
            // record was already known.
            WatchApplication.getInstance().setSportBeans(newBeans);
            WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_insert_watch_sport"));
        }
    }

    /**
     * Builds oxygen beans for today and the six previous days. Each day that has records and is
     * not yet stored gets 289 slots plus the average, max, min and last value.
     */
    public final void saveOxygenData() throws ParseException {
        // Stored oxygen days for this user, used only to skip days already saved.
        List<OxygenDayContract.OxygenDay> oxygenRecords = watchDataDao.listOxygenDaysByUser(context, userId);
        int[] days = {0, -1, -2, -3, -4, -5, -6};
        dbHelper.listOxygenRecords(CalendarUtils.getCalendar(0));
        for (int i = 0; i < 7; i++) {
            List<OxygenRecord> dayRecords = dbHelper.listOxygenRecords(CalendarUtils.getCalendar(days[i]));
            if (dayRecords != null && dayRecords.size() > 0) {
                String date = formatDateYmd(CalendarUtils.getCalendar(days[i]));
                boolean contains = false;
                // A stored day counts as saved only when it is not today, so today's bean is
                // rebuilt on every call. The stored time is in seconds; appending 000 turns 86400
                // into 86400000 ms.
                for (int j = 0; j < oxygenRecords.size(); j++) {
                    String yymmdd = DateUtils.getYYMMDD(
                            Long.parseLong(oxygenRecords.get(j).time + "000"));
                    if (yymmdd.equals(date) && !yymmdd.equals(DateUtils.getYYMMDD(System.currentTimeMillis()))) {
                        contains = true;
                        break;
                    }
                }
                if (!contains) {
                    List<Integer> slots = new ArrayList<>();
                    List<Integer> values = new ArrayList<>();
                    // Slots 0 to 288 start at 0. A record lands in slot getTime()/5, so a time of
                    // 125 goes to slot 25; indexes past 288 are dropped.
                    for (int k = 0; k <= 288; k++) {
                        slots.add(Integer.valueOf(0));
                    }
                    int sum = 0;
                    int count = 0;
                    int recent = 0;
                    // Later records overwrite earlier ones in the same slot, and recent ends as
                    // the last record's value. Zeros count toward max and min but not toward the
                    // average: 97, 0, 95 give average 96, max 97 and min 0.
                    for (int k = 0; k < dayRecords.size(); k++) {
                        recent = dayRecords.get(k).getOxygenValue();
                        dayRecords.get(k).getMeasureType();
                        int slot = dayRecords.get(k).getTime() / 5;
                        dayRecords.get(k).getCalendar();
                        values.add(Integer.valueOf(recent));
                        if (slot < slots.size()) {
                            slots.set(slot, recent);
                        }
                        if (dayRecords.get(k).getOxygenValue() != 0) {
                            count++;
                            sum += dayRecords.get(k).getOxygenValue();
                        }
                    }
                    int average = count == 0 ? 0 : sum / count;
                    int max;
                    int min;
                    if (values.size() > 0) {
                        max = Collections.max(values);
                        min = Collections.min(values);
                    } else {
                        max = 0;
                        min = 0;
                    }
                    WatchOxygenBean bean = new WatchOxygenBean();
                    bean.setWoOxygenData(slots);
                    bean.setWoOxygenDate(date);
                    bean.setWoOxygenDayAvg(average);
                    bean.setWoOxygenDayMax(max);
                    bean.setWoOxygenDayMin(min);
                    bean.setWoOxygenRecent(recent);
                    bean.setWoOxygenSleepAvg(0);
                    bean.setWoOxygenSleepMax(0);
                    bean.setWoOxygenSleepMin(0);
                    // Today's bean replaces the app's current one and is announced at once. Each
                    // past day is appended and gets its own broadcast 3 s later on the main
                    // looper.
                    if (bean.getWoOxygenDate().equals(DateUtils.getYYMMDD(System.currentTimeMillis()))) {
                        WatchApplication.getInstance().setOxygenBean(bean);
                        WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_insert_oxygen_today"));
                        continue;
                    }
                    WatchApplication.getInstance().addOxygenBean(bean);
                    oxygenBeans.add(bean);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_insert_oxygen"));
                        }
                    }, 3000L);
                }
            }
        }
    }

    /**
     * Same day-by-day build as saveOxygenData, from heart records. The day max and min are taken
     * from heartDayMax and heartDayMin, which sportDataListener sets, not from this day's values.
     */
    public final void saveHeartData() throws ParseException {
        List<HeartDayContract.HeartDay> heartRecords = watchDataDao.listHeartDaysByUser(context, userId);
        int[] days = {0, -1, -2, -3, -4, -5, -6};
        for (int i = 0; i < 7; i++) {
            List<HeartRecord> dayRecords = dbHelper.listHeartRecords(CalendarUtils.getCalendar(days[i]));
            if (dayRecords != null && dayRecords.size() > 0) {
                String date = formatDateYmd(CalendarUtils.getCalendar(days[i]));
                boolean contains = false;
                for (int j = 0; j < heartRecords.size(); j++) {
                    String yymmdd = DateUtils.getYYMMDD(
                            Long.parseLong(heartRecords.get(j).time + "000"));
                    if (yymmdd.equals(date) && !yymmdd.equals(DateUtils.getYYMMDD(System.currentTimeMillis()))) {
                        contains = true;
                        break;
                    }
                }
                if (!contains) {
                    List<Integer> slots = new ArrayList<>();
                    List<Integer> values = new ArrayList<>();
                    for (int k = 0; k <= 288; k++) {
                        slots.add(Integer.valueOf(0));
                    }
                    int sum = 0;
                    int count = 0;
                    int recent = 0;
                    for (int k = 0; k < dayRecords.size(); k++) {
                        dayRecords.get(k).getTime();
                        int slot = dayRecords.get(k).getTime() / 5;
                        recent = dayRecords.get(k).getRate();
                        dayRecords.get(k).getType();
                        if (slot < slots.size()) {
                            slots.set(slot, recent);
                        }
                        values.add(Integer.valueOf(recent));
                        // Zero readings fill their slot but are left out of the average: 70, 0, 80
                        // give average 75.
                        if (recent != 0) {
                            sum += recent;
                            count++;
                        }
                    }
                    int average = count == 0 ? 0 : sum / count;
                    if (values.size() > 0) {
                        Collections.max(values);
                        Collections.min(values);
                    }
                    WatchHeartBean bean = new WatchHeartBean();
                    bean.setWoHeartData(slots);
                    bean.setWoHeartDate(date);
                    bean.setWoHeartDayAvg(average);
                    bean.setWoHeartDayMax(heartDayMax);
                    bean.setWoHeartDayMin(heartDayMin);
                    bean.setWoHeartRecent(recent);
                    bean.setWoHeartSleepAvg(0);
                    bean.setWoHeartSleepMax(0);
                    bean.setWoHeartSleepMin(0);
                    if (bean.getWoHeartDate().equals(DateUtils.getYYMMDD(System.currentTimeMillis()))) {
                        WatchApplication.getInstance().setHeartBean(bean);
                        WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_insert_heart_today"));
                        continue;
                    }
                    WatchApplication.getInstance().addHeartBean(bean);
                    heartBeans.add(bean);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_insert_heart"));
                        }
                    }, 3000L);
                }
            }
        }
    }

    /**
     * Same build as saveHeartData, from rate records. Days are checked against the stored heart
     * days and the result is heart beans. Here max and min come from the day's own values, zeros
     * included.
     */
    public final void saveRateData() throws ParseException {
        List<HeartDayContract.HeartDay> heartRecords = watchDataDao.listHeartDaysByUser(context, userId);
        int[] days = {0, -1, -2, -3, -4, -5, -6};
        for (int i = 0; i < 7; i++) {
            List<RateRecord> dayRecords = dbHelper.listRateRecords(CalendarUtils.getCalendar(days[i]));
            if (dayRecords != null && dayRecords.size() > 0) {
                String date = formatDateYmd(CalendarUtils.getCalendar(days[i]));
                boolean contains = false;
                for (int j = 0; j < heartRecords.size(); j++) {
                    String yymmdd = DateUtils.getYYMMDD(
                            Long.parseLong(heartRecords.get(j).time + "000"));
                    if (yymmdd.equals(date) && !yymmdd.equals(DateUtils.getYYMMDD(System.currentTimeMillis()))) {
                        contains = true;
                        break;
                    }
                }
                if (!contains) {
                    List<Integer> slots = new ArrayList<>();
                    List<Integer> values = new ArrayList<>();
                    for (int k = 0; k <= 288; k++) {
                        slots.add(Integer.valueOf(0));
                    }
                    int sum = 0;
                    int count = 0;
                    int recent = 0;
                    for (int k = 0; k < dayRecords.size(); k++) {
                        dayRecords.get(k).getTime();
                        int slot = dayRecords.get(k).getTime() / 5;
                        recent = dayRecords.get(k).getRate();
                        dayRecords.get(k).getType();
                        if (slot < slots.size()) {
                            slots.set(slot, recent);
                        }
                        values.add(Integer.valueOf(recent));
                        if (recent != 0) {
                            sum += recent;
                            count++;
                        }
                    }
                    int average = count == 0 ? 0 : sum / count;
                    int max;
                    int min;
                    if (values.size() > 0) {
                        max = Collections.max(values);
                        min = Collections.min(values);
                    } else {
                        max = 0;
                        min = 0;
                    }
                    WatchHeartBean bean = new WatchHeartBean();
                    bean.setWoHeartData(slots);
                    bean.setWoHeartDate(date);
                    bean.setWoHeartDayAvg(average);
                    bean.setWoHeartDayMax(max);
                    bean.setWoHeartDayMin(min);
                    bean.setWoHeartRecent(recent);
                    bean.setWoHeartSleepAvg(0);
                    bean.setWoHeartSleepMax(0);
                    bean.setWoHeartSleepMin(0);
                    if (bean.getWoHeartDate().equals(DateUtils.getYYMMDD(System.currentTimeMillis()))) {
                        WatchApplication.getInstance().setHeartBean(bean);
                        WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_insert_heart_today"));
                        continue;
                    }
                    WatchApplication.getInstance().addHeartBean(bean);
                    heartBeans.add(bean);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_insert_heart"));
                        }
                    }, 3000L);
                }
            }
        }
    }

    /**
     * Every result is forwarded to BleManager first. Type 119 carries the do-not-disturb and
     * wear-hand flags in data[0], and type 68 carries a version string. Other types need nothing
     * more here.
     */
    @Override
    public void onCommandResult(boolean success, int type, byte[] data) {
        BleManager.getInstance().onCommandResult(success, type, data);
        if (type != 68) {
            if (type == 119) {
                boolean hand = false;
                byte flags = data[0];
                boolean disturb;
                // Bit 3 (value 8) is do-not-disturb and bit 1 (value 2) is the wear hand. Flags
                // 0x0A set both; 0x08 sets only disturb.
                if ((flags & 8) == 8) {
                    disturb = true;
                } else {
                    disturb = false;
                }
                if ((flags & 2) == 2) {
                    hand = true;
                }
                WatchApplication.getMessageUtils().setDisturb(disturb);
                WatchApplication.getMessageUtils().setHand(hand);
                Intent intent = new Intent();
                intent.setAction("NotDisturb");
                intent.putExtra("notDisTag", 1);
                intent.putExtra("notDisturb", disturb);
                intent.putExtra("hand", hand);
                WatchApplication.getInstance().sendLocalBroadcast(intent);
            }
        } else if (data != null) {
            // The payload is hex-encoded and then turned back into text by
            // GBUtils.AsciiStringToString. A type 68 result with a null payload is ignored.
            String version = GBUtils.getInstance(context).AsciiStringToString(bytesToHex(data));
            WatchApplication.getDeviceTools().set_device_new_version(version);
            WatchApplication.getDeviceTools().set_device_new_version(version);
            EventBus.getDefault().post(new DeviceVersionEvent(version));
        }
    }

    /**
     * Builds sleep beans for today and six earlier days. Watches with bit 32 in function list 8
     * provide a detail record that is converted to a summary; other watches provide the summary
     * directly.
     */
    public final void saveSleepData() throws ParseException {
        List<SleepDayContract.SleepDay> sleepRecords = watchDataDao.listSleepDaysByUser(context, userId);
        int[] days = {0, -1, -2, -3, -4, -5, -6};
        for (int i = 0; i < 7; i++) {
            SleepSummary summary = null;
            if (GetFunctionList.isSupportFunction_8(WatchApplication.getInstance(), 32)) {
                SleepDetail detail = dbHelper.getSleepDetail(CalendarUtils.getCalendar(days[i]));
                if (detail != null) {
                    summary = UteSdkDataUtil.cyweeSleepDataToSleepTimerInfo(detail);
                }
            } else {
                summary = dbHelper.getSleepSummary(CalendarUtils.getCalendar(days[i]));
            }
            if (summary != null) {
                // The check against stored days uses the summary's own date. The bean below is
                // dated by the loop's calendar offset instead.
                String date = formatDateYmd(summary.getDate());
                boolean contains = false;
                for (int j = 0; j < sleepRecords.size(); j++) {
                    String yymmdd = DateUtils.getYYMMDD(
                            Long.parseLong(sleepRecords.get(j).time + "000"));
                    if (yymmdd.equals(date) && !yymmdd.equals(DateUtils.getYYMMDD(System.currentTimeMillis()))) {
                        contains = true;
                        break;
                    }
                }
                if (!contains) {
                    int deepTime = summary.getDeepTime();
                    int lightTime = summary.getLightTime();
                    int remTime = summary.getRemTime();
                    int totalTime = summary.getTotalTime();
                    int wakingCount = summary.getWakingCount();
                    int awakeTime = summary.getAwakeTime();
                    int startTime = summary.getStartTime();
                    int wakeTime = summary.getWakeTime();
                    ArrayList<SleepData> sleepDataList = new ArrayList<>();
                    int[] sleepTypes = summary.getSleepTypes();
                    int[] durations = summary.getDurations();
                    int[] endTimes = summary.getEndTimes();
                    if (sleepTypes != null && sleepTypes.length != 0) {
                        int lastType = 0;
                        for (int j = 0; j < sleepTypes.length; j++) {
                            // Map device sleep types to the app's sleep type codes
                            int sleepType = sleepTypes[j];
                            // Mapping: 0 to 3, 1 to 2, 2 to 4, 3 to 6, 5 to 7. Any other value,
                            // such as 4, passes through unchanged.
                            if (sleepType == 0) {
                                sleepType = 3;
                            } else if (sleepType == 2) {
                                sleepType = 4;
                            } else if (sleepType == 1) {
                                sleepType = 2;
                            } else if (sleepType == 3) {
                                sleepType = 6;
                            } else if (sleepType == 5) {
                                sleepType = 7;
                            }
                            int duration = durations[j];
                            int end = endTimes[j];
                            SleepData data = new SleepData();
                            int start;
                            // The first segment starts at the summary start time. Each later one
                            // starts duration minutes before its end time: end 420 with duration
                            // 60 runs from 360 to 420, printed 06:00 to 07:00.
                            if (j == 0) {
                                start = startTime;
                            } else {
                                start = end - duration;
                            }
                            int finish = start + duration;
                            data.setSleep_type("" + sleepType);
                            // Minutes become HH:mm with no wrap at midnight, so 1500 prints as
                            // 25:00.
                            data.setStartTime(String.format(Locale.CHINA, "%02d", Integer.valueOf(start / 60)) + ":"
                                    + String.format(Locale.CHINA, "%02d", Integer.valueOf(start % 60)));
                            data.setEndTime(String.format(Locale.CHINA, "%02d", Integer.valueOf(finish / 60)) + ":"
                                    + String.format(Locale.CHINA, "%02d", Integer.valueOf(finish % 60)));
                            if (j == sleepTypes.length - 1) {
                                lastType = sleepType;
                            }
                            sleepDataList.add(j, data);
                        }
                        // After the real segments, a closing segment is appended at the wake time.
                        // It has the last segment's type and equal start and end.
                        SleepData data = new SleepData();
                        data.setSleep_type("" + lastType);
                        int wakeHour = wakeTime / 60;
                        int wakeMinute = wakeTime % 60;
                        data.setStartTime(String.format(Locale.CHINA, "%02d", wakeHour) + ":"
                                + String.format(Locale.CHINA, "%02d", wakeMinute));
                        data.setEndTime(String.format(Locale.CHINA, "%02d", Integer.valueOf(wakeHour)) + ":"
                                + String.format(Locale.CHINA, "%02d", Integer.valueOf(wakeMinute)));
                        sleepDataList.add(sleepTypes.length, data);
                    }
                    String sleepDate = formatDateYmd(CalendarUtils.getCalendar(days[i]));
                    WatchSleepBean bean = new WatchSleepBean();
                    bean.setSleepData(sleepDataList);
                    bean.setSleepDate(sleepDate);
                    bean.setSleepDeepTime(deepTime);
                    bean.setSleepLightTime(lightTime);
                    bean.setSleepStayupTime(awakeTime);
                    bean.setSleepRemTime(remTime);
                    bean.setSleepTotalTime(totalTime);
                    bean.setSleepWakingNumber(wakingCount);
                    // The wake time is stored through setTotalTime, separately from the total
                    // sleep time set above.
                    bean.setTotalTime(wakeTime);
                    if (bean.getSleepDate().equals(DateUtils.getYYMMDD(System.currentTimeMillis()))) {
                        WatchApplication.getInstance().setSleepBean(bean);
                        WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_insert_sleep_today"));
                        continue;
                    }
                    WatchApplication.getInstance().addSleepBean(bean);
                    sleepBeans.add(bean);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_insert_sleep"));
                        }
                    }, 3000L);
                }
            }
        }
    }

    /**
     * Rebuilds step beans for today and six earlier days after clearing the app's list. Today's
     * sport totals are first raised from stored watch sports. Each day's step summary then becomes
     * 24 hourly values plus totals, and data saved before an OTA update is merged in when it
     * applies.
     */
    public final void saveStepData() throws ParseException {
        WatchApplication.getInstance().clearMotionBeans();
        try {
            List<WatchSportContract.WatchSport> sports = watchDataDao.listTodayWatchSports(context, userId);
            int steps = 0;
            int calories = 0;
            float distance = 0.0F;
            for (int i = 0; i < sports.size(); i++) {
                steps += sports.get(i).step;
                calories = (int) (calories + sports.get(i).calories);
                distance += sports.get(i).sportDistance;
            }
            // If any one stored sum exceeds its running total, all three are replaced. Stored 500
            // steps against 300 replaces steps, calories and distance together, even when the
            // stored calories are lower.
            if (steps > totalSteps || calories > totalCalories || distance > totalDistance) {
                totalSteps = steps;
                totalCalories = calories;
                totalDistance = distance;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A stored day is skipped only when its date matches, it is not today, and its stored step
        // count equals the summary's total. A day whose count changed is rebuilt.
        List<StepDayContract.StepDay> stepRecords = watchDataDao.listStepDaysByUser(context, userId);
        int[] days = {0, -1, -2, -3, -4, -5, -6};
        for (int i = 0; i < 7; i++) {
            StepSummary summary = dbHelper.getStepSummary(CalendarUtils.getCalendar(days[i]));
            if (summary != null) {
                String date = formatDateYmd(summary.getDate());
                boolean contains = false;
                for (int j = 0; j < stepRecords.size(); j++) {
                    StepDayContract.StepDay record = stepRecords.get(j);
                    String yymmdd = DateUtils.getYYMMDD(Long.parseLong(record.time + "000"));
                    if (yymmdd.equals(date) && !yymmdd.equals(DateUtils.getYYMMDD(System.currentTimeMillis()))
                            && record.step == summary.getTotalSteps()) {
                        com.yc.pedometer.utils.LogUtils.e("isContains XWatchDataDateStep",
                                record.time + "--------" + yymmdd + "----" + date + "------"
                                + DateUtils.getYYMMDD(System.currentTimeMillis()));
                        contains = true;
                        break;
                    }
                }
                if (!contains) {
                    int totalStep = summary.getTotalSteps();
                    summary.getWalkSteps();
                    float walkCalories = summary.getWalkCalories();
                    float runCalories = summary.getRunCalories();
                    summary.getRunSteps();
                    float walkDistance = summary.getWalkDistance();
                    float runDistance = summary.getRunDistance();
                    // Walk and run values are each rounded half-up to two decimals, and their sum
                    // is rounded again.
                    float walkCal = new BigDecimal(walkCalories).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    float runCal = new BigDecimal(runCalories).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    float caloriesCount = new BigDecimal(walkCal + runCal).setScale(2, BigDecimal.ROUND_HALF_UP)
                            .floatValue();
                    float walkDist = new BigDecimal(walkDistance).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    float runDist = new BigDecimal(runDistance).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    float distanceCount = new BigDecimal(walkDist + runDist).setScale(2, BigDecimal.ROUND_HALF_UP)
                            .floatValue();
                    List<Integer> motionData = new ArrayList<>();
                    // 24 hourly slots. An hour entry at minute t goes to slot t/60 - 1, so 60 goes
                    // to slot 0 and 1440 to slot 23.
                    for (int k = 0; k < 24; k++) {
                        motionData.add(Integer.valueOf(0));
                    }
                    ArrayList<HourStep> hourSteps = summary.getHourSteps();
                    for (int k = 0; k < hourSteps.size(); k++) {
                        int hour = hourSteps.get(k).getTime() / 60;
                        int step = hourSteps.get(k).getSteps();
                        int slot = hour - 1;
                        if (slot < motionData.size()) {
                            motionData.set(slot, step);
                        }
                    }
                    String motionDate = formatDateYmd(CalendarUtils.getCalendar(days[i]));
                    WatchMotionBean bean = new WatchMotionBean();
                    bean.setMotionDate(motionDate);
                    // Any failure in the OTA merge is printed and ignored. The bean keeps the
                    // hourly data and totals reached at that point.
                    try {
                        int otaNeedXXXHour = WatchApplication.getDeviceTools().getOtaNeedXXXHour();
                        long otaTimeInMillis = WatchApplication.getDeviceTools().getOtaTimeInMillis();
                        // Steps recorded before an OTA update are merged back into that day
                        if (bean.getMotionDate().equals(DateUtils.getYYMMDD(otaTimeInMillis)) && otaNeedXXXHour > 0) {
                            com.yc.pedometer.utils.LogUtils.e(TAG,
                                    DateUtils.getYYMMDD(otaTimeInMillis) + " \u6570\u636e\u9700\u8981OTA\u878d\u5408");
                            String otaStepOneDayAllInfo = WatchApplication.getDeviceTools().getOtaStepOneDayAllInfo();
                            StepDetailsBean oldDetails = null;
                            StepSummary oldSummary;
                            if (otaStepOneDayAllInfo != null && !otaStepOneDayAllInfo.isEmpty()) {
                                oldSummary = GsonUtils.toBean(otaStepOneDayAllInfo, StepSummary.class);
                            } else {
                                oldSummary = null;
                            }
                            // sameAsOld stays true only when the saved pre-OTA summary has the
                            // same date and identical walk and run details as the new one.
                            boolean sameAsOld = true;
                            if (oldSummary != null && oldSummary.getDate().equals(summary.getDate())
                                    && GsonUtils.toJson(oldSummary.getWalkDetails())
                                            .equals(GsonUtils.toJson(summary.getWalkDetails()))
                                    && GsonUtils.toJson(oldSummary.getRunDetails())
                                            .equals(GsonUtils.toJson(summary.getRunDetails()))) {
                                com.yc.pedometer.utils.LogUtils.e(TAG,
                                        "\u8ddf\u8001\u6570\u636e\u4e00\u6a21\u4e00\u6837");
                            } else {
                                sameAsOld = false;
                            }
                            String otaStepDay = WatchApplication.getDeviceTools().getOtaStepDay();
                            StepDayContract.StepDay oldStepDay;
                            if (otaStepDay != null && !otaStepDay.isEmpty()) {
                                oldStepDay = GsonUtils.toBean(otaStepDay, StepDayContract.StepDay.class);
                            } else {
                                oldStepDay = null;
                            }
                            if (oldStepDay != null) {
                                oldDetails = GsonUtils.toBean(oldStepDay.data, StepDetailsBean.class);
                            }
                            // When the data differs, the old hourly steps and totals are added to
                            // the new ones: slot 9 with 300 new and 200 old becomes 500. When the
                            // data is identical, the saved values replace the new ones instead of
                            // being added, so they are not counted twice.
                            if (!sameAsOld) {
                                if (oldDetails != null) {
                                    List<Integer> oldSteps = oldDetails.getStep();
                                    for (int k = 0; k < oldSteps.size(); k++) {
                                        if (oldSteps.get(k).intValue() > 0) {
                                            motionData.set(k, motionData.get(k).intValue() + oldSteps.get(k).intValue());
                                        }
                                    }
                                }
                                if (oldStepDay != null) {
                                    totalStep += oldStepDay.step;
                                    caloriesCount += oldStepDay.calories;
                                    distanceCount += oldStepDay.distance;
                                }
                            } else {
                                if (oldDetails != null) {
                                    motionData = oldDetails.getStep();
                                }
                                if (oldStepDay != null) {
                                    totalStep = oldStepDay.step;
                                    caloriesCount = oldStepDay.calories;
                                    distanceCount = oldStepDay.distance;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    bean.setMotionData(motionData);
                    // Today's totals include the sport-session totals: a summary of 4000 steps
                    // with totalSteps 1200 gives 5200.
                    if (bean.getMotionDate().equals(DateUtils.getYYMMDD(System.currentTimeMillis()))) {
                        bean.setMotionCalorie(caloriesCount + totalCalories);
                        bean.setMotionStep(totalStep + totalSteps);
                        bean.setMotionDistance(distanceCount + totalDistance);
                    } else {
                        bean.setMotionCalorie(caloriesCount);
                        bean.setMotionStep(totalStep);
                        bean.setMotionDistance(distanceCount);
                    }
                    if (bean.getMotionDate().equals(DateUtils.getYYMMDD(System.currentTimeMillis()))) {
                        WatchApplication.getInstance().setMotionBean(bean);
                        WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_insert_step_today"));
                        LogUtils.e("StepData", "\u4eca\u65e5\u6b65\u6570 " + bean.getMotionStep() + "\u6b65");
                        continue;
                    }
                    WatchApplication.getInstance().addMotionBean(bean);
                    motionList.add(bean);
                    LogUtils.e("StepData", bean.getMotionDate() + "\u6b65\u6570 " + bean.getMotionStep() + "\u6b65");
                }
            } else {
                // No summary for the day: only today still gets a bean, with all hours at zero and
                // the sport-session totals alone.
                try {
                    String date = formatDateYmd(CalendarUtils.getCalendar(days[i]));
                    if (date.equals(DateUtils.getYYMMDD(System.currentTimeMillis()))) {
                        List<Integer> motionData = new ArrayList<>();
                        for (int k = 0; k < 24; k++) {
                            motionData.add(0);
                        }
                        WatchMotionBean bean = new WatchMotionBean();
                        bean.setMotionData(motionData);
                        bean.setMotionCalorie(totalCalories + 0);
                        bean.setMotionDate(date);
                        bean.setMotionStep(totalSteps + 0);
                        bean.setMotionDistance(totalDistance + 0.0F);
                        if (bean.getMotionDate().equals(DateUtils.getYYMMDD(System.currentTimeMillis()))) {
                            WatchApplication.getInstance().setMotionBean(bean);
                            WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_insert_step_today"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // One delayed broadcast covers all past days added in this call. It is sent 3 s later, and
        // only when the app's list is not empty.
        try {
            if (!WatchApplication.getInstance().getMotionBeans().isEmpty()) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_insert_step"));
                    }
                }, 3000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the current watch as a device row for the logged-in user when none exists for its
     * MAC. A missing MAC and name are first taken from deviceTools.
     */
    public final void saveDevice() {
        String mac = this.bleMac;
        if (mac == null || mac.length() == 0) {
            this.bleMac = WatchApplication.getDeviceTools().get_ble_mac();
            this.bleName = WatchApplication.getDeviceTools().get_ble_name();
        }
        if (watchDataDao != null) {
            String name = this.bleName;
            if (name != null && name.length() > 0) {
                // A row is created only once per MAC; later inserts for the same MAC change
                // nothing.
                if (watchDataDao.getDeviceByAddress(context, this.bleMac) == null) {
                    String deviceName = this.bleName;
                    int deviceId = 0;
                    if (deviceName != null && deviceName.length() > 0 && deviceName.contains("_")) {
                        deviceName.substring(0, deviceName.indexOf("_"));
                    }
                    DeviceContract.Device device = new DeviceContract().new Device();
                    device.userId = OkUtils.getPreUserId();
                    device.sn = this.bleMac;
                    // A device id that is empty or not a number leaves firmwareId at 0.
                    try {
                        if (WatchApplication.getDeviceTools().get_device_id().length() > 0) {
                            deviceId = Integer.valueOf(WatchApplication.getDeviceTools().get_device_id());
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    device.firmwareId = deviceId;
                    device.type = WatchApplication.getDeviceTools().get_device_type();
                    device.deviceName = this.bleName;
                    // Only the S2Pro type is recorded as watchS2Pro; every other type is recorded
                    // as watchS4.
                    device.deviceModel = WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro ? "watchS2Pro" : "watchS4";
                    device.firmwareVersion = WatchApplication.getDeviceTools().get_device_version();
                    watchDataDao.saveDevice(context, device, true);
                }
                return;
            }
        }
        // Reached when there is no repository or no device name. A row is saved only when both
        // exist.
        LogUtils.e(TAG, "device \u65e0\u84dd\u7259\u540d");
        BluetoothLeService service = bluetoothLeService;
        if (service != null) {
            service.j();
        }
    }

    /**
     * Fills bluetoothLeService only for status 39 and only while it is still null, so this
     * instance is passed to a newly obtained service once.
     */
    @Override
    public void onServiceStatus(int status) {
        if (status == 39 && bluetoothLeService == null) {
            (bluetoothLeService = bluetoothManager.c()).u(this);
            bluetoothLeService.x(this);
            bluetoothLeService.B(this);
            bluetoothLeService.A(this);
            bluetoothLeService.w(this);
        }
    }

    /**
     * True only when a default adapter exists and is enabled. Devices without Bluetooth report
     * false.
     */
    public boolean isBluetoothEnabled() {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter != null && defaultAdapter.isEnabled()) {
            LogUtils.e(TAG, "\u84dd\u7259\u5df2\u6253\u5f00");
            return true;
        }
        return false;
    }

    /**
     * Registers bluetoothReceiver through BroadcastUtil for its four actions. onDestroy
     * unregisters it.
     */
    public final void registerBluetoothReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(GlobalVariable.READ_BATTERY_ACTION);
        filter.addAction(GlobalVariable.READ_BLE_VERSION_ACTION);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(Intent.ACTION_LOCALE_CHANGED);
        BroadcastUtil.registerReceiver(this, bluetoothReceiver, filter);
    }

    /**
     * Without BLUETOOTH_CONNECT permission this reports false even
     * when the watch is linked.
     */
    @Override
    public boolean isDeviceConnected() {
        // Returns the cached flag without asking the system. The MAC overload below does the
        // system query.
        return connected;
    }

    /**
     * Looks the MAC up among GATT devices the system reports as connected, comparing addresses
     * exactly with equals, so mac must use the same letter case as the system. Without
     * BLUETOOTH_CONNECT permission it returns false.
     */
    public boolean isDeviceConnected(String mac) {
        BluetoothManager manager = (BluetoothManager) WatchApplication.getInstance().getSystemService(Context.BLUETOOTH_SERVICE);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            for (BluetoothDevice device : manager.getConnectedDevices(BluetoothProfile.GATT)) {
                if (device.getAddress().equals(mac)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Queues a status query and returns connectState at once. The query's answer arrives later
     * through callbacks and cannot change this return value.
     */
    @Override
    public int getWatchStatus() {
        if (deviceCommander != null) {
            BleTask task = new BleTask(bleMac, () -> sendInfoQuery());
            TaskManager.getInstance().submit(task);
        }
        return connectState;
    }

    /**
     * 24-hour format maps to 1 and 12-hour to 2. The mi setting maps to unit 2 and its absence to
     * 1, the same codes syncSettings uses.
     */
    public final void syncUnitAndHourFormat() {
        int hourFormat = WatchApplication.getMessageUtils().get24() ? 1 : 2;
        int unit = WatchApplication.getMessageUtils().getMi() ? 2 : 1;
        int finalHourFormat = hourFormat;
        BleTask task = new BleTask(bleMac, () -> sendUnitFormat(unit, finalHourFormat));
        TaskManager.getInstance().submit(task);
    }

    /**
     * Fetches a seven-day forecast for the location and queues it to the watch. A code other than
     * 0, or missing data, sends nothing. On success, forecast entries 1 to 6 are read, so the
     * response list needs at least 7 entries.
     */
    public final void loadWeather(Location location) {
        String longitude = "" + location.getLongitude();
        String latitude = "" + location.getLatitude();
        String message = "\u7ecf\u5ea6\uff1a" + location.getLongitude() + "\u7eac\u5ea6\uff1a" + location.getLatitude();
        LogUtils.e(TAG, message);
        String languageWeather = SystemUtils.getLanguageWeather();
        WatchDataDao dao = watchDataDao;
        if (dao == null) {
            return;
        }
        Context appContext = context;
        dao.fetchWeatherWeek(appContext, longitude, latitude, languageWeather, "",
                new BaseObserver<WeatherWeekBean>(appContext, "\u6b63\u5728\u52a0\u8f7d\u4e03\u5929\u5929\u6c14") {
            @Override
            public void onSuccees(BaseEntry<WeatherWeekBean> entry) throws Exception {
                LogUtils.e(TAG, String.valueOf(entry.getData()));
                if (entry.getCode() == 0 && entry.getData() != null) {
                    WeatherWeekBean.CurrentBean current = entry.getData().getCurrent();
                    List<WeatherWeekBean.ForecastBean> forecast = entry.getData().getForecast();
                    current.getMinTemp();
                    current.getCurTemp();
                    current.getMaxTemp();
                    current.getType();
                    String city = current.getCity();
                    cityName = city;
                    String todayType = WeatherCodeUtils.WeatherConversion(current.getType());
                    String firstType = WeatherCodeUtils.WeatherConversion(forecast.get(1).getType());
                    String secondType = WeatherCodeUtils.WeatherConversion(forecast.get(2).getType());
                    String thirdType = WeatherCodeUtils.WeatherConversion(forecast.get(3).getType());
                    String fourthType = WeatherCodeUtils.WeatherConversion(forecast.get(4).getType());
                    String fifthType = WeatherCodeUtils.WeatherConversion(forecast.get(5).getType());
                    String sixthType = WeatherCodeUtils.WeatherConversion(forecast.get(6).getType());
                    // Temperatures are cast to int, so 23.8 becomes 23. The watch gets today's
                    // type with current, max and min, then six days of type with max and min.
                    WeatherForecast weather = new WeatherForecast("", todayType, (int) current.getCurTemp(),
                            (int) current.getMaxTemp(), (int) current.getMinTemp(), 155, 50, firstType,
                            (int) forecast.get(1).getMaxTemp(), (int) forecast.get(1).getMinTemp(), secondType,
                            (int) forecast.get(2).getMaxTemp(), (int) forecast.get(2).getMinTemp(), thirdType,
                            (int) forecast.get(3).getMaxTemp(), (int) forecast.get(3).getMinTemp(), fourthType,
                            (int) forecast.get(4).getMaxTemp(), (int) forecast.get(4).getMinTemp(), fifthType,
                            (int) forecast.get(5).getMaxTemp(), (int) forecast.get(5).getMinTemp(), sixthType,
                            (int) forecast.get(6).getMaxTemp(), (int) forecast.get(6).getMinTemp());
                    BleTask task = new BleTask(bleMac, true, "syncSevenDayWeatherToBle",
                            () -> deviceCommander.syncWeather(weather));
                    TaskManager.getInstance().submit(task);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                LogUtils.e("MUSIC_PLAYER_START_OR_STOP", "isNetWorkError:" + isNetWorkError + "-------" + e.toString());
            }
        });
    }

    /**
     * 0 is ignored. Otherwise the height is cached, the whole profile is queued and settingsInSync
     * is cleared.
     */
    @Override
    public void setHeight(int value) {
        if (value != 0 && deviceCommander != null) {
            height = value;
            BleTask task = new BleTask(bleMac, () -> sendUserInfoForHeight());
            TaskManager.getInstance().submit(task);
            settingsInSync = false;
        }
    }

    /**
     * Same fetch for cached coordinates, but the forecast goes straight to the watch without a
     * queued task.
     */
    public final void loadWeather(String longitude, String latitude) {
        String languageWeather = SystemUtils.getLanguageWeather();
        WatchDataDao dao = watchDataDao;
        if (dao == null) {
            return;
        }
        Context appContext = context;
        dao.fetchWeatherWeek(appContext, longitude, latitude, languageWeather, "",
                new BaseObserver<WeatherWeekBean>(appContext, "\u6b63\u5728\u52a0\u8f7d\u4e03\u5929\u5929\u6c14") {
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                e.printStackTrace();
                LogUtils.e("UTEWEATHER", "isNetWorkError:" + isNetWorkError + "-------" + e.toString());
            }

            @Override
            public void onSuccees(BaseEntry<WeatherWeekBean> entry) throws Exception {
                if (entry.getCode() == 0 && entry.getData() != null) {
                    WeatherWeekBean.CurrentBean current = entry.getData().getCurrent();
                    List<WeatherWeekBean.ForecastBean> forecast = entry.getData().getForecast();
                    current.getMinTemp();
                    current.getCurTemp();
                    current.getMaxTemp();
                    current.getType();
                    String city = current.getCity();
                    cityName = city;
                    String todayType = WeatherCodeUtils.WeatherConversion(current.getType());
                    String firstType = WeatherCodeUtils.WeatherConversion(forecast.get(1).getType());
                    String secondType = WeatherCodeUtils.WeatherConversion(forecast.get(2).getType());
                    String thirdType = WeatherCodeUtils.WeatherConversion(forecast.get(3).getType());
                    String fourthType = WeatherCodeUtils.WeatherConversion(forecast.get(4).getType());
                    String fifthType = WeatherCodeUtils.WeatherConversion(forecast.get(5).getType());
                    String sixthType = WeatherCodeUtils.WeatherConversion(forecast.get(6).getType());
                    WeatherForecast weather = new WeatherForecast("", todayType, (int) current.getCurTemp(),
                            (int) current.getMaxTemp(), (int) current.getMinTemp(), 155, 50, firstType,
                            (int) forecast.get(1).getMaxTemp(), (int) forecast.get(1).getMinTemp(), secondType,
                            (int) forecast.get(2).getMaxTemp(), (int) forecast.get(2).getMinTemp(), thirdType,
                            (int) forecast.get(3).getMaxTemp(), (int) forecast.get(3).getMinTemp(), fourthType,
                            (int) forecast.get(4).getMaxTemp(), (int) forecast.get(4).getMinTemp(), fifthType,
                            (int) forecast.get(5).getMaxTemp(), (int) forecast.get(5).getMinTemp(), sixthType,
                            (int) forecast.get(6).getMaxTemp(), (int) forecast.get(6).getMinTemp());
                    deviceCommander.syncWeather(weather);
                }
            }
        });
    }

    public final void playAlarm() {
        // Saves the mode, speakerphone state and music volume so code 184 can restore
        // them. It then loops the default alarm tone on the speaker at maximum volume.
        if (mediaPlayer != null) {
            // A second alarm releases the running player but keeps the audio state saved by the
            // first one. Status 184 therefore restores the state from before any alarm started.
            mediaPlayer.release();
        } else {
            audioMode = this.audioManager.getMode();
            speakerOn = this.audioManager.isSpeakerphoneOn();
            streamVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        (mediaPlayer = MediaPlayer.create(context, getAlarmUri())).setLooping(true);
        AudioManager manager = this.audioManager;
        // MODE_IN_COMMUNICATION is used when A2DP is on, otherwise MODE_NORMAL.
        manager.setMode(manager.isBluetoothA2dpOn() ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
        this.audioManager.setSpeakerphoneOn(true);
        AudioManager volumeManager = this.audioManager;
        // Music volume is raised to its maximum; flag 0 shows no volume UI.
        volumeManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        try {
            mediaPlayer.prepare();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.start();
    }

    /**
     * Body temperature from the watch is converted by TemperatureUtils.getTemperatureRetainOne,
     * stored with its time in MessageUtils and broadcast as TemperatureChange.
     */
    @Override
    public void onTemperatureResult(TemperatureRecord record) {
        float temperatureRetainOne = TemperatureUtils.getTemperatureRetainOne(record.getBodyTemperature());
        WatchApplication.getMessageUtils().setRealTimeTemperature(temperatureRetainOne);
        String sportDate = DateUtils.getSportDate(System.currentTimeMillis());
        WatchApplication.getMessageUtils().setRealTimeTemperatureTime(sportDate);
        WatchApplication.getMessageUtils().setRealTimeTemperatureTimeLong(System.currentTimeMillis());
        Intent intent = new Intent();
        intent.setAction("TemperatureChange");
        intent.putExtra("temperatureRetainOne", temperatureRetainOne);
        intent.putExtra("TemperatureChangeTime", sportDate);
        WatchApplication.getInstance().sendLocalBroadcast(intent);
    }

    /**
     * Clears the field after unregistering, so a second call does nothing.
     */
    public void unregisterActionReceiver() {
        if (actionReceiver != null) {
            WatchApplication.getInstance().getBroadcastManager().unregisterReceiver(actionReceiver);
            actionReceiver = null;
        }
    }

    /**
     * Creates a new receiver on each call. onStartCommand calls this only on its first run.
     */
    public void registerActionReceiver() {
        actionReceiver = new WatchActionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("msg_connect_s8_moto");
        filter.addAction("msg_connect_s2pro_moto");
        filter.addAction("msg_insert_device");
        filter.addAction("msg_un_bind");
        WatchApplication.getInstance().getBroadcastManager().registerReceiver(actionReceiver, filter);
    }

    /**
     * Stores the choice. When deviceCommander exists, units and hour format are then sent
     * together.
     */
    @Override
    public void setTimeFormat24(boolean enabled) {
        settingsInSync = false;
        WatchApplication.getMessageUtils().set24(enabled);
        if (deviceCommander != null) {
            syncUnitAndHourFormat();
        }
    }

    @Override
    public void sendSitReminder() {
        MessageContract.Message2 setting = WatchDataRepository.getInstance()
                .getReminderSettings(WatchApplication.getInstance());
        if (setting != null) {
            // Same layout as the drink reminder, from the sit fields of the setting.
            String start = setting.sitStart;
            int startHour = Integer.valueOf(start.substring(0, start.indexOf(":")));
            String start2 = setting.sitStart;
            int startMinute = Integer.valueOf(start2.substring(start2.indexOf(":") + 1));
            String end = setting.sitEnd;
            int endHour = Integer.valueOf(end.substring(0, end.indexOf(":")));
            String end2 = setting.sitEnd;
            int endMinute = Integer.valueOf(end2.substring(end2.indexOf(":") + 1));
            int interval = setting.sitInterval;
            int enabled = setting.sitRepeat == 1 ? 1 : 0;
            BleTask task = new BleTask(bleMac,
                    () -> sendSedentarySettings(enabled, interval, startHour, startMinute, endHour, endMinute));
            TaskManager.getInstance().submit(task);
        }
    }

    /**
     * Central SDK status dispatcher. Every status refreshes syncActivityAt and is forwarded to
     * BleManager before the switch. statusIntent is built for every status but only sent for 143
     * and 20.
     */
    @Override
    public void onResult(boolean success, int status) {
        LogUtils.d(TAG, "OnResult status is " + status);
        syncActivityAt = System.currentTimeMillis();
        BleManager.getInstance().onResult(success, status);
        Intent statusIntent = new Intent("msg_update_watch_status");
        switch (status) {
            // Statuses 1, 4, 81 and 123 only set the sync-data flag to 2.
            case 1:
            case 4:
            case 81:
            case 123:
                WatchApplication.getMessageUtils().setSynchrodata(2);
                return;
            // Statuses 2 (steps), 5 (sleep), 82 (heart) and 23 (rate) each rebuild their beans and
            // then set the sync flag to 1, whether or not the save threw.
            case 2:
                try {
                    saveStepData();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                WatchApplication.getMessageUtils().setSynchrodata(1);
                return;
            case 5:
                try {
                    saveSleepData();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                WatchApplication.getMessageUtils().setSynchrodata(1);
                // Records one day before now as the sleep update time, which getSyncStartDate
                // reads for the next sleep sync.
                saveSleepSyncTime(System.currentTimeMillis());
                return;
            // The vibration type is set to 1 before queueing, because sendVibrationType reads the
            // static field when its task runs.
            case 36: {
                vibrateType = 1;
                BleTask task = new BleTask(bleMac, true, "sendQQWeChatVibrationCommand", () -> sendVibrationType());
                TaskManager.getInstance().submit(task);
                return;
            }
            case 37:
                deviceCommander.sendStatusReply(10);
                return;
            case 82:
                try {
                    saveHeartData();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                WatchApplication.getMessageUtils().setSynchrodata(1);
                return;
            case 92:
                deviceCommander.replyMusicPlay();
                return;
            case 93:
                deviceCommander.replyMusicPause();
                return;
            case 95:
                deviceCommander.replyMusicNext();
                return;
            case 96:
                deviceCommander.replyMusicPrevious();
                return;
            // Oxygen is the last of the five syncs startSync queues. Its status ends the sync,
            // tells the UI and stores syncStartedAt as the last sync time.
            case 124: {
                try {
                    saveOxygenData();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                syncing = false;
                Intent syncIntent = new Intent("msg_update_SYNC_status");
                syncIntent.putExtra("syncData", syncing);
                WatchApplication.getInstance().sendLocalBroadcast(syncIntent);
                WatchApplication.getMessageUtils().setSynchrodata(1);
                deviceTools.setLastSyncDataTime(syncStartedAt);
                return;
            }
            case 155:
                MusicController.getInstance(this.context).adjustVolume(0);
                return;
            case 156:
                MusicController.getInstance(this.context).adjustVolume(1);
                return;
            // The battery value here is read from SPUtil, not taken from this callback's
            // arguments.
            case 10: {
                WatchApplication.getMessageUtils().setSynchrodata(1);
                int bleBatteryValue = SPUtil.getInstance(this).getBleBatteryValue();
                deviceTools.set_device_battery(bleBatteryValue);
                EventBus.getDefault().post(new DevicePowerEvent(bleBatteryValue));
                return;
            }
            case 23:
                try {
                    saveRateData();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                WatchApplication.getMessageUtils().setSynchrodata(1);
                return;
            case 51:
                if (cityName != null && GetFunctionList.isSupportFunction_Sixth(this.context, 128)) {
                    deviceCommander.sendCityName(cityName);
                }
                return;
            // Statuses 52 to 54 pass media actions 7, 8 and 9 to MusicController; 53 and 54 first
            // send controlMusic(1) to the watch.
            case 52:
                MusicController.getInstance(this.context).handleMediaAction(7);
                return;
            case 53:
                deviceCommander.controlMusic(1);
                MusicController.getInstance(this.context).handleMediaAction(8);
                return;
            case 54:
                deviceCommander.controlMusic(1);
                MusicController.getInstance(this.context).handleMediaAction(9);
                return;
            case 59: {
                LogUtils.e(TAG, "\u6309\u4e0b\u4e86\u6309\u94ae");
                new EndCallUtil(this.context).endCall();
                return;
            }
            // Find phone plays at most one alarm per 8000 ms: a request at 0 s plays, one at 5 s
            // is ignored, and one at 9 s plays again. The vibration pattern repeats from index 1
            // until status 184 cancels it.
            case 62:
                try {
                    if (System.currentTimeMillis() - lastFindPhoneAt > 8000L) {
                        lastFindPhoneAt = System.currentTimeMillis();
                        playAlarm();
                        ((Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE))
                                .vibrate(new long[]{1000L, 1000L, 1000L, 1000L, 1000L, 1000L, 1000L, 1000L}, 1);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Requests sports starting seven back: the calendar string is read as a number, 7 is
            // subtracted and 0000 is appended.
            case 100:
                deviceCommander.syncSports(String.valueOf(Integer.parseInt(CalendarUtils.getCalendar()) - 7) + "0000");
                return;
            // Bind request: the user id is reloaded, and the bind screen opens only when it
            // differs from the stored bind user. Code 44 then sends the account id in either case.
            case 141: {
                userId = WatchDataRepository.getInstance()
                        .getUser(WatchApplication.getInstance(), OkUtils.getPreUserId()).id;
                if (WatchApplication.getMessageUtils().isWS2ProUserId() != userId) {
                    WatchApplication.getMessageUtils().setBindPage(true);
                    WatchApplication.getMessageUtils().setWS2ProUserId(userId);
                    Intent bindIntent = new Intent(this.context, BindMatchesActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context.
                    bindIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.context.startActivity(bindIntent);
                }
                handler.sendEmptyMessage(44);
                return;
            }
            // Bind success: closes the bind screen, sets every connection flag to connected, saves
            // the bind, init and SN markers and tells the UI. The msg_insert_device broadcast also
            // reaches WatchActionReceiver, which calls saveDevice.
            case 143: {
                Activity activity = WatchApplication.getInstance().getBindActivity();
                if (activity != null) {
                    activity.finish();
                }
                BleManager.getInstance().setConnected(true);
                if (userId == LoginActivity.GUEST_USER_ID) {
                    WatchApplication.getMessageUtils().setBindPage(false);
                }
                connectState = 1;
                connected = true;
                bleLinked = true;
                reconnectNeeded = false;
                settingsInSync = true;
                WatchApplication.getInstance().setConnecting(false);
                WatchApplication.getInstance().setSnReady(true);
                statusIntent.putExtra("success", true);
                OkUtils.setPreBind("bind");
                OkUtils.setPreInit("init");
                OkUtils.setPreSN(bleMac);
                WatchApplication.getInstance().sendLocalBroadcast(statusIntent);
                WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_insert_device"));
                return;
            }
            // Bind failure: closes the bind screen, shows the failure result, and then calls
            // unbind, release and disconnect on the watch manager in that order.
            case 146: {
                Activity activity = WatchApplication.getInstance().getBindActivity();
                if (activity != null) {
                    activity.finish();
                }
                Intent resultIntent = new Intent(this.context, BindResultActivity.class);
                resultIntent.putExtra("bindResult", "bindFailed");
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.context.startActivity(resultIntent);
                WatchApplication.getMessageUtils().setBindPage(true);
                WatchApplication.getWatchManager().unbind();
                WatchApplication.getWatchManager().release();
                WatchApplication.getWatchManager().disconnect();
                return;
            }
            case 180:
                WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_close_photo"));
                deviceCommander.closeCamera();
                return;
            case 181: {
                Intent cameraIntent = new Intent(this.context, CameraActivity.class);
                cameraIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.context.startActivity(cameraIntent);
                return;
            }
            case 184: {
                ((Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE)).cancel();
                // Clears the throttle and restores the mode, speakerphone state and music volume
                // saved by playAlarm. If no alarm player is held, nothing is restored.
                lastFindPhoneAt = 0L;
                MediaPlayer player = mediaPlayer;
                if (player != null) {
                    if (player.isPlaying()) {
                        player.stop();
                    }
                    player.release();
                    mediaPlayer = null;
                    audioManager.setMode(audioMode);
                    audioManager.setSpeakerphoneOn(speakerOn);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, streamVolume, 0);
                }
                return;
            }
            // Disconnect: the same flag reset as onDisconnected, plus clearing BleManager's flag
            // and ending any running sync.
            case 19: {
                connectState = 3;
                BleManager.getInstance().setConnected(false);
                connected = false;
                bleLinked = false;
                reconnectNeeded = true;
                handler.sendEmptyMessage(18);
                WatchApplication.getInstance().setConnecting(false);
                WatchApplication.getInstance().setSnReady(false);
                syncing = false;
                Intent syncIntent = new Intent("msg_update_SYNC_status");
                syncIntent.putExtra("syncData", syncing);
                WatchApplication.getInstance().sendLocalBroadcast(syncIntent);
                return;
            }
            // Connect: the flags are set at once and code 19 is posted. The rest runs 100 ms later
            // on the handler: the UI broadcast, default alarms, the device save and syncSettings,
            // which queues settings and starts a sync.
            case 20: {
                LogUtils.e(TAG, "ICallbackStatus.CONNECTED_STATUS");
                BleManager.getInstance().setConnected(true);
                OkUtils.setPreSN(bleMac);
                connectState = 1;
                connected = true;
                bleLinked = true;
                reconnectNeeded = false;
                settingsInSync = true;
                handler.sendEmptyMessage(19);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        statusIntent.putExtra("success", true);
                        WatchApplication.getInstance().sendLocalBroadcast(statusIntent);
                        WatchApplication.getInstance().setConnecting(false);
                        WatchApplication.getInstance().setSnReady(true);
                        initDefaultAlarms();
                        WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_insert_device"));
                        WatchApplication.getMessageUtils().setunBind(false);
                        syncSettings();
                    }
                }, 100L);
                return;
            }
            case 21:
                WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_take_photo_auto"));
                return;
            default:
                return;
        }
    }

    /**
     * Acts only while a custom dial is active. The code is used as a handler message, so 43 saves
     * heart data and 102 saves sleep data.
     */
    @Override
    public void onDialMessage(int what) {
        if (OnlineDialUtil.getInstance().getDialStatus() == OnlineDialUtil.DialStatus.CustomDial) {
            handler.sendEmptyMessage(what);
        }
    }

    /**
     * With count 3, type 90 sets 3 and three type 88 records bring it to 0. sportBeans and today's
     * totals are then cleared and rebuilt from all stored records. A type 90 with count 0, or any
     * other type while the count is 0 or below, rebuilds at once.
     */
    @Override
    public void onSportRecord(boolean success, int type, int index, int count, SportRecord record) {
        BleManager.getInstance().onSportRecord(success, type, index, count, record);
        if (type == 90) {
            sportRecordsLeft = count;
        } else if (type == 88) {
            sportRecordsLeft--;
        }
        if (sportRecordsLeft <= 0) {
            sportBeans.clear();
            totalSteps = 0;
            totalCalories = 0;
            totalDistance = 0.0F;
            saveSportData();
        }
    }

    /**
     * Ignored during a running sync. It also needs a valid SN and deviceCommander.
     */
    @Override
    public void sync() {
        if (syncing) {
            return;
        }
        if (WatchApplication.getInstance().isSnValid() && deviceCommander != null) {
            startSync();
        }
    }

    /**
     * Clears every connection flag of this class. The stored connect status and BleManager's flag
     * are left as they are.
     */
    @Override
    public void onDisconnected() {
        connectState = 3;
        connected = false;
        bleLinked = false;
        reconnectNeeded = true;
        handler.sendEmptyMessage(18);
        WatchApplication.getInstance().setConnecting(false);
        WatchApplication.getInstance().setSnReady(false);
    }

    @Override
    public void setAlarm(int reminderIndex, int startTime, int endTime, int weekRepeat, boolean enabled) {
        // Nothing is sent to the watch until the three default reminder rows exist.
        // initDefaultAlarms creates them on connect.
        if (WatchDataRepository.getInstance().listAlarms(WatchApplication.getInstance()).size() < 3) {
            return;
        }
        // Only an 8-digit binary string, values 128 to 255, is used: its first seven digits become
        // bits 0 to 6 and the last digit is dropped. 131 is 10000011, giving bits 1,0,0,0,0,0,1
        // and a repeat value of 65. Any other value sends 0 with valid false.
        String binary = Integer.toBinaryString(weekRepeat);
        byte[] bytes = binary.getBytes();
        byte[] bits = {0, 0, 0, 0, 0, 0, 0};
        int length = bytes.length;
        int i = 0;
        boolean valid;
        if (length == 8) {
            String s2 = binary.substring(0, 1);
            String s3 = binary.substring(1, 2);
            String s4 = binary.substring(2, 3);
            String s5 = binary.substring(3, 4);
            String s6 = binary.substring(4, 5);
            String s7 = binary.substring(5, 6);
            String s8 = binary.substring(6, 7);
            int[] values = {Integer.valueOf(s2), Integer.valueOf(s3), Integer.valueOf(s4), Integer.valueOf(s5),
                    Integer.valueOf(s6), Integer.valueOf(s7), Integer.valueOf(s8)};
            for (; i < 7; i++) {
                bits[i] = (byte) values[i];
            }
            valid = true;
        } else {
            valid = false;
        }
        int repeatBits = bitsToInt(bits);
        boolean finalValid = valid;
        BleTask task = new BleTask(bleMac,
                () -> sendReminderToBle(reminderIndex, repeatBits, startTime, endTime, finalValid));
        TaskManager.getInstance().submit(task);
    }

    /**
     * 0 is ignored. Otherwise the weight is cached, settingsInSync is cleared and the profile is
     * queued.
     */
    @Override
    public void setWeight(int weightKg) {
        if (weightKg != 0 && deviceCommander != null) {
            weight = weightKg;
            settingsInSync = false;
            BleTask task = new BleTask(bleMac, () -> sendUserInfoForWeight());
            TaskManager.getInstance().submit(task);
        }
    }

    /**
     * Starts this service class with an explicit intent. A failure to start is printed and
     * ignored.
     */
    @Override
    public void startService(Context context) {
        try {
            context.startService(new Intent(context, getClass()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestMode() {
        if (deviceCommander != null) {
            BleTask task = new BleTask(bleMac, () -> sendModeCommand());
            TaskManager.getInstance().submit(task);
        }
    }

    /**
     * The flag is stored first. S8 and S4 queue open24HourRate; every other type sets timed heart
     * rate directly, not through the queue.
     */
    @Override
    public void setContinuousHeartRate(boolean enabled) {
        WatchApplication.getDeviceTools().set_device_continuousHr(enabled);
        if (WatchApplication.getInstance().getWatchType() != WatchAdapterFactory.WatchType.TYPE_S8
                && WatchApplication.getInstance().getWatchType() != WatchAdapterFactory.WatchType.TYPE_S4) {
            deviceCommander.setTimingHeartRate(enabled, 1);
        } else if (deviceCommander != null) {
            BleTask task = new BleTask(bleMac, () -> sendContinuousHr(enabled));
            TaskManager.getInstance().submit(task);
        }
    }

    /**
     * Tells the UI syncing is off, stores a disconnected status and clears BleManager's flag.
     * Finally it cancels every queued task for bleMac. The connection fields of this class are
     * left to the status callbacks.
     */
    @Override
    public void disconnect() {
        Intent intent = new Intent("msg_update_SYNC_status");
        intent.putExtra("syncData", false);
        WatchApplication.getInstance().sendLocalBroadcast(intent);
        SPUtil.getInstance(context).setBleConnectStatus(false);
        BleManager.getInstance().setConnected(false);
        com.yc.pedometer.sdk.a_2.d(context).b();
        if (bluetoothLeService != null) {
            BluetoothLeService.a();
        }
        com.yc.pedometer.sdk.a_2.d(context).f();
        TaskManager.getInstance().cancel(bleMac);
    }

    /**
     * Wires the service in order. The adapter is attached to the factory, and context is set
     * before any system service lookup. This instance is then passed to the SDK manager and LE
     * service, and deviceCommander and the real-time listeners are set up last.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        WatchAdapterFactory.attach(this);
        context = this;
        musicController = MusicController.getInstance(this);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        (bluetoothManager = com.yc.pedometer.sdk.a_2.d(context)).e(this);
        BluetoothLeService service = bluetoothManager.c();
        bluetoothLeService = service;
        if (service != null) {
            service.u(this);
            bluetoothLeService.x(this);
            bluetoothLeService.B(this);
            bluetoothLeService.w(this);
            bluetoothLeService.v(this);
        }
        // prefs and prefsEditor use the SDK settings file in private mode.
        prefsEditor = (prefs = context.getSharedPreferences(GlobalVariable.SettingSP, 0)).edit();
        dbHelper = DialInfoDao.getInstance(context);
        registerBluetoothReceiver();
        deviceCommander = DeviceCommander.getInstance(context);
        realTimeManager = RealTimeDataManager.getInstance(context);
        watchDataDao = WatchDataRepository.getInstance();
        realTimeManager.setHeartRateListener(heartRateListener);
        realTimeManager.setSportDataListener(sportDataListener);
        realTimeManager.setSleepSyncListener(sleepSyncListener);
    }

    /**
     * Calls into bluetoothManager, unregisters both receivers and cancels both timers.
     * Unregistering bluetoothReceiver relies on onCreate having registered it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        bluetoothManager.b();
        bluetoothManager.f();
        unregisterActionReceiver();
        unregisterReceiver(bluetoothReceiver);
        running = false;
        connectionTimer.cancel();
        uploadTimer.cancel();
    }

    /**
     * Only the first start registers the action receiver and starts the timers; later starts
     * return at once. The upload period is read from deviceTools here, so 1800 s gives a timer of
     * 1800000 ms.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStart(intent, startId);
        LogUtils.e(TAG, SPUtil.getInstance(context).getBleConnectStatus() + "--");
        context = this;
        if (started) {
            return super.onStartCommand(intent, flags, startId);
        }
        started = true;
        registerActionReceiver();
        uploadIntervalSec = (deviceTools = WatchApplication.getDeviceTools()).get_upload_data();
        connectionTimer.interval(checkIntervalSec * 1000, tick -> checkConnection(tick));
        uploadTimer.interval(uploadIntervalSec * 1000, tick -> uploadTick(tick));
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Stores the choice and clears settingsInSync. enabled sends unit 1, disabled sends unit 0.
     */
    @Override
    public void setTemperatureFahrenheit(boolean enabled) {
        settingsInSync = false;
        WatchApplication.getMessageUtils().setTemperature(enabled);
        if (deviceCommander != null) {
            BleTask task = new BleTask(bleMac, () -> sendUserInfoWithTemperature(enabled ? 1 : 0));
            TaskManager.getInstance().submit(task);
        }
    }

    /**
     * Stores the setting, then sends units and hour format through syncUnitAndHourFormat.
     */
    @Override
    public void setDistanceUnitMi(boolean metric) {
        settingsInSync = false;
        WatchApplication.getMessageUtils().setMi(metric);
        if (deviceCommander != null) {
            syncUnitAndHourFormat();
        }
    }

    /**
     * Forgets the watch: clears the saved MAC, name and last sync time, marks it unbound,
     * disconnects, tells the UI and stops this service. unbind() differs by keeping the saved MAC
     * and name.
     */
    @Override
    public void release() {
        WatchApplication.getDeviceTools().set_ble_mac("");
        WatchApplication.getDeviceTools().set_ble_name("");
        deviceTools.setLastSyncDataTime(0L);
        OkUtils.setPreBind("unbind");
        WatchApplication.getInstance().setConnecting(false);
        WatchApplication.getInstance().setSnReady(false);
        disconnect();
        Intent intent = new Intent("msg_update_watch_status");
        intent.putExtra("success", false);
        WatchApplication.getInstance().sendLocalBroadcast(intent);
        Intent serviceIntent = new Intent(context, getClass());
        context.stopService(serviceIntent);
    }

    /**
     * The disturb settings are sent directly and then again through a queued task.
     */
    @Override
    public void setWatchSchedule(boolean enabled, int startHour, int startMinute, int endHour, int endMinute) {
        DeviceCommander commander = deviceCommander;
        if (commander != null) {
            commander.sendDisturb(false, false, enabled, startHour, startMinute, endHour, endMinute);
            BleTask task = new BleTask(bleMac,
                    () -> sendDisturbToBle(enabled, startHour, startMinute, endHour, endMinute));
            TaskManager.getInstance().submit(task);
        }
    }

    /**
     * Queued under the MAC saved in deviceTools, not bleMac, and the SDK command object is fetched
     * at run time.
     */
    @Override
    public void setContinuousBloodOxygen(boolean enabled) {
        BleTask task = new BleTask(WatchApplication.getDeviceTools().get_ble_mac(), new Runnable() {
            @Override
            public void run() {
                DeviceCommander.getInstance(WS40WatchAdapter.this.getApplication()).setBloodOxygenMonitor(enabled, 10);
            }
        });
        TaskManager.getInstance().submit(task);
    }

    /**
     * Only type 1 results with a non-zero value are stored and broadcast as OxygenChange.
     */
    @Override
    public void onOxygenResult(int type, OxygenRecord record) {
        if (type == 1 && record.getOxygenValue() != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            WatchApplication.getMessageUtils().setRealTimeOxygenValue(record.getOxygenValue());
            WatchApplication.getMessageUtils().setRealTimeOxygenTime(currentTimeMillis);
            String sportDate = DateUtils.getSportDate(currentTimeMillis);
            Intent intent = new Intent();
            intent.setAction("OxygenChange");
            intent.putExtra("OxygenChangeValue", record.getOxygenValue());
            intent.putExtra("OxygenChangeTime", sportDate);
            WatchApplication.getInstance().sendLocalBroadcast(intent);
        }
    }

    @Override
    public void unbind() {
        disconnect();
        Intent intent = new Intent(context, getClass());
        context.stopService(intent);
    }

    @Override
    public void exitCameraMode() {
        if (deviceCommander != null) {
            BleTask task = new BleTask(bleMac, () -> closeCameraOnBle());
            TaskManager.getInstance().submit(task);
        }
    }

    /**
     * 0 is ignored. Watches with bit 1 in the second function list get a DeviceConfig holding only
     * the goal. Others get the full profile reloaded from the user row, with the new goal.
     */
    @Override
    public void setStepGoal(int goal) {
        if (goal != 0 && deviceCommander != null) {
            stepGoal = goal;
            DeviceConfig config = new DeviceConfig();
            config.stepGoal = goal;
            if (GetFunctionList.isSupportFunction_Second(context, 1)) {
                BleTask task = new BleTask(bleMac, () -> sendStepGoalConfig(config));
                TaskManager.getInstance().submit(task);
            } else {
                UserContract.User user = WatchDataRepository.getInstance()
                        .getUser(WatchApplication.getInstance(), OkUtils.getPreUserId());
                if (user.sex == 0) {
                    isMale = false;
                } else {
                    isMale = true;
                }
                if (WatchApplication.getMessageUtils().getTemperature()) {
                    temperatureUnit = 1;
                } else {
                    temperatureUnit = 0;
                }
                height = Integer.valueOf(user.height);
                weight = Integer.valueOf(user.weight);
                stepGoal = user.planStep;
                userId = user.id;
                BleTask task = new BleTask(bleMac, () -> sendUserInfoWithStepGoal(user, goal));
                TaskManager.getInstance().submit(task);
            }
        }
    }

    /**
     * Little-endian: bits[i] weighs 2 to the power i, so {1,0,0,0,0,0,1} gives 1 + 64 = 65.
     */
    public int bitsToInt(byte[] bits) {
        int value = 0;
        for (int i = 0; i < bits.length; i++) {
            value += bits[i] * (int) Math.pow(2.0, i);
        }
        return value;
    }

    /**
     * Same split as setStepGoal: either a DeviceConfig with wear mode 1 or 0, or the full profile
     * with the hand flag.
     */
    @Override
    public void setHand(boolean hand) {
        if (deviceCommander != null) {
            if (GetFunctionList.isSupportFunction_Second(context, 1)) {
                DeviceConfig config = new DeviceConfig();
                if (hand) {
                    config.wearMode = 1;
                } else {
                    config.wearMode = 0;
                }
                BleTask task = new BleTask(bleMac, () -> sendHandConfig(config));
                TaskManager.getInstance().submit(task);
            } else {
                UserContract.User user = WatchDataRepository.getInstance()
                        .getUser(WatchApplication.getInstance(), OkUtils.getPreUserId());
                if (user.sex == 0) {
                    isMale = false;
                } else {
                    isMale = true;
                }
                if (WatchApplication.getMessageUtils().getTemperature()) {
                    temperatureUnit = 1;
                } else {
                    temperatureUnit = 0;
                }
                height = Integer.valueOf(user.height);
                weight = Integer.valueOf(user.weight);
                stepGoal = user.planStep;
                userId = user.id;
                BleTask task = new BleTask(bleMac, () -> sendUserInfoWithHand(user, hand));
                TaskManager.getInstance().submit(task);
            }
        }
    }

    /**
     * Reconnect only broadcasts the saved MAC and name under the action WatchActionReceiver
     * listens for.
     */
    @Override
    public void reconnect() {
        sendConnectBroadcast();
    }

    @Override
    public void findWatch() {
        if (deviceCommander != null) {
            BleTask task = new BleTask(bleMac, () -> deviceCommander.findBand());
            TaskManager.getInstance().submit(task);
        }
    }

    /**
     * Uses the MAC and name saved in deviceTools, not the in-memory fields.
     */
    public final void sendConnectBroadcast() {
        Intent intent = new Intent("msg_connect_s8_moto");
        intent.putExtra("device", deviceTools.get_ble_mac());
        intent.putExtra("deviceName", deviceTools.get_ble_name());
        WatchApplication.getInstance().sendLocalBroadcast(intent);
    }

    /**
     * Pushes app settings to the watch as queued tasks, in this order: music state, time, language
     * query, a raw command, version read, language, units and hour format, user profile,
     * heart-rate timing, do-not-disturb, battery read, and the drink and sit reminders. It then
     * asks for location on the handler, starts a sync, queues the battery read again and queues
     * the end-call setting.
     */
    public final void syncSettings() {
        if (MusicController.getInstance(context).getAudioManager() != null) {
            if (MusicController.getInstance(context).getAudioManager().isMusicActive()) {
                BleTask task = new BleTask(bleMac, true, "controlBandMusic", () -> sendMusicActive());
                TaskManager.getInstance().submit(task);
            } else {
                BleTask task = new BleTask(bleMac, true, "controlBandMusic", () -> sendMusicInactive());
                TaskManager.getInstance().submit(task);
            }
        }
        BleTask timeTask = new BleTask(bleMac, true, "syncBLETime", () -> syncBleTime());
        TaskManager.getInstance().submit(timeTask);
        BleTask languageQueryTask = new BleTask(bleMac, true, "queryBraceletLanguage", () -> queryBraceletLanguage());
        TaskManager.getInstance().submit(languageQueryTask);
        BleTask universalTask = new BleTask(bleMac, true, "universalInterface", () -> sendUniversalCommand());
        TaskManager.getInstance().submit(universalTask);
        BleTask versionTask = new BleTask(bleMac, true, "sendToReadBLEVersion", () -> sendToReadBleVersion());
        TaskManager.getInstance().submit(versionTask);
        BleTask languageTask = new BleTask(bleMac, true, "syncBandLanguage", () -> syncBandLanguage());
        TaskManager.getInstance().submit(languageTask);
        // Four unit and format combinations: mi on gives unit 2 and off gives 1; 24-hour gives
        // format 1 and 12-hour gives 2.
        if (WatchApplication.getMessageUtils().getMi()) {
            if (WatchApplication.getMessageUtils().get24()) {
                BleTask task = new BleTask(bleMac, true, "sendUnitAndHourFormatToBLE", () -> sendMetric24Hour());
                TaskManager.getInstance().submit(task);
            } else {
                BleTask task = new BleTask(bleMac, true, "sendUnitAndHourFormatToBLE", () -> sendMetric12Hour());
                TaskManager.getInstance().submit(task);
            }
        } else if (WatchApplication.getMessageUtils().get24()) {
            BleTask task = new BleTask(bleMac, true, "sendUnitAndHourFormatToBLE", () -> sendImperial24Hour());
            TaskManager.getInstance().submit(task);
        } else {
            BleTask task = new BleTask(bleMac, true, "sendUnitAndHourFormatToBLE", () -> sendImperial12Hour());
            TaskManager.getInstance().submit(task);
        }
        // The stored user row refreshes the static profile fields before the profile task is
        // queued. Height and weight are parsed with Integer.valueOf.
        UserContract.User user = WatchDataRepository.getInstance()
                .getUser(WatchApplication.getInstance(), OkUtils.getPreUserId());
        if (user.sex == 0) {
            isMale = false;
        } else {
            isMale = true;
        }
        if (WatchApplication.getMessageUtils().getTemperature()) {
            temperatureUnit = 1;
        } else {
            temperatureUnit = 0;
        }
        height = Integer.valueOf(user.height);
        weight = Integer.valueOf(user.weight);
        stepGoal = user.planStep;
        userId = user.id;
        BleTask userTask = new BleTask(bleMac, true, "sendStepLenAndWeightToBLE", () -> sendUserInfo(user));
        TaskManager.getInstance().submit(userTask);
        // S8 and S4 turn on 24-hour heart rate. Other types use timed heart rate, queued with
        // false as the second BleTask argument.
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8) {
            BleTask task = new BleTask(bleMac, true, "open24HourRate", () -> open24HourRateForS8());
            TaskManager.getInstance().submit(task);
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S4) {
            BleTask task = new BleTask(bleMac, true, "open24HourRate", () -> open24HourRateForS4());
            TaskManager.getInstance().submit(task);
        } else {
            BleTask task = new BleTask(bleMac, false, "sendKeySetTimingTestRate", () -> sendTimingRate());
            TaskManager.getInstance().submit(task);
        }
        String disturbStart = WatchApplication.getMessageUtils().isDisturbStart();
        String disturbEnd = WatchApplication.getMessageUtils().isDisturbEnd();
        // Do-not-disturb times are stored as HH:mm strings and split on the colon, as in the
        // reminder methods.
        int startHour = Integer.valueOf(disturbStart.substring(0, disturbStart.indexOf(":")));
        int startMinute = Integer.valueOf(disturbStart.substring(disturbStart.indexOf(":") + 1));
        int endHour = Integer.valueOf(disturbEnd.substring(0, disturbEnd.indexOf(":")));
        int endMinute = Integer.valueOf(disturbEnd.substring(disturbEnd.indexOf(":") + 1));
        BleTask disturbTask = new BleTask(bleMac, true, "sendDisturbToBle",
                () -> sendDisturbSettings(startHour, startMinute, endHour, endMinute));
        TaskManager.getInstance().submit(disturbTask);
        BleTask batteryTask = new BleTask(bleMac, true, "sendToReadBLEBattery", () -> sendToReadBattery());
        TaskManager.getInstance().submit(batteryTask);
        sendDrinkReminder();
        sendSitReminder();
        handler.post(new Runnable() {
            @Override
            public void run() {
                requestLocation();
            }
        });
        startSync();
        TaskManager.getInstance().submit(batteryTask);
        BleTask endCallTask = new BleTask(bleMac, false, "sendEndCallToBle", () -> sendEndCallToBle());
        TaskManager.getInstance().submit(endCallTask);
    }

    /**
     * Marks a sync as running and records its start. It then queues sport, sleep, step, rate and
     * oxygen syncs in that order; all but sleep start from the last sync data time, and sleep
     * starts from getSyncStartDate.
     */
    public final void startSync() {
        Intent intent = new Intent("msg_update_SYNC_status");
        intent.putExtra("syncData", true);
        WatchApplication.getInstance().sendLocalBroadcast(intent);
        syncing = true;
        syncStartedAt = System.currentTimeMillis();
        syncActivityAt = System.currentTimeMillis();
        String lastSyncDataTime = WatchApplication.getDeviceTools().getLastSyncDataTime();
        BleTask sportsTask = new BleTask(bleMac, true, "syncMultipleSportsModes",
                () -> syncMultipleSportsModes(lastSyncDataTime));
        TaskManager.getInstance().submit(sportsTask);
        BleTask sleepTask = new BleTask(bleMac, true, "syncAllSleepData", () -> syncAllSleepData());
        TaskManager.getInstance().submit(sleepTask);
        BleTask stepTask = new BleTask(bleMac, true, "syncAllStepData", () -> syncAllStepData(lastSyncDataTime));
        TaskManager.getInstance().submit(stepTask);
        BleTask rateTask = new BleTask(bleMac, true, "syncRateData", () -> syncRateData(lastSyncDataTime));
        TaskManager.getInstance().submit(rateTask);
        BleTask oxygenTask = new BleTask(bleMac, true, "syncOxygenData", () -> syncOxygenData(lastSyncDataTime));
        TaskManager.getInstance().submit(oxygenTask);
        // Clear the syncing indicator after 15 seconds in any case
        Observable.timer(15L, TimeUnit.SECONDS).doOnNext(new Consumer<Long>() {
            @Override
            public void accept(Long tick) throws Exception {
                Intent syncIntent = new Intent("msg_update_SYNC_status");
                syncIntent.putExtra("syncData", false);
                WatchApplication.getInstance().sendLocalBroadcast(syncIntent);
                syncing = false;
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                Intent syncIntent = new Intent("msg_update_SYNC_status");
                syncIntent.putExtra("syncData", false);
                WatchApplication.getInstance().sendLocalBroadcast(syncIntent);
                syncing = false;
            }
        }).subscribe();
    }

    public static void sendUnitFormat(int unit, int hourFormat) {
        deviceCommander.sendUnitAndHourFormat(unit, hourFormat);
    }

    /**
     * Sends the caller's flag, unlike open24HourRateForS8 and open24HourRateForS4, which always
     * send true.
     */
    public static void sendContinuousHr(boolean enabled) {
        deviceCommander.open24HourRate(enabled);
    }

    public static void sendStepGoalConfig(DeviceConfig config) {
        deviceCommander.sendDeviceConfig(config);
    }

    public static void sendHandConfig(DeviceConfig config) {
        deviceCommander.sendDeviceConfig(config);
    }

    public static void sendUserInfoWithHand(UserContract.User user, boolean hand) {
        deviceCommander.sendUserInfo(Integer.valueOf(user.height), Integer.valueOf(user.weight).intValue(),
                WatchApplication.getMessageUtils().isS2TaiWanTime(), user.planStep, hand, false, 200, isMale, 20,
                false, false, 40, temperatureUnit, true);
    }

    /**
     * The interval is multiplied by 60 before sending, so 45 goes out as 2700.
     */
    public static void sendDrinkReminderSettings(int enabled, int interval, int startHour, int startMinute,
            int endHour, int endMinute) {
        deviceCommander.sendDrinkReminder(enabled, interval * 60, startHour, startMinute, endHour, endMinute, true);
    }

    public static void sendSedentarySettings(int enabled, int interval, int startHour, int startMinute,
            int endHour, int endMinute) {
        deviceCommander.sendSedentaryReminder(enabled, interval * 60, startHour, startMinute, endHour, endMinute,
                true);
    }

    public static void sendInfoQuery() {
        deviceCommander.writeCommand(new byte[]{-85}, 1);
    }

    public static void sendVibrationType() {
        deviceCommander.sendVibration(vibrateType);
    }

    public static void sendMusicActive() {
        deviceCommander.controlMusic(1);
    }

    public static void sendMusicInactive() {
        deviceCommander.controlMusic(2);
    }

    public static void syncBleTime() {
        deviceCommander.syncTime();
    }

    public static void queryBraceletLanguage() {
        deviceCommander.queryLanguage();
    }

    public static void sendUniversalCommand() {
        deviceCommander.writeCommand(DeviceCommander.hexToBytes("FA"), 1);
    }

    public static void sendToReadBleVersion() {
        deviceCommander.readVersion();
    }

    public static void syncBandLanguage() {
        deviceCommander.syncLanguage(0);
    }

    public static void sendMetric24Hour() {
        deviceCommander.sendUnitAndHourFormat(2, 1);
    }

    public static void sendMetric12Hour() {
        deviceCommander.sendUnitAndHourFormat(2, 2);
    }

    public static void sendImperial24Hour() {
        deviceCommander.sendUnitAndHourFormat(1, 1);
    }

    public static void sendImperial12Hour() {
        deviceCommander.sendUnitAndHourFormat(1, 2);
    }

    public static void open24HourRateForS8() {
        deviceCommander.open24HourRate(true);
    }

    public static void open24HourRateForS4() {
        deviceCommander.open24HourRate(true);
    }

    public static void sendTimingRate() {
        deviceCommander.setTimingHeartRate(true, 1);
    }

    /**
     * The enabled flag is read from MessageUtils when the task runs, not when syncSettings queued
     * it.
     */
    public static void sendDisturbSettings(int startHour, int startMinute, int endHour, int endMinute) {
        deviceCommander.sendDisturb(false, false, WatchApplication.getMessageUtils().getDisturb(), startHour,
                startMinute, endHour, endMinute);
    }

    public static void sendToReadBattery() {
        deviceCommander.readBattery();
    }

    public static void sendEndCallToBle() {
        deviceCommander.sendEndCall(true);
    }

    public static void syncMultipleSportsModes(String date) {
        deviceCommander.syncSports(date);
    }

    /**
     * Sleep uses a start date derived from the last sleep sync time, not the shared last sync data
     * time the other syncs use.
     */
    private void syncAllSleepData() {
        deviceCommander.syncSleep(getSyncStartDate());
    }

    public static void syncAllStepData(String date) {
        deviceCommander.syncSteps(date);
    }

    public static void syncRateData(String date) {
        deviceCommander.syncRate(date);
    }

    public static void syncOxygenData(String date) {
        deviceCommander.syncOxygen(date);
    }

    public static void sendModeCommand() {
        deviceCommander.sendMode(2);
    }

    public static void closeCameraOnBle() {
        deviceCommander.closeCamera();
    }

    public static void sendCallEventToBle() {
        deviceCommander.sendCallEvent();
    }

    public static void syncFirmwareInfo() {
        deviceCommander.queryFirmwareInfo();
    }

    /**
     * repeatBits is cast to byte. setAlarm only produces 0 to 127, which fits.
     */
    public static void sendReminderToBle(int index, int repeatBits, int startTime, int endTime, boolean valid) {
        deviceCommander.sendReminder(index, (byte) repeatBits, startTime, endTime, valid, 10);
    }

    public static void sendDisturbToBle(boolean enabled, int startHour, int startMinute, int endHour, int endMinute) {
        deviceCommander.sendDisturb(false, false, enabled, startHour, startMinute, endHour, endMinute);
    }

    @Override
    public void startScan(Context context) {
        context.startActivity(new Intent(context, ScanDeviceActivity.class));
    }

    @Override
    public void onWatchFaceInfo(WatchFaceInfo info) {}

    public boolean supportsWeather() {
        return true;
    }

    /**
     * Type 4 is RingtoneManager.TYPE_ALARM, the user's default alarm sound.
     */
    public final Uri getAlarmUri() {
        return RingtoneManager.getActualDefaultRingtoneUri(context, 4);
    }

    @Override
    public void onRateResult(boolean success, int type, int rate, int status) {
        BleManager.getInstance().onRateResult(success, type, rate, status);
    }

    @Override
    public boolean isSupportBluetoothCall() {
        return false;
    }

    @Override
    public void onStatusChanged(int status) {
        BleManager.getInstance().onStatusChanged(status);
    }

    @Override
    public boolean hasTemperature() {
        return true;
    }

    @Override
    public void onSyncFail() {
        LogUtils.d("BleTask", "syncFail");
    }

    @Override
    public boolean isSyncing() {
        return syncing;
    }

    @Override
    public void onDataPacket(boolean success, int type, int index, int count, DataPacket packet) {
        BleManager.getInstance().onDataPacket(success, type, index, count, packet);
    }

    public void stopMeasure() {}

    public void clearData() {}

    @Override
    public void setUploadInterval(int seconds) {
        uploadIntervalSec = seconds;
    }

    public boolean supportsBloodPressure() {
        return false;
    }

    @Override
    public void onStringResult(boolean success, int type, int status, String value) {
        BleManager.getInstance().onStringResult(success, type, status, value);
    }

    @Override
    public void onTemperatureHistory(TemperatureRecord record) {}

    /**
     * 86400000 ms is 24 hours, so the stored value is one day before the given time. Always
     * returns true.
     */
    public final boolean saveSleepSyncTime(long time) {
        WatchApplication.getDeviceTools().setUpdateSleepTimeInMillis(time - 86400000L);
        return true;
    }

    @Override
    public void onIntResult(boolean success, int type, int value) {
        BleManager.getInstance().onIntResult(success, type, value);
    }

    public String getDeviceModel() {
        return null;
    }

    public void openSettings(Context context) {}

    public void syncContacts() {}

    public void setRaiseToWake(boolean enabled) {}

    @Override
    public void setTemperatureTest(boolean enabled) {
        WatchApplication.getMessageUtils().setTemperatureTest(enabled);
    }

    public boolean supportsMusic() {
        return true;
    }

    @Override
    public void reset() {}

    @Override
    public void onMeasureResult(boolean success, int type, MeasureResult result) {
        BleManager.getInstance().onMeasureResult(success, type, result);
    }

    @Override
    public void onDeviceInfo(boolean success, String value, int type, int status) {
        BleManager.getInstance().onDeviceInfo(success, value, type, status);
    }

    @Override
    public void handleIntent(Intent intent) {}

    @Override
    public void setTemperatureTimeDur(boolean enabled) {
        WatchApplication.getMessageUtils().setTemperatureTimeDur(enabled);
    }

    public void syncAlarms() {}

    public void openDialStore(Context context) {}

    @Override
    public AlarmBean parseAlarm(int index, String time) {
        return null;
    }

    @Override
    public void setSettings(W3SettingsHelper helper) {}

    public void setScreenTime(int seconds) {}

    public void syncWorldClock() {}

    @Override
    public void setTemperatureWarning(boolean enabled) {
        WatchApplication.getMessageUtils().setWarning(enabled);
    }

    /**
     * Returns no binder, so clients can only start and stop this service.
     */
    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void syncCalendar() {}

    /**
     * Each subscription queues a new query task. The result is emitted on the handler thread by
     * onDisplaySportsQueried.
     */
    @Override
    public Observable<WorkOutManageInfo> queryWorkOutManageInfo() {
        return Observable.create(emitter -> querySportsManagement(emitter));
    }

    public void setBrightness(int level) {}

    @Override
    public Observable<Object> setWorkOutManageInfo(WorkOutManageInfo info) {
        return Observable.create(emitter -> setDisplaySports(info, emitter));
    }

    public void stopFindPhone() {}

    public void sendMessage(String title, String content, String sender) {}

    @Override
    public void setDataStore(W3DataStoreHelper helper) {}

    public int getDialCount() {
        return 0;
    }

    public void requestBattery() {}

    public boolean supportsCustomDial() {
        return false;
    }

    /**
     * Listens on the app's broadcast manager for connect requests and device inserts.
     * registerActionReceiver installs it.
     */
    public class WatchActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                // msg_insert_device saves the device row. The two connect actions start a
                // connection attempt.
                if (!action.equals("msg_connect_s8_moto") && !action.equals("msg_connect_s2pro_moto")) {
                    if (action.equals("msg_insert_device")) {
                        saveDevice();
                    }
                } else {
                    String device = intent.getStringExtra("device").toUpperCase();
                    String deviceName = intent.getStringExtra("deviceName");
                    // The MAC and name are kept even when the checks below fail, so saveDevice and
                    // later task keys use them.
                    bleMac = device;
                    bleName = deviceName;
                    // Connects only when the MAC is longer than 12 characters (a colon-separated
                    // MAC has 17), Bluetooth is on, connect permission is granted and
                    // bluetoothManager exists. The UI then shows loading and connectState becomes
                    // 2.
                    if (device != null && device.length() > 12 && BleUtils.isBluetoothEnabled() && BleUtils.hasBluetoothConnectPermission() && bluetoothManager != null) {
                        Intent statusIntent = new Intent("msg_update_watch_status");
                        statusIntent.putExtra("loading", true);
                        WatchApplication.getInstance().sendLocalBroadcast(statusIntent);
                        bluetoothManager.a(device);
                        connectState = 2;
                        WatchApplication.getInstance().setConnecting(true);
                    }
                }
            }
        }
    }
}
