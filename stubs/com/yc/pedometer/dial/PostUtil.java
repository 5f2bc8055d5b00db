// Stand-in for the watch SDK (UTE pedometer SDK watch-face support).
package com.yc.pedometer.dial;

import android.content.Context;

import java.util.HashMap;

/** Builds the form of a watch-face list request. */
public class PostUtil {

    public static PostUtil instance;

    public static synchronized PostUtil getInstance(Context context) {
        if (instance == null) {
            instance = new PostUtil();
        }
        return instance;
    }

    public HashMap<String, String> getWatchHashMap(int sendIndex, int pageLimit, String bleVersion, String bleMac,
                                                   String deviceSN, String maxStorageSize, int startIndex,
                                                   int screen, String lang, int outInterFaceMode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(sendIndex));
        params.put("limit", String.valueOf(pageLimit));
        params.put("version", bleVersion);
        params.put("mac", bleMac);
        params.put("resolution", deviceSN);
        params.put("maxsize", maxStorageSize);
        params.put("start", String.valueOf(startIndex));
        params.put("screen", String.valueOf(screen));
        params.put("lang", lang);
        params.put("mode", String.valueOf(outInterFaceMode));
        return params;
    }
}
