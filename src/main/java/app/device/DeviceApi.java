/*
 * Gives the app one shared entry point to the watch's features by handing each call to a
 * feature-specific manager singleton and returning that manager's result. Most methods pass their
 * arguments on unchanged. A few turn a boolean into 1 or 0, add a fixed message or switch number,
 * or remap a value before delegating. Commands return a Response, file transfers return a Future
 * and take a callback, and a few getters return a plain object. The class keeps no state beyond
 * its own instance, so any call order the device needs is set by the managers.
 */
package app.device;

import androidx.annotation.NonNull;

import com.yc.nadalsdk.bean.ActivityRemind;
import com.yc.nadalsdk.bean.Alarm;
import com.yc.nadalsdk.bean.AppPermissionSet;
import com.yc.nadalsdk.bean.AtmosphereQuery;
import com.yc.nadalsdk.bean.AutoBp;
import com.yc.nadalsdk.bean.AutoBpIntervalInfo;
import com.yc.nadalsdk.bean.AutoMood;
import com.yc.nadalsdk.bean.AutoMoodIntervalInfo;
import com.yc.nadalsdk.bean.AutoStress;
import com.yc.nadalsdk.bean.AutoStressConfig;
import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.BloodOxygenRemind;
import com.yc.nadalsdk.bean.ChatGptAnswerContent;
import com.yc.nadalsdk.bean.ChatGptStatus;
import com.yc.nadalsdk.bean.ChatGptVoiceContent;
import com.yc.nadalsdk.bean.ContactsInfo;
import com.yc.nadalsdk.bean.ContinuousBloodOxygen;
import com.yc.nadalsdk.bean.ContinuousHeartRate;
import com.yc.nadalsdk.bean.Convention;
import com.yc.nadalsdk.bean.DefaultConfiguration;
import com.yc.nadalsdk.bean.DeviceBt3StateInfo;
import com.yc.nadalsdk.bean.DeviceInfo;
import com.yc.nadalsdk.bean.DeviceInfoRequest;
import com.yc.nadalsdk.bean.DeviceOperator;
import com.yc.nadalsdk.bean.DeviceOperatorConfig;
import com.yc.nadalsdk.bean.DoNotDisturbInfo;
import com.yc.nadalsdk.bean.DownloadConfig;
import com.yc.nadalsdk.bean.EphemerisFileInfo;
import com.yc.nadalsdk.bean.EphemerisParams;
import com.yc.nadalsdk.bean.FindWearState;
import com.yc.nadalsdk.bean.FutureWeatherConfig;
import com.yc.nadalsdk.bean.GpsCoordinates;
import com.yc.nadalsdk.bean.GpsParamsConfig;
import com.yc.nadalsdk.bean.HeartRateIntervalConfig;
import com.yc.nadalsdk.bean.HeartRateZonConfig;
import com.yc.nadalsdk.bean.HonorAccountConfig;
import com.yc.nadalsdk.bean.MenstrualCapability;
import com.yc.nadalsdk.bean.MenstrualCycleData;
import com.yc.nadalsdk.bean.MenstrualNotify;
import com.yc.nadalsdk.bean.MessageInfo;
import com.yc.nadalsdk.bean.MotionFrame;
import com.yc.nadalsdk.bean.MotionFrameIndex;
import com.yc.nadalsdk.bean.MotionFrameIndexRequest;
import com.yc.nadalsdk.bean.MotionGoalConfig;
import com.yc.nadalsdk.bean.MotionSummary;
import com.yc.nadalsdk.bean.MusicAppPlayInfo;
import com.yc.nadalsdk.bean.NotificationConfig;
import com.yc.nadalsdk.bean.PaceZoneConfig;
import com.yc.nadalsdk.bean.PackageHeader;
import com.yc.nadalsdk.bean.PhoneState;
import com.yc.nadalsdk.bean.Record;
import com.yc.nadalsdk.bean.RecordDetail;
import com.yc.nadalsdk.bean.RecordDetailRequest;
import com.yc.nadalsdk.bean.RecordGpsInfo;
import com.yc.nadalsdk.bean.RecordRequest;
import com.yc.nadalsdk.bean.RecordSummary;
import com.yc.nadalsdk.bean.RemindConfig;
import com.yc.nadalsdk.bean.RequestDevicePairedState;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SciSleepData;
import com.yc.nadalsdk.bean.SciSleepFileRequest;
import com.yc.nadalsdk.bean.ScreenAutoLightSwitch;
import com.yc.nadalsdk.bean.SmsReplyInfo;
import com.yc.nadalsdk.bean.SosCallInfo;
import com.yc.nadalsdk.bean.StateFrameData;
import com.yc.nadalsdk.bean.StateFrameIndex;
import com.yc.nadalsdk.bean.StatusFrame;
import com.yc.nadalsdk.bean.StatusFrameCount;
import com.yc.nadalsdk.bean.StatusFrameCountRequest;
import com.yc.nadalsdk.bean.StressFileRequest;
import com.yc.nadalsdk.bean.SupportAbilitySet;
import com.yc.nadalsdk.bean.TimeClock;
import com.yc.nadalsdk.bean.TimeDisplay;
import com.yc.nadalsdk.bean.TodayWeatherConfig;
import com.yc.nadalsdk.bean.TwoWaySettingConfig;
import com.yc.nadalsdk.bean.UpgradeConfig;
import com.yc.nadalsdk.bean.UserPhysicalInfo;
import com.yc.nadalsdk.bean.VersionConfig;
import com.yc.nadalsdk.bean.WarningEvent;
import com.yc.nadalsdk.bean.WarningEventRequest;
import com.yc.nadalsdk.bean.WeatherErrorConfig;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.nadalsdk.bean.WorkoutAbility;
import com.yc.nadalsdk.bean.WorkoutAbilityConfig;
import com.yc.nadalsdk.bean.WorkoutPace;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;
import com.yc.nadalsdk.bean.WorldClockInfo;
import com.yc.nadalsdk.listener.ContactsSyncListener;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.listener.SmsReplySyncListener;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.watchface.bean.ApplyWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;
import com.yc.nadalsdk.watchface.bean.WatchFaceInfo;
import com.yc.nadalsdk.watchface.bean.WatchFaceParams;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Future;

