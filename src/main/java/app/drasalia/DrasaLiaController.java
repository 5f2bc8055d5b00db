/*
 * Connects the watch data to the home screen. WatchReceiver turns each msg_insert_* broadcast into
 * a save call that writes the beans held on the application object into day or sport rows, then
 * sends msg_update_health. DataReceiver turns that broadcast, and the plan, sport, connection and
 * sync broadcasts, into refreshAllDisplays, updatePlan and refreshSportList calls on the callback.
 * onStart registers the data receiver and onPause removes it, while the watch receiver is
 * registered and removed separately. markLocalDataPosted pushes the stored rows to the server, and
 * the test seeders build random or fixed beans and send them through the same save methods.
 */
package app.drasalia;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseEntry;
import com.ixtevia.motowatchlite.base.BaseObserver;
import com.ixtevia.motowatchlite.data.bean.HealthSportBean;
import com.ixtevia.motowatchlite.data.bean.HeartDetailsBean;
import com.ixtevia.motowatchlite.data.bean.OxygenDetailsBean;
import com.ixtevia.motowatchlite.data.bean.StepDetailsBean;
import com.ixtevia.motowatchlite.data.bean.StressDetailsBean;
import com.ixtevia.motowatchlite.data.bean.TemperatureDetailsBean;
import com.ixtevia.motowatchlite.data.bean.WatchHeartBean;
import com.ixtevia.motowatchlite.data.bean.WatchMotionBean;
import com.ixtevia.motowatchlite.data.bean.WatchOxygenBean;
import com.ixtevia.motowatchlite.data.bean.WatchSleepBean;
import com.ixtevia.motowatchlite.data.bean.WatchSportBean;
import com.ixtevia.motowatchlite.data.bean.WatchStressBean;
import com.ixtevia.motowatchlite.data.bean.WatchTemperatureBean;
import com.ixtevia.motowatchlite.ui.mywatch.service.NotificationCollectorService;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.GsonUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.MessageUtils;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.util.PrefHelper;
import com.ixtevia.motowatchlite.util.TemperatureUtils;
import com.ixtevia.motowatchlite.util.TestDataUtil2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import app.data.WatchDataRepository;
import app.database.DeviceContract;
import app.database.HeartDayContract;
import app.database.MessageContract;
import app.database.OxygenDayContract;
import app.database.SleepDayContract;
import app.database.StepDayContract;
import app.database.StressDayContract;
import app.database.TemperatureDayContract;
import app.database.UserContract;
import app.database.WatchSportContract;
import app.db.HeartRateDao2;
import app.db.OxygenQueries;
import app.db.SleepDayDao;
import app.db.SportDao2;
import app.db.StepDao;
import app.db.StressRecordDao;
import app.db.TemperatureDayDao;

/**
 * Home presenter: starts the watch sync, saves the records the watch adapters hand over through
 * the msg_insert_* broadcasts, shows today's values and the plans on its SportCallback, and posts
 * the unposted rows to the server. The Activity-only constructor leaves the callback null; the
 * display calls then do nothing.
 */
public class DrasaLiaController {
    public static final String TAG = "DrasaLiaController";

    public Context context;
    public SportCallback callback;
    /**
     * Every read, save and upload goes through this repository, always with the controller's
     * context.
     */
    public WatchDataRepository dataRepository;
    /**
     * Non-null only between registerSyncReceiver and unregisterDataReceiver; registerSyncReceiver
     * checks it to avoid registering a second time.
     */
    public DataReceiver dataReceiver;
    /**
     * Non-null only between registerWatchReceiver and unregisterWatchReceiver; a second
     * registration would make each record be saved twice.
     */
    public WatchReceiver watchReceiver;

    public DrasaLiaController(Activity activity) {
        this(activity, null);
    }

    public DrasaLiaController(Activity activity, SportCallback callback) {
        // WelcomeFragment may pass a null activity; the local data works on the application.
        this.context = activity != null ? activity : WatchApplication.getInstance();
        // May be null; every method that shows something checks it first and does nothing without
        // it.
        this.callback = callback;
        dataRepository = WatchDataRepository.getInstance();
    }

    public UserContract.User getUserInfo() {
        // Looks up the row for the user id stored in preferences; refreshAllDisplays and
        // updatePlan both handle a missing row.
        return dataRepository.getUser(context, OkUtils.getPreUserId());
    }

    /**
     * Asks the watch for its records. The adapter reports the progress with msg_update_SYNC_status
     * and hands the records over with the msg_insert_* broadcasts.
     */
    public void syncWatchData() {
        // Without a watch manager or a non-empty get_ble_mac there is no watch to ask, so the call
        // returns without any broadcast.
        if (WatchApplication.getWatchManager() == null
                || TextUtils.isEmpty(WatchApplication.getDeviceTools().get_ble_mac())) {
            return;
        }
        WatchApplication.getWatchManager().sync();
    }

