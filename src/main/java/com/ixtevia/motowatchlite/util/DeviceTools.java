/*
 * Wraps persisted app and watch settings behind typed getter and setter pairs, and nearly all of
 * them read or write one preference key through SpUtils. Many keys get a suffix added at call
 * time: the stored BLE MAC from get_ble_mac(), the stored BLE name from get_ble_name(), or
 * OkUtils.getPreUserId(). Because of that, the same method reaches a different record once those
 * values change. Sync bookkeeping is kept in two forms: a millisecond timestamp that getStartTime
 * turns into a start-time string, and per-category second counts under the LAST_SYNC_* keys.
 * resetLastSyncDataTime rewinds both forms together.
 */
package com.ixtevia.motowatchlite.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.Calendar;

public class DeviceTools {
    /**
     * Context kept for getSharedPreferencesCommon and isNotificationConnected; the SpUtils-backed
     * accessors do not use it.
     */
    private Context context;
    /**
     * Name of the private preferences file opened by getSharedPreferencesCommon; it is static and
     * not final, so every instance shares one value.
     */
    private static String DeviceXml = "demo_zhbracelet_device_tools";

    /**
     * Key for the all-data sync point. Like the four keys below it, it holds a time in seconds as
     * an int, read by getLastSyncDataUtcTime and rewound by resetLastSyncDataTime; these keys
     * carry no MAC or user suffix.
     */
    public static final String LAST_SYNC_ALL_DATA = "lastSyncAllDeviceDataTime";

    public static final String LAST_SYNC_FITNESS = "lastSyncFitnessHistoryDataTime";

    public static final String LAST_SYNC_SLEEP = "lastSyncSleepHistoryDataTime";

    public static final String LAST_SYNC_WORKOUT = "lastSyncWorkoutHistoryDataTime";

    public static final String LAST_SYNC_STRESS = "lastSyncStressHistoryDataTime";

    public DeviceTools(Context context) {
        this.context = context;
    }

    /**
     * Opens the file named by DeviceXml in MODE_PRIVATE; none of the accessors in this class read
     * through this object, they go through SpUtils instead.
     */
    public SharedPreferences getSharedPreferencesCommon() {
        return context.getSharedPreferences(DeviceXml, context.MODE_PRIVATE);
    }

    // 设备开始同步数据时间,7天内
    public String getLastSyncDataTime() {
        // Reads the millisecond time saved by setLastSyncDataTime for the currently stored MAC,
        // asking with 0 as fallback, and leaves it to getStartTime to decide whether it is recent
        // enough to use.
        long time = SpUtils.getPrefLong("lastSyncDataTime" + get_ble_mac(), 0);
        return getStartTime(time);
    }

    /**
     * Picks the sync start as a formatted string: the stored time when it is positive, in the past
     * and under seven days old, otherwise the result of DateUtils.getOldDate(7).
     */
    public String getStartTime(long time) {
        // The fallback is computed first, so each rejected case (zero, future or too old) simply
        // leaves it in place.
        String startTime = DateUtils.getOldDate(7);

        if (time > 0) {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // A time at or after now, for example after the clock was set back, fails this test
            // and keeps the fallback.
            if (currentTime > time) {
                long time1 = currentTime - time;
                // The limit is 7*24*3600*1000 = 604,800,000 ms. A time saved two days ago gives
                // 172,800,000, which passes and is formatted; one saved exactly seven days ago is
                // not below the limit and falls back.
                if (time1 < 7 * 24 * 3600 * 1000L) {
                    startTime = DateUtils.getDateyyyyMMddHHmm(time);
                }
            }
        }
        return startTime;
    }

    /**
     * The key depends on get_ble_mac() at call time, so the MAC must already be stored for this
     * write to land under the record later reads use.
     */
    public void setLastSyncDataTime(long currentTime) {
        SpUtils.setSettingLong("lastSyncDataTime" + get_ble_mac(), currentTime);
    }

