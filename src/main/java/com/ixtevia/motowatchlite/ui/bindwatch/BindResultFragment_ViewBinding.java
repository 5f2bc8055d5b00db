/*
 * Fills BindResultFragment's view fields from the inflated layout and routes clicks on the
 * notification item, the Google Fit item and the back area to onViewClicked. The three clickable
 * views are also kept here, so that unbind can remove their listeners along with the fields.
 */
package com.ixtevia.motowatchlite.ui.bindwatch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.PermissionItemView;

public class BindResultFragment_ViewBinding implements Unbinder {
  public BindResultFragment fragment;

  public View notificationEnableView;
  public View googleFitView;
  public View backView;

  @UiThread
  public BindResultFragment_ViewBinding(final BindResultFragment target, View source) {
    this.fragment = target;

    View view;
    // Each lookup throws if its id is missing or its view has another type, so the layout must
    // provide all nine bound views plus ll_back.
    target.mBindSuccessView = Utils.findRequiredViewAsType(source, R.id.bindSuccessView, "field 'mBindSuccessView'", LinearLayout.class);
    target.mBindFailedView = Utils.findRequiredViewAsType(source, R.id.bindFailedView, "field 'mBindFailedView'", LinearLayout.class);
    target.mBindSuccess = Utils.findRequiredViewAsType(source, R.id.bindSuccess, "field 'mBindSuccess'", ImageView.class);
    target.mBindFailed = Utils.findRequiredViewAsType(source, R.id.bindFailed, "field 'mBindFailed'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mComplete = Utils.findRequiredViewAsType(source, R.id.complete, "field 'mComplete'", Button.class);
    target.mReBind = Utils.findRequiredViewAsType(source, R.id.reBind, "field 'mReBind'", Button.class);
    // When the same view fills a field and also takes a click listener, findRequiredView runs
    // first and castView follows. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.notification_enable, "field 'notificationItemView' and method 'onViewClicked'");
    target.notificationItemView = Utils.castView(view, R.id.notification_enable, "field 'notificationItemView'", PermissionItemView.class);
    notificationEnableView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not send two
    // permission requests or start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.connect_to_google_fit, "field 'googleFitItemView' and method 'onViewClicked'");
    target.googleFitItemView = Utils.castView(view, R.id.connect_to_google_fit, "field 'googleFitItemView'", PermissionItemView.class);
    googleFitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_back has no field in the fragment, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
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
    BindResultFragment target = this.fragment;
    // A second unbind throws, because fragment is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.mBindSuccessView = null;
    target.mBindFailedView = null;
    target.mBindSuccess = null;
    target.mBindFailed = null;
    target.mTitle = null;
    target.mComplete = null;
    target.mReBind = null;
    target.notificationItemView = null;
    target.googleFitItemView = null;

    // Listeners are removed from the saved views so that they no longer hold the fragment through
    // target after unbinding.
    notificationEnableView.setOnClickListener(null);
    notificationEnableView = null;
    googleFitView.setOnClickListener(null);
    googleFitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
