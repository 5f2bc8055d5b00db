/*
 * Hosts a WatchInitFragment and keeps itself in the application's activity list between onCreate
 * and onDestroy; unlike WatchCareActivity, it does not override onBackPressed.
 */
package com.ixtevia.motowatchlite.ui.bindwatch;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

public class WatchInitActivity extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WatchApplication.getInstance().addActivity(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Undoes the addActivity call made in onCreate.
		WatchApplication.getInstance().removeActivity(this);
	}

	@Override
	public BaseFragment createFragment(Intent intent) {
		return new WatchInitFragment();
	}

}
