// Stand-in for the watch SDK (nadal SDK manager).
package com.yc.nadalsdk.manager;

import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WorldClockInfo;

import java.util.List;

import watchsim.SimulatedWatch;

/**
 * Requests to the simulated watch: what is set is kept and read back; requests fail while the watch
 * is not connected.
 */
public class WorldClockManager {

    public static WorldClockManager instance;

    public static synchronized WorldClockManager getInstance() {
        if (instance == null) {
            instance = new WorldClockManager();
        }
        return instance;
    }

    public Response<List<WorldClockInfo>> getWorldClocks() {
        return SimulatedWatch.get().read("WorldClockManager.setWorldClocks", null);
    }

    public Response<Integer> getWorldClockCount() {
        List<WorldClockInfo> clocks = SimulatedWatch.get().get("WorldClockManager.setWorldClocks", new java.util.ArrayList<WorldClockInfo>());
        return SimulatedWatch.get().read("worldClockCount", clocks.size());
    }

    public Response<Object> setWorldClocks(List<WorldClockInfo> worldClockInfoList) {
        return SimulatedWatch.get().send("WorldClockManager.setWorldClocks", worldClockInfoList) ? Response.success(null) : Response.fail();
    }
}
