package com.ixtevia.motowatchlite.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads a picture into an ImageView off the main thread. The path is either a web address
 * (http or https) or a local file. A picture that can't be read leaves the view as it was.
 */
public class BitmapUtil {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void loadBitmap(Context context, final String path, final ImageView imageView) {
        if (path == null || path.length() == 0 || imageView == null) {
            return;
        }
        // The view remembers the last path asked for, so a recycled row shows only its own picture.
        imageView.setTag(path);
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                if (path.startsWith("http://") || path.startsWith("https://")) {
                    try (InputStream in = new URL(path).openStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else {
                    bitmap = BitmapFactory.decodeFile(path);
                }
            } catch (Exception e) {
                LogUtils.e("BitmapUtil", "load failed: " + path);
            }
            final Bitmap result = bitmap;
            if (result != null) {
                mainHandler.post(() -> {
                    if (path.equals(imageView.getTag())) {
                        imageView.setImageBitmap(result);
                    }
                });
            }
        }).start();
    }
}
