/*
 * Edits one stored alarm's time and repeat days and saves it through AlarmScheduler and the device
 * tools. The alarm arrives through newInstance and is re-read from the arguments in onCreate.
 * initViews shows its hour, minute and day bits on wheels, labels and seven day toggles, and the
 * toggles enable or disable OK. On OK the chosen time is checked against medicine and drink
 * reminder times. Only when neither check reports a match is the day mask rebuilt and written into
 * the alarm, the alarm scheduled, and the device told to switch it on.
 */
package com.ixtevia.motowatchlite.ui.mywatch.alarm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.util.CalendarUtils;
import com.ixtevia.motowatchlite.util.SystemUtils;
import com.ixtevia.motowatchlite.widget.wheelview.WheelView;

import app.alarm.AlarmScheduler;
import app.database.AlarmContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import toast.ToastUtils2;

import wheel.NumericWheelAdapter;
import wheel.OnItemSelectedListener;

public class W4AlarmEditFragment extends BaseFragment {

    public static final String TAG = W4AlarmEditFragment.class.getSimpleName();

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
    @BindView(R.id.btn_ok)
    public Button mBtnOk;
    @BindView(R.id.ll_weekall)
    public LinearLayout myLayoutWeek;
    public AlarmContract.Alarm2 alarm;

    public AlarmScheduler presenter;

    public CompoundButton[] weekButtons;

    public int weekFlag = 0;

    /**
     * The alarm is stored in the field and in the arguments. initViews needs it to be non-null.
     */
    public static W4AlarmEditFragment newInstance(AlarmContract.Alarm2 alarmBean) {
        // Keeping the alarm in the arguments lets onCreate restore it when the system recreates
        // the fragment, where the field assigned here would be lost.
        W4AlarmEditFragment fragment = new W4AlarmEditFragment();
        fragment.alarm = alarmBean;
        Bundle args = new Bundle();
        args.putSerializable("alarmInfo", alarmBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Replaces the field with the copy from the arguments, which is the one that survives
            // recreation.
            alarm = (AlarmContract.Alarm2) getArguments().getSerializable("alarmInfo");
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_alarm_edit, container, false);
    }

    /**
     * True while at least one day toggle is checked; set while loading in initViews and recomputed
     * whenever a toggle is unchecked.
     */
    public boolean weekSelected = false;

