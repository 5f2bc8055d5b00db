/*
 * Looks up the dial editor's views by id inside the given root view, stores them on a
 * CustomDialActivity, and sends clicks on the pick-picture, reset, sync and back views to the
 * activity's one onViewClicked method; unbind reverses all of it. The clickable views are also
 * kept in this object's own fields, because back has no field on the activity and unbind needs
 * every clickable view to detach its listener. A binding can be cleared once: after unbind, target
 * is null and a second call throws.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CustomDialActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is how unbind detects a repeat call.
   */
  public CustomDialActivity target;

  public View selectPicView;

  public View resetView;

  public View syncView;

  public View backView;

  @UiThread
  public CustomDialActivity_ViewBinding(final CustomDialActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, with the quoted field
    // description in the message.
    target.xxListView = Utils.findRequiredViewAsType(source, R.id.xxListView, "field 'xxListView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.dial_select_pic, "field 'dial_select_pic' and method 'onViewClicked'");
    target.dial_select_pic = Utils.castView(view, R.id.dial_select_pic, "field 'dial_select_pic'", TextView.class);
    selectPicView = view;
    // Every click goes to the same onViewClicked, so that method must branch on the clicked view's
    // id.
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
    // Back is bound for its click only, so its description names just the method.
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
    CustomDialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xxListView = null;
    target.dial_select_pic = null;
    target.dial_reset = null;
    target.syncWathch = null;
    target.progressBar = null;
    target.mergeBitmap = null;

    // Listeners are removed before the references are dropped, so the views stop holding callbacks
    // into the activity.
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
