// Stand-in for the watch SDK (UTE pedometer SDK command writer).
package com.yc.pedometer.sdk;

import android.content.Context;
import android.content.Intent;

import com.yc.pedometer.info.HeartRecord;
import com.yc.pedometer.info.SportItem;
import com.yc.pedometer.info.SportRecord;
import com.yc.pedometer.info.WeatherForecast;
import com.yc.pedometer.listener.SportDataListener;
import com.yc.pedometer.utils.CalendarUtils;
import com.yc.pedometer.utils.GlobalVariable;
import com.yc.pedometer.utils.MusicPushInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.DeviceConfig;
import watchsim.SimulatedWatch;

/**
 * Writes commands to the watch. What is sent is kept in the simulated watch's settings; every
 * command is answered through the result callback (see BleResultCallback.onResult for the codes),
 * and syncs hand the watch's records over to the SDK database (DialInfoDao). Several commands
 * have a second name used by older adapters.
 */
public class DeviceCommander {

    public static final int SETTING_WRITTEN = 27;
    public static DeviceCommander instance;
    public Context context;

    /** The one writer; it sends its broadcasts through the application of the latest caller. */
    public static synchronized DeviceCommander getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceCommander();
        }
        if (context != null) {
            instance.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        }
        return instance;
    }

    public static DeviceCommander from(Context context) {
        return getInstance(context);
    }

    public static DeviceCommander getCommander(Context context) {
        return getInstance(context);
    }

    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    public static byte[] toBytes(String hex) {
        return hexToBytes(hex);
    }

    public static byte[] parseHex(String hex) {
        return hexToBytes(hex);
    }

    SimulatedWatch watch() {
        return SimulatedWatch.get();
    }

    /** Keeps a setting on the watch and acknowledges it with the given status code. */
    void write(String key, Object value, int status) {
        watch().put(key, value);
        BluetoothLeService.result(status);
    }

    // Time, language, units, profile

    public void syncTime() {
        write("time", System.currentTimeMillis(), 6);
    }

    public void syncLanguage(int language) {
        write("language", language, 78);
    }

    /** Answers 78; the watch keeps the language last sent under "language". */
    public void queryLanguage() {
        BluetoothLeService.result(78);
    }

    /** unit: 1 metric, 2 imperial; hourFormat: 1 = 24 h, 2 = 12 h. */
    public void sendUnitAndHourFormat(int unit, int hourFormat) {
        watch().put("unit", unit);
        write("hourFormat", hourFormat, SETTING_WRITTEN);
    }

    public void setTimeFormat(int unit, int hourFormat) {
        sendUnitAndHourFormat(unit, hourFormat);
    }

    public void sendUserInfo(int height, int weight, int raiseToWake, int stepGoal, boolean leftHand,
                             boolean option1, int maxHeartRate, boolean heartAlarm, int sedentaryMinutes,
                             boolean option2, boolean option3, int minHeartRate, int temperatureUnit,
                             boolean option4) {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("height", height);
        profile.put("weight", weight);
        profile.put("raiseToWake", raiseToWake);
        profile.put("stepGoal", stepGoal);
        profile.put("leftHand", leftHand);
        profile.put("option1", option1);
        profile.put("maxHeartRate", maxHeartRate);
        profile.put("heartAlarm", heartAlarm);
        profile.put("sedentaryMinutes", sedentaryMinutes);
        profile.put("option2", option2);
        profile.put("option3", option3);
        profile.put("minHeartRate", minHeartRate);
        profile.put("temperatureUnit", temperatureUnit);
        profile.put("option4", option4);
        watch().put("stepGoal", stepGoal);
        watch().put("leftHand", leftHand);
        write("profile", profile, 8);
    }

    public void sendUserProfile(int height, int weight, int raiseToWake, int stepGoal, boolean leftHand,
                                boolean option1, int maxHeartRate, boolean heartAlarm, int sedentaryMinutes,
                                boolean option2, boolean option3, int minHeartRate, int temperatureUnit,
                                boolean option4) {
        sendUserInfo(height, weight, raiseToWake, stepGoal, leftHand, option1, maxHeartRate, heartAlarm,
                sedentaryMinutes, option2, option3, minHeartRate, temperatureUnit, option4);
    }

    public void sendDeviceConfig(DeviceConfig config) {
        if (config.stepGoal > 0) {
            watch().put("stepGoal", config.stepGoal);
        }
        write("config", config, 8);
    }

    public void setDeviceConfig(DeviceConfig config) {
        sendDeviceConfig(config);
    }

    public void sendConfig(DeviceConfig config) {
        sendDeviceConfig(config);
    }

    /** How long the wearer takes to confirm or refuse a new account's bind on the watch. */
    static final long BIND_ANSWER_MS = 3000;

    public void sendAccountId(int accountId) {
        SimulatedWatch watch = watch();
        watch.put("accountId", accountId);
        if (watch.accountId == accountId) {
            BluetoothLeService.result(143);
            return;
        }
        // A new account is confirmed (or refused) by the wearer's tap on the watch, a moment later.
        watch.postDelayed(() -> {
            if (!watch.connected) {
                return;
            }
            if (watch.data.confirmBind) {
                watch.accountId = accountId;
            }
            BluetoothLeService.result(watch.data.confirmBind ? 143 : 146);
        }, BIND_ANSWER_MS);
    }

    public void sendUserId(int accountId) {
        sendAccountId(accountId);
    }

    public void setConnectState(boolean connected) {
        write("appConnected", connected, SETTING_WRITTEN);
    }

    public void sendMode(int mode) {
        write("mode", mode, SETTING_WRITTEN);
    }

    // Battery, version

    public void readBattery() {
        Intent intent = new Intent(GlobalVariable.READ_BATTERY_ACTION);
        intent.putExtra("get_ble_battery", watch().data.battery);
        watch().post(() -> context.sendBroadcast(intent));
        BluetoothLeService.result(10);
    }

    public void readDeviceBattery() {
        readBattery();
    }

    public void readVersion() {
        Intent intent = new Intent(GlobalVariable.READ_BLE_VERSION_ACTION);
        intent.putExtra("get_ble_version", watch().data.version);
        watch().post(() -> context.sendBroadcast(intent));
        BluetoothLeService.result(7);
    }

    public void readDeviceVersion() {
        readVersion();
    }

    public void requestVersion() {
        readVersion();
    }

    public void requestDeviceVersion() {
        readVersion();
    }

    /** Answers type 68 with the watch's firmware version number (what follows "V"), as ASCII. */
    public void queryFirmwareInfo() {
        firmwareVersion();
        BluetoothLeService.result(SETTING_WRITTEN);
    }

    void firmwareVersion() {
        String version = watch().data.version;
        BluetoothLeService.commandResult(68, version.substring(version.indexOf('V') + 1).getBytes());
    }

    public void requestDeviceStatus() {
        readBattery();
    }

    public void refresh() {
        readVersion();
    }

    public void sendInitCommand() {
        writeCommand(hexToBytes("FA"), 1);
    }

    /**
     * Raw command; 0xAB asks for the flags (type 119: 0x08 do-not-disturb, 0x02 wear hand), 0xFA
     * for the firmware version (type 68, as queryFirmwareInfo).
     */
    public void writeCommand(byte[] command, int type) {
        watch().put("command", command);
        if (command.length > 0 && command[0] == (byte) 0xAB) {
            SimulatedWatch watch = watch();
            int flags = (watch.get("disturb", Boolean.FALSE) ? 8 : 0) | (watch.get("leftHand", Boolean.FALSE) ? 2 : 0);
            BluetoothLeService.commandResult(119, new byte[]{(byte) flags});
        } else if (command.length > 0 && command[0] == (byte) 0xFA) {
            firmwareVersion();
        }
        BluetoothLeService.result(SETTING_WRITTEN);
    }

    public void sendRawCommand(byte[] command, int type) {
        writeCommand(command, type);
    }

    public void sendCommand(byte[] command, int type) {
        writeCommand(command, type);
    }

    // Heart rate, oxygen, temperature modes

    public void open24HourRate(boolean enabled) {
        write("continuousHeartRate", enabled, SETTING_WRITTEN);
    }

    public void setContinuousHeartRate(boolean enabled) {
        open24HourRate(enabled);
    }

    public void setTimingHeartRate(boolean enabled, int intervalMinutes) {
        watch().put("heartRateTiming", enabled);
        write("heartRateInterval", intervalMinutes, SETTING_WRITTEN);
    }

    public void setHeartRateMode(boolean enabled, int intervalMinutes) {
        setTimingHeartRate(enabled, intervalMinutes);
    }

    public void setBloodOxygenMonitor(boolean enabled, int intervalMinutes) {
        watch().put("oxygenMonitor", enabled);
        write("oxygenInterval", intervalMinutes, SETTING_WRITTEN);
    }

    /** Minutes of the day. */
    public void setSchedule(boolean enabled, int startMinute, int endMinute) {
        write("oxygenSchedule", new int[]{enabled ? 1 : 0, startMinute, endMinute}, SETTING_WRITTEN);
    }

    public void setTemperatureSchedule(boolean enabled, int startMinute, int endMinute) {
        write("temperatureSchedule", new int[]{enabled ? 1 : 0, startMinute, endMinute}, SETTING_WRITTEN);
    }

    // Reminders, alarms, do-not-disturb

    public void sendDisturb(boolean option1, boolean option2, boolean enabled, int startHour, int startMinute,
                            int endHour, int endMinute) {
        watch().put("disturb", enabled);
        write("disturbTime", new int[]{startHour, startMinute, endHour, endMinute}, SETTING_WRITTEN);
    }

    public void setDoNotDisturb(boolean option1, boolean option2, boolean enabled, int startHour, int startMinute,
                                int endHour, int endMinute) {
        sendDisturb(option1, option2, enabled, startHour, startMinute, endHour, endMinute);
    }

    /** enabled 1/0, interval in seconds. */
    public void sendDrinkReminder(int enabled, int intervalSec, int startHour, int startMinute, int endHour,
                                  int endMinute, boolean option) {
        write("drinkReminder", new int[]{enabled, intervalSec, startHour, startMinute, endHour, endMinute},
                SETTING_WRITTEN);
    }

    public void setDrinkReminder(int enabled, int intervalSec, int startHour, int startMinute, int endHour,
                                 int endMinute, boolean option) {
        sendDrinkReminder(enabled, intervalSec, startHour, startMinute, endHour, endMinute, option);
    }

    public void sendSedentaryReminder(int enabled, int intervalSec, int startHour, int startMinute, int endHour,
                                      int endMinute, boolean option) {
        write("sedentaryReminder", new int[]{enabled, intervalSec, startHour, startMinute, endHour, endMinute},
                SETTING_WRITTEN);
    }

    public void setSitReminder(int enabled, int intervalSec, int startHour, int startMinute, int endHour,
                               int endMinute, boolean option) {
        sendSedentaryReminder(enabled, intervalSec, startHour, startMinute, endHour, endMinute, option);
    }

    /** Alarm 1-3: week bits, time, valid; answered 29-31. */
    public void sendReminder(int index, byte weekBits, int hour, int minute, boolean valid, int snooze) {
        Map<Integer, int[]> alarms = watch().get("alarms", new LinkedHashMap<Integer, int[]>());
        alarms.put(index, new int[]{weekBits, hour, minute, valid ? 1 : 0, snooze});
        write("alarms", alarms, index >= 1 && index <= 3 ? 28 + index : SETTING_WRITTEN);
    }

    public void setAlarm(int index, byte weekBits, int hour, int minute, boolean valid, int snooze) {
        sendReminder(index, weekBits, hour, minute, valid, snooze);
    }

    public void deleteAlarms(int index) {
        Map<Integer, int[]> alarms = watch().get("alarms", new LinkedHashMap<Integer, int[]>());
        alarms.remove(index);
        write("alarms", alarms, SETTING_WRITTEN);
    }

    // Messages, calls, vibration, find

    public void sendText(String text, int type) {
        List<String> messages = watch().get("messages", new ArrayList<String>());
        messages.add(type + ":" + text);
        write("messages", messages, SETTING_WRITTEN);
    }

    public void sendNotification(String text, int type) {
        sendText(text, type);
    }

    /** Sent when the phone's call is answered or ends: the watch stops ringing. */
    public void sendCallEvent() {
        write("call", "answeredOrEnded", SETTING_WRITTEN);
    }

    public void sendEndCall(boolean ended) {
        write("call", ended ? "ended" : "ringing", SETTING_WRITTEN);
    }

    public void sendVibration(int times) {
        write("vibration", times, SETTING_WRITTEN);
    }

    public void vibrate(int times) {
        sendVibration(times);
    }

    public void findBand() {
        write("findWatch", System.currentTimeMillis(), SETTING_WRITTEN);
    }

    public void closeCamera() {
        write("camera", false, SETTING_WRITTEN);
    }

    public void exitCamera() {
        closeCamera();
    }

    // Weather

    public void syncWeather(WeatherForecast weather) {
        write("weather", weather, 51);
    }

    public void setWeatherData(WeatherForecast weather) {
        syncWeather(weather);
    }

    public void sendCityName(String city) {
        write("city", city, SETTING_WRITTEN);
    }

    public void sendCity(String city) {
        sendCityName(city);
    }

    // Music

    /** 1 = playing, 2 = paused. */
    public void controlMusic(int state) {
        write("musicState", state, SETTING_WRITTEN);
    }

    public void sendMusicState(int state) {
        controlMusic(state);
    }

    public void sendMusicPushInfo(MusicPushInfo info) {
        write("music", info, SETTING_WRITTEN);
    }

    public void sendVolume(int percent, int direction) {
        write("volume", percent, SETTING_WRITTEN);
    }

    public void replyMusicPlay() {
        controlMusic(1);
    }

    public void replyMusicPause() {
        controlMusic(2);
    }

    public void replyMusicNext() {
        write("musicSkip", 1, SETTING_WRITTEN);
    }

    public void replyMusicPrevious() {
        write("musicSkip", -1, SETTING_WRITTEN);
    }

    // Sport list

    /** Answers 210 with the sports the watch offers, shown ones flagged 1 in their order. */
    public void queryDisplaySports() {
        SimulatedWatch watch = watch();
        List<Integer> shown = watch.get("shownSports", watch.data.shownSports);
        List<SportItem> items = new ArrayList<>();
        for (int type : watch.data.supportedSports) {
            int order = shown.indexOf(type);
            items.add(new SportItem(type, order >= 0 ? 1 : 0, order));
        }
        BluetoothLeService.sportRecord(210, 0, items.size(), new SportRecord(items));
    }

    public void setDisplaySports(List<Integer> sports) {
        watch().put("shownSports", new ArrayList<>(sports));
        BluetoothLeService.sportRecord(211, 0, sports.size(), null);
    }

    // Watch faces

    /**
     * Watch face: 2 = sent, 4 = larger than the watch can hold. (1 is the watch asking for the
     * data, which the watch centre answers with sendBin, so sending reports no 1.)
     */
    public void sendBin(byte[] data) {
        SimulatedWatch watch = watch();
        if (data.length > watch.data.maxDialSize) {
            BluetoothLeService.dialStatus(4);
            return;
        }
        watch.files.put("dial", data);
        BluetoothLeService.dialStatus(2);
    }

    // Paging and syncs

    public void sendStatusReply(int status) {
        write("statusReply", status, SETTING_WRITTEN);
    }

    public void continueSyncPage(int status) {
        sendStatusReply(status);
    }

    public void continueSync(int status) {
        sendStatusReply(status);
    }

    /** Time the watch takes to send one sport record. */
    static final long SPORT_RECORD_MS = 200;

    /**
     * Hands over the sport records: 90 with their count, then one at a time, as the watch sends
     * them, each into the SDK database and then 88.
     */
    public void syncSports(String since) {
        SimulatedWatch watch = watch();
        List<SportRecord> records = watch.data.sports;
        BluetoothLeService.sportRecord(90, 0, records.size(), null);
        for (int i = 0; i < records.size(); i++) {
            int index = i;
            watch.postDelayed(() -> {
                watch.synced.add("sport " + index);
                BluetoothLeService.sportRecord(88, index, records.size(), records.get(index));
            }, (i + 1) * SPORT_RECORD_MS);
        }
    }

    public void syncHistorySince(String since) {
        syncSports(since);
    }

    public void syncSteps(String since) {
        watch().synced.add("steps");
        BluetoothLeService.result(2);
    }

    public void syncStepHistory() {
        syncSteps("");
    }

    public void syncSleep(String since) {
        watch().synced.add("sleep");
        BluetoothLeService.result(5);
    }

    public void syncSleepHistory() {
        syncSleep("");
    }

    /**
     * Hands over the heart rates: the day's range of today's continuous rates to the sport-data
     * listener, then 82 (continuous rates) and 23 (measured rates).
     */
    public void syncRate(String since) {
        SimulatedWatch watch = watch();
        watch.synced.add("heart");
        watch.synced.add("heartTests");
        List<HeartRecord> today = watch.data.heart.get(CalendarUtils.getCalendar(0));
        SportDataListener listener = RealTimeDataManager.getInstance(context).sportDataListener;
        if (today != null && !today.isEmpty() && listener != null) {
            int max = 0;
            int min = Integer.MAX_VALUE;
            int sum = 0;
            for (HeartRecord record : today) {
                max = Math.max(max, record.getRate());
                min = Math.min(min, record.getRate());
                sum += record.getRate();
            }
            int average = sum / today.size();
            int dayMin = min;
            int dayMax = max;
            watch.post(() -> {
                listener.onHeartRange(dayMax, dayMin, average, true);
                listener.onHeartRate24h(dayMax, dayMin, average, true);
            });
        }
        BluetoothLeService.result(82);
        BluetoothLeService.result(23);
    }

    public void syncHeartHistory() {
        syncRate("");
    }

    public void syncOxygen(String since) {
        watch().synced.add("oxygen");
        BluetoothLeService.result(124);
    }

    public void syncOxygenHistory() {
        syncOxygen("");
    }

}
