// Stand-in for the watch SDK (nadal SDK).
package com.yc.nadalsdk.ble.open;

import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.listener.GattCallbackListener;
import com.yc.nadalsdk.watchface.bean.ImageWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.nadalsdk.watchface.bean.SingleFileRequired;
import com.yc.nadalsdk.watchface.bean.WatchFaceParams;
import com.yc.nadalsdk.utils.open.SPUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import watchsim.SimulatedWatch;

/**
 * Requests to the connected watch. Requests fail while the watch is not connected. The photo watch
 * face's images are the files sent to the watch under "image/" + name.
 */
public class UteBleConnection {

    public GattCallbackListener gattCallbackListener;

    SimulatedWatch watch() {
        return SimulatedWatch.get();
    }

    /** The photo watch face: its images as last configured, and the widget position. */
    public Response<ImageWatchFace> getImageWatchFace() {
        SimulatedWatch watch = watch();
        if (!watch.connected) {
            return Response.fail();
        }
        ImageWatchFace face = new ImageWatchFace();
        ImageWatchFaceConfig config = watch.get("imageWatchFace", new ImageWatchFaceConfig());
        for (ImageWatchFaceConfig.ImageInfoConfig image : config.getImageInfoConfigList()) {
            ImageWatchFace.ImageInfo info = new ImageWatchFace.ImageInfo();
            info.setIndex(image.getIndex());
            info.setName(image.getName());
            face.getImageInfoList().add(info);
        }
        face.setPositionIndex(config.getPositionIndex());
        return Response.success(face);
    }

    /** Keeps the photo watch face's config, then asks for an image it names that the watch lacks. */
    public Response<ImageWatchFaceConfig> setImageWatchFace(ImageWatchFaceConfig config) {
        if (!watch().connected) {
            return Response.fail();
        }
        watch().put("imageWatchFace", config);
        askForMissingImage();
        return Response.success(config);
    }

    /**
     * Asks the app for the first image of the photo watch face that the watch does not hold
     * (SingleFileRequired on the event bus, on the main thread); once it has arrived
     * (WatchFaceManager.uploadFileWithType), the watch asks for the next.
     */
    public void askForMissingImage() {
        SimulatedWatch watch = watch();
        ImageWatchFaceConfig config = watch.get("imageWatchFace", new ImageWatchFaceConfig());
        for (ImageWatchFaceConfig.ImageInfoConfig image : config.getImageInfoConfigList()) {
            if (!watch.files.containsKey("image/" + image.getName())) {
                SingleFileRequired required = new SingleFileRequired(image.getIndex());
                watch.post(() -> EventBus.getDefault().post(required));
                return;
            }
        }
    }

    /** The name of the photo watch face's image at this index of the config, or null. */
    public String imageName(int index) {
        ImageWatchFaceConfig config = watch().get("imageWatchFace", new ImageWatchFaceConfig());
        for (ImageWatchFaceConfig.ImageInfoConfig image : config.getImageInfoConfigList()) {
            if (image.getIndex() == index) {
                return image.getName();
            }
        }
        return null;
    }

    public Response<WatchFaceParams> getWatchFaceParams() {
        if (!watch().connected) {
            return Response.fail();
        }
        return Response.success(SPUtil.getInstance().getWatchFaceParams());
    }

    /** Copies an image of the photo watch face from the watch into file. */
    public void downloadImageWatchFace(File file, String name, int index, FileService.Callback callback) {
        SimulatedWatch watch = watch();
        byte[] image = watch.files.get("image/" + name);
        watch.post(() -> {
            if (!watch.connected || image == null) {
                callback.onFail(404, new IOException("watch holds no image " + name));
                return;
            }
            try {
                Files.write(file.toPath(), image);
            } catch (IOException e) {
                callback.onFail(500, e);
                return;
            }
            callback.onProgress(image.length, image.length);
            callback.onCompleted();
        });
    }

    public void setOnGattCallbackListener(GattCallbackListener listener) {
        gattCallbackListener = listener;
    }
}
