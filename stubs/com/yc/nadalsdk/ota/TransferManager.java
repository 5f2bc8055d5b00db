// Stand-in for the watch SDK (BLE OTA transport used with the nadal SDK).
package com.yc.nadalsdk.ota;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import transfer.TransferState;
import watchsim.SimulatedWatch;

/**
 * Sends a firmware file through an open OTA channel in the background: states PREPARING,
 * PREPARED, TRANSFERRING, progress per packet, then TRANSFERRED; the watch keeps the file.
 */
public class TransferManager {

    public interface Listener {
        void onData(int index, int packetSize, byte[] data);

        void onError(int errorCode, String errorMsg);

        void onStatus(TransferState status);

        void onNotify(int bytes);

        void onRemoteStatusReceived(RemoteStatus status);

        void onProgress(int progress, int total);
    }

    public final BleOta connection;
    public Listener listener;
    public byte[] file;
    public volatile boolean cancelled;

    public TransferManager(Context context, BleOta connection) {
        this.connection = connection;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean loadFile(String path) {
        try {
            file = Files.readAllBytes(new File(path).toPath());
            return true;
        } catch (IOException e) {
            file = null;
            return false;
        }
    }

    public void startTransfer() {
        cancelled = false;
        SimulatedWatch watch = SimulatedWatch.get();
        watch.transfers.submit(() -> {
            Listener target = listener;
            if (target == null) {
                return;
            }
            if (file == null || !(connection instanceof BleOtaClient) || !((BleOtaClient) connection).open) {
                target.onError(2, file == null ? "no file loaded" : "OTA channel not open");
                return;
            }
            target.onStatus(TransferState.STATE_PREPARING);
            target.onStatus(TransferState.STATE_PREPARED);
            target.onStatus(TransferState.STATE_TRANSFERRING);
            int packet = Math.max(20, ((BleOtaClient) connection).mtu - 3);
            for (int sent = 0; sent < file.length; ) {
                if (cancelled) {
                    target.onStatus(TransferState.STATE_IDLE);
                    return;
                }
                sent = Math.min(file.length, sent + packet);
                target.onProgress(sent, file.length);
            }
            watch.files.put("firmware", file);
            target.onStatus(TransferState.STATE_TRANSFERRED);
        });
    }

    public void cancel() {
        cancelled = true;
    }

    public void stop() {
        cancelled = true;
    }

    public void close() {
        cancelled = true;
        listener = null;
    }
}
