/*
 * Binds LicenseFragment's title view and routes taps on the back row to onViewClicked; unbind
 * clears both once, and a second call throws IllegalStateException.
 */
package com.ixtevia.motowatchlite.ui.mine.license;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class LicenseFragment_ViewBinding implements Unbinder {
  public LicenseFragment target;

  /**
   * The back row has no fragment field, so this reference is what lets unbind remove its listener.
   */
  public View viewLlBack;

  @UiThread
  public LicenseFragment_ViewBinding(final LicenseFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks tv_title or that view is not a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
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
    LicenseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