    @Override
    public void initViews(View mainView) {
        super.initViews(mainView);
        mTitle.setText(getResources().getString(R.string.title_my_alarm));
        // Arabic and Hebrew ("iw" is Java's legacy code for Hebrew) get a right-to-left day row;
        // every other language gets left-to-right.
        if (Locale.getDefault().getLanguage().equals("ar") || Locale.getDefault().getLanguage().equals("iw")) {
            myLayoutWeek.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            myLayoutWeek.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        presenter = new AlarmScheduler(getBaseActivity());
        mWvHour.setAdapter(new NumericWheelAdapter(0, 23));//设置数据
        mWvMinute.setAdapter(new NumericWheelAdapter(0, 59));//设置数据
        mWvHour.setTextSize(24);
        mWvMinute.setTextSize(24);
        // A fixed locale keeps the digits Western, so the labels parse back cleanly with
        // Integer.parseInt on OK.
        mHour.setText(String.format(Locale.CHINA, "%02d", alarm.hour));
        mMinute.setText(String.format(Locale.CHINA, "%02d", alarm.minute));
        weekFlag = alarm.flag;
        mWvHour.setCurrentItem(alarm.hour);
        mWvMinute.setCurrentItem(alarm.minute);
        // Slot 0 is unused and slot i holds toggle weekI, so slot index and day number match.
        weekButtons = new CompoundButton[8];
        weekButtons[7] = (CompoundButton) mainView.findViewById(R.id.week7);
        weekButtons[1] = (CompoundButton) mainView.findViewById(R.id.week1);
        weekButtons[2] = (CompoundButton) mainView.findViewById(R.id.week2);
        weekButtons[3] = (CompoundButton) mainView.findViewById(R.id.week3);
        weekButtons[4] = (CompoundButton) mainView.findViewById(R.id.week4);
        weekButtons[5] = (CompoundButton) mainView.findViewById(R.id.week5);
        weekButtons[6] = (CompoundButton) mainView.findViewById(R.id.week6);

        for (int index = 1; index < 8; index++) {
            // Day i is bit 7 - i, so week1 is bit 6 and week7 is bit 0; a flag of 193 (128 + 64 +
            // 1) checks week1 and week7, and bit 7 has no toggle.
            weekButtons[index].setChecked(((alarm.flag >> (7 - index)) & 1) == 1);
            if (weekButtons[index].isChecked()) {
                weekSelected = true;
            }
        }

        mWvHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mHour.setText(String.format(Locale.CHINA, "%02d", index));
            }
        });

        mWvMinute.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mMinute.setText(String.format(Locale.CHINA, "%02d", index));
            }
        });

        for (int j = 1; j < 8; j++) {
            // These listeners are added after the loading loop, so setting the initial checks does
            // not trigger them.
            weekButtons[j].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Checking any day re-enables OK.
                        mBtnOk.setEnabled(true);
                        mBtnOk.setAlpha(1.0f);
                    } else {
                        weekSelected = false;
                        for (int i = 1; i < 8; i++) {
                            if (weekButtons[i].isChecked()) {
                                weekSelected = true;
                            }
                        }
                        // Only these three watch types disable OK once no day is selected; for
                        // other types OK stays enabled after the last day is cleared.
                        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro ||
                                WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8 ||
                                WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_WD006) {
                            if (weekSelected) {
                                mBtnOk.setEnabled(true);
                                mBtnOk.setAlpha(1.0f);
                            } else {
                                mBtnOk.setEnabled(false);
                                mBtnOk.setAlpha(0.4f);
                            }
                        }
                    }
                }
            });
        }
    }

    @OnClick({R.id.ll_back, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
            case R.id.btn_ok:
                List<Long> watchTime = new ArrayList<>();
                // The list holds the chosen time and the same time 24 hours later (60 * 60 * 24 *
                // 1000 = 86,400,000 ms); both are compared against the reminder times.
                long alarmTime = CalendarUtils.getTimeByHourAndMinute(Integer.parseInt(mHour.getText().toString()), Integer.parseInt(mMinute.getText().toString()));
                watchTime.add(alarmTime);
                watchTime.add(alarmTime + 60 * 60 * 24 * 1000);
                // When checkListDiff returns true for medicine times, only a toast is shown and
                // nothing is saved; drink times are checked only if the medicine check returns
                // false.
                if (SystemUtils.checkListDiff(watchTime, presenter.getMedicineTimes(getBaseActivity()))) {
                    ToastUtils2.show(getResources().getString(R.string.message_prompt_medicine));
                } else if (SystemUtils.checkListDiff(watchTime, presenter.getDrinkTimes(getBaseActivity()))) {
                    ToastUtils2.show(getResources().getString(R.string.message_prompt_drink));
                } else {
                    // Index 0 sets bit 7 on every save, and indices 1 to 7 set or clear bit 7 -
                    // index; for example, week2 and week6 checked gives 128 + 32 + 2 = 162.
                    for (int index = 0; index < 8; index++) {
                        if (index == 0) {
                            weekFlag = weekFlag | (1 << 7);
                        } else {
                            if (weekButtons[index].isChecked()) {
                                weekFlag = weekFlag | (1 << (7 - index));
                            } else {
                                weekFlag = weekFlag & (~(1 << (7 - index)));
                            }
                        }

                    }
                    // The alarm object is updated in place before it is handed to scheduleAlarm.
                    alarm.flag = weekFlag;
                    alarm.hour = Integer.parseInt(mHour.getText().toString());
                    alarm.minute = Integer.parseInt(mMinute.getText().toString());
                    presenter.scheduleAlarm(alarm);
                    getBaseActivity().finish();
                    // finish only requests closing, so this call still runs; it switches the alarm
                    // on by its id whatever on/off state it had before.
                    WatchApplication.getDeviceTools().setAlarmOpenClose(alarm.alarmId, true);
                }
                break;
        }
    }
}
