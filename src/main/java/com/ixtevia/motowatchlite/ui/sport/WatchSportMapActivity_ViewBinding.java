/*
 * Connects WatchSportMapActivity to its inflated layout. The constructor looks up each required
 * view by id, assigns it to the matching activity field, and routes the back, settings and address
 * buttons to onViewClicked through debouncing click listeners. unbind reverses this by clearing
 * the fields and listeners, and it may run only once.
 */
package com.ixtevia.motowatchlite.ui.sport;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class WatchSportMapActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as released.
   */
  private WatchSportMapActivity target;

  /**
   * The button views are kept so that unbind can detach their click listeners.
   */
  private View backView;

  private View iv_settings;

  private View iv_address;

  @UiThread
  public WatchSportMapActivity_ViewBinding(final WatchSportMapActivity target, View source) {
    this.target = target;

    View view;
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    target.mTvConsumption = Utils.findRequiredViewAsType(source, R.id.tv_consumption, "field 'mTvConsumption'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mLayoutGoogle = Utils.findRequiredViewAsType(source, R.id.layout_google, "field 'mLayoutGoogle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_settings, "method 'onViewClicked'");
    iv_settings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address, "method 'onViewClicked'");
    iv_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because the first call set target to null. Views and listeners are
   * released here so that they no longer hold the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    WatchSportMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvDistance = null;
    target.mTvSpeed = null;
    target.mTvConsumption = null;
    target.mTvTime = null;
    target.mTvUnit = null;
    target.mLayoutGoogle = null;

    backView.setOnClickListener(null);
    backView = null;
    iv_settings.setOnClickListener(null);
    iv_settings = null;
    iv_address.setOnClickListener(null);
    iv_address = null;
  }
}
