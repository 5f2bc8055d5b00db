// Stand-in for the watch SDK (nadal SDK manager).
package com.yc.nadalsdk.manager;

import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.TwoWaySettingConfig;

import watchsim.SimulatedWatch;

/**
 * Requests to the simulated watch: what is set is kept and read back; requests fail while the watch
 * is not connected.
 */
public class TwoWaySettingManager {

    public static TwoWaySettingManager instance;

    public static synchronized TwoWaySettingManager getInstance() {
        if (instance == null) {
            instance = new TwoWaySettingManager();
        }
        return instance;
    }

    public Response<TwoWaySettingConfig> getTwoWaySetting() {
        // Nothing sets the two-way settings: the watch answers its defaults.
        return SimulatedWatch.get().reply(new TwoWaySettingConfig());
    }
}
