// Stand-in for the watch SDK (nadal SDK manager).
package com.yc.nadalsdk.manager;

import com.yc.nadalsdk.bean.DeviceOperator;
import com.yc.nadalsdk.bean.DeviceOperatorConfig;
import com.yc.nadalsdk.bean.Record;
import com.yc.nadalsdk.bean.RecordDetail;
import com.yc.nadalsdk.bean.RecordDetailRequest;
import com.yc.nadalsdk.bean.RecordGpsInfo;
import com.yc.nadalsdk.bean.RecordRequest;
import com.yc.nadalsdk.bean.RecordSummary;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.nadalsdk.bean.WorkoutAbility;
import com.yc.nadalsdk.bean.WorkoutAbilityConfig;
import com.yc.nadalsdk.bean.WorkoutPace;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;
import com.yc.nadalsdk.listener.FileService;

import com.yc.pedometer.info.SportRecord;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.Future;

import watchsim.SimulatedWatch;

/**
 * Requests to the simulated watch: what is set is kept and read back; requests fail while the watch
 * is not connected.
 */
public class SportManager {

    public static SportManager instance;

    public static synchronized SportManager getInstance() {
        if (instance == null) {
            instance = new SportManager();
        }
        return instance;
    }

    public Response<Object> setDeviceOperatorConfig(DeviceOperatorConfig deviceOperatorConfig) {
        return SimulatedWatch.get().send("workout", deviceOperatorConfig) ? Response.success(null) : Response.fail();
    }

    public Response<DeviceOperator> getDeviceOperator() {
        SimulatedWatch watch = SimulatedWatch.get();
        DeviceOperatorConfig config = watch.get("workout", null);
        DeviceOperator operator = new DeviceOperator();
        // 1 start and 3 resume: running (1); 2 pause: paused (2); 4 end or none: 0.
        int type = config == null ? 0 : config.operatorType;
        operator.setMonitorState(type == 1 || type == 3 ? 1 : type == 2 ? 2 : 0);
        return watch.connected ? Response.success(operator) : Response.fail();
    }

    public Future<?> downloadSportFiles(int type, FileService.MultiCallback callback) {
        return SimulatedWatch.get().transfer("SportManager.downloadSportFiles", null, callback);
    }

    public Response<Object> setWorkoutEnabled(boolean enable) {
        return SimulatedWatch.get().send("SportManager.setWorkoutEnabled", enable) ? Response.success(null) : Response.fail();
    }

    public RecordGpsInfo getRecordGpsInfo() {
        return SimulatedWatch.get().get("recordGpsInfo", new RecordGpsInfo());
    }

    public Response<Object> sendWorkoutRealTimeData(WorkoutRealTimeData realTimeData) {
        return SimulatedWatch.get().send("SportManager.sendWorkoutRealTimeData", realTimeData) ? Response.success(null) : Response.fail();
    }

    /** The numbers (places in the watch's sport list) of the records that start in the period. */
    public Response<Record> getRecord(RecordRequest recordRequest) {
        SimulatedWatch watch = SimulatedWatch.get();
        Record record = new Record();
        for (int i = 0; i < watch.data.sports.size(); i++) {
            long start = startOf(watch.data.sports.get(i));
            if (start >= recordRequest.getStartTime() && start < recordRequest.getEndTime()) {
                record.getRecordNos().add(i);
            }
        }
        return watch.connected ? Response.success(record) : Response.fail();
    }

    public Response<RecordSummary> getRecordSummary(int recordNo) {
        SimulatedWatch watch = SimulatedWatch.get();
        if (!watch.connected || recordNo < 0 || recordNo >= watch.data.sports.size()) {
            return Response.fail();
        }
        SportRecord sport = watch.data.sports.get(recordNo);
        return Response.success(new RecordSummary(startOf(sport), sport.getDuration(), sport.getSportType(),
                sport.getSteps(), sport.getCalories(), sport.getDistance(), sport.getHeartRate(),
                sport.getSkippingCount()));
    }

    /** A record's start ("yyyyMMddHHmmss", local time) in epoch seconds. */
    static long startOf(SportRecord sport) {
        try {
            return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(sport.getStartTime()).getTime() / 1000L;
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    public Response<RecordDetail> getRecordDetail(RecordDetailRequest detailRequest) {
        // The simulated watch keeps no per-second detail of its sport records.
        return SimulatedWatch.get().reply(new RecordDetail());
    }

    public Response<Object> setWorkOutManage(WorkOutManageInfo workOutManageInfo) {
        return SimulatedWatch.get().send("shownSports", new java.util.ArrayList<>(workOutManageInfo.getAddedSportsList()))
                ? Response.success(null) : Response.fail();
    }

    public Response<WorkOutManageInfo> getWorkOutManage() {
        SimulatedWatch watch = SimulatedWatch.get();
        WorkOutManageInfo info = new WorkOutManageInfo();
        info.setMaxCount(watch.data.maxSports);
        info.setMinCount(watch.data.minSports);
        info.setSupportsSportsList(new java.util.ArrayList<>(watch.data.supportedSports));
        info.setAddedSportsList(new java.util.ArrayList<>(watch.get("shownSports", watch.data.shownSports)));
        return watch.connected ? Response.success(info) : Response.fail();
    }

    public Response<WorkoutAbilityConfig> setWorkoutAbilityConfig(WorkoutAbilityConfig workoutAbilityConfig) {
        return SimulatedWatch.get().send("SportManager.setWorkoutAbilityConfig", workoutAbilityConfig) ? Response.success(workoutAbilityConfig) : Response.fail();
    }

    public Response<WorkoutAbility> getWorkoutAbility() {
        SimulatedWatch watch = SimulatedWatch.get();
        return watch.reply(new WorkoutAbility(watch.get("SportManager.setWorkoutAbilityConfig", null)));
    }

    public Response<WorkoutPace> setWorkoutPace(WorkoutPace workoutPace) {
        return SimulatedWatch.get().send("SportManager.setWorkoutPace", workoutPace) ? Response.success(workoutPace) : Response.fail();
    }
}
