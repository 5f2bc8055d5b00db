/*
 * Edits one alarm's time and repeat days, hands the result to AlarmScheduler and then closes the
 * host activity. initViews loads the hour, minute and day bits from the alarm field into two
 * wheels, two time labels and seven day toggles. The wheels only rewrite the labels. The OK
 * handler reads the labels back, rebuilds the day mask from the toggles and schedules it under the
 * alarm's own id. The alarm field must be assigned before initViews runs, because initViews
 * dereferences it without a check.
 */
package com.ixtevia.motowatchlite.ui.mywatch.alarm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.data.bean.AlarmBean;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.widget.wheelview.WheelView;

import app.alarm.AlarmScheduler;

import wheel.NumericWheelAdapter;
import wheel.OnItemSelectedListener;

public class AlarmEditFragment extends BaseFragment {

    public static final String TAG = AlarmEditFragment.class.getSimpleName();

    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.hour)
    public TextView mHour;
    @BindView(R.id.minute)
    public TextView mMinute;
    @BindView(R.id.wv_hour)
    public WheelView mWvHour;
    @BindView(R.id.wv_minute)
    public WheelView mWvMinute;
    /**
     * Source of the initial time, day mask, id and on/off state; its hour and minute are strings
     * passed to Integer.parseInt, so a non-numeric value throws.
     */
    public AlarmBean alarm;

    public AlarmScheduler presenter;

    public CompoundButton[] weekButtons;

    /**
     * Day mask in which bit i mirrors weekButtons[i]; bit 0 has no toggle and keeps whatever the
     * alarm held.
     */
    public int weekFlag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_alarm_edit, container, false);
    }

    @Override
    public void initViews(View mainView) {
        super.initViews(mainView);
        mTitle.setText(getResources().getString(R.string.title_my_alarm));
        presenter = new AlarmScheduler(getBaseActivity());
        mWvHour.setAdapter(new NumericWheelAdapter(0, 23));//设置数据
        mWvMinute.setAdapter(new NumericWheelAdapter(0, 59));//设置数据
        mWvHour.setTextSize(24);
        mWvMinute.setTextSize(24);
        mHour.setText(String.format("%02d", Integer.parseInt(alarm.getHour())));
        mMinute.setText(String.format("%02d", Integer.parseInt(alarm.getMinute())));
        weekFlag = alarm.getWeekFlag();
        // The wheel adapters start at 0, so the item index equals the value: an alarm at 07:30
        // selects hour item 7 and minute item 30.
        mWvHour.setCurrentItem(Integer.parseInt(alarm.getHour()));
        mWvMinute.setCurrentItem(Integer.parseInt(alarm.getMinute()));
        // Slot 0 stays empty so that array index and bit position match; the toggles map in
        // reverse, week1 to slot 6 down to week6 to slot 1, with week7 at slot 7.
        weekButtons = new CompoundButton[8];
        weekButtons[7] = (CompoundButton) mainView.findViewById(R.id.week7);
        weekButtons[6] = (CompoundButton) mainView.findViewById(R.id.week1);
        weekButtons[5] = (CompoundButton) mainView.findViewById(R.id.week2);
        weekButtons[4] = (CompoundButton) mainView.findViewById(R.id.week3);
        weekButtons[3] = (CompoundButton) mainView.findViewById(R.id.week4);
        weekButtons[2] = (CompoundButton) mainView.findViewById(R.id.week5);
        weekButtons[1] = (CompoundButton) mainView.findViewById(R.id.week6);

        for (int index = 1; index < 8; index++) {
            // Example: a flag of 64 (only bit 6 set) checks only the week1 toggle.
            weekButtons[index].setChecked(((alarm.getWeekFlag() >> index) & 1) == 1);
        }

        mWvHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Only the label changes here; the chosen value reaches the scheduler when OK
                // reads the label text.
                mHour.setText(String.format("%02d", index));
            }
        });

        mWvMinute.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mMinute.setText(String.format("%02d", index));
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
            case R.id.btn_ok:
                // Bits 1 to 7 are set or cleared from the toggles and other bits stay as loaded,
                // so a loaded flag of 1 with only week1 checked gives 1 | 64 = 65.
                for (int index = 1; index < 8; index++) {
                    if (weekButtons[index].isChecked()) {
                        weekFlag = weekFlag | (1 << index);
                    } else {
                        weekFlag = weekFlag & (~(1 << index));
                    }
                }
                LogUtils.e(TAG, "mCurrentFlag=" + weekFlag);
                // The time comes from the labels, not the wheels, and the on/off state is passed
                // through unchanged from the loaded alarm.
                presenter.scheduleInService(alarm.getId(), Integer.parseInt(mHour.getText().toString()), Integer.parseInt(mMinute.getText().toString()), weekFlag, alarm.isOn());
                getBaseActivity().finish();
                break;
        }
    }
}
