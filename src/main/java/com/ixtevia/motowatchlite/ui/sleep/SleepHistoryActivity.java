/*
 * Hosts a SleepHistoryFragment for the day given by the launching intent's int extra "time", which
 * is 0 when absent. The activity registers itself with the application's activity list on create
 * and removes itself on destroy, and closing it plays a slide-out transition.
 */
package com.ixtevia.motowatchlite.ui.sleep;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

public class SleepHistoryActivity extends BaseActivity {

    @Override
    public BaseFragment createFragment(Intent intent) {
        int time = intent.getIntExtra("time", 0);
        return SleepHistoryFragment.newInstance(time);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so this exit animation replaces the default one.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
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
}
