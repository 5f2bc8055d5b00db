/*
 * Links BasicMapActivity's annotated views and its click handler to the inflated layout;
 * ButterKnife.bind looks this class up by the target's name. The constructor assigns each text
 * view and the Google layout to the activity and routes the back, settings and address buttons to
 * onViewClicked. unbind reverses all of this and may be called only once.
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

public class BasicMapActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and that is also how a second unbind is detected.
   */
  public BasicMapActivity target;

  /**
   * The three clickable views are kept only so that unbind can detach their listeners.
   */
  public View backView;

  public View settingsView;

  public View addressView;

  @UiThread
  public BasicMapActivity_ViewBinding(final BasicMapActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the view is missing or has another type; the quoted text names the
    // field in that error.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    target.mTvConsumption = Utils.findRequiredViewAsType(source, R.id.tv_consumption, "field 'mTvConsumption'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mLayoutGoogle = Utils.findRequiredViewAsType(source, R.id.layout_google, "field 'mLayoutGoogle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener ignores clicks that follow another too quickly, so a burst of taps
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_settings, "method 'onViewClicked'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address, "method 'onViewClicked'");
    addressView = view;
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
    BasicMapActivity target = this.target;
    // target is nulled before anything else, so a repeated call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvDistance = null;
    target.mTvSpeed = null;
    target.mTvConsumption = null;
    target.mTvTime = null;
    target.mTvUnit = null;
    target.mLayoutGoogle = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call into
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    addressView.setOnClickListener(null);
    addressView = null;
  }
}
