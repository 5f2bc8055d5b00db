// Stand-in for the watch SDK (UTE pedometer SDK BLE service).
package com.yc.pedometer.sdk;

import android.os.Handler;

import com.yc.pedometer.info.SportRecord;
import com.yc.pedometer.listener.BleDataCallback;
import com.yc.pedometer.listener.BleResultCallback;
import com.yc.pedometer.listener.BleServiceCallback;

import java.util.HashMap;
import java.util.Map;

import app.ble.callback.WatchFaceListener;
import watchsim.SimulatedWatch;

/**
 * The SDK's BLE service. The app sets its callback objects through the one-letter setters; every
 * result of the simulated watch reaches them on the main thread.
 */
public class BluetoothLeService {

    public static BluetoothLeService instance;
    public Handler connectedHandler;

    public static synchronized BluetoothLeService get() {
        if (instance == null) {
            instance = new BluetoothLeService();
        }
        return instance;
    }

    public void u(Object callback) {
        set("u", callback);
    }

    public void v(Object callback) {
        set("v", callback);
    }

    public void w(Object callback) {
        set("w", callback);
    }

    public void x(Object callback) {
        set("x", callback);
    }

    public void A(Object callback) {
        set("A", callback);
    }

    public void B(Object callback) {
        set("B", callback);
    }

    public void setWatchFaceListener(WatchFaceListener listener) {
        set("watchFace", listener);
    }

    /** The callback each setter holds. */
    private final Map<String, Object> callbacks = new HashMap<>();

    /** A setter: the callback replaces the one set before, which stops hearing the watch unless another setter holds it. */
    private void set(String setter, Object callback) {
        SimulatedWatch watch = SimulatedWatch.get();
        Object before = callbacks.put(setter, callback);
        if (before != null && !callbacks.containsValue(before)) {
            watch.listeners.remove(before);
        }
        watch.addListener(callback);
    }

    /** The handler the app gives once connected. */
    public void y(Handler handler) {
        connectedHandler = handler;
    }

    /** Reads the signal strength; the simulated link has nothing to report. */
    public void o() {
    }

    /** Reads the device name of a watch that advertised none. */
    public void j() {
        SimulatedWatch watch = SimulatedWatch.get();
        watch.put("nameRead", watch.data.name);
    }

    /** Closes the link. */
    public static void a() {
        disconnect(SimulatedWatch.get());
    }

    static void disconnect(SimulatedWatch watch) {
        if (!watch.connected) {
            return;
        }
        watch.connected = false;
        result(19);
        watch.post(() -> {
            for (Object listener : watch.listeners) {
                if (listener instanceof BleDataCallback) {
                    ((BleDataCallback) listener).onDisconnected();
                    ((BleDataCallback) listener).onDisconnect();
                }
            }
        });
    }

    static void serviceStatus(Object callback, int status) {
        SimulatedWatch.get().post(() -> {
            if (callback instanceof BleServiceCallback) {
                ((BleServiceCallback) callback).onServiceStatus(status);
            }
        });
    }

    /** Reports a status code (see BleResultCallback.onResult). */
    public static void result(int status) {
        SimulatedWatch watch = SimulatedWatch.get();
        watch.post(() -> {
            for (Object listener : watch.listeners) {
                if (listener instanceof BleResultCallback) {
                    ((BleResultCallback) listener).onResult(true, status);
                    ((BleResultCallback) listener).onSyncStatus(true, status);
                }
            }
        });
    }

    static void commandResult(int type, byte[] data) {
        SimulatedWatch watch = SimulatedWatch.get();
        watch.post(() -> {
            for (Object listener : watch.listeners) {
                if (listener instanceof BleResultCallback) {
                    ((BleResultCallback) listener).onCommandResult(true, type, data);
                    ((BleResultCallback) listener).onDataReceived(true, type, data);
                }
            }
        });
    }

    static void sportRecord(int type, int index, int count, SportRecord record) {
        SimulatedWatch watch = SimulatedWatch.get();
        watch.post(() -> {
            for (Object listener : watch.listeners) {
                if (listener instanceof BleResultCallback) {
                    ((BleResultCallback) listener).onSportRecord(true, type, index, count, record);
                    ((BleResultCallback) listener).onMoreSportData(true, type, index, count, record);
                }
            }
        });
    }

    /** Watch-face transfer status: 1 send the data, 2 sent, 3 check failed, 4 too large. */
    static void dialStatus(int status) {
        SimulatedWatch watch = SimulatedWatch.get();
        watch.post(() -> {
            for (Object listener : watch.listeners) {
                if (listener instanceof BleDataCallback) {
                    ((BleDataCallback) listener).onDialMessage(status);
                }
                if (listener instanceof WatchFaceListener) {
                    ((WatchFaceListener) listener).onWatchFaceStatus(status);
                }
            }
        });
    }
}
