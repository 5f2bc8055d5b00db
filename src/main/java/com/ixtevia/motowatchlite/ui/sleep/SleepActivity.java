/*
 * Hosts the sleep screen as a SleepFragment, adding itself to the application's activity list in
 * onCreate and removing itself in onDestroy.
 */
package com.ixtevia.motowatchlite.ui.sleep;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

public class SleepActivity extends BaseActivity {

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
        // The sleepCount extra is read with getStringExtra, which gives null when the launching
        // intent lacks it.
        return SleepFragment.newInstance(intent.getStringExtra("sleepCount"));
    }

}
