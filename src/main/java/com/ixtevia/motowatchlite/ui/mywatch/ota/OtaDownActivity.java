/*
 * Hosts OtaDownFragment, the download-and-install update screen, with the screen kept on while it
 * is open. It joins the application's activity list and keeps WS200WatchAdapter.stopped true for
 * its whole life.
 */
package com.ixtevia.motowatchlite.ui.mywatch.ota;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.ui.adapter.WS200WatchAdapter;

public class OtaDownActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        WatchApplication.getInstance().addActivity(this);
        // Raised after super.onCreate and lowered in onDestroy; OtaActivity sets the same static,
        // so both screens share it.
        WS200WatchAdapter.stopped = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WatchApplication.getInstance().removeActivity(this);
        WS200WatchAdapter.stopped=false;

    }
    @Override
    public BaseFragment createFragment(Intent intent) {
        return OtaDownFragment.newInstance();
    }
}
