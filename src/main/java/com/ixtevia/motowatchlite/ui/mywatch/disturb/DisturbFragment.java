/*
 * Lets the user turn a do-not-disturb schedule on or off and pick its start and end times, keeping
 * the stored settings and the watch in step. initViews builds the dialog helper, registers a
 * receiver for "NotDisturb" broadcasts, loads stored values into the views through refreshState
 * and only then attaches listeners through bindListeners. The startTime and endTime fields hold
 * hour:minute strings shared by the switch listener, both click subscriptions and the time picker.
 * Each change parses both strings into hours and minutes and passes all four numbers to
 * setWatchSchedule. The receiver is unregistered in onDestroy.
 */
package com.ixtevia.motowatchlite.ui.mywatch.disturb;

import com.jakewharton.rxbinding.view.RxView;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.SystemUtils;
import com.ixtevia.motowatchlite.widget.wheelview.WheelView;

import app.watch.dialog.WatchDialogs;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observer;

import wheel.ArrayWheelAdapter;
import wheel.NumericWheelAdapter;
import wheel.OnItemSelectedListener;

public class DisturbFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.tv_start)
    public TextView mTvStart;
    @BindView(R.id.tv_end)
    public TextView mTvEnd;
    @BindView(R.id.switch_disturb)
    public Switch mSwitchDisturb;
    @BindView(R.id.ll_start)
    public LinearLayout mLayoutStart;
    @BindView(R.id.ll_end)
    public LinearLayout mLayoutEnd;

    /**
     * Built in initViews; every path in this class that pushes a schedule to the watch goes
     * through its setWatchSchedule.
     */
    public WatchDialogs disturbManager;
    public String title = "";
    public String startTime;
    public String endTime;
    /**
     * The AM/PM index the open picker last applied. It is reset each time a picker opens and
     * compared in the wheel listener, so the hour wheel is re-mapped only when the half of the day
     * actually changes.
     */
    public int amPmIndex;
    /**
     * Passed to SystemUtils.getListByStartAndEndTime whenever a picked time is confirmed.
     */
    public int step = 1;
    /**
     * Holds the "notDisTag" extra from the last broadcast, or 0 when the extra is absent.
     */
    public int notDisTag = 0;
    /**
     * Mirrors an externally reported state onto the switch. Because bindListeners has attached its
     * listener by then, a real state change here also runs onCheckedChanged, which resends the
     * schedule and stores the flag.
     */
    public BroadcastReceiver disturbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action.equals("NotDisturb")){
                // A missing extra defaults to false, which unchecks the switch.
                boolean isDisturb = intent.getBooleanExtra("notDisturb",false);
                notDisTag = intent.getIntExtra("notDisTag",0);
                mSwitchDisturb.setChecked(isDisturb);
            }
        }
    };

    public static DisturbFragment newInstance() {
        return new DisturbFragment();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_disturb, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        disturbManager = new WatchDialogs(getBaseActivity());
        IntentFilter filter = new IntentFilter();
        filter.addAction("NotDisturb");
        // Paired with the unregister call in onDestroy.
        WatchApplication.getInstance().getBroadcastManager().registerReceiver(disturbReceiver,filter);
        // Runs before bindListeners, so setting the switch from stored state here does not fire
        // the change listener and resend the schedule.
        refreshState();
        bindListeners();
    }

    /**
     * Copies the stored title, times and enabled flag into the views and caches the times in
     * startTime and endTime for later parsing. When the flag is off, both time rows fade to 30%
     * opacity and stop taking clicks.
     */
    public final void refreshState(){
        mTitle.setText(title);
        startTime = WatchApplication.getMessageUtils().isDisturbStart();
        endTime = WatchApplication.getMessageUtils().isDisturbEnd();
        mTvStart.setText(WatchApplication.getMessageUtils().isDisturbStart());
        mTvEnd.setText(WatchApplication.getMessageUtils().isDisturbEnd());
        mSwitchDisturb.setChecked(WatchApplication.getMessageUtils().getDisturb());
        mLayoutStart.setClickable(WatchApplication.getMessageUtils().getDisturb());
        mLayoutStart.setAlpha(WatchApplication.getMessageUtils().getDisturb() ? 1.0f : 0.3f);
        mLayoutEnd.setClickable(WatchApplication.getMessageUtils().getDisturb());
        mLayoutEnd.setAlpha(WatchApplication.getMessageUtils().getDisturb() ? 1.0f : 0.3f);
    }

    public final void bindListeners(){
        mSwitchDisturb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each time string is split at its first colon, so "22:30" gives hour 22 and
                // minute 30. A string without a colon, or with non-numeric parts, throws here.
                int startHour = Integer.valueOf(startTime.substring(0,startTime.indexOf(":")));
                int startMinute = Integer.valueOf(startTime.substring(startTime.indexOf(":")+1));
                int endHour = Integer.valueOf(endTime.substring(0,endTime.indexOf(":")));
                int endMinute = Integer.valueOf(endTime.substring(endTime.indexOf(":")+1));
                // Toggling resends the current start and end times with the new flag, then stores
                // the flag.
                disturbManager.setWatchSchedule(isChecked,startHour,startMinute,endHour,endMinute);
                WatchApplication.getMessageUtils().setDisturb(isChecked);
                mLayoutStart.setAlpha(isChecked ? 1.0f : 0.3f);
                mLayoutStart.setClickable(isChecked);
                mLayoutEnd.setAlpha(isChecked ? 1.0f : 0.3f);
                mLayoutEnd.setClickable(isChecked);
            }
        });

        // throttleFirst lets only the first tap in each one-second window through, so a quick
        // double tap opens one picker rather than two.
        RxView.clicks(mLayoutStart).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                // Position 0 selects the start time.
                showTimePicker(0);
            }
        });

        RxView.clicks(mLayoutEnd).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                // Position 1 selects the end time.
                showTimePicker(1);
            }
        });

    }

    /**
     * Opens a bottom dialog whose AM/PM, hour and minute wheels are preset from startTime when
     * position is 0, or from endTime for any other value. Confirming converts the wheels back to a
     * 24-hour string, stores it, updates the label and resends the schedule with the enabled flag
     * set to true.
     */
    public final void showTimePicker(int position){

        final Dialog dialog;
        final WheelView amPmwheelView;
        final WheelView hourwheelView;
        final WheelView minutewheelView;

        View view = LayoutInflater.from(getBaseActivity()).inflate(R.layout.dialog_message_time, null);
        TextView getFile = view.findViewById(R.id.dismiss);
        TextView setFile = view.findViewById(R.id.tv_ok);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        int tempHour = 0;
        int tempMinute = 0;
        if (position == 0) {
            tvTitle.setText(getResources().getString(R.string.message_start));
            tempHour = Integer.valueOf(startTime.substring(0,startTime.indexOf(":")));
            tempMinute = Integer.valueOf(startTime.substring(startTime.indexOf(":")+1));
        } else {
            tvTitle.setText(getResources().getString(R.string.message_end));
            tempHour = Integer.valueOf(endTime.substring(0,endTime.indexOf(":")));
            tempMinute = Integer.valueOf(endTime.substring(endTime.indexOf(":")+1));
        }

        final int hour = tempHour;
        final int minute = tempMinute;
        amPmwheelView = view.findViewById(R.id.wheelView_AMorPM);
        hourwheelView = view.findViewById(R.id.wheelView_hour);
        minutewheelView = view.findViewById(R.id.wheelView_minute);

        ArrayWheelAdapter amPmAdapter = new ArrayWheelAdapter(new String[]{getResources().getString(R.string.sleep_plan_am), getResources().getString(R.string.sleep_plan_pm)});
        amPmwheelView.setAdapter(amPmAdapter);
        // In the morning half the hour wheel lists 0–11, so the index equals the hour. In the
        // afternoon it lists 1–12, so index i shows i+1. (hour - 1) % 12 maps 12 to index 11
        // (shown 12), 13 to index 0 (shown 1) and 23 to index 10 (shown 11).
        if (hour < 12) {
            hourwheelView.setAdapter(new NumericWheelAdapter(0, 11));
            minutewheelView.setAdapter(new NumericWheelAdapter(0, 59));
            hourwheelView.setCurrentItem(hour);
        } else {
            hourwheelView.setAdapter(new NumericWheelAdapter(1, 12));
            minutewheelView.setAdapter(new NumericWheelAdapter(0, 59));
            hourwheelView.setCurrentItem((hour - 1) % 12);
        }

        // Also resets the shared amPmIndex, so the listener below compares against this dialog's
        // starting half.
        amPmIndex = (hour < 12 ? 0 : 1);
        amPmwheelView.setCurrentItem(amPmIndex);
        // The minute wheel lists 0–59, so its index equals the minute.
        minutewheelView.setCurrentItem(minute);
        amPmwheelView.setTextSize(20);
        hourwheelView.setTextSize(22);
        minutewheelView.setTextSize(22);
        // Only the AM/PM wheel is made non-cyclic.
        amPmwheelView.setCyclic(false);
        dialog = new Dialog(getBaseActivity(), R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimViewshow);
        // Stretches the bottom-anchored dialog to the full window width.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        // Switching halves swaps the hour adapter and re-maps the index so the shown number stays
        // the same where it exists in both ranges. Going to AM, (i + 1) % 12 turns PM index 2
        // (shown 3) into AM index 3 (shown 3), and PM index 11 (shown 12) into index 0 (shown 0).
        // Going to PM, (i + 11) % 12 turns AM index 3 into PM index 2 (shown 3), and AM index 0
        // into index 11 (shown 12).
        amPmwheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (amPmIndex != index) {
                    if (index == 0) {
                        hourwheelView.setAdapter(new NumericWheelAdapter(0, 11));
                        minutewheelView.setAdapter(new NumericWheelAdapter(0, 59));
                        hourwheelView.setCurrentItem((hourwheelView.getCurrentItem()+1) % 12);
                    } else {
                        hourwheelView.setAdapter(new NumericWheelAdapter(1, 12));
                        minutewheelView.setAdapter(new NumericWheelAdapter(0, 59));
                        hourwheelView.setCurrentItem((hourwheelView.getCurrentItem()+11) % 12);
                    }

                    // The minute adapter is rebuilt as well, so its index is set again after the
                    // swap.
                    minutewheelView.setCurrentItem(minutewheelView.getCurrentItem());
                    amPmIndex = index;
                }

            }
        });

        setFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Convert the 12-hour wheel selection back into a 24-hour "HH:mm" string
                String operationTime = "";
                // In AM the index is the hour. In PM, index 11 (shown 12) gives 12 and any other
                // index i gives i + 13, so index 0 gives 13 and index 10 gives 23. %02d pads to
                // two digits, so hour 7 and minute 5 become "07:05".
                if (amPmwheelView.getCurrentItem() == 0) {
                    operationTime = String.format(Locale.CHINA, "%02d", hourwheelView.getCurrentItem()) + ":" + String.format(Locale.CHINA, "%02d", minutewheelView.getCurrentItem());
                } else {
                    if (hourwheelView.getCurrentItem() == 11) {
                        operationTime = String.format(Locale.CHINA, "%02d", hourwheelView.getCurrentItem() + 1) + ":" + String.format(Locale.CHINA, "%02d", minutewheelView.getCurrentItem());
                    } else {
                        operationTime = String.format(Locale.CHINA, "%02d", hourwheelView.getCurrentItem() + 13) + ":" + String.format(Locale.CHINA, "%02d", minutewheelView.getCurrentItem());
                    }
                }
                // The new time is paired with the other, unchanged endpoint.
                if (position == 0) {
                    SystemUtils.getListByStartAndEndTime(operationTime, endTime, step);
                } else {
                    SystemUtils.getListByStartAndEndTime(startTime, operationTime, step);
                }
                dialog.dismiss();
                // Only the chosen endpoint is stored. The other is re-parsed from its field, so
                // setWatchSchedule always gets both pairs, with the enabled flag passed as true.
                if (position == 0) {
                    startTime = operationTime;
                    mTvStart.setText(startTime);
                    int startHour = Integer.valueOf(startTime.substring(0,startTime.indexOf(":")));
                    int startMinute = Integer.valueOf(startTime.substring(startTime.indexOf(":")+1));
                    int endHour = Integer.valueOf(endTime.substring(0,endTime.indexOf(":")));
                    int endMinute = Integer.valueOf(endTime.substring(endTime.indexOf(":")+1));
                    LogUtils.e("wsffffadsada",startTime+"-----"+startHour+"-----"+startMinute+"----"+endHour+"----"+endMinute);
                    WatchApplication.getMessageUtils().setDisturbStart(startTime);
                    disturbManager.setWatchSchedule(true,startHour,startMinute,endHour,endMinute);
                } else {
                    endTime = operationTime;
                    mTvEnd.setText(endTime);
                    int startHour = Integer.valueOf(startTime.substring(0,startTime.indexOf(":")));
                    int startMinute = Integer.valueOf(startTime.substring(startTime.indexOf(":")+1));
                    int endHour = Integer.valueOf(endTime.substring(0,endTime.indexOf(":")));
                    int endMinute = Integer.valueOf(endTime.substring(endTime.indexOf(":")+1));
                    LogUtils.e("wsffffadsad",endTime+"-----"+startHour+"-----"+startMinute+"----"+endHour+"----"+endMinute);
                    WatchApplication.getMessageUtils().setDisturbEnd(endTime);
                    disturbManager.setWatchSchedule(true,startHour,startMinute,endHour,endMinute);
                }
            }
        });

        getFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog without touching the fields, storage or the watch.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        WatchApplication.getInstance().getBroadcastManager().unregisterReceiver(disturbReceiver);
    }

    /**
     * Only the back row has an action here. The interval case, and the start and end ids (which
     * have no case), do nothing in this method.
     */
    @OnClick({R.id.ll_back, R.id.ll_interval, R.id.ll_start, R.id.ll_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
            case R.id.ll_interval:
                break;
        }
    }
}
