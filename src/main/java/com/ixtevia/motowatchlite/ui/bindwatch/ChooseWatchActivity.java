/*
 * Hosts the device selection screen as a single-fragment activity whose fragment comes from
 * ChooseWatchFragment.newInstance, without using the launch intent. It stays in the application's
 * activity list from onCreate until onDestroy.
 */
package com.ixtevia.motowatchlite.ui.bindwatch;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

/**
 * Description: 选择设备
 */

public class ChooseWatchActivity extends BaseActivity {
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
        return ChooseWatchFragment.newInstance();
    }
}