import com.yc.nadalsdk.manager.AlarmManager;
import com.yc.nadalsdk.manager.BluetoothManager2;
import com.yc.nadalsdk.manager.ChatGptManager;
import com.yc.nadalsdk.manager.DeviceCommandManager;
import com.yc.nadalsdk.manager.DeviceInfoManager;
import com.yc.nadalsdk.manager.DoNotDisturbManager;
import com.yc.nadalsdk.manager.FileTransferManager;
import com.yc.nadalsdk.manager.FirmwareManager;
import com.yc.nadalsdk.manager.GpsManager;
import com.yc.nadalsdk.manager.HealthManager;
import com.yc.nadalsdk.manager.MenstrualManager;
import com.yc.nadalsdk.manager.MessageManager;
import com.yc.nadalsdk.manager.MusicManager;
import com.yc.nadalsdk.manager.NotificationManager2;
import com.yc.nadalsdk.manager.RawDataManager;
import com.yc.nadalsdk.manager.SettingsManager;
import com.yc.nadalsdk.manager.SportManager;
import com.yc.nadalsdk.manager.SwitchManager;
import com.yc.nadalsdk.manager.TimeManager;
import com.yc.nadalsdk.manager.TwoWaySettingManager;
import com.yc.nadalsdk.manager.WatchFaceManager;
import com.yc.nadalsdk.manager.WeatherManager;
import com.yc.nadalsdk.manager.WorldClockManager;

public class DeviceApi {

    /**
     * Shared instance, public and non-final; it stays null until the first getInstance call
     * assigns it.
     */
    public static DeviceApi instance;

    /**
     * Creates the instance on the first call while the field is null and returns the same object
     * afterwards; since DeviceApi holds no other state, all real work happens in the managers' own
     * singletons.
     */
    public static DeviceApi getInstance() {
        if (instance == null) {
            instance = new DeviceApi();
        }
        return instance;
    }

    /**
     * Reads the header of a firmware package file through FirmwareManager; an IOException from
     * reading the file is not caught here and reaches the caller, and the annotation promises a
     * non-null header back.
     */
    @NonNull
    public PackageHeader getPackageHeader(File file) throws IOException {
        return FirmwareManager.getInstance().getPackageHeader(file);
    }

    /**
     * Starts a firmware upgrade described by the config, which the annotation requires to be
     * non-null; the Response comes straight from FirmwareManager.
     */
    public Response<?> upgradeFirmware(@NonNull UpgradeConfig config) {
        return FirmwareManager.getInstance().upgradeFirmware(config);
    }

    public Response<?> getFirmwareInfo() {
        return FirmwareManager.getInstance().getFirmwareInfo();
    }

    /**
     * Firmware download shares FirmwareManager with the upgrade and info calls, so all firmware
     * steps go through the same manager.
     */
    public Response<?> downloadFirmware(@NonNull DownloadConfig config) {
        return FirmwareManager.getInstance().downloadFirmware(config);
    }

    public Response<?> setVersionConfig(VersionConfig config) {
        return FirmwareManager.getInstance().setVersionConfig(config);
    }

    /**
     * Battery and device info both come from DeviceInfoManager; the request object selects what
     * getDeviceInfo asks for and is passed on as is.
     */
    public Response<BatteryInfo> getBatteryInfo() {
        return DeviceInfoManager.getInstance().getBatteryInfo();
    }

    public Response<DeviceInfo> getDeviceInfo(DeviceInfoRequest request) {
        return DeviceInfoManager.getInstance().getDeviceInfo(request);
    }

    /**
     * Device status is fetched through FirmwareManager, not DeviceInfoManager like the two calls
     * above, so changes to status handling belong in FirmwareManager.
     */
    public Response<?> getDeviceStatus() {
        return FirmwareManager.getInstance().getDeviceStatus();
    }

    /**
     * Uploads watch face files through FileTransferManager; the returned Future lets the caller
     * wait on or cancel the transfer, and the MultiCallback is handed to the manager untouched.
     */
    public Future<?> uploadWatchFaceFiles(FileService.MultiCallback callback) {
        return FileTransferManager.getInstance().uploadWatchFaceFiles(callback);
    }

