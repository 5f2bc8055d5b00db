/*
 * Binds the layout_sport view tree to typed fields. inflate builds the tree from
 * R.layout.layout_sport and passes its root to bind. bind looks up eighteen views by id and gives
 * them, with the root, to the private constructor. It checks the views in a fixed order and stops
 * at the first one it cannot find, throwing a NullPointerException that names that id, so a
 * binding exists only when every view is present. The root is both rootView and llSport, because
 * the layout's outermost LinearLayout carries the ll_sport id.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.CirclePercentBar;

/**
 * Holds the root LinearLayout and direct references to its views. Instances come only from bind,
 * so every field is non-null.
 */
public final class LayoutSportBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with <code>android:id="@+id/circle_bar"</code>.
   */
  @NonNull
  public final CirclePercentBar circleBar;

  /**
   * The view with <code>android:id="@+id/circle_bar_biking"</code>.
   */
  @NonNull
  public final CirclePercentBar circleBarBiking;

  /**
   * The view with <code>android:id="@+id/circle_bar_stop"</code>.
   */
  @NonNull
  public final CirclePercentBar circleBarStop;

  /**
   * The view with <code>android:id="@+id/iv_continue"</code>.
   */
  @NonNull
  public final ImageView ivContinue;

  /**
   * The view with <code>android:id="@+id/iv_map"</code>.
   */
  @NonNull
  public final ImageView ivMap;

  /**
   * The view with <code>android:id="@+id/iv_pause"</code>.
   */
  @NonNull
  public final ImageView ivPause;

  /**
   * The view with <code>android:id="@+id/iv_stop"</code>.
   */
  @NonNull
  public final ImageView ivStop;

  /**
   * The view with <code>android:id="@+id/ll_pause"</code>.
   */
  @NonNull
  public final LinearLayout llPause;

  /**
   * The view with <code>android:id="@+id/ll_sport"</code>.
   */
  @NonNull
  public final LinearLayout llSport;

  /**
   * The view with <code>android:id="@+id/ll_title"</code>.
   */
  @NonNull
  public final LinearLayout llTitle;

  /**
   * The view with <code>android:id="@+id/rl_pause"</code>.
   */
  @NonNull
  public final RelativeLayout rlPause;

  /**
   * The view with <code>android:id="@+id/rl_sport_settings"</code>.
   */
  @NonNull
  public final RelativeLayout rlSportSettings;

  /**
   * The view with <code>android:id="@+id/tv_consumption"</code>.
   */
  @NonNull
  public final TextView tvConsumption;

  /**
   * The view with <code>android:id="@+id/tv_gps_two"</code>.
   */
  @NonNull
  public final TextView tvGpsTwo;

  /**
   * The view with <code>android:id="@+id/tv_introduce"</code>.
   */
  @NonNull
  public final TextView tvIntroduce;

  /**
   * The view with <code>android:id="@+id/tv_speed"</code>.
   */
  @NonNull
  public final TextView tvSpeed;

  /**
   * The view with <code>android:id="@+id/tv_sport_distance"</code>.
   */
  @NonNull
  public final TextView tvSportDistance;

  /**
   * The view with <code>android:id="@+id/tv_time"</code>.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * The view with <code>android:id="@+id/tv_unit"</code>.
   */
  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so bind is the single place that builds an instance. It stores each reference as
   * given, with no checks of its own, and relies on bind having found every view.
   */
  private LayoutSportBinding(@NonNull LinearLayout rootView, @NonNull CirclePercentBar circleBar,
      @NonNull CirclePercentBar circleBarBiking, @NonNull CirclePercentBar circleBarStop,
      @NonNull ImageView ivContinue, @NonNull ImageView ivMap, @NonNull ImageView ivPause,
      @NonNull ImageView ivStop, @NonNull LinearLayout llPause, @NonNull LinearLayout llSport,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlPause,
      @NonNull RelativeLayout rlSportSettings, @NonNull TextView tvConsumption,
      @NonNull TextView tvGpsTwo, @NonNull TextView tvIntroduce, @NonNull TextView tvSpeed,
      @NonNull TextView tvSportDistance, @NonNull TextView tvTime, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.circleBar = circleBar;
    this.circleBarBiking = circleBarBiking;
    this.circleBarStop = circleBarStop;
    this.ivContinue = ivContinue;
    this.ivMap = ivMap;
    this.ivPause = ivPause;
    this.ivStop = ivStop;
    this.llPause = llPause;
    this.llSport = llSport;
    this.llTitle = llTitle;
    this.rlPause = rlPause;
    this.rlSportSettings = rlSportSettings;
    this.tvConsumption = tvConsumption;
    this.tvGpsTwo = tvGpsTwo;
    this.tvIntroduce = tvIntroduce;
    this.tvSpeed = tvSpeed;
    this.tvSportDistance = tvSportDistance;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the outermost view of the layout, the same object that is held in llSport.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a parent and is attached nowhere,
   * so the caller must add it to a hierarchy.
   */
  @NonNull
  public static LayoutSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards, so inflate returns
   * the layout root rather than the parent, and bind receives the right view. parent is still
   * passed so the root's layout attributes become LayoutParams for it. When attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static LayoutSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and fails on the first one that is absent. rootView
   * must be a LinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static LayoutSportBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      // Lookups follow the order the fields are declared, so a failure names the first missing id
      // in that order. For example, with circle_bar and circle_bar_biking present but
      // circle_bar_stop absent, the block is left at the third check and the exception names
      // circle_bar_stop.
      id = R.id.circle_bar;
      CirclePercentBar circleBar = ViewBindings.findChildViewById(rootView, id);
      if (circleBar == null) {
        break missingId;
      }

      id = R.id.circle_bar_biking;
      CirclePercentBar circleBarBiking = ViewBindings.findChildViewById(rootView, id);
      if (circleBarBiking == null) {
        break missingId;
      }

      id = R.id.circle_bar_stop;
      CirclePercentBar circleBarStop = ViewBindings.findChildViewById(rootView, id);
      if (circleBarStop == null) {
        break missingId;
      }

      id = R.id.iv_continue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.ll_pause;
      LinearLayout llPause = ViewBindings.findChildViewById(rootView, id);
      if (llPause == null) {
        break missingId;
      }

      // No lookup here: the root is the view with id ll_sport, so it is cast rather than searched
      // for, and it can never be missing.
      LinearLayout llSport = (LinearLayout) rootView;

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_pause;
      RelativeLayout rlPause = ViewBindings.findChildViewById(rootView, id);
      if (rlPause == null) {
        break missingId;
      }

      id = R.id.rl_sport_settings;
      RelativeLayout rlSportSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlSportSettings == null) {
        break missingId;
      }

      id = R.id.tv_consumption;
      TextView tvConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumption == null) {
        break missingId;
      }

      id = R.id.tv_gps_two;
      TextView tvGpsTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsTwo == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_sport_distance;
      TextView tvSportDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDistance == null) {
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

      // Reached only when all eighteen lookups succeeded. The root is passed twice, once as
      // rootView and once as llSport.
      return new LayoutSportBinding((LinearLayout) rootView, circleBar, circleBarBiking,
          circleBarStop, ivContinue, ivMap, ivPause, ivStop, llPause, llSport, llTitle, rlPause,
          rlSportSettings, tvConsumption, tvGpsTwo, tvIntroduce, tvSpeed, tvSportDistance, tvTime,
          tvUnit);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name,
    // ending in id/ and the entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding a layout that lacks one of these ids fails here at once, not later when the null
    // field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
