/*
 * Adds this activity to WatchApplication's shared activity list in onCreate and removes it in
 * onDestroy, so the list holds it only while it is alive; the superclass call runs first in both.
 */
package com.ixtevia.motowatchlite.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

/**
 * 功 能: 复制睡眠计划
 */
public class CopySleepPlanActivity extends BaseActivity {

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
        return null;
    }
}
