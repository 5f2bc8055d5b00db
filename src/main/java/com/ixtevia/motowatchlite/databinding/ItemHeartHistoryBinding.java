/*
 * Binds the item_heart_history layout to its two TextViews, tvStepCount and tvStepTime. inflate
 * builds the tree and calls bind, which finds both by id under the root and returns them with the
 * root cast to LinearLayout; a missing one raises a NullPointerException naming it.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class ItemHeartHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvStepTime;

  private ItemHeartHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStepCount,
      @NonNull TextView tvStepTime) {
    this.rootView = rootView;
    this.tvStepCount = tvStepCount;
    this.tvStepTime = tvStepTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so bind sees the layout root itself. addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_heart_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block lands on the throw with id naming whichever of the two views was
    // absent, with tv_step_count checked first.
    missingId: {
      id = R.id.tv_step_count;
      TextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tv_step_time;
      TextView tvStepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTime == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ItemHeartHistoryBinding((LinearLayout) rootView, tvStepCount, tvStepTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
