/*
 * Hosts WatchSportHistoryFragment, built from the intent's "type" extra (0 when absent), and keeps
 * itself in the application's activity list from onCreate until onDestroy.
 */
package com.ixtevia.motowatchlite.ui.sport;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

public class WatchSportHistoryActivity extends BaseActivity {
    @Override
    public BaseFragment createFragment(Intent intent) {
        return WatchSportHistoryFragment.newInstance(intent.getIntExtra("type", 0));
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
