/*
 * Hosts a PermissionsFragment, created fresh by createFragment, as this screen's content. The
 * activity is registered with WatchApplication in onCreate and removed in onDestroy. The back key
 * is swallowed, so the screen can only be left through the fragment's own controls.
 */
package com.ixtevia.motowatchlite.ui.home;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

public class PermissionsActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WatchApplication.getInstance().addActivity(this);
    }

    @Override
    public BaseFragment createFragment(Intent intent) {
        return new PermissionsFragment();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WatchApplication.getInstance().removeActivity(this);
    }
}
