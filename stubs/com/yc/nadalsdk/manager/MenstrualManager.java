// Stand-in for the watch SDK (nadal SDK manager).
package com.yc.nadalsdk.manager;

import com.yc.nadalsdk.bean.MenstrualCapability;
import com.yc.nadalsdk.bean.MenstrualCycleData;
import com.yc.nadalsdk.bean.MenstrualNotify;
import com.yc.nadalsdk.bean.Response;

import java.util.List;

import watchsim.SimulatedWatch;

/**
 * Requests to the simulated watch: what is set is kept and read back; requests fail while the watch
 * is not connected.
 */
public class MenstrualManager {

    public static MenstrualManager instance;

    public static synchronized MenstrualManager getInstance() {
        if (instance == null) {
            instance = new MenstrualManager();
        }
        return instance;
    }

    public Response<Object> setMenstrualCycle(MenstrualCycleData data) {
        return SimulatedWatch.get().send("MenstrualManager.setMenstrualCycle", data) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setMenstrualNotify(List<MenstrualNotify> notifyList) {
        return SimulatedWatch.get().send("MenstrualManager.setMenstrualNotify", notifyList) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setMenstrualByType(int type) {
        return SimulatedWatch.get().send("MenstrualManager.setMenstrualByType", type) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setMenstrualReminder(int reminder) {
        return SimulatedWatch.get().send("MenstrualManager.setMenstrualReminder", reminder) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setMenstrualCapability(MenstrualCapability capability) {
        return SimulatedWatch.get().send("MenstrualManager.setMenstrualCapability", capability) ? Response.success(null) : Response.fail();
    }
}
