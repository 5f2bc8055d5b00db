// Stand-in for the watch SDK (nadal SDK manager).
package com.yc.nadalsdk.manager;

import com.yc.nadalsdk.bean.Response;

import watchsim.SimulatedWatch;

/**
 * Requests to the simulated watch: what is set is kept and read back; requests fail while the watch
 * is not connected.
 */
public class RawDataManager {

    public static RawDataManager instance;

    public static synchronized RawDataManager getInstance() {
        if (instance == null) {
            instance = new RawDataManager();
        }
        return instance;
    }

    public Response<Object> sendRawData(byte[] data) {
        return SimulatedWatch.get().send("RawDataManager.sendRawData", data) ? Response.success(null) : Response.fail();
    }
}
