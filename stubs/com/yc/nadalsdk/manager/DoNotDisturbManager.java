// Stand-in for the watch SDK (nadal SDK manager).
package com.yc.nadalsdk.manager;

import com.yc.nadalsdk.bean.DoNotDisturbInfo;
import com.yc.nadalsdk.bean.Response;

import watchsim.SimulatedWatch;

/**
 * Requests to the simulated watch: what is set is kept and read back; requests fail while the watch
 * is not connected.
 */
public class DoNotDisturbManager {

    public static DoNotDisturbManager instance;

    public static synchronized DoNotDisturbManager getInstance() {
        if (instance == null) {
            instance = new DoNotDisturbManager();
        }
        return instance;
    }

    public Response<Object> setDoNotDisturb(DoNotDisturbInfo doNotDisturbInfo) {
        return SimulatedWatch.get().send("DoNotDisturbManager.setDoNotDisturb", doNotDisturbInfo) ? Response.success(null) : Response.fail();
    }

    public Response<DoNotDisturbInfo> getDoNotDisturb() {
        return SimulatedWatch.get().read("DoNotDisturbManager.setDoNotDisturb", null);
    }
}
