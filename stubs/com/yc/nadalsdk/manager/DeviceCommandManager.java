// Stand-in for the watch SDK (nadal SDK manager).
package com.yc.nadalsdk.manager;

import com.yc.nadalsdk.bean.ActivityRemind;
import com.yc.nadalsdk.bean.BloodOxygenRemind;
import com.yc.nadalsdk.bean.MotionFrame;
import com.yc.nadalsdk.bean.MotionFrameIndex;
import com.yc.nadalsdk.bean.MotionFrameIndexRequest;
import com.yc.nadalsdk.bean.MotionGoalConfig;
import com.yc.nadalsdk.bean.MotionSummary;
import com.yc.nadalsdk.bean.PaceZoneConfig;
import com.yc.nadalsdk.bean.PhoneState;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SciSleepData;
import com.yc.nadalsdk.bean.SciSleepFileRequest;
import com.yc.nadalsdk.bean.StateFrameData;
import com.yc.nadalsdk.bean.StateFrameIndex;
import com.yc.nadalsdk.bean.StatusFrame;
import com.yc.nadalsdk.bean.StatusFrameCount;
import com.yc.nadalsdk.bean.StatusFrameCountRequest;
import com.yc.nadalsdk.bean.UserPhysicalInfo;
import com.yc.nadalsdk.listener.FileService;
import com.yc.pedometer.info.HeartRecord;
import com.yc.pedometer.info.HourStep;
import com.yc.pedometer.info.OxygenRecord;
import com.yc.pedometer.info.SleepSummary;
import com.yc.pedometer.info.StepSummary;
import com.yc.pedometer.info.TemperatureRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import watchsim.SimulatedWatch;
import watchsim.WatchDataFile;

/**
 * Requests to the simulated watch: what is set is kept and read back; the records (motion, sleep,
 * status frames) are what the watch.data file holds; requests fail while the watch is not
 * connected.
 */
public class DeviceCommandManager {

    public static DeviceCommandManager instance;
    /** Frames of the last getMotionFrameIndex. */
    public final List<MotionFrame> motionFrames = new ArrayList<>();

    public static synchronized DeviceCommandManager getInstance() {
        if (instance == null) {
            instance = new DeviceCommandManager();
        }
        return instance;
    }

    public Response<Object> setMotionGoal(MotionGoalConfig motionGoalConfig) {
        return SimulatedWatch.get().send("DeviceCommandManager.setMotionGoal", motionGoalConfig) ? Response.success(null) : Response.fail();
    }

    /** Counts the hourly motion frames of the period; getMotionFrame then reads them by index. */
    public Response<MotionFrameIndex> getMotionFrameIndex(MotionFrameIndexRequest indexRequest) {
        SimulatedWatch watch = SimulatedWatch.get();
        motionFrames.clear();
        // In this stub the hourly frames are built from the steps in the watch.data file, whereas
        // the SDK reads them from the watch over Bluetooth. The list is rebuilt even while the
        // watch is disconnected; only the answer then fails.
        for (StepSummary day : watch.data.steps.values()) {
            long dayStart = WatchDataFile.dayStart(day.getDate());
            float caloriesPerStep = day.getTotalSteps() == 0 ? 0 : day.getCalorie() / day.getTotalSteps();
            float distancePerStep = day.getTotalSteps() == 0 ? 0 : day.getDistance() / day.getTotalSteps();
            for (HourStep hour : day.getHourSteps()) {
                long time = dayStart + (hour.getTime() - 60) * 60L;
                if (time >= indexRequest.getStartTime() && time < indexRequest.getEndTime()) {
                    motionFrames.add(new MotionFrame(time, hour.getSteps(), hour.getSteps() * caloriesPerStep,
                            hour.getSteps() * distancePerStep));
                }
            }
        }
        return watch.connected ? Response.success(new MotionFrameIndex(motionFrames.size())) : Response.fail();
    }

    public Response<MotionFrame> getMotionFrame(int recIndex, int subRecIndex, int dataType) {
        boolean found = SimulatedWatch.get().connected && recIndex >= 0 && recIndex < motionFrames.size();
        return found ? Response.success(motionFrames.get(recIndex)) : Response.fail();
    }

    /** count samples of a kind from serial number serialNo. */
    public Response<StatusFrame> getStatusFrame(int startType, int serialNo, int count) {
        List<StatusFrame.Item> items = statusItems(startType);
        StatusFrame frame = new StatusFrame();
        for (int i = serialNo; i < serialNo + count && i < items.size(); i++) {
            frame.getItems().add(items.get(i));
        }
        return SimulatedWatch.get().connected ? Response.success(frame) : Response.fail();
    }

