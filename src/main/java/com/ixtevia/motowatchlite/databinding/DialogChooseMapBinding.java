/*
 * Wraps the dialog_choose_map layout, a LinearLayout root with the TextViews dismiss and tv_title,
 * the LinearLayouts ll_gaode and ll_google, and the ImageViews iv_gaode_select and
 * iv_google_select. inflate builds the tree and passes the top view to bind, which finds all six
 * children in a fixed order and stops at the first one missing. The found views go into final
 * public fields, through which callers reach them, while getRoot gives the whole tree.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class DialogChooseMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dismiss;

  /**
   * Held apart from llGaode: bind looks each one up from the root, so this image need not sit
   * inside that row.
   */
  @NonNull
  public final ImageView ivGaodeSelect;

  @NonNull
  public final ImageView ivGoogleSelect;

  @NonNull
  public final LinearLayout llGaode;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final TextView tvTitle;

  private DialogChooseMapBinding(@NonNull LinearLayout rootView, @NonNull TextView dismiss,
      @NonNull ImageView ivGaodeSelect, @NonNull ImageView ivGoogleSelect,
      @NonNull LinearLayout llGaode, @NonNull LinearLayout llGoogle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.ivGaodeSelect = ivGaodeSelect;
    this.ivGoogleSelect = ivGoogleSelect;
    this.llGaode = llGaode;
    this.llGoogle = llGoogle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it lets the root's XML layout_ attributes become layout params, even
    // though attachment waits for the addView below.
    View root = inflater.inflate(R.layout.dialog_choose_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      // Lookups run in field order with dismiss first, so with both iv_gaode_select and ll_google
      // missing, the message names iv_gaode_select.
      id = R.id.iv_gaode_select;
      ImageView ivGaodeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivGaodeSelect == null) {
        break missingId;
      }

      id = R.id.iv_google_select;
      ImageView ivGoogleSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleSelect == null) {
        break missingId;
      }

      id = R.id.ll_gaode;
      LinearLayout llGaode = ViewBindings.findChildViewById(rootView, id);
      if (llGaode == null) {
        break missingId;
      }

      id = R.id.ll_google;
      LinearLayout llGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llGoogle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views were found, so no constructor argument is null. The root cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new DialogChooseMapBinding((LinearLayout) rootView, dismiss, ivGaodeSelect,
          ivGoogleSelect, llGaode, llGoogle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
