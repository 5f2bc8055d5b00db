/*
 * Binds the item_step_history layout, whose root is a LinearLayout holding two TextViews,
 * tvStepCount and tvStepTime. inflate builds the tree and passes it to bind. bind finds both views
 * by ID, wraps them with the root, and throws a NullPointerException naming the first ID it cannot
 * find.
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

public final class ItemStepHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvStepTime;

  private ItemStepHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStepCount,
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
  public static ItemStepHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached so the parent supplies layout parameters, then attaches with addView
   * only on request. A true flag with a null parent throws at addView.
   */
  @NonNull
  public static ItemStepHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_step_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return, so control reaches the exception code
    // only when a lookup returned null.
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

      // The root is cast only here, after both lookups succeed. A root that is not a LinearLayout
      // then fails with ClassCastException.
      return new ItemStepHistoryBinding((LinearLayout) rootView, tvStepCount, tvStepTime);
    }
    // If neither child is present, the first lookup breaks out, so the message names tv_step_count
    // and never tv_step_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
