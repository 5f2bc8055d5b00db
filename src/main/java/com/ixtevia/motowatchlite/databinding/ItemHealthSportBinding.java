/*
 * Binds the item_health_sport layout to typed references for ten of its views: seven TextViews,
 * two ImageViews and the llSport LinearLayout. The inflate overloads build the tree from the
 * layout resource and defer to bind, which checks each id in turn beneath the root. Only when
 * every view is found does bind wrap them with the root in a new instance, whose public fields
 * callers then read. A missing id ends binding with a NullPointerException carrying the resource
 * name of the first view not found.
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

public final class ItemHealthSportBinding implements ViewBinding {
  /**
   * Root of the inflated tree, stored after bind casts it to LinearLayout and handed out only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSportIcon;

  @NonNull
  public final LinearLayout llSport;

  @NonNull
  public final TextView tvSportConsumption;

  @NonNull
  public final TextView tvSportDate;

  @NonNull
  public final TextView tvSportDistance;

  @NonNull
  public final ImageView tvSportShow;

  @NonNull
  public final TextView tvSportSpeed;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvSportType;

  @NonNull
  public final TextView tvUnit;

  private ItemHealthSportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSportIcon,
      @NonNull LinearLayout llSport, @NonNull TextView tvSportConsumption,
      @NonNull TextView tvSportDate, @NonNull TextView tvSportDistance,
      @NonNull ImageView tvSportShow, @NonNull TextView tvSportSpeed, @NonNull TextView tvSportTime,
      @NonNull TextView tvSportType, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivSportIcon = ivSportIcon;
    this.llSport = llSport;
    this.tvSportConsumption = tvSportConsumption;
    this.tvSportDate = tvSportDate;
    this.tvSportDistance = tvSportDistance;
    this.tvSportShow = tvSportShow;
    this.tvSportSpeed = tvSportSpeed;
    this.tvSportTime = tvSportTime;
    this.tvSportType = tvSportType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthSportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so its
    // layout_ attributes take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root. Attaching, when
    // asked for, is done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_health_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthSportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw with id set to the view just tried, so the
    // first absent view in this order is the one reported.
    missingId: {
      id = R.id.iv_sport_icon;
      ImageView ivSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSportIcon == null) {
        break missingId;
      }

      id = R.id.ll_sport;
      LinearLayout llSport = ViewBindings.findChildViewById(rootView, id);
      if (llSport == null) {
        break missingId;
      }

      id = R.id.tv_sport_consumption;
      TextView tvSportConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvSportConsumption == null) {
        break missingId;
      }

      id = R.id.tv_sport_date;
      TextView tvSportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDate == null) {
        break missingId;
      }

      id = R.id.tv_sport_distance;
      TextView tvSportDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDistance == null) {
        break missingId;
      }

      id = R.id.tv_sport_show;
      // The generic lookup casts to the declared type, so a view with this id that is not an
      // ImageView fails with ClassCastException instead of reaching the missing-id report.
      ImageView tvSportShow = ViewBindings.findChildViewById(rootView, id);
      if (tvSportShow == null) {
        break missingId;
      }

      id = R.id.tv_sport_speed;
      TextView tvSportSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSportSpeed == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.tv_sport_type;
      TextView tvSportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSportType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemHealthSportBinding((LinearLayout) rootView, ivSportIcon, llSport,
          tvSportConsumption, tvSportDate, tvSportDistance, tvSportShow, tvSportSpeed, tvSportTime,
          tvSportType, tvUnit);
    }
    // getResourceName maps the numeric id back to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
