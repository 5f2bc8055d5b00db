/*
 * Binds the fragment_distanced_plan layout to typed fields. bind() looks up a Button, an EditText,
 * two ImageViews and a TextView by id, and reuses the root itself as layoutAll. Any missing id
 * makes bind() throw before construction. inflate() wraps layout inflation around the same bind()
 * call.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class FragmentDistancedPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etStep;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  /**
   * layoutAll is the same object as rootView, so getRoot() and this field return one view.
   * Changing either one's visibility or padding changes both.
   */
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final TextView tvStepUnit;

  private FragmentDistancedPlanBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etStep, @NonNull ImageView ivJia, @NonNull ImageView ivJian,
      @NonNull LinearLayout layoutAll, @NonNull TextView tvStepUnit) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etStep = etStep;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.layoutAll = layoutAll;
    this.tvStepUnit = tvStepUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistancedPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistancedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_distanced_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistancedPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_ok;
      // As in the other lookups, a null result breaks out with id holding R.id.btn_ok, and the
      // thrown message names that view.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_step;
      EditText etStep = ViewBindings.findChildViewById(rootView, id);
      if (etStep == null) {
        break missingId;
      }

      id = R.id.iv_jia;
      ImageView ivJia = ViewBindings.findChildViewById(rootView, id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      // No lookup is done here because the root carries this id. findChildViewById searches only
      // the root's descendants, so a lookup would not find the root. id is not reassigned, but the
      // next lookup sets it before any break can read it.
      LinearLayout layoutAll = (LinearLayout) rootView;

      id = R.id.tv_step_unit;
      TextView tvStepUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStepUnit == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once as layoutAll. Both casts fail together
      // with a ClassCastException if the root is not a LinearLayout.
      return new FragmentDistancedPlanBinding((LinearLayout) rootView, btnOk, etStep, ivJia, ivJian,
          layoutAll, tvStepUnit);
    }
    // Reached only through a break, and reports the resource name of the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