    /**
     * The screen width is forwarded without any range check in this class.
     */
    public Response<WatchFaceInfo> getWatchFaceInfo(int screenWidth) {
        return WatchFaceManager.getInstance().getWatchFaceInfo(screenWidth);
    }

    /**
     * Structured messages go through NotificationManager2, while the plain text notices below go
     * through MessageManager.
     */
    public Response<?> sendMessage(MessageInfo info) {
        return NotificationManager2.getInstance().sendMessage(info);
    }

    /**
     * Contact sync is reported to the listener by MessageManager; the list is passed on as given,
     * with no empty or null check here.
     */
    public Response<?> syncContacts(List<ContactsInfo> contactsList, ContactsSyncListener listener) {
        return MessageManager.getInstance().syncContacts(contactsList, listener);
    }

    /**
     * This and the next two methods call the same sendTextMessage and differ only in the fixed
     * first argument: 1 here, 2 in sendSmsCall and 5 in sendAppAlert; title and content pass
     * through unchanged.
     */
    public Response<?> sendAppNotice(String titleContent, String content) {
        return MessageManager.getInstance().sendTextMessage(1, titleContent, content);
    }

    public Response<?> sendSmsCall(String titleContent, String content) {
        return MessageManager.getInstance().sendTextMessage(2, titleContent, content);
    }

    public Response<?> sendAppAlert(String titleContent, String content) {
        return MessageManager.getInstance().sendTextMessage(5, titleContent, content);
    }

    /**
     * Turns message delivery on or off through MessageManager.
     */
    public Response<?> setMessageSwitch(boolean enable) {
        return MessageManager.getInstance().setMessageSwitch(enable);
    }

    /**
     * Single watch face upload uses a plain Callback, unlike the MultiCallback of the batch upload
     * above; the file object must be non-null.
     */
    public Future<?> uploadWatchFace(@NonNull WatchFaceFile watchFaceFile, FileService.Callback callback) {
        return WatchFaceManager.getInstance().uploadWatchFace(watchFaceFile, callback);
    }

    /**
     * Uploads any file with a caller-chosen type number through WatchFaceManager, so it does not
     * go through FileTransferManager.
     */
    public Future<?> uploadFileWithType(@NonNull File file, int specifiedType, FileService.Callback callback) {
        return WatchFaceManager.getInstance().uploadFileWithType(file, specifiedType, callback);
    }

    /**
     * Same as uploadFileWithType but also passes a name; both the name and the type are forwarded
     * unchecked.
     */
    public Future<?> uploadFileNamed(@NonNull File file, String name, int type, FileService.Callback callback) {
        return WatchFaceManager.getInstance().uploadFileNamed(file, name, type, callback);
    }

    public Response<WatchFaceParams> getWatchFaceParams() {
        return WatchFaceManager.getInstance().getWatchFaceParams();
    }

    /**
     * Deletes the watch faces whose ids are in the list.
     */
    public Response<?> deleteWatchFaces(List<String> watchFaceIds) {
        return WatchFaceManager.getInstance().deleteWatchFaces(watchFaceIds);
    }

    /**
     * 获取图片表盘信息
     */
    public Response<ImageWatchFace> getImageWatchFace() {
        // Image watch face data comes from WatchFaceManager, the same manager that handles
        // setImageWatchFaceConfig.
        return WatchFaceManager.getInstance().getImageWatchFace();
    }

    /**
     * 设置图片版表盘
     */
    public Response<ImageWatchFaceConfig> setImageWatchFaceConfig(ImageWatchFaceConfig imageWatchFaceConfig) {
        // The Response is typed with the same config class that was sent, so the caller reads back
        // a config object rather than an untyped result.
        return WatchFaceManager.getInstance().setImageWatchFaceConfig(imageWatchFaceConfig);
    }

    /**
     * Applying a watch face also returns a Response typed with ApplyWatchFace.
     */
    public Response<ApplyWatchFace> applyWatchFace(ApplyWatchFace applyWatchFace) {
        return WatchFaceManager.getInstance().applyWatchFace(applyWatchFace);
    }

    /**
     * Music status, play info and per-type queries are all handled by MusicManager.
     */
    public Response<?> getMusicStatus() {
        return MusicManager.getInstance().getMusicStatus();
    }

    public Response<?> setMusicInfo(MusicAppPlayInfo musicAppPlayInfo) {
        return MusicManager.getInstance().setMusicInfo(musicAppPlayInfo);
    }

    /**
     * The type number is passed to MusicManager without validation.
     */
    public Response<?> getMusicByType(int type) {
        return MusicManager.getInstance().getMusicByType(type);
    }

    /**
     * Bluetooth status is untyped, while getBt3StateInfo below returns a typed DeviceBt3StateInfo.
     */
    public Response<?> getBluetoothStatus() {
        return BluetoothManager2.getInstance().getBluetoothStatus();
    }

    public Response<DeviceBt3StateInfo> getBt3StateInfo() {
        return BluetoothManager2.getInstance().getBt3StateInfo();
    }

    /**
     * Find-wear state is read through SettingsManager, not BluetoothManager2.
     */
    public Response<FindWearState> getFindWearState() {
        return SettingsManager.getInstance().getFindWearState();
    }

