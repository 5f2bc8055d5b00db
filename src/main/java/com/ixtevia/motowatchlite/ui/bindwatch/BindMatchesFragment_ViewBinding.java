/*
 * Binds the fragment's ImageView field to the inflated layout and clears it again on unbind.
 */
package com.ixtevia.motowatchlite.ui.bindwatch;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class BindMatchesFragment_ViewBinding implements Unbinder {
  public BindMatchesFragment fragment;

  @UiThread
  public BindMatchesFragment_ViewBinding(BindMatchesFragment target, View source) {
    this.fragment = target;

    // The lookup throws if the layout has no view with this id or the view is not an ImageView, so
    // the layout must contain it.
    target.ivBindMatches = Utils.findRequiredViewAsType(source, R.id.iv_bind_matches, "field 'ivBindMatches'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMatchesFragment target = this.fragment;
    // A second unbind finds fragment already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.ivBindMatches = null;
  }
}
