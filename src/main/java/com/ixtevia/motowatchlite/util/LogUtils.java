/*
 * Wraps android.util.Log so that every level is gated by the public static switch mOpen; with its
 * default of false each call returns before reaching Log.
 */
package com.ixtevia.motowatchlite.util;

import android.util.Log;

public class LogUtils {
    public static boolean mOpen = false;//是否打开log

    public static void v(String TAG, String str) {
        if (mOpen)
            Log.v(TAG, str);
    }

    public static void i(String TAG, String str) {
        if (mOpen)
            Log.i(TAG, str);
    }

    public static void d(String TAG, String str) {
        if (mOpen)
            Log.d(TAG, str);
    }

    public static void w(String TAG, String str) {
        if (mOpen)
            Log.w(TAG, str);
    }

    public static void e(String TAG, String str) {
        if (mOpen)
            Log.e(TAG, str);
    }

}