    /**
     * Shows what the database holds for today and the plans.
     */
    public void runDataSync() {
        // Only reads what is already stored; it does not ask the watch for new records, unlike
        // syncWatchData.
        refreshAllDisplays();
        updatePlan();
    }

    public void refreshSportList() {
        // Without a callback the list is not even read.
        if (callback != null) {
            // The phone's sports, then the watch's own row (today's watch sports), which opens
            // the watch's sport history.
            List<HealthSportBean> sports = dataRepository.listHealthSports(context);
            // Appended after the phone's sports, so the watch row always comes last in the list.
            sports.add(dataRepository.getHealthSport(context));
            callback.showSportList(sports);
        }
    }

    /**
     * Follows the watch and the plans from now on and shows the current connection state.
     */
    public void onStart() {
        // Registered before the callback check and with followWatch true, so the connection and
        // sync broadcasts are also followed; DataReceiver still drops every broadcast while
        // callback is null.
        registerSyncReceiver(true);
        if (callback == null) {
            return;
        }
        // While a connection attempt is running the card shows the empty state; otherwise it is
        // enabled exactly when isSnValid is true.
        if (WatchApplication.getInstance().isConnecting()) {
            callback.showEmpty();
        } else {
            callback.setEnabledState(WatchApplication.getInstance().isSnValid());
        }
    }

    public void onPause() {
        // Only the data receiver is removed; the watch receiver stays, so records handed over
        // while the screen is paused are still saved.
        unregisterDataReceiver();
    }

    /**
     * Today's values: steps go to showTodaySteps, sleep to showTodaySleep, stress to
     * showTodayStress, temperature to showTodayTemperature, heart rate to showTodayHeartRate and
     * oxygen to showTodayOxygen.
     */
    public void refreshAllDisplays() {
        if (callback == null) {
            return;
        }
        int userId = OkUtils.getPreUserId();
        UserContract.User user = getUserInfo();
        // Without a user row the plans default to 10000 steps and 480 minutes of sleep; an empty
        // stored sleep plan also falls back to 480.
        int planStep = user != null ? user.planStep : 10000;
        String planSleep = user != null && !TextUtils.isEmpty(user.planSleep) ? user.planSleep : "480";
        // Read once so every card shows the same sync time.
        String syncTime = lastSyncTime();

        StepDayContract.StepDay stepDay = StepDao.getTodayRecord(context, userId);
        String steps = stepDay != null ? String.valueOf(stepDay.step) : "0";
        // Calories are rounded to the nearest whole number, e.g. 123.5 becomes "124".
        String calories = stepDay != null ? String.valueOf(Math.round(stepDay.calories)) : "0";
        callback.showTodaySteps(steps, calories, syncTime, planStep);

        SleepDayContract.SleepDay sleepDay = SleepDayDao.queryToday(context, userId);
        int sleepMinutes = sleepDay != null ? sleepDay.totalMinutes : 0;
        // The minutes are passed both as text and as hours, e.g. 450 minutes gives "450" and 7.5.
        callback.showTodaySleep(String.valueOf(sleepMinutes), sleepMinutes / 60f, planSleep);

        // Heart and oxygen fall back to the last real-time reading when today has no row.
        MessageUtils messageUtils = WatchApplication.getMessageUtils();
        HeartDayContract.HeartDay heartDay = HeartRateDao2.loadTodayRecord(context, userId);
        // A row whose recentHeart is 0 counts as no reading: the card shows "--" and the last
        // argument is false.
        boolean hasHeart = heartDay != null && heartDay.recentHeart > 0;
        callback.showTodayHeartRate(hasHeart ? String.valueOf(heartDay.recentHeart) : "--", "", syncTime, hasHeart);

        OxygenDayContract.OxygenDay oxygenDay = OxygenQueries.loadTodayRecord(context, userId);
        // The oxygen row keeps its latest reading in extraInt (see saveOxygenDay); zero or below
        // means no reading.
        boolean hasOxygen = oxygenDay != null && oxygenDay.extraInt > 0;
        if (hasOxygen) {
            callback.showTodayOxygen(String.valueOf(oxygenDay.extraInt), "", syncTime, true);
        } else if (messageUtils.getRealTimeOxygenValue() > 0) {
            callback.showTodayOxygen(String.valueOf(messageUtils.getRealTimeOxygenValue()), "",
                    DateUtils.getDateDay(messageUtils.getRealTimeOxygenTime()), true);
        } else {
            callback.showTodayOxygen("--", "", "", false);
        }

        StressDayContract.StressDay stressDay = StressRecordDao.getTodayRecord(context, userId);
        // A row with positive recentStress wins; otherwise the real-time value and its own time
        // are used. For example, a row with recentStress 0 and a real-time value of 45 shows "45"
        // with the real-time hour and the normal level.
        int stress = stressDay != null && stressDay.recentStress > 0 ? stressDay.recentStress : messageUtils.getRealTimeStressValue();
        String stressTime = stressDay != null && stressDay.recentStress > 0 ? syncTime
                : stress > 0 ? DateUtils.getDateDay(messageUtils.getRealTimeStressTime()) : "";
        String stressText = stress > 0 ? String.valueOf(stress) : "--";
        callback.showTodayStress(stressText, stressText, stressTime, stressLevel(stress), stress > 0);

        TemperatureDayContract.TemperatureDay temperatureDay = TemperatureDayDao.getTodayRecord(context, userId);
        // Any stored row wins, even one whose temperature is 0; only a missing row uses the
        // real-time value and time.
        float temperature = temperatureDay != null ? temperatureDay.extraTemperature : messageUtils.isRealTimeTemperature();
        String temperatureTime = temperatureDay != null ? syncTime : messageUtils.isRealTimeTemperatureTime();
        String temperatureText = "--";
        // Zero or below stays "--"; a positive value is converted to Fahrenheit when
        // isTemperatureEnabled is true, else shown as stored.
        if (temperature > 0) {
            temperatureText = String.valueOf(WatchApplication.getInstance().isTemperatureEnabled()
                    ? TemperatureUtils.getFahrenheitFloat(temperature) : temperature);
        }
        callback.showTodayTemperature(temperatureText, temperatureText, temperatureTime, temperature > 0);
    }

