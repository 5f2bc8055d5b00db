// Stand-in for the watch SDK (ZH bracelet SDK).
package com.melrenia.zhbraceletsdk.bean;

/** Reference heart rate and blood pressure for the watch's measurements. */
public class UserCalibration {
    private int userCalibrationHR;
    private int userCalibrationSBP;
    private int userCalibrationDBP;

    public int getUserCalibrationHR() {
        return userCalibrationHR;
    }

    public int getUserCalibrationSBP() {
        return userCalibrationSBP;
    }

    public int getUserCalibrationDBP() {
        return userCalibrationDBP;
    }
}
