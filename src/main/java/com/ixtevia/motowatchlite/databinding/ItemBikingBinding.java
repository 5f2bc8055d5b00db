/*
 * Inflates the item_biking layout and keeps typed references to its LinearLayout root and five
 * children. These are a start image, a history container, and distance, time and unit texts. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the children by ID
 * in a fixed order and constructs the holder only when all five are present. Otherwise it throws
 * with the first missing view's resource name.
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

public final class ItemBikingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStartBiking;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  private ItemBikingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStartBiking,
      @NonNull LinearLayout layoutHistory, @NonNull TextView tvDistance, @NonNull TextView tvTime,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivStartBiking = ivStartBiking;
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
  public static ItemBikingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBikingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters because inflation never attaches. A non-null parent
    // is required when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_biking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBikingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it at the failing ID. For example, if
      // tv_time and tv_unit are both absent, the message names only tv_time.
      id = R.id.iv_start_biking;
      ImageView ivStartBiking = ViewBindings.findChildViewById(rootView, id);
      if (ivStartBiking == null) {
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

      // The root is cast to LinearLayout, so a different top element in item_biking throws
      // ClassCastException here.
      return new ItemBikingBinding((LinearLayout) rootView, ivStartBiking, layoutHistory, tvDistance,
          tvTime, tvUnit);
    }
    // getResourceName produces a name like com.ixtevia.motowatchlite:id/layout_history, so the
    // exception names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