    /**
     * The step and sleep plan go to showStepAndSleepPlans, the distance (metres) and calorie plan
     * to showDistanceAndCaloriePlans.
     */
    public void updatePlan() {
        UserContract.User user = getUserInfo();
        // Nothing is shown without a callback or a user row.
        if (callback == null || user == null) {
            return;
        }
        callback.showStepAndSleepPlans(user.planStep, TextUtils.isEmpty(user.planSleep) ? "480" : user.planSleep);
        callback.showDistanceAndCaloriePlans(user.planDistance, user.planCalories);
    }

    /**
     * The avatar file changed: the screens that show the user reload it.
     */
    public void onUserIconChanged() {
        WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_update_user_info"));
    }

    /**
     * Saves the row, sends it to the server and shows the new plans on every screen.
     */
    public void saveUserInfo(UserContract.User user) {
        // The row is saved before the broadcast, so updatePlan, which rereads the user when
        // msg_update_plan arrives, already sees the new plans.
        dataRepository.saveUser(context, user, false);
        dataRepository.uploadUserInfo(context, user);
        WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_update_plan"));
    }

    /**
     * With followWatch the receiver also follows the connection and the sync progress of the
     * watch. Only one receiver is kept per controller.
     */
    public void registerSyncReceiver(boolean followWatch) {
        // A second call while registered keeps the first filter, so calling with followWatch true
        // after a call with false does not add the watch actions.
        if (dataReceiver != null) {
            return;
        }
        dataReceiver = new DataReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("msg_update_plan");
        filter.addAction("msg_update_sport");
        filter.addAction("msg_update_health");
        if (followWatch) {
            filter.addAction("msg_update_watch_status");
            filter.addAction("msg_update_SYNC_status");
        }
        WatchApplication.getInstance().getBroadcastManager().registerReceiver(dataReceiver, filter);
    }

    public void unregisterDataReceiver() {
        if (dataReceiver != null) {
            WatchApplication.getInstance().getBroadcastManager().unregisterReceiver(dataReceiver);
            // Cleared so a later registerSyncReceiver can register again.
            dataReceiver = null;
        }
    }

    /**
     * Saves what the watch adapters hand over; the home screen keeps it for its whole life.
     */
    public void registerLenovoReceiver() {
        // Delegates to registerWatchReceiver; both names share the single watchReceiver.
        registerWatchReceiver();
    }

    public void unregisterLenovoReceiver() {
        unregisterWatchReceiver();
    }

    public void registerWatchReceiver() {
        // Already registered: nothing happens, so repeated calls never save a record twice.
        if (watchReceiver != null) {
            return;
        }
        watchReceiver = new WatchReceiver();
        IntentFilter filter = new IntentFilter();
        // Each kind has a _today action for the single current-day bean and a plain action for the
        // queued earlier days; watch sport has only the queued list.
        filter.addAction("msg_insert_step_today");
        filter.addAction("msg_insert_step");
        filter.addAction("msg_insert_sleep_today");
        filter.addAction("msg_insert_sleep");
        filter.addAction("msg_insert_heart_today");
        filter.addAction("msg_insert_heart");
        filter.addAction("msg_insert_oxygen_today");
        filter.addAction("msg_insert_oxygen");
        filter.addAction("msg_insert_watch_sport");
        filter.addAction("msg_insert_stress_today");
        filter.addAction("msg_insert_stress");
        filter.addAction("msg_insert_temperature_today");
        filter.addAction("msg_insert_temperature");
        WatchApplication.getInstance().getBroadcastManager().registerReceiver(watchReceiver, filter);
    }

    public void unregisterWatchReceiver() {
        if (watchReceiver != null) {
            WatchApplication.getInstance().getBroadcastManager().unregisterReceiver(watchReceiver);
            // Cleared so a later registerWatchReceiver can register again.
            watchReceiver = null;
        }
    }

