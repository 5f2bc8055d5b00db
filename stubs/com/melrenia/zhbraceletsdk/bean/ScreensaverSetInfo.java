// Stand-in for the watch SDK (ZH bracelet SDK).
package com.melrenia.zhbraceletsdk.bean;

/** Screensaver text colour and position. */
public class ScreensaverSetInfo {
    private int screenSetTextColor;
    private int screenCoordinatX;
    private int screenCoordinatY;
    private boolean screenEnable;

    public int getScreenSetTextColor() {
        return screenSetTextColor;
    }

    public int getScreenCoordinatX() {
        return screenCoordinatX;
    }

    public int getScreenCoordinatY() {
        return screenCoordinatY;
    }

    public boolean isScreenEnable() {
        return screenEnable;
    }
}
