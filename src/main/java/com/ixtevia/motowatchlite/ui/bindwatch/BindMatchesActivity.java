/*
 * Hosts the search-and-bind screen as a single-fragment activity that adds itself to the
 * application's activity list and also registers itself as the current bind activity.
 */
package com.ixtevia.motowatchlite.ui.bindwatch;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

/**
 * Description:搜索绑定页面
 */

public class BindMatchesActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WatchApplication.getInstance().addActivity(this);
        WatchApplication.getInstance().setBindActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WatchApplication.getInstance().removeActivity(this);
    }


    @Override
    public BaseFragment createFragment(Intent intent) {
        return new BindMatchesFragment();
    }


    /**
     * The empty override swallows the back button, so the user cannot leave this screen with it.
     */
    @Override
    public void onBackPressed() {
    }

}
