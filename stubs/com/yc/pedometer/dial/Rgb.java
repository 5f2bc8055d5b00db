// Stand-in for the watch SDK (UTE pedometer SDK watch-face support).
package com.yc.pedometer.dial;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class Rgb {

    public static Rgb instance;

    public static synchronized Rgb getInstance() {
        if (instance == null) {
            instance = new Rgb();
        }
        return instance;
    }

    /** The watch-face file at path. */
    public byte[] readBinToByte(Context context, String path) throws IOException {
        return Files.readAllBytes(new File(path).toPath());
    }

    public static void LogD(String message) {
        Log.d("Rgb", String.valueOf(message));
    }
}
