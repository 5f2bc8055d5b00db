/*
 * Hosts the feedback screen as a single FeedBackFragment supplied through createFragment. It adds
 * itself to the application's activity list in onCreate and removes itself in onDestroy.
 */
package com.ixtevia.motowatchlite.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

public class FeedBackActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the removal in onDestroy.
        WatchApplication.getInstance().addActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WatchApplication.getInstance().removeActivity(this);
    }

    @Override
    public BaseFragment createFragment(Intent intent) {

        return FeedBackFragment.newInstance();
    }
}
