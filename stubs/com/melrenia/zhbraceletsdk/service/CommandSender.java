// Stand-in for the watch SDK (ZH bracelet SDK).
package com.melrenia.zhbraceletsdk.service;

import android.graphics.BitmapFactory;

import com.melrenia.zhbraceletsdk.bean.AlarmInfo;
import com.melrenia.zhbraceletsdk.bean.DrinkInfo;
import com.melrenia.zhbraceletsdk.bean.MedicalInfo;
import com.melrenia.zhbraceletsdk.bean.MeetingInfo;
import com.melrenia.zhbraceletsdk.bean.MesureInfo;
import com.melrenia.zhbraceletsdk.bean.SitInfo;
import com.melrenia.zhbraceletsdk.bean.SwitchInfo;
import com.melrenia.zhbraceletsdk.bean.UserCalibration;
import com.melrenia.zhbraceletsdk.bean.UserInfo;
import com.melrenia.zhbraceletsdk.linstener.SimplePerformerListener;

import java.util.ArrayList;
import java.util.List;

import watchsim.SimulatedWatch;

/** Sends commands to the watch; each one is kept in the simulated watch under "zh." + its name. */
public class CommandSender {

    public final List<SimplePerformerListener> performerListeners = new ArrayList<>();

    void send(String name, Object value) {
        // Each command goes to the simulated watch under its name prefixed with "zh."; commands
        // without a payload carry the current time in ms as their value.
        SimulatedWatch.get().send("zh." + name, value);
    }

    public void setContinuousHr(boolean on) {
        send("setContinuousHr", on);
    }

    public void sendCloseCall() {
        send("sendCloseCall", System.currentTimeMillis());
    }

    public void setTargetStep(int steps) {
        send("setTargetStep", steps);
    }

    public void setLanguage(int language) {
        send("setLanguage", language);
    }

    public void setUnit(boolean unit) {
        send("setUnit", unit);
    }

    public void setTimeFormat(boolean timeFormat) {
        send("setTimeFormat", timeFormat);
    }

    public void setTaiWan(boolean on) {
        send("setTaiWan", on);
    }

    public void setNotDisturb(boolean on) {
        send("setNotDisturb", on);
    }

    public void setUserInfo(UserInfo info) {
        send("setUserInfo", info);
    }

    public void setMeetingInfo(MeetingInfo info) {
        send("setMeetingInfo", info);
    }

    public void setSwitchState(SwitchInfo info) {
        send("setSwitchState", info);
    }

    public void sendShowPhoto() {
        send("sendShowPhoto", System.currentTimeMillis());
    }

    public void syncTime() {
        send("syncTime", System.currentTimeMillis());
    }

    public void findDevice() {
        send("findDevice", System.currentTimeMillis());
    }

    public void setUserCalibration(UserCalibration calibration) {
        send("setUserCalibration", calibration);
    }

    public void setAlarmData(ArrayList<AlarmInfo> alarms) {
        send("setAlarmData", alarms);
    }

    public void setSitInfo(SitInfo info) {
        send("setSitInfo", info);
    }

    public void setMedicalInfo(MedicalInfo info) {
        send("setMedicalInfo", info);
    }

    public void setMeasureInfo(MesureInfo info) {
        send("setMeasureInfo", info);
    }

    public void setDrinkInfo(DrinkInfo info) {
        send("setDrinkInfo", info);
    }

    public void getDeviceBindResult() {
        send("getDeviceBindResult", System.currentTimeMillis());
    }

    public void getDeviceCheckValue() {
        send("getDeviceCheckValue", System.currentTimeMillis());
    }

    public void getDeviceScreensaverInfo() {
        send("getDeviceScreensaverInfo", System.currentTimeMillis());
    }

    public void endSleepFlag() {
        send("endSleepFlag", System.currentTimeMillis());
    }

    public void openMeasurement() {
        send("openMeasurement", System.currentTimeMillis());
    }

    public void closeMeasurement() {
        send("closeMeasurement", System.currentTimeMillis());
    }

    public void getDeviceInfo() {
        send("getDeviceInfo", System.currentTimeMillis());
    }

    public void restoreFactory() {
        send("restoreFactory", System.currentTimeMillis());
    }

    public void inputDfu() {
        send("inputDfu", System.currentTimeMillis());
    }

    /** Screensaver picture (PNG); its size becomes the picture size the settings report. */
    public void sendScreensaverData(byte[] data) {
        // Only the PNG's bounds are decoded. The picture and its height are stored only when the
        // simulated watch accepts the width.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        SimulatedWatch watch = SimulatedWatch.get();
        if (watch.send("zh.pictureWidth", options.outWidth)) {
            watch.put("zh.pictureHeight", options.outHeight);
            watch.files.put("screensaver", data);
        }
    }

    public void setRemind(String packageName, int categoryType) {
        send("remind." + packageName, categoryType);
    }

    /**
     * Duplicates are kept out, but nothing in this class ever calls a registered listener.
     */
    public void addSimplePerformerListener(SimplePerformerListener listener) {
        if (!performerListeners.contains(listener)) {
            performerListeners.add(listener);
        }
    }

    public void removeSimplePerformerListener(SimplePerformerListener listener) {
        performerListeners.remove(listener);
    }
}
