/*
 * Binds WatchInitFragment's annotated view fields and back-row click handler to views found under
 * a given root, and clears them again. The constructor must run after the layout is inflated;
 * unbind may run once, as a second call finds target null and throws.
 */
package com.ixtevia.motowatchlite.ui.bindwatch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class WatchInitFragment_ViewBinding implements Unbinder {
  public WatchInitFragment target;

  public View llBackView;

  @UiThread
  public WatchInitFragment_ViewBinding(final WatchInitFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted string
    // names the field in that error.
    target.mBind = Utils.findRequiredViewAsType(source, R.id.bind, "field 'mBind'", Button.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mIvWatch = Utils.findRequiredViewAsType(source, R.id.iv_watch, "field 'mIvWatch'", ImageView.class);
    target.mIvWatch001 = Utils.findRequiredViewAsType(source, R.id.iv_watch_001, "field 'mIvWatch001'", ImageView.class);
    target.mTvConnectSummary = Utils.findRequiredViewAsType(source, R.id.tv_connect_summary, "field 'mTvConnectSummary'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked.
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
    WatchInitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call fails at the check above.
    this.target = null;

    target.mBind = null;
    target.mTitle = null;
    target.mIvWatch = null;
    target.mIvWatch001 = null;
    target.mTvConnectSummary = null;

    // Removing the listener drops its reference to the fragment.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