    /**
     * Logs an error on every call, then sends the value through function setting 4 after
     * remapping: find 1 becomes setFunctionSwitch(4, 1, 1), while find 2 and find 0 both become
     * setFunctionSwitch(4, 1, 0).
     */
    public Response<?> setFindMyPhone(int find) {
        LogUtils.e("缺少协议 setFindMyPhone 或是直接用 1.70 app 控制设备震动或响铃接口控制设备");
        // 查找手机通过功能设置4下发，2按0下发
        return setSettingFour(find == 2 ? 0 : find);
    }

    /**
     * Function switch 1 with the second argument fixed at 1; the boolean becomes 1 for true and 0
     * for false.
     */
    public Response<?> setFeatureOne(boolean op) {
        return SettingsManager.getInstance().setFunctionSwitch(1, 1, op ? 1 : 0);
    }

    /**
     * Passes the position on as is; for example setSettingTwo(3) becomes setFunctionSwitch(2, 1,
     * 3).
     */
    public Response<?> setSettingTwo(int postion) {
        return SettingsManager.getInstance().setFunctionSwitch(2, 1, postion);
    }

    public Response<?> setSettingThree(int postion) {
        return SettingsManager.getInstance().setFunctionSwitch(3, 1, postion);
    }

    /**
     * Also used by setFindMyPhone, so changes here change what that method sends.
     */
    public Response<?> setSettingFour(int postion) {
        return SettingsManager.getInstance().setFunctionSwitch(4, 1, postion);
    }

    /**
     * Goes through MessageManager.sendCommand rather than SettingsManager, so it shares only the
     * number 4 with setSettingFour.
     */
    public Response<?> sendSettingFour() {
        return MessageManager.getInstance().sendCommand(4);
    }

    /**
     * Same pattern as setFeatureOne, but for function switch 5.
     */
    public Response<?> setFeatureFive(boolean op) {
        return SettingsManager.getInstance().setFunctionSwitch(5, 1, op ? 1 : 0);
    }

    /**
     * Sends command 3 through MessageManager, the counterpart of sendSettingFour.
     */
    public Response<?> sendSettingThree() {
        return MessageManager.getInstance().sendCommand(3);
    }

    /**
     * Weather list comes back as a list of integers from WeatherManager.
     */
    public Response<List<Integer>> getWeatherList() {
        return WeatherManager.getInstance().getWeatherList();
    }

    public Response<TwoWaySettingConfig> getTwoWaySetting() {
        return TwoWaySettingManager.getInstance().getTwoWaySetting();
    }

    /**
     * Ephemeris type, parameters and file uploads go through GpsManager.
     */
    public Response<?> setEphemerisType(int type) {
        return GpsManager.getInstance().setEphemerisType(type);
    }

    public Response<EphemerisParams> getEphemerisParams() {
        return GpsManager.getInstance().getEphemerisParams();
    }

    /**
     * Uploads ephemeris files described by a non-null list; the Future and MultiCallback work as
     * in the watch face batch upload.
     */
    public Future<?> uploadEphemerisFiles(@NonNull List<EphemerisFileInfo> fileInfoList, FileService.MultiCallback callback) {
        return GpsManager.getInstance().uploadEphemerisFiles(fileInfoList, callback);
    }

    public Response<?> setGpsCoordinates(@NonNull GpsCoordinates coordinates) {
        return GpsManager.getInstance().setGpsCoordinates(coordinates);
    }

    /**
     * GPS parameters are sent as a non-null list of configs in one call.
     */
    public Response<?> setGpsParams(@NonNull List<GpsParamsConfig> paramsList) {
        return GpsManager.getInstance().setGpsParams(paramsList);
    }

    /**
     * Ephemeris range and enable go through HealthManager, not GpsManager like the other ephemeris
     * calls, so edits to ephemeris behaviour may need both managers.
     */
    public Response<?> setEphemerisRange(int days, int pTimeout) {
        return HealthManager.getInstance().setEphemerisRange(days, pTimeout);
    }

    public Response<?> setEphemerisEnabled(boolean enable) {
        return HealthManager.getInstance().setEphemerisEnabled(enable);
    }

    /**
     * Paired state is queried by position through BluetoothManager2.
     */
    public Response<RequestDevicePairedState> getDevicePairedState(int position) {
        return BluetoothManager2.getInstance().getDevicePairedState(position);
    }

    public Response<List<WorldClockInfo>> getWorldClocks() {
        return WorldClockManager.getInstance().getWorldClocks();
    }

    /**
     * The world clock count is a separate request from getWorldClocks and returns only an Integer.
     */
    public Response<Integer> getWorldClockCount() {
        return WorldClockManager.getInstance().getWorldClockCount();
    }

    /**
     * Replaces the world clocks with the given list through WorldClockManager.
     */
    public Response<?> setWorldClocks(List<WorldClockInfo> worldClockInfoList) {
        return WorldClockManager.getInstance().setWorldClocks(worldClockInfoList);
    }

    public Response<?> setSwitchEnabled(boolean enable) {
        return SwitchManager.getInstance().setSwitchEnabled(enable);
    }

