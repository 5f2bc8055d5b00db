// Stand-in for the watch SDK (UTE pedometer SDK watch-face support).
package com.yc.pedometer.dial;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/** Preview images of custom watch faces unpacked on the phone. */
public class PicUtils {

    public static PicUtils instance;
    public String assetDialType;
    public String assetDialPath;

    public static synchronized PicUtils getInstance() {
        if (instance == null) {
            instance = new PicUtils();
        }
        return instance;
    }

    public void setAssetDialPathType(String type, String path) {
        assetDialType = type;
        assetDialPath = path;
    }

    /** The first image in the watch face's folder, or null. */
    public Bitmap getDefaultPreviewSDPath(String folder) {
        File[] files = folder == null ? null : new File(folder).listFiles();
        if (files == null) {
            return null;
        }
        java.util.Arrays.sort(files);
        for (File file : files) {
            String name = file.getName().toLowerCase(java.util.Locale.US);
            if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".bmp")) {
                return BitmapFactory.decodeFile(file.getPath());
            }
        }
        return null;
    }
}
