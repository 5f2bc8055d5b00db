/*
 * Supplies this screen's fragment: createFragment ignores the intent and returns a new
 * ProtocolFragment on every call.
 */
package com.ixtevia.motowatchlite.ui.welcome;

import android.content.Intent;

import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

public class ProtocolActivity extends BaseActivity {

    @Override
    public BaseFragment createFragment(Intent intent) {
        return new ProtocolFragment();
    }
}
