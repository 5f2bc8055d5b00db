/*
 * Static helpers that the DeviceController default methods call, each with the controller as its
 * first argument, though none of them reads that argument. The connection checks use the system
 * Bluetooth services, and on Android 12 and later they first require the BLUETOOTH_CONNECT grant,
 * answering "disconnected" when it is missing. Music info is packed into a MusicPushInfo and sent
 * through the DeviceCommander singleton for the application context. Every Observable factory uses
 * Observable.create and emits exactly one item when subscribed. None of them calls onComplete or
 * onError, so nothing runs before subscription and the stream stays open after its item.
 */
package device.watch;

import com.yc.pedometer.sdk.DeviceCommander;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.ixtevia.motowatchlite.WatchApplication;
import com.yc.nadalsdk.bean.DeviceOperator;
import com.yc.nadalsdk.bean.DeviceOperatorConfig;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;
import com.yc.nadalsdk.bean.WorkoutRealTimeDataReport;
import com.yc.nadalsdk.listener.ContactsSyncListener;
import com.yc.nadalsdk.listener.FileService;
import com.yc.pedometer.utils.MusicPushInfo;

import sport.SportView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

/**
 * DeviceController 的默认实现
 */
public final class DeviceCommands {

    /**
     * 检查连接状态 . getConnectionState
     */
    public static int getConnectionState(BluetoothDevice device){
        // Taken from the application context, so the answer does not depend on which screen calls
        // this.
        BluetoothManager bluetoothManager = (BluetoothManager) WatchApplication.getInstance().getSystemService(Context.BLUETOOTH_SERVICE);
        // Only a missing grant on Android 12 or later returns early; on older versions the outcome
        // of this check is ignored and the manager is queried.
        if (ContextCompat.checkSelfPermission(WatchApplication.getInstance(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            if (isBluetoothConnectRequired()) {
                return 0; // BluetoothAdapter.STATE_DISCONNECTED
            }
        }
        // A null device keeps this at 0, the same disconnected value the permission branch
        // returns.
        int state = 0;
        if (device != null){
            // The GATT profile state of this one device, which isConnected compares against
            // BluetoothGatt.STATE_CONNECTED.
            state = bluetoothManager.getConnectionState(device, BluetoothProfile.GATT);
        }
        return state;
    }

    /**
     * 检查手表是否处于连接状态
     */
    public static boolean isConnected(String device) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A null default adapter means the phone has no Bluetooth, which is reported as not
        // connected.
        if (bluetoothAdapter == null) {
            return false;
        }
        // Repeats the Android 12+ grant check, so nothing below runs without the grant.
        if (ContextCompat.checkSelfPermission(WatchApplication.getInstance(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            if (isBluetoothConnectRequired()) {
                return false;
            }
        }
        // The device object is built from the address string alone, without a scan;
        // getRemoteDevice throws IllegalArgumentException for a string that is not a valid
        // Bluetooth address.
        return getConnectionState(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(device)) == BluetoothGatt.STATE_CONNECTED;
    }

    /**
     * 把播放的音乐信息(歌名/播放状态/音量)推送到手表
     */
    public static void pushMusicInfo(DeviceController controller, float nowVolume, boolean isPlaying, String artist, String title, float maxVolume) {
        MusicPushInfo musicPushInfo = new MusicPushInfo();
        // Artist and title are joined with one space, e.g. "Artist" and "Song" give "Artist Song";
        // a null part appears as the text null through string concatenation.
        musicPushInfo.songName = artist + " " + title;
        // Sends 2 while playing and 1 otherwise; no other value is produced.
        musicPushInfo.playStatus = isPlaying ? 2 : 1;
        // Float percentage truncated toward zero, e.g. nowVolume 7 of maxVolume 15 gives 700/15 =
        // 46.67, sent as 46. With maxVolume 0 the division yields Infinity or NaN, which the int
        // cast turns into Integer.MAX_VALUE or 0.
        int per = (int) (nowVolume * 100 / maxVolume);
        musicPushInfo.volumePer = per;
        // A new MusicPushInfo is built and handed to the SDK on every call; nothing is kept
        // between calls.
        DeviceCommander.getInstance(WatchApplication.getInstance()).sendMusicPushInfo(musicPushInfo);
    }

    /**
     * These return fixed answers whatever controller is passed: sync and notifications report
     * true, SOS and call report false.
     */
    public static boolean isSyncSupported(DeviceController controller) {
        return true;
    }

    public static boolean isSosActive(DeviceController controller) {
        return false;
    }

    public static boolean isCallActive(DeviceController controller) {
        return false;
    }

    public static boolean isNotificationEnabled(DeviceController controller) {
        return true;
    }

    public static void syncContacts(DeviceController controller , List list , ContactsSyncListener contactsSyncListener) {
    }

    public static void resetState(DeviceController controller){
    }

    public static Observable createContactsObservable(DeviceController controller, final List contactsInfoList) {
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // The same list object it was given is emitted back as the only item.
                emitter.onNext(contactsInfoList);
            }
        });
    }

