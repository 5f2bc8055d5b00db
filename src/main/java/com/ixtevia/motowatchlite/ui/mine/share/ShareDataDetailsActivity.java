/*
 * Hosts ShareDataDetailsFragment and passes on the intent's "type" extra, which picks the data
 * group it shows. The activity is in the application's activity list from onCreate until
 * onDestroy.
 */
package com.ixtevia.motowatchlite.ui.mine.share;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

public class ShareDataDetailsActivity extends BaseActivity {
    @Override
    public BaseFragment createFragment(Intent intent) {
        // A missing extra gives 0, the user-data group.
        int type = intent.getIntExtra("type", 0);
        return ShareDataDetailsFragment.newInstance(type);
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
