/*
 * Shows and edits a daily time window, a start and an end time kept as 24-hour "HH:mm" strings,
 * that is switched on or off for the watch. initViews creates watchManager, then refreshTimeViews
 * loads the saved switch state and times, then setListeners wires the back button, the two time
 * rows and the switch. Each time row opens showTimePicker, whose confirm button stores the new
 * time through the app's message utilities and sends the window to the device in minutes since
 * midnight. The text fields startTime/endTime and the ints startMinutes/endMinutes describe the
 * same two bounds and are always updated together.
 */
package com.ixtevia.motowatchlite.ui.mywatch.oxygen;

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

import butterknife.BindView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.widget.wheelview.WheelView;

import app.database.MessageContract.Message2;

import app.watch.dialog.WatchDialogs;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observer;

import wheel.ArrayWheelAdapter;
import wheel.NumericWheelAdapter;
import wheel.OnItemSelectedListener;

public class OxygenSetTimeFragment extends BaseFragment {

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

    public WatchDialogs watchManager;

    public int selectedIndex = 1;

    /**
     * Minutes since midnight, the unit setSchedule takes; the defaults 480 (08:00) and 1260
     * (21:00) only last until refreshTimeViews replaces them from the saved strings.
     */
    public int startMinutes = 8 * 60;
    public int endMinutes = 21 * 60;
    public Message2 tempSettings;
    /**
     * 24-hour "HH:mm" text; showTimePicker and toMinutes split it at the colon, so a value without
     * one throws.
     */
    public String startTime;//当前Time
    public String endTime;

