/*
 * Wires a HealthDetailsMessageFragment to its inflated layout. The constructor looks up the title,
 * interval, start and end text views and the start, end and interval rows, and stores them in the
 * fragment's fields. It sends clicks on those three rows and on the back row to the fragment's
 * onViewClicked. The binding keeps its own references to the four clickable views so that unbind
 * can detach their listeners later; unbind may run only once, after which the fragment's view
 * fields are null.
 */
package com.ixtevia.motowatchlite.ui.mywatch.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class HealthDetailsMessageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the binding as already cleared.
   */
  public HealthDetailsMessageFragment target;

  public View layoutStartView;

  public View layoutEndView;

  public View layoutIntervalView;

  public View backView;

  @UiThread
  public HealthDetailsMessageFragment_ViewBinding(HealthDetailsMessageFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the layout lacks the id or the
    // view has another type, so a layout change fails at bind time rather than as a later null.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTvInterval = Utils.findRequiredViewAsType(source, R.id.tv_interval, "field 'mTvInterval'", TextView.class);
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start, "field 'mLayoutStart' and method 'onViewClicked'");
    target.mLayoutStart = Utils.castView(view, R.id.ll_start, "field 'mLayoutStart'", LinearLayout.class);
    layoutStartView = view;
    // The debouncing listener drops clicks that arrive before an earlier click has finished being
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end, "field 'mLayoutEnd' and method 'onViewClicked'");
    target.mLayoutEnd = Utils.castView(view, R.id.ll_end, "field 'mLayoutEnd'", LinearLayout.class);
    layoutEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_interval, "field 'mLayoutInterval' and method 'onViewClicked'");
    target.mLayoutInterval = Utils.castView(view, R.id.ll_interval, "field 'mLayoutInterval'", LinearLayout.class);
    layoutIntervalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back row has no fragment field; only this binding holds it, so that its listener can be
    // cleared.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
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
    HealthDetailsMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of working on views that were
    // already nulled.
    this.target = null;

    target.mTitle = null;
    target.mTvInterval = null;
    target.mTvStart = null;
    target.mTvEnd = null;
    target.mLayoutStart = null;
    target.mLayoutEnd = null;
    target.mLayoutInterval = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer reach it.
    layoutStartView.setOnClickListener(null);
    layoutStartView = null;
    layoutEndView.setOnClickListener(null);
    layoutEndView = null;
    layoutIntervalView.setOnClickListener(null);
    layoutIntervalView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