    /** Where the samples of the asked kind and period start, and how many there are. */
    public Response<StatusFrameCount> getStatusFrameCount(StatusFrameCountRequest countRequest) {
        List<StatusFrame.Item> items = statusItems(countRequest.getType());
        int first = -1;
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            long time = items.get(i).getTime();
            if (time >= countRequest.getStartTime() && time < countRequest.getEndTime()) {
                first = first < 0 ? i : first;
                count++;
            }
        }
        return SimulatedWatch.get().connected ? Response.success(new StatusFrameCount(Math.max(first, 0), count))
                : Response.fail();
    }

    /** All samples of a kind (1 heart rate, 2 blood oxygen, 3 stress, 4 body temperature), oldest first. */
    List<StatusFrame.Item> statusItems(int type) {
        // In this stub the samples are built from the watch.data file and sorted again on every
        // call, whereas the SDK reads them from the watch over Bluetooth.
        WatchDataFile data = SimulatedWatch.get().data;
        List<StatusFrame.Item> items = new ArrayList<>();
        if (type == 1) {
            for (List<HeartRecord> day : data.heart.values()) {
                for (HeartRecord record : day) {
                    items.add(new StatusFrame.Item(WatchDataFile.dayStart(record.getCalendar()) + record.getTime() * 60L,
                            record.getRate()));
                }
            }
        } else if (type == 2) {
            for (List<OxygenRecord> day : data.oxygen.values()) {
                for (OxygenRecord record : day) {
                    items.add(new StatusFrame.Item(WatchDataFile.dayStart(record.getCalendar()) + record.getTime() * 60L,
                            record.getOxygenValue()));
                }
            }
        } else if (type == 3) {
            for (Map.Entry<String, List<int[]>> day : data.stress.entrySet()) {
                for (int[] reading : day.getValue()) {
                    items.add(new StatusFrame.Item(WatchDataFile.dayStart(day.getKey()) + reading[0] * 60L, reading[1]));
                }
            }
        } else if (type == 4) {
            for (List<TemperatureRecord> day : data.temperature.values()) {
                for (TemperatureRecord record : day) {
                    items.add(new StatusFrame.Item(WatchDataFile.dayStart(record.getCalendar()) + record.getSecondTime(),
                            record.getBodyTemperature()));
                }
            }
        }
        Collections.sort(items, (a, b) -> Long.compare(a.getTime(), b.getTime()));
        return items;
    }

    /**
     * All sleep the watch holds. A segment ending at 18:00 or later belongs to the evening before
     * the day its night is dated by.
     */
    public SciSleepData getSleepData() {
        SimulatedWatch watch = SimulatedWatch.get();
        if (!watch.connected) {
            return null;
        }
        SciSleepData sleepData = new SciSleepData();
        // In this stub the segments are rebuilt from the nightly summaries in the watch.data file,
        // not read from the watch over Bluetooth as in the SDK.
        for (SleepSummary night : watch.data.sleep.values()) {
            long dayStart = WatchDataFile.dayStart(night.getDate());
            for (int i = 0; i < night.getSleepTypes().length; i++) {
                int end = night.getEndTimes()[i];
                long endTime = dayStart + end * 60L - (end >= 18 * 60 ? 86400L : 0L);
                sleepData.getSegments().add(new SciSleepData.Segment(endTime - night.getDurations()[i] * 60L, endTime,
                        night.getSleepTypes()[i]));
            }
        }
        return sleepData;
    }

    public Future<?> downloadSleepFiles(SciSleepFileRequest sleepFileRequest, FileService.MultiCallback callback) {
        return SimulatedWatch.get().transfer("DeviceCommandManager.downloadSleepFiles", null, callback);
    }

    public Response<StateFrameIndex> queryStateFrameIndex(StateFrameIndex stateFrameIndex) {
        // The simulated watch records no state frames.
        return SimulatedWatch.get().reply(new StateFrameIndex());
    }

    public Response<StateFrameData> getStateFrameData(int startType, int serialNo, int count) {
        return SimulatedWatch.get().reply(new StateFrameData());
    }

    public Response<Object> setPhoneState(PhoneState phoneState) {
        return SimulatedWatch.get().send("DeviceCommandManager.setPhoneState", phoneState) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setUserPhysicalInfo(UserPhysicalInfo userPhysicalInfo) {
        return SimulatedWatch.get().send("DeviceCommandManager.setUserPhysicalInfo", userPhysicalInfo) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setBloodOxygenRemind(BloodOxygenRemind bloodOxygenRemind) {
        return SimulatedWatch.get().send("DeviceCommandManager.setBloodOxygenRemind", bloodOxygenRemind) ? Response.success(null) : Response.fail();
    }

    public Response<BloodOxygenRemind> getBloodOxygenRemind() {
        return SimulatedWatch.get().read("DeviceCommandManager.setBloodOxygenRemind", null);
    }

    public Response<Object> setActivityRemind(ActivityRemind activityRemind) {
        return SimulatedWatch.get().send("DeviceCommandManager.setActivityRemind", activityRemind) ? Response.success(null) : Response.fail();
    }

    public Response<ActivityRemind> getActivityRemind() {
        return SimulatedWatch.get().read("DeviceCommandManager.setActivityRemind", null);
    }

    public Response<Object> setSportSwitch(boolean enable) {
        return SimulatedWatch.get().send("DeviceCommandManager.setSportSwitch", enable) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setPaceZone(PaceZoneConfig paceZoneConfig) {
        return SimulatedWatch.get().send("DeviceCommandManager.setPaceZone", paceZoneConfig) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setSportRealtime(boolean enable) {
        return SimulatedWatch.get().send("DeviceCommandManager.setSportRealtime", enable) ? Response.success(null) : Response.fail();
    }

    public Response<MotionSummary> getMotionSummary() {
        SimulatedWatch watch = SimulatedWatch.get();
        // In this stub today's values come from the entry in the watch.data file keyed by today's
        // date as yyyyMMdd. With no such entry the answer is all zeros, not a reading from the
        // watch.
        StepSummary today = watch.data.steps.get(new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US)
                .format(new java.util.Date()));
        return watch.reply(today == null ? new MotionSummary(0, 0, 0)
                : new MotionSummary(today.getTotalSteps(), today.getCalorie(), today.getDistance()));
    }
}
