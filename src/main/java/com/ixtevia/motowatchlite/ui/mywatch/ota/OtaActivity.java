/*
 * Hosts OtaFragment in a window kept awake. It adds itself to the application's activity list and
 * holds the static WS200WatchAdapter.stopped flag true from creation until destruction.
 */
package com.ixtevia.motowatchlite.ui.mywatch.ota;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.ui.adapter.WS200WatchAdapter;

public class OtaActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        WatchApplication.getInstance().addActivity(this);
        WS200WatchAdapter.stopped = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WatchApplication.getInstance().removeActivity(this);
        // Cleared after super.onDestroy, undoing the flag raised in onCreate.
        WS200WatchAdapter.stopped=false;

    }


    @Override
    public BaseFragment createFragment(Intent intent) {
        // Each call returns a new fragment.
        return OtaFragment.newInstance();
    }
}
