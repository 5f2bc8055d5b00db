/*
 * Binds the views of the step plan layout. Both inflate methods create R.layout.fragment_step_plan
 * and pass the root to bind. bind looks up eleven children by id in order and throws a
 * NullPointerException naming the first id that is not found. layoutAll is not searched for: it is
 * the root itself, cast to LinearLayout, so layoutAll and getRoot() return the same object.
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
import com.ixtevia.motowatchlite.widget.StepPlanView;

/**
 * Immutable set of view references for one inflated root; create a new one for each new root.
 */
public final class FragmentStepPlanBinding implements ViewBinding {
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
   * Same object as rootView, set from one cast in bind; changes to it affect the whole layout.
   */
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final StepPlanView stepPlanView;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvConsumption;

  @NonNull
  public final TextView tvConsumptionNew;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvStepUnit;

  private FragmentStepPlanBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etStep, @NonNull ImageView ivJia, @NonNull ImageView ivJian,
      @NonNull LinearLayout layoutAll, @NonNull StepPlanView stepPlanView, @NonNull TextView tvBmi,
      @NonNull TextView tvConsumption, @NonNull TextView tvConsumptionNew,
      @NonNull TextView tvCount, @NonNull TextView tvPrompt, @NonNull TextView tvStepUnit) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etStep = etStep;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.layoutAll = layoutAll;
    this.stepPlanView = stepPlanView;
    this.tvBmi = tvBmi;
    this.tvConsumption = tvConsumption;
    this.tvConsumptionNew = tvConsumptionNew;
    this.tvCount = tvCount;
    this.tvPrompt = tvPrompt;
    this.tvStepUnit = tvStepUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets inflate return the root itself; with attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_step_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepPlanBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure message names the view that broke out of the
    // block.
    int id;
    missingId: {
      id = R.id.btn_ok;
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

      // layout_all is the root view itself
      LinearLayout layoutAll = (LinearLayout) rootView;

      // The cast of the root above sets no id and has no null check: it cannot break out of the
      // block, but it throws ClassCastException if the root is not a LinearLayout.
      id = R.id.step_plan_view;
      StepPlanView stepPlanView = ViewBindings.findChildViewById(rootView, id);
      if (stepPlanView == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_consumption;
      TextView tvConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumption == null) {
        break missingId;
      }

      id = R.id.tv_consumption_new;
      TextView tvConsumptionNew = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionNew == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_step_unit;
      TextView tvStepUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStepUnit == null) {
        break missingId;
      }

      // layoutAll fills both the rootView and layoutAll parameters, so the two fields always hold
      // the same view.
      return new FragmentStepPlanBinding(layoutAll, btnOk, etStep, ivJia, ivJian,
          layoutAll, stepPlanView, tvBmi, tvConsumption, tvConsumptionNew, tvCount, tvPrompt,
          tvStepUnit);
    }
    // getResourceName gives the full resource name of the id that failed, for example the name of
    // R.id.tv_bmi if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
