/*
 * Binds the item_run layout to typed references for five of its views: the ivStartRun ImageView,
 * the layoutHistory LinearLayout and three TextViews. Both inflate overloads funnel into bind,
 * which looks each id up beneath the given root and builds the instance only when all five are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemRunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStartRun;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  private ItemRunBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStartRun,
      @NonNull LinearLayout layoutHistory, @NonNull TextView tvDistance, @NonNull TextView tvTime,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivStartRun = ivStartRun;
    this.layoutHistory = layoutHistory;
    this.tvDistance = tvDistance;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater no container for building the root's layout params, so its
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is given.
    // addView then attaches it and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is fixed, so if both tv_time and tv_unit are absent only tv_time is reported.
    missingId: {
      id = R.id.iv_start_run;
      ImageView ivStartRun = ViewBindings.findChildViewById(rootView, id);
      if (ivStartRun == null) {
        break missingId;
      }

      id = R.id.layout_history;
      LinearLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemRunBinding((LinearLayout) rootView, ivStartRun, layoutHistory, tvDistance,
          tvTime, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
