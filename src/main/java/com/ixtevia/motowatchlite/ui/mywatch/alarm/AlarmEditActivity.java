package com.ixtevia.motowatchlite.ui.mywatch.alarm;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.data.bean.AlarmBean;

import java.io.Serializable;

import app.database.AlarmContract;

/**
 * Hosts the editor of the alarm passed as the "alarmInfo" extra: an AlarmBean (one of the three
 * fixed slots) opens AlarmEditFragment, a stored AlarmContract.Alarm2 opens W4AlarmEditFragment.
 */
public class AlarmEditActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WatchApplication.getInstance().addActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WatchApplication.getInstance().removeActivity(this);
    }

    @Override
    public BaseFragment createFragment(Intent intent) {
        Serializable alarmInfo = intent.getSerializableExtra("alarmInfo");
        if (alarmInfo instanceof AlarmBean) {
            AlarmEditFragment fragment = new AlarmEditFragment();
            fragment.alarm = (AlarmBean) alarmInfo;
            return fragment;
        }
        return W4AlarmEditFragment.newInstance((AlarmContract.Alarm2) alarmInfo);
    }
}