    public static void stopWorkout(DeviceController controller){
    }

    public static void clearCache(DeviceController controller){
    }

    public static void uploadImageWatchFace(DeviceController controller, File file, int status, FileService.Callback callback){
    }

    public static Observable getDeviceOperatorState(DeviceController controller){
        return Observable.create(new ObservableOnSubscribe<DeviceOperator>() {
            @Override
            public void subscribe(ObservableEmitter<DeviceOperator> emitter) throws Exception {
                DeviceOperator deviceOperator = new DeviceOperator();
                // Each subscription emits a new DeviceOperator whose monitor state is set to 0.
                deviceOperator.setMonitorState(0);
                emitter.onNext(deviceOperator);
            }
        });
    }

    public static WorkoutRealTimeDataReport getWorkoutReport(DeviceController controller){
        // The report is always null, so callers of DeviceController.getWorkoutRealTimeDataReport
        // must handle a missing report.
        return null;
    }

    public static Observable getStatusCode(DeviceController controller , final boolean enable , final int time){
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // Emits Integer 0 whatever enable and time are.
                emitter.onNext(0);
            }
        });
    }

    public static void setCallback(DeviceController controller, SportView monitorSettingSportCallback){
    }

    public static Observable requestPairing(DeviceController controller){
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // Reports Boolean.TRUE to every subscriber.
                emitter.onNext(Boolean.TRUE);
            }
        });
    }

    public static Observable setAutoStressEnabled(DeviceController controller, final boolean enable) {
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // Echoes the requested flag back as the result.
                emitter.onNext(enable);
            }
        });
    }

    public static Observable queryWorkOutManageInfo(DeviceController controller) {
        return Observable.create(new ObservableOnSubscribe<WorkOutManageInfo>() {
            @Override
            public void subscribe(ObservableEmitter<WorkOutManageInfo> emitter) throws Exception {
                // Emits an empty info object.
                emitter.onNext(new WorkOutManageInfo());
            }
        });
    }

    public static void stopScan(DeviceController controller){
    }

    public static boolean isDeviceBusy(DeviceController controller){
        return false;
    }

    public static void startScan(DeviceController controller){
    }

    public static void pauseWorkout(DeviceController controller){
    }

    public static void resumeWorkout(DeviceController controller){
    }

    public static Observable observeBoolean(DeviceController controller, final boolean value){
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // Echoes value unchanged; DeviceController.requestBtPermission relies on this to
                // hand back the flag it was given.
                emitter.onNext(value);
            }
        });
    }

    public static Observable setWorkOutManageInfo(DeviceController controller, final WorkOutManageInfo workOutManageInfo){
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // Emits the same WorkOutManageInfo instance it received.
                emitter.onNext(workOutManageInfo);
            }
        });
    }

    public static Observable setVolume(DeviceController controller, float streamType, int volume){
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // Emits 0; streamType and volume are not read.
                emitter.onNext(0);
            }
        });
    }

    public static void setWorkoutRealTimeData(DeviceController controller, WorkoutRealTimeData bean){
    }

    public static void setEnabled(DeviceController controller, boolean enable){
    }

    public static void setLevel(DeviceController controller, int level){
    }

    public static void setDeviceOperator(DeviceController controller, DeviceOperatorConfig deviceOperatorConfig){
    }

    public static void setSwitchState(DeviceController controller, boolean on){
    }

    public static void clearAlarm(DeviceController controller){
    }

    /**
     * Workout reports not running, while alarm, wrist raise and heart rate report enabled, for
     * every controller.
     */
    public static boolean isWorkoutRunning(DeviceController controller) {
        return false;
    }

    public static boolean isAlarmEnabled(DeviceController controller) {
        return true;
    }

    public static boolean isWristRaiseEnabled(DeviceController controller) {
        return true;
    }

    public static boolean isHeartRateEnabled(DeviceController controller) {
        return true;
    }

    public static boolean isBluetoothConnectRequired() {
        // True from API 31 (VERSION_CODES.S) upward, where BLUETOOTH_CONNECT is a runtime
        // permission, and both connection checks above depend on it.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
