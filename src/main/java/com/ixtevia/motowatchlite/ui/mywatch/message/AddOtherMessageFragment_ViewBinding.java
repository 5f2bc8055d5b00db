/*
 * Binds AddOtherMessageFragment's views by id the way Butter Knife does: the constructor fills the
 * list and title fields and hooks a click on the back row to onViewClicked. unbind releases all
 * three.
 */
package com.ixtevia.motowatchlite.ui.mywatch.message;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class AddOtherMessageFragment_ViewBinding implements Unbinder {
  public AddOtherMessageFragment target;

  public View viewBack;

  @UiThread
  public AddOtherMessageFragment_ViewBinding(final AddOtherMessageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the inflated
    // layout, so the layout and the fragment must agree.
    target.mLvAppInfo = Utils.findRequiredViewAsType(source, R.id.lv_appinfo, "field 'mLvAppInfo'", ListView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a quick double tap on back triggers onViewClicked once.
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
    AddOtherMessageFragment target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvAppInfo = null;
    target.mTitle = null;

    // Clearing the listener stops the back view from keeping a reference to the fragment after
    // unbinding.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
