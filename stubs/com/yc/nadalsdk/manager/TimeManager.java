// Stand-in for the watch SDK (nadal SDK manager).
package com.yc.nadalsdk.manager;

import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.TimeClock;
import com.yc.nadalsdk.bean.TimeDisplay;

import watchsim.SimulatedWatch;

/**
 * Requests to the simulated watch: what is set is kept and read back; requests fail while the watch
 * is not connected.
 */
public class TimeManager {

    public static TimeManager instance;

    public static synchronized TimeManager getInstance() {
        if (instance == null) {
            instance = new TimeManager();
        }
        return instance;
    }

    public Response<Object> getClockSettingById(int configId) {
        // The clock as last set (setTimeClock or sendTimeClock).
        return SimulatedWatch.get().read("TimeManager.setTimeClock", null);
    }

    public Response<Object> setTimeClock(TimeClock timeClock) {
        return SimulatedWatch.get().send("TimeManager.setTimeClock", timeClock) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setTimeDisplay(TimeDisplay timeDisplay) {
        return SimulatedWatch.get().send("TimeManager.setTimeDisplay", timeDisplay) ? Response.success(null) : Response.fail();
    }

    public Response<TimeClock> getTimeClock() {
        return SimulatedWatch.get().read("TimeManager.setTimeClock", null);
    }

    public Response<Object> sendTimeClock(TimeClock timeClock) {
        return SimulatedWatch.get().send("TimeManager.setTimeClock", timeClock) ? Response.success(null) : Response.fail();
    }
}
