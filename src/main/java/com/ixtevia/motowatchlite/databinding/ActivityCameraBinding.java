/*
 * Binds the activity_camera layout to typed fields for its nine required child views under a
 * RelativeLayout root. These include image buttons, a SurfaceView, a timer text view, a
 * FrameLayout with the ID root, and two container layouts. inflate builds the tree, and bind looks
 * up each child in a fixed order. The first one missing stops the search and throws a
 * NullPointerException naming it. The constructor is private, so a binding exists only once every
 * view was found.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cameraFlash;

  @NonNull
  public final ImageView cameraSwitch;

  @NonNull
  public final LinearLayout homeCustomTopRelative;

  @NonNull
  public final RelativeLayout homecameraBottomRelative;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView ivBack;

  /**
   * A child FrameLayout whose layout ID is root. This is a different object from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, reached only from bind after all nine lookups have succeeded, so no field is null.
   */
  private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cameraFlash,
      @NonNull ImageView cameraSwitch, @NonNull LinearLayout homeCustomTopRelative,
      @NonNull RelativeLayout homecameraBottomRelative, @NonNull ImageView imgCamera,
      @NonNull ImageView ivBack, @NonNull FrameLayout root, @NonNull SurfaceView surfaceView,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.cameraFlash = cameraFlash;
    this.cameraSwitch = cameraSwitch;
    this.homeCustomTopRelative = homeCustomTopRelative;
    this.homecameraBottomRelative = homecameraBottomRelative;
    this.imgCamera = imgCamera;
    this.ivBack = ivBack;
    this.root = root;
    this.surfaceView = surfaceView;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the whole inflated tree, unrelated to the root field, which is the
    // FrameLayout child.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // parent must be non-null when attachToParent is true; a null parent with true fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id tracks the current one. For example, if camera_flash is
    // found but camera_switch is not, the break leaves id equal to R.id.camera_switch, and that
    // name appears in the exception.
    missingId: {
      id = R.id.camera_flash;
      ImageView cameraFlash = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlash == null) {
        break missingId;
      }

      id = R.id.camera_switch;
      ImageView cameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.home_custom_top_relative;
      LinearLayout homeCustomTopRelative = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomTopRelative == null) {
        break missingId;
      }

      id = R.id.homecamera_bottom_relative;
      RelativeLayout homecameraBottomRelative = ViewBindings.findChildViewById(rootView, id);
      if (homecameraBottomRelative == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This searches for the child with ID root inside rootView; the top view itself is not what
      // this field gets.
      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The generic lookup casts to SurfaceView on assignment, so a different view type under this
      // ID throws ClassCastException instead of returning null.
      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, and the argument order
      // must match the constructor's parameter order.
      return new ActivityCameraBinding((RelativeLayout) rootView, cameraFlash, cameraSwitch,
          homeCustomTopRelative, homecameraBottomRelative, imgCamera, ivBack, root, surfaceView,
          tvTimer);
    }
    // Reached only by a break. At that point id holds the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads like Missing required view with ID: com.ixtevia.motowatchlite:id/tv_timer,
    // because the name comes from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