    /**
     * Same key as getLastSyncDataTime, but returns the raw milliseconds instead of a formatted
     * start string.
     */
    public long getLastSyncDataTimeInMills() {
        return SpUtils.getPrefLong("lastSyncDataTime" + get_ble_mac(), 0);
    }

    /**
     * Accepts any key, normally one of the LAST_SYNC_* constants; the value is in seconds, not
     * milliseconds.
     */
    public void setLastSyncDataUtcTime(String key, int time) {
        SpUtils.setPrefInt(key, time);
    }

    public int getLastSyncDataUtcTime(String key) {
        // The fallback is CalendarUtils.getTimesmorning() minus 604,800,000 ms, divided by 1000 to
        // give seconds and narrowed to int, so an unset key reports a point seven days before that
        // reference.
        int startUtcTime = (int) ((CalendarUtils.getTimesmorning() - 7 * 24 * 3600 * 1000L) / 1000);
        return SpUtils.getPrefInt(key, startUtcTime);
    }

    /**
     * Rewinds every sync record for the device whose MAC is currently stored.
     */
    public void resetLastSyncDataTime() {
        // Same seven-days-back second value as the fallback in getLastSyncDataUtcTime, computed
        // once so all five keys get the identical start.
        int startUtcTime = (int) ((CalendarUtils.getTimesmorning() - 7 * 24 * 3600 * 1000L) / 1000);
        setLastSyncDataUtcTime(LAST_SYNC_ALL_DATA, startUtcTime);
        setLastSyncDataUtcTime(LAST_SYNC_FITNESS, startUtcTime);
        setLastSyncDataUtcTime(LAST_SYNC_SLEEP, startUtcTime);
        setLastSyncDataUtcTime(LAST_SYNC_WORKOUT, startUtcTime);
        setLastSyncDataUtcTime(LAST_SYNC_STRESS, startUtcTime);
        // Zero makes getStartTime skip the stored time and return the seven-days-old default on
        // the next read.
        setLastSyncDataTime(0);
    }

    /**
     * 判断是否开启了通知监听权限
     */
    public boolean isNotificationConnected() {
        // Queries the system setting on each call rather than any stored flag, using the Context
        // given to the constructor.
        return notificationListenerIsEnable(context);
    }

    public void setNotificationConnected(boolean type) {
        SpUtils.setPrefBoolean("notification_connected", type);
    }

    public boolean notificationListenerIsEnable(Context context) {
        String pkgName = context.getPackageName();
        // Reads the secure setting that lists enabled notification listener components;
        // Settings.Secure.getString returns null when it is not set.
        final String flat = Settings.Secure.getString(
                context.getContentResolver(),
                "enabled_notification_listeners");
        if (flat != null) {
            // A plain substring test: true whenever the package name occurs anywhere in the listed
            // string.
            return flat.contains(pkgName);
        }
        // A missing setting is treated as not enabled.
        return false;
    }

    public Boolean isDeviceUidMotoOnly() {
        // Asked with false as fallback; the Boolean flags below follow the same pattern.
        return SpUtils.getPrefBoolean("isDeviceUidMotoOnly", false);
    }

    public void setDeviceUidMotoOnly(Boolean isDeviceUidMotoOnly) {
        SpUtils.setPrefBoolean("isDeviceUidMotoOnly", isDeviceUidMotoOnly);
    }

    public Boolean isDeviceClickReset() {
        return SpUtils.getPrefBoolean("DeviceClickReset", false);
    }

    public void setDeviceClickReset(Boolean isReset) {
        SpUtils.setPrefBoolean("DeviceClickReset", isReset);
    }

    public Boolean isDeviceOtaNeedReset() {
        return SpUtils.getPrefBoolean("DeviceOtaNeedReset", false);
    }

    public void setDeviceOtaNeedReset(Boolean isReset) {
        SpUtils.setPrefBoolean("DeviceOtaNeedReset", isReset);
    }

