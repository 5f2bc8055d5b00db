/*
 * Connecting runs as a loop of broadcasts. reconnect and the bind screen send
 * msg_connect_s120_moto, WatchActionReceiver turns it into bleClient.connect, and the client's
 * state callback lands in onConnected or onDisconnected on the main thread. onConnected starts a
 * worker that reads battery and version, pushes the profile, asks for the device row through
 * msg_insert_device and then runs syncData, which fills WatchApplication's day beans and sport
 * list. The static syncing flag is the only guard shared by the timer, sync() and onConnected.
 * Setting calls either start their own thread or return an Observable that does the work on an io
 * thread once subscribed.
 */
package com.ixtevia.motowatchlite.ui.adapter;

import android.app.Service;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.data.bean.AlarmBean;
import com.ixtevia.motowatchlite.data.bean.SleepData;
import com.ixtevia.motowatchlite.data.bean.WatchHeartBean;
import com.ixtevia.motowatchlite.data.bean.WatchMotionBean;
import com.ixtevia.motowatchlite.data.bean.WatchOxygenBean;
import com.ixtevia.motowatchlite.data.bean.WatchSleepBean;
import com.ixtevia.motowatchlite.data.bean.WatchSportBean;
import com.ixtevia.motowatchlite.data.bean.WatchStressBean;
import com.ixtevia.motowatchlite.data.bean.WatchTemperatureBean;
import com.ixtevia.motowatchlite.events.DevicePowerEvent;
import com.ixtevia.motowatchlite.events.DeviceVersionEvent;
import com.ixtevia.motowatchlite.ui.bindwatch.ScanDeviceActivity;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.DeviceTools;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.bean.ActivityRemind;
import com.yc.nadalsdk.bean.AutoStressConfig;
import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.ContactsInfo;
import com.yc.nadalsdk.bean.DeviceInfo;
import com.yc.nadalsdk.bean.DeviceInfoRequest;
import com.yc.nadalsdk.bean.DeviceOperator;
import com.yc.nadalsdk.bean.DeviceOperatorConfig;
import com.yc.nadalsdk.bean.DoNotDisturbInfo;
import com.yc.nadalsdk.bean.MessageInfo;
import com.yc.nadalsdk.bean.MotionFrame;
import com.yc.nadalsdk.bean.MotionFrameIndex;
import com.yc.nadalsdk.bean.MotionFrameIndexRequest;
import com.yc.nadalsdk.bean.MotionGoalConfig;
import com.yc.nadalsdk.bean.MusicAppPlayInfo;
import com.yc.nadalsdk.bean.PhoneState;
import com.yc.nadalsdk.bean.Record;
import com.yc.nadalsdk.bean.RecordRequest;
import com.yc.nadalsdk.bean.RecordSummary;
import com.yc.nadalsdk.bean.RemindConfig;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SciSleepData;
import com.yc.nadalsdk.bean.SosCallInfo;
import com.yc.nadalsdk.bean.StatusFrame;
import com.yc.nadalsdk.bean.StatusFrameCount;
import com.yc.nadalsdk.bean.StatusFrameCountRequest;
import com.yc.nadalsdk.bean.TimeDisplay;
import com.yc.nadalsdk.bean.UserPhysicalInfo;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;
import com.yc.nadalsdk.listener.ConnectStateChangeListener;
import com.yc.nadalsdk.listener.ContactsSyncListener;
import com.yc.nadalsdk.listener.FileService;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.ble.task.BleUtils;
import app.data.WatchDataDao;
import app.data.WatchDataRepository;
import app.database.DeviceContract;
import app.database.MessageContract;
import app.database.UserContract;
import app.device.DeviceApi;
import device.watch.DeviceController;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Background service that owns the link to an M200 or M120 watch. These watches speak the nadal
 * SDK: the link goes through UteBleClient and every request through DeviceApi, whose calls answer
 * synchronously, so they run off the main thread. The history of the last seven days becomes the
 * same day beans and msg_insert_* broadcasts as with the UTE adapters, plus the stress and
 * body-temperature days that only these watches record.
 */
public class WS200WatchAdapter extends Service implements DeviceController, ConnectStateChangeListener {
    public static final String TAG = WS200WatchAdapter.class.getSimpleName();
    /**
     * Kinds of status frames the watch records through the day.
     */
    public static final int FRAME_HEART = 1;
    public static final int FRAME_OXYGEN = 2;
    public static final int FRAME_STRESS = 3;
    public static final int FRAME_TEMPERATURE = 4;
    /**
     * Settings sent with setSettingPair: distance unit (1 miles, 0 km), temperature unit (1
     * Fahrenheit, 0 Celsius), the hand switch (1 on) and automatic blood-oxygen measuring (its
     * interval in minutes, 0 off).
     */
    public static final int SETTING_DISTANCE_UNIT = 1;
    public static final int SETTING_TEMPERATURE_UNIT = 2;
    public static final int SETTING_HAND = 3;
    public static final int SETTING_OXYGEN_INTERVAL = 4;
    /**
     * The three values connectState takes and getWatchStatus reports: 1 from onConnected, 2 when
     * the receiver starts a connect, 3 at creation and from onDisconnected.
     */
    public final int statusPaired = 1; // 配对
    public final int statusConnecting = 2; // 连接中
    public final int statusDisconnected = 3; // 断开
    /**
     * Shared by the object the factory builds and the running service, as in the UTE adapters.
     */
    public static boolean syncing = false;
    /**
     * Set while a firmware screen is open: no sync then disturbs the upgrade.
     */
    public static boolean stopped = false;
    /**
     * Seconds between timed syncs. It is 1800 until onStartCommand replaces it with the stored
     * setting, and setUploadInterval may change it later; being static, the last value written by
     * any instance wins.
     */
    public static int uploadIntervalSec = 30 * 60;
    public Context context;
    /**
     * The application's shared client, taken in onCreate. It stays null on an instance built with
     * the Context constructor, which the null checks in sync, isDeviceConnected and disconnect
     * allow for.
     */
    public UteBleClient bleClient;
    public DeviceApi deviceApi = DeviceApi.getInstance();
    public WatchDataDao watchDataDao;
    public DeviceTools deviceTools = WatchApplication.getDeviceTools();
    /**
     * Address of the watch being connected, upper-cased by the receiver. While it is null or
     * empty, saveDevice uses the stored address instead.
     */
    public String bleMac;
    public String bleName;
    public int connectState = statusDisconnected;
    public WatchActionReceiver actionReceiver;
    /**
     * Main-thread handler for the sync timer, the connect-state callbacks, the delayed broadcasts
     * and the hand-over of sport beans.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Syncs every uploadIntervalSec seconds while the service runs.
     */
    public final Runnable uploadTick = new Runnable() {
        @Override
        public void run() {
            sync();
            // Re-posts with the interval as it is now, so a changed uploadIntervalSec takes effect
            // from the following round; sync itself decides whether anything runs.
            handler.postDelayed(this, uploadIntervalSec * 1000L);
        }
    };