    /**
     * Disabling and enabling the listener component makes the system bind it again once the user
     * has granted notification access.
     */
    public void toggleNotificationService() {
        // Nothing happens unless isNotificationConnected reports true.
        if (!WatchApplication.getDeviceTools().isNotificationConnected()) {
            return;
        }
        PackageManager pm = context.getPackageManager();
        ComponentName component = new ComponentName(context, NotificationCollectorService.class);
        // The component is disabled first and then enabled; DONT_KILL_APP keeps the app's process
        // running through both changes.
        pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Creates the user's reminder row (sit, drink, medicine) with its defaults when none is stored.
     */
    public void initReminders() {
        // An existing row is left untouched, so reminders the user has changed are never reset to
        // the defaults.
        if (dataRepository.getReminderSettings(context) != null) {
            return;
        }
        // Message2 is an inner class and needs a MessageContract instance; only userId is set, and
        // every other field keeps its default.
        MessageContract.Message2 reminder = new MessageContract().new Message2();
        reminder.userId = OkUtils.getPreUserId();
        dataRepository.saveReminder(context, reminder, true);
    }

    /**
     * Posts every unposted row; each upload marks its rows posted when the server accepts them
     * and skips itself when the user's sharing bits leave it off.
     */
    public void markLocalDataPosted() {
        // The time is stored before any upload is started, so it records each attempt whether or
        // not the uploads succeed.
        WatchApplication.getMessageUtils().setLastPostLocalDataTime(System.currentTimeMillis());
        dataRepository.uploadStepDays(context);         // step_day
        dataRepository.uploadSleepDays(context);        // sleep_day
        dataRepository.uploadHeartDays(context);        // heart_day
        dataRepository.uploadWatchSports(context);      // watch_sport
        dataRepository.uploadTemperatureDays(context);  // temperature_day
        dataRepository.uploadStressDays(context);
        dataRepository.uploadOxygenDays(context);
        // Runs and rides get the unposted sports of type 1 and type 2, each list read right before
        // its upload.
        dataRepository.uploadRunData(context, dataRepository.listUnpostedType1Sports(context));   // runs
        dataRepository.uploadRideData(context, dataRepository.listUnpostedType2Sports(context));  // rides
        dataRepository.postUsageInfo(context);          // usage info
        // The device row is looked up by the SN stored in preferences; with no row the device
        // update is skipped.
        DeviceContract.Device device = dataRepository.getDeviceByAddress(context, OkUtils.getPreSN());
        if (device != null) {
            dataRepository.updateDevice(context, device);
        }
    }

    /**
     * Nothing in the app talks to Google Fit; the bound state is only logged.
     */
    public void syncGoogleFitIfBound() {
        // "unbind" is what gets logged when the preference was never written.
        String bind = new PrefHelper(context, "beautyCarcat").getPreString("google_fit_bind", "unbind");
        LogUtils.e(TAG, "google fit " + bind);
    }

    /**
     * Posts the local rows when the user is logged in (the uploads check the sharing bits).
     */
    public void syncIfEnabled() {
        MessageUtils messageUtils = WatchApplication.getMessageUtils();
        // Guest sessions are skipped even when isLogin is true.
        if (messageUtils.isLogin() && !messageUtils.isGuest()) {
            markLocalDataPosted();
        }
    }

    public void stopBleService() {
        if (WatchApplication.getWatchManager() != null) {
            // The service class is taken from the running watch manager at run time, so that
            // manager's own class is the one stopped.
            context.stopService(new Intent(context, WatchApplication.getWatchManager().getClass()));
        }
    }

    // ---- test seeders (HomeTestFragment) ----

    public void insertStepRecordNow() {
        // Only today's row; insertTestSteps refreshes the cards itself when daysAgo is 0.
        insertTestSteps(0);
    }

    /**
     * Thirty days of steps, today included.
     */
    public void insertStepRecord() {
        // i from 0 to 29 covers today and the 29 days before it.
        for (int i = 0; i < 30; i++) {
            insertTestSteps(i);
        }
        refreshAllDisplays();
    }

    public void insertTestHeartRecordNow() {
        insertTestHeart(0);
    }

    public void insertTestHeartRecord() {
        // Same span as the step seeder: today and the 29 days before it.
        for (int i = 0; i < 30; i++) {
            insertTestHeart(i);
        }
        refreshAllDisplays();
    }

    /**
     * Today's sleep: 22:00 to 06:00 with one deep block in the middle.
     */
    public void seedSleepToday() {
        WatchSleepBean bean = new WatchSleepBean();
        bean.setSleepDate(dateOf(0));
        List<com.ixtevia.motowatchlite.data.bean.SleepData> segments = new ArrayList<>();
        // The first segment's start, 22:00, becomes sleepStart when saveSleepDay stores this bean.
        segments.add(sleepSegment("2", "22:00", "01:00"));
        segments.add(sleepSegment("3", "01:00", "04:00"));
        segments.add(sleepSegment("2", "04:00", "06:00"));
        bean.setSleepData(segments);
        // 480 total minutes are the 180 deep plus the 300 light; because the total is positive,
        // saveSleepDay sets extraInt to 1.
        bean.setSleepTotalTime(480);
        bean.setSleepDeepTime(180);
        bean.setSleepLightTime(300);
        bean.setSleepWakingNumber(0);
        bean.setTotalTime(360);
        saveSleepDay(bean);
        refreshAllDisplays();
        if (callback != null) {
            callback.setFlags(true, true);
        }
    }

    public void seedSleepSchedule() {
        // Seeds through TestDataUtil2 directly, without saveSleepDay and without a card refresh.
        TestDataUtil2.insertSleepData(context);
        if (callback != null) {
            callback.setFlags(true, true);
        }
    }

    public void fetchStepData(long time) {
        // The server's answer reaches the test screen's info line through InfoObserver.
        dataRepository.fetchStep(context, time, 1, new InfoObserver<>());
    }

    public void fetchSleepData(long time) {
        dataRepository.fetchSleep(context, time, 1, new InfoObserver<>());
    }

    public void fetchRunData(long time) {
        dataRepository.fetchSport(context, time, 1, new InfoObserver<>());
    }

    /**
     * Shows a history download's answer in the test screen's info line.
     */
    public class InfoObserver<T> extends BaseObserver<T> {
        public InfoObserver() {
            super(context, "");
        }

        @Override
        public void onSuccees(BaseEntry<T> entry) throws Exception {
            if (callback != null) {
                // Success also goes through showError: the answer code, a space, then the data as
                // JSON.
                callback.showError(entry.getCode() + " " + GsonUtils.toJson(entry.getData()));
            }
        }

        @Override
        public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            if (callback != null) {
                // String.valueOf turns a null message into "null" instead of throwing.
                callback.showError(String.valueOf(e.getMessage()));
            }
        }
    }