    /**
     * The byte array is handed to RawDataManager as is; this class adds no header or length to it.
     */
    public Response<?> sendRawData(byte[] data) {
        return RawDataManager.getInstance().sendRawData(data);
    }

    /**
     * ChatGPT answers, status and voice content are all handled by ChatGptManager.
     */
    public Response<?> sendChatGptAnswer(ChatGptAnswerContent content) {
        return ChatGptManager.getInstance().sendChatGptAnswer(content);
    }

    public Response<?> setChatGptStatus(ChatGptStatus status) {
        return ChatGptManager.getInstance().setChatGptStatus(status);
    }

    public Response<?> sendChatGptVoice(ChatGptVoiceContent content) {
        return ChatGptManager.getInstance().sendChatGptVoice(content);
    }

    /**
     * Operator config and operator info are handled by SportManager rather than DeviceInfoManager.
     */
    public Response<?> setDeviceOperatorConfig(DeviceOperatorConfig deviceOperatorConfig) {
        return SportManager.getInstance().setDeviceOperatorConfig(deviceOperatorConfig);
    }

    public Response<DeviceOperator> getDeviceOperator() {
        return SportManager.getInstance().getDeviceOperator();
    }

    /**
     * Downloads sport files of the given type; the Future and MultiCallback come from
     * SportManager.
     */
    public Future<?> downloadSportFiles(int type, FileService.MultiCallback callback) {
        return SportManager.getInstance().downloadSportFiles(type, callback);
    }

    public Response<?> setWorkoutEnabled(boolean enable) {
        return SportManager.getInstance().setWorkoutEnabled(enable);
    }

    /**
     * Returns a plain RecordGpsInfo instead of a Response, so there is no status wrapper to check.
     */
    public RecordGpsInfo getRecordGpsInfo() {
        return SportManager.getInstance().getRecordGpsInfo();
    }

    public Response<?> sendWorkoutRealTimeData(WorkoutRealTimeData realTimeData) {
        return SportManager.getInstance().sendWorkoutRealTimeData(realTimeData);
    }

    /**
     * getSettingCount and getSettingCountInt both return Response<Integer> but call different
     * SettingsManager methods, so choose by the manager call needed.
     */
    public Response<Integer> getSettingCount() {
        return SettingsManager.getInstance().getSettingCount();
    }

    public Response<List<Integer>> getSettingList() {
        return SettingsManager.getInstance().getSettingList();
    }

    public Response<List<Integer>> getSupportedSettings() {
        return SettingsManager.getInstance().getSupportedSettings();
    }

    public Response<Integer> getSettingCountInt() {
        return SettingsManager.getInstance().getSettingCountInt();
    }

    /**
     * Settings are fetched by type here and by common id in getSettingValue below; both results
     * are untyped.
     */
    public Response<?> getSettingsByType(int settingType) {
        return SettingsManager.getInstance().getSettingsByType(settingType);
    }

    public Response<?> getSettingValue(int settingCommonId) {
        return SettingsManager.getInstance().getSettingValue(settingCommonId);
    }

    public Response<?> setSettingMode(int mode) {
        return SettingsManager.getInstance().setSettingMode(mode);
    }

    public Response<Integer> getSettingIntValue() {
        return SettingsManager.getInstance().getSettingIntValue();
    }

    /**
     * Seven, eight and twelve each map to their own SettingsManager method; setSettingPair sends a
     * common id with a value instead.
     */
    public Response<?> setSettingSeven(boolean on) {
        return SettingsManager.getInstance().setSettingSeven(on);
    }

    public Response<?> setSettingEight(int value) {
        return SettingsManager.getInstance().setSettingEight(value);
    }

    public Response<?> setSettingTwelve(boolean enabled) {
        return SettingsManager.getInstance().setSettingTwelve(enabled);
    }

    public Response<?> setSettingPair(int settingCommonId, int value) {
        return SettingsManager.getInstance().setSettingPair(settingCommonId, value);
    }

    /**
     * Ability set, default configuration and app permissions are all read or written through
     * SettingsManager.
     */
    public Response<SupportAbilitySet> getSupportAbilities() {
        return SettingsManager.getInstance().getSupportAbilities();
    }

    public Response<DefaultConfiguration> getDefaultConfiguration() {
        return SettingsManager.getInstance().getDefaultConfiguration();
    }

    public Response<?> setAppPermissions(AppPermissionSet permissionSet) {
        return SettingsManager.getInstance().setAppPermissions(permissionSet);
    }

    /**
     * Do-not-disturb info is written and read back through the same DoNotDisturbManager.
     */
    public Response<?> setDoNotDisturb(DoNotDisturbInfo doNotDisturbInfo) {
        return DoNotDisturbManager.getInstance().setDoNotDisturb(doNotDisturbInfo);
    }

    public Response<DoNotDisturbInfo> getDoNotDisturb() {
        return DoNotDisturbManager.getInstance().getDoNotDisturb();
    }

    public Response<ScreenAutoLightSwitch> getScreenAutoLight() {
        return SettingsManager.getInstance().getScreenAutoLight();
    }