    /**
     * Used when the system creates the service; all links to the app are set up in onCreate.
     */
    public WS200WatchAdapter() {
    }

    /**
     * onCreate never runs for an instance built this way, so its bleClient, watchDataDao and
     * actionReceiver stay null.
     */
    public WS200WatchAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        WatchAdapterFactory.attach(this);
        // The service itself becomes the context, replacing anything the other constructor would
        // have set.
        context = this;
        bleClient = WatchApplication.getInstance().getBleClient();
        // Connect-state changes of the shared client come here until onDestroy removes the
        // listener.
        bleClient.setConnectStateChangeListener(this);
        watchDataDao = WatchDataRepository.getInstance();
        actionReceiver = new WatchActionReceiver();
        // Both actions go to WatchActionReceiver: the connect request and the request to write the
        // device row.
        IntentFilter filter = new IntentFilter();
        filter.addAction("msg_connect_s120_moto");
        filter.addAction("msg_insert_device");
        WatchApplication.getInstance().getBroadcastManager().registerReceiver(actionReceiver, filter);
    }

    /**
     * Reconnects a bound watch that is not linked, then starts the sync timer.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The stored interval is read again on every start command.
        uploadIntervalSec = deviceTools.get_upload_data();
        // Reconnects only when there is no link, a watch address is stored (release empties it)
        // and Bluetooth is on.
        if (!bleClient.isConnected() && deviceTools.get_ble_mac().length() > 0 && BleUtils.isBluetoothEnabled()) {
            reconnect();
        }
        // Removed first, so repeated start commands leave one pending tick rather than one per
        // command.
        handler.removeCallbacks(uploadTick);
        handler.postDelayed(uploadTick, uploadIntervalSec * 1000L);
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate and this method again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so no sync starts on a destroyed service. Dropping the listener and the
        // receiver keeps further events from reaching it.
        handler.removeCallbacks(uploadTick);
        if (bleClient != null) {
            bleClient.setConnectStateChangeListener(null);
        }
        if (actionReceiver != null) {
            WatchApplication.getInstance().getBroadcastManager().unregisterReceiver(actionReceiver);
            actionReceiver = null;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so no binder is offered.
        return null;
    }

    @Override
    public void startService(Context context) {
        try {
            // If the system refuses the start it throws; the exception is only printed and the
            // service stays down.
            context.startService(new Intent(context, WS200WatchAdapter.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startScan(Context context) {
        context.startActivity(new Intent(context, ScanDeviceActivity.class));
    }

    @Override
    public void reconnect() {
        // Does not connect directly. It hands the stored address and name to WatchActionReceiver,
        // the same path a scan result takes, and the receiver ignores an address of 12 characters
        // or fewer.
        Intent intent = new Intent("msg_connect_s120_moto");
        intent.putExtra("device", deviceTools.get_ble_mac());
        intent.putExtra("deviceName", deviceTools.get_ble_name());
        WatchApplication.getInstance().sendLocalBroadcast(intent);
    }

    /**
     * The SDK may report from its own thread; the state is handled on the main thread.
     */
    @Override
    public void onConnectStateChange(int state) {
        // Any state other than connected or disconnected, such as connecting, is ignored.
        handler.post(() -> {
            if (state == BluetoothProfile.STATE_CONNECTED) {
                onConnected();
            } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                onDisconnected();
            }
        });
    }

    /**
     * Marks the watch bound, tells the screens, then reads the watch's state, pushes the profile,
     * saves the device and syncs the history.
     */
    public final void onConnected() {
        connectState = statusPaired;
        WatchApplication.getInstance().setConnecting(false);
        WatchApplication.getInstance().setSnReady(true);
        // Stores the bind and init markers, and the address as the serial number; bleMac is the
        // address the receiver last connected to.
        OkUtils.setPreBind("bind");
        OkUtils.setPreInit("init");
        OkUtils.setPreSN(bleMac);
        Intent statusIntent = new Intent("msg_update_watch_status");
        statusIntent.putExtra("success", true);
        // The success broadcast goes out 100 ms later on the main thread, after this method has
        // returned.
        handler.postDelayed(() -> WatchApplication.getInstance().sendLocalBroadcast(statusIntent), 100L);
        // Set before the worker starts, so the timer or sync() cannot start a second sync in the
        // meantime; syncData sets the flag again itself.
        syncing = true;
        runOnWatch(() -> {
            // Because of the finally block, the device-row request and the history sync still
            // happen when reading the state or sending the profile throws.
            try {
                readDeviceState();
                sendUserInfo();
            } finally {
                WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_insert_device"));
                // syncData clears syncing when it ends.
                syncData();
            }
        });
    }

    public final void onDisconnected() {
        connectState = statusDisconnected;
        // Cleared here as well, so a sync cut short by the lost link does not block the next one;
        // a worker that is still running clears the flag again when it ends.
        syncing = false;
        WatchApplication.getInstance().setConnecting(false);
        WatchApplication.getInstance().setSnReady(false);
        Intent intent = new Intent("msg_update_watch_status");
        intent.putExtra("success", false);
        WatchApplication.getInstance().sendLocalBroadcast(intent);
    }

    /**
     * Each job gets a new thread because DeviceApi calls block until the watch answers. Jobs
     * started one after another run in no set order, and nothing limits how many run at once.
     */
    public final void runOnWatch(Runnable job) {
        new Thread(job).start();
    }

    /**
     * Battery and firmware version, kept in DeviceTools and announced like the UTE watches do. The
     * version is read as WS40WatchAdapter reads its watches': the type name is the first six
     * characters, the device id starts at index 7 and the moto version is the number after the
     * first "V"; "MW200AV12" gives "MW200A", "12" and 12.
     */
    public final void readDeviceState() {
        Response<BatteryInfo> battery = deviceApi.getBatteryInfo();
        // A failed read or missing data leaves the stored battery level unchanged and sends no
        // broadcast or event.
        if (battery.isSuccess() && battery.getData() != null) {
            int level = battery.getData().getCapacity();
            deviceTools.set_device_battery(level);
            Intent batteryIntent = new Intent("msg_update_battery");
            batteryIntent.putExtra("batteryMoto", level);
            WatchApplication.getInstance().sendLocalBroadcast(batteryIntent);
            EventBus.getDefault().post(new DevicePowerEvent(level));
        }
        Response<DeviceInfo> info = deviceApi.getDeviceInfo(new DeviceInfoRequest());
        // The raw version is stored on any successful read, before the parsing below.
        if (info.isSuccess() && info.getData() != null) {
            String version = info.getData().getFirmwareVersion();
            deviceTools.set_device_version(version);
            try {
                // The steps run in order until one throws. A version shorter than 7 characters
                // fails here with nothing stored but the raw version. A part after the first V
                // that is not a number stops the work before the id, type and type name are
                // stored.
                String deviceId = version.substring(7);
                deviceTools.set_device_moto_version(Integer.valueOf(version.substring(version.indexOf("V") + 1)));
                deviceTools.set_device_id(deviceId);
                // Type 4 is stored whatever the version says; saveDevice copies it into the device
                // row.
                deviceTools.set_device_type(4);
                deviceTools.set_device_string_type(version.substring(0, 6));
                // The firmware screen shows this number when it opens, or from the event while open.
                deviceTools.set_device_new_version(deviceId);
                EventBus.getDefault().post(new DeviceVersionEvent(deviceId));
            } catch (StringIndexOutOfBoundsException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the stored profile (height, weight, sex) and the step goal.
     */
    public final void sendUserInfo() {
        // The profile comes from the local database for the logged-in user id, not from any setter
        // argument. With no row, neither the profile nor the step goal is sent.
        UserContract.User user = WatchDataRepository.getInstance().getUser(WatchApplication.getInstance(), OkUtils.getPreUserId());
        if (user == null) {
            return;
        }
        UserPhysicalInfo physicalInfo = new UserPhysicalInfo();
        // Height and weight are stored as text and parsed here. A value that is not a whole number
        // throws; in onConnected the device save and the sync still run after that.
        physicalInfo.setHeight(Integer.parseInt(user.height));
        physicalInfo.setWeight(Integer.parseInt(user.weight));
        physicalInfo.setGender(user.sex);
        deviceApi.setUserPhysicalInfo(physicalInfo);
        MotionGoalConfig goalConfig = new MotionGoalConfig();
        goalConfig.setStepGoal(user.planStep);
        deviceApi.setMotionGoal(goalConfig);
    }

    /**
     * Writes the device row once per address, as the UTE adapters do on msg_insert_device.
     */
    public final void saveDevice() {
        // bleMac can be empty, for example after the service was recreated without a connect
        // broadcast; the stored address and name are used then.
        if (bleMac == null || bleMac.length() == 0) {
            bleMac = deviceTools.get_ble_mac();
            bleName = deviceTools.get_ble_name();
        }
        // A missing name, or an existing row for this address, skips the write, so repeated
        // connects keep one row per address.
        if (bleName == null || bleName.length() == 0 || watchDataDao.getDeviceByAddress(context, bleMac) != null) {
            return;
        }
        DeviceContract.Device device = new DeviceContract().new Device();
        device.userId = OkUtils.getPreUserId();
        device.sn = bleMac;
        device.type = deviceTools.get_device_type();
        device.deviceName = bleName;
        // The model follows the app's watch type: M120 gives watchM120, and any other type gives
        // watchM200.
        device.deviceModel = WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120 ? "watchM120" : "watchM200";
        device.firmwareVersion = deviceTools.get_device_version();
        watchDataDao.saveDevice(context, device, true);
    }

    @Override
    public void sync() {
        // A sync starts only when no firmware screen is open, none is running and the watch is
        // linked. Otherwise the request is dropped, not queued.
        if (!stopped && !syncing && bleClient != null && bleClient.isConnected()) {
            // Set before the thread starts, so that a second request meanwhile starts no second sync.
            syncing = true;
            runOnWatch(this::syncData);
        }
    }

    @Override
    public boolean isSyncing() {
        return syncing;
    }

    @Override
    public boolean isDeviceConnected() {
        // Linked means the shared client reports a connection; an instance without a client
        // reports false.
        return bleClient != null && bleClient.isConnected();
    }

    /**
     * Reads the last seven days, today first. Today's beans replace the current ones and are
     * announced at once; earlier days are added and announced three seconds later.
     */
    public final void syncData() {
        syncing = true;
        sendSyncStatus(true);
        try {
            // day 0 is today and 6 is six days ago; each day is read fully, kind by kind, before
            // the next day starts.
            for (int day = 0; day < 7; day++) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_MONTH, -day);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // start is that day's local midnight in seconds: the calendar is moved back day
                // days, then reset to 00:00:00.000.
                long start = calendar.getTimeInMillis() / 1000L;
                // The day as yyyy-MM-dd, which is the date stored in the day beans and the value
                // isToday tests.
                String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
                syncSteps(date, start);
                syncSleep(date, start);
                syncHeart(date, start);
                syncOxygen(date, start);
                syncStress(date, start);
                syncTemperature(date, start);
            }
            // The sport records are read once, after all seven days.
            syncSports();
        } finally {
            // Cleared in finally, so an exception in any read still ends the sync and tells the
            // screens it stopped.
            syncing = false;
            sendSyncStatus(false);
        }
    }

    public final void sendSyncStatus(boolean running) {
        // Sent with true when syncData starts, and with false when it ends and on disconnect.
        Intent intent = new Intent("msg_update_SYNC_status");
        intent.putExtra("syncData", running);
        WatchApplication.getInstance().sendLocalBroadcast(intent);
    }

    /**
     * Today's bean goes out under "action_today" at once, an earlier day's under "action" three
     * seconds later.
     */
    public final void announce(String date, String action) {
        // Today's broadcast goes out from the calling worker thread; an earlier day's is posted to
        // the main handler.
        if (date.equals(DateUtils.getYYMMDD(System.currentTimeMillis()))) {
            WatchApplication.getInstance().sendLocalBroadcast(new Intent(action + "_today"));
        } else {
            handler.postDelayed(() -> WatchApplication.getInstance().sendLocalBroadcast(new Intent(action)), 3000L);
        }
    }

    public final boolean isToday(String date) {
        // Each sync method uses this to choose between replacing today's bean and handing over an
        // earlier day's bean.
        return date.equals(DateUtils.getYYMMDD(System.currentTimeMillis()));
    }

    /**
     * Motion frames of the day: 24 hourly step counts plus the day's calories and distance.
     */
    public final void syncSteps(String date, long start) {
        MotionFrameIndexRequest request = new MotionFrameIndexRequest();
        request.setStartTime(start);
        // The window is the 24 hours from start; the index reply says how many frames to fetch.
        request.setEndTime(start + 86400L);
        Response<MotionFrameIndex> index = deviceApi.getMotionFrameIndex(request);
        if (!index.isSuccess() || index.getData() == null || index.getData().getCount() == 0) {
            return;
        }
        // 24 hours start at zero, and an hour without frames stays 0.
        List<Integer> hours = new ArrayList<>(Collections.nCopies(24, 0));
        int steps = 0;
        float calories = 0;
        float distance = 0;
        for (int i = 0; i < index.getData().getCount(); i++) {
            // Frames are fetched by position from 0 to count - 1, one blocking call each. A failed
            // fetch is skipped and is missing from the totals as well.
            Response<MotionFrame> frame = deviceApi.getMotionFrame(i, 0, 0);
            if (!frame.isSuccess() || frame.getData() == null) {
                continue;
            }
            // Hour bucket from the seconds since midnight: a frame at start + 30600 (08:30) goes
            // to hour 8. A frame outside 0 to 23 is left out of the hourly list but still counts
            // in the day totals.
            int hour = (int) ((frame.getData().getTime() - start) / 3600L);
            if (hour >= 0 && hour < 24) {
                hours.set(hour, hours.get(hour) + frame.getData().getSteps());
            }
            steps += frame.getData().getSteps();
            calories += frame.getData().getCalories();
            distance += frame.getData().getDistance();
        }
        WatchMotionBean bean = new WatchMotionBean();
        bean.setMotionDate(date);
        bean.setMotionData(hours);
        bean.setMotionStep(steps);
        bean.setMotionCalorie(calories);
        bean.setMotionDistance(distance);
        // Today's bean replaces the current one; an earlier day's bean is handed to addMotionBean.
        if (isToday(date)) {
            WatchApplication.getInstance().setMotionBean(bean);
        } else {
            WatchApplication.getInstance().addMotionBean(bean);
        }
        announce(date, "msg_insert_step");
    }

    /**
     * The night that ends on this day (from 18:00 the evening before), as "HH:mm" segments with
     * the app's sleep codes: deep 3, light 2, awake 4, REM 6.
     */
    public final void syncSleep(String date, long start) {
        // getSleepData takes no time range, so the same data is read again for each of the seven
        // days and filtered below.
        SciSleepData sleepData = deviceApi.getSleepData();
        if (sleepData == null || sleepData.getSegments() == null) {
            return;
        }
        int deep = 0;
        int light = 0;
        int rem = 0;
        int awake = 0;
        int wakings = 0;
        long end = 0;
        ArrayList<SleepData> segments = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
        for (SciSleepData.Segment segment : sleepData.getSegments()) {
            // Keeps a segment whose end lies after 18:00 the evening before and at or before 18:00
            // of this day; with start at midnight that is an end in (start - 21600, start +
            // 64800].
            if (segment.getEndTime() <= start - 6 * 3600L || segment.getEndTime() > start + 18 * 3600L) {
                continue;
            }
            // Length in whole minutes, truncated: a 59-second segment counts as 0.
            int minutes = (int) ((segment.getEndTime() - segment.getStartTime()) / 60L);
            int type;
            // Watch code 0 is deep, 2 awake and 3 REM; code 1 and any other code count as light.
            if (segment.getType() == 0) {
                type = 3;
                deep += minutes;
            } else if (segment.getType() == 2) {
                type = 4;
                awake += minutes;
                // Each awake segment counts as one waking.
                wakings++;
            } else if (segment.getType() == 3) {
                type = 6;
                rem += minutes;
            } else {
                type = 2;
                light += minutes;
            }
            SleepData data = new SleepData();
            data.setSleep_type("" + type);
            data.setStartTime(format.format(segment.getStartTime() * 1000L));
            data.setEndTime(format.format(segment.getEndTime() * 1000L));
            segments.add(data);
            // end becomes the latest end among the kept segments, which is the wake time.
            end = Math.max(end, segment.getEndTime());
        }
        // A night with no segment in the window gives no bean and no broadcast.
        if (segments.isEmpty()) {
            return;
        }
        // A closing zero-length entry at the wake time with the last segment's type, as the S4's
        // nights end: the sleep chart draws each phase up to the next entry's start.
        SleepData closing = new SleepData();
        closing.setSleep_type(segments.get(segments.size() - 1).getSleep_type());
        closing.setStartTime(format.format(end * 1000L));
        closing.setEndTime(closing.getStartTime());
        segments.add(closing);
        WatchSleepBean bean = new WatchSleepBean();
        bean.setSleepDate(date);
        bean.setSleepData(segments);
        bean.setSleepDeepTime(deep);
        bean.setSleepLightTime(light);
        bean.setSleepRemTime(rem);
        bean.setSleepStayupTime(awake);
        // The total leaves out the awake minutes: 120 deep, 300 light and 60 REM give 480, however
        // long the watch was awake.
        bean.setSleepTotalTime(deep + light + rem);
        bean.setSleepWakingNumber(wakings);
        Calendar wake = Calendar.getInstance();
        wake.setTimeInMillis(end * 1000L);
        // totalTime holds the wake clock time as minutes of the day: waking at 06:45 gives 405.
        bean.setTotalTime(wake.get(Calendar.HOUR_OF_DAY) * 60 + wake.get(Calendar.MINUTE));
        if (isToday(date)) {
            WatchApplication.getInstance().setSleepBean(bean);
        } else {
            WatchApplication.getInstance().addSleepBean(bean);
        }
        announce(date, "msg_insert_sleep");
    }

    /**
     * The day's samples of one kind, in the 289 five-minute slots the day beans use. Empty when
     * the watch holds none.
     */
    public final List<StatusFrame.Item> readFrames(int type, long start) {
        StatusFrameCountRequest request = new StatusFrameCountRequest();
        request.setType(type);
        request.setStartTime(start);
        request.setEndTime(start + 86400L);
        Response<StatusFrameCount> count = deviceApi.getStatusFrameCount(request);
        if (!count.isSuccess() || count.getData() == null || count.getData().getCount() == 0) {
            return new ArrayList<>();
        }
        // A single request fetches all count samples, starting at the serial number the count
        // reply gave.
        Response<StatusFrame> frame = deviceApi.getStatusFrame(type, count.getData().getStartSerialNo(), count.getData().getCount());
        if (!frame.isSuccess() || frame.getData() == null) {
            return new ArrayList<>();
        }
        // The SDK's list is returned as it is; callers treat an empty list as no data.
        return frame.getData().getItems();
    }

    /**
     * Slot index of a sample: minutes since midnight / 5, so 08:05 lands in slot 97.
     */
    public final int slotOf(StatusFrame.Item item, long start) {
        // Integer division truncates toward zero, so a sample 1 to 299 s before start still gives
        // slot 0. A sample 300 s or more before start gives a negative slot, which callers drop.
        return (int) ((item.getTime() - start) / 300L);
    }

    /**
     * The day's 289 five-minute slots of whole readings (0 where none), and the readings in order
     * into values.
     */
    public final List<Integer> daySlots(List<StatusFrame.Item> items, long start, List<Integer> values) {
        // 289 slots cover 00:00 through 24:00; only a sample at the very end of the requested
        // window lands in the last one.
        List<Integer> slots = new ArrayList<>(Collections.nCopies(289, 0));
        for (StatusFrame.Item item : items) {
            // The fraction is dropped: a reading of 97.8 becomes 97.
            int value = (int) item.getValue();
            int slot = slotOf(item, start);
            if (slot >= 0 && slot < slots.size()) {
                // When two samples share a slot, the later one in the list wins; both still go
                // into values.
                slots.set(slot, value);
            }
            values.add(value);
        }
        return slots;
    }

    public final void syncHeart(String date, long start) {
        List<StatusFrame.Item> items = readFrames(FRAME_HEART, start);
        if (items.isEmpty()) {
            return;
        }
        List<Integer> values = new ArrayList<>();
        List<Integer> slots = daySlots(items, start, values);
        // values is never empty here because every item adds one, so the average, maximum, minimum
        // and last value are all defined.
        int sum = values.stream().mapToInt(Integer::intValue).sum();
        WatchHeartBean bean = new WatchHeartBean();
        bean.setWoHeartDate(date);
        bean.setWoHeartData(slots);
        // Integer average with the fraction dropped: 72, 75 and 80 give 227 / 3 = 75.
        bean.setWoHeartDayAvg(sum / values.size());
        bean.setWoHeartDayMax(Collections.max(values));
        bean.setWoHeartDayMin(Collections.min(values));
        // The most recent value is the last sample in the list as the watch returned it.
        bean.setWoHeartRecent(values.get(values.size() - 1));
        if (isToday(date)) {
            WatchApplication.getInstance().setHeartBean(bean);
        } else {
            WatchApplication.getInstance().addHeartBean(bean);
        }
        announce(date, "msg_insert_heart");
    }

    /**
     * Same steps as syncHeart, applied to the blood-oxygen frames.
     */
    public final void syncOxygen(String date, long start) {
        List<StatusFrame.Item> items = readFrames(FRAME_OXYGEN, start);
        if (items.isEmpty()) {
            return;
        }
        List<Integer> values = new ArrayList<>();
        List<Integer> slots = daySlots(items, start, values);
        int sum = values.stream().mapToInt(Integer::intValue).sum();
        WatchOxygenBean bean = new WatchOxygenBean();
        bean.setWoOxygenDate(date);
        bean.setWoOxygenData(slots);
        bean.setWoOxygenDayAvg(sum / values.size());
        bean.setWoOxygenDayMax(Collections.max(values));
        bean.setWoOxygenDayMin(Collections.min(values));
        bean.setWoOxygenRecent(values.get(values.size() - 1));
        if (isToday(date)) {
            WatchApplication.getInstance().setOxygenBean(bean);
        } else {
            WatchApplication.getInstance().addOxygenBean(bean);
        }
        announce(date, "msg_insert_oxygen");
    }

    /**
     * Same steps again for stress. Today's bean goes straight into the application's stressBean
     * field, and an earlier day's into its stress list.
     */
    public final void syncStress(String date, long start) {
        List<StatusFrame.Item> items = readFrames(FRAME_STRESS, start);
        if (items.isEmpty()) {
            return;
        }
        List<Integer> values = new ArrayList<>();
        List<Integer> slots = daySlots(items, start, values);
        int sum = values.stream().mapToInt(Integer::intValue).sum();
        WatchStressBean bean = new WatchStressBean();
        bean.setStressDate(date);
        bean.setStressData(slots);
        bean.setStressDayAvg(sum / values.size());
        bean.setStressDayMax(Collections.max(values));
        bean.setStressDayMin(Collections.min(values));
        bean.setStressRecent(values.get(values.size() - 1));
        if (isToday(date)) {
            WatchApplication.getInstance().stressBean = bean;
        } else {
            WatchApplication.getInstance().getStressBeans().add(bean);
        }
        announce(date, "msg_insert_stress");
    }

    public final void syncTemperature(String date, long start) {
        // Temperature keeps the readings as floats instead of using daySlots, so fractional
        // degrees survive in the slots and in the average.
        List<StatusFrame.Item> items = readFrames(FRAME_TEMPERATURE, start);
        if (items.isEmpty()) {
            return;
        }
        List<Float> slots = new ArrayList<>(Collections.nCopies(289, 0f));
        List<Float> values = new ArrayList<>();
        float sum = 0;
        for (StatusFrame.Item item : items) {
            int slot = slotOf(item, start);
            if (slot >= 0 && slot < slots.size()) {
                slots.set(slot, item.getValue());
            }
            values.add(item.getValue());
            sum += item.getValue();
        }
        WatchTemperatureBean bean = new WatchTemperatureBean();
        bean.setWoTemperatureDate(date);
        bean.setWoTemperatureData(slots);
        // Float average: 36.5, 36.7 and 36.9 give about 36.7.
        bean.setWoTemperatureDayAvg(sum / values.size());
        bean.setWoTemperatureDayMax(Collections.max(values));
        bean.setWoTemperatureDayMin(Collections.min(values));
        bean.setWoTemperatureRecent(values.get(values.size() - 1));
        if (isToday(date)) {
            WatchApplication.getInstance().setTemperatureBean(bean);
        } else {
            WatchApplication.getInstance().addTemperatureBean(bean);
        }
        announce(date, "msg_insert_temperature");
    }

    /**
     * The sport records of the last seven days, handed over as WS40WatchAdapter does; the home
     * presenter keeps one row per start time.
     */
    public final void syncSports() {
        Calendar calendar = Calendar.getInstance();
        // From local midnight six days ago, the same first day as the loop in syncData, until one
        // second past now.
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        RecordRequest request = new RecordRequest();
        request.setStartTime(calendar.getTimeInMillis() / 1000L);
        request.setEndTime(System.currentTimeMillis() / 1000L + 1);
        Response<Record> record = deviceApi.getRecord(request);
        if (!record.isSuccess() || record.getData() == null || record.getData().getRecordNos().isEmpty()) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        List<WatchSportBean> beans = new ArrayList<>();
        for (int recordNo : record.getData().getRecordNos()) {
            // One summary call per record number; a failed call leaves that record out.
            Response<RecordSummary> summary = deviceApi.getRecordSummary(recordNo);
            if (!summary.isSuccess() || summary.getData() == null) {
                continue;
            }
            RecordSummary sport = summary.getData();
            WatchSportBean bean = new WatchSportBean();
            // The start time in seconds becomes local date-and-time text.
            bean.setOffMotionDate(format.format(sport.getStartTime() * 1000L));
            bean.setOffMotionCalorie(sport.getCalories());
            bean.setOffMotionDiscance(sport.getDistance());
            bean.setOffMotionDuration(sport.getDuration());
            bean.setOffMotionHeart(sport.getHeartRate());
            bean.setOffMotionStep(sport.getSteps());
            bean.setSkippingCount(sport.getSkippingCount());
            int type = sport.getSportType();
            // As WS40WatchAdapter: walking and running kinds (1, 8, 9, 21) show steps (2), the others 1.
            bean.setOffMotionUiType(type == 1 || type == 8 || type == 9 || type == 21 ? 2 : 1);
            bean.setOffMotionType(type);
            beans.add(bean);
        }
        // The list goes over in one setSportBeans call on the main thread and is announced there,
        // even when some summaries failed.
        handler.post(() -> {
            WatchApplication.getInstance().setSportBeans(beans);
            WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_insert_watch_sport"));
        });
    }

    /**
     * Calls go to the watch's phone state (1 ringing with the caller, 24 ended, 25 answered); app
     * notifications come as "title:text".
     */
    @Override
    public void sendCommand(String text, int type) {
        runOnWatch(() -> {
            // Types 1, 24 and 25 are call states sent with the number; every other type is sent as
            // a notification.
            if (type == 1 || type == 24 || type == 25) {
                PhoneState phoneState = new PhoneState();
                phoneState.setState(type);
                phoneState.setNumber(text);
                deviceApi.setPhoneState(phoneState);
                return;
            }
            // Splits at the first colon only: "Mail:Hi: there" gives the title "Mail" and the
            // content "Hi: there". With no colon, or a colon in first place, the title is empty
            // and the whole text is the content.
            int split = text.indexOf(":");
            MessageInfo messageInfo = new MessageInfo();
            // The notification type is passed on unchanged.
            messageInfo.setType(type);
            messageInfo.setTitle(split > 0 ? text.substring(0, split) : "");
            messageInfo.setContent(split > 0 ? text.substring(split + 1) : text);
            deviceApi.sendMessage(messageInfo);
        });
    }

    @Override
    public void sendMusicInfo(float volume, boolean isPlaying, String title, String artist, float maxVolume) {
        runOnWatch(() -> {
            MusicAppPlayInfo playInfo = new MusicAppPlayInfo();
            playInfo.setTitle(title);
            playInfo.setArtist(artist);
            playInfo.setPlaying(isPlaying);
            // Volume as a percentage of the maximum, truncated: 7 of 15 gives 46.
            playInfo.setVolume((int) (volume * 100 / maxVolume));
            deviceApi.setMusicInfo(playInfo);
        });
    }

    @Override
    public void setWatchSchedule(boolean enable, int startHour, int startMinute, int endHour, int endMinute) {
        runOnWatch(() -> {
            DoNotDisturbInfo info = new DoNotDisturbInfo();
            info.setEnable(enable);
            // Start and end as minutes of the day: 22:30 gives 1350 and 07:00 gives 420.
            info.setStartTime(startHour * 60 + startMinute);
            info.setEndTime(endHour * 60 + endMinute);
            deviceApi.setDoNotDisturb(info);
        });
    }

    @Override
    public void setHeight(int height) {
        // The watch receives the stored user row's values, so the database must already hold the
        // new height when this is called.
        runOnWatch(this::sendUserInfo);
    }

    @Override
    public void setSex(int sex) {
        // As with setHeight, the stored row is what gets sent.
        runOnWatch(this::sendUserInfo);
    }

    @Override
    public void setStepGoal(int goal) {
        // The step goal sent is the stored user row's planStep.
        runOnWatch(this::sendUserInfo);
    }

    @Override
    public void setWeight(int weight) {
        // As with setHeight, the stored row is what gets sent.
        runOnWatch(this::sendUserInfo);
    }

    @Override
    public void setUploadInterval(int seconds) {
        // Only stored: a tick that is already posted keeps its delay, and the tick after it uses
        // this value.
        uploadIntervalSec = seconds;
    }

    @Override
    public void setTemperatureFahrenheit(boolean isEnable) {
        // Kept in the app's settings first, then sent on a new thread as 1 or 0.
        WatchApplication.getMessageUtils().setTemperature(isEnable);
        runOnWatch(() -> deviceApi.setSettingPair(SETTING_TEMPERATURE_UNIT, isEnable ? 1 : 0));
    }

    @Override
    public void setDistanceUnitMi(boolean isEnable) {
        WatchApplication.getMessageUtils().setMi(isEnable);
        runOnWatch(() -> deviceApi.setSettingPair(SETTING_DISTANCE_UNIT, isEnable ? 1 : 0));
    }

    @Override
    public void setTimeFormat24(boolean isEnable) {
        // Kept in the app's settings, then sent to the watch as its time display setting.
        WatchApplication.getMessageUtils().set24(isEnable);
        runOnWatch(() -> {
            TimeDisplay timeDisplay = new TimeDisplay();
            timeDisplay.set24Hour(isEnable);
            deviceApi.setTimeDisplay(timeDisplay);
        });
    }

    @Override
    public void setTemperatureTest(boolean isEnable) {
        // Only kept in the app's settings; nothing reaches the watch.
        WatchApplication.getMessageUtils().setTemperatureTest(isEnable);
    }

    @Override
    public void setTemperatureWarning(boolean isEnable) {
        // Likewise only kept in the app's settings.
        WatchApplication.getMessageUtils().setWarning(isEnable);
    }

    @Override
    public void setTemperatureTimeDur(boolean isEnable) {
        WatchApplication.getMessageUtils().setTemperatureTimeDur(isEnable);
    }

    @Override
    public void setContinuousHeartRate(boolean isEnable) {
        // Stored in DeviceTools first, then the switch is sent.
        deviceTools.set_device_continuousHr(isEnable);
        runOnWatch(() -> deviceApi.setHeartRateSwitch(isEnable));
    }

    /**
     * Measures every get_upload_oxygen minutes while on.
     */
    @Override
    public void setContinuousBloodOxygen(boolean isEnable) {
        // The interval is read on the calling thread: with 30 stored, on sends 30 and off sends 0.
        int interval = deviceTools.get_upload_oxygen();
        runOnWatch(() -> deviceApi.setSettingPair(SETTING_OXYGEN_INTERVAL, isEnable ? interval : 0));
    }

    @Override
    public void setHand(boolean leftHand) {
        // Left hand is sent as 1 and right hand as 0.
        WatchApplication.getMessageUtils().setHand(leftHand);
        runOnWatch(() -> deviceApi.setSettingPair(SETTING_HAND, leftHand ? 1 : 0));
    }

    /**
     * The watch screen hides the alarm rows for these watches.
     */
    @Override
    public void setAlarm(int id, int hour, int minute, int weekFlag, boolean enable) {
    }

    @Override
    public AlarmBean parseAlarm(int i, String str) {
        // Returns null for every input.
        return null;
    }

    /**
     * The drink reminder from the saved reminder settings, as WS40WatchAdapter sends it: the
     * interval in minutes, start and end in minutes of the day.
     */
    @Override
    public void sendDrinkReminder() {
        // Read from the database on the calling thread; only the send runs on a new thread. With
        // no saved settings nothing is sent.
        MessageContract.Message2 setting = WatchDataRepository.getInstance().getReminderSettings(WatchApplication.getInstance());
        if (setting != null) {
            RemindConfig config = new RemindConfig();
            config.setEnable(setting.drinkRepeat == 1);
            // The stored interval is multiplied by 60: a stored 2 is sent as 120.
            config.setInterval(setting.drinkInterval * 60);
            // The start and end texts must be "HH:mm", or minuteOfDay throws.
            config.setStartTime(minuteOfDay(setting.drinkStart));
            config.setEndTime(minuteOfDay(setting.drinkEnd));
            runOnWatch(() -> deviceApi.setRemindConfig(config));
        }
    }

    /**
     * The move (sedentary) reminder, laid out as the drink reminder.
     */
    @Override
    public void sendSitReminder() {
        // Read and sent the same way as the drink reminder, using the sit fields.
        MessageContract.Message2 setting = WatchDataRepository.getInstance().getReminderSettings(WatchApplication.getInstance());
        if (setting != null) {
            ActivityRemind remind = new ActivityRemind();
            remind.setEnable(setting.sitRepeat == 1);
            remind.setInterval(setting.sitInterval * 60);
            remind.setStartTime(minuteOfDay(setting.sitStart));
            remind.setEndTime(minuteOfDay(setting.sitEnd));
            runOnWatch(() -> deviceApi.setActivityRemind(remind));
        }
    }

    /**
     * "HH:mm" as minutes of the day: "08:30" gives 510.
     */
    public static int minuteOfDay(String time) {
        // Splits at the first colon. Text without a colon throws, because indexOf gives -1 and
        // substring(0, -1) fails.
        return Integer.parseInt(time.substring(0, time.indexOf(":"))) * 60 + Integer.parseInt(time.substring(time.indexOf(":") + 1));
    }

    /**
     * The watch rings until stopFindWatch (setFindMyPhone: 1 starts, 2 stops).
     */
    @Override
    public void findWatch() {
        runOnWatch(() -> deviceApi.setFindMyPhone(1));
    }

    @Override
    public void stopFindWatch() {
        runOnWatch(() -> deviceApi.setFindMyPhone(2));
    }

    @Override
    public void exitCameraMode() {
    }

    @Override
    public int getWatchStatus() {
        // Always one of statusPaired, statusConnecting and statusDisconnected.
        return connectState;
    }

    @Override
    public boolean hasStress() {
        // Tells the screens to offer stress data, which syncStress fills for these watches.
        return true;
    }

    /**
     * Shows the find-watch and hand rows of the watch screen; both reach the watch.
     */
    @Override
    public boolean isSupportTaiwan() {
        return true;
    }

    /**
     * The contacts and SOS contacts go to the watch through the nadal SDK (syncContacts,
     * syncSosContacts).
     */
    @Override
    public boolean isSupportBluetoothCall() {
        return true;
    }

    @Override
    public Observable<Object> setAutoStress(boolean autoStress) {
        // Uses the stored stress period; when disabling, that period is still sent along.
        return setAutoStressPeriod(autoStress, deviceTools.getStressTestPeriod());
    }

    /**
     * period is in minutes.
     */
    @Override
    public Observable<Object> setAutoStressPeriod(boolean enable, int period) {
        // Nothing reaches the watch until the Observable is subscribed. The call then runs on an
        // io thread, and the item emitted is the SDK's response.
        return Observable.fromCallable(() -> {
            AutoStressConfig config = new AutoStressConfig();
            config.setEnable(enable);
            config.setInterval(period);
            return (Object) deviceApi.setAutoStressConfig(config);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Object> syncSosContacts(List<SosCallInfo> sosContacts) {
        // Lazy in the same way: the list goes to the watch only when the Observable is subscribed.
        return Observable.fromCallable(() -> (Object) deviceApi.setSosCallInfos(sosContacts)).subscribeOn(Schedulers.io());
    }

    @Override
    public void syncContacts(List<ContactsInfo> contacts, ContactsSyncListener syncContactsCallback) {
        // Progress and the result come back through the listener, on whatever thread the SDK uses.
        runOnWatch(() -> deviceApi.syncContacts(contacts, syncContactsCallback));
    }

    /**
     * status is the slot of the image watch face the file goes to.
     */
    @Override
    public void uploadImageWatchFace(File file, int status, FileService.Callback callback) {
        // Runs on the caller's thread, unlike the other watch calls; the callback reports the
        // transfer.
        deviceApi.uploadFileWithType(file, status, callback);
    }

    @Override
    public void setDeviceOperator(DeviceOperatorConfig deviceOperator) {
        runOnWatch(() -> deviceApi.setDeviceOperatorConfig(deviceOperator));
    }

    @Override
    public Observable<DeviceOperator> getDeviceOperatorState() {
        // Emits the response's data. Null data ends the stream with an error, since RxJava 2 emits
        // no null items.
        return Observable.fromCallable(() -> deviceApi.getDeviceOperator().getData()).subscribeOn(Schedulers.io());
    }

    @Override
    public void setWorkoutRealTimeData(WorkoutRealTimeData healthInfo) {
        runOnWatch(() -> deviceApi.sendWorkoutRealTimeData(healthInfo));
    }

    @Override
    public Observable<WorkOutManageInfo> queryWorkOutManageInfo() {
        // The only query here whose result is also switched to the main thread.
        return Observable.fromCallable(() -> deviceApi.getWorkOutManage().getData()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> setWorkOutManageInfo(WorkOutManageInfo workOutManageInfo) {
        // Lazy like the others: sent on an io thread once subscribed.
        return Observable.fromCallable(() -> (Object) deviceApi.setWorkOutManage(workOutManageInfo)).subscribeOn(Schedulers.io());
    }

    @Override
    public void disconnect() {
        // The screens are told the sync stopped before the link is dropped. A running sync thread
        // keeps going and clears its flag when it ends.
        sendSyncStatus(false);
        if (bleClient != null) {
            bleClient.disconnect();
        }
    }

    /**
     * Keeps the saved address and name, unlike release.
     */
    @Override
    public void unbind() {
        disconnect();
        // Stopping the service runs onDestroy. The stored address stays, so starting the service
        // again reconnects to the same watch.
        context.stopService(new Intent(context, WS200WatchAdapter.class));
    }

    /**
     * Forgets the watch: clears the saved address, name and last sync time, tells the screens it
     * is gone, drops the link and stops this service.
     */
    @Override
    public void release() {
        // With the address emptied, onStartCommand no longer tries to reconnect.
        deviceTools.set_ble_mac("");
        deviceTools.set_ble_name("");
        deviceTools.setLastSyncDataTime(0L);
        OkUtils.setPreBind("unbind");
        WatchApplication.getInstance().setConnecting(false);
        WatchApplication.getInstance().setSnReady(false);
        disconnect();
        Intent intent = new Intent("msg_update_watch_status");
        intent.putExtra("success", false);
        WatchApplication.getInstance().sendLocalBroadcast(intent);
        context.stopService(new Intent(context, WS200WatchAdapter.class));
    }

    public class WatchActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }
            // msg_insert_device, sent by onConnected, writes the device row; the only other
            // registered action is the connect request.
            if (intent.getAction().equals("msg_insert_device")) {
                saveDevice();
                return;
            }
            String device = intent.getStringExtra("device");
            // An address of 12 characters or fewer is ignored; a colon-separated Bluetooth address
            // has 17.
            if (device == null || device.length() <= 12) {
                return;
            }
            // Kept upper-case; onConnected stores this address as the serial number and saveDevice
            // as the row's sn.
            bleMac = device.toUpperCase();
            bleName = intent.getStringExtra("deviceName");
            Intent statusIntent = new Intent("msg_update_watch_status");
            statusIntent.putExtra("loading", true);
            WatchApplication.getInstance().sendLocalBroadcast(statusIntent);
            // The screens see loading before the connect starts; the outcome arrives later through
            // onConnectStateChange.
            connectState = statusConnecting;
            WatchApplication.getInstance().setConnecting(true);
            LogUtils.e(TAG, "connect " + bleMac);
            bleClient.connect(bleMac);
        }
    }
}
