// Stand-in for the watch SDK (nadal SDK manager).
package com.yc.nadalsdk.manager;

import com.yc.nadalsdk.bean.AppPermissionSet;
import com.yc.nadalsdk.bean.DefaultConfiguration;
import com.yc.nadalsdk.bean.FindWearState;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.ScreenAutoLightSwitch;
import com.yc.nadalsdk.bean.SupportAbilitySet;

import java.util.List;

import watchsim.SimulatedWatch;

/**
 * Requests to the simulated watch: what is set is kept and read back; requests fail while the watch
 * is not connected.
 */
public class SettingsManager {

    public static SettingsManager instance;

    public static synchronized SettingsManager getInstance() {
        if (instance == null) {
            instance = new SettingsManager();
        }
        return instance;
    }

    public Response<FindWearState> getFindWearState() {
        // Nothing in the app reads the search state; it is function switch 4 (setFindMyPhone).
        return SimulatedWatch.get().reply(new FindWearState());
    }

    public Response<Object> setFunctionSwitch(int function, int mode, int value) {
        return SimulatedWatch.get().send("SettingsManager.setFunctionSwitch." + function, value) ? Response.success(null) : Response.fail();
    }

    public Response<Integer> getSettingCount() {
        return SimulatedWatch.get().reply(settingIds().size());
    }

    public Response<List<Integer>> getSettingList() {
        return SimulatedWatch.get().reply(settingIds());
    }

    public Response<List<Integer>> getSupportedSettings() {
        return SimulatedWatch.get().reply(settingIds());
    }

    public Response<Integer> getSettingCountInt() {
        return SimulatedWatch.get().reply(settingIds().size());
    }

    public Response<Object> getSettingsByType(int settingType) {
        return SimulatedWatch.get().read("SettingsManager.setFunctionSwitch." + settingType, null);
    }

    public Response<Object> getSettingValue(int settingCommonId) {
        return SimulatedWatch.get().read("SettingsManager.setting." + settingCommonId, null);
    }

    public Response<Object> setSettingMode(int mode) {
        return SimulatedWatch.get().send("SettingsManager.setSettingMode", mode) ? Response.success(null) : Response.fail();
    }

    public Response<Integer> getSettingIntValue() {
        return SimulatedWatch.get().read("SettingsManager.setSettingEight", 0);
    }

    public Response<Object> setSettingSeven(boolean on) {
        return SimulatedWatch.get().send("SettingsManager.setSettingSeven", on) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setSettingEight(int value) {
        return SimulatedWatch.get().send("SettingsManager.setSettingEight", value) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setSettingTwelve(boolean enabled) {
        return SimulatedWatch.get().send("SettingsManager.setSettingTwelve", enabled) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setSettingPair(int settingCommonId, int value) {
        return SimulatedWatch.get().send("SettingsManager.setting." + settingCommonId, value) ? Response.success(null) : Response.fail();
    }

    public Response<SupportAbilitySet> getSupportAbilities() {
        return SimulatedWatch.get().reply(new SupportAbilitySet());
    }

    public Response<DefaultConfiguration> getDefaultConfiguration() {
        return SimulatedWatch.get().reply(new DefaultConfiguration());
    }

    public Response<Object> setAppPermissions(AppPermissionSet permissionSet) {
        return SimulatedWatch.get().send("SettingsManager.setAppPermissions", permissionSet) ? Response.success(null) : Response.fail();
    }

    public Response<ScreenAutoLightSwitch> getScreenAutoLight() {
        return SimulatedWatch.get().reply(new ScreenAutoLightSwitch());
    }

    /** The ids of the settings set through setSettingPair, in order. */
    List<Integer> settingIds() {
        List<Integer> ids = new java.util.ArrayList<>();
        for (String key : new java.util.ArrayList<>(SimulatedWatch.get().settings.keySet())) {
            if (key.startsWith("SettingsManager.setting.")) {
                ids.add(Integer.parseInt(key.substring("SettingsManager.setting.".length())));
            }
        }
        return ids;
    }
}
