/*
 * Binds the single-dial editor screen: each view is found by id in the source view, cast to its
 * expected type and assigned to a CustomDialOneActivity field, and clicks on the pick-picture,
 * reset, sync and back views all go to the activity's onViewClicked. It binds the same views as
 * the other dial binding plus the ivEffect image view, which gets no click listener. Clickable
 * views are remembered here so unbind can strip their listeners, and unbind works only once,
 * throwing on a second call.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CustomDialOneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, which both marks the binding as finished and blocks a second
   * unbind.
   */
  public CustomDialOneActivity target;

  public View selectPicView;

  public View resetView;

  public View syncView;

  public View backView;

  @UiThread
  public CustomDialOneActivity_ViewBinding(final CustomDialOneActivity target, View source) {
    this.target = target;

    View view;
    target.xxListView = Utils.findRequiredViewAsType(source, R.id.xxListView, "field 'xxListView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.dial_select_pic, "field 'dial_select_pic' and method 'onViewClicked'");
    target.dial_select_pic = Utils.castView(view, R.id.dial_select_pic, "field 'dial_select_pic'", TextView.class);
    selectPicView = view;
    // The debounced listener forwards the view itself, letting onViewClicked tell the four views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dial_reset, "field 'dial_reset' and method 'onViewClicked'");
    target.dial_reset = Utils.castView(view, R.id.dial_reset, "field 'dial_reset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.syncWathch, "field 'syncWathch' and method 'onViewClicked'");
    target.syncWathch = Utils.castView(view, R.id.syncWathch, "field 'syncWathch'", TextView.class);
    syncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.mergeBitmap = Utils.findRequiredViewAsType(source, R.id.mergeBitmap, "field 'mergeBitmap'", RoundedImageView.class);
    // ivEffect is bound for display only, so unbind just nulls it and has no listener to remove.
    target.ivEffect = Utils.findRequiredViewAsType(source, R.id.ivEffect, "field 'ivEffect'", ImageView.class);
    // Back has no field on the activity; backView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    CustomDialOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xxListView = null;
    target.dial_select_pic = null;
    target.dial_reset = null;
    target.syncWathch = null;
    target.progressBar = null;
    target.mergeBitmap = null;
    target.ivEffect = null;

    // Each clickable view loses its listener before its reference is dropped, so none still calls
    // into the cleared activity.
    selectPicView.setOnClickListener(null);
    selectPicView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    syncView.setOnClickListener(null);
    syncView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
