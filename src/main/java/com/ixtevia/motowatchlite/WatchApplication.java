/*
 * Serves as the process-wide Application for a watch companion app. onCreate builds the shared
 * helpers, picks a DeviceController adapter from the stored connect type and starts the BLE
 * client, so the static getters return null until it has run. Screens share state through the
 * public fields and the copy-on-write reading lists. onWorkStart/onWorkEnd and
 * onSyncStart/onSyncEnd are counted pairs: only the first start and the matching last end reach
 * watchManager. The lifecycle callbacks count started activities so that returning to the
 * foreground triggers one data sync.
 */
package com.ixtevia.motowatchlite;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDexApplication;

import events.EventLogger;

import app.drasalia.DrasaLiaController;

import com.blankj.utilcode.util.Utils;
import com.ixtevia.motowatchlite.data.bean.WatchHeartBean;
import com.ixtevia.motowatchlite.data.bean.WatchMotionBean;
import com.ixtevia.motowatchlite.data.bean.WatchOxygenBean;
import com.ixtevia.motowatchlite.data.bean.WatchSleepBean;
import com.ixtevia.motowatchlite.data.bean.WatchSportBean;
import com.ixtevia.motowatchlite.data.bean.WatchStressBean;
import com.ixtevia.motowatchlite.data.bean.WatchTemperatureBean;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.ui.bindwatch.BindMatchesActivity;
import com.ixtevia.motowatchlite.ui.mywatch.CameraActivity;
import com.ixtevia.motowatchlite.util.DeviceTools;
import com.ixtevia.motowatchlite.util.DisplayUtil;
import com.ixtevia.motowatchlite.util.InterceptorUtil;
import com.ixtevia.motowatchlite.util.MessageUtils;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.util.OneKeyBt3ConnectUtil;
import com.ixtevia.motowatchlite.util.RSAUtils;
import com.ixtevia.motowatchlite.util.W3DataStoreHelper;
import com.ixtevia.motowatchlite.util.W3SettingsHelper;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.pedometer.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.map.ConfigManager;

import device.watch.DeviceCommands;
import device.watch.DeviceController;

import cache.DataCache;

import app.data.WatchDataDao;
import app.data.WatchDataRepository;

import toast.ToastUtils2;

import interceptor.AuthInterceptor;
import interceptor.ResponseInterceptor;
import interceptor.RetryInterceptor;

import okhttp3.OkHttpClient;

import app.profile.AppContext;

