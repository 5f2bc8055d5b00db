/*
 * Binds the views of the fragment_height layout into one object: a LinearLayout root, an OK
 * button, a HeightView ruler, three ImageViews, a dot container and four TextViews, all held in
 * final fields set once by the private constructor. Callers either inflate the layout through one
 * of the two inflate overloads, which both end in bind, or call bind on a view tree they already
 * hold. bind looks up each child by resource id in a fixed order and builds the object only when
 * every lookup returned a view; otherwise it throws, naming the first id it could not find.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.HeightView;

public final class FragmentHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final HeightView heightRuler;

  @NonNull
  public final ImageView ivProgressBg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final TextView tvCm;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvSelectedHeight;

  @NonNull
  public final TextView tvSex;

  private FragmentHeightBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull HeightView heightRuler, @NonNull ImageView ivProgressBg, @NonNull ImageView ivSex,
      @NonNull ImageView ivShow, @NonNull LinearLayout llDot, @NonNull TextView tvCm,
      @NonNull TextView tvIn, @NonNull TextView tvSelectedHeight, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.heightRuler = heightRuler;
    this.ivProgressBg = ivProgressBg;
    this.ivSex = ivSex;
    this.ivShow = ivShow;
    this.llDot = llDot;
    this.tvCm = tvCm;
    this.tvIn = tvIn;
    this.tvSelectedHeight = tvSelectedHeight;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to take layout params from, and nothing is
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; parent only supplies layout params, and attaching is left to addView below so that
    // bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_height, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeightBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, and the
    // code after the block turns that id into its name.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.height_ruler;
      HeightView heightRuler = ViewBindings.findChildViewById(rootView, id);
      if (heightRuler == null) {
        break missingId;
      }

      id = R.id.iv_progress_bg;
      ImageView ivProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBg == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.tv_cm;
      TextView tvCm = ViewBindings.findChildViewById(rootView, id);
      if (tvCm == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_selected_height;
      TextView tvSelectedHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedHeight == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentHeightBinding((LinearLayout) rootView, btnOk, heightRuler, ivProgressBg,
          ivSex, ivShow, llDot, tvCm, tvIn, tvSelectedHeight, tvSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tv_sex absent the message reads "Missing required view with ID: " followed by
    // the full resource name, of the form <package>:id/tv_sex.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
