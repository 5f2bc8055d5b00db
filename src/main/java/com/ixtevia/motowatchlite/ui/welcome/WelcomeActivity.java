/*
 * Supplies this screen's fragment: createFragment ignores the intent and returns a new
 * WelcomeFragment on every call.
 */
package com.ixtevia.motowatchlite.ui.welcome;

import android.content.Intent;

import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

public class WelcomeActivity extends BaseActivity {
    @Override
    public BaseFragment createFragment(Intent mainIntent) {
        return new WelcomeFragment();
    }
}
