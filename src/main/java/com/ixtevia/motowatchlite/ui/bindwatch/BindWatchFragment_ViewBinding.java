/*
 * Binds the title TextView and routes clicks on ll_back to onViewClicked, then clears both on
 * unbind.
 */
package com.ixtevia.motowatchlite.ui.bindwatch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class BindWatchFragment_ViewBinding implements Unbinder {
  public BindWatchFragment fragment;

  public View backView;

  @UiThread
  public BindWatchFragment_ViewBinding(final BindWatchFragment target, View source) {
    this.fragment = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores rapid repeat taps on the back area.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindWatchFragment target = this.fragment;
    // Calling unbind twice throws, because fragment is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.mTitle = null;

    // Clearing the listener on the saved view drops the listener's reference to the fragment.
    backView.setOnClickListener(null);
    backView = null;
  }
}