    /**
     * The OTA keys from here append get_ble_name() rather than the MAC, so they follow whichever
     * device name is stored at the moment of the call.
     */
    public long getOtaTimeInMillis() {
        return SpUtils.getPrefLong("OtaTime" + get_ble_name(), 0);
    }

    public void setOtaTimeInMillis(long millis) {
        SpUtils.setSettingLong("OtaTime" + get_ble_name(), millis);
    }

    public int getOtaNeedXXXHour() {
        // Asked with 0 as fallback for a device name with nothing recorded.
        return SpUtils.getPrefInt("NeedXXXHour" + get_ble_name(), 0);
    }

    public void setOtaNeedXXXHour(int hour) {
        SpUtils.setPrefInt("NeedXXXHour" + get_ble_name(), hour);
    }

    public String getOtaStepDay() {
        // The string records are asked with an empty-string fallback, so callers should test for
        // empty text rather than null.
        return SpUtils.getPrefString("OtaStepDay" + get_ble_name(), "");
    }

    public void setOtaStepDay(String stepDay) {
        SpUtils.setPrefString("OtaStepDay" + get_ble_name(), stepDay);
    }

    public String getOtaStepOneDayAllInfo() {
        return SpUtils.getPrefString("StepOneDayAllInfo" + get_ble_name(), "");
    }

    public void setOtaStepOneDayAllInfo(String allInfo) {
        SpUtils.setPrefString("StepOneDayAllInfo" + get_ble_name(), allInfo);
    }

    public String getOtaHeartDay() {
        return SpUtils.getPrefString("OtaHeartDay" + get_ble_name(), "");
    }

    public void setOtaHeartDay(String stepDay) {
        SpUtils.setPrefString("OtaHeartDay" + get_ble_name(), stepDay);
    }


    public String getMoto120OtaStepDayInfo() {
        // Kept under its own key prefix, separate from StepOneDayAllInfo, though both are suffixed
        // with the device name.
        return SpUtils.getPrefString("Moto120StepOneDayAllInfo" + get_ble_name(), "");
    }

    public void setMoto120OtaStepDayInfo(String allInfo) {
        SpUtils.setPrefString("Moto120StepOneDayAllInfo" + get_ble_name(), allInfo);
    }

    //设备typestring
    public String get_device_string_type() {
        return SpUtils.getPrefString("device_string_type", "");
    }

    public void set_device_string_type(String type) {
        SpUtils.setPrefString("device_string_type", type);
    }

    //设备类型
    public int get_device_type() {
        // Asked with 0 as fallback when no type has been saved.
        return SpUtils.getPrefInt("device_type", 0);
    }

    public void set_device_type(int type) {
        SpUtils.setPrefInt("device_type", type);
    }

    //moto设备版本
    public int get_device_moto_version() {
        return SpUtils.getPrefInt("device_moto_version", 0);
    }

    public void set_device_moto_version(int type) {
        SpUtils.setPrefInt("device_moto_version", type);
    }

    //设备id
    public String get_device_id() {
        return SpUtils.getPrefString("device_id", "");
    }

    public void set_device_id(String id) {
        SpUtils.setPrefString("device_id", id);
    }

    //设备mac地址
    public String get_ble_mac() {
        // This value suffixes the sync-time keys; changing it moves getLastSyncDataTime,
        // setLastSyncDataTime and getLastSyncDataTimeInMills to another record.
        return SpUtils.getPrefString("ble_mac", "");
    }

    public void set_ble_mac(String mac) {
        SpUtils.setPrefString("ble_mac", mac);
    }

    //设备名称
    public String get_ble_name() {
        // Suffix for the OTA and Update*Time keys; storing a new name moves those reads to a
        // different record.
        return SpUtils.getPrefString("ble_name", "");
    }

    public void set_ble_name(String name) {
        SpUtils.setPrefString("ble_name", name);
    }

