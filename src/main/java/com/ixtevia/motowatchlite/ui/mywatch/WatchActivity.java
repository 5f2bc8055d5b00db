/*
 * Hosts a watch fragment in the base activity and passes it the "connect" intent extra, which is
 * false when absent. It adds itself to the application's activity list from creation until
 * destruction. On each resume it makes sure the music controller is listening for sessions.
 */
package com.ixtevia.motowatchlite.ui.mywatch;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

import playback.MusicController;

public class WatchActivity extends BaseActivity {
    @Override
    public BaseFragment createFragment(Intent intent) {
        return WatchFragment.newInstance(intent.getBooleanExtra("connect", false));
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

    @Override
    public void onResume() {
        super.onResume();
        // listenForSessions is skipped when the controller already reports listening, so repeated
        // resumes don't call it again.
        if (!MusicController.getInstance(WatchApplication.getInstance()).isListening()) {
            MusicController.getInstance(WatchApplication.getInstance()).listenForSessions();
        }
    }
}
