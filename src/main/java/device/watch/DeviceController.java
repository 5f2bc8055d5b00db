/*
 * Declares the operations the app uses to drive a watch, and each watch adapter implements it. The
 * abstract methods must be supplied by every adapter. Each default method instead does one of
 * three things: it returns a fixed capability flag, it forwards to a DeviceCommands helper with
 * this as the controller, or it reads and writes state held by WatchApplication. Several defaults
 * chain to other members, so overriding the inner one changes the outer: sync runs startWatchWork,
 * disconnectWatch runs disconnect, isConnected and isDisconnectedOrSyncing read isDeviceConnected,
 * and the isSupport checks for temperature, stress and oxygen read the matching has method.
 */
package device.watch;

import android.content.Context;
import android.content.Intent;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.data.bean.AlarmBean;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.util.W3DataStoreHelper;
import com.ixtevia.motowatchlite.util.W3SettingsHelper;
import com.yc.nadalsdk.bean.ContactsInfo;
import com.yc.nadalsdk.bean.DeviceOperator;
import com.yc.nadalsdk.bean.DeviceOperatorConfig;
import com.yc.nadalsdk.bean.SosCallInfo;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;
import com.yc.nadalsdk.bean.WorkoutRealTimeDataReport;
import com.yc.nadalsdk.listener.ContactsSyncListener;
import com.yc.nadalsdk.listener.FileService;

import sport.SportView;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

/**
 * 控制手表
 * WatchApplication.getWatchManager() hands out the running adapter service of the chosen watch. A
 * method with a body is what an adapter gets when its watch has nothing of its own for the call.
 */
