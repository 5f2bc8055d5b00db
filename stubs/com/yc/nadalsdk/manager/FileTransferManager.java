// Stand-in for the watch SDK (nadal SDK manager).
package com.yc.nadalsdk.manager;

import com.yc.nadalsdk.listener.FileService;

import java.util.concurrent.Future;

import watchsim.SimulatedWatch;

/**
 * Requests to the simulated watch: what is set is kept and read back; requests fail while the watch
 * is not connected.
 */
public class FileTransferManager {

    public static FileTransferManager instance;

    public static synchronized FileTransferManager getInstance() {
        if (instance == null) {
            instance = new FileTransferManager();
        }
        return instance;
    }

    public Future<?> uploadWatchFaceFiles(FileService.MultiCallback callback) {
        return SimulatedWatch.get().transfer("FileTransferManager.uploadWatchFaceFiles", null, callback);
    }
}
