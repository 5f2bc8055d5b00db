// Stand-in for the watch SDK (UTE pedometer SDK watch-face support).
package com.yc.pedometer.dial.acts.open;

import com.yc.pedometer.dial.OnlineDialUtil;

public class WatchFaceUtil {

    public static WatchFaceUtil instance;

    public static synchronized WatchFaceUtil getInstance() {
        if (instance == null) {
            instance = new WatchFaceUtil();
        }
        return instance;
    }

    /** 0 = online watch face, 1 = custom. */
    public int getWatchFaceMode() {
        return OnlineDialUtil.getInstance().getDialStatus() == OnlineDialUtil.DialStatus.CustomDial ? 1 : 0;
    }
}
