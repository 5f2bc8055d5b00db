/*
 * Binds the dialog_reback_take_photo layout: a LinearLayout root with two nested LinearLayouts and
 * three TextViews, among them dismiss and tvTakeCamera. Either inflate method, or binding an
 * existing view, goes through bind. bind resolves the five children in declaration order and
 * throws at the first absent one, so every field of a returned binding is set.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class DialogRebackTakePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of the two LinearLayout children. bind searches it first, so if every child is absent this
   * is the one the exception names.
   */
  @NonNull
  public final LinearLayout baiduLayout;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final LinearLayout gaodeLayout;

  @NonNull
  public final TextView tvGaode;

  @NonNull
  public final TextView tvTakeCamera;

  private DialogRebackTakePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baiduLayout, @NonNull TextView dismiss,
      @NonNull LinearLayout gaodeLayout, @NonNull TextView tvGaode,
      @NonNull TextView tvTakeCamera) {
    this.rootView = rootView;
    this.baiduLayout = baiduLayout;
    this.dismiss = dismiss;
    this.gaodeLayout = gaodeLayout;
    this.tvGaode = tvGaode;
    this.tvTakeCamera = tvTakeCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRebackTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRebackTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. With attachToParent true the root is added by addView instead,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_reback_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRebackTakePhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Five lookups share one id variable. For example, if the first three succeed and the fourth
    // fails, the break leaves id at that fourth id and skips the fifth search.
    missingId: {
      id = R.id.baiduLayout;
      LinearLayout baiduLayout = ViewBindings.findChildViewById(rootView, id);
      if (baiduLayout == null) {
        break missingId;
      }

      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.gaodeLayout;
      LinearLayout gaodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gaodeLayout == null) {
        break missingId;
      }

      id = R.id.tv_gaode;
      TextView tvGaode = ViewBindings.findChildViewById(rootView, id);
      if (tvGaode == null) {
        break missingId;
      }

      id = R.id.tv_take_camera;
      TextView tvTakeCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeCamera == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DialogRebackTakePhotoBinding((LinearLayout) rootView, baiduLayout, dismiss,
          gaodeLayout, tvGaode, tvTakeCamera);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
