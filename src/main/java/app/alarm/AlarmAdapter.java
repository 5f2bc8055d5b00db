/*
 * Shows alarms as list rows with a two-digit hour and minute, seven weekday labels and an on/off
 * switch, and turns switch taps into saved, rescheduled alarms. bindViewHolder reads each row's
 * state from the alarm flag and from per-alarm values kept by the device tools, and saves a
 * one-shot alarm back as off once its time has passed. The switch listener reloads the alarm,
 * refuses to turn it on when its time meets a medicine or drink reminder time, sets or clears the
 * on bit and hands the alarm to AlarmScheduler.
 */
package app.alarm;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import app.data.WatchDataRepository;
import app.database.AlarmContract.Alarm2;
import device.watch.ListAdapter;
import device.watch.ViewHolder;
import com.ixtevia.motowatchlite.util.CalendarUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.SystemUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AlarmAdapter extends ListAdapter<Alarm2> {

    public static final String TAG = AlarmAdapter.class.getSimpleName();

    /**
     * Holds the row's views; weekViews has eight slots so that indexes 1 to 7 match the loop in
     * bindViewHolder, and slot 0 stays null.
     */
    public static class AlarmViewHolder extends ViewHolder {

        public TextView hourView;
        public TextView minuteView;
        public Switch alarmSwitch;
        public TextView[] weekViews;

        public AlarmViewHolder(View itemView) {
            super(itemView);

            hourView = (TextView) itemView.findViewById(R.id.hour);
            minuteView = (TextView) itemView.findViewById(R.id.minute);
            weekViews = new TextView[8];
            weekViews[1] = (TextView) itemView.findViewById(R.id.week1);
            weekViews[2] = (TextView) itemView.findViewById(R.id.week2);
            weekViews[3] = (TextView) itemView.findViewById(R.id.week3);
            weekViews[4] = (TextView) itemView.findViewById(R.id.week4);
            weekViews[5] = (TextView) itemView.findViewById(R.id.week5);
            weekViews[6] = (TextView) itemView.findViewById(R.id.week6);
            weekViews[7] = (TextView) itemView.findViewById(R.id.week7);
            alarmSwitch = (Switch) itemView.findViewById(R.id.alarmSB);
        }
    }

    public AlarmAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, int viewType) {

        // Every row gets an AlarmViewHolder, which bindViewHolder relies on when it casts the
        // holder back.
        return new AlarmViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_alarm_w4, parent, false));
    }

    @Override
    public void bindViewHolder(ViewHolder holder, final int position) {

        AlarmViewHolder alarmViewHolder = (AlarmViewHolder) holder;
        final Alarm2 alarm = items.get(position);
        alarmViewHolder.hourView.setText(String.format(Locale.CHINA, "%02d", alarm.hour));
        alarmViewHolder.minuteView.setText(String.format(Locale.CHINA, "%02d", alarm.minute));

        // Detached before the setChecked calls below, so showing the stored state on a recycled
        // row does not run the previous row's listener and save or reschedule anything.
        alarmViewHolder.alarmSwitch.setOnCheckedChangeListener(null);
        // Bit 0x80 of the flag marks the alarm as on, the lower seven bits are the weekdays
        if (alarm.flag > 128) {
            // A repeating alarm that is on takes its switch state from the open/close value stored
            // per alarm id, which the listener writes on every change.
            boolean toggle = WatchApplication.getDeviceTools().getAlarmOpenClose(alarm.alarmId);
            if (toggle) {
                alarmViewHolder.alarmSwitch.setChecked(true);
            } else {
                alarmViewHolder.alarmSwitch.setChecked(false);
            }
        } else if (alarm.flag == 128) {
            // A flag of exactly 128 is the on bit with no weekday, a one-shot alarm; its stored
            // fire time is in epoch seconds, so it is compared with the current milliseconds
            // divided by 1000.
            long onceTime = WatchApplication.getDeviceTools().getAlarmOnce(alarm.alarmId);
            if (System.currentTimeMillis() / 1000 < onceTime) {
                alarmViewHolder.alarmSwitch.setChecked(true);
            } else {
                alarmViewHolder.alarmSwitch.setChecked(false);
                // Once the one-shot time has passed, the alarm is saved with flag 0, so the next
                // bind takes the last branch.
                alarm.flag = 0;
                int id = WatchDataRepository.getInstance().saveAlarm(activity, alarm, false);
                LogUtils.e(TAG, "单词闹钟已响铃，重置" + id);
            }
        } else {
            alarmViewHolder.alarmSwitch.setChecked(false);
        }

        // Label i reads flag bit 7 - i, so week1 is bit 6 and week7 is bit 0, and & 1 drops the
        // higher bits. For flag 193 (0xC1), bits 6 and 0 are set, so week1 and week7 use
        // moto_text_color and the others white.
        for (int i = 1; i < 8; i++) {
            LogUtils.e(TAG, "i=" + i + ",(mAlarm.getWeekFlag() >> ((MAX_FLAGS_WEEK-1)-i))=" + (alarm.flag >> (7 - i)));
            alarmViewHolder.weekViews[i].setTextColor(activity.getResources().getColor(((alarm.flag >> (7 - i)) & 1) == 1 ? R.color.moto_text_color : R.color.white));
        }

        alarmViewHolder.alarmSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton switchButton, boolean checked) {
                // The alarm is read again by id instead of using the bound copy, so the change
                // starts from the stored flag; if it is gone, nothing happens.
                Alarm2 alarm2 = WatchDataRepository.getInstance().getAlarm(activity, alarm.alarmId);
                if (alarm2 == null) {
                    return;
                }

                // Stored before the conflict checks; when a check unchecks the switch, that
                // setChecked call runs this listener again with checked false, which stores the
                // alarm as closed, clears the on bit and reschedules it.
                WatchApplication.getDeviceTools().setAlarmOpenClose(alarm.alarmId, checked);
                // 用药和饮水不能在同一分钟
                List<Long> timeList = new ArrayList<>();
                // Today's and tomorrow's occurrence of the alarm time, in milliseconds, are
                // compared against the drink and medicine times; when turning on, any match unchecks
                // the switch and stops the change.
                long time = CalendarUtils.getTimeByHourAndMinute(alarm2.hour, alarm2.minute);
                timeList.add(time);
                timeList.add(time + 24 * 3600 * 1000);
                boolean timeDiff = SystemUtils.checkListDiff(timeList, new AlarmScheduler(activity).getMedicineTimes(activity));
                if (checked && timeDiff) {
                    switchButton.setChecked(false);
                    showMessageDialog(activity.getResources().getString(R.string.message_prompt_medicine));
                    return;
                }
                boolean timeDiff2 = SystemUtils.checkListDiff(timeList, new AlarmScheduler(activity).getDrinkTimes(activity));
                if (checked && timeDiff2) {
                    switchButton.setChecked(false);
                    showMessageDialog(activity.getResources().getString(R.string.message_prompt_drink));
                    return;
                }
                // Only the on bit changes and the weekday bits stay: flag 65 (0x41) turned on
                // becomes 193, and 193 turned off becomes 65; the guards stop the bit being added
                // or removed twice.
                if (checked) {
                    if (alarm2.flag < 128) {
                        alarm2.flag = (alarm2.flag + 128);
                    }
                } else {
                    if (alarm2.flag >= 128) {
                        alarm2.flag = (alarm2.flag - 128);
                    }
                }

                // scheduleAlarm saves the new flag and sends it to the watch; for a one-shot alarm
                // it also stores the fire time that bindViewHolder checks.
                new AlarmScheduler(activity).scheduleAlarm(alarm2);
            }
        });

    }

    /**
     * Builds a bottom-anchored, full-width dialog without a title that closes only through its OK
     * view, since touching outside is turned off.
     */
    public void showMessageDialog(String message) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_notification_disturb, null);
        final TextView confirm01 = (TextView) view.findViewById(R.id.tv_ok);
        TextView textView = (TextView) view.findViewById(R.id.tv_summary);
        textView.setText(message);
        final Dialog dialog = new Dialog(activity, R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view); //bound layout
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //set layout form bottom
        window.setWindowAnimations(R.style.AnimViewshow);  //animation style
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The width change takes effect only once the attributes are written back to the window.
        window.setAttributes(layoutParams);
        confirm01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
