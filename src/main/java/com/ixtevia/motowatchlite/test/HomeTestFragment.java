/*
 * Home test screen that implements SportCallback and drives a DrasaLiaController. The callbacks
 * show the step count, heart rate and errors on screen, and keep the latest step and sleep strings
 * so the step and sleep taps can pass them to their detail activities as extras. Other taps ask
 * the presenter to seed test records, ask it to fetch data using the time of the latest record
 * stored in dataHelper, or start the device service and sync. The order matters: dataHelper is set
 * in onCreate, presenter is created in initViews, and onDestroy unregisters the receiver that
 * initViews registered.
 */
package com.ixtevia.motowatchlite.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.drasalia.SportDispatcher;
import app.drasalia.SportCallback;
import app.drasalia.DrasaLiaController;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.data.bean.HealthSportBean;
import com.ixtevia.motowatchlite.ui.heart.HeartActivity;
import com.ixtevia.motowatchlite.ui.mywatch.WatchActivity;
import com.ixtevia.motowatchlite.ui.sleep.SleepActivity;
import com.ixtevia.motowatchlite.ui.step.StepActivity;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import java.util.List;

import device.watch.DeviceController;
import app.data.WatchDataRepository;
import app.data.WatchDataDao;

public class HomeTestFragment extends BaseFragment implements SportCallback {


    @BindView(R.id.layout_user)
    public LinearLayout mLayoutUser;
    @BindView(R.id.button_syncStep)
    public Button button_syncStep;
    @BindView(R.id.tv_nick)
    public TextView mTvNick;
    @BindView(R.id.iv_icon)
    public ImageView mIvIcon;
    @BindView(R.id.step_count)
    public TextView mTvStepCount;
    @BindView(R.id.layout_step)
    public RelativeLayout mLayoutStep;
    @BindView(R.id.sleep_count)
    public TextView mTvSleepHour;
    @BindView(R.id.sleep_count_minute)
    public TextView mTvSleepMinute;
    @BindView(R.id.layout_sleep)
    public RelativeLayout mLayoutSleep;
    @BindView(R.id.tv_last_heart_time)
    public TextView mTvHeartTime;
    @BindView(R.id.tv_heart_rate)
    public TextView mTvHeartRate;
    @BindView(R.id.ll_heart)
    public LinearLayout mLayoutHeart;
    @BindView(R.id.layout_watch)
    public LinearLayout mLayoutWatch;
    @BindView(R.id.layout_sport)
    public LinearLayout mLayoutSport;
    @BindView(R.id.button_insert_step)
    public Button button_insert_step;
    @BindView(R.id.button_insert_heart)
    public Button button_insert_heart;
    @BindView(R.id.button_insert_sleep)
    public Button button_insert_sleep;
    @BindView(R.id.button_getStep)
    public Button mBtnGetStep;
    @BindView(R.id.button_getSleep)
    public Button mBtnGetSleep;
    @BindView(R.id.button_getSport)
    public Button mButtonGetSport;
    @BindView(R.id.button_insert_step_month)
    public Button button_insert_step_month;
    @BindView(R.id.button_insert_heart_month)
    public Button button_insert_heart_month;
    @BindView(R.id.button_insert_sleep_month)
    public Button button_insert_sleep_month;
    @BindView(R.id.button_test)
    public Button mButtonTest;
    @BindView(R.id.button_w3)
    public Button button_w3;
    @BindView(R.id.button_w4)
    public Button button_w4;
    @BindView(R.id.tv_info)
    public TextView mTvInfo;

    /**
     * Assigned only in initViews. The click handler and onDestroy dereference it, so both depend
     * on initViews having run.
     */
    public DrasaLiaController presenter;
    /**
     * Empty until the first showTodaySteps or showTodaySleep callback. Until then the detail screens
     * receive "".
     */
    public String stepCount = "";
    public String sleepCount = "";

    public DeviceController syncHelper;
    /**
     * Set in onCreate. The fetch buttons read the latest stored step, sleep and sport records from
     * it.
     */
    public WatchDataDao dataHelper;

    /**
     * The first flag controls the single-day sleep insert button and the second controls the month
     * one. Within this class, only this method can enable either button again after a click has
     * disabled it.
     */
    @Override
    public void setFlags(boolean insertButtonEnabled, boolean insertSleepButtonEnabled) {
        button_insert_sleep.setEnabled(insertButtonEnabled);
        button_insert_sleep_month.setEnabled(insertSleepButtonEnabled);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataHelper = WatchDataRepository.getInstance();
    }

    /**
     * Undoes the registerWatchReceiver call made in initViews.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unregisterWatchReceiver();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false, the container only supplies layout parameters and the fragment
        // framework attaches the returned view.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public void setEnabledState(boolean enabled) {
    }

    @Override
    public void showTodayStress(String year, String day, String weekday, String heartrate, boolean auto) {
    }

    /**
     * Keeps the raw string for the step screen extra and shows it. The sport time, target and auto
     * arguments are not used.
     */
    @Override
    public void showTodaySteps(String todayStepCount, String sportTime, String sportAims, int auto) {
        this.stepCount = todayStepCount;
        mTvStepCount.setText(todayStepCount);
    }

    /**
     * Only the formatted string is kept, for the sleep screen extra. Nothing on screen changes,
     * and the float and hour arguments are not used.
     */
    @Override
    public void showTodaySleep(String todaySleepCountStr, float todaySleepCount, String todaySleepCountHour) {
        this.sleepCount = todaySleepCountStr;
    }

