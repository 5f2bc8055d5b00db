package device.watch;

import android.content.Context;
import android.content.Intent;

import com.ixtevia.motowatchlite.data.bean.AlarmBean;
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

import e8.l_2;

import java.io.File;
import java.util.List;

/**
 * 控制手表
 */
public interface DeviceController {
    /**
     * DeviceCommands offers static helpers with matching names that take a DeviceController, but
     * none of them call its methods.
     */
    int getBatteryLevel();
    void reconnect();
    void disconnectDevice();
    String getFirmwareVersion();
    void startTracking();
    void refreshState();
    void sendNotification(String message, String title, String artist);
    void clearWorkoutData();
    boolean isCharging();
    boolean isCallEnabled();
    boolean isCallActive();
    boolean isMusicControlEnabled();
    boolean isAlarmEnabled();
    boolean isHeartRateEnabled();
    boolean isWristRaiseEnabled();
    boolean isSosEnabled();
    boolean isSosActive();
    boolean isNotificationEnabled();
    boolean isFindPhoneOn();
    boolean isScanning();
    boolean isSyncing();
    boolean isWorkoutActive();
    boolean isLowBattery();
    void setRaiseToWake(boolean isEnable);
    void setDoNotDisturb(boolean isEnable);
    void setAutoConnect(boolean isEnable);
    void setMusicControl(boolean isEnable);
    void setHeartRateMonitor(boolean isEnable);
    void setLanguage(int languageCode);
    void setNotificationEnabled(boolean isEnable);
    void uploadImageWatchFace(File file, int status, FileService.Callback callback);
    void attachContext(Context context);
    void setDataStore(W3DataStoreHelper dataStore);
    void setContext(Context context);
    void setSettings(W3SettingsHelper settings);
    void syncContacts(List<ContactsInfo> contacts, ContactsSyncListener syncContactsCallback);
    void setGoal(int goal);
    void setVibration(boolean isEnable);
    void setContinuousBloodOxygen(boolean isEnable);
    void setDeviceOperator(DeviceOperatorConfig deviceOperator);
    /**
     * Here title comes before artist, while DeviceCommands.pushMusicInfo takes artist before
     * title, so match arguments by name when forwarding.
     */
    void pushMusicInfo(float volume, boolean isPlaying, String title , String artist, float maxVolume);
    void setScreenOn(boolean screenOn);
    void setWeatherAlert(boolean weatherAlert);
    void startBluetoothScan();
    void stopBluetoothScan();
    /**
     * The DeviceCommands counterpart emits one DeviceOperator with monitor state 0 and does not
     * complete.
     */
    l_2<DeviceOperator> getDeviceOperatorState();
    l_2<Boolean> setWearDetection(boolean wearDetection);
    /**
     * The DeviceCommands.requestPairing helper always emits TRUE without contacting the watch.
     */
    l_2<Boolean> requestDevicePairBt3();
    l_2<Object> setSosContacts(List<SosCallInfo> sosContacts);
    l_2<Object> setAutoStress(boolean autoStress);
    l_2<Object> setCalibration(float rate, int state);
    l_2<WorkOutManageInfo> queryWorkOutManageInfo();
    void close();
    void flush();
    l_2<Object> setMeasureMode(boolean enable, int time);
    void setWorkoutRealTimeData(WorkoutRealTimeData healthInfo);
    void setAlarmTime(int id, int type, int hour, int minute, boolean close);
    void startDeviceSync();
    void stopSync();
    void disconnect();
    void unbind();
    void pauseSync();
    void resumeSync();
    void requestSync();
    /**
     * The DeviceCommands counterpart returns null, so callers must handle a null report.
     */
    WorkoutRealTimeDataReport getWorkoutReport();
    void setDataCallback(SportView sportView);
    l_2<Object> setWorkOutManageInfo(WorkOutManageInfo workOutManageInfo);
    void initBluetooth(Context context);
    void pairDevice();
    void handleIntent(Intent intent);
    void clearAlarms();
    void setVolumeLevel(int i);
    void setScreenTimeout(int timeout);
    void setMode(int mode);
    void startService(Context context);
    void sendCommand(String name, int size);
    void release();
    void clearCalibration();
    void cancelPending();
    void clearSosContacts();
    void checkUpdate();
    void prepareDevice();
    void resetDevice();
    /**
     * The start and end of the sleep window each come as a separate hour and minute.
     */
    void setSleepMonitor(boolean enable, int startHour, int startMinute, int endHour, int endMinute);
    void stopTracking();
    void stopMonitoring();
    AlarmBean getAlarm(int i, String str);
}