    /**
     * Motion goal and motion frames go through DeviceCommandManager; getMotionFrame passes record
     * index, sub-record index and data type in that order.
     */
    public Response<?> setMotionGoal(MotionGoalConfig motionGoalConfig) {
        return DeviceCommandManager.getInstance().setMotionGoal(motionGoalConfig);
    }

    public Response<MotionFrameIndex> getMotionFrameIndex(MotionFrameIndexRequest indexRequest) {
        return DeviceCommandManager.getInstance().getMotionFrameIndex(indexRequest);
    }

    public Response<MotionFrame> getMotionFrame(int recIndex, int subRecIndex, int dataType) {
        return DeviceCommandManager.getInstance().getMotionFrame(recIndex, subRecIndex, dataType);
    }

    /**
     * Warning events are queried through HealthManager, unlike the surrounding frame calls on
     * DeviceCommandManager.
     */
    public Response<WarningEvent> queryWarningEvent(WarningEventRequest warningEventRequest) {
        return HealthManager.getInstance().queryWarningEvent(warningEventRequest);
    }

    /**
     * getStatusFrame and getStateFrameData take the same start type, serial number and count but
     * call different manager methods and return different types.
     */
    public Response<StatusFrame> getStatusFrame(int startType, int serialNo, int count) {
        return DeviceCommandManager.getInstance().getStatusFrame(startType, serialNo, count);
    }

    public Response<StatusFrameCount> getStatusFrameCount(StatusFrameCountRequest countRequest) {
        return DeviceCommandManager.getInstance().getStatusFrameCount(countRequest);
    }

    /**
     * Returns a plain SciSleepData rather than a Response.
     */
    public SciSleepData getSleepData() {
        return DeviceCommandManager.getInstance().getSleepData();
    }

    /**
     * Downloads sleep files for the request; the Future and MultiCallback come from
     * DeviceCommandManager.
     */
    public Future<?> downloadSleepFiles(SciSleepFileRequest sleepFileRequest, FileService.MultiCallback callback) {
        return DeviceCommandManager.getInstance().downloadSleepFiles(sleepFileRequest, callback);
    }

    /**
     * Takes a StateFrameIndex as the query and returns a Response of the same type.
     */
    public Response<StateFrameIndex> queryStateFrameIndex(StateFrameIndex stateFrameIndex) {
        return DeviceCommandManager.getInstance().queryStateFrameIndex(stateFrameIndex);
    }

    public Response<StateFrameData> getStateFrameData(int startType, int serialNo, int count) {
        return DeviceCommandManager.getInstance().getStateFrameData(startType, serialNo, count);
    }

    /**
     * Phone state and user physical info are sent through DeviceCommandManager.
     */
    public Response<?> setPhoneState(PhoneState phoneState) {
        return DeviceCommandManager.getInstance().setPhoneState(phoneState);
    }

    public Response<?> setUserPhysicalInfo(UserPhysicalInfo userPhysicalInfo) {
        return DeviceCommandManager.getInstance().setUserPhysicalInfo(userPhysicalInfo);
    }

    /**
     * Records, record summaries and record details all come from SportManager; the summary is
     * chosen by record number.
     */
    public Response<Record> getRecord(RecordRequest recordRequest) {
        return SportManager.getInstance().getRecord(recordRequest);
    }

    public Response<RecordSummary> getRecordSummary(int recordNo) {
        return SportManager.getInstance().getRecordSummary(recordNo);
    }

    public Response<RecordDetail> getRecordDetail(RecordDetailRequest detailRequest) {
        return SportManager.getInstance().getRecordDetail(detailRequest);
    }

    /**
     * getRemindConfig and getRemindSchedule both return RemindConfig but call different
     * HealthManager methods, as do their setters.
     */
    public Response<?> setRemindConfig(RemindConfig remindConfig) {
        return HealthManager.getInstance().setRemindConfig(remindConfig);
    }

    public Response<RemindConfig> getRemindConfig() {
        return HealthManager.getInstance().getRemindConfig();
    }

    /**
     * Menstrual cycle, notify list, type, reminder and capability are all sent through
     * MenstrualManager.
     */
    public Response<?> setMenstrualCycle(MenstrualCycleData data) {
        return MenstrualManager.getInstance().setMenstrualCycle(data);
    }

    public Response<?> setMenstrualNotify(@NonNull List<MenstrualNotify> notifyList) {
        return MenstrualManager.getInstance().setMenstrualNotify(notifyList);
    }

    public Response<?> setMenstrualByType(int type) {
        return MenstrualManager.getInstance().setMenstrualByType(type);
    }

    public Response<?> setMenstrualReminder(int reminder) {
        return MenstrualManager.getInstance().setMenstrualReminder(reminder);
    }

    public Response<?> setMenstrualCapability(MenstrualCapability capability) {
        return MenstrualManager.getInstance().setMenstrualCapability(capability);
    }

    /**
     * The wildcard list can be read as Alarm objects, but no element can be added to it, so build
     * a new List<Alarm> for setAlarms.
     */
    public Response<List<? extends Alarm>> getAlarms() {
        return AlarmManager.getInstance().getAlarms();
    }

    public Response<?> setAlarms(List<Alarm> alarms) {
        return AlarmManager.getInstance().setAlarms(alarms);
    }

