/*
 * Saves alarms, passes them to the watch manager, and relays alarm update broadcasts to an
 * AlarmCallback. scheduleAlarm stores the alarm, works out the next fire time of a one-shot alarm,
 * then sends id, time, flag and a repeat value to the watch manager. register and unregister pair
 * up around the receiver, which turns the alarm1 to alarm3 extras into calls on the callback.
 */
package app.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ixtevia.motowatchlite.WatchApplication;
import app.data.WatchDataRepository;
import app.database.AlarmContract.Alarm2;
import com.ixtevia.motowatchlite.util.CalendarUtils;
import com.ixtevia.motowatchlite.util.LogUtils;

import java.util.List;

public class AlarmScheduler {

    public static final String TAG = "c";

    public Context context;
    public WatchDataRepository dataManager;
    public boolean repeat = false;
    public AlarmCallback listener;


    public AlarmScheduler(Context context) {
        this.context = context;
        this.dataManager = WatchDataRepository.getInstance();
    }

    public AlarmScheduler(Context context, AlarmCallback listener) {
        this.context = context;
        this.listener = listener;
        this.dataManager = WatchDataRepository.getInstance();
    }


    public void scheduleAlarm(Alarm2 alarm2) {
        // An id of -1 marks an alarm that has not been saved yet, so it is saved as new.
        boolean isNewAlarm = alarm2.alarmId == -1;
        int id = dataManager.saveAlarm(context, alarm2, isNewAlarm);

        // saveAlarm returns -1 when saving fails; the alarm is then only logged and not sent to
        // the watch.
        if (id != -1) {
            if (alarm2.flag == 128) {// 单次闹钟
                LogUtils.e(TAG, "没有星期，单次生效+alarm_flag=" + alarm2.flag);
                // The one-shot time is in epoch seconds: if the time from getMoonTime is not later
                // than now, one day of 86400 seconds is added, so an alarm for 07:30 set at 09:00
                // fires at 07:30 the next day.
                int time = CalendarUtils.getMoonTime(alarm2.hour, alarm2.minute);
                if (time > System.currentTimeMillis() / 1000) {
                    LogUtils.e(TAG, "没有星期， 预期时间比当前时间大：" + time);
                } else {
                    int oneDaySecond = 24 * 3600;
                    time += oneDaySecond;
                    LogUtils.e(TAG, "没有星期， 预期时间比当前时间小，算出第二天时间：" + time);
                }
                WatchApplication.getDeviceTools().setAlarmOnce(alarm2.alarmId, time);
            }
            // Only an alarm that is on and has at least one weekday bit counts as repeating; flag
            // 128 and any flag with the on bit cleared send repeat false.
            if (alarm2.flag > 128) {
                repeat = true;
            } else {
                repeat = false;
            }
            scheduleInService(alarm2.alarmId, alarm2.hour, alarm2.minute, alarm2.flag, repeat);
            LogUtils.e(TAG, "闹钟插入成功：" + id);
        } else {
            LogUtils.e(TAG, "闹钟插入失败：" + id);
        }

    }

    public void stopAlarmService() {
        WatchApplication.getWatchManager().stopAlarmService();
    }

    public void restartAlarms() {
        // Only stops the watch manager's alarm service; nothing is scheduled again here.
        stopAlarmService();
    }

    public List<Alarm2> getAlarms() {
        return dataManager.listAlarms(context);
    }

    public List<Long> getMedicineTimes(Context context) {
        return WatchDataRepository.getInstance().listMedicineReminderTimes(context);
    }

    public List<Long> getDrinkTimes(Context context) {
        return WatchDataRepository.getInstance().listDrinkReminderTimes(context);
    }

    /**
     * Passes the alarm to the watch manager.
     * @param alarmId  The ID of the alarm.
     * @param hour The hour of the alarm.
     * @param min The minute of the alarm.
     * @param flag  The on/off and weekday flags of the alarm.
     * @param repeat Whether the alarm repeats.
     */
    public void scheduleInService(int alarmId, int hour, int min, int flag, boolean repeat) {
        WatchApplication.getWatchManager().setAlarm(alarmId, hour, min, flag, repeat);
    }

    /**
     * Set by register and cleared by unregister; unregister does nothing while it is null, so a
     * second unregister call has no effect.
     */
    public AlarmReceiver receiver;

    public void unregister() {
        if (receiver != null) {
            WatchApplication.getInstance().getBroadcastManager().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public void register() {
        receiver = new AlarmReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("msg_update_alarm");
        WatchApplication.getInstance().getBroadcastManager().registerReceiver(receiver, intentFilter);
    }

    public class AlarmReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.e("wsffdada", "111111");
            if (intent == null || intent.getAction() == null) {
                return;
            }
            String action = intent.getAction();
            switch (action) {
                case "msg_update_alarm":
                    String alarm1 = intent.getStringExtra("alarm1");
                    // Each non-empty extra is parsed with its slot number, 1 to 3, and passed to
                    // the callback method for that slot; missing or empty extras are skipped. The
                    // listener is the one given to the two-argument constructor.
                    if (alarm1 != null && alarm1.length() > 0) {
                        listener.updateFirstAlarm(WatchApplication.getWatchManager().parseAlarm(1, alarm1));
                    }
                    String alarm2 = intent.getStringExtra("alarm2");
                    if (alarm2 != null && alarm2.length() > 0) {
                        listener.updateSecondAlarm(WatchApplication.getWatchManager().parseAlarm(2, alarm2));
                    }
                    String alarm3 = intent.getStringExtra("alarm3");
                    if (alarm3 != null && alarm3.length() > 0) {
                        listener.updateThirdAlarm(WatchApplication.getWatchManager().parseAlarm(3, alarm3));
                    }
                    break;
            }
        }
    }
}
