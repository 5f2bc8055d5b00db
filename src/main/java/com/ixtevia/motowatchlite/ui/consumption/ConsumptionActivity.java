/*
 * Hosts ConsumptionFragment in a BaseActivity and keeps itself in WatchApplication's activity list
 * for its lifetime, adding in onCreate and removing in onDestroy.
 */
package com.ixtevia.motowatchlite.ui.consumption;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

public class ConsumptionActivity extends BaseActivity {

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
        // The intent is not read, so every launch gets the same kind of fresh fragment.
        return ConsumptionFragment.newInstance();
    }
}
