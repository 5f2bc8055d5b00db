/*
 * Binds the item_walk layout, whose root is a LinearLayout with an ImageView, a nested
 * LinearLayout and three TextViews beneath it. inflate creates the tree and hands it to bind. bind
 * looks up each of the five children by ID in a fixed order and wraps them with the root. If a
 * child is missing, it throws a NullPointerException naming the first missing ID.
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

public final class ItemWalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStartWalk;

  /**
   * Unlike the root, this LinearLayout is a separate child found by its own ID.
   */
  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  private ItemWalkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStartWalk,
      @NonNull LinearLayout layoutHistory, @NonNull TextView tvDistance, @NonNull TextView tvTime,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivStartWalk = ivStartWalk;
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
  public static ItemWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent's layout parameters are used, then calls addView only
   * when attachToParent is true. That call needs a non-null parent.
   */
  @NonNull
  public static ItemWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_start_walk;
      ImageView ivStartWalk = ViewBindings.findChildViewById(rootView, id);
      if (ivStartWalk == null) {
        break missingId;
      }

      id = R.id.layout_history;
      // findChildViewById infers its return type from this variable. A view with this ID that is
      // not a LinearLayout fails with ClassCastException at the assignment, not with the
      // missing-view exception.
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

      // The root cast runs only after all five lookups succeed. A root of another type therefore
      // fails with ClassCastException at this point.
      return new ItemWalkBinding((LinearLayout) rootView, ivStartWalk, layoutHistory, tvDistance,
          tvTime, tvUnit);
    }
    // Example: if tv_unit is missing but the other four are found, id is R.id.tv_unit here, and
    // the message ends in "id/tv_unit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
