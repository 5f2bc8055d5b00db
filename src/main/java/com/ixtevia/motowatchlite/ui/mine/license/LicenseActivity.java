/*
 * Hosts LicenseFragment as its only screen and keeps itself in the application's activity list
 * from onCreate until onDestroy.
 */
package com.ixtevia.motowatchlite.ui.mine.license;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

public class LicenseActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WatchApplication.getInstance().addActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing it on destroy keeps the list from holding a closed activity.
        WatchApplication.getInstance().removeActivity(this);
    }

    @Override
    public BaseFragment createFragment(Intent intent) {
        return LicenseFragment.newInstance();
    }
}
