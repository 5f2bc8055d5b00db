/*
 * Binds the fragment_sleep_plan layout, whose root is a NestedScrollView, to one Button, one
 * SleepPlanView and six TextView fields. The inflate overloads inflate
 * R.layout.fragment_sleep_plan and pass its root to bind. bind checks each id in order and throws
 * on the first absent one before building the immutable holder.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.SleepPlanView;

/**
 * Each instance comes from bind, so all eight child fields and the root are non-null and never
 * reassigned.
 */
public final class FragmentSleepPlanBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final SleepPlanView sleepPlanView;

  @NonNull
  public final TextView tvAllHour;

  @NonNull
  public final TextView tvAllMinute;

  @NonNull
  public final TextView tvAwakeTime;

  @NonNull
  public final TextView tvAwakeType;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvSleepType;

  /**
   * Private; the argument order must match the call in bind, where the six adjacent TextView
   * parameters could be swapped without a compile error.
   */
  private FragmentSleepPlanBinding(@NonNull NestedScrollView rootView, @NonNull Button btnOk,
      @NonNull SleepPlanView sleepPlanView, @NonNull TextView tvAllHour,
      @NonNull TextView tvAllMinute, @NonNull TextView tvAwakeTime, @NonNull TextView tvAwakeType,
      @NonNull TextView tvSleepTime, @NonNull TextView tvSleepType) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.sleepPlanView = sleepPlanView;
    this.tvAllHour = tvAllHour;
    this.tvAllMinute = tvAllMinute;
    this.tvAwakeTime = tvAwakeTime;
    this.tvAwakeType = tvAwakeType;
    this.tvSleepTime = tvSleepTime;
    this.tvSleepType = tvSleepType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. When attachToParent is true the root is
    // added separately, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sleep_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same first-missing-id scheme: id is set before each lookup. Example: if btn_ok,
   * sleep_plan_view, tv_all_hour and tv_all_minute are found but tv_awake_time is absent, the
   * exception names tv_awake_time.
   */
  @NonNull
  public static FragmentSleepPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.sleep_plan_view;
      SleepPlanView sleepPlanView = ViewBindings.findChildViewById(rootView, id);
      if (sleepPlanView == null) {
        break missingId;
      }

      id = R.id.tv_all_hour;
      TextView tvAllHour = ViewBindings.findChildViewById(rootView, id);
      if (tvAllHour == null) {
        break missingId;
      }

      id = R.id.tv_all_minute;
      TextView tvAllMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMinute == null) {
        break missingId;
      }

      id = R.id.tv_awake_time;
      TextView tvAwakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeTime == null) {
        break missingId;
      }

      id = R.id.tv_awake_type;
      TextView tvAwakeType = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeType == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time;
      TextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_sleep_type;
      TextView tvSleepType = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepType == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a NestedScrollView.
      return new FragmentSleepPlanBinding((NestedScrollView) rootView, btnOk, sleepPlanView,
          tvAllHour, tvAllMinute, tvAwakeTime, tvAwakeType, tvSleepTime, tvSleepType);
    }
    // Reached only by a break, with id still holding the first absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
