/*
 * Hosts an UpdateNameFragment and passes it the current name from the launching intent's "name"
 * extra; it stays registered in the application's activity list from onCreate until onDestroy.
 */
package com.ixtevia.motowatchlite.ui.mine.user;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

public class UpdateNameActivity extends BaseActivity {

    @Override
    public BaseFragment createFragment(Intent intent) {
        // Null when the extra is absent; the fragment then shows an empty editor.
        String name = intent.getStringExtra("name");
        return UpdateNameFragment.newInstance(name);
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
