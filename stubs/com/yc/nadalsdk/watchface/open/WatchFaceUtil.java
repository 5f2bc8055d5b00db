// Stand-in for the watch SDK (nadal SDK).
package com.yc.nadalsdk.watchface.open;

import com.yc.nadalsdk.watchface.bean.WatchFaceCustomInfo;

import java.util.ArrayList;
import java.util.List;

public class WatchFaceUtil {

    public static WatchFaceUtil instance;

    public static synchronized WatchFaceUtil getInstance() {
        if (instance == null) {
            instance = new WatchFaceUtil();
        }
        return instance;
    }

    /** Custom watch-face templates of the vendor's server; the stand-in has no server, so none. */
    public List<WatchFaceCustomInfo> getServerWatchFace() throws Exception {
        return new ArrayList<>();
    }
}
