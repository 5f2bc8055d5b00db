// Stand-in for the watch SDK (nadal SDK manager).
package com.yc.nadalsdk.manager;

import com.yc.nadalsdk.bean.DownloadConfig;
import com.yc.nadalsdk.bean.PackageHeader;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.UpgradeConfig;
import com.yc.nadalsdk.bean.VersionConfig;

import java.io.File;
import java.io.IOException;

import watchsim.SimulatedWatch;

/**
 * Requests to the simulated watch: what is set is kept and read back; requests fail while the watch
 * is not connected.
 */
public class FirmwareManager {

    public static FirmwareManager instance;

    public static synchronized FirmwareManager getInstance() {
        if (instance == null) {
            instance = new FirmwareManager();
        }
        return instance;
    }

    public PackageHeader getPackageHeader(File file) throws IOException {
        if (!file.isFile()) {
            throw new IOException("no firmware file " + file);
        }
        return new PackageHeader();
    }

    public Response<Object> upgradeFirmware(UpgradeConfig config) {
        return SimulatedWatch.get().send("FirmwareManager.upgradeFirmware", config) ? Response.success(null) : Response.fail();
    }

    public Response<Object> getFirmwareInfo() {
        // The watch's firmware version.
        SimulatedWatch watch = SimulatedWatch.get();
        return watch.reply(watch.data.version);
    }

    public Response<Object> downloadFirmware(DownloadConfig config) {
        return SimulatedWatch.get().send("FirmwareManager.downloadFirmware", config) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setVersionConfig(VersionConfig config) {
        return SimulatedWatch.get().send("FirmwareManager.setVersionConfig", config) ? Response.success(null) : Response.fail();
    }

    public Response<Object> getDeviceStatus() {
        // The watch's battery percent.
        SimulatedWatch watch = SimulatedWatch.get();
        return watch.reply(watch.data.battery);
    }
}
