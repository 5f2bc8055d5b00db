// Stand-in for the watch SDK (nadal SDK manager).
package com.yc.nadalsdk.manager;

import com.yc.nadalsdk.bean.EphemerisFileInfo;
import com.yc.nadalsdk.bean.EphemerisParams;
import com.yc.nadalsdk.bean.GpsCoordinates;
import com.yc.nadalsdk.bean.GpsParamsConfig;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.FileService;

import java.util.List;
import java.util.concurrent.Future;

import watchsim.SimulatedWatch;

/**
 * Requests to the simulated watch: what is set is kept and read back; requests fail while the watch
 * is not connected.
 */
public class GpsManager {

    public static GpsManager instance;

    public static synchronized GpsManager getInstance() {
        if (instance == null) {
            instance = new GpsManager();
        }
        return instance;
    }

    public Response<Object> setEphemerisType(int type) {
        return SimulatedWatch.get().send("GpsManager.setEphemerisType", type) ? Response.success(null) : Response.fail();
    }

    public Response<EphemerisParams> getEphemerisParams() {
        return SimulatedWatch.get().reply(new EphemerisParams());
    }

    public Future<?> uploadEphemerisFiles(List<EphemerisFileInfo> fileInfoList, FileService.MultiCallback callback) {
        // This stub ignores fileInfoList and starts the transfer with null, while the SDK uploads
        // the ephemeris files passed in the list.
        return SimulatedWatch.get().transfer("GpsManager.uploadEphemerisFiles", null, callback);
    }

    public Response<Object> setGpsCoordinates(GpsCoordinates coordinates) {
        return SimulatedWatch.get().send("GpsManager.setGpsCoordinates", coordinates) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setGpsParams(List<GpsParamsConfig> paramsList) {
        return SimulatedWatch.get().send("GpsManager.setGpsParams", paramsList) ? Response.success(null) : Response.fail();
    }
}
