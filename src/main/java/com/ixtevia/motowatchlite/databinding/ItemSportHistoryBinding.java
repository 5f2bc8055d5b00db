/*
 * Binds the item_sport_history layout, whose root is a LinearLayout holding six TextViews, tvDate
 * through tvYear. inflate builds the tree and hands it to bind. bind takes item from the root
 * itself, finds the six TextViews below it by ID, and throws a NullPointerException naming the
 * first ID it cannot find. Every field is final and set once in the private constructor, so
 * callers only read them.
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

public final class ItemSportHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView. bind fills it by casting the root, because
   * findChildViewById searches only beneath the root, never the root itself.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDuring;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvYear;

  private ItemSportHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView tvDate, @NonNull TextView tvDistance, @NonNull TextView tvDistanceUnit,
      @NonNull TextView tvDuring, @NonNull TextView tvSpeed, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.item = item;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDuring = tvDuring;
    this.tvSpeed = tvSpeed;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent's layout parameters still apply, then calls addView by hand
   * when attachToParent is true. A null parent with true throws there.
   */
  @NonNull
  public static ItemSportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sport_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when children are missing.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_during;
      TextView tvDuring = ViewBindings.findChildViewById(rootView, id);
      if (tvDuring == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Example: if tv_year is the only missing child, the five earlier lookups succeed, id ends
      // as R.id.tv_year, and the exception message ends in "id/tv_year".
      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new ItemSportHistoryBinding((LinearLayout) rootView, item, tvDate, tvDistance,
          tvDistanceUnit, tvDuring, tvSpeed, tvYear);
    }
    // getResourceName turns the numeric ID into a "package:type/entry" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
