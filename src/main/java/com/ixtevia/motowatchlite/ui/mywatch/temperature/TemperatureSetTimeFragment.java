/*
 * Shows a screen where the user turns a temperature time window on or off and picks its start and
 * end times, storing the choices through WatchApplication.getMessageUtils() and sending them to
 * the watch through DeviceCommander. initViews first builds the WatchDialogs helper, then
 * initTimeSettings restores the switch, the row states, the colours and the saved "HH:mm" texts,
 * then setListeners attaches the handlers. Tapping the start or end row opens showTimePicker,
 * whose OK button writes a 24-hour string back into startTime or endTime, the text view, the
 * minute field and storage. Only the switch listener talks to the device: switching on sends
 * startMinute and endMinute, and switching off sends a whole-day window.
 */
package com.ixtevia.motowatchlite.ui.mywatch.temperature;

import com.jakewharton.rxbinding.view.RxView;

import com.yc.pedometer.sdk.DeviceCommander;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.database.MessageContract;
import app.watch.dialog.WatchDialogs;

import butterknife.BindView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.widget.wheelview.WheelView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observer;

import wheel.ArrayWheelAdapter;
import wheel.NumericWheelAdapter;
import wheel.OnItemSelectedListener;

public class TemperatureSetTimeFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.ll_back)
    public RelativeLayout mBack;

    @BindView(R.id.tv_time_start)
    public TextView mTvStart;
    @BindView(R.id.tv_time_end)
    public TextView mTvEnd;

    @BindView(R.id.tv_start_time_txt)
    public TextView mTvStartTimeTxt;
    @BindView(R.id.tv_end_time_txt)
    public TextView mTvEndTimeTxt;

    @BindView(R.id.ll_time_start)
    public LinearLayout mLayoutTimeStart;
    @BindView(R.id.ll_time_end)
    public LinearLayout mLayoutTimeEnd;

    @BindView(R.id.switch_timedur)
    public Switch mSwitchTimeDur;

    public WatchDialogs timeManager;
    public MessageContract.Message2 timeSettings;

    public int timeMode = 1;

    /**
     * 0 for AM and 1 for PM, the half the picker's AM/PM wheel showed last, so its listener
     * rebuilds the hour wheel only when the half actually changes.
     */
    public int amPmIndex;
    /**
     * Saved or picked time as a 24-hour "HH:mm" string; showTimePicker parses it to place the
     * wheels, so initTimeSettings must set it before either row can be tapped.
     */
    public String startTime;
    public String endTime;
    /**
     * Minutes since midnight: 480 = 8 * 60 (08:00), 1260 = 21 * 60 (21:00). These are sent when
     * the switch turns on, unless saved times or a picker have replaced them.
     */
    public int startMinute = 480;
    public int endMinute = 1260;

    public static TemperatureSetTimeFragment newInstance() {
        return new TemperatureSetTimeFragment();
    }

    /**
     * Splits at the first colon and returns minutes since midnight, so "21:00" gives 21 * 60 + 0 =
     * 1260. A string without a colon makes substring throw, and a part that is not a number makes
     * Integer.valueOf throw NumberFormatException.
     */
    private int toMinutes(String t) {
        return Integer.valueOf(t.substring(0, t.indexOf(":"))) * 60 + Integer.valueOf(t.substring(t.indexOf(":") + 1));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_temperature_set_time, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // Created before initTimeSettings, which reads getReminderSettings() from it.
        timeManager = new WatchDialogs(getBaseActivity());
        initTimeSettings();
        // Listeners are attached last, so the setChecked call in initTimeSettings does not fire
        // the change listener and resend a schedule to the device.
        setListeners();
    }

    public final void initTimeSettings() {
        mTitle.setText(getString(R.string.time_quantum));
        mSwitchTimeDur.setChecked(WatchApplication.getMessageUtils().getTemperatureTimeDur());

        // The rows can be tapped only while the window is on; the switch listener keeps this in
        // step afterwards.
        mLayoutTimeStart.setEnabled(WatchApplication.getMessageUtils().getTemperatureTimeDur());
        mLayoutTimeEnd.setEnabled(WatchApplication.getMessageUtils().getTemperatureTimeDur());

        mTvStartTimeTxt.setTextColor(WatchApplication.getMessageUtils().getTemperatureTimeDur() ? getResources().getColor(R.color.white) :
                getResources().getColor(R.color.gray));

        mTvEndTimeTxt.setTextColor(WatchApplication.getMessageUtils().getTemperatureTimeDur() ? getResources().getColor(R.color.white) :
                getResources().getColor(R.color.gray));

        timeSettings = timeManager.getReminderSettings();
        timeMode = timeSettings.sitInterval;
        startTime = WatchApplication.getMessageUtils().isS2ProTemperatureStartTimeShow();
        endTime = WatchApplication.getMessageUtils().isS2ProTemperatureEndTimeShow();
        // Cached so that switching on sends the saved window even when no picker has been used on
        // this visit.
        startMinute = toMinutes(startTime);
        endMinute = toMinutes(endTime);


        timeMode = timeSettings.sitInterval;

        // Shows the stored strings unchanged; turning the switch on saves these texts back, so
        // whatever is displayed is what gets persisted.
        mTvStart.setText(WatchApplication.getMessageUtils().isS2ProTemperatureStartTimeShow());

        mTvEnd.setText(WatchApplication.getMessageUtils().isS2ProTemperatureEndTimeShow());
    }

    public final void setListeners() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBaseActivity().finish();
            }
        });
        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap opens only one picker; argument 0 edits the start time and 1 the end time.
        RxView.clicks(mLayoutTimeStart).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                showTimePicker(0);
            }
        });
        RxView.clicks(mLayoutTimeEnd).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                showTimePicker(1);
            }
        });

        mSwitchTimeDur.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Both the plain and the Show keys get the displayed texts, while the device
                    // gets the cached minute fields; the two agree because initTimeSettings and
                    // the picker always set a text and its minute value together.
                    WatchApplication.getMessageUtils().setS2ProTemperatureStartTime(mTvStart.getText().toString());
                    WatchApplication.getMessageUtils().setS2ProTemperatureEndTime(mTvEnd.getText().toString());

                    WatchApplication.getMessageUtils().setS2ProTemperatureStartTimeShow(mTvStart.getText().toString());
                    WatchApplication.getMessageUtils().setS2ProTemperatureEndTimeShow(mTvEnd.getText().toString());
                    DeviceCommander.getCommander(getContext()).setTemperatureSchedule(true, startMinute, endMinute);

                    mTvStartTimeTxt.setTextColor(getResources().getColor(R.color.white));
                    mTvEndTimeTxt.setTextColor(getResources().getColor(R.color.white));
                } else {
                    // 0..1439 minutes: the whole day
                    DeviceCommander.getCommander(getContext()).setTemperatureSchedule(true, 0, 1439);
                    mTvStartTimeTxt.setTextColor(getResources().getColor(R.color.gray));
                    mTvEndTimeTxt.setTextColor(getResources().getColor(R.color.gray));
                }

                mLayoutTimeStart.setEnabled(isChecked);
                mLayoutTimeEnd.setEnabled(isChecked);
                // Stored both in the helper and in message storage; initTimeSettings restores the
                // switch from the message storage value.
                timeManager.setTemperatureTimeDur(isChecked);
                WatchApplication.getMessageUtils().setTemperatureTimeDur(isChecked);
            }
        });
    }

    /**
     * Opens a full-width dialog at the bottom of the screen with AM/PM, hour and minute wheels;
     * from 0 edits the start time and any other value edits the end time. A picked time is only
     * stored locally, and the device receives it the next time the switch is turned on.
     */
    public final void showTimePicker(final int from) {
        View view = LayoutInflater.from(getBaseActivity()).inflate(R.layout.dialog_message_time, null);
        TextView dismiss = (TextView) view.findViewById(R.id.dismiss);
        TextView sure = (TextView) view.findViewById(R.id.tv_ok);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        int hour = 0;
        int minute = 0;
        if (from == 0) {
            title.setText(getResources().getString(R.string.message_start));
            hour = Integer.valueOf(startTime.substring(0, startTime.indexOf(":")));
            minute = Integer.valueOf(startTime.substring(startTime.indexOf(":") + 1));
        } else {
            title.setText(getResources().getString(R.string.message_end));
            hour = Integer.valueOf(endTime.substring(0, endTime.indexOf(":")));
            minute = Integer.valueOf(endTime.substring(endTime.indexOf(":") + 1));
        }

        final WheelView amOrPm = (WheelView) view.findViewById(R.id.wheelView_AMorPM);
        final WheelView hourWheel = (WheelView) view.findViewById(R.id.wheelView_hour);
        final WheelView minuteWheel = (WheelView) view.findViewById(R.id.wheelView_minute);

        String[] array = new String[]{getResources().getString(R.string.sleep_plan_am), getResources().getString(R.string.sleep_plan_pm)};

        amOrPm.setAdapter(new ArrayWheelAdapter(array));
        // AM shows hours 0..11, so the index equals the hour. PM shows 1..12, so the index is
        // (hour - 1) % 12: 13:00 gives index 0 (shows 1), 12:00 gives index 11 (shows 12) and
        // 21:00 gives index 8 (shows 9).
        if (hour < 12) {
            hourWheel.setAdapter(new NumericWheelAdapter(0, 11));
            minuteWheel.setAdapter(new NumericWheelAdapter(0, 59));
            hourWheel.setCurrentItem(hour);
        } else {
            hourWheel.setAdapter(new NumericWheelAdapter(1, 12));
            minuteWheel.setAdapter(new NumericWheelAdapter(0, 59));
            hourWheel.setCurrentItem((hour - 1) % 12); // 初始化时显示的数据
        }

        amPmIndex = hour < 12 ? 0 : 1;
        amOrPm.setCurrentItem(amPmIndex);
        // The minute adapter starts at 0, so the index equals the minute.
        minuteWheel.setCurrentItem(minute);

        amOrPm.setTextSize(20);
        hourWheel.setTextSize(22);
        minuteWheel.setTextSize(22);

        amOrPm.setCyclic(false);

        final Dialog timeDialog = new Dialog(getBaseActivity(), R.style.dialog_bg);
        timeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        timeDialog.setContentView(view);
        final Window window = timeDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimViewshow);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);


        amOrPm.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                // Changing halves swaps the hour adapter and shifts the reported index so the same
                // number stays visible. Going to PM uses (i + 11) % 12, so AM 9 (index 9) becomes
                // index 8, which shows 9, and AM 0 becomes index 11, which shows 12. Going to AM
                // uses (i + 1) % 12, so PM 12 (index 11) becomes index 0.
                if (amPmIndex != index) {
                    if (index == 0) {
                        hourWheel.setAdapter(new NumericWheelAdapter(0, 11));
                        minuteWheel.setAdapter(new NumericWheelAdapter(0, 59));
                        hourWheel.setCurrentItem((hourWheel.getCurrentItem() + 1) % 12);
                    } else {
                        hourWheel.setAdapter(new NumericWheelAdapter(1, 12));
                        minuteWheel.setAdapter(new NumericWheelAdapter(0, 59));
                        hourWheel.setCurrentItem((hourWheel.getCurrentItem() + 11) % 12);
                    }
                    minuteWheel.setCurrentItem(minuteWheel.getCurrentItem());
                    amPmIndex = index;
                }
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String time = "";
                // Rebuilds 24-hour time from the wheel indices. AM uses the index as the hour; in
                // PM, index 11 (shown as 12) gives 12 and every other index adds 13, so index 8
                // (shown as 9) gives 21. Both parts are zero-padded to two digits so that
                // toMinutes and the next picker can parse them.
                if (amOrPm.getCurrentItem() == 0) {
                    time = String.format(Locale.CHINA, "%02d", hourWheel.getCurrentItem()) + ":" + String.format(Locale.CHINA, "%02d", minuteWheel.getCurrentItem());
                } else {
                    if (hourWheel.getCurrentItem() == 11) {
                        time = String.format(Locale.CHINA, "%02d", hourWheel.getCurrentItem() + 1) + ":" + String.format(Locale.CHINA, "%02d", minuteWheel.getCurrentItem());
                    } else {
                        time = String.format(Locale.CHINA, "%02d", hourWheel.getCurrentItem() + 13) + ":" + String.format(Locale.CHINA, "%02d", minuteWheel.getCurrentItem());
                    }
                }

                timeDialog.dismiss();
                if (from == 0) {
                    startTime = time;
                    mTvStart.setText(startTime);
                    // Built from the 24-hour text. For 07:30, that is 7 * 60 + 30 = 450.
                    startMinute = toMinutes(startTime);
                    WatchApplication.getMessageUtils().setS2ProTemperatureStartTime(startTime);
                    WatchApplication.getMessageUtils().setS2ProTemperatureStartTimeShow(startTime);
                    LogUtils.e("UTETIME", startTime);
                } else {
                    endTime = time;
                    mTvEnd.setText(endTime);
                    // For PM 9:00 the text is "21:00", so 21 * 60 = 1260, the same as the
                    // field default.
                    endMinute = toMinutes(endTime);
                    WatchApplication.getMessageUtils().setS2ProTemperatureEndTime(endTime);
                    WatchApplication.getMessageUtils().setS2ProTemperatureEndTimeShow(endTime);
                    LogUtils.e("UTETIME", startTime);
                }

            }
        });

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeDialog.dismiss();
            }
        });

        timeDialog.show();

    }
}
