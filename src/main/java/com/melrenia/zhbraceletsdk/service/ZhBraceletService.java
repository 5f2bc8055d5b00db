/*
 * Puts the bracelet commands behind a bindable service. Most setters first save the value in
 * deviceSettings and then send it through commandSender, while the reminder-style settings and the
 * queries are only forwarded. Before anything is sent, the screensaver position is clamped against
 * the screen and picture sizes held in deviceSettings. Connection requests save or overwrite the
 * device address in deviceSettings and then connect or disconnect. Callers in the same process
 * reach the instance through LocalBinder, and the connection state is read from the bleConnected
 * flag.
 */
package com.melrenia.zhbraceletsdk.service;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;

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

@SuppressLint("DefaultLocale")
public class ZhBraceletService extends BraceletBaseService {

    /**
     * Log tag used by the two logging overrides at the end of the class.
     */
    private String tag = ZhBraceletService.class.getSimpleName();

    /**
     * 设置连续心率是否开启
     */
    @Override
    public void setContinuousHr(boolean iscon) {
        // As in the other setters that touch deviceSettings, the value is saved locally first and
        // then sent.
        deviceSettings.setContinuousHr(iscon);
        commandSender.setContinuousHr(iscon);
    }

    /**
     * 发送挂断来电
     */
    @Override
    public void sendCloseCall() {
        commandSender.sendCloseCall();
    }

    /**
     * 设置用户目标步数
     */
    @Override
    public void setUserTargetStep(int targetStep) {
        deviceSettings.setTargetStep(targetStep);
        commandSender.setTargetStep(targetStep);
    }


    /**
     * 设置语言类型
     */
    public void setLanguagen(int languagen) {
        deviceSettings.setLanguage(languagen);
        commandSender.setLanguage(languagen);
    }

    /**
     * 设置单位
     */
    @Override
    public void setUnit(boolean unit) {
        deviceSettings.setUnit(unit);
        commandSender.setUnit(unit);
    }


    /**
     * 设置时间格式
     */
    @Override
    public void setTimeFormat(boolean timeFormat) {
        deviceSettings.setTimeFormat(timeFormat);
        commandSender.setTimeFormat(timeFormat);
    }

    /**
     * ture:开启 false:关闭
     */
    @Override
    public void setTaiWan(boolean taiWan) {
        deviceSettings.setTaiWan(taiWan);
        commandSender.setTaiWan(taiWan);
    }

    // ture:开启 false:关闭
    @Override
    public void setNotDisturb(boolean notDisturb) {
        deviceSettings.setNotDisturb(notDisturb);
        commandSender.setNotDisturb(notDisturb);
    }

    /**
     * 设置用户信息
     */
    @Override
    public void setUserInfo(UserInfo userInfo) {
        // Four fields are saved one by one in deviceSettings, while the whole UserInfo object goes
        // to the sender.
        deviceSettings.setUserHeight(userInfo.getUserHeight());
        deviceSettings.setUserWeight(userInfo.getUserWeight());
        deviceSettings.setUserAge(userInfo.getAge());
        deviceSettings.setUserSex(userInfo.getSex());
        commandSender.setUserInfo(userInfo);
    }


    @Override
    public void setMeetingInfo(MeetingInfo info) {
        // Meeting, switch, alarm, sit, medication, measurement and drink settings are only
        // forwarded; nothing is saved in deviceSettings for them.
        commandSender.setMeetingInfo(info);
    }


    /*
     * 设置开关状态
     */
    @Override
    public void setSwitchState(SwitchInfo info) {
        commandSender.setSwitchState(info);
    }

