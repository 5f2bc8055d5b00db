/*
 * Shows three fixed alarm slots and keeps them in step with AlarmScheduler. initViews creates the
 * scheduler with this fragment as its AlarmCallback and registers it, onResume asks it to restart
 * alarms, and onDestroy unregisters it. The three update methods implement AlarmCallback, and each
 * fills one slot. Each slot's switch reschedules its alarm under the fixed id 1, 2 or 3, and
 * tapping a slot opens AlarmEditActivity with the alarm in the "alarmInfo" extra.
 */
package com.ixtevia.motowatchlite.ui.mywatch.alarm;

import android.content.Intent;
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
import com.ixtevia.motowatchlite.widget.AlarmShowView;

import app.alarm.AlarmCallback;
import app.alarm.AlarmScheduler;

public class AlarmListFragment extends BaseFragment implements AlarmCallback {

    public static final String TAG = AlarmListFragment.class.getSimpleName();

    @BindView(R.id.alarm1)
    public AlarmShowView mAlarm1;
    @BindView(R.id.alarm2)
    public AlarmShowView mAlarm2;
    @BindView(R.id.alarm3)
    public AlarmShowView mAlarm3;

    /**
     * Created in initViews and then used by onResume, onDestroy and the switch listeners, so all
     * of these depend on initViews having run first.
     */
    public AlarmScheduler presenter;
    @BindView(R.id.tv_title)
    public TextView mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_alarm_list, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews, so that registration does not outlive the
        // fragment.
        presenter.unregister();
    }

    @Override
    public void initViews(View mainView) {
        super.initViews(mainView);
        mTitle.setText(getResources().getString(R.string.watch_alarm));
        presenter = new AlarmScheduler(getBaseActivity(), this);
        presenter.register();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to this screen, such as coming back from AlarmEditActivity after an
        // edit.
        presenter.restartAlarms();
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
        }
    }

    @Override
    public void updateFirstAlarm(final AlarmBean alarm) {
        mAlarm1.setAlarm(alarm);
        // The listener is installed after setAlarm, so the switch state that setAlarm applies is
        // not sent to the scheduler by this listener.
        mAlarm1.getmAlarmSB().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtils.e(getLogTag(), "mAlarm1:" + isChecked);
                // The captured bean is the same object later put into the editor intent, so a tap
                // after toggling passes the new on/off state.
                alarm.setOn(isChecked);
                // Time and day mask are read from the slot view rather than the bean; for example,
                // a view showing 07:05 passes 7 and 5 under id 1.
                presenter.scheduleInService(1, Integer.parseInt(mAlarm1.getmHour().getText().toString()), Integer.parseInt(mAlarm1.getmMinute().getText().toString()), mAlarm1.getmWeekFlag(), isChecked);
            }
        });
        mAlarm1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseActivity(), AlarmEditActivity.class);
                intent.putExtra("alarmInfo", alarm);
                startActivity(intent);
            }
        });
    }

    @Override
    public void updateSecondAlarm(final AlarmBean alarm) {
        mAlarm2.setAlarm(alarm);
        mAlarm2.getmAlarmSB().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                alarm.setOn(isChecked);
                // Same flow as the first slot, with fixed id 2.
                presenter.scheduleInService(2, Integer.parseInt(mAlarm2.getmHour().getText().toString()), Integer.parseInt(mAlarm2.getmMinute().getText().toString()), mAlarm2.getmWeekFlag(), isChecked);
            }
        });
        mAlarm2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseActivity(), AlarmEditActivity.class);
                intent.putExtra("alarmInfo", alarm);
                startActivity(intent);
            }
        });

    }

    @Override
    public void updateThirdAlarm(final AlarmBean alarm) {
        mAlarm3.setAlarm(alarm);
        mAlarm3.getmAlarmSB().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                alarm.setOn(isChecked);
                // Same flow as the first slot, with fixed id 3.
                presenter.scheduleInService(3, Integer.parseInt(mAlarm3.getmHour().getText().toString()), Integer.parseInt(mAlarm3.getmMinute().getText().toString()), mAlarm3.getmWeekFlag(), isChecked);
            }
        });
        mAlarm3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseActivity(), AlarmEditActivity.class);
                intent.putExtra("alarmInfo", alarm);
                startActivity(intent);
            }
        });
    }

    /**
     * Static accessor used by the first slot's switch listener for its log line.
     */
    public static String getLogTag() {
        return TAG;
    }
}