    //设备电量
    public int get_device_battery() {
        // The fallback is -1, so an unset value can be told apart from a stored 0.
        return SpUtils.getPrefInt("device_battery", -1);
    }

    public void set_device_battery(int type) {
        SpUtils.setPrefInt("device_battery", type);
    }

    //设备持续心率测试
    public boolean get_device_continuousHr() {
        // The key spelling differs from the method name; renaming either side without migrating
        // would lose values already stored.
        return SpUtils.getPrefBoolean("device_continousHr", false);
    }

    public void set_device_continuousHr(boolean type) {
        SpUtils.setPrefBoolean("device_continousHr", type);
    }

    //设备版本
    public String get_device_version() {
        return SpUtils.getPrefString("device_version", "");
    }

    public void set_device_version(String version) {
        SpUtils.setPrefString("device_version", version);
    }

    /**
     * 获取最新设备版本号
     */
    public String get_device_new_version() {
        return SpUtils.getPrefString("device_new_version", "");
    }

    public void set_device_new_version(String version) {
        SpUtils.setPrefString("device_new_version", version);
    }

    public int get_permission() {
        return SpUtils.getPrefInt("watch_permission", 0);
    }

    public void set_permission(int permission) {
        SpUtils.setPrefInt("watch_permission", permission);
    }

    //连接类型
    public String getWatchConnectType() {
        // Asked with a fixed non-empty fallback string instead of the empty default most string
        // getters use.
        return SpUtils.getPrefString("watch_connect_type", "UTE");
    }

    public void setWatchConnectType(String watch_connect_type) {
        SpUtils.setPrefString("watch_connect_type", watch_connect_type);
    }

    //邮箱
    public String getEmail() {
        return SpUtils.getPrefString("watch_email", "");
    }

    public void setEmail(String password) {
        SpUtils.setPrefString("watch_email", password);
    }


    public float get_sleep_sun_time() {
        // The fallback is 1.5*60 = 90.0.
        return SpUtils.getPrefFloat("set_sleep_sun_time", (float) 1.5 * 60);
    }

    public void set_sleep_sun_time(float age) {
        SpUtils.setPrefFloat("set_sleep_sun_time", age);
    }

    public float get_sleep_moon_time() {
        // The fallback is 8*60 = 480.0, the same figure as the string default of get_sleep_plan.
        return SpUtils.getPrefFloat("set_sleep_moon_time", (float) 8 * 60);
    }

    public void set_sleep_moon_time(float stature) {
        SpUtils.setPrefFloat("set_sleep_moon_time", stature);
    }

    //第三方登录状态
    public int get_other_login_type() {
        return SpUtils.getPrefInt("benio_otherlogintype", 0);
    }

    public void set_other_login_type(int type) {
        SpUtils.setPrefInt("benio_otherlogintype", type);
    }

    //是否公制
    public boolean get_height_choose() {
        // The fallback is true for this flag and for both weight flags below.
        return SpUtils.getPrefBoolean("watch_height_choose", true);
    }

    public void set_height_choose(boolean choose) {
        SpUtils.setPrefBoolean("watch_height_choose", choose);
    }

    public boolean get_weight_choose() {
        return SpUtils.getPrefBoolean("watch_weight_choose", true);
    }

    public void set_weight_choose(boolean choose) {
        SpUtils.setPrefBoolean("watch_weight_choose", choose);
    }

    public boolean get_weight_choose1() {
        return SpUtils.getPrefBoolean("watch_weight_choose1", true);
    }

    public void set_weight_choose1(boolean choose) {
        SpUtils.setPrefBoolean("watch_weight_choose1", choose);
    }

    public void set_upload_data(int upload_data) {
        SpUtils.setPrefInt("upload_data", upload_data);
    }

    public int get_upload_data() {
        // The fallback is 1800; this key takes no user suffix.
        return SpUtils.getPrefInt("upload_data", 1800);
    }

