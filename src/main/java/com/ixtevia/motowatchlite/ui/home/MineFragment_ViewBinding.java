/*
 * Connects the views of the MineFragment layout to the fragment's fields and sends taps on twelve
 * rows to the fragment's single onViewClicked handler. The constructor runs once on the UI thread
 * against the inflated root view. It fills the target's view fields and attaches a debouncing
 * click listener to each clickable row. It also keeps its own reference to each of those rows.
 * unbind later reverses both steps: it clears the fragment fields, detaches every listener and
 * drops the stored rows.
 */
package com.ixtevia.motowatchlite.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in and whose onViewClicked receives taps. unbind sets it to
   * null, and that null is how a second unbind call is detected.
   */
  public MineFragment target;

  /**
   * Each clickable row is also held here, separately from the fragment, so unbind can remove its
   * listener. The four rows that have no fragment field are reachable only through these
   * references.
   */
  public View addWatchLayout;

  public View watchInitLayout;

  public View accountLayout;

  public View secretLayout;

  public View userOptionLayout;

  public View shareLayout;

  public View distancePlanLayout;

  public View caloriesPlanLayout;

  public View stepPlanLayout;

  public View sleepPlanLayout;

  public View userLicensesLayout;

  public View appVersionLayout;

  /**
   * Each required lookup throws if its id is missing from the layout, and the quoted text names
   * the field or method in the error. A layout change that drops one of these ids therefore fails
   * at bind time, not later as a null field.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvName'", TextView.class);
    target.mTvStepPlan = Utils.findRequiredViewAsType(source, R.id.tv_step_plan, "field 'mTvStepPlan'", TextView.class);
    target.mTvSleepPlan = Utils.findRequiredViewAsType(source, R.id.tv_sleep_plan, "field 'mTvSleepPlan'", TextView.class);
    // A row that is both a field and a click target is found once as a plain View and then cast.
    // The same instance then backs the LinearLayout field, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.ll_add_watch, "field 'mLayoutAdd' and method 'onViewClicked'");
    target.mLayoutAdd = Utils.castView(view, R.id.ll_add_watch, "field 'mLayoutAdd'", LinearLayout.class);
    addWatchLayout = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks and forwards the
    // accepted one to doClick. Every row forwards the tapped view, so the fragment must tell the
    // rows apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_watch_init, "field 'mLayoutInit' and method 'onViewClicked'");
    target.mLayoutInit = Utils.castView(view, R.id.ll_watch_init, "field 'mLayoutInit'", LinearLayout.class);
    watchInitLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account, "field 'mLayoutAccount' and method 'onViewClicked'");
    target.mLayoutAccount = Utils.castView(view, R.id.ll_account, "field 'mLayoutAccount'", LinearLayout.class);
    accountLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll container is bound only as a field and gets no click handling.
    target.mScroller = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScroller'", ReboundScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_secret, "field 'mLayoutSecret' and method 'onViewClicked'");
    target.mLayoutSecret = Utils.castView(view, R.id.ll_secret, "field 'mLayoutSecret'", LinearLayout.class);
    secretLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_option, "field 'mLayoutUserOption' and method 'onViewClicked'");
    target.mLayoutUserOption = Utils.castView(view, R.id.ll_user_option, "field 'mLayoutUserOption'", LinearLayout.class);
    userOptionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'mLayoutShare' and method 'onViewClicked'");
    target.mLayoutShare = Utils.castView(view, R.id.ll_share, "field 'mLayoutShare'", LinearLayout.class);
    shareLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_connected_status, "field 'mIvStatus'", ImageView.class);
    target.mIvConnecting = Utils.findRequiredViewAsType(source, R.id.iv_connecting, "field 'mIvConnecting'", ImageView.class);
    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    target.mIvWatch = Utils.findRequiredViewAsType(source, R.id.iv_watch, "field 'mIvWatch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_distance_plan, "field 'mDistancePlanLayout' and method 'onViewClicked'");
    target.mDistancePlanLayout = Utils.castView(view, R.id.ll_distance_plan, "field 'mDistancePlanLayout'", LinearLayout.class);
    distancePlanLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_calories_plan, "field 'mCaloriesPlanLayout' and method 'onViewClicked'");
    target.mCaloriesPlanLayout = Utils.castView(view, R.id.ll_calories_plan, "field 'mCaloriesPlanLayout'", LinearLayout.class);
    caloriesPlanLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDistancePlan = Utils.findRequiredViewAsType(source, R.id.tv_distance_plan, "field 'mTvDistancePlan'", TextView.class);
    target.mTvCaloriesPlan = Utils.findRequiredViewAsType(source, R.id.tv_calories_plan, "field 'mTvCaloriesPlan'", TextView.class);
    // From here on the rows are bound only for clicks. The target has no field for them, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_step_plan, "method 'onViewClicked'");
    stepPlanLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sleep_plan, "method 'onViewClicked'");
    sleepPlanLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_licenses, "method 'onViewClicked'");
    userLicensesLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appVersionLayout, "method 'onViewClicked'");
    appVersionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before anything else, so a repeated call fails at
    // the guard. It cannot reach the stored views after they have been set to null.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding views after its view hierarchy is gone.
    target.mIvIcon = null;
    target.mTvName = null;
    target.mTvStepPlan = null;
    target.mTvSleepPlan = null;
    target.mLayoutAdd = null;
    target.mLayoutInit = null;
    target.mLayoutAccount = null;
    target.mScroller = null;
    target.mLayoutSecret = null;
    target.mLayoutUserOption = null;
    target.mLayoutShare = null;
    target.mTvVersion = null;
    target.mIvStatus = null;
    target.mIvConnecting = null;
    target.mTvDeviceName = null;
    target.mIvWatch = null;
    target.mDistancePlanLayout = null;
    target.mCaloriesPlanLayout = null;
    target.mTvDistancePlan = null;
    target.mTvCaloriesPlan = null;

    // Each listener captures target, so it is detached before the reference is dropped; this
    // removes the link from the view back to the fragment. A row added to the constructor needs a
    // matching pair here, or the field is null and this line throws.
    addWatchLayout.setOnClickListener(null);
    addWatchLayout = null;
    watchInitLayout.setOnClickListener(null);
    watchInitLayout = null;
    accountLayout.setOnClickListener(null);
    accountLayout = null;
    secretLayout.setOnClickListener(null);
    secretLayout = null;
    userOptionLayout.setOnClickListener(null);
    userOptionLayout = null;
    shareLayout.setOnClickListener(null);
    shareLayout = null;
    distancePlanLayout.setOnClickListener(null);
    distancePlanLayout = null;
    caloriesPlanLayout.setOnClickListener(null);
    caloriesPlanLayout = null;
    stepPlanLayout.setOnClickListener(null);
    stepPlanLayout = null;
    sleepPlanLayout.setOnClickListener(null);
    sleepPlanLayout = null;
    userLicensesLayout.setOnClickListener(null);
    userLicensesLayout = null;
    appVersionLayout.setOnClickListener(null);
    appVersionLayout = null;
  }
}
