/*
 * Wraps the dialog_choose_unit layout, a LinearLayout root holding for kg and for lb a
 * LinearLayout (ll_kg, ll_lb), an ImageView (iv_kg, iv_lb) and a TextView (tv_kg, tv_lb). inflate
 * builds the tree and passes its top view to bind, which resolves the six ids in order and throws
 * on the first missing one. Otherwise the views are kept in final public fields beside the root
 * returned by getRoot.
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

public final class DialogChooseUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivKg;

  @NonNull
  public final ImageView ivLb;

  @NonNull
  public final LinearLayout llKg;

  @NonNull
  public final LinearLayout llLb;

  @NonNull
  public final TextView tvKg;

  @NonNull
  public final TextView tvLb;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * present.
   */
  private DialogChooseUnitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivKg,
      @NonNull ImageView ivLb, @NonNull LinearLayout llKg, @NonNull LinearLayout llLb,
      @NonNull TextView tvKg, @NonNull TextView tvLb) {
    this.rootView = rootView;
    this.ivKg = ivKg;
    this.ivLb = ivLb;
    this.llKg = llKg;
    this.llLb = llLb;
    this.tvKg = tvKg;
    this.tvLb = tvLb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attach false so that root is the layout's top view, which bind casts. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choose_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseUnitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_kg;
      ImageView ivKg = ViewBindings.findChildViewById(rootView, id);
      if (ivKg == null) {
        break missingId;
      }

      id = R.id.iv_lb;
      ImageView ivLb = ViewBindings.findChildViewById(rootView, id);
      if (ivLb == null) {
        break missingId;
      }

      id = R.id.ll_kg;
      LinearLayout llKg = ViewBindings.findChildViewById(rootView, id);
      if (llKg == null) {
        break missingId;
      }

      id = R.id.ll_lb;
      LinearLayout llLb = ViewBindings.findChildViewById(rootView, id);
      if (llLb == null) {
        break missingId;
      }

      id = R.id.tv_kg;
      TextView tvKg = ViewBindings.findChildViewById(rootView, id);
      if (tvKg == null) {
        break missingId;
      }

      id = R.id.tv_lb;
      TextView tvLb = ViewBindings.findChildViewById(rootView, id);
      if (tvLb == null) {
        break missingId;
      }

      return new DialogChooseUnitBinding((LinearLayout) rootView, ivKg, ivLb, llKg, llLb, tvKg,
          tvLb);
    }
    // Example: a layout lacking tv_lb passes the first five lookups and id still holds R.id.tv_lb,
    // so the message names id/tv_lb after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
