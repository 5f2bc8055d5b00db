/*
 * Hosts a new DistancePlanFragment, returned by createFragment without reading the intent. It
 * keeps WatchApplication's activity list current by adding itself in onCreate and removing itself
 * in onDestroy.
 */
package com.ixtevia.motowatchlite.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

/**
 * 功 能: 距离目标
 */
public class DistancePlanActivity extends BaseActivity {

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
        return DistancePlanFragment.newInstance();
    }
}