    /**
     * Needs watchManager to exist, because it calls getReminderSettings. The switch state drives
     * three things: whether the switch is checked, whether the time rows can be clicked, and
     * whether their labels are white or gray.
     */
    public final void refreshTimeViews() {
        mTitle.setText(getString(R.string.time_quantum));
        mSwitchTimeDur.setChecked(WatchApplication.getMessageUtils().getTemperatureTimeDur());
        mLayoutTimeStart.setEnabled(WatchApplication.getMessageUtils().getTemperatureTimeDur());
        mLayoutTimeEnd.setEnabled(WatchApplication.getMessageUtils().getTemperatureTimeDur());
        mTvStartTimeTxt.setTextColor(WatchApplication.getMessageUtils().getTemperatureTimeDur() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.gray));
        mTvEndTimeTxt.setTextColor(WatchApplication.getMessageUtils().getTemperatureTimeDur() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.gray));


        tempSettings=watchManager.getReminderSettings();
        int s = tempSettings.sitInterval;
        // The "Show" values feed both the parsed minutes and the displayed text, so views and
        // minutes start out matching.
        startTime=WatchApplication.getMessageUtils().isS2ProTemperatureStartTimeShow();
        endTime=WatchApplication.getMessageUtils().isS2ProTemperatureEndTimeShow();
        startMinutes = toMinutes(startTime);
        endMinutes = toMinutes(endTime);

        selectedIndex=tempSettings.sitInterval;
        mTvStart.setText(WatchApplication.getMessageUtils().isS2ProTemperatureStartTimeShow());
        mTvEnd.setText(WatchApplication.getMessageUtils().isS2ProTemperatureEndTimeShow());
    }

    public final void setListeners() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBaseActivity().finish();
            }
        });

        // throttleFirst keeps only the first click in each one-second span, so a quick double tap
        // opens a single picker dialog.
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

        // When checked, saves the times currently on screen and sends that window. When unchecked,
        // it sends the full day instead, but leaves the saved times as they are, so checking it
        // again restores them.
        mSwitchTimeDur.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    // The on-screen text equals startTime/endTime after a refresh or a confirm, so
                    // the saved strings and the minutes sent below describe the same window.
                    WatchApplication.getMessageUtils().setS2ProTemperatureStartTime(mTvStart.getText().toString());
                    WatchApplication.getMessageUtils().setS2ProTemperatureEndTime(mTvEnd.getText().toString());
                    WatchApplication.getMessageUtils().setS2ProTemperatureStartTimeShow(mTvStart.getText().toString());
                    WatchApplication.getMessageUtils().setS2ProTemperatureEndTimeShow(mTvEnd.getText().toString());
                    DeviceCommander.from(getContext()).setSchedule(true, startMinutes, endMinutes);
                    mTvStartTimeTxt.setTextColor(getResources().getColor(R.color.white));
                    mTvEndTimeTxt.setTextColor(getResources().getColor(R.color.white));

                } else {  //设为无限
                    // 0 to 23*60+59 = 1439 covers every minute of the day, so the window never
                    // closes.
                    DeviceCommander.from(getContext()).setSchedule(true, 0, 23 * 60 + 59);
                    mTvStartTimeTxt.setTextColor(getResources().getColor(R.color.gray));
                    mTvEndTimeTxt.setTextColor(getResources().getColor(R.color.gray));

                }
                mLayoutTimeStart.setEnabled(isChecked);
                mLayoutTimeEnd.setEnabled(isChecked);
                watchManager.setTemperatureTimeDur(isChecked);
                WatchApplication.getMessageUtils().setTemperatureTimeDur(isChecked);
            }
        });

    }

    /**
     * Which half of the day the AM/PM wheel showed last (0 AM, 1 PM); the wheel listener compares
     * against it so it only remaps the hour wheel on a real change.
     */
    public int amPmIndex;

    /**
     * An argument of 0 edits the start time; any other value edits the end time. The dialog is
     * built fresh on each call from the current startTime or endTime.
     */
    public final void showTimePicker(int HourOrMinute) {

        LayoutInflater inflater = LayoutInflater.from(getBaseActivity());
        View view = inflater.inflate(R.layout.dialog_message_time, null);
        final TextView dismiss = (TextView) view.findViewById(R.id.dismiss);
        final TextView confirm = (TextView) view.findViewById(R.id.tv_ok);
        final TextView title = (TextView) view.findViewById(R.id.tv_title);
        int h;//起始设备时间
        int min;
        if (HourOrMinute == 0) {//start
            title.setText(getResources().getString(R.string.message_start));
            h=Integer.valueOf(startTime.substring(0, startTime.indexOf(":")));
            min=Integer.valueOf(startTime.substring(startTime.indexOf(":") + 1));
        } else {//end
            title.setText(getResources().getString(R.string.message_end));
            h=Integer.valueOf(endTime.substring(0, endTime.indexOf(":")));
            min=Integer.valueOf(endTime.substring(endTime.indexOf(":")+1));
        }
        final WheelView wv_AMorPM = (WheelView) view.findViewById(R.id.wheelView_AMorPM);
        final WheelView wv_hour = (WheelView) view.findViewById(R.id.wheelView_hour);
        final WheelView wv_minute = (WheelView) view.findViewById(R.id.wheelView_minute);
        String[] am_pm = {getResources().getString(R.string.sleep_plan_am), getResources().getString(R.string.sleep_plan_pm)};
        wv_AMorPM.setAdapter(new ArrayWheelAdapter(am_pm));
        // AM hours use a 0..11 wheel where the item index equals the hour. PM hours use a 1..12
        // wheel. For example, h=21 gives item (21-1)%12 = 8, which shows 9. h=12 gives item 11,
        // which shows 12.
        if (h < 12) {
            wv_hour.setAdapter(new NumericWheelAdapter(0, 11));
            wv_minute.setAdapter(new NumericWheelAdapter(0, 59));
            wv_hour.setCurrentItem(h);
        } else {
            wv_hour.setAdapter(new NumericWheelAdapter(1, 12));
            wv_minute.setAdapter(new NumericWheelAdapter(0, 59));
            wv_hour.setCurrentItem((h - 1) % 12);
        }

        amPmIndex = (h < 12) ? 0 : 1;
        wv_AMorPM.setCurrentItem(amPmIndex);
        wv_minute.setCurrentItem(min);


        // 设置TextView的文字大小
        wv_AMorPM.setTextSize(20);
        wv_hour.setTextSize(22);
        wv_minute.setTextSize(22);
        // 不循环显示
        wv_AMorPM.setCyclic(false);
        /*创建dialog*/
        final Dialog dialog = new Dialog(getBaseActivity(), R.style.dialog_bg);
        // The window is anchored to the bottom edge and stretched to the full screen width.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        /*获取dialog的window，从而设置宽度等属性*/
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimViewshow);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(lp);

        // Switching halves swaps the hour wheel's range and shifts the index so the shown number
        // stays the same. PM item 8 (9) becomes AM item (8+1)%12 = 9 (9). AM item 9 becomes PM
        // item (9+11)%12 = 8. Only 0 and 12 map to each other: AM item 0 becomes PM item 11 (12),
        // and the reverse.
        wv_AMorPM.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // 更新小时选择器数据范围
                if (amPmIndex != index) {
                    if (index == 0) {
                        wv_hour.setAdapter(new NumericWheelAdapter(0, 11));
                        wv_minute.setAdapter(new NumericWheelAdapter(0, 59));
                        wv_hour.setCurrentItem((wv_hour.getCurrentItem() + 1) % 12);
                    } else {
                        wv_hour.setAdapter(new NumericWheelAdapter(1, 12));
                        wv_minute.setAdapter(new NumericWheelAdapter(0, 59));
                        wv_hour.setCurrentItem((wv_hour.getCurrentItem() + 11) % 12);
                    }
                    wv_minute.setCurrentItem(wv_minute.getCurrentItem());
                    amPmIndex = index;
                }
            }
        });

        // Turns the wheel indices back into 24-hour text. AM uses the index as the hour. PM item
        // 11 (12) stays 12, and any other PM item adds 13. For example, PM item 8 with minute 5
        // gives "21:05".
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //获取Wheelview中的数据
                String time_picked;

                if (wv_AMorPM.getCurrentItem() == 0) {//上午
                    time_picked = String.format(Locale.CHINA,"%02d", wv_hour.getCurrentItem()) + ":" + String.format(Locale.CHINA,"%02d", wv_minute.getCurrentItem());
                } else {//下午
                    if (wv_hour.getCurrentItem() == 11) {//12小时
                        time_picked = String.format(Locale.CHINA,"%02d", wv_hour.getCurrentItem() + 1) + ":" + String.format(Locale.CHINA,"%02d", wv_minute.getCurrentItem());
                    } else {
                        time_picked = String.format(Locale.CHINA,"%02d", wv_hour.getCurrentItem() + 13) + ":" + String.format(Locale.CHINA,"%02d", wv_minute.getCurrentItem());
                    }
                }
                dialog.dismiss();
                if (HourOrMinute == 0) {
                    startTime=time_picked;
                    mTvStart.setText(startTime);
                    startMinutes = toMinutes(startTime);
                    WatchApplication.getMessageUtils().setS2ProTemperatureStartTime(startTime);
                    WatchApplication.getMessageUtils().setS2ProTemperatureStartTimeShow(startTime);
                    LogUtils.e("UTETIME",startTime);
                } else {
                    endTime = time_picked;
                    mTvEnd.setText(endTime);
                    endMinutes = toMinutes(endTime);
                    WatchApplication.getMessageUtils().setS2ProTemperatureEndTime(endTime);
                    WatchApplication.getMessageUtils().setS2ProTemperatureEndTimeShow(endTime);
                    LogUtils.e("UTETIME",startTime);
                }
                // Both bounds are sent together, and the flag passed is true whatever the switch
                // shows.
                DeviceCommander.from(getContext()).setSchedule(true, startMinutes, endMinutes);
            }
        });

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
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
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_temperature_set_time, container, false);
    }

    /**
     * watchManager must be created before refreshTimeViews. Listeners are attached after it, so
     * setting the switch's checked state during refresh does not trigger the switch listener.
     */
    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        watchManager = new WatchDialogs(getBaseActivity());
        refreshTimeViews();
        setListeners();
    }

    /**
     * Expects "H:mm" or "HH:mm". For example, "08:30" gives 8*60+30 = 510. With no colon, indexOf
     * returns -1 and substring throws. A non-numeric part throws NumberFormatException.
     */
    private static int toMinutes(String time) {
        int colon = time.indexOf(":");
        return Integer.valueOf(time.substring(0, colon)) * 60 + Integer.valueOf(time.substring(colon + 1));
    }

    public static OxygenSetTimeFragment newInstance() {

        return new OxygenSetTimeFragment();
    }
}
