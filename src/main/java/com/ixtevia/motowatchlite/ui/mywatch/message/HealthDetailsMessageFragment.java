/*
 * Lets the user view and change one health reminder, chosen by the messageType string, with a
 * start time, an end time and an interval in hours. initViews creates a WatchDialogs, then
 * bindPlanValues loads the settings object and copies the matching section into startTime, endTime
 * and intervalHours before any click handler is attached. Throttled taps on the three rows open
 * bottom dialogs with wheel pickers. Each OK handler builds a timestamp list from the proposed
 * values and, for types other than sit, rejects it when it clashes with other reminder lists.
 * Otherwise it updates the field, the label and the settings section, saves the whole object and
 * asks for a sync.
 */
package com.ixtevia.motowatchlite.ui.mywatch.message;

import com.jakewharton.rxbinding.view.RxView;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.database.MessageContract;
import app.watch.dialog.WatchDialogs;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.util.SystemUtils;
import com.ixtevia.motowatchlite.widget.wheelview.WheelView;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observer;

import toast.ToastUtils2;

import wheel.ArrayWheelAdapter;
import wheel.NumericWheelAdapter;
import wheel.OnItemSelectedListener;
import wheel.WheelAdapter;

/**
 * The fields below are shared by both dialogs: each OK handler reads startTime, endTime and
 * intervalHours and writes back into them and into the one settings object, so a later dialog sees
 * values saved by an earlier one.
 */
