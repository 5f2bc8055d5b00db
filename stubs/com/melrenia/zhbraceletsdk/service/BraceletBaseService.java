// Stand-in for the watch SDK (ZH bracelet SDK).
package com.melrenia.zhbraceletsdk.service;

import android.app.Service;
import android.bluetooth.BluetoothGatt;
import android.graphics.Bitmap;

import com.melrenia.zhbraceletsdk.bean.AlarmInfo;
import com.melrenia.zhbraceletsdk.bean.DrinkInfo;
import com.melrenia.zhbraceletsdk.bean.MedicalInfo;
import com.melrenia.zhbraceletsdk.bean.MeetingInfo;
import com.melrenia.zhbraceletsdk.bean.MesureInfo;
import com.melrenia.zhbraceletsdk.bean.ScreensaverSetInfo;
import com.melrenia.zhbraceletsdk.bean.SitInfo;
import com.melrenia.zhbraceletsdk.bean.SwitchInfo;
import com.melrenia.zhbraceletsdk.bean.UserCalibration;
import com.melrenia.zhbraceletsdk.bean.UserInfo;
import com.melrenia.zhbraceletsdk.linstener.ConnectorListener;
import com.melrenia.zhbraceletsdk.linstener.DeviceProtoOtaPrepareStatusListener;
import com.melrenia.zhbraceletsdk.linstener.SimplePerformerListener;
import com.melrenia.zhbraceletsdk.linstener.UploadBigDataListener;

import java.util.ArrayList;
import java.util.List;

import watchsim.SimulatedWatch;

/** The SDK's bound service; the app's subclass implements the watch API on top of it. */
public abstract class BraceletBaseService extends Service {

    protected final DeviceSettings deviceSettings = new DeviceSettings();
    protected final CommandSender commandSender = new CommandSender();
    protected final List<ConnectorListener> connectorListeners = new ArrayList<>();
    /** The simulated link has no GATT. */
    protected BluetoothGatt bluetoothGatt;
    protected boolean bleConnected;

    /** Connects to the saved address. */
    protected void connect() {
        // connect only marks the simulated watch connected at the saved address; no Bluetooth link
        // is opened, so bluetoothGatt stays null.
        SimulatedWatch watch = SimulatedWatch.get();
        watch.address = deviceSettings.getDeviceAddress();
        watch.connected = true;
        bleConnected = true;
    }

    /** Sends the screensaver settings kept in deviceSettings. */
    protected void sendScreensaverSettings() {
        commandSender.send("screensaverSettings", System.currentTimeMillis());
    }

    public void getDeviceProtoOtaPrepareStatus(boolean isForce, String version, String md5,
                                               DeviceProtoOtaPrepareStatusListener listener) {
        // The listener is ignored here; the request is only recorded as a command made of version
        // and md5, plus a force suffix when asked.
        commandSender.send("otaPrepare", version + "/" + md5 + (isForce ? "/force" : ""));
    }

    public void startUploadBigData(String uuid, byte[] fileByte, UploadBigDataListener listener) {
        SimulatedWatch watch = SimulatedWatch.get();
        // The listener is never called, and while the simulated watch is not connected the bytes
        // are dropped without notice.
        if (watch.connected) {
            watch.files.put("zh/" + uuid, fileByte);
        }
    }

    public abstract void setContinuousHr(boolean iscon);

    public abstract void sendCloseCall();

    public abstract void setUserTargetStep(int targetStep);

    public abstract void setUnit(boolean unit);

    public abstract void setTimeFormat(boolean timeFormat);

    public abstract void setTaiWan(boolean taiWan);

    public abstract void setNotDisturb(boolean notDisturb);

    public abstract void setUserInfo(UserInfo userInfo);

    public abstract void setMeetingInfo(MeetingInfo info);

    public abstract void setSwitchState(SwitchInfo info);

    public abstract void setDeviceScreensaverInfo(ScreensaverSetInfo info);

    public abstract void sendScreensaverData(Bitmap bitmap, int frame);

    public abstract void sendShowPhoto();

    public abstract void syncTime();

    public abstract void findDevice();

    public abstract void setUserCalibration(UserCalibration userCalibration);

    public abstract void addConnectorListener(ConnectorListener bleServerCommunicationListener);

    public abstract void removeConnectorListener(ConnectorListener bleServerCommunicationListener);

    public abstract void setAlarmData(ArrayList<AlarmInfo> dataList);

    public abstract void setSitInfo(SitInfo info);

    public abstract void setMedicalInfo(MedicalInfo medicalInfo);

    public abstract void setMeasureInfo(MesureInfo info);

    public abstract void setDrinkInfo(DrinkInfo info);

    public abstract void getDeviceBindResult();

    public abstract void getDeviceCheckValue();

    public abstract void getDeviceScreensaverInfo();

    public abstract void openMeasurement();

    public abstract void closeMeasurement();

    public abstract void addSimplePerformerListenerLis(SimplePerformerListener simplePerformerListener);

    public abstract void removeSimplePerformerListenerLis(SimplePerformerListener simplePerformerListener);

    public abstract void getDeviceInfo();

    public abstract void restore_factory();

    public abstract void input_dfu();

    public abstract void setRemind(String packageName, int categoryType);

    public abstract void connectDevice(String address);

    public abstract void disconnectDevice();

    public abstract boolean getBleConnectState();
}