    // ---- receivers ----

    public class DataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context c, Intent intent) {
            // Broadcasts that arrive while callback is null are dropped, so a controller built
            // with the Activity-only constructor ignores them.
            if (intent == null || intent.getAction() == null || callback == null) {
                return;
            }
            switch (intent.getAction()) {
                case "msg_update_plan":
                    updatePlan();
                    break;
                case "msg_update_watch_status":
                    // loading true shows the empty state; otherwise success decides whether the
                    // card is enabled, and a missing extra counts as false.
                    if (intent.getBooleanExtra("loading", false)) {
                        callback.showEmpty();
                    } else {
                        callback.setEnabledState(intent.getBooleanExtra("success", false));
                    }
                    break;
                case "msg_update_SYNC_status":
                    boolean syncing = intent.getBooleanExtra("syncData", false);
                    callback.setLoading(syncing);
                    // When the sync ends the cards are reread, so the rows saved during the sync
                    // appear.
                    if (!syncing) {
                        refreshAllDisplays();
                    }
                    break;
                case "msg_update_sport":
                    refreshSportList();
                    refreshAllDisplays();
                    break;
                case "msg_update_health":
                    refreshAllDisplays();
                    break;
            }
        }
    }

    /**
     * Today's record is kept in one bean and replaces today's row; earlier days are queued in a
     * list that the first broadcast saves and empties.
     */
    public class WatchReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }
            // The beans are read from the application object, where the watch adapter leaves them
            // before broadcasting.
            WatchApplication app = WatchApplication.getInstance();
            switch (intent.getAction()) {
                case "msg_insert_step_today":
                    // Today's bean is saved but not cleared; a later today broadcast finds the
                    // same row by date and overwrites it with newer values.
                    if (app.getMotionBean() != null) saveStepDay(app.getMotionBean());
                    break;
                case "msg_insert_step":
                    for (WatchMotionBean bean : app.getMotionBeans()) saveStepDay(bean);
                    // The queue is emptied after saving, so the next msg_insert_step does not save
                    // the same days again.
                    app.clearMotionBeans();
                    break;
                case "msg_insert_sleep_today":
                    if (app.getSleepBean() != null) saveSleepDay(app.getSleepBean());
                    break;
                case "msg_insert_sleep":
                    for (WatchSleepBean bean : app.getSleepBeans()) saveSleepDay(bean);
                    app.clearSleepBeans();
                    break;
                case "msg_insert_heart_today":
                    if (app.getHeartBean() != null) saveHeartDay(app.getHeartBean());
                    break;
                case "msg_insert_heart":
                    for (WatchHeartBean bean : app.getHeartBeans()) saveHeartDay(bean);
                    app.clearHeartBeans();
                    break;
                case "msg_insert_oxygen_today":
                    if (app.getOxygenBean() != null) saveOxygenDay(app.getOxygenBean());
                    break;
                case "msg_insert_oxygen":
                    for (WatchOxygenBean bean : app.getOxygenBeans()) saveOxygenDay(bean);
                    // Oxygen, watch sport and stress empty the returned lists directly; the other
                    // kinds use the application's clear methods.
                    app.getOxygenBeans().clear();
                    break;
                case "msg_insert_watch_sport":
                    for (WatchSportBean bean : app.getSportBeans()) saveWatchSport(bean);
                    app.getSportBeans().clear();
                    // Sends msg_update_sport so DataReceiver also rebuilds the sport list.
                    app.sendLocalBroadcast(new Intent("msg_update_sport"));
                    break;
                case "msg_insert_stress_today":
                    if (app.getStressBean() != null) saveStressDay(app.getStressBean());
                    break;
                case "msg_insert_stress":
                    for (WatchStressBean bean : app.getStressBeans()) saveStressDay(bean);
                    app.getStressBeans().clear();
                    break;
                case "msg_insert_temperature_today":
                    if (app.getTemperatureBean() != null) saveTemperatureDay(app.getTemperatureBean());
                    break;
                case "msg_insert_temperature":
                    for (WatchTemperatureBean bean : app.getTemperatureBeans()) saveTemperatureDay(bean);
                    app.clearTemperatureBeans();
                    break;
            }
            // Sent after every handled action, so DataReceiver rereads today's cards once the rows
            // are written.
            app.sendLocalBroadcast(new Intent("msg_update_health"));
        }
    }

    // ---- rows ----

    public void saveStepDay(WatchMotionBean bean) {
        // The date string becomes an int day time; the row is found by user, that time and the SN,
        // so each watch keeps its own row per day.
        int time = DateUtils.getStringToDate(bean.getMotionDate());
        StepDayContract.StepDay day = StepDao.findRecord(context, OkUtils.getPreUserId(), time, OkUtils.getPreSN());
        // Only a new row gets its keys set; an existing row keeps its keys and only its values are
        // replaced.
        boolean isNew = day == null;
        if (isNew) {
            day = new StepDayContract().new StepDay();
            day.time = time;
            day.userId = OkUtils.getPreUserId();
            day.sn = OkUtils.getPreSN();
        }
        day.step = bean.getMotionStep();
        day.calories = bean.getMotionCalorie();
        day.distance = bean.getMotionDistance();
        StepDetailsBean details = new StepDetailsBean();
        details.setStep(bean.getMotionData());
        // The hourly steps are stored as the JSON of a StepDetailsBean.
        day.data = GsonUtils.toJson(details);
        // post 0 marks the row unposted, so the next markLocalDataPosted sends it again.
        day.post = 0;
        StepDao.saveRecord(context, day, isNew);
    }

    public void saveSleepDay(WatchSleepBean bean) {
        int time = DateUtils.getStringToDate(bean.getSleepDate());
        int userId = OkUtils.getPreUserId();
        // Sleep rows are matched by user and day only, without the SN, so there is one row per
        // user and night whichever watch sent it.
        SleepDayContract.SleepDay day = SleepDayDao.queryByUserIdAndTime(context, userId, time);
        boolean isNew = day == null;
        if (isNew) {
            day = new SleepDayContract().new SleepDay();
            day.time = time;
            day.userId = userId;
            day.sn = OkUtils.getPreSN();
        }
        day.totalMinutes = bean.getSleepTotalTime();
        day.deepMinutes = bean.getSleepDeepTime();
        day.shallowMinutes = bean.getSleepLightTime();
        day.awakeMinutes = bean.getSleepStayupTime();
        day.awakeTimes = bean.getSleepWakingNumber();
        day.remTimes = bean.getSleepRemTime();
        // extraInt is stored as time_out: the night it counts (1 when there was sleep), which the
        // sleep week sums into its number of nights.
        day.extraInt = bean.getSleepTotalTime() > 0 ? 1 : 0;
        if (bean.getSleepData() != null && !bean.getSleepData().isEmpty()) {
            // sleepStart is the first segment's start; with no segments an existing row keeps its
            // old value and a new row keeps the default.
            day.sleepStart = bean.getSleepData().get(0).getStartTime();
        }
        day.data = GsonUtils.toJson(bean.getSleepData());
        day.post = 0;
        SleepDayDao.saveRecord(context, day, isNew);
    }

    public void saveHeartDay(WatchHeartBean bean) {
        int time = DateUtils.getStringToDate(bean.getWoHeartDate());
        int userId = OkUtils.getPreUserId();
        String sn = OkUtils.getPreSN();
        // findRecordId gives the id of the stored row; a value of 0 or less makes saveRecord
        // insert instead of update.
        int id = HeartRateDao2.findRecordId(context, time, userId, sn);
        // A fresh object is built even when a row exists, so every field of that row is replaced
        // from the bean.
        HeartDayContract.HeartDay day = new HeartDayContract().new HeartDay();
        day.id = id;
        day.time = time;
        day.userId = userId;
        day.sn = sn;
        day.heartDayMax = bean.getWoHeartDayMax();
        day.heartDayMin = bean.getWoHeartDayMin();
        day.heartDayAvg = bean.getWoHeartDayAvg();
        day.heartSleepMax = bean.getWoHeartSleepMax();
        day.heartSleepMin = bean.getWoHeartSleepMin();
        day.heartSleepAvg = bean.getWoHeartSleepAvg();
        day.recentHeart = bean.getWoHeartRecent();
        HeartDetailsBean details = new HeartDetailsBean();
        details.setHeart(bean.getWoHeartData());
        day.data = GsonUtils.toJson(details);
        HeartRateDao2.saveRecord(context, day, id <= 0);
    }

    public void saveOxygenDay(WatchOxygenBean bean) {
        int time = DateUtils.getStringToDate(bean.getWoOxygenDate());
        int userId = OkUtils.getPreUserId();
        String sn = OkUtils.getPreSN();
        int id = OxygenQueries.findRecordId(context, time, userId, sn);
        OxygenDayContract.OxygenDay day = new OxygenDayContract().new OxygenDay();
        day.id = id;
        day.time = time;
        day.userId = userId;
        day.sn = sn;
        day.oxygenDayMax = bean.getWoOxygenDayMax();
        day.oxygenDayMin = bean.getWoOxygenDayMin();
        day.oxygenDayAvg = bean.getWoOxygenDayAvg();
        day.oxygenSleepMax = bean.getWoOxygenSleepMax();
        day.oxygenSleepMin = bean.getWoOxygenSleepMin();
        day.oxygenSleepAvg = bean.getWoOxygenSleepAvg();
        // The most recent reading is kept in extraInt.
        day.extraInt = bean.getWoOxygenRecent();
        // The oxygen screen reads the slots through OxygenDetailsBean's list.
        OxygenDetailsBean details = new OxygenDetailsBean();
        details.setTemperature(bean.getWoOxygenData());
        day.data = GsonUtils.toJson(details);
        OxygenQueries.saveRecord(context, day, id <= 0);
    }

    public void saveStressDay(WatchStressBean bean) {
        int time = DateUtils.getStringToDate(bean.getStressDate());
        int userId = OkUtils.getPreUserId();
        String sn = OkUtils.getPreSN();
        // Same lookup as heart and oxygen: the id found by time, user and SN decides between
        // insert and update.
        int id = StressRecordDao.findRecordId(context, time, userId, sn);
        StressDayContract.StressDay day = new StressDayContract().new StressDay();
        day.id = id;
        day.time = time;
        day.userId = userId;
        day.sn = sn;
        day.stressDayMax = bean.getStressDayMax();
        day.stressDayMin = bean.getStressDayMin();
        day.stressDayAvg = bean.getStressDayAvg();
        day.stressSleepMax = bean.getStressSleepMax();
        day.stressSleepMin = bean.getStressSleepMin();
        day.stressSleepAvg = bean.getStressSleepAvg();
        day.recentStress = bean.getStressRecent();
        StressDetailsBean details = new StressDetailsBean();
        details.setStress(bean.getStressData());
        day.data = GsonUtils.toJson(details);
        StressRecordDao.saveRecord(context, day, id <= 0);
    }

    public void saveTemperatureDay(WatchTemperatureBean bean) {
        int time = DateUtils.getStringToDate(bean.getWoTemperatureDate());
        int userId = OkUtils.getPreUserId();
        String sn = OkUtils.getPreSN();
        // Same pattern again: the row is rebuilt from the bean and an id of 0 or less makes it an
        // insert.
        int id = TemperatureDayDao.findId(context, time, userId, sn);
        TemperatureDayContract.TemperatureDay day = new TemperatureDayContract().new TemperatureDay();
        day.id = id;
        day.time = time;
        day.userId = userId;
        day.sn = sn;
        day.temperatureDayMax = bean.getWoTemperatureDayMax();
        day.temperatureDayMin = bean.getWoTemperatureDayMin();
        day.temperatureDayAvg = bean.getWoTemperatureDayAvg();
        day.temperatureSleepMax = bean.getWoTemperatureSleepMax();
        day.temperatureSleepMin = bean.getWoTemperatureSleepMin();
        day.temperatureSleepAvg = bean.getWoTemperatureSleepAvg();
        day.extraTemperature = bean.getWoTemperatureRecent();
        TemperatureDetailsBean details = new TemperatureDetailsBean();
        details.setTemperature(bean.getWoTemperatureData());
        day.data = GsonUtils.toJson(details);
        TemperatureDayDao.save(context, day, id <= 0);
    }

    public void saveWatchSport(WatchSportBean bean) {
        // Sports are keyed by their full start date and time, not by the day, so several sports on
        // one day get separate rows.
        long startTime = DateUtils.getStringToDateAll(bean.getOffMotionDate());
        int userId = OkUtils.getPreUserId();
        String sn = OkUtils.getPreSN();
        // The lookup uses user, start time and SN, so the same sport sent twice updates its row
        // instead of adding one.
        WatchSportContract.WatchSport sport = SportDao2.getSport(context, userId, startTime, sn);
        boolean isNew = sport == null;
        if (isNew) {
            sport = new WatchSportContract().new WatchSport();
            sport.userId = userId;
            sport.sn = sn;
            sport.startTime = startTime;
        }
        sport.duration = bean.getOffMotionDuration();
        sport.sportType = bean.getOffMotionType();
        sport.sportUIType = bean.getOffMotionUiType();
        sport.calories = bean.getOffMotionCalorie();
        sport.step = bean.getOffMotionStep();
        sport.sportDistance = bean.getOffMotionDiscance();
        sport.sportHR = bean.getOffMotionHeart();
        // A null speed, and likewise a null GPS list below, is stored as an empty string.
        sport.heartOrigin = bean.getSpeed() == null ? "" : bean.getSpeed();
        sport.skippingCount = bean.getSkippingCount();
        sport.gpsDataList = bean.getGpsDataList() == null ? "" : bean.getGpsDataList();
        SportDao2.saveSport(context, sport, isNew);
    }

    // ---- helpers ----

    public final void insertTestSteps(int daysAgo) {
        Random random = new Random();
        List<Integer> hours = new ArrayList<>();
        int total = 0;
        for (int h = 0; h < 24; h++) {
            // Steps only from 7:00 to 21:59, 0 to 899 per hour; calories are total × 0.04 and
            // distance total × 0.7, e.g. 10000 steps give 400 and 7000.
            int step = h >= 7 && h <= 21 ? random.nextInt(900) : 0;
            hours.add(step);
            total += step;
        }
        WatchMotionBean bean = new WatchMotionBean();
        bean.setMotionDate(dateOf(daysAgo));
        bean.setMotionData(hours);
        bean.setMotionStep(total);
        bean.setMotionCalorie(total * 0.04f);
        bean.setMotionDistance(total * 0.7f);
        saveStepDay(bean);
        // Only the seed for today refreshes here; the 30-day loop refreshes once at its end.
        if (daysAgo == 0) refreshAllDisplays();
    }

    public final void insertTestHeart(int daysAgo) {
        Random random = new Random();
        List<Integer> slots = new ArrayList<>();
        int sum = 0;
        int count = 0;
        int max = 0;
        int min = 0;
        int recent = 0;
        // k from 0 to 288 gives 289 slots; every sixth one (0, 6, ..., 288) gets a rate of 60 to
        // 99, so 49 readings, and the other slots are 0.
        for (int k = 0; k <= 288; k++) {
            int rate = k % 6 == 0 ? 60 + random.nextInt(40) : 0;
            slots.add(rate);
            if (rate > 0) {
                sum += rate;
                count++;
                max = Math.max(max, rate);
                // min starts at 0 and takes the first reading, so the zeros of the empty slots
                // never become the minimum.
                min = min == 0 ? rate : Math.min(min, rate);
                recent = rate;
            }
        }
        WatchHeartBean bean = new WatchHeartBean();
        bean.setWoHeartDate(dateOf(daysAgo));
        bean.setWoHeartData(slots);
        // Integer division, e.g. a sum of 3920 over 49 readings gives 80.
        bean.setWoHeartDayAvg(count == 0 ? 0 : sum / count);
        bean.setWoHeartDayMax(max);
        bean.setWoHeartDayMin(min);
        bean.setWoHeartRecent(recent);
        saveHeartDay(bean);
        if (daysAgo == 0) refreshAllDisplays();
    }

    public final com.ixtevia.motowatchlite.data.bean.SleepData sleepSegment(String type, String start, String end) {
        com.ixtevia.motowatchlite.data.bean.SleepData data = new com.ixtevia.motowatchlite.data.bean.SleepData();
        data.setSleep_type(type);
        data.setStartTime(start);
        data.setEndTime(end);
        return data;
    }

    /**
     * yyyy-MM-dd of the day daysAgo days before today.
     */
    public static String dateOf(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        // Going back by DAY_OF_YEAR lets Calendar cross month and year borders, e.g. 3 days before
        // 1 March lands in February.
        calendar.add(Calendar.DAY_OF_YEAR, -daysAgo);
        return DateUtils.getYYMMDD(calendar.getTimeInMillis());
    }

    /**
     * HH:mm of the last watch sync, or "" before the first one.
     */
    public static String lastSyncTime() {
        long time = WatchApplication.getDeviceTools().getLastSyncDataTimeInMills();
        // Zero or below means no sync has happened yet.
        return time > 0 ? DateUtils.getDateDay(time) : "";
    }

    /**
     * Same bands as the stress screen: 1-29 relax, 30-59 normal, 60-79 medium, 80-100 high.
     */
    public final String stressLevel(int stress) {
        if (stress <= 0) {
            return "";
        }
        // For example 29 gives stress_relax, 45 stress_normal, 79 stress_med and 80 stress_high.
        int id = stress < 30 ? R.string.stress_relax : stress < 60 ? R.string.stress_normal
                : stress < 80 ? R.string.stress_med : R.string.stress_high;
        return context.getResources().getString(id);
    }
}
