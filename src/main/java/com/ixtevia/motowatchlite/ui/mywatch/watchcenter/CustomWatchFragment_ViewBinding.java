/*
 * Binds the fragment's one grid view by id, throwing if it is missing or not a GridView, and nulls
 * it on unbind; a second unbind throws because target is already cleared.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class CustomWatchFragment_ViewBinding implements Unbinder {
  public CustomWatchFragment target;

  @UiThread
  public CustomWatchFragment_ViewBinding(CustomWatchFragment target, View source) {
    this.target = target;

    target.xxListView = Utils.findRequiredViewAsType(source, R.id.xxListView, "field 'xxListView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomWatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xxListView = null;
  }
}
