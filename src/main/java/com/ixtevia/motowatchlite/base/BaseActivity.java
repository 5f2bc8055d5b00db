/*
 * Hosts one fragment per screen inside R.id.fragment_container and asks the subclass for it
 * through createFragment. onCreate colours the status and navigation bars, inflates activity_base
 * and adds the fragment unless one was already restored. onNewIntent builds a new fragment from
 * the new intent and swaps it in. Lifecycle callbacks are paired with WatchApplication: onCreate
 * and onDestroy call onWorkStart and onWorkEnd, and onStart and onStop call onSyncStart and
 * onSyncEnd. getResources is overridden so that sizes come out scaled to a fixed design frame.
 */
package com.ixtevia.motowatchlite.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;

import com.blankj.utilcode.util.ColorUtils;

/**
 * @Description: Activity 的基类
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * Called with the launch intent in onCreate and with each new intent in onNewIntent; returning
     * null leaves the container as it is.
     */
    public abstract BaseFragment createFragment(Intent intent);

    @Override
    public Resources getResources() {
        // Portrait scales against a 375-unit design width and landscape against a 667-unit design
        // height, through AdaptScreenUtils on every resources lookup.
        if (ScreenUtils.isPortrait()) {
            return AdaptScreenUtils.adaptWidth(super.getResources(), 375);
        } else {
            return AdaptScreenUtils.adaptHeight(super.getResources(), 667);
        }
    }

    public final void finishSafely() {
        // Any exception from finishAfterTransition is printed and swallowed, so callers never see
        // it.
        try {
            finishAfterTransition();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window=getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ColorUtils.getColor(R.color.login_bg_color));
        setTheme(R.style.NoTitleTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_base);
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.fragment_container);
        // After a configuration change the FragmentManager restores the earlier fragment, and
        // adding another one here would put two fragments in the container.
        if (fragment == null) {
            BaseFragment baseFragment = createFragment(getIntent());
            if (baseFragment != null) {
                fm.beginTransaction().add(R.id.fragment_container, baseFragment).commit();
            }
        }
        WatchApplication.getInstance().onWorkStart();

        applyNavigationBarColor(this,ColorUtils.getColor(R.color.login_bg_color));
    }

    @Override
    public void onDestroy() {
        WatchApplication.getInstance().onWorkEnd();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Fragment fragment = createFragment(intent);
        if (fragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // Once a fragment exists, replace is used so the new intent's fragment takes its place
            // instead of stacking on top of it.
            if (fm.findFragmentById(R.id.fragment_container) == null) {
                transaction.add(R.id.fragment_container, fragment).commit();
            } else {
                transaction.replace(R.id.fragment_container, fragment).commit();
            }
        }
    }

    @Override
    public void onStart() {
        WatchApplication.getInstance().onSyncStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        WatchApplication.getInstance().onSyncEnd();
        super.onStop();
    }

    public void applyNavigationBarColor(Activity activity, int color) {
        //设置底部导航栏的背景颜色
        activity.getWindow().setNavigationBarColor(color);
    }
}
