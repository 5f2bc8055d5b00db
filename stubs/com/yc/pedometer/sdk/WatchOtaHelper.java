// Stand-in for the watch SDK (UTE pedometer SDK firmware update helper).
package com.yc.pedometer.sdk;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import watchsim.SimulatedWatch;

/**
 * Sends a firmware file to the watch, which installs it (SimulatedWatch.install). Reports to the
 * handler: what 103 with arg1 = percent sent while sending, then what 102 with obj = true
 * (installed) or false (no readable file, or not connected).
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
            report(102, 0, Boolean.FALSE);
            return;
        }
        for (int percent = 0; percent <= 100; percent += 25) {
            report(103, percent, null);
        }
        watch.install(firmware);
        report(102, 0, Boolean.TRUE);
    }

    public void release() {
        handler = null;
        prepared = false;
    }

    void report(int what, int arg1, Object value) {
        Handler target = handler;
        if (target != null) {
            SimulatedWatch.get().post(() -> target.sendMessage(target.obtainMessage(what, arg1, 0, value)));
        }
    }
}
