/*
 * Binds DisturbFragment's views from an inflated layout, routes clicks on four rows to its
 * onViewClicked, and undoes all of it in unbind. The constructor looks up each required view by
 * id, casts it and assigns it to the fragment's field. It keeps the four clickable views so unbind
 * can detach their listeners. unbind may run only once; a second call finds target null and
 * throws.
 */
package com.ixtevia.motowatchlite.ui.mywatch.disturb;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class DisturbFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which checks it to reject a second call.
   */
  public DisturbFragment target;

  /**
   * This and the next three fields are kept only so unbind can clear their click listeners.
   */
  public View viewStart;

  public View viewEnd;

  public View viewBack;

  public View viewInterval;

  @UiThread
  public DisturbFragment_ViewBinding(final DisturbFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is missing or has the wrong type; the quoted
    // text names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    target.mSwitchDisturb = Utils.findRequiredViewAsType(source, R.id.switch_disturb, "field 'mSwitchDisturb'", Switch.class);
    // ll_start is both a field and a click target, so it is found once, cast for the field, then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.ll_start, "field 'mLayoutStart' and method 'onViewClicked'");
    target.mLayoutStart = Utils.castView(view, R.id.ll_start, "field 'mLayoutStart'", LinearLayout.class);
    viewStart = view;
    // Clicks go through a debouncing listener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end, "field 'mLayoutEnd' and method 'onViewClicked'");
    target.mLayoutEnd = Utils.castView(view, R.id.ll_end, "field 'mLayoutEnd'", LinearLayout.class);
    viewEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_back and ll_interval only take clicks and get no fragment field.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_interval, "method 'onViewClicked'");
    viewInterval = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DisturbFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the bound views.
    target.mTitle = null;
    target.mTvStart = null;
    target.mTvEnd = null;
    target.mSwitchDisturb = null;
    target.mLayoutStart = null;
    target.mLayoutEnd = null;

    // Each listener is detached before its view reference is dropped.
    viewStart.setOnClickListener(null);
    viewStart = null;
    viewEnd.setOnClickListener(null);
    viewEnd = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewInterval.setOnClickListener(null);
    viewInterval = null;
  }
}
