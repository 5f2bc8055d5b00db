/*
 * Shows OxygenFragment: createFragment returns a new instance each call, and the activity is
 * registered with WatchApplication from onCreate until onDestroy.
 */
package com.ixtevia.motowatchlite.ui.oxygen;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

/**
 * Hosts the blood oxygen details, OxygenFragment.
 */
public class OxygenActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added after super.onCreate; onDestroy removes this same instance, keeping the calls
        // paired.
        WatchApplication.getInstance().addActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WatchApplication.getInstance().removeActivity(this);
    }

    @Override
    public BaseFragment createFragment(Intent intent) {
        return OxygenFragment.newInstance();
    }
}
