/*
 * Connects the new-sport activity to its layout. The constructor finds each required view by id,
 * assigns the activity's fields, and wires nine views to debounced click listeners that all call
 * the activity's onViewClicked. Four of those clickable views (pause, continue, stop and map) also
 * become activity fields. The close, sport settings and parent settings controls and the two
 * Google map buttons are held only in this object. unbind may follow the constructor at most once;
 * it nulls the activity's fields and removes all nine listeners.
 */
package com.ixtevia.motowatchlite.ui.sport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.CustomViewPager;

public class SportNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is nulled on unbind so a repeat call is caught and throws.
   */
  public SportNewActivity target;

  /**
   * Kept solely so unbind can detach the stop button's listener; the other view fields here serve
   * the same purpose for their controls.
   */
  public View viewIvStop;

  public View viewRlSportSettings;

  public View viewIvPause;

  public View viewIvContinue;

  public View viewIvMapAddGoogle;

  public View viewIvParentSettings;

  public View viewIvMapDisGoogle;

  public View viewIvMap;

  public View viewRlClose;

  /**
   * Must run on the UI thread after the activity's layout exists. A missing id or wrong view type
   * throws IllegalStateException with the quoted field description, aborting before later fields
   * are assigned.
   */
  @UiThread
  public SportNewActivity_ViewBinding(SportNewActivity target, View source) {
    this.target = target;

    View view;
    // The pager is type-checked as CustomViewPager, so a view of another class under mainViewPager
    // in the layout fails here.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mainViewPager, "field 'mViewPager'", CustomViewPager.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLayoutTitle'", LinearLayout.class);
    target.mLayoutSport = Utils.findRequiredViewAsType(source, R.id.ll_sport, "field 'mLayoutSport'", LinearLayout.class);
    target.mLayoutPause = Utils.findRequiredViewAsType(source, R.id.rl_pause, "field 'mLayoutPause'", RelativeLayout.class);
    target.mLayoutStart = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'mLayoutStart'", RelativeLayout.class);
    target.mLayoutTimer = Utils.findRequiredViewAsType(source, R.id.rl_timer, "field 'mLayoutTimer'", RelativeLayout.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_sport_distance, "field 'mTvDistance'", TextView.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    target.mTvConsumption = Utils.findRequiredViewAsType(source, R.id.tv_consumption, "field 'mTvConsumption'", TextView.class);
    target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
    // Pause, continue, stop and map follow one pattern: find the view, cast it into the activity
    // field, remember it for unbind, then attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_pause, "field 'mIvPause' and method 'onViewClicked'");
    target.mIvPause = Utils.castView(view, R.id.iv_pause, "field 'mIvPause'", ImageView.class);
    viewIvPause = view;
    // After a click, the debouncing listener posts a re-enable to the main thread. Taps on any
    // debounced view that arrive before that runs are dropped, which guards the pause and stop
    // actions against repeated triggering.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_continue, "field 'mIvContinue' and method 'onViewClicked'");
    target.mIvContinue = Utils.castView(view, R.id.iv_continue, "field 'mIvContinue'", ImageView.class);
    viewIvContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_stop, "field 'mIvStop' and method 'onViewClicked'");
    target.mIvStop = Utils.castView(view, R.id.iv_stop, "field 'mIvStop'", ImageView.class);
    viewIvStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map, "field 'mIvMap' and method 'onViewClicked'");
    target.mIvMap = Utils.castView(view, R.id.iv_map, "field 'mIvMap'", ImageView.class);
    viewIvMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The Google map panel and its text and dot views are bound as plain typed fields, with no
    // listeners.
    target.mMapGoogle = Utils.findRequiredViewAsType(source, R.id.layout_google, "field 'mMapGoogle'", RelativeLayout.class);
    target.mTvDistanceGoogle = Utils.findRequiredViewAsType(source, R.id.tv_distance_google, "field 'mTvDistanceGoogle'", TextView.class);
    target.mTvTimeGoogle = Utils.findRequiredViewAsType(source, R.id.tv_time_google, "field 'mTvTimeGoogle'", TextView.class);
    target.mIvDotWalk = Utils.findRequiredViewAsType(source, R.id.iv_dot_walk, "field 'mIvDotWalk'", ImageView.class);
    target.mIvDotRun = Utils.findRequiredViewAsType(source, R.id.iv_dot_run, "field 'mIvDotRun'", ImageView.class);
    target.mIvDotBike = Utils.findRequiredViewAsType(source, R.id.iv_dot_bike, "field 'mIvDotBike'", ImageView.class);
    target.mTvGpsOne = Utils.findRequiredViewAsType(source, R.id.tv_gps_one, "field 'mTvGpsOne'", TextView.class);
    target.mTvGpsTwo = Utils.findRequiredViewAsType(source, R.id.tv_gps_two, "field 'mTvGpsTwo'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mTvUnitGoogle = Utils.findRequiredViewAsType(source, R.id.tv_unit_google, "field 'mTvUnitGoogle'", TextView.class);
    target.mTvGpsGoogle = Utils.findRequiredViewAsType(source, R.id.tv_gps_google, "field 'mTvGpsGoogle'", TextView.class);
    // These five controls have no activity field; only their listener matters, so each view is
    // kept here just to clear it later.
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'onViewClicked'");
    viewRlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sport_settings, "method 'onViewClicked'");
    viewRlSportSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_parent_settings, "method 'onViewClicked'");
    viewIvParentSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two Google map buttons share onViewClicked with every other control, so any per-button
    // behavior depends on how that method treats the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_map_dis_google, "method 'onViewClicked'");
    viewIvMapDisGoogle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_add_google, "method 'onViewClicked'");
    viewIvMapAddGoogle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses overriding this must call super. The target is read and nulled before any clearing,
   * so a second call throws instead of touching fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    SportNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every activity field releases the view tree. Activity code that runs after unbind
    // must expect these fields to be null.
    target.mViewPager = null;
    target.mTvTime = null;
    target.mLayoutTitle = null;
    target.mLayoutSport = null;
    target.mLayoutPause = null;
    target.mLayoutStart = null;
    target.mLayoutTimer = null;
    target.mTvTimer = null;
    target.mTvDistance = null;
    target.mTvSpeed = null;
    target.mTvConsumption = null;
    target.mTvIntroduce = null;
    target.mIvPause = null;
    target.mIvContinue = null;
    target.mIvStop = null;
    target.mIvMap = null;
    target.mMapGoogle = null;
    target.mTvDistanceGoogle = null;
    target.mTvTimeGoogle = null;
    target.mIvDotWalk = null;
    target.mIvDotRun = null;
    target.mIvDotBike = null;
    target.mTvGpsOne = null;
    target.mTvGpsTwo = null;
    target.mTvUnit = null;
    target.mTvUnitGoogle = null;
    target.mTvGpsGoogle = null;

    // Each listener captures the activity, so removing it breaks that reference from the views.
    // The nine removals are independent, so their order doesn't matter.
    viewIvPause.setOnClickListener(null);
    viewIvPause = null;
    viewIvContinue.setOnClickListener(null);
    viewIvContinue = null;
    viewIvStop.setOnClickListener(null);
    viewIvStop = null;
    viewIvMap.setOnClickListener(null);
    viewIvMap = null;
    viewRlClose.setOnClickListener(null);
    viewRlClose = null;
    viewRlSportSettings.setOnClickListener(null);
    viewRlSportSettings = null;
    viewIvParentSettings.setOnClickListener(null);
    viewIvParentSettings = null;
    viewIvMapDisGoogle.setOnClickListener(null);
    viewIvMapDisGoogle = null;
    viewIvMapAddGoogle.setOnClickListener(null);
    viewIvMapAddGoogle = null;
  }
}
