/*
 * Hosts a new DataPostFragment, returned by createFragment without reading the intent. It keeps
 * WatchApplication's activity list current by adding itself in onCreate and removing itself in
 * onDestroy.
 */
package com.ixtevia.motowatchlite.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

/**
 * 功 能: 上传留底数据
 */
public class DataPostActivity extends BaseActivity {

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
        return DataPostFragment.newInstance();
    }
}
