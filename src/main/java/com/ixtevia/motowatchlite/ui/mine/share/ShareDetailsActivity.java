/*
 * Hosts the share-details screen: createFragment builds a ShareDetailsFragment from the launching
 * intent's "title" extra, and the activity registers itself with WatchApplication in onCreate and
 * unregisters in onDestroy.
 */
package com.ixtevia.motowatchlite.ui.mine.share;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

public class ShareDetailsActivity extends BaseActivity {
    @Override
    public BaseFragment createFragment(Intent intent) {
        // A missing extra yields a null title.
        return ShareDetailsFragment.newInstance(intent.getStringExtra("title"));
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
