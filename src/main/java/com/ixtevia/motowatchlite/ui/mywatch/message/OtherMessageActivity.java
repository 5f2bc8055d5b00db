/*
 * createFragment returns a new OtherMessageFragment for each call and ignores the intent. onCreate
 * and onDestroy add and remove this activity on the application object.
 */
package com.ixtevia.motowatchlite.ui.mywatch.message;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

/**
 * Hosts the other message settings, OtherMessageFragment.
 */
public class OtherMessageActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy, so the registration lasts only while this
        // screen exists.
        WatchApplication.getInstance().addActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WatchApplication.getInstance().removeActivity(this);
    }

    @Override
    public BaseFragment createFragment(Intent intent) {
        return OtherMessageFragment.newInstance();
    }
}
