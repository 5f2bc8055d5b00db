/*
 * Returns a new HomeTestFragment from createFragment for any intent, ignoring its contents. It
 * adds itself to the WatchApplication instance in onCreate, and each such add is paired with a
 * remove in onDestroy.
 */
package com.ixtevia.motowatchlite.test;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

public class HomeTestActivity extends BaseActivity {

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
        return new HomeTestFragment();
    }

}
