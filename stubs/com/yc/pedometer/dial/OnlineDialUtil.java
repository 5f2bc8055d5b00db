// Stand-in for the watch SDK (UTE pedometer SDK watch-face support).
package com.yc.pedometer.dial;

import android.util.Log;

/** Which kind of watch face is being sent; watch-face status codes go to the screen of that kind. */
public class OnlineDialUtil {

    public enum DialStatus {
        RegularDial, CustomDial
    }

    public static OnlineDialUtil instance;
    public DialStatus dialStatus = DialStatus.RegularDial;

    public static synchronized OnlineDialUtil getInstance() {
        if (instance == null) {
            instance = new OnlineDialUtil();
        }
        return instance;
    }

    public DialStatus getDialStatus() {
        return dialStatus;
    }

    public void setDialStatus(DialStatus dialStatus) {
        this.dialStatus = dialStatus;
    }

    public static void LogI(String message) {
        Log.i("OnlineDial", String.valueOf(message));
    }
}
