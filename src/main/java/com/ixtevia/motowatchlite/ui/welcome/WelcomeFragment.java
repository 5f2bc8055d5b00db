/*
 * Runs a short splash step that moves on by itself. onResume schedules timeoutRunnable on a
 * main-thread Handler; when it fires it logs the elapsed time and calls navigateNext. navigateNext
 * opens ProtocolActivity until the first-launch flag is set, and otherwise routes to MineActivity,
 * HomeActivity or LoginActivity. onPause cancels any pending timeout and posts pauseRunnable,
 * which finishes the host activity. Leaving the screen, including through navigateNext, therefore
 * closes it.
 */
package com.ixtevia.motowatchlite.ui.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.drasalia.DrasaLiaController;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.ui.home.HomeActivity;
import com.ixtevia.motowatchlite.ui.login.LoginActivity;
import com.ixtevia.motowatchlite.ui.mine.MineActivity;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.MessageUtils;

public class WelcomeFragment extends BaseFragment {
    public static final String TAG = WelcomeFragment.class.getSimpleName();

    /**
     * These three times are used only to compute the logged delay.
     */
    public long timeoutPeriod;
    public long startTime;
    public long currentTime;
    public final long timeoutMillis = 1000;
    /**
     * The delay after each onResume before the splash moves on.
     */
    public final long resumeDelayMillis = 500;

    public Handler handler;
    public DrasaLiaController userInfo;
    /**
     * Resumed at time t, this fires about 500 ms later, so timeoutPeriod is roughly 500 plus any
     * main-thread backlog.
     */
    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            currentTime = System.currentTimeMillis();
            timeoutPeriod = currentTime - startTime;
            LogUtils.w(TAG, "timeout period = " + timeoutPeriod);
            navigateNext();
        }
    };
    /**
     * Posted rather than run inside onPause, so finishSafely runs after the pause callback has
     * returned. Any exception is only printed.
     */
    public final Runnable pauseRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                BaseActivity activity = getBaseActivity();
                if (activity != null) {
                    activity.finishSafely();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public final void navigateNext() {
        Activity activity = getActivity();
        // ProtocolActivity is shown only while isFirstIntoApp() is false. The else branch is also
        // taken when activity is null, and then only userInfo is created.
        if (activity != null && !WatchApplication.getMessageUtils().isFirstIntoApp()) {
            try {
                startActivity(new Intent(activity, ProtocolActivity.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            userInfo = new DrasaLiaController(getBaseActivity());

            if (activity != null) {
                if (new MessageUtils(getContext()).isLogin()) {
                    // The same routing rule as ProtocolFragment.enterApp, but this code does not
                    // finish the activity; pauseRunnable does that when onPause follows.
                    if (userInfo.getUserInfo() != null && userInfo.getUserInfo().birthday != null && userInfo.getUserInfo().birthday.equals("1970-1-1")) {
                        Intent intent = new Intent(getBaseActivity(), MineActivity.class);
                        intent.putExtra("guild", true);
                        intent.putExtra("key", "key_sex");
                        startActivity(intent);
                    } else {
                        try {
                            activity.startActivity(new Intent(activity, HomeActivity.class));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound to the main looper, so both runnables run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        LogUtils.e(TAG, "System current = " + System.currentTimeMillis());
    }


    @Override
    public void onPause() {
        super.onPause();
        // Cancelling here means that pausing within the 500 ms window never navigates; the
        // activity just finishes.
        handler.removeCallbacks(timeoutRunnable);
        handler.post(pauseRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing first keeps repeated resumes from queueing two navigations.
        handler.removeCallbacks(timeoutRunnable);
        startTime = System.currentTimeMillis();
        handler.postDelayed(timeoutRunnable, resumeDelayMillis);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false: container only supplies layout params, and the view is returned
        // unattached.
        return inflater.inflate(R.layout.fragment_welcome, container, false);
    }
}
