// Stand-in for the watch SDK (nadal SDK manager).
package com.yc.nadalsdk.manager;

import com.yc.nadalsdk.bean.AutoBp;
import com.yc.nadalsdk.bean.AutoBpIntervalInfo;
import com.yc.nadalsdk.bean.AutoMood;
import com.yc.nadalsdk.bean.AutoMoodIntervalInfo;
import com.yc.nadalsdk.bean.AutoStress;
import com.yc.nadalsdk.bean.AutoStressConfig;
import com.yc.nadalsdk.bean.ContinuousBloodOxygen;
import com.yc.nadalsdk.bean.ContinuousHeartRate;
import com.yc.nadalsdk.bean.HeartRateIntervalConfig;
import com.yc.nadalsdk.bean.HeartRateZonConfig;
import com.yc.nadalsdk.bean.RemindConfig;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.StressFileRequest;
import com.yc.nadalsdk.bean.WarningEvent;
import com.yc.nadalsdk.bean.WarningEventRequest;
import com.yc.nadalsdk.listener.FileService;

import java.io.File;
import java.util.concurrent.Future;

import watchsim.SimulatedWatch;

/**
 * Requests to the simulated watch: what is set is kept and read back; requests fail while the watch
 * is not connected.
 */
public class HealthManager {

    public static HealthManager instance;

    public static synchronized HealthManager getInstance() {
        if (instance == null) {
            instance = new HealthManager();
        }
        return instance;
    }

    public Response<Object> setEphemerisRange(int days, int pTimeout) {
        return SimulatedWatch.get().send("HealthManager.setEphemerisRange", java.util.Arrays.asList(days, pTimeout)) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setEphemerisEnabled(boolean enable) {
        return SimulatedWatch.get().send("HealthManager.setEphemerisEnabled", enable) ? Response.success(null) : Response.fail();
    }

    public Response<WarningEvent> queryWarningEvent(WarningEventRequest warningEventRequest) {
        // The simulated watch records no warning events.
        return SimulatedWatch.get().reply(new WarningEvent());
    }

    public Response<Object> setRemindConfig(RemindConfig remindConfig) {
        return SimulatedWatch.get().send("HealthManager.setRemindConfig", remindConfig) ? Response.success(null) : Response.fail();
    }

    public Response<RemindConfig> getRemindConfig() {
        return SimulatedWatch.get().read("HealthManager.setRemindConfig", null);
    }

    public Response<Object> setHealthCount(int count) {
        return SimulatedWatch.get().send("HealthManager.setHealthCount", count) ? Response.success(null) : Response.fail();
    }

    public Response<Integer> getHealthCount() {
        return SimulatedWatch.get().read("HealthManager.setHealthCount", null);
    }

    public Future<?> getStressFile(File file, StressFileRequest stressFileRequest, FileService.Callback callback) {
        return SimulatedWatch.get().stressFile(file, callback);
    }

    public Response<AutoBp> getAutoBp() {
        SimulatedWatch watch = SimulatedWatch.get();
        return watch.reply(new AutoBp(watch.get("HealthManager.setAutoBpInterval", null)));
    }

    public Response<Object> setAutoBpInterval(AutoBpIntervalInfo autoBpIntervalInfo) {
        return SimulatedWatch.get().send("HealthManager.setAutoBpInterval", autoBpIntervalInfo) ? Response.success(null) : Response.fail();
    }

    public Response<AutoBpIntervalInfo> getAutoBpInterval() {
        return SimulatedWatch.get().read("HealthManager.setAutoBpInterval", null);
    }

    public Response<AutoStress> getAutoStress() {
        SimulatedWatch watch = SimulatedWatch.get();
        AutoStressConfig config = watch.get("HealthManager.setAutoStressConfig", new AutoStressConfig());
        return watch.reply(new AutoStress(config.isEnable(), config.getInterval()));
    }

    public Response<Object> setAutoStressConfig(AutoStressConfig autoStressConfig) {
        return SimulatedWatch.get().send("HealthManager.setAutoStressConfig", autoStressConfig) ? Response.success(null) : Response.fail();
    }

    public Response<AutoMood> getAutoMood() {
        SimulatedWatch watch = SimulatedWatch.get();
        return watch.reply(new AutoMood(watch.get("HealthManager.setAutoMoodInterval", null)));
    }

    public Response<Object> setAutoMoodInterval(AutoMoodIntervalInfo autoMoodIntervalInfo) {
        return SimulatedWatch.get().send("HealthManager.setAutoMoodInterval", autoMoodIntervalInfo) ? Response.success(null) : Response.fail();
    }

    public Response<AutoMoodIntervalInfo> getAutoMoodInterval() {
        return SimulatedWatch.get().read("HealthManager.setAutoMoodInterval", null);
    }

    public Response<Object> setHeartRateZone(HeartRateZonConfig heartRateZonConfig) {
        return SimulatedWatch.get().send("HealthManager.setHeartRateZone", heartRateZonConfig) ? Response.success(null) : Response.fail();
    }

    public Response<ContinuousHeartRate> getContinuousHeartRate() {
        SimulatedWatch watch = SimulatedWatch.get();
        return watch.reply(new ContinuousHeartRate(watch.get("HealthManager.setHeartRateInterval", null)));
    }

    public Response<Object> setHeartRateInterval(HeartRateIntervalConfig heartRateIntervalConfig) {
        return SimulatedWatch.get().send("HealthManager.setHeartRateInterval", heartRateIntervalConfig) ? Response.success(null) : Response.fail();
    }

    public Response<ContinuousBloodOxygen> getContinuousBloodOxygen() {
        // Nothing here sets continuous blood-oxygen measuring: the watch answers its default.
        return SimulatedWatch.get().reply(new ContinuousBloodOxygen());
    }

    public Response<Integer> getHealthIndex() {
        return SimulatedWatch.get().read("HealthManager.setHealthByType", 0);
    }

    public Response<Integer> getHealthStatusCode() {
        // 1 while health measuring is on (setHealthEnabled), else 0.
        SimulatedWatch watch = SimulatedWatch.get();
        return watch.reply(watch.get("HealthManager.setHealthEnabled", Boolean.FALSE) ? 1 : 0);
    }

    public Response<Object> setHealthEnabled(boolean enable) {
        return SimulatedWatch.get().send("HealthManager.setHealthEnabled", enable) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setHealthByType(int type) {
        return SimulatedWatch.get().send("HealthManager.setHealthByType", type) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setHealthSwitch(boolean enable) {
        return SimulatedWatch.get().send("HealthManager.setHealthSwitch", enable) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setHealthSwitchTwo(boolean enable) {
        return SimulatedWatch.get().send("HealthManager.setHealthSwitchTwo", enable) ? Response.success(null) : Response.fail();
    }

    public Response<RemindConfig> getRemindSchedule() {
        return SimulatedWatch.get().read("HealthManager.setRemindSchedule", null);
    }

    public Response<Object> setRemindSchedule(RemindConfig remindConfig) {
        return SimulatedWatch.get().send("HealthManager.setRemindSchedule", remindConfig) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setHeartRateSwitch(boolean enable) {
        return SimulatedWatch.get().send("HealthManager.setHeartRateSwitch", enable) ? Response.success(null) : Response.fail();
    }
}
