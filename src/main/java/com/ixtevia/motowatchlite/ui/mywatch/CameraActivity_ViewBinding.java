/*
 * Binds the views of a camera screen layout into fields of a CameraActivity and later clears them.
 * The constructor finds each view by resource id inside source and stores it in the activity. It
 * sends clicks on the four image buttons to the activity's one OnClick method. unbind nulls those
 * fields and detaches the listeners, and it must come after construction and may run only once.
 */
package com.ixtevia.motowatchlite.ui.mywatch;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class CameraActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  public CameraActivity target;

  /**
   * Kept here so unbind can remove the click listener from this view after the activity's own
   * field has been cleared.
   */
  public View viewCamera;

  public View viewFlash;

  public View viewSwitch;

  public View viewBack;

  @UiThread
  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from source or the view is of another type, so a
    // layout mismatch fails at bind time rather than as a later null.
    target.svContent = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'svContent'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.img_camera, "field 'ivCamera' and method 'OnClick'");
    target.ivCamera = Utils.castView(view, R.id.img_camera, "field 'ivCamera'", ImageView.class);
    viewCamera = view;
    // All four listeners call the same OnClick, so the activity has to tell the buttons apart by
    // the view it is passed, for example by its id; the debouncing base class drops further clicks
    // that arrive before it re-arms.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_flash, "field 'ivFlash' and method 'OnClick'");
    target.ivFlash = Utils.castView(view, R.id.camera_flash, "field 'ivFlash'", ImageView.class);
    viewFlash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_switch, "field 'ivSwitch' and method 'OnClick'");
    target.ivSwitch = Utils.castView(view, R.id.camera_switch, "field 'ivSwitch'", ImageView.class);
    viewSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraActivity target = this.target;
    // A repeated call fails here instead of reaching the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svContent = null;
    target.ivCamera = null;
    target.ivFlash = null;
    target.ivSwitch = null;
    target.ivBack = null;
    target.mTvTimer = null;
    target.root = null;

    // Detaching the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewFlash.setOnClickListener(null);
    viewFlash = null;
    viewSwitch.setOnClickListener(null);
    viewSwitch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
