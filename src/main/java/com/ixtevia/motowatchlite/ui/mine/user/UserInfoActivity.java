/*
 * Hosts a fresh UserInfoFragment, ignoring the launching intent's extras, and keeps itself in the
 * application's activity list from onCreate until onDestroy.
 */
package com.ixtevia.motowatchlite.ui.mine.user;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

public class UserInfoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added only after the base onCreate has run; removed in onDestroy, again after the base
        // call.
        WatchApplication.getInstance().addActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WatchApplication.getInstance().removeActivity(this);
    }

    @Override
    public BaseFragment createFragment(Intent intent) {
        return UserInfoFragment.newInstance();
    }
}
