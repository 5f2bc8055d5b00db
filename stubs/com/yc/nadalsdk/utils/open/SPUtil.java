// Stand-in for the watch SDK (nadal SDK).
package com.yc.nadalsdk.utils.open;

import com.yc.nadalsdk.watchface.bean.ImageWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.nadalsdk.watchface.bean.WatchFaceCustomInfo;
import com.yc.nadalsdk.watchface.bean.WatchFaceParams;

import java.util.ArrayList;
import java.util.List;

import watchsim.SimulatedWatch;

/** The SDK's stored values: MTU, screen, and the photo watch face last read from and set on the watch. */
public class SPUtil {

    public static SPUtil instance;

    public static synchronized SPUtil getInstance() {
        if (instance == null) {
            instance = new SPUtil();
        }
        return instance;
    }

    SimulatedWatch watch() {
        return SimulatedWatch.get();
    }

    public int getPhoneMtu() {
        return watch().get("mtu", 247);
    }

    public WatchFaceParams getWatchFaceParams() {
        SimulatedWatch watch = watch();
        return new WatchFaceParams(watch.data.screenWidth, watch.data.screenHeight, watch.data.screenType,
                watch.data.screenCorner);
    }

    /** The photo watch face last read from the watch (the name is the SDK's). */
    public ImageWatchFace setGetImageWatchFaceSp() {
        return watch().get("sp.imageWatchFace", new ImageWatchFace());
    }

    public void setGetImageWatchFaceSp(ImageWatchFace imageWatchFace) {
        watch().put("sp.imageWatchFace", imageWatchFace);
    }

    public ImageWatchFaceConfig getSetImageWatchFaceSp() {
        return watch().get("sp.imageWatchFaceConfig", new ImageWatchFaceConfig());
    }

    public void setSetImageWatchFaceSp(ImageWatchFaceConfig config) {
        watch().put("sp.imageWatchFaceConfig", config);
    }

    public List<WatchFaceCustomInfo> getWatchFaceCustomInfo() {
        return watch().get("sp.watchFaceCustomInfo", new ArrayList<WatchFaceCustomInfo>());
    }

    public void setWatchFaceCustomInfo(List<WatchFaceCustomInfo> list) {
        watch().put("sp.watchFaceCustomInfo", list);
    }
}