    /**
     * SOS call entries are sent through MessageManager, not NotificationManager2.
     */
    public Response<?> setSosCallInfos(List<SosCallInfo> sosCallInfos) {
        return MessageManager.getInstance().setSosCallInfos(sosCallInfos);
    }

    /**
     * Notification configs, single lookups, settings and the on/off switch all go through
     * NotificationManager2.
     */
    public Response<List<Convention>> getNotificationConfigs() {
        return NotificationManager2.getInstance().getNotificationConfigs();
    }

    public Response<?> getNotificationById(int convention) {
        return NotificationManager2.getInstance().getNotificationById(convention);
    }

    public Response<?> setNotificationConfig(NotificationConfig notificationConfig) {
        return NotificationManager2.getInstance().setNotificationConfig(notificationConfig);
    }

    public Response<List<Integer>> getNotificationList() {
        return NotificationManager2.getInstance().getNotificationList();
    }

    public Response<?> setNotificationSwitch(boolean on) {
        return NotificationManager2.getInstance().setNotificationSwitch(on);
    }

    /**
     * Clock settings are looked up by config id through TimeManager.
     */
    public Response<?> getClockSettingById(int configId) {
        return TimeManager.getInstance().getClockSettingById(configId);
    }

    /**
     * setTimeClock and sendTimeClock both take a TimeClock but call different TimeManager methods.
     */
    public Response<?> setTimeClock(TimeClock timeClock) {
        return TimeManager.getInstance().setTimeClock(timeClock);
    }

    public Response<?> setTimeDisplay(TimeDisplay timeDisplay) {
        return TimeManager.getInstance().setTimeDisplay(timeDisplay);
    }

    public Response<TimeClock> getTimeClock() {
        return TimeManager.getInstance().getTimeClock();
    }

    public Response<?> sendTimeClock(TimeClock timeClock) {
        return TimeManager.getInstance().sendTimeClock(timeClock);
    }

    /**
     * Weather days, forecasts, errors, type queries and atmosphere queries all go through
     * WeatherManager.
     */
    public Response<?> setWeatherDays(List<Integer> daysList) {
        return WeatherManager.getInstance().setWeatherDays(daysList);
    }

    public Response<?> setFutureWeather(FutureWeatherConfig futureWeather) {
        return WeatherManager.getInstance().setFutureWeather(futureWeather);
    }

    public Response<?> setWeatherError(WeatherErrorConfig weatherErrorConfig) {
        return WeatherManager.getInstance().setWeatherError(weatherErrorConfig);
    }

    public Response<?> getWeatherByType(int type) {
        return WeatherManager.getInstance().getWeatherByType(type);
    }

    public Response<?> queryAtmosphere(AtmosphereQuery atmosphereQuery) {
        return WeatherManager.getInstance().queryAtmosphere(atmosphereQuery);
    }

    /**
     * Today's weather must be non-null per the annotation.
     */
    public Response<?> setTodayWeather(@NonNull TodayWeatherConfig todayWeather) {
        return WeatherManager.getInstance().setTodayWeather(todayWeather);
    }

    /**
     * The account config goes through BluetoothManager2 and comes back as a typed Response of the
     * same class.
     */
    public Response<HonorAccountConfig> setHonorAccount(@NonNull HonorAccountConfig honorAccountConfig) {
        return BluetoothManager2.getInstance().setHonorAccount(honorAccountConfig);
    }

    /**
     * Workout management, ability config and pace go through SportManager; the ability and pace
     * setters return typed Responses.
     */
    public Response<?> setWorkOutManage(WorkOutManageInfo workOutManageInfo) {
        return SportManager.getInstance().setWorkOutManage(workOutManageInfo);
    }

    public Response<WorkOutManageInfo> getWorkOutManage() {
        return SportManager.getInstance().getWorkOutManage();
    }

    public Response<WorkoutAbilityConfig> setWorkoutAbilityConfig(WorkoutAbilityConfig workoutAbilityConfig) {
        return SportManager.getInstance().setWorkoutAbilityConfig(workoutAbilityConfig);
    }

    public Response<WorkoutAbility> getWorkoutAbility() {
        return SportManager.getInstance().getWorkoutAbility();
    }

    public Response<WorkoutPace> setWorkoutPace(WorkoutPace workoutPace) {
        return SportManager.getInstance().setWorkoutPace(workoutPace);
    }

    /**
     * SMS quick replies are synced through MessageManager, which reports to the listener.
     */
    public Response<?> setSmsReplies(List<SmsReplyInfo> smsReplyInfoList, SmsReplySyncListener listener) {
        return MessageManager.getInstance().setSmsReplies(smsReplyInfoList, listener);
    }

    public Response<?> setHealthCount(int count) {
        return HealthManager.getInstance().setHealthCount(count);
    }

    /**
     * Delegates to HealthManager.getHealthCount despite this method's different name.
     */
    public Response<Integer> getHealthCountC() {
        return HealthManager.getInstance().getHealthCount();
    }

    /**
     * Fetches a stress file into the given File; the Future and Callback come from HealthManager.
     */
    public Future<?> getStressFile(File file, StressFileRequest stressFileRequest, FileService.Callback callback) {
        return HealthManager.getInstance().getStressFile(file, stressFileRequest, callback);
    }

