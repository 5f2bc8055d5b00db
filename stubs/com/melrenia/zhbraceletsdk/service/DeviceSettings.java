// Stand-in for the watch SDK (ZH bracelet SDK).
package com.melrenia.zhbraceletsdk.service;

import watchsim.SimulatedWatch;

/** The watch settings the service keeps on the phone side; screen and picture sizes come from the watch. */
public class DeviceSettings {

    void put(String key, Object value) {
        // Each setting is written into the simulated watch's store under "zh.settings." plus its
        // key; this object keeps no state of its own.
        SimulatedWatch.get().put("zh.settings." + key, value);
    }

    public void setContinuousHr(boolean on) {
        put("continuousHr", on);
    }

    public void setTargetStep(int steps) {
        put("targetStep", steps);
    }

    public void setLanguage(int language) {
        put("language", language);
    }

    public void setUnit(boolean unit) {
        put("unit", unit);
    }

    public void setTimeFormat(boolean timeFormat) {
        put("timeFormat", timeFormat);
    }

    public void setTaiWan(boolean on) {
        put("raiseToWake", on);
    }

    public void setNotDisturb(boolean on) {
        put("notDisturb", on);
    }

    public void setUserHeight(int height) {
        put("height", height);
    }

    public void setUserWeight(int weight) {
        put("weight", weight);
    }

    public void setUserAge(int age) {
        put("age", age);
    }

    public void setUserSex(int sex) {
        put("sex", sex);
    }

    public int getScreenWidth() {
        return SimulatedWatch.get().data.screenWidth;
    }

    public int getScreenHeight() {
        return SimulatedWatch.get().data.screenHeight;
    }

    /** The screensaver picture's size: the picture last sent, else 0 (unknown). */
    public int getPictureWidth() {
        return SimulatedWatch.get().get("zh.pictureWidth", 0);
    }

    public int getPictureHeight() {
        return SimulatedWatch.get().get("zh.pictureHeight", 0);
    }

    public void setScreenTextColor(int color) {
        put("screenTextColor", color);
    }

    public void setScreenX(int x) {
        put("screenX", x);
    }

    public void setScreenY(int y) {
        put("screenY", y);
    }

    public void setScreenEnable(boolean enable) {
        put("screenEnable", enable);
    }

    public void setScreensaverFrame(int frame) {
        put("screensaverFrame", frame);
    }

    public void setCalibrationHr(int hr) {
        put("calibrationHr", hr);
    }

    public void setCalibrationSbp(int sbp) {
        put("calibrationSbp", sbp);
    }

    public void setCalibrationDbp(int dbp) {
        put("calibrationDbp", dbp);
    }

    public void saveDeviceAddress(String address) {
        put("address", address);
    }

    public String getDeviceAddress() {
        return SimulatedWatch.get().get("zh.settings.address", "");
    }
}