    public void set_telephony_manager(boolean telephony_manager) {
        SpUtils.setPrefBoolean("telephony_manager", telephony_manager);
    }

    public boolean get_telephony_manager() {
        return SpUtils.getPrefBoolean("telephony_manager", false);
    }

    public int get_upload_step() {
        // Most upload_* keys append OkUtils.getPreUserId(), so each user keeps separate values;
        // upload_data, upload_oxygen, upload_temperature, upload_temperature_period and
        // upload_period carry no suffix.
        return SpUtils.getPrefInt("upload_step" + OkUtils.getPreUserId(), 0);
    }

    public void set_upload_step(int upload_step) {
        SpUtils.setPrefInt("upload_step" + OkUtils.getPreUserId(), upload_step);
    }

    public int get_upload_sleep() {
        return SpUtils.getPrefInt("upload_sleep" + OkUtils.getPreUserId(), 0);
    }

    public void set_upload_sleep(int upload_sleep) {
        SpUtils.setPrefInt("upload_sleep" + OkUtils.getPreUserId(), upload_sleep);
    }

    public int get_upload_oxygen() {
        // Shared across users, unlike upload_oxygen_time; the fallback is 60.
        return SpUtils.getPrefInt("upload_oxygen", 60);
    }

    public void set_upload_oxygen(int upload_oxygen) {
        SpUtils.setPrefInt("upload_oxygen", upload_oxygen);
    }

    public int get_upload_bike() {
        return SpUtils.getPrefInt("upload_bike" + OkUtils.getPreUserId(), 0);
    }

    public void set_upload_bike(int upload_bike) {
        SpUtils.setPrefInt("upload_bike" + OkUtils.getPreUserId(), upload_bike);
    }

    public int get_upload_run() {
        return SpUtils.getPrefInt("upload_run" + OkUtils.getPreUserId(), 0);
    }

    public void set_upload_run(int upload_run) {
        SpUtils.setPrefInt("upload_run" + OkUtils.getPreUserId(), upload_run);
    }

    public int get_upload_heart() {
        return SpUtils.getPrefInt("upload_heart" + OkUtils.getPreUserId(), 0);
    }

    public void set_upload_heart(int upload_heart) {
        SpUtils.setPrefInt("upload_heart" + OkUtils.getPreUserId(), upload_heart);
    }

    public int get_upload_watch_sport() {
        return SpUtils.getPrefInt("upload_watch_sport" + OkUtils.getPreUserId(), 0);
    }

    public void set_upload_watch_sport(int upload_watch_sport) {
        SpUtils.setPrefInt("upload_watch_sport" + OkUtils.getPreUserId(), upload_watch_sport);
    }

    public int get_upload_oxygen_time() {
        return SpUtils.getPrefInt("upload_oxygen_time" + OkUtils.getPreUserId(), 0);
    }

    public void set_upload_oxygen_time(int upload_oxygen_time) {
        SpUtils.setPrefInt("upload_oxygen_time" + OkUtils.getPreUserId(), upload_oxygen_time);
    }

    public int get_upload_temperature_time() {
        return SpUtils.getPrefInt("upload_temperature_time" + OkUtils.getPreUserId(), 0);
    }

    public void set_upload_temperature_time(int upload_temperature_time) {
        SpUtils.setPrefInt("upload_temperature_time" + OkUtils.getPreUserId(), upload_temperature_time);
    }

    public int get_upload_stress_time() {
        return SpUtils.getPrefInt("upload_stress_time" + OkUtils.getPreUserId(), 0);
    }

    public void set_upload_stress_time(int upload_stress_time) {
        SpUtils.setPrefInt("upload_stress_time" + OkUtils.getPreUserId(), upload_stress_time);
    }

    public String get_upload_temperature() {
        // Kept as text rather than a number, with "37.3" as the fallback.
        return SpUtils.getPrefString("upload_temperature", "37.3");
    }

    public void set_upload_temperature(String upload_temperature) {
        SpUtils.setPrefString("upload_temperature", upload_temperature);
    }

