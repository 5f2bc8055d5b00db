// Stand-in for the watch SDK (UTE pedometer SDK utility).
package com.yc.pedometer.utils;

import android.content.Context;

public class GBUtils {

    public static GBUtils instance;

    public static synchronized GBUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GBUtils();
        }
        return instance;
    }

    /** Hex digits of ASCII bytes back to text: "4131" gives "A1". */
    public String AsciiStringToString(String hex) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i + 1 < hex.length(); i += 2) {
            text.append((char) Integer.parseInt(hex.substring(i, i + 2), 16));
        }
        return text.toString();
    }
}
