// Stand-in for the watch SDK (nadal SDK manager).
package com.yc.nadalsdk.manager;

import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.watchface.bean.ApplyWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;
import com.yc.nadalsdk.watchface.bean.WatchFaceInfo;
import com.yc.nadalsdk.watchface.bean.WatchFaceParams;

import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

import watchsim.SimulatedWatch;

/**
 * Requests to the simulated watch: what is set is kept and read back; requests fail while the watch
 * is not connected.
 */
public class WatchFaceManager {

    public static WatchFaceManager instance;

    public static synchronized WatchFaceManager getInstance() {
        if (instance == null) {
            instance = new WatchFaceManager();
        }
        return instance;
    }

    public Response<WatchFaceInfo> getWatchFaceInfo(int screenWidth) {
        return SimulatedWatch.get().reply(new WatchFaceInfo());
    }

    public Future<?> uploadWatchFace(WatchFaceFile watchFaceFile, FileService.Callback callback) {
        return SimulatedWatch.get().transfer("watchface/" + watchFaceFile.hashCode(), null, callback);
    }

    /**
     * The photo watch face's image at index specifiedType of its config, which the watch asked for;
     * once kept, the watch asks for the next image it lacks.
     */
    public Future<?> uploadFileWithType(File file, int specifiedType, FileService.Callback callback) {
        UteBleConnection connection = UteBleClient.initialize(null).getUteBleConnection();
        String name = connection.imageName(specifiedType);
        return SimulatedWatch.get().transfer("image/" + (name == null ? file.getName() : name), file, new FileService.Callback() {
            @Override
            public void onProgress(int progress, int total) {
                callback.onProgress(progress, total);
            }

            @Override
            public void onCompleted() {
                callback.onCompleted();
                connection.askForMissingImage();
            }

            @Override
            public void onFail(int code, Throwable throwable) {
                callback.onFail(code, throwable);
            }
        });
    }

    public Future<?> uploadFileNamed(File file, String name, int type, FileService.Callback callback) {
        return SimulatedWatch.get().transfer("image/" + name, file, callback);
    }

    public Response<WatchFaceParams> getWatchFaceParams() {
        return UteBleClient.initialize(null).getUteBleConnection().getWatchFaceParams();
    }

    public Response<Object> deleteWatchFaces(List<String> watchFaceIds) {
        return SimulatedWatch.get().send("WatchFaceManager.deleteWatchFaces", watchFaceIds) ? Response.success(null) : Response.fail();
    }

    public Response<ImageWatchFace> getImageWatchFace() {
        return UteBleClient.initialize(null).getUteBleConnection().getImageWatchFace();
    }

    public Response<ImageWatchFaceConfig> setImageWatchFaceConfig(ImageWatchFaceConfig imageWatchFaceConfig) {
        return UteBleClient.initialize(null).getUteBleConnection().setImageWatchFace(imageWatchFaceConfig);
    }

    public Response<ApplyWatchFace> applyWatchFace(ApplyWatchFace applyWatchFace) {
        return SimulatedWatch.get().send("WatchFaceManager.applyWatchFace", applyWatchFace) ? Response.success(applyWatchFace) : Response.fail();
    }
}