public interface DeviceController {
    void reconnect();
    default void disconnectWatch() {
        disconnect();
    }
    default void refreshDevice() {
    }
    default void clearWatchData() {
    }
    default boolean isSupportBluetoothCall() {
        return false;
    }
    default boolean isSupportTimeCorrection() {
        return false;
    }
    default boolean hasHeartRate() {
        return true;
    }
    default boolean isSupportWatchMode() {
        return true;
    }
    default boolean isSupportTaiwan() {
        return false;
    }
    default boolean isSupportHealthMessage() {
        return true;
    }
    /**
     * Read by isDisconnectedOrSyncing, so an adapter's answer here also decides that combined
     * check.
     */
    boolean isSyncing();
    default void setAutoTest(boolean isEnable) {
    }
    void setTimeFormat24(boolean isEnable);
    void setTemperatureTest(boolean isEnable);
    void setTemperatureFahrenheit(boolean isEnable);
    void setContinuousHeartRate(boolean isEnable);
    default void uploadImageWatchFace(File file, int status, FileService.Callback callback) {
        // The helper this forwards to reads none of its arguments, so the callback is not invoked
        // unless an adapter overrides this.
        DeviceCommands.uploadImageWatchFace(this, file, status, callback);
    }
    default void setDataStore(W3DataStoreHelper dataStore) {
    }
    void startScan(Context context);
    default void setSettings(W3SettingsHelper settings) {
    }
    default void syncContacts(List<ContactsInfo> contacts, ContactsSyncListener syncContactsCallback) {
        // DeviceCommands.syncContacts makes no call on the listener, so this default reports
        // nothing back.
        DeviceCommands.syncContacts(this, contacts, syncContactsCallback);
    }
    default void setStepGoal(int goal) {
    }
    void setTemperatureWarning(boolean isEnable);
    default void setContinuousBloodOxygen(boolean isEnable) {
        // The flag goes to DeviceCommands.setEnabled, which neither stores nor sends it.
        DeviceCommands.setEnabled(this, isEnable);
    }
    default void setDeviceOperator(DeviceOperatorConfig deviceOperator) {
        DeviceCommands.setDeviceOperator(this, deviceOperator);
    }
    default void sendMusicInfo(float volume, boolean isPlaying, String title , String artist, float maxVolume) {
        // Title and artist arrive in that order here but are passed to pushMusicInfo as artist
        // then title, so the pushed song name starts with the artist.
        DeviceCommands.pushMusicInfo(this, volume, isPlaying, artist, title, maxVolume);
    }
    void setDistanceUnitMi(boolean isEnable);
    void setTemperatureTimeDur(boolean isEnable);
    default void startScan() {
        DeviceCommands.startScan(this);
    }
    default void stopScan() {
        DeviceCommands.stopScan(this);
    }
    default Observable<DeviceOperator> getDeviceOperatorState() {
        return DeviceCommands.getDeviceOperatorState(this);
    }
    default Observable<Boolean> requestBtPermission(boolean granted) {
        // Emits the granted flag back unchanged, so the result reflects the caller's input rather
        // than any answer from the watch.
        return DeviceCommands.observeBoolean(this, granted);
    }
    default Observable<Boolean> requestDevicePairBt3() {
        // Emits true on subscription without contacting the watch.
        return DeviceCommands.requestPairing(this);
    }
    default Observable<Object> syncSosContacts(List<SosCallInfo> sosContacts) {
        // The same SOS list is emitted back as the single item.
        return DeviceCommands.createContactsObservable(this, sosContacts);
    }
    default Observable<Object> setAutoStress(boolean autoStress) {
        return DeviceCommands.setAutoStressEnabled(this, autoStress);
    }
    default void adjustTime(String hour, String minute, String second) {
    }
    default Observable<WorkOutManageInfo> queryWorkOutManageInfo() {
        return DeviceCommands.queryWorkOutManageInfo(this);
    }
    default void clearSession() {
        DeviceCommands.clearCache(this);
    }
    default void stopWatchWork() {
    }
    default Observable<Object> setAutoStressPeriod(boolean enable, int time) {
        // Enable and time are passed on, but the emitted item is always Integer 0.
        return DeviceCommands.getStatusCode(this, enable, time);
    }
    default void setWorkoutRealTimeData(WorkoutRealTimeData healthInfo) {
        DeviceCommands.setWorkoutRealTimeData(this, healthInfo);
    }
    void setAlarm(int id, int hour, int minute, int weekFlag, boolean enable);
    void sendSitReminder();
    default void stopSync() {
    }
    void disconnect();
    void unbind();
    default void sync() {
        // Sync only does work when an adapter overrides startWatchWork, whose default body is
        // empty.
        startWatchWork();
    }
    default WorkoutRealTimeDataReport getWorkoutRealTimeDataReport() {
        // The default report is null.
        return DeviceCommands.getWorkoutReport(this);
    }
    default void addDataListener(SportView sportView) {
        DeviceCommands.setCallback(this, sportView);
    }
    default Observable<Object> setWorkOutManageInfo(WorkOutManageInfo workOutManageInfo) {
        // Emits the given info back rather than a reply from the watch.
        return DeviceCommands.setWorkOutManageInfo(this, workOutManageInfo);
    }
    default void initService(Context context) {
    }
    default void sendBindRequest(Context context) {
    }
    default void handleIntent(Intent intent) {
    }
    default void stopAlarmService() {
        DeviceCommands.clearAlarm(this);
    }
    void setHeight(int height);
    void setUploadInterval(int seconds);
    void setSex(int sex);
    void startService(Context context);
    void sendCommand(String text, int type);
    void release();
    void setWeight(int weight);
    void sendDrinkReminder();
    default void onBindStart() {
    }
    default void startWatchWork() {
    }
    void setWatchSchedule(boolean enable, int startHour, int startMinute, int endHour, int endMinute);
    AlarmBean parseAlarm(int i, String str);
    default void init(Context context) {
    }
    void setHand(boolean leftHand);
    void findWatch();
    default void stopFindWatch() {
    }
    default void enterCameraMode() {
    }
    void exitCameraMode();
    int getWatchStatus();
    default void stopService() {
    }
    default void reset() {
        DeviceCommands.resetState(this);
    }
    /**
     * The drink and the sedentary reminder are both sent from the saved reminder settings.
     */
    default void requestDrasaLia() {
        sendDrinkReminder();
        sendSitReminder();
    }
    default boolean hasTemperature() {
        return true;
    }
    default boolean hasOxygen() {
        return true;
    }
    default boolean hasStress() {
        return false;
    }
    default boolean isSupportUnit() {
        return true;
    }
    default boolean isSupportTemperature() {
        // Derived from hasTemperature, so overriding hasTemperature alone changes both answers;
        // stress and oxygen below follow the same pattern.
        return hasTemperature();
    }
    default boolean isSupportStress() {
        return hasStress();
    }
    default boolean isSupportOxygen() {
        return hasOxygen();
    }
    default boolean isSupportOta() {
        return true;
    }
    default boolean isSupportDisturb() {
        return true;
    }
    default boolean isDeviceConnected() {
        // "Connected" here means the application reports a valid serial number through isSnValid,
        // not a live Bluetooth link.
        return WatchApplication.getInstance().isSnValid();
    }
    default boolean isConnected() {
        return isDeviceConnected();
    }
    default boolean isDisconnectedOrSyncing() {
        // True when not connected, or when connected and isSyncing reports a sync; short-circuit
        // evaluation means isSyncing is only consulted while connected.
        return !isDeviceConnected() || isSyncing();
    }
    default String getLastDeviceAddress() {
        // Read from the shared device tools, so every adapter gets the same stored MAC.
        return WatchApplication.getDeviceTools().get_ble_mac();
    }
    default WatchAdapterFactory.WatchType getWatchType() {
        return WatchApplication.getInstance().getWatchType();
    }
    default void sendLocalBroadcast(Intent intent) {
        WatchApplication.getInstance().sendLocalBroadcast(intent);
    }
    default void setDeviceAddress(String deviceAddress) {
        // Address and token are passed on to WatchApplication rather than kept on the adapter.
        WatchApplication.getInstance().setDeviceAddress(deviceAddress);
    }
    default void setDeviceToken(String deviceToken) {
        WatchApplication.getInstance().setDeviceToken(deviceToken);
    }
}
