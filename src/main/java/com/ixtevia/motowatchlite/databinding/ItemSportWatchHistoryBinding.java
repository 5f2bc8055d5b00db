/*
 * Binds the item_sport_watch_history layout, whose root is a LinearLayout, through twelve ID
 * lookups for three ImageViews and nine TextViews, plus item, which is the root itself. inflate
 * builds the tree and hands it to bind. bind resolves the children one by one and stops at the
 * first one missing. The ID of that child becomes the message of the NullPointerException it
 * throws. Because the lookups run in a fixed order, this order decides which ID is reported when
 * several are absent.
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

public final class ItemSportWatchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gpsArrow;

  @NonNull
  public final ImageView gpsIcon;

  /**
   * Holds the same object as rootView. bind sets it by casting the root, since the ID lookups only
   * search beneath the root.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivSportIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuring;

  @NonNull
  public final TextView tvJuli;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedAv;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYear;

  private ItemSportWatchHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView gpsArrow,
      @NonNull ImageView gpsIcon, @NonNull LinearLayout item, @NonNull ImageView ivSportIcon,
      @NonNull TextView tvDate, @NonNull TextView tvDistance, @NonNull TextView tvDuring,
      @NonNull TextView tvJuli, @NonNull TextView tvSpeed, @NonNull TextView tvSpeedAv,
      @NonNull TextView tvStep, @NonNull TextView tvType, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.gpsArrow = gpsArrow;
    this.gpsIcon = gpsIcon;
    this.item = item;
    this.ivSportIcon = ivSportIcon;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDuring = tvDuring;
    this.tvJuli = tvJuli;
    this.tvSpeed = tvSpeed;
    this.tvSpeedAv = tvSpeedAv;
    this.tvStep = tvStep;
    this.tvType = tvType;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent's layout parameters still apply, then adds the view
   * manually if attachToParent is true. A null parent in that case throws at addView.
   */
  @NonNull
  public static ItemSportWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sport_watch_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportWatchHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Example of the ordering: if both gps_icon and tv_step are missing, the break happens at
      // gps_icon, so only that ID appears in the message.
      id = R.id.gps_arrow;
      ImageView gpsArrow = ViewBindings.findChildViewById(rootView, id);
      if (gpsArrow == null) {
        break missingId;
      }

      id = R.id.gps_icon;
      ImageView gpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsIcon == null) {
        break missingId;
      }

      // The cast comes after the two gps lookups. A root that is not a LinearLayout therefore gets
      // a NullPointerException if gps_arrow or gps_icon is missing, and ClassCastException here
      // otherwise.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.iv_sport_icon;
      ImageView ivSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSportIcon == null) {
        break missingId;
      }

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

      id = R.id.tv_during;
      TextView tvDuring = ViewBindings.findChildViewById(rootView, id);
      if (tvDuring == null) {
        break missingId;
      }

      id = R.id.tv_juli;
      TextView tvJuli = ViewBindings.findChildViewById(rootView, id);
      if (tvJuli == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // tv_speedAv and tv_speed are separate IDs bound to separate fields. Both are TextViews, so
      // mixing up the two lookups would compile and bind each field to the other's view.
      id = R.id.tv_speedAv;
      TextView tvSpeedAv = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedAv == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The constructor takes its arguments by position, and nine of them are TextViews in a row.
      // Reordering them compiles without error but silently swaps fields, so this order must track
      // the constructor's parameter list.
      return new ItemSportWatchHistoryBinding((LinearLayout) rootView, gpsArrow, gpsIcon, item,
          ivSportIcon, tvDate, tvDistance, tvDuring, tvJuli, tvSpeed, tvSpeedAv, tvStep, tvType,
          tvYear);
    }
    // By this point id holds the ID of the lookup that failed. getResourceName turns it into a
    // readable "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
