/*
 * Binds the alarm list fragment's title, list view and right-hand text view to its fields, and
 * routes clicks on the back area to onViewClicked. unbind nulls those fields, detaches the back
 * listener and drops the target. A second call to unbind throws, because the target is already
 * null.
 */
package com.ixtevia.motowatchlite.ui.mywatch.alarm;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class W4AlarmListFragment_ViewBinding implements Unbinder {
  public W4AlarmListFragment target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  public View viewBack;

  @UiThread
  public W4AlarmListFragment_ViewBinding(final W4AlarmListFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
    target.mTvRemove = Utils.findRequiredViewAsType(source, R.id.tv_Right, "field 'mTvRemove'", TextView.class);
    // The back area is looked up only for its click; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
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
    W4AlarmListFragment target = this.target;
    // Guards against a double unbind, which would otherwise dereference a view that has already
    // been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mListView = null;
    target.mTvRemove = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
