/*
 * Registers itself in the application's activity list for its lifetime and passes the launching
 * intent's "type" extra to SportHistoryFragment.newInstance.
 */
package com.ixtevia.motowatchlite.ui.sport;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

/**
 * Hosts the phone sport history of the "type" extra (1 run, 2 bike, 3 walk; 0 if absent).
 */
public class SportHistoryActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy, so the registration lasts only as long as the
        // activity.
        WatchApplication.getInstance().addActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WatchApplication.getInstance().removeActivity(this);
    }

    @Override
    public BaseFragment createFragment(Intent intent) {
        // A missing extra becomes 0 and is passed on unchanged, while RunningFragment sends 1.
        return SportHistoryFragment.newInstance(intent.getIntExtra("type", 0));
    }
}