    /**
     * Shows the rate and its time. The date and the valid flag are not used, so an invalid reading
     * is shown the same way as a valid one.
     */
    @Override
    public void showTodayHeartRate(String heartRate, String time, String date, boolean valid) {
        mTvHeartRate.setText(heartRate);
        mTvHeartTime.setText(time);
    }

    @Override
    public void showTodayOxygen(String text, String progress, String progressFormat, boolean valid) {
    }

    @Override
    public void showStepAndSleepPlans(int code, String msg) {
    }

    @Override
    public void showSportList(List<HealthSportBean> sportList) {
        // Hands the list to SportDispatcher, passing this fragment as the callback.
        SportDispatcher.dispatchItems(this, sportList);
    }

    @Override
    public void showTodayTemperature(String heartRate, String time, String step, boolean valid) {
    }

    @Override
    public void showError(String error) {
        // The info text view holds only the most recent error, because each call replaces the
        // text.
        mTvInfo.setText(error);
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showDistanceAndCaloriePlans(float planDistance, int planCalories) {
        // Forwards the planned distance and calories to SportDispatcher, passing this fragment as
        // the callback.
        SportDispatcher.dispatchProgress(this, planDistance, planCalories);
    }

    /**
     * ButterKnife sends taps on every listed id to this one method. An id with no matching case,
     * such as button_w4, falls through the switch and does nothing.
     */
    @OnClick({R.id.layout_user, R.id.layout_step, R.id.layout_sleep, R.id.ll_heart, R.id.layout_watch, R.id.button_insert_step, R.id.button_insert_heart, R.id.button_insert_sleep, R.id.button_insert_day_step, R.id.button_getStep, R.id.button_getSleep, R.id.button_getSport, R.id.button_syncStep, R.id.button_insert_step_month, R.id.button_insert_heart_month, R.id.button_insert_sleep_month, R.id.button_test, R.id.button_w3, R.id.button_w4, 2131296809, R.id.Button_auto_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_user:
                presenter.onPause();
                break;
            case R.id.layout_step:
                Intent toStep = new Intent(getBaseActivity(), StepActivity.class);
                toStep.putExtra("stepCount", stepCount);
                startActivity(toStep);
                break;
            case R.id.layout_sleep:
                Intent toSleep = new Intent(getBaseActivity(), SleepActivity.class);
                toSleep.putExtra("sleepCount", sleepCount);
                startActivity(toSleep);
                break;
            case R.id.ll_heart:
                startActivity(new Intent(getBaseActivity(), HeartActivity.class));
                break;
            case R.id.layout_watch:
                startActivity(new Intent(getBaseActivity(), WatchActivity.class));
                break;
            case R.id.button_insert_step:
                presenter.insertStepRecordNow();
                break;
            case R.id.button_insert_heart:
                presenter.insertTestHeartRecordNow();
                break;
            case R.id.button_insert_sleep:
                // The button is disabled right after seeding, so further taps are ignored until
                // setFlags enables it again.
                presenter.seedSleepToday();
                button_insert_sleep.setEnabled(false);
                break;
            case R.id.button_insert_day_step:
                // Makes no presenter call: it reads today's sleep for the OkUtils.getPreUserId
                // user from dataHelper and logs it at error level under the tag homeTest.
                LogUtils.e("homeTest", "historySleep=" + dataHelper.getTodaySleepDay(getBaseActivity(), OkUtils.getPreUserId()));

                break;
            // Each fetch passes the time of the latest stored record: the last step record, the last
            // sleep record or the start of the last phone sport.
            case R.id.button_getStep:
                // The returned record is dereferenced without a null check, so these branches need
                // at least one stored record of the matching kind.
                presenter.fetchStepData(dataHelper.getLatestStep(getBaseActivity()).time);
                break;
            case R.id.button_getSleep:
                presenter.fetchSleepData(dataHelper.getLatestSleep(getBaseActivity()).time);
                break;
            case R.id.button_getSport:
                presenter.fetchRunData(dataHelper.getLatestSport(getBaseActivity()).startTime);
                break;
            case R.id.button_syncStep:
                // Skipped while syncHelper is null. When it is set, the service is started with
                // the application instance before sync is requested.
                if (syncHelper != null) {
                    syncHelper.startService(WatchApplication.getInstance());
                    syncHelper.sync();
                }
                break;
            // Unlike the two sleep buttons, the step and heart insert buttons stay enabled, so
            // each tap calls the presenter again.
            case R.id.button_insert_step_month:
                presenter.insertStepRecord();
                break;
            case R.id.button_insert_heart_month:
                presenter.insertTestHeartRecord();
                break;
            case R.id.button_insert_sleep_month:
                presenter.seedSleepSchedule();
                button_insert_sleep_month.setEnabled(false);
                break;
            case R.id.button_test:
            case R.id.button_w3:
                break;
            case R.id.Button_auto_test:
                startActivity(new Intent(getBaseActivity(), com.ixtevia.motowatchlite.test.AutoTestActivity.class));
                break;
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

    /**
     * Creates the presenter before any of its calls. The receiver registered last here is the one
     * onDestroy unregisters, which keeps registration and removal paired over the fragment's life.
     */
    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        presenter = new DrasaLiaController(getBaseActivity(), this);
        presenter.runDataSync();
        presenter.stopBleService();
        presenter.syncWatchData();
        presenter.syncIfEnabled();
        presenter.registerWatchReceiver();
    }
}
