/*
 * Lets the user set a nightly sleep plan. The stored start, end and duration are loaded from the
 * user record, shown as clock times and an hours/minutes total, and pushed into a SleepPlanView
 * dial. Dragging the dial reports new start and end times, which become timestamps and a duration
 * and are redrawn in the text views without resetting the dial. OK writes the three values back to
 * the user record and sends the duration to the watch, and back closes the screen. onCreate must
 * find the views before wiring listeners, and must load the plan before the first refresh.
 */
package com.ixtevia.motowatchlite.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivityNew;
import com.ixtevia.motowatchlite.util.CalendarUtils;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.widget.SleepPlanView;

import app.database.UserContract;

import app.mine.sync.DataSyncPresenter;

public class SleepPlanActivity extends BaseActivityNew {

    // Planned sleep start/end as timestamps, duration in minutes
    public int planSleepStart;
    /**
     * Minutes, kept as an int here but stored in the user record as a string.
     */
    public int planSleepDuration;
    public int planSleepEnd;

    public View backView;
    public View lineView;
    public TextView titleView;
    public TextView sleepTimeView;
    public TextView awakeTimeView;
    public TextView allHourView;
    public TextView allMinuteView;
    public Button okButton;
    public SleepPlanView planView;
    public DataSyncPresenter userManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WatchApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_sleep_plan);
        ButterKnife.bind(this);
        initViews();
        bindListeners();
        loadPlanData();
        refreshDataToView(true);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WatchApplication.getInstance().removeActivity(this);
    }

    public final void bindListeners() {
        backView.setOnClickListener(this::onBackClicked);
        okButton.setOnClickListener(this::onOkClicked);
        planView.setTimeChangeListener(new SleepPlanView.TimeChangeListener() {
            @Override
            public void onTimeChanged(int startTime, int endTime) {
                // The dial's values are divided by 60 to get minutes past midnight.
                int startTimeInMin = startTime / 60;
                int endTimeInMin = endTime / 60;
                planSleepStart = CalendarUtils.getTimeStampsByMinutes(startTimeInMin, 0);
                // An end before the start means sleep runs past midnight: start 22:30 (1350) and
                // end 07:00 (420) give 1440 - 1350 + 420 = 510 minutes, and the end stamp is
                // requested with 1 instead of 0 as second argument. Equal times take the else
                // branch with a duration of 0.
                if (endTimeInMin < startTimeInMin) {
                    planSleepDuration = 1440 - startTimeInMin + endTimeInMin;
                    planSleepEnd = CalendarUtils.getTimeStampsByMinutes(endTimeInMin, 1);
                }else{
                    planSleepDuration = endTimeInMin - startTimeInMin;
                    planSleepEnd = CalendarUtils.getTimeStampsByMinutes(endTimeInMin, 0);
                }
                LogUtils.d("SleepPlanActivity","startTimeInMin= "+startTimeInMin+" endTimeInMin= "+endTimeInMin);
                LogUtils.d("SleepPlanActivity","planSleepDurationInMin= "+
                        DateUtils.getHourMinuteString(planSleepDuration*60));
                LogUtils.d("SleepPlanActivity","planSleepStart= "+planSleepStart+" planSleepEnd= "+planSleepEnd);
                // Passing false keeps the dial's range as the user dragged it, so only the labels
                // update.
                refreshDataToView(false);
            }
        });
    }

    public final void loadPlanData(){
        userManager = new DataSyncPresenter(this);
        planSleepStart =userManager.loadUserInfo().planSleepStart;
        planSleepEnd=userManager.loadUserInfo().planSleepEnd;
        // planSleep is a string in the user record; parseInt throws if it is not a plain integer.
        planSleepDuration =Integer.parseInt(userManager.loadUserInfo().planSleep);
    }

    public final void refreshDataToView(boolean setPlanView) {
        // For example, 510 minutes shows as 8 hours and 30 minutes.
        allHourView.setText(planSleepDuration/60%24 + "");
        allMinuteView.setText(planSleepDuration%60+ "");
        sleepTimeView.setText(DateUtils.getHourMinuteByTimeStamp(planSleepStart));
        awakeTimeView.setText(DateUtils.getHourMinuteByTimeStamp(planSleepEnd));
        if(setPlanView){
            // Timestamps are turned back into minute values for the dial only on the first
            // refresh.
            int startTime = CalendarUtils.getMinuteByTime(planSleepStart);
            int endTime = CalendarUtils.getMinuteByTime(planSleepEnd);
            LogUtils.d("SleepPlanActivity","refreshDataToView startMinute= "+startTime+" endMinute= "+endTime);
            LogUtils.d("SleepPlanActivity","refreshDataToView planSleepStart= "+planSleepStart+" planSleepEnd= "+planSleepEnd);
            planView.setTimeRange(startTime,endTime);
        }
    }

    public final void savePlan()
    {
        // The record is reloaded so that only the three plan fields change before it is applied.
        UserContract.User user = userManager.loadUserInfo();
        user.planSleep = String.valueOf(planSleepDuration);
        user.planSleepStart = planSleepStart;
        user.planSleepEnd = planSleepEnd;
        userManager.applyUserInfo(user);
        // The device receives the duration as the same string that is stored in the record.
        WatchApplication.getDeviceTools().set_sleep_plan(user.planSleep);
    }

    public final void initViews() {
        backView = findViewById(R.id.ll_back);
        lineView = findViewById(R.id.view_line);
        titleView = findViewById(R.id.tv_title);
        sleepTimeView = findViewById(R.id.tv_sleep_time);
        awakeTimeView = findViewById(R.id.tv_awake_time);
        allHourView = findViewById(R.id.tv_all_hour);
        allMinuteView = findViewById(R.id.tv_all_minute);
        planView = findViewById(R.id.sleep_plan_view);
        okButton = findViewById(R.id.btn_ok);
        lineView.setVisibility(View.GONE);
        titleView.setText(R.string.moto_mine_sleep_plan_title);
    }

    private void onBackClicked(View view) {
        this.finish();
    }

    private void onOkClicked(View view) {
        savePlan();
    }


}
