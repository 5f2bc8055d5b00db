// Stand-in for the watch SDK (UTE pedometer SDK firmware update helper).
package com.yc.pedometer.sdk;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import watchsim.SimulatedWatch;

/**
 * Sends a firmware file to the watch. Reports to the handler: what 3 with obj = percent while
 * sending, then what 102 with obj = true (sent) or false (no readable file, or not connected).
 */
public class WatchOtaHelper {

    public static WatchOtaHelper instance;
    public Handler handler;
    public boolean prepared;

    public static synchronized WatchOtaHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WatchOtaHelper();
        }
        return instance;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void init() {
        prepared = false;
    }

    public void prepare() {
        prepared = true;
    }

    public void startOta(String path) {
        SimulatedWatch watch = SimulatedWatch.get();
        byte[] firmware = null;
        try {
            firmware = Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            firmware = null;
        }
        if (firmware == null || !prepared || !watch.connected) {
            report(102, Boolean.FALSE);
            return;
        }
        for (int percent = 0; percent <= 100; percent += 25) {
            report(3, percent);
        }
        watch.files.put("firmware", firmware);
        report(102, Boolean.TRUE);
    }

    public void release() {
        handler = null;
        prepared = false;
    }

    void report(int what, Object value) {
        Handler target = handler;
        if (target != null) {
            SimulatedWatch.get().post(() -> target.sendMessage(target.obtainMessage(what, value)));
        }
    }
}
