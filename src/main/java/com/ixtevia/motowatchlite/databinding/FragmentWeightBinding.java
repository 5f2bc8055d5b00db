/*
 * Inflates the fragment_weight layout and keeps typed references to its LinearLayout root and nine
 * children. These are an OK button, a progress background image, a shown view, a dot row, a unit
 * chooser, kg and lb labels, a weight value text and a WeightView ruler. Both inflate overloads
 * inflate the layout and then pass the root to bind. bind resolves every child by ID before
 * constructing the holder, so a holder never exists with a null field. Callers that already have a
 * view inflated from this layout can call bind directly.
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
import com.ixtevia.motowatchlite.widget.WeightView;

public final class FragmentWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivProgressBg;

  /**
   * Typed as a plain View, not ImageView. Callers get only View methods unless they cast, and the
   * layout element may be any View subclass.
   */
  @NonNull
  public final View ivShow;

  @NonNull
  public final LinearLayout llDot;

  /**
   * Despite its prefix, this is bound as a LinearLayout. The lookup below is assigned to that
   * type, so the layout element must be one.
   */
  @NonNull
  public final LinearLayout rlChooseUnit;

  @NonNull
  public final TextView tvKg;

  @NonNull
  public final TextView tvLb;

  @NonNull
  public final TextView tvUserWeightValue;

  @NonNull
  public final WeightView weightRuler;

  private FragmentWeightBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivProgressBg, @NonNull View ivShow, @NonNull LinearLayout llDot,
      @NonNull LinearLayout rlChooseUnit, @NonNull TextView tvKg, @NonNull TextView tvLb,
      @NonNull TextView tvUserWeightValue, @NonNull WeightView weightRuler) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivProgressBg = ivProgressBg;
    this.ivShow = ivShow;
    this.llDot = llDot;
    this.rlChooseUnit = rlChooseUnit;
    this.tvKg = tvKg;
    this.tvLb = tvLb;
    this.tvUserWeightValue = tvUserWeightValue;
    this.weightRuler = weightRuler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent is used only for layout parameters. The optional addView
    // attaches afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // The nine lookups run in declaration order, and id is overwritten just before each one.
      // After a break, id therefore holds the first ID that was not found. For example, if tv_kg
      // is absent, id is R.id.tv_kg even though later views were never checked.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_progress_bg;
      ImageView ivProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBg == null) {
        break missingId;
      }

      id = R.id.iv_show;
      View ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.rl_choose_unit;
      LinearLayout rlChooseUnit = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseUnit == null) {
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

      id = R.id.tv_user_weight_value;
      TextView tvUserWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWeightValue == null) {
        break missingId;
      }

      id = R.id.weight_ruler;
      // findChildViewById is generic, so assigning to WeightView makes the element under
      // weight_ruler a WeightView. Otherwise the mismatch fails as a ClassCastException.
      WeightView weightRuler = ViewBindings.findChildViewById(rootView, id);
      if (weightRuler == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type throws
      // ClassCastException here, after all children were found.
      return new FragmentWeightBinding((LinearLayout) rootView, btnOk, ivProgressBg, ivShow, llDot,
          rlChooseUnit, tvKg, tvLb, tvUserWeightValue, weightRuler);
    }
    // The numeric ID is turned into its resource name so the exception message reads, for example,
    // com.ixtevia.motowatchlite:id/btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
