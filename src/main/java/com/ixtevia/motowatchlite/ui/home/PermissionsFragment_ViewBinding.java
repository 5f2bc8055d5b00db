/*
 * Connects PermissionsFragment's title, complete button and five permission rows to its fields.
 * Taps on those rows and on the back row go to the fragment's onViewClicked through debouncing
 * listeners. The constructor runs once on the UI thread against the inflated layout. unbind is
 * called at most once after that: it clears the fields, detaches each listener and drops the
 * stored views.
 */
package com.ixtevia.motowatchlite.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.PermissionItemView;

public class PermissionsFragment_ViewBinding implements Unbinder {
  public PermissionsFragment target;

  /**
   * Each clickable view is held here so unbind can remove its listener. The back row has no
   * fragment field, so backView is its only reference.
   */
  public View phoneCallView;

  public View contactsView;

  public View cameraView;

  public View locationView;

  public View storeView;

  public View backView;

  /**
   * Each lookup throws if its id is missing from fragment_permissions. The complete button is
   * bound only as a field; its listener is set in the fragment's initViews.
   */
  @UiThread
  public PermissionsFragment_ViewBinding(final PermissionsFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phoneCallPermission, "field 'phoneCallPermission' and method 'onViewClicked'");
    target.phoneCallPermission = Utils.castView(view, R.id.phoneCallPermission, "field 'phoneCallPermission'", PermissionItemView.class);
    phoneCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contactsPermission, "field 'contactsPermission' and method 'onViewClicked'");
    target.contactsPermission = Utils.castView(view, R.id.contactsPermission, "field 'contactsPermission'", PermissionItemView.class);
    contactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cameraPermission, "field 'cameraPermission' and method 'onViewClicked'");
    target.cameraPermission = Utils.castView(view, R.id.cameraPermission, "field 'cameraPermission'", PermissionItemView.class);
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.locationPermission, "field 'locationPermission' and method 'onViewClicked'");
    target.locationPermission = Utils.castView(view, R.id.locationPermission, "field 'locationPermission'", PermissionItemView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storePermission, "field 'storePermission' and method 'onViewClicked'");
    target.storePermission = Utils.castView(view, R.id.storePermission, "field 'storePermission'", PermissionItemView.class);
    storeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mComplete = Utils.findRequiredViewAsType(source, R.id.complete, "field 'mComplete'", Button.class);
    // The back row is bound for clicks only; the fragment's onViewClicked handles its id by
    // leaving for HomeActivity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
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
    PermissionsFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws here instead
    // of failing on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.phoneCallPermission = null;
    target.contactsPermission = null;
    target.cameraPermission = null;
    target.locationPermission = null;
    target.storePermission = null;
    target.mComplete = null;

    // The listeners capture target, so each one is detached before its view reference is dropped.
    // A clickable view added to the constructor needs a matching pair here.
    phoneCallView.setOnClickListener(null);
    phoneCallView = null;
    contactsView.setOnClickListener(null);
    contactsView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    storeView.setOnClickListener(null);
    storeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
