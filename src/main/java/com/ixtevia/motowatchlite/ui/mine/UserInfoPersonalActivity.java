/*
 * Hosts the personal user-info screen. It registers itself with the application's activity list
 * for its lifetime, supplies a UserInfoPersonalFragment as its content and passes activity results
 * on to that fragment.
 */
package com.ixtevia.motowatchlite.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

public class UserInfoPersonalActivity extends BaseActivity {

    /**
     * Set by createFragment and null until then, which the null check in onActivityResult allows
     * for.
     */
    public BaseFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering here lets WatchApplication.finishAllActivities, which is called on logout,
        // close this screen; onDestroy removes it again.
        WatchApplication.getInstance().addActivity(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        WatchApplication.getInstance().removeActivity(this);
    }

    @Override
    public BaseFragment createFragment(Intent intent) {
        fragment = UserInfoPersonalFragment.newInstance();
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // forward the result to the hosted fragment
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
