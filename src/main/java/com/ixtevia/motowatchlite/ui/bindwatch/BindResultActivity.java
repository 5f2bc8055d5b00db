/*
 * Shows the bind result screen by passing the "bindResult" and "sn" extras of its launch intent to
 * the fragment, and stays in the application's activity list until onDestroy.
 */
package com.ixtevia.motowatchlite.ui.bindwatch;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

/**
 * Description:绑定结果页
 */

public class BindResultActivity extends BaseActivity {

    @Override
    public BaseFragment createFragment(Intent intent) {
        // A missing extra is passed on as null, and the fragment then shows the failure layout.
        return BindResultFragment.newInstance(intent.getStringExtra("bindResult"), intent.getStringExtra("sn"));
    }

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

    /**
     * Back presses are ignored on this screen.
     */
    @Override
    public void onBackPressed() {
    }

}