    /**
     * 设置屏保信息
     */
    @Override
    public void setDeviceScreensaverInfo(ScreensaverSetInfo info) {
        //根据 screenWidth 值判断屏幕有效最大X坐标
        //根据 screenHeight 值判断屏幕有效最大Y坐标
        //根据 bpWidth 值判断图片有效X坐标
        //根据 bpHeihgth 值判断图片有效Y坐标
        int color = info.getScreenSetTextColor();
        int newScreenLoctionX = 0;
        int newScreenLoctionY = 0;
        // The screen and picture sizes come from deviceSettings; a zero in either value of a pair
        // turns off clamping on that axis.
        int screenWidth = deviceSettings.getScreenWidth();
        int screenHeight = deviceSettings.getScreenHeight();
        int bpWidth = deviceSettings.getPictureWidth();
        int bpHeihgth = deviceSettings.getPictureHeight();
        int appScreenLoctionX = info.getScreenCoordinatX();
        int appScreenLoctionY = info.getScreenCoordinatY();

        // When both widths are known, X is raised to 0 if it is negative and then capped at
        // screenWidth - bpWidth. For example, with screenWidth 240 and bpWidth 100, a requested
        // 180 becomes 140 and -5 becomes 0.
        if (screenWidth != 0 && bpWidth != 0) {
            if (appScreenLoctionX < 0) {
                appScreenLoctionX = 0;
            }
            if (appScreenLoctionX <= (screenWidth - bpWidth)) {
                newScreenLoctionX = appScreenLoctionX;
            } else {
                newScreenLoctionX = screenWidth - bpWidth;
            }
        } else {
            // When the sizes are unknown, the app's X passes through unchanged, negative values
            // included.
            newScreenLoctionX = appScreenLoctionX;
        }

        // Y is handled the same way using the heights; for example, screenHeight 240 and bpHeihgth
        // 80 cap Y at 160.
        if (screenHeight != 0 && bpHeihgth != 0) {
            if (appScreenLoctionY < 0) {
                appScreenLoctionY = 0;
            }
            if (appScreenLoctionY <= (screenHeight - bpHeihgth)) {
                newScreenLoctionY = appScreenLoctionY;
            } else {
                newScreenLoctionY = screenHeight - bpHeihgth;
            }
        } else {
            newScreenLoctionY = appScreenLoctionY;
        }
        // The clamped values and the colour are all stored before sendScreensaverSettings is
        // called.
        deviceSettings.setScreenTextColor(color);
        deviceSettings.setScreenX(newScreenLoctionX);
        deviceSettings.setScreenY(newScreenLoctionY);
        deviceSettings.setScreenEnable(info.isScreenEnable());

        sendScreensaverSettings();

    }

    /**
     * bitmap转byte,frame设置当前传输的是第几帧(0-4)
     */
    @Override
    public void sendScreensaverData(Bitmap bitmap, int frame) {
        byte[] data = BitmapUtils.toBytes(bitmap);
        // The frame index is clamped to the range 0 to 4, so -1 becomes 0 and 7 becomes 4. It is
        // stored before the bitmap bytes are sent.
        frame = frame >= 0 ? frame : 0;
        frame = frame <= 4 ? frame : 4;
        deviceSettings.setScreensaverFrame(frame);
        commandSender.sendScreensaverData(data);
    }


    //进入屏保
    @Override
    public void sendShowPhoto() {
        commandSender.sendShowPhoto();
    }


    /**
     * 同步时间
     */
    @Override
    public void syncTime() {
        commandSender.syncTime();
    }


    /**
     * 查找设备
     */
    @Override
    public void findDevice() {
        commandSender.findDevice();
    }


    /**
     * 设置用户校准
     */
    @Override
    public void setUserCalibration(UserCalibration userCalibration) {
        deviceSettings.setCalibrationHr(userCalibration.getUserCalibrationHR());
        deviceSettings.setCalibrationSbp(userCalibration.getUserCalibrationSBP());
        deviceSettings.setCalibrationDbp(userCalibration.getUserCalibrationDBP());
        commandSender.setUserCalibration(userCalibration);
    }


    /**
     * 添加连接监听
     */
    @Override
    public void addConnectorListener(ConnectorListener bleServerCommunicationListener) {
        // The contains check keeps the same listener from being added to connectorListeners twice.
        if (!this.connectorListeners.contains(bleServerCommunicationListener)) {
            this.connectorListeners.add(bleServerCommunicationListener);
        }

    }

    /**
     * 移除接口
     */
    @Override
    public void removeConnectorListener(ConnectorListener bleServerCommunicationListener) {
        // Removing a listener that was never added does nothing.
        if (this.connectorListeners.contains(bleServerCommunicationListener)) {
            this.connectorListeners.remove(bleServerCommunicationListener);
        }
    }

    /**
     * APP端设置闹钟数据
     */
    @Override
    public void setAlarmData(final ArrayList<AlarmInfo> dataList) {
        commandSender.setAlarmData(dataList);
    }

    /**
     * APP端设置静坐提醒数据
     */
    @Override
    public void setSitInfo(final SitInfo info) {
        commandSender.setSitInfo(info);
    }

