// Stand-in for the watch SDK (UTE pedometer SDK utility).
package com.yc.pedometer.utils;

import android.util.Log;

public class MultipleSportsModesUtils {

    public static void LLogI(String message) {
        Log.i("MultipleSportsModes", String.valueOf(message));
    }
}