    /**
     * Automatic blood pressure, stress and mood reading and interval setting are all handled by
     * HealthManager.
     */
    public Response<AutoBp> getAutoBp() {
        return HealthManager.getInstance().getAutoBp();
    }

    public Response<?> setAutoBpInterval(AutoBpIntervalInfo autoBpIntervalInfo) {
        return HealthManager.getInstance().setAutoBpInterval(autoBpIntervalInfo);
    }

    public Response<AutoBpIntervalInfo> getAutoBpInterval() {
        return HealthManager.getInstance().getAutoBpInterval();
    }

    public Response<AutoStress> getAutoStress() {
        return HealthManager.getInstance().getAutoStress();
    }

    public Response<?> setAutoStressConfig(AutoStressConfig autoStressConfig) {
        return HealthManager.getInstance().setAutoStressConfig(autoStressConfig);
    }

    public Response<AutoMood> getAutoMood() {
        return HealthManager.getInstance().getAutoMood();
    }

    public Response<?> setAutoMoodInterval(AutoMoodIntervalInfo autoMoodIntervalInfo) {
        return HealthManager.getInstance().setAutoMoodInterval(autoMoodIntervalInfo);
    }

    public Response<AutoMoodIntervalInfo> getAutoMoodInterval() {
        return HealthManager.getInstance().getAutoMoodInterval();
    }

    /**
     * Heart rate zone, continuous heart rate and heart rate interval go through HealthManager.
     */
    public Response<?> setHeartRateZone(HeartRateZonConfig heartRateZonConfig) {
        return HealthManager.getInstance().setHeartRateZone(heartRateZonConfig);
    }

    public Response<ContinuousHeartRate> getContinuousHeartRate() {
        return HealthManager.getInstance().getContinuousHeartRate();
    }

    public Response<?> setHeartRateInterval(HeartRateIntervalConfig heartRateIntervalConfig) {
        return HealthManager.getInstance().setHeartRateInterval(heartRateIntervalConfig);
    }

    /**
     * The blood oxygen reminder is written and read through DeviceCommandManager, but continuous
     * blood oxygen below comes from HealthManager.
     */
    public Response<?> setBloodOxygenRemind(BloodOxygenRemind bloodOxygenRemind) {
        return DeviceCommandManager.getInstance().setBloodOxygenRemind(bloodOxygenRemind);
    }

    public Response<BloodOxygenRemind> getBloodOxygenRemind() {
        return DeviceCommandManager.getInstance().getBloodOxygenRemind();
    }

    public Response<ContinuousBloodOxygen> getContinuousBloodOxygen() {
        return HealthManager.getInstance().getContinuousBloodOxygen();
    }

    /**
     * Activity reminder, sport switch, pace zone, realtime sport and motion summary all go through
     * DeviceCommandManager.
     */
    public Response<?> setActivityRemind(ActivityRemind activityRemind) {
        return DeviceCommandManager.getInstance().setActivityRemind(activityRemind);
    }

    public Response<ActivityRemind> getActivityRemind() {
        return DeviceCommandManager.getInstance().getActivityRemind();
    }

    public Response<?> setSportSwitch(boolean enable) {
        return DeviceCommandManager.getInstance().setSportSwitch(enable);
    }

    public Response<?> setPaceZone(PaceZoneConfig paceZoneConfig) {
        return DeviceCommandManager.getInstance().setPaceZone(paceZoneConfig);
    }

    public Response<?> setSportRealtime(boolean enable) {
        return DeviceCommandManager.getInstance().setSportRealtime(enable);
    }

    public Response<MotionSummary> getMotionSummary() {
        return DeviceCommandManager.getInstance().getMotionSummary();
    }

    /**
     * Health index and status code are each returned as a single Integer from HealthManager.
     */
    public Response<Integer> getHealthIndex() {
        return HealthManager.getInstance().getHealthIndex();
    }

    public Response<Integer> getHealthStatusCode() {
        return HealthManager.getInstance().getHealthStatusCode();
    }

    public Response<?> setHealthEnabled(boolean enable) {
        return HealthManager.getInstance().setHealthEnabled(enable);
    }

    public Response<?> setHealthByType(int type) {
        return HealthManager.getInstance().setHealthByType(type);
    }

    public Response<?> setHealthSwitch(boolean enable) {
        return HealthManager.getInstance().setHealthSwitch(enable);
    }

    public Response<?> setHealthSwitchTwo(boolean enable) {
        return HealthManager.getInstance().setHealthSwitchTwo(enable);
    }

    /**
     * Unlike the other two health switches, the third goes through BluetoothManager2 rather than
     * HealthManager.
     */
    public Response<?> setHealthSwitchThree(boolean enable) {
        return BluetoothManager2.getInstance().setHealthSwitchThree(enable);
    }

    public Response<RemindConfig> getRemindSchedule() {
        return HealthManager.getInstance().getRemindSchedule();
    }

    public Response<?> setRemindSchedule(RemindConfig remindConfig) {
        return HealthManager.getInstance().setRemindSchedule(remindConfig);
    }

    public Response<?> setHeartRateSwitch(boolean enable) {
        return HealthManager.getInstance().setHeartRateSwitch(enable);
    }
}
