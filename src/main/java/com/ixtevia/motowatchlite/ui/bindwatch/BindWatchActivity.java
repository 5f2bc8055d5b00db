/*
 * Hosts the pre-bind screen as a single-fragment activity. It hands its launch intent to
 * BindWatchFragment and stays in the application's activity list from onCreate until onDestroy.
 */
package com.ixtevia.motowatchlite.ui.bindwatch;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

/**
 * Description:准备绑定页面
 */

public class BindWatchActivity extends BaseActivity {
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
        // The intent is stored in a static field of the fragment, not in its arguments.
        return BindWatchFragment.newInstance(intent);
    }
}