    public int get_temperature_period() {
        // An int with fallback 10, whereas get_upload_period keeps its period as a display string.
        return SpUtils.getPrefInt("upload_temperature_period", 10);
    }

    public void set_temperature_period(int upload_temperature_period) {
        SpUtils.setPrefInt("upload_temperature_period", upload_temperature_period);
    }

    public String get_upload_period() {
        // The fallback is a display string with a unit word, not a number, so it cannot be read as
        // the int period above.
        return SpUtils.getPrefString("upload_period", "10分钟");
    }

    public void set_upload_period(String upload_period) {
        SpUtils.setPrefString("upload_period", upload_period);
    }

    public String get_sleep_plan() {
        // Per-user string with fallback "480", matching the 480.0 fallback of get_sleep_moon_time.
        return SpUtils.getPrefString("upload_sleepPlan" + OkUtils.getPreUserId(), "480");
    }

    public void set_sleep_plan(String upload_sleepPlan) {
        SpUtils.setPrefString("upload_sleepPlan" + OkUtils.getPreUserId(), upload_sleepPlan);
    }

    public String getWeightLb() {
        // Stored as text with "60" as the fallback, and shared across users.
        return SpUtils.getPrefString("watch_weight_lb", "60");
    }

    public void setWeightLb(String setWeightLb) {
        SpUtils.setPrefString("watch_weight_lb", setWeightLb);
    }

    //app推送消息通知
    public int get_msg_int() {
        // Per-user value, with 0 as fallback.
        return SpUtils.getPrefInt("msg_int" + OkUtils.getPreUserId(), 0);
    }

    public void set_msg_int(int msg_int) {
        SpUtils.setPrefInt("msg_int" + OkUtils.getPreUserId(), msg_int);
    }

    public int get_screen_width() {
        return SpUtils.getPrefInt("screen_width", 0);
    }

    public void set_screen_width(int screen_width) {
        SpUtils.setPrefInt("screen_width", screen_width);
    }

    public int get_screen_height() {
        return SpUtils.getPrefInt("screen_height", 0);
    }

    public void set_screen_height(int screen_height) {
        SpUtils.setPrefInt("screen_height", screen_height);
    }

    public int get_post_face() {
        // Per-user marker, with 0 as fallback; the string key written below pairs with it under
        // the same user suffix.
        return SpUtils.getPrefInt("post_face" + OkUtils.getPreUserId(), 0);
    }

    public void set_post_face(int sign) {
        SpUtils.setPrefInt("post_face" + OkUtils.getPreUserId(), sign);
    }

    public void set_qiniu_key(String key) {
        // Writes the key read by the getter that follows, both suffixed with the current user id.
        SpUtils.setPrefString("post_face_qiniu" + OkUtils.getPreUserId(), key);
    }

    public String get_qiniuKey() {
        return SpUtils.getPrefString("post_face_qiniu" + OkUtils.getPreUserId(), "");
    }

    public String getLatitude() {
        return SpUtils.getPrefString("watch_latitude", "");
    }

    public void setLatitude(String latitude) {
        SpUtils.setPrefString("watch_latitude", latitude);
    }

    public String getLongitude() {
        return SpUtils.getPrefString("watch_longitude", "");
    }

    public void setLongitude(String location) {
        SpUtils.setPrefString("watch_longitude", location);
    }

    public String getSportReflash() {
        return SpUtils.getPrefString("watch_sport_reflash", "1983-12-29");
    }

    public void setSportReflash(String sport_reflash) {
        SpUtils.setPrefString("watch_sport_reflash", sport_reflash);
    }

    public int get_user_id() {
        return SpUtils.getPrefInt("benio_user_id", 0);
    }

    public void set_user_id(int userId) {
        SpUtils.setPrefInt("benio_user_id", userId);
    }