public class WatchApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    /**
     * Shared HTTP client. It is public and static, so it can be read or replaced directly, and
     * getHttpClient only builds one while this is null.
     */
    public static OkHttpClient httpClient;

    /**
     * Builds the client on the first call and returns the same instance on later calls.
     * Application interceptors run in the order added: log, auth, response, then retry. Every
     * timeout is 60 seconds.
     */
    public static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)   // 連接超時 60s
                    .readTimeout(60, TimeUnit.SECONDS)   // 讀超時 60s
                    .writeTimeout(60, TimeUnit.SECONDS)   // 寫超時 60s
                    // 日誌攔截器
                    .addInterceptor(InterceptorUtil.LogInterceptor())
                    .addInterceptor(new AuthInterceptor())
                    .addInterceptor(new ResponseInterceptor())
                    .addInterceptor(new RetryInterceptor());
            httpClient = builder.build();
        }
        return httpClient;
    }

    /**
     * Weak references let a registered activity be garbage collected. Its entry then stays in the
     * list, returning null from get(), until it is removed or the list is cleared.
     */
    public List<WeakReference<Activity>> activities = new LinkedList<>();
    /**
     * Set to true in onCreate before it drives the app's and the SDK's log switches.
     */
    public static boolean isDebug;
    public static WatchApplication instance;

    /**
     * Replaced by switchWatchType. It is null until onCreate has run, so the start/stop/sync
     * delegates below fail if called earlier.
     */
    public static DeviceController watchManager; //手表
    public static DeviceTools deviceTools;
    public static MessageUtils messageUtils;
    public WatchAdapterFactory.WatchType watchType;

    public boolean isSnReady = false;
    public boolean isConnecting = false;
    /**
     * Count of onWorkStart callers that have not yet called onWorkEnd. It is never left below
     * zero.
     */
    public int workCount;
    /**
     * Same counting as workCount, for onSyncStart/onSyncEnd.
     */
    public int syncCount;
    public int progress = 0;
    public float calories = 0;
    /**
     * Count of activities between onActivityStarted and onActivityStopped. Zero means no activity
     * of this app is started.
     */
    public int activityStartCount;
    public boolean viewingOtherDevice = false;
    public boolean miEnabled = false;
    public boolean temperatureEnabled = false;
    public boolean isPairing = false;
    public boolean isReady = false;
    public boolean isFirstLaunch = true;

    public WatchSleepBean sleepBean;
    public WatchTemperatureBean temperatureBean;
    public WatchMotionBean motionBean;

    public String privateKey = "";
    public String deviceName = "";
    public String deviceAddress = "";
    public String deviceToken = "";
    public LocalBroadcastManager broadcastManager;
    public UteBleClient bleClient;

    public WatchDataDao database;

    /**
     * Copy-on-write lists let one thread iterate while another adds or clears without a
     * ConcurrentModificationException. Each add copies the whole array.
     */
    public List<WatchMotionBean> motionBeans = new CopyOnWriteArrayList<>();
    public List<WatchSleepBean> sleepBeans = new CopyOnWriteArrayList<>();
    public List<WatchHeartBean> heartBeans = new CopyOnWriteArrayList<>();
    public List<WatchTemperatureBean> temperatureBeans = new CopyOnWriteArrayList<>();
    public List<WatchOxygenBean> oxygenBeans = new CopyOnWriteArrayList<>();
    /**
     * setSportBeans can swap this for any list implementation, so the copy-on-write property holds
     * for sportBeans only until that is called.
     */
    public List<WatchSportBean> sportBeans = new CopyOnWriteArrayList<>();
    public List<WatchStressBean> stressBeans = new CopyOnWriteArrayList<>();

    public WatchHeartBean heartBean;
    public WatchOxygenBean oxygenBean;
    public WatchStressBean stressBean;
    public int dataCount = 0;
    public String viewedDeviceSn ="";

    public long lastSyncTime = 0;

    public BindMatchesActivity bindActivity;

    public W3SettingsHelper settingsHelper;
    public W3DataStoreHelper dataStoreHelper;


    public static DataCache cacheManager;

    public static DeviceTools getDeviceTools() {
        return deviceTools;
    }

    public static WatchApplication getInstance() {
        return instance;
    }

    public static MessageUtils getMessageUtils() {
        return messageUtils;
    }


    public static DeviceController getWatchManager() {
        return watchManager;
    }

    public List<WatchHeartBean> getHeartBeans() {
        return heartBeans;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }


    public List<WatchMotionBean> getMotionBeans() {
        return motionBeans;
    }

    public void setViewedDeviceSn(String viewedDeviceSn) {
        this.viewedDeviceSn = viewedDeviceSn;
    }

    public List<WatchOxygenBean> getOxygenBeans() {
        return oxygenBeans;
    }

    public void setViewingOtherDevice(boolean viewingOtherDevice) {
        this.viewingOtherDevice = viewingOtherDevice;
    }

    public List<WatchSleepBean> getSleepBeans() {
        return sleepBeans;
    }

    public void setSleepBean(WatchSleepBean sleepBean) {
        this.sleepBean = sleepBean;
    }

    public List<WatchTemperatureBean> getTemperatureBeans() {
        return temperatureBeans;
    }

    public void setTemperatureBean(WatchTemperatureBean temperatureBean) {
        this.temperatureBean = temperatureBean;
    }

    public List<WatchSportBean> getSportBeans() {
        return sportBeans;
    }

    public WatchMotionBean getMotionBean() {
        return this.motionBean;
    }

    public float getCalories() {
        return calories;
    }

    public int getProgress() {
        return progress;
    }

    public WatchOxygenBean getOxygenBean() {
        return oxygenBean;
    }

    public int getDataCount() {
        return dataCount;
    }

    public String getViewedDeviceSn() {
        return viewedDeviceSn;
    }
    public WatchSleepBean getSleepBean() {
        return sleepBean;
    }
    public WatchStressBean getStressBean() {
        return stressBean;
    }

    public WatchTemperatureBean getTemperatureBean() {
        return temperatureBean;
    }

    public void initMessageUtils() {
        this.messageUtils = new MessageUtils(this);
    }

    public void initDeviceTools() {
        this.deviceTools = new DeviceTools(this);
    }

    public boolean isReady() {
        return isReady;
    }

    public boolean isConnecting() {
        return isConnecting;
    }

    public boolean isPairing() {
        return isPairing;
    }

    /**
     * A stored SN containing ':' is treated as an address: it is uppercased and checked with
     * DeviceCommands.isConnected, e.g. "aa:bb" becomes "AA:BB". Any other SN falls back to the
     * flag set through setSnReady.
     */
    public boolean isSnValid() {
        String sn = OkUtils.getPreSN();
        if (sn.contains(":")) {
            return DeviceCommands.isConnected(OkUtils.getPreSN().toUpperCase());
        }
        return isSnReady;
    }

    public boolean isMiEnabled() {
        return miEnabled;
    }

    public boolean isTemperatureEnabled() {
        return temperatureEnabled;
    }

    public boolean isViewingOtherDevice() {
        return viewingOtherDevice;
    }

    /**
     * No duplicate check is made, so adding the same activity twice gives two entries.
     * removeActivity removes both.
     */
    public void addActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    public void addHeartBean(WatchHeartBean heartBean) {
        this.heartBeans.add(heartBean);
    }

    public void addMotionBean(WatchMotionBean motionBean) {
        this.motionBeans.add(motionBean);
    }

    public void addOxygenBean(WatchOxygenBean oxygenBean) {
        this.oxygenBeans.add(oxygenBean);
    }

    /**
     * Only the transition from zero starts watch work. For example, two starts give one
     * startWatchWork call and a count of 2. A negative count is reset to 0 first, so the next
     * start still triggers work.
     */
    public final void onWorkStart() {
        if (workCount <= 0) {
            workCount = 0;
            startWatchWork();
        }
        workCount++;
    }

    /**
     * Requires watchManager to be set; it is a direct delegate.
     */
    public void stopWatchWork() {
        watchManager.stopWatchWork();
    }

    public void addSleepBean(WatchSleepBean sleepBean) {
        this.sleepBeans.add(sleepBean);
    }

    public void startWatchWork() {
        watchManager.startWatchWork();
    }

    public void addTemperatureBean(WatchTemperatureBean temperatureBean) {
        this.temperatureBeans.add(temperatureBean);
    }

    /**
     * Direct delegate; callers that need counting should use onSyncStart instead.
     */
    public void startSync() {
        watchManager.sync();
    }

    public void clearHeartBeans() {
        this.heartBeans.clear();
    }

    public void stopSync() {
        watchManager.stopSync();
    }

    public void clearMotionBeans() {
        this.motionBeans.clear();
    }

    /**
     * Decrements first, then stops when the count reaches 0 or below. An unmatched end at 0 goes
     * to -1, is clamped to 0 and calls stopWatchWork again.
     */
    public final void onWorkEnd() {
        workCount--;
        if (workCount <= 0) {
            workCount = 0;
            stopWatchWork();
        }
    }

    /**
     * Same pattern as onWorkStart: only the first concurrent sync request calls startSync.
     */
    public final void onSyncStart() {
        if (syncCount <= 0) {
            syncCount = 0;
            startSync();
        }
        syncCount++;
    }

    /**
     * Removes every entry whose referent is this activity. Passing null matches and removes all
     * entries whose activity has already been collected.
     */
    public void removeActivity(Activity activity) {
        // The list holds weak references, so match on the referenced activity
        Iterator<WeakReference<Activity>> iterator = activities.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().get() == activity) {
                iterator.remove();
            }
        }
    }

    public void clearSleepBeans() {
        this.sleepBeans.clear();
    }

    /**
     * broadcastManager is assigned at the start of onCreate, so this fails if called before then.
     */
    public void sendLocalBroadcast(Intent intent) {
        broadcastManager.sendBroadcast(intent);
    }

    /**
     * Mirrors onWorkEnd. An extra end call at 0 clamps to 0 and calls stopSync again.
     */
    public final void onSyncEnd() {
        syncCount--;
        if (syncCount <= 0) {
            syncCount = 0;
            stopSync();
        }
    }

    public void clearTemperatureBeans() {
        this.temperatureBeans.clear();
    }

    public void setBindActivity(BindMatchesActivity activity) {
        bindActivity = activity;
    }

    public void setReady(boolean ready) {
        isReady = ready;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public BindMatchesActivity getBindActivity() {
        return bindActivity;
    }

    public void setSnReady(boolean snReady) {
        this.isSnReady = snReady;
    }

    public void setConnecting(boolean connecting) {
        this.isConnecting = connecting;
    }

    public void setWatchType(WatchAdapterFactory.WatchType type){
        this.watchType = type;
    }

    public List<WatchStressBean> getStressBeans() {
        return stressBeans;
    }

    /**
     * watchType is updated before the adapter is rebuilt. If getAdapter throws, the field already
     * holds the new type while watchManager is null.
     */
    public void switchWatchType(WatchAdapterFactory.WatchType type) {
        this.watchType = type;
        // 在切換時，重置 Factory cache + 釋放舊 watchManager
        if (WatchApplication.watchManager != null) {
            WatchAdapterFactory.resetAdapter();
            WatchApplication.watchManager.release();
            WatchApplication.watchManager = null;
        }
        // 建立新 adapter & 初始化 Service
        WatchApplication.watchManager = WatchAdapterFactory.getAdapter(this, type);
        // Settings and the data store are injected before startService, so the new adapter has
        // both when its service starts. onCreate injects them but does not call startService.
        WatchApplication.watchManager.setSettings(settingsHelper);
        WatchApplication.watchManager.setDataStore(dataStoreHelper);
        WatchApplication.watchManager.startService(this);

    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public WatchAdapterFactory.WatchType getWatchType() {
        return watchType;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public LocalBroadcastManager getBroadcastManager() {
        return broadcastManager;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    /**
     * Replaces the list reference; anyone holding an earlier getSportBeans result keeps the old
     * list.
     */
    public void setSportBeans(List<WatchSportBean> sportBeans) {
        this.sportBeans = sportBeans;
    }

    public void setHeartBean(WatchHeartBean heartBean) {
        this.heartBean = heartBean;
    }

    public UteBleClient getBleClient() {
        return bleClient;
    }

    public void setMotionBean(WatchMotionBean motionBean) {
        this.motionBean = motionBean;
    }

    public void setOxygenBean(WatchOxygenBean oxygenBean) {
        this.oxygenBean = oxygenBean;
    }

    public WatchHeartBean getHeartBean() {
        return heartBean;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public void setFirstLaunch(boolean firstLaunch) {
        isFirstLaunch = firstLaunch;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setPairing(boolean pairing) {
        isPairing = pairing;
    }

    @Override
    public void onCreate() {
        super.onCreate();


        // Disables display-density changes on these resources before any UI utility is
        // initialised.
        DisplayUtil.disabledDisplayDpiChange(getResources());
        broadcastManager = LocalBroadcastManager.getInstance(this);
        Utils.init(this);

        // 初始化日誌
        isDebug = true;
        LogUtils.setLogEnable(true);
        LogUtils.setPrintEnable(this, isDebug);
        com.ixtevia.motowatchlite.util.LogUtils.mOpen = isDebug;


        database = WatchDataRepository.getInstance();

        // instance is assigned before the calls below that go through getInstance():
        // getDeviceTools, RSAUtils and ToastUtils2.
        this.instance = this;
        registerActivityLifecycleCallbacks(this);
        initDeviceTools();
        initMessageUtils();

        // 初始化手表設定管理器 & DataStore helper
        settingsHelper   = new W3SettingsHelper(this);
        dataStoreHelper  = new W3DataStoreHelper(this);

        // Initialize connect type
        if (getDeviceTools().getWatchConnectType().equals("UTE")) {
            watchType=WatchAdapterFactory.WatchType.TYPE_S2Pro;
        } else if(getDeviceTools().getWatchConnectType().equals("S8")){
            watchType=WatchAdapterFactory.WatchType.TYPE_S8;
        }else if(getDeviceTools().getWatchConnectType().equals("WD006")){
            watchType=WatchAdapterFactory.WatchType.TYPE_WD006;
        }else if(getDeviceTools().getWatchConnectType().equals("M200")){
            watchType=WatchAdapterFactory.WatchType.TYPE_M200;
        }else if(getDeviceTools().getWatchConnectType().equals("M80")){
            watchType=WatchAdapterFactory.WatchType.TYPE_M120;
        }
        else{
            watchType = WatchAdapterFactory.WatchType.TYPE_S4;
        }
        // onCreate only creates and configures the adapter here; starting its service is left to
        // switchWatchType or other callers.
        watchManager = WatchAdapterFactory.getAdapter(this, watchType);
        // 將設定注入到新 adapter
        watchManager.setSettings(settingsHelper);
        watchManager.setDataStore(dataStoreHelper);

        cacheManager = new DataCache();

        // The flags are read from fresh MessageUtils instances rather than the messageUtils field,
        // which holds an equivalent helper.
        miEnabled = new MessageUtils(this).getMi();
        temperatureEnabled = new MessageUtils(this).getTemperature();
        // The key text is loaded from the app's assets into privateKey; the field's "" default is
        // replaced here.
        privateKey = RSAUtils.getFromAssets(getInstance(), "private.key");
        ToastUtils2.init(getInstance());
        ToastUtils2.setGravity(Gravity.BOTTOM, 0, 100);
        AppContext.init(this);
        EventLogger.init(this);

        // SDK logging follows isDebug, and user-id pairing is enabled on the client right after it
        // is created.
        bleClient = UteBleClient.initialize(this);
        com.yc.nadalsdk.log.LogUtils.setLogEnable(isDebug);
        com.yc.nadalsdk.log.LogUtils.setPrintEnable(isDebug);
        bleClient.setSupportUserIdPair(true);
        OneKeyBt3ConnectUtil.getInstance(this).init();
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public void setMiEnabled(boolean miEnabled) {
        this.miEnabled = miEnabled;
    }

    public void setTemperatureEnabled(boolean temperatureEnabled) {
        this.temperatureEnabled = temperatureEnabled;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The reflash flag is persisted through MessageUtils and set when the started count drops
        // to zero. After a trip to the background (1→0 sets it), the next start (0→1) runs one
        // watch sync and clears it. Later starts in the same foreground session skip the sync.
        activityStartCount++;

        if (new MessageUtils(this).getReflash()) {
            new DrasaLiaController(activity).syncWatchData();
            new MessageUtils(this).setReflash(false);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // A stopping CameraActivity is told to close its photo session through a local broadcast,
        // sent before the count changes.
        if (activity instanceof CameraActivity) {
            getInstance().sendLocalBroadcast(new Intent("msg_close_photo"));
        }
        activityStartCount--;
        // Only the last stop sets the flag, so moving between activities inside the app does not
        // trigger a sync.
        if (activityStartCount == 0) {
            new MessageUtils(this).setReflash(true);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Configuration-dependent values are refreshed before the framework forwards the change.
        ConfigManager.getInstance().refresh();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * getLocalClassName returns the class name relative to the app package, so the two home
     * screens are matched by those relative names and left open.
     */
    public void finishActivitiesExceptHome() {
        try {
            for (WeakReference<Activity> r : activities) {
                Activity activity = r.get();
                if (activity != null &&
                        !activity.getLocalClassName().equals("test.HomeTestActivity") &&
                        !activity.getLocalClassName().equals("ui.home.HomeActivity")) {
                    activity.finish();
                }
            }
            // The whole registry is emptied, including the home entries that were kept open, so
            // they are no longer tracked unless added again.
            activities.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * finish() only requests closing; entries whose activity was already collected are skipped,
     * and the list is then emptied.
     */
    public void finishAllActivities() {
        try {
            for (WeakReference<Activity> r : activities) {
                Activity activity = r.get();
                if (activity != null) {
                    activity.finish();
                }
            }
            activities.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
