/*
 * Binds the item_sleep_history layout to typed references for six TextViews. The inflate methods
 * build the tree from the layout resource and pass its root to bind. bind looks each id up beneath
 * that root in field order and, once all six are found, returns them with the root cast to
 * LinearLayout. A missing view ends binding with a NullPointerException carrying the resource name
 * of the first id not found.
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

public final class ItemSleepHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAwakeCount;

  @NonNull
  public final TextView tvDeepCount;

  @NonNull
  public final TextView tvShallowCount;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvStepTime;

  @NonNull
  public final TextView tvYear;

  private ItemSleepHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAwakeCount,
      @NonNull TextView tvDeepCount, @NonNull TextView tvShallowCount,
      @NonNull TextView tvStepCount, @NonNull TextView tvStepTime, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.tvAwakeCount = tvAwakeCount;
    this.tvDeepCount = tvDeepCount;
    this.tvShallowCount = tvShallowCount;
    this.tvStepCount = tvStepCount;
    this.tvStepTime = tvStepTime;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, as the inflater has no
    // container to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but never attachToRoot makes inflate return the layout root, which bind
    // needs. Attaching happens via addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sleep_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break exits with id still naming the absent view. For example, if tv_deep_count is
    // missing, tv_awake_count has already been found and the message names tv_deep_count.
    missingId: {
      id = R.id.tv_awake_count;
      TextView tvAwakeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeCount == null) {
        break missingId;
      }

      id = R.id.tv_deep_count;
      TextView tvDeepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepCount == null) {
        break missingId;
      }

      id = R.id.tv_shallow_count;
      TextView tvShallowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShallowCount == null) {
        break missingId;
      }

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

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new ItemSleepHistoryBinding((LinearLayout) rootView, tvAwakeCount, tvDeepCount,
          tvShallowCount, tvStepCount, tvStepTime, tvYear);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
