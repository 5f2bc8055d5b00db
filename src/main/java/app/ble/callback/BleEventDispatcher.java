/*
 * Singleton relay that implements six callback interfaces and forwards each event to the one
 * listener held in the matching public field. Producers call the dispatcher's methods, and
 * consumers receive events by assigning a field. If the field is unassigned, the event becomes a
 * LogUtils.initializeLog call naming the setter that should have been used, and the event itself
 * is dropped. Watch-face events are routed by WatchFaceUtil's current mode, and status events can
 * be deferred onto the main looper when delayed is set. The listener fields are plain public
 * members with no locking; only getInstance is synchronized.
 */
package app.ble.callback;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;

import com.yc.pedometer.dial.acts.open.WatchFaceUtil;
import com.yc.pedometer.utils.LogUtils;

import java.util.List;

import app.model.Bt3Data;
import app.model.DeviceRecord;
import app.model.MoodSummary;

public class BleEventDispatcher implements StatusListener, MoodDataListener,
        IntValueListener, GattCallbackListener2, WatchFaceOnlineListener, WatchFaceCustomListener {

    /**
     * Bound to the main looper, so deferred watch-face status callbacks run on the main thread
     * whichever thread reported them.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Used only when delayed is true; with 0 the callback is still posted, so it runs after the
     * current main-thread message rather than inline.
     */
    public int delayMillis = 0;
    /**
     * When true, online and custom watch-face status events go through handler; parameter
     * dispatches ignore this flag.
     */
    public boolean delayed = false;

    public StatusListener statusListener;
    public MoodDataListener moodListener;

    public IntValueListener qrListener;
    public GattCallbackListener2 gattListener;
    public WatchFaceOnlineListener onlineListener;
    public WatchFaceCustomListener customListener;


    /**
     * Public, so it can be read or replaced directly, bypassing getInstance.
     */
    public static BleEventDispatcher instance;

    /**
     * Lazily creates the instance under the class lock, so concurrent first calls share one
     * object.
     */
    public static synchronized BleEventDispatcher getInstance(){
        if (instance == null) {
            instance = new BleEventDispatcher();
        }
        return instance;
    }

    @Override
    public void onDeviceBt3Status(boolean success, int value) {
        if (statusListener == null) {
            LogUtils.initializeLog("WriteCommandToBLE.setDeviceBt3Listener");
        } else {
            statusListener.onDeviceBt3Status(success, value);
        }
    }

    @Override
    public void onDeviceBt3Data(Bt3Data data) {
        if (statusListener == null) {
            LogUtils.initializeLog("WriteCommandToBLE.setDeviceBt3Listener");
        } else {
            statusListener.onDeviceBt3Data(data);
        }
    }

    @Override
    public void onDeviceQrCode(int len) {
        if (qrListener == null) {
            LogUtils.initializeLog("WriteCommandToBLE.setDeviceQRCodeListener");
        } else {
            qrListener.onDeviceQrCode(len);
        }
    }

    @Override
    public void onMoodDataBegin() {
        if (moodListener == null) {
            LogUtils.initializeLog("WriteCommandToBLE.setMoodPressureListener");
        } else {
            moodListener.onMoodDataBegin();
        }
    }

    @Override
    public void onMoodPressure(boolean success, int num) {
        if (moodListener == null) {
            LogUtils.initializeLog("WriteCommandToBLE.setMoodPressureListener");
        } else {
            moodListener.onMoodPressure(success, num);
        }
    }

    @Override
    public void onMoodItem(DeviceRecord item) {
        if (moodListener == null) {
            LogUtils.initializeLog("WriteCommandToBLE.setMoodPressureListener");
        } else {
            moodListener.onMoodItem(item);
        }
    }

    @Override
    public void onMoodList(List<DeviceRecord> list) {
        if (moodListener == null) {
            LogUtils.initializeLog("WriteCommandToBLE.setMoodPressureListener");
        } else {
            moodListener.onMoodList(list);
        }
    }

    @Override
    public void onMoodSummary(MoodSummary record) {
        if (moodListener == null) {
            LogUtils.initializeLog("WriteCommandToBLE.setMoodPressureListener");
        } else {
            moodListener.onMoodSummary(record);
        }
    }

    @Override
    public void onMoodEnd() {
        if (moodListener == null) {
            LogUtils.initializeLog("WriteCommandToBLE.setMoodPressureListener");
        } else {
            moodListener.onMoodEnd();
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic chr) {
        if (gattListener == null) {
            LogUtils.initializeLog("BluetoothLeService.setGattCallbackListener");
        } else {
            gattListener.onCharacteristicChanged(gatt, chr);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic chr, int status) {
        if (gattListener == null) {
            LogUtils.initializeLog("BluetoothLeService.setGattCallbackListener");
        } else {
            gattListener.onCharacteristicWrite(gatt, chr, status);
        }
    }

    // watch face mode 0 = online, 1 = custom
    @Override
    public void onWatchFaceOnlineStatus(int status) {
        // Mode values other than 0 and 1 match neither branch, and the status is discarded without
        // logging.
        if (  WatchFaceUtil.getInstance().getWatchFaceMode()==0) {
        if (onlineListener == null) {
            LogUtils.initializeLog("UteBleConnection.setWatchFaceOnlineListener");
        } else {
            LogUtils.i("onWatchFaceOnlineStatus status =" +status);

            if (delayed) {
                // The lambda goes through notifyOnlineStatus so the listener field is read again
                // when the delay expires, not captured now.
                handler.postDelayed(() -> notifyOnlineStatus(status), delayMillis);
            } else {
                onlineListener.onWatchFaceOnlineStatus(status);
            }
        }}else if(WatchFaceUtil.getInstance().getWatchFaceMode()==1){
            // In custom mode an online status is rerouted to the custom path, which applies its
            // own listener check and delay handling.
            onWatchFaceCustomStatus(status);
        }
    }


    @Override
    public void onWatchFaceCustomStatus(int status) {
        if (customListener == null) {
            LogUtils.initializeLog("UteBleConnection.setWatchFaceCustomListener");
        } else {
            LogUtils.i("onWatchFaceCustomStatus status =" +status);
            if (delayed) {
                handler.postDelayed(() -> notifyCustomStatus(status), delayMillis);
            } else {
                customListener.onWatchFaceCustomStatus(status);
            }
        }
    }


    @Override
    public <T> void dispatchWatchFaceParams(int type, T message) {
        // Uses the same mode routing as onWatchFaceOnlineStatus, but parameters are forwarded at
        // once even when delayed is set.
        if(WatchFaceUtil.getInstance().getWatchFaceMode()==0) {
            if (onlineListener == null) {
                LogUtils.initializeLog("UteBleConnection.setWatchFaceOnlineListener");
            } else {
                LogUtils.i("onWatchFaceParams Online status =" + type);
                onlineListener.dispatchWatchFaceParams(type,message);
            }
        }else if(WatchFaceUtil.getInstance().getWatchFaceMode()==1){
            if (customListener == null) {
                LogUtils.initializeLog("UteBleConnection.setWatchFaceCustomListener");
            } else {
                LogUtils.i("onWatchFaceParams  Custom status =" + type);
                customListener.dispatchWatchFaceParams(type,message);
            }
        }
    }



    /**
     * Runs on the main thread after the delay and checks the field again, because the listener may
     * have been cleared or replaced since posting.
     */
    private void notifyOnlineStatus(int status) {
        if (onlineListener == null) {
            LogUtils.initializeLog("UteBleConnection.setWatchFaceOnlineListener");
        } else {
            onlineListener.onWatchFaceOnlineStatus(status);
        }
    }

    /**
     * Same deferred re-check as notifyOnlineStatus, applied to the custom listener.
     */
    private void notifyCustomStatus(int status) {
        if (customListener == null) {
            LogUtils.initializeLog("UteBleConnection.setWatchFaceCustomListener");
        } else {
            customListener.onWatchFaceCustomStatus(status);
        }
    }

}