    /**
     * APP端设置用药提醒数据
     */
    @Override
    public void setMedicalInfo(MedicalInfo medicalInfo) {
        commandSender.setMedicalInfo(medicalInfo);
    }


    /**
     * APP端设置测量信息
     */
    @Override
    public void setMeasureInfo(final MesureInfo info) {
        commandSender.setMeasureInfo(info);
    }

    /**
     * APP端设置喝水提醒
     */
    @Override
    public void setDrinkInfo(final DrinkInfo info) {
        commandSender.setDrinkInfo(info);
    }

    /**
     * 获取设备绑定结果
     */
    @Override
    public void getDeviceBindResult() {
        commandSender.getDeviceBindResult();
    }

    @Override
    public void getDeviceCheckValue() {
        commandSender.getDeviceCheckValue();
    }

    /**
     * 获取设备屏保信息
     */
    @Override
    public void getDeviceScreensaverInfo() {
        commandSender.getDeviceScreensaverInfo();
    }

    /**
     * 结束睡眠标志
     */
    public void endSleepFlag() {
        commandSender.endSleepFlag();
    }

    /**
     * 开启测量
     */
    @Override
    public void openMeasurement() {
        commandSender.openMeasurement();
    }

    /**
     * 关闭测量
     */
    @Override
    public void closeMeasurement() {
        commandSender.closeMeasurement();
    }

    /**
     * 添加 SimplePerformerListener 监听
     */
    @Override
    public void addSimplePerformerListenerLis(SimplePerformerListener simplePerformerListener) {
        // Unlike connector listeners, which this class keeps in its own list, these are registered
        // with commandSender.
        commandSender.addSimplePerformerListener(simplePerformerListener);
    }

    @Override
    public void removeSimplePerformerListenerLis(SimplePerformerListener simplePerformerListener) {
        commandSender.removeSimplePerformerListener(simplePerformerListener);
    }


    /**
     * 获取设备信息
     */
    @Override
    public void getDeviceInfo() {
        commandSender.getDeviceInfo();
    }


    /***
     * 恢复出厂设置
     */
    @Override
    public void restore_factory() {
        commandSender.restoreFactory();
    }

    @Override
    public void input_dfu() {
        commandSender.inputDfu();
    }


    /**
     * 发送提醒
     */
    @Override
    public void setRemind(String packageName, int categoryType) {
        commandSender.setRemind(packageName, categoryType);
    }


    /**
     * 根据地址连接设备
     */
    @Override
    public void connectDevice(String address) {
        // The address is saved even when it is null, but connect() runs only for a non-null
        // address.
        deviceSettings.saveDeviceAddress(address);
        if (address != null) {
            connect();
        }
    }

    /**
     * 断开连接
     */
    @Override
    public void disconnectDevice() {
        // The saved address is overwritten before the link is dropped.
        deviceSettings.saveDeviceAddress("");
        // The local copy makes the null check and the disconnect call use the same reference even
        // if the field changes between them.
        BluetoothGatt gatt = this.bluetoothGatt;
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    /**
     * Gives components bound in the same process direct access to this service object.
     */
    public class LocalBinder extends Binder {
        public ZhBraceletService getService() {
            return ZhBraceletService.this;
        }
    }


    /**
     * A single binder instance is returned to every client that binds.
     */
    public final LocalBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public boolean getBleConnectState() {
        // Returns the cached bleConnected flag; the device itself is not queried.
        return this.bleConnected;
    }

    @Override
    public void getDeviceProtoOtaPrepareStatus(boolean isForce, String version, String md5, DeviceProtoOtaPrepareStatusListener listener) {
        // Logs the request and then leaves the OTA preparation entirely to the base class.
        Logger.log(this.tag, "getDeviceProtoOtaPrepareStatus  isForce = " + isForce + " version = " + version + " md5 = " + md5);

        super.getDeviceProtoOtaPrepareStatus(isForce, version, md5, listener);
    }

    @Override
    public void startUploadBigData(String uuid, byte[] fileByte, UploadBigDataListener uploadBigDataListener) {
        // fileByte must be non-null, because its length is read for the log before the base upload
        // starts.
        Logger.log(this.tag, "startUploadBigData fileByte = " + fileByte.length);
        super.startUploadBigData(uuid, fileByte, uploadBigDataListener);
    }
}
