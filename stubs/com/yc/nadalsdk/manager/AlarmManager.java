// Stand-in for the watch SDK (nadal SDK manager).
package com.yc.nadalsdk.manager;

import com.yc.nadalsdk.bean.Alarm;
import com.yc.nadalsdk.bean.Response;

import java.util.List;

import watchsim.SimulatedWatch;

/**
 * Requests to the simulated watch: what is set is kept and read back; requests fail while the watch
 * is not connected.
 */
public class AlarmManager {

    public static AlarmManager instance;

    public static synchronized AlarmManager getInstance() {
        if (instance == null) {
            instance = new AlarmManager();
        }
        return instance;
    }

    public Response<List<? extends Alarm>> getAlarms() {
        return SimulatedWatch.get().read("AlarmManager.setAlarms", null);
    }

    public Response<Object> setAlarms(List<Alarm> alarms) {
        return SimulatedWatch.get().send("AlarmManager.setAlarms", alarms) ? Response.success(null) : Response.fail();
    }
}
