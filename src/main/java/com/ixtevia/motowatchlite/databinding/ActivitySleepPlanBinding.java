/*
 * Binds the sleep plan screen's layout to typed view references. inflate builds the view tree, and
 * bind looks up six required child views by id. The private constructor then stores them with the
 * root in final fields. Callers either inflate a fresh tree or pass an already inflated one to
 * bind. A missing view stops binding with a NullPointerException naming its id, so a returned
 * binding always has every field set.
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

public final class ActivitySleepPlanBinding implements ViewBinding {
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
  public final TextView tvSleepTime;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivitySleepPlanBinding(@NonNull NestedScrollView rootView, @NonNull Button btnOk,
      @NonNull SleepPlanView sleepPlanView, @NonNull TextView tvAllHour,
      @NonNull TextView tvAllMinute, @NonNull TextView tvAwakeTime, @NonNull TextView tvSleepTime) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.sleepPlanView = sleepPlanView;
    this.tvAllHour = tvAllHour;
    this.tvAllMinute = tvAllMinute;
    this.tvAwakeTime = tvAwakeTime;
    this.tvSleepTime = tvSleepTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done by hand below, so bind always
    // receives the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sleep_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepPlanBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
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

      id = R.id.tv_sleep_time;
      TextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new ActivitySleepPlanBinding((NestedScrollView) rootView, btnOk, sleepPlanView,
          tvAllHour, tvAllMinute, tvAwakeTime, tvSleepTime);
    }
    // Reached only through a break, with id left at the first lookup that failed. If several views
    // are missing, only the earliest in order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
