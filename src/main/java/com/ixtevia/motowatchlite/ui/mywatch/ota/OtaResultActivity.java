/*
 * Hosts OtaResultFragment, passing it the Intent's "success" and "datacode" extras. It is in the
 * application's activity list while alive, and going back finishes every activity except home.
 */
package com.ixtevia.motowatchlite.ui.mywatch.ota;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

public class OtaResultActivity extends BaseActivity {

    @Override
    public BaseFragment createFragment(Intent intent) {
        // A missing "success" extra counts as success, and a missing "datacode" counts as 0.
        return OtaResultFragment.newInstance(intent.getBooleanExtra("success", true), intent.getIntExtra("datacode", 0));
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

    /**
     * After the normal back handling, it also closes the rest of the flow and returns to home.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        WatchApplication.getInstance().finishActivitiesExceptHome();
    }
}
