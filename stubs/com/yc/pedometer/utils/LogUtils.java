// Stand-in for the watch SDK (UTE pedometer SDK utility).
package com.yc.pedometer.utils;

import android.content.Context;
import android.util.Log;

/**
 * One static flag gates every call; setPrintEnable ignores its context, and i(message) logs under
 * tag.
 */
public class LogUtils {

    public static boolean enabled = true;
    public static String tag = "pedometer";

    public static void initializeLog(String name) {
        tag = name;
    }

    public static void setLogEnable(boolean enable) {
        enabled = enable;
    }

    public static void setPrintEnable(Context context, boolean enable) {
        enabled = enable;
    }

    public static void e(String tag, String message) {
        if (enabled) {
            Log.e(tag, String.valueOf(message));
        }
    }

    public static void d(String tag, String message) {
        if (enabled) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void v(String tag, String message) {
        if (enabled) {
            Log.v(tag, String.valueOf(message));
        }
    }

    public static void i(String tag, String message) {
        if (enabled) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void i(String message) {
        i(tag, message);
    }
}
