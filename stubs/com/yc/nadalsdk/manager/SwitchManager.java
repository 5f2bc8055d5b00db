// Stand-in for the watch SDK (nadal SDK manager).
package com.yc.nadalsdk.manager;

import com.yc.nadalsdk.bean.Response;

import watchsim.SimulatedWatch;

/**
 * Requests to the simulated watch: what is set is kept and read back; requests fail while the watch
 * is not connected.
 */
public class SwitchManager {

    public static SwitchManager instance;

    public static synchronized SwitchManager getInstance() {
        if (instance == null) {
            instance = new SwitchManager();
        }
        return instance;
    }

    public Response<Object> setSwitchEnabled(boolean enable) {
        return SimulatedWatch.get().send("SwitchManager.setSwitchEnabled", enable) ? Response.success(null) : Response.fail();
    }
}
