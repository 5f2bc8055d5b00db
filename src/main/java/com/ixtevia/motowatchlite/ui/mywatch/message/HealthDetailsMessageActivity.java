/*
 * createFragment passes the intent's "title" string to HealthDetailsMessageFragment.newInstance,
 * and passes null when the extra is absent. onCreate and onDestroy add and remove this activity on
 * the application object.
 */
package com.ixtevia.motowatchlite.ui.mywatch.message;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

/**
 * Hosts the details of the reminder named by the "title" extra, HealthDetailsMessageFragment.
 */
public class HealthDetailsMessageActivity extends BaseActivity {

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
        // "title" is the only value read from the intent, so the starter must put the reminder's
        // name there.
        return HealthDetailsMessageFragment.newInstance(intent.getStringExtra("title"));
    }
}
