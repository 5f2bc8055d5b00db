package com.ixtevia.motowatchlite.ui.step;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

/**
 * 记步详情
 */

public class StepActivity extends BaseActivity {

  @Override
  public BaseFragment createFragment(Intent intent) {
    // A missing "stepCount" extra passes null to the fragment.
    return StepFragment.newInstance(intent.getStringExtra("stepCount"));
  }

  /**
   * The viewing-other-device flag is cleared on finish, back press and destroy, so every exit path
   * resets it.
   * Repeat clears just set false again.
   */
  @Override
  public void finish() {
    WatchApplication.getInstance().setViewingOtherDevice(false);
    super.finish();
  }

  @Override
  public void onBackPressed() {
    WatchApplication.getInstance().setViewingOtherDevice(false);
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WatchApplication.getInstance().addActivity(this);
  }

  /**
   * removeActivity runs after super.onDestroy, pairing with addActivity in onCreate.
   */
  @Override
  public void onDestroy() {
    WatchApplication.getInstance().setViewingOtherDevice(false);
    super.onDestroy();
    WatchApplication.getInstance().removeActivity(this);
  }
}