    public long getUpdateStepTimeInMillis() {
        // The Update*Time values are milliseconds keyed by get_ble_name(), asked with 0 as
        // fallback and written through setSettingLong like the other long records.
        return SpUtils.getPrefLong("UpdateStepTime" + get_ble_name(), 0);
    }

    public void setUpdateStepTimeInMillis(long millis) {
        SpUtils.setSettingLong("UpdateStepTime" + get_ble_name(), millis);
    }

    public long getUpdateSportTimeInMillis() {
        return SpUtils.getPrefLong("UpdateSportTime" + get_ble_name(), 0);
    }

    public void setUpdateSportTimeInMillis(long millis) {
        SpUtils.setSettingLong("UpdateSportTime" + get_ble_name(), millis);
    }

    public long getUpdateSleepTimeInMillis() {
        return SpUtils.getPrefLong("UpdateSleepTime" + get_ble_name(), 0);
    }

    public void setUpdateSleepTimeInMillis(long millis) {
        SpUtils.setSettingLong("UpdateSleepTime" + get_ble_name(), millis);
    }

    public long getUpdateHeartTimeInMillis() {
        return SpUtils.getPrefLong("UpdateHeartTime" + get_ble_name(), 0);
    }

    public void setUpdateHeartTimeInMillis(long millis) {
        SpUtils.setSettingLong("UpdateHeartTime" + get_ble_name(), millis);
    }

    /********************用户配置对应********************/
    public boolean isUserInfoEnable() {
        // The four user_*_data flags take no user suffix, while the user_info_post,
        // user_get_scroll and user_get_* flags below do.
        return SpUtils.getPrefBoolean("user_info_data", false);
    }

    public void setUserInfoEnable(boolean isEnable) {
        SpUtils.setPrefBoolean("user_info_data", isEnable);
    }

    public boolean isUserSportEnable() {
        return SpUtils.getPrefBoolean("user_sport_data", false);
    }

    public void setUserSportEnable(boolean isEnable) {
        SpUtils.setPrefBoolean("user_sport_data", isEnable);
    }

    public boolean isUserHealthEnable() {
        return SpUtils.getPrefBoolean("user_health_data", false);
    }

    public void setUserHealthEnable(boolean isEnable) {
        SpUtils.setPrefBoolean("user_health_data", isEnable);
    }

    public boolean isUserAppEnable() {
        return SpUtils.getPrefBoolean("user_app_data", false);
    }

    public void setUserAppEnable(boolean isEnable) {
        SpUtils.setPrefBoolean("user_app_data", isEnable);
    }

    public int getStressTestPeriod() {
        // The fallback is 60; this key is shared across users.
        return SpUtils.getPrefInt("stressTestPeriod", 60);
    }

    public void setStressTestPeriod(int period) {
        SpUtils.setPrefInt("stressTestPeriod", period);
    }

    public boolean isUserInfoPost() {
        // Unlike the other per-user flags in this class, this one falls back to true.
        return SpUtils.getPrefBoolean("user_info_post" + OkUtils.getPreUserId(), true);
    }

    public void setUserInfoPost(boolean isEnable) {
        SpUtils.setPrefBoolean("user_info_post" + OkUtils.getPreUserId(), isEnable);
    }

    public void setScroll(boolean isEnable) {
        SpUtils.setPrefBoolean("user_get_scroll" + OkUtils.getPreUserId(), isEnable);
    }

    public boolean isScroll() {
        return SpUtils.getPrefBoolean("user_get_scroll" + OkUtils.getPreUserId(), false);
    }

    public void setUserGetDevice(boolean isEnable) {
        SpUtils.setPrefBoolean("user_get_device" + OkUtils.getPreUserId(), isEnable);
    }

    public boolean isUserGetDevice() {
        return SpUtils.getPrefBoolean("user_get_device" + OkUtils.getPreUserId(), false);
    }

    public void setUserGetHeart(boolean isEnable) {
        SpUtils.setPrefBoolean("user_get_heart" + OkUtils.getPreUserId(), isEnable);
    }

