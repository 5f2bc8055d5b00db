/*
 * Binds the watch center fragment's grid, empty-dial tip, refresh layout, title and back views
 * from the source view into the fragment's fields, and nulls them again on unbind. Each lookup is
 * required, so a missing id or a view of the wrong type throws while the constructor runs, naming
 * the field.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WatchCenterFragment_ViewBinding implements Unbinder {
  public WatchCenterFragment target;

  @UiThread
  public WatchCenterFragment_ViewBinding(WatchCenterFragment target, View source) {
    this.target = target;

    target.xxListView = Utils.findRequiredViewAsType(source, R.id.xxListView, "field 'xxListView'", GridView.class);
    target.no_dial_tip = Utils.findRequiredViewAsType(source, R.id.no_dial_tip, "field 'no_dial_tip'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchCenterFragment target = this.target;
    // A second unbind() throws, because the first call set target to null; that null marks the
    // binding as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xxListView = null;
    target.no_dial_tip = null;
    target.mRefreshLayout = null;
    target.mTitle = null;
    target.mBack = null;
  }
}