public class HealthDetailsMessageFragment extends BaseFragment {
    public static final String TAG = HealthDetailsMessageFragment.class.getSimpleName();
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.ll_start)
    public LinearLayout mLayoutStart;
    @BindView(R.id.tv_start)
    public TextView mTvStart;
    @BindView(R.id.ll_end)
    public LinearLayout mLayoutEnd;
    @BindView(R.id.tv_end)
    public TextView mTvEnd;
    @BindView(R.id.ll_interval)
    public LinearLayout mLayoutInterval;
    @BindView(R.id.tv_interval)
    public TextView mTvInterval;

    /**
     * Times in hour:minute form, first copied from settings and later replaced by showTimeDialog
     * with two-digit 24-hour values. showTimeDialog splits them at the first ":" and parses both
     * parts, so a value without a colon makes substring throw and a non-numeric part makes
     * Integer.valueOf throw.
     */
    public String startTime;
    public String endTime;
    /**
     * Starts empty and is set by newInstance and again by onCreate from the arguments. It is
     * compared with resource strings, so it must equal one of those texts exactly to select the
     * sit or drink section.
     */
    public String messageType = "";
    /**
     * The default of 1 is overwritten from the chosen section in bindPlanValues; the time dialog
     * uses it as the step when it builds the timestamp list.
     */
    public int intervalHours = 1;
    public WatchDialogs planManager;
    /**
     * AM/PM wheel index last seen by the open time dialog, 0 for AM and 1 for PM. showTimeDialog
     * resets it from the parsed hour, and the wheel listener compares against it so it acts only
     * when the selection really changes.
     */
    public int amPmIndex;
    /**
     * Loaded in bindPlanValues and changed in place by the OK handlers. Every save passes this
     * whole object to updateSedentaryReminder, so the other sections are written back as they were
     * loaded.
     */
    public MessageContract.Message2 settings;

    /**
     * The type is stored in the field and in the arguments. When it matches neither the sit nor the drink string,
     * the medicine* settings are used.
     */
    public static HealthDetailsMessageFragment newInstance(String messageType) {
        HealthDetailsMessageFragment fragment = new HealthDetailsMessageFragment();
        fragment.messageType = messageType;
        Bundle args = new Bundle();
        // onCreate reads the same "message_type" key, so the type survives when the system
        // recreates the fragment through its no-argument constructor and the field is back to "".
        args.putString("message_type", messageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is the default, so a missing key keeps whatever newInstance
            // set.
            messageType = getArguments().getString("message_type", messageType);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_health_details_message, container, false);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // planManager is created first because bindPlanValues loads settings through it, and
        // values are bound before listeners are attached so no dialog can open while startTime,
        // endTime or settings are still null.
        planManager = new WatchDialogs(getBaseActivity());
        bindPlanValues();
        bindClickListeners();
    }

    /**
     * Picks which group of fields in the stored settings this screen edits. It matches messageType
     * against the sit and drink resource strings, and any other value uses the medicine* fields.
     */
    public final void bindPlanValues() {
        mTitle.setText(messageType);
        settings = planManager.getReminderSettings();
        String time = "";
        if (messageType.equals(getResources().getString(R.string.message_sit))) {
            time = settings.sitInterval + "";
            startTime = settings.sitStart;
            endTime = settings.sitEnd;
            intervalHours = settings.sitInterval;
        } else if (messageType.equals(getResources().getString(R.string.message_drink))) {
            time = settings.drinkInterval + "";
            startTime = settings.drinkStart;
            endTime = settings.drinkEnd;
            intervalHours = settings.drinkInterval;
        } else {
            time = settings.medicineInterval + "";
            startTime = settings.medicineStart;
            endTime = settings.medicineEnd;
            intervalHours = settings.medicineInterval;
        }
        // The label shows the number and then the hour word, for example an interval of 2 gives "2
        // " followed by the sleep_plan_hour string.
        mTvInterval.setText(time + " " + getResources().getString(R.string.sleep_plan_hour));
        mTvStart.setText(startTime);
        mTvEnd.setText(endTime);

    }

    public final void bindClickListeners() {
        // throttleFirst passes the first click and drops further clicks within one second, so a
        // quick double tap opens one dialog rather than two.
        RxView.clicks(mLayoutStart)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // 0 makes showTimeDialog edit the start time; the end row below passes 1.
                        showTimeDialog(0);
                    }
                });
        RxView.clicks(mLayoutEnd)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Void aVoid) {
                        showTimeDialog(1);
                    }
                });
        RxView.clicks(mLayoutInterval)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Void aVoid) {
                        showIntervalDialog();
                    }
                });
    }

    @OnClick({R.id.ll_back, R.id.ll_start, R.id.ll_end, R.id.ll_interval})
    public void onViewClicked(View view) {
        // Only ll_back has a case, which closes the activity. The start, end and interval ids
        // reach the switch with no matching case; their dialogs open from the subscriptions in
        // bindClickListeners.
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
        }
    }

    public final void showIntervalDialog() {
        View dialog_view = LayoutInflater.from(getBaseActivity()).inflate(R.layout.dialog_interval,
                null);
        TextView tv_ok = (TextView) dialog_view.findViewById(R.id.tv_ok);
        TextView tv_dismiss = (TextView) dialog_view.findViewById(R.id.dismiss);
        final WheelView wheelView = (WheelView) dialog_view.findViewById(R.id.wheelView);
        // The choices are 1 to 4 hours for sit and drink and 1 to 12 for every other type. The
        // loops set position to the index of the stored interval, for example drinkInterval 3
        // gives index 2. It stays 0, which is 1 hour, when the stored value is not in the array.
        int[] housr;
        int position = 0;
        if (messageType.equals(getResources().getString(R.string.message_sit))) {
            housr = new int[]{1, 2, 3, 4};
            for (int i = 0; i < housr.length; i++) {
                if (housr[i] == settings.sitInterval) {
                    position = i;
                }
            }
        } else if (messageType.equals(getResources().getString(R.string.message_drink))) {
            housr = new int[]{1, 2, 3, 4};
            for (int i = 0; i < housr.length; i++) {
                if (housr[i] == settings.drinkInterval) {
                    position = i;
                }
            }
        } else {
            housr = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
            for (int i = 0; i < housr.length; i++) {
                if (housr[i] == settings.medicineInterval) {
                    position = i;
                }
            }
        }
        // The OK handler uses the wheel index directly as an index into housr, so the adapter and
        // the array must keep the same order.
        wheelView.setAdapter(new WheelAdapter(housr));
        wheelView.setCurrentItem(position);
        wheelView.setTextSize(22f);
        final Dialog dialog = new Dialog(getBaseActivity(), R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialog_view);

        // set layout
        android.view.Window window_calendar = dialog.getWindow();

        // Bottom gravity together with the full width below makes the dialog a sheet along the
        // bottom edge of the screen.
        window_calendar.setGravity(Gravity.BOTTOM);
        window_calendar.setWindowAnimations(R.style.AnimViewshow);
        android.view.WindowManager.LayoutParams wl = window_calendar.getAttributes();
        // Dialog 宽度
        wl.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        window_calendar.setAttributes(wl);
        tv_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The time list is built from the current start and end times and the hours shown
                // at the wheel's current item. It is checked for clashes before anything is stored.
                List<Long> limitTimestampsList = SystemUtils.getListByStartAndEndTime(startTime, endTime, housr[wheelView.getCurrentItem()]);
                // The sit reminder is not checked against other reminders
                if (messageType.equals(getResources().getString(R.string.message_drink))) {
                    // A true result from checkListDiff is treated as a clash. A toast is shown and
                    // the handler returns with the dialog still open and nothing changed. Alarms
                    // are checked first, so when both lists clash only the alarm message appears.
                    if (SystemUtils.checkListDiff(limitTimestampsList, planManager.queryAlarmTimestamps(getBaseActivity()))) {
                        ToastUtils2.showToast(getResources().getString(R.string.message_prompt_alarm));
                        return;
                    } else if (SystemUtils.checkListDiff(limitTimestampsList, planManager.queryMedicineTimestamps(getBaseActivity()))) {
                        ToastUtils2.showToast(getResources().getString(R.string.message_prompt_medicine));
                        return;
                    }
                } else if (!messageType.equals(getResources().getString(R.string.message_sit))) {
                    // Types other than sit and drink are checked against alarms and then against
                    // the drink list.
                    if (SystemUtils.checkListDiff(limitTimestampsList, planManager.queryAlarmTimestamps(getBaseActivity()))) {
                        ToastUtils2.showToast(getResources().getString(R.string.message_prompt_alarm));
                        return;
                    } else if (SystemUtils.checkListDiff(limitTimestampsList, planManager.queryDrinkTimestamps(getBaseActivity()))) {
                        ToastUtils2.showToast(getResources().getString(R.string.message_prompt_drink));
                        return;
                    }
                }
                // The field and label change and the dialog closes only after every check passes,
                // so a rejected choice leaves the old interval in place.
                intervalHours = housr[wheelView.getCurrentItem()];
                mTvInterval.setText(housr[wheelView.getCurrentItem()] + " " + getResources().getString(R.string.sleep_plan_hour));
                dialog.dismiss();
                // Writes the chosen hours into the interval of the current type, saves, and
                // requests that type's sync.
                if (messageType.equals(getResources().getString(R.string.message_sit))) {
                    settings.sitInterval = intervalHours;
                    planManager.updateSedentaryReminder(settings);
                    planManager.requestDrasaLia();
                } else if (messageType.equals(getResources().getString(R.string.message_drink))) {
                    settings.drinkInterval = intervalHours;
                    planManager.updateSedentaryReminder(settings);
                    planManager.requestDrinkReminderSync();
                } else {
                    settings.medicineInterval = intervalHours;
                    planManager.updateSedentaryReminder(settings);
                    planManager.requestSitReminderSync();
                }
            }
        });
        // Cancel only closes the dialog; the wheel choice is dropped and nothing is saved.
        tv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public final void showTimeDialog(final int position) {
        View dialog_view = LayoutInflater.from(getBaseActivity()).inflate(R.layout.dialog_message_time,
                null);
        TextView tv_ok = (TextView) dialog_view.findViewById(R.id.tv_ok);
        TextView tv_dismiss = (TextView) dialog_view.findViewById(R.id.dismiss);
        TextView tv_title = (TextView) dialog_view.findViewById(R.id.tv_title);
        int hour;
        int minute;
        // Position 0 reads startTime under the start title and any other position reads endTime
        // under the end title. For "07:45" the hour is 7 and the minute 45.
        if (position == 0) {
            tv_title.setText(getResources().getString(R.string.message_start));
            String from = startTime.substring(0, startTime.indexOf(":"));
            hour = Integer.valueOf(from);
            from = startTime.substring(startTime.indexOf(":") + 1, startTime.length());
            minute = Integer.valueOf(from);
        } else {
            tv_title.setText(getResources().getString(R.string.message_end));
            String from_to = endTime.substring(0, endTime.indexOf(":"));
            hour = Integer.valueOf(from_to);
            from_to = endTime.substring(endTime.indexOf(":") + 1, endTime.length());
            minute = Integer.valueOf(from_to);
        }

        final WheelView wheel_AMOrPM = (WheelView) dialog_view.findViewById(R.id.wheelView_AMorPM);
        final WheelView wheel_hour = (WheelView) dialog_view.findViewById(R.id.wheelView_hour);
        final WheelView wheel_minute = (WheelView) dialog_view.findViewById(R.id.wheelView_minute);
        String[] str = new String[]{getResources().getString(R.string.sleep_plan_am), getResources().getString(R.string.sleep_plan_pm)};
        wheel_AMOrPM.setAdapter(new ArrayWheelAdapter(str));
        // Hours below 12 use the 0 to 11 wheel with the index equal to the hour, so 9 selects
        // index 9. From 12 on, the 1 to 12 wheel is used with index (hour - 1) % 12: 12 gives 11,
        // 13 gives 0 and 23 gives 10. The OK handler reverses this, turning PM index 11 back into
        // 12 and any other PM index i into i + 13.
        if (hour < 12) {
            wheel_hour.setAdapter(new NumericWheelAdapter(0, 11));
            wheel_minute.setAdapter(new NumericWheelAdapter(0, 59));
            wheel_hour.setCurrentItem(hour);
        } else {
            wheel_hour.setAdapter(new NumericWheelAdapter(1, 12));
            wheel_minute.setAdapter(new NumericWheelAdapter(0, 59));
            wheel_hour.setCurrentItem((hour - 1) % 12);
        }
        // Uses the same test as the adapter choice, so the AM/PM wheel and the hour wheel start in
        // agreement.
        amPmIndex = hour < 12 ? 0 : 1;
        wheel_AMOrPM.setCurrentItem(amPmIndex);
        // The minute wheel runs 0 to 59 in both cases, so the minute itself is the index.
        wheel_minute.setCurrentItem(minute);
        wheel_AMOrPM.setTextSize(20f);
        wheel_hour.setTextSize(22f);
        wheel_minute.setTextSize(22f);
        // Not cyclic, so the AM/PM wheel stops at its two items instead of wrapping.
        wheel_AMOrPM.setCyclic(false);
        final Dialog dialog = new Dialog(getBaseActivity(), R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialog_view);

        // set layout
        android.view.Window window_calendar = dialog.getWindow();

        window_calendar.setGravity(Gravity.BOTTOM);
        window_calendar.setWindowAnimations(R.style.AnimViewshow);
        android.view.WindowManager.LayoutParams wl = window_calendar.getAttributes();
        // Dialog 宽度
        wl.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        window_calendar.setAttributes(wl);

        wheel_AMOrPM.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // On a real change the hour wheel gets the other adapter and its index moves so
                // the same clock number stays shown. Going to AM, (i + 1) % 12 maps PM index 11,
                // which is 12, to 0, and PM index 4, which is 5, to 5. Going to PM, (i + 11) % 12
                // maps AM index 0 to 11, read as 12, and AM index 5 to 4, read as 5.
                if (amPmIndex != index) {
                    if (index == 0) {  //由PM切换到AM
                        wheel_hour.setAdapter(new NumericWheelAdapter(0, 11));
                        wheel_minute.setAdapter(new NumericWheelAdapter(0, 59));
                        wheel_hour.setCurrentItem((wheel_hour.getCurrentItem() + 1) % 12);
                    } else {
                        wheel_hour.setAdapter(new NumericWheelAdapter(1, 12));
                        wheel_minute.setAdapter(new NumericWheelAdapter(0, 59));
                        wheel_hour.setCurrentItem((wheel_hour.getCurrentItem() + 11) % 12);
                    }
                    // The minute wheel also got a new adapter, so its current index is applied
                    // again to keep the chosen minute.
                    wheel_minute.setCurrentItem(wheel_minute.getCurrentItem());
                    // Storing the index means a repeat selection of the same item leaves the hour
                    // wheel alone.
                    amPmIndex = index;
                }
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int i, j;
                String time = "";
                // The wheel indices are turned into a 24-hour time. On AM the index is the hour,
                // so index 9 with minute 5 gives "09:05". On PM index 11 gives 12 and any other
                // index i gives i + 13, so index 0 gives 13 and index 10 gives 23.
                int currentItem = wheel_AMOrPM.getCurrentItem();
                if (currentItem == 0) {
                    i = wheel_hour.getCurrentItem();
                    j = wheel_minute.getCurrentItem();
                    // A fixed locale keeps the formatted digits the same whatever the device's
                    // default locale is; "%02d" pads each part to two digits.
                    time = String.format(Locale.CHINA, "%02d", i) + ":" + String.format(Locale.CHINA, "%02d", j);
                } else {
                    if (wheel_hour.getCurrentItem() == 11) {
                        i = wheel_hour.getCurrentItem() + 1;
                        j = wheel_minute.getCurrentItem();
                        time = String.format(Locale.CHINA, "%02d", i) + ":" + String.format(Locale.CHINA, "%02d", j);
                    } else {
                        i = wheel_hour.getCurrentItem() + 13;
                        j = wheel_minute.getCurrentItem();
                        time = String.format(Locale.CHINA, "%02d", i) + ":" + String.format(Locale.CHINA, "%02d", j);
                    }
                }
                List<Long> limitTimestampsList;
                // The proposed time replaces only the end being edited; the other end and the
                // current intervalHours come from the fields, so values chosen in separate dialogs
                // are checked together.
                if (position == 0) {
                    limitTimestampsList = SystemUtils.getListByStartAndEndTime(time, endTime, intervalHours);
                } else {
                    limitTimestampsList = SystemUtils.getListByStartAndEndTime(startTime, time, intervalHours);
                }
                // The sit reminder is not checked against other reminders
                if (messageType.equals(getResources().getString(R.string.message_drink))) {
                    if (SystemUtils.checkListDiff(limitTimestampsList, planManager.queryAlarmTimestamps(getBaseActivity()))) {
                        ToastUtils2.showToast(getResources().getString(R.string.message_prompt_alarm));
                        return;
                    } else if (SystemUtils.checkListDiff(limitTimestampsList, planManager.queryMedicineTimestamps(getBaseActivity()))) {
                        ToastUtils2.showToast(getResources().getString(R.string.message_prompt_medicine));
                        return;
                    }
                } else if (!messageType.equals(getResources().getString(R.string.message_sit))) {
                    if (SystemUtils.checkListDiff(limitTimestampsList, planManager.queryAlarmTimestamps(getBaseActivity()))) {
                        ToastUtils2.showToast(getResources().getString(R.string.message_prompt_alarm));
                        return;
                    } else if (SystemUtils.checkListDiff(limitTimestampsList, planManager.queryDrinkTimestamps(getBaseActivity()))) {
                        ToastUtils2.showToast(getResources().getString(R.string.message_prompt_drink));
                        return;
                    }
                }
                // Reached only when no check failed; the field and label change after the dialog
                // closes.
                dialog.dismiss();
                if (position == 0) {
                    startTime = time;
                    mTvStart.setText(startTime);
                } else {
                    endTime = time;
                    mTvEnd.setText(endTime);
                }

                // Saves the whole settings object with the changed section.
                // Each type then asks for its own sync.
                if (messageType.equals(getResources().getString(R.string.message_sit))) {
                    if (position == 0) {
                        settings.sitStart = startTime;
                    } else {
                        settings.sitEnd = endTime;
                    }
                    planManager.updateSedentaryReminder(settings);
                    planManager.requestDrasaLia();
                } else if (messageType.equals(getResources().getString(R.string.message_drink))) {
                    if (position == 0) {
                        settings.drinkStart = startTime;
                    } else {
                        settings.drinkEnd = endTime;
                    }
                    planManager.updateSedentaryReminder(settings);
                    planManager.requestDrinkReminderSync();
                } else {
                    if (position == 0) {
                        settings.medicineStart = startTime;
                    } else {
                        settings.medicineEnd = endTime;
                    }
                    planManager.updateSedentaryReminder(settings);
                    planManager.requestSitReminderSync();
                }
            }
        });
        // Cancel only closes the dialog, so the wheels' values are dropped and the fields keep
        // their old times.
        tv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