    public boolean isUserGetHeart() {
        return SpUtils.getPrefBoolean("user_get_heart" + OkUtils.getPreUserId(), false);
    }

    public void setUserGetStress(boolean isEnable) {
        SpUtils.setPrefBoolean("user_get_stress" + OkUtils.getPreUserId(), isEnable);
    }

    public boolean isUserGetStress() {
        return SpUtils.getPrefBoolean("user_get_stress" + OkUtils.getPreUserId(), false);
    }

    public void setUserGetStep(boolean isEnable) {
        SpUtils.setPrefBoolean("user_get_step" + OkUtils.getPreUserId(), isEnable);
    }

    public boolean isUserGetStep() {
        return SpUtils.getPrefBoolean("user_get_step" + OkUtils.getPreUserId(), false);
    }

    public void setUserGetSleep(boolean isEnable) {
        SpUtils.setPrefBoolean("user_get_sleep" + OkUtils.getPreUserId(), isEnable);
    }

    public boolean isUserGetSleep() {
        return SpUtils.getPrefBoolean("user_get_sleep" + OkUtils.getPreUserId(), false);
    }

    public void setUserGetOxygen(boolean isEnable) {
        SpUtils.setPrefBoolean("user_get_oxygen" + OkUtils.getPreUserId(), isEnable);
    }

    public boolean isUserGetOxygen() {
        return SpUtils.getPrefBoolean("user_get_oxygen" + OkUtils.getPreUserId(), false);
    }

    public void setUserGetRun(boolean isEnable) {
        SpUtils.setPrefBoolean("user_get_run" + OkUtils.getPreUserId(), isEnable);
    }

    public boolean isUserGetRun() {
        return SpUtils.getPrefBoolean("user_get_run" + OkUtils.getPreUserId(), false);
    }

    public void setUserGetBike(boolean isEnable) {
        SpUtils.setPrefBoolean("user_get_bike" + OkUtils.getPreUserId(), isEnable);
    }

    public boolean isUserGetBike() {
        return SpUtils.getPrefBoolean("user_get_bike" + OkUtils.getPreUserId(), false);
    }

    public void setUserGetWatchSport(boolean isEnable) {
        SpUtils.setPrefBoolean("user_get_watch_sport" + OkUtils.getPreUserId(), isEnable);
    }

    public boolean isUserGetWatchSport() {
        return SpUtils.getPrefBoolean("user_get_watch_sport" + OkUtils.getPreUserId(), false);
    }

    public void setUserGetTemperature(boolean isEnable) {
        SpUtils.setPrefBoolean("user_get_temperature" + OkUtils.getPreUserId(), isEnable);
    }

    public boolean isUserGetTemperature() {
        return SpUtils.getPrefBoolean("user_get_temperature" + OkUtils.getPreUserId(), false);
    }

    //是否寻找手环
    public boolean isFindWatch() {
        // Not per-user; the fallback is false.
        return SpUtils.getPrefBoolean("user_find_watch", false);
    }

    public void setFindWatch(boolean isFind) {
        SpUtils.setPrefBoolean("user_find_watch", isFind);
    }

    public void setAlarmOnce(int postion, int value) {
        // The position is appended to the key, so position 2 writes alarmOnce2; each slot is
        // independent and no range is checked.
        SpUtils.setPrefInt("alarmOnce" + postion, value);
    }

    public int getAlarmOnce(int postion) {
        return SpUtils.getPrefInt("alarmOnce" + postion, 0);
    }

    public void setAlarmOpenClose(int postion, boolean value) {
        // Same per-slot scheme as alarmOnce; a slot never written reads as false.
        SpUtils.setPrefBoolean("alarmOpenClose" + postion, value);
    }

    public boolean getAlarmOpenClose(int postion) {
        return SpUtils.getPrefBoolean("alarmOpenClose" + postion, false);
    }
}
