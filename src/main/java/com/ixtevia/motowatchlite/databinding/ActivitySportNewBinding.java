/*
 * Binds the sport screen's layout, whose root is a LinearLayout, to seventeen typed child
 * references: icons, sub-layouts, a CustomViewPager and text views. inflate creates the tree from
 * the layout and hands it to bind, which looks each view up in a fixed order and stops at the
 * first one that is absent. Only when all seventeen are found does the private constructor copy
 * them into public final fields. Callers read those fields and getRoot directly; nothing is looked
 * up again later, so a binding reflects the tree it was built from.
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
import com.ixtevia.motowatchlite.widget.CustomViewPager;

public final class ActivitySportNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDotBike;

  @NonNull
  public final ImageView ivDotRun;

  @NonNull
  public final ImageView ivDotWalk;

  @NonNull
  public final ImageView ivMapAddGoogle;

  @NonNull
  public final ImageView ivMapDisGoogle;

  @NonNull
  public final ImageView ivParentSettings;

  @NonNull
  public final RelativeLayout layoutGoogle;

  @NonNull
  public final LinearLayout layoutGoogleTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final CustomViewPager mainViewPager;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final TextView tvDistanceGoogle;

  @NonNull
  public final TextView tvGpsGoogle;

  @NonNull
  public final TextView tvGpsOne;

  @NonNull
  public final TextView tvTimeGoogle;

  @NonNull
  public final TextView tvUnitGoogle;

  /**
   * Private. Parameters arrive in the same order bind looks them up, and each has already been
   * checked for null, so the fields never hold null.
   */
  private ActivitySportNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDotBike,
      @NonNull ImageView ivDotRun, @NonNull ImageView ivDotWalk,
      @NonNull ImageView ivMapAddGoogle, @NonNull ImageView ivMapDisGoogle,
      @NonNull ImageView ivParentSettings, @NonNull RelativeLayout layoutGoogle,
      @NonNull LinearLayout layoutGoogleTitle, @NonNull LinearLayout llTitle,
      @NonNull CustomViewPager mainViewPager, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlStart, @NonNull TextView tvDistanceGoogle,
      @NonNull TextView tvGpsGoogle, @NonNull TextView tvGpsOne, @NonNull TextView tvTimeGoogle,
      @NonNull TextView tvUnitGoogle) {
    this.rootView = rootView;
    this.ivDotBike = ivDotBike;
    this.ivDotRun = ivDotRun;
    this.ivDotWalk = ivDotWalk;
    this.ivMapAddGoogle = ivMapAddGoogle;
    this.ivMapDisGoogle = ivMapDisGoogle;
    this.ivParentSettings = ivParentSettings;
    this.layoutGoogle = layoutGoogle;
    this.layoutGoogleTitle = layoutGoogleTitle;
    this.llTitle = llTitle;
    this.mainViewPager = mainViewPager;
    this.rlClose = rlClose;
    this.rlStart = rlStart;
    this.tvDistanceGoogle = tvDistanceGoogle;
    this.tvGpsGoogle = tvGpsGoogle;
    this.tvGpsOne = tvGpsOne;
    this.tvTimeGoogle = tvTimeGoogle;
    this.tvUnitGoogle = tvUnitGoogle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so adding it to a window or container
    // places the whole bound tree.
    return rootView;
  }

  @NonNull
  public static ActivitySportNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent and no attach. The caller must add getRoot to a
    // container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only to build the root's layout
    // parameters. The manual addView that follows attaches it, and bind gets the layout's root,
    // not the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sport_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportNewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Each lookup assigns id first and breaks out of this labeled block on null, so control falls
    // to the throw below with id naming the missing view. For example, if mainViewPager is absent,
    // the lookups from rl_close onward are skipped and the message names the mainViewPager id.
    missingId: {
      id = R.id.iv_dot_bike;
      // findChildViewById returns null when the root is not a ViewGroup; otherwise it searches
      // each child subtree in turn. The root's own id therefore never matches, and with duplicate
      // ids the first child subtree holding one wins. A match of another class fails with
      // ClassCastException at the assignment.
      ImageView ivDotBike = ViewBindings.findChildViewById(rootView, id);
      if (ivDotBike == null) {
        break missingId;
      }

      id = R.id.iv_dot_run;
      ImageView ivDotRun = ViewBindings.findChildViewById(rootView, id);
      if (ivDotRun == null) {
        break missingId;
      }

      id = R.id.iv_dot_walk;
      ImageView ivDotWalk = ViewBindings.findChildViewById(rootView, id);
      if (ivDotWalk == null) {
        break missingId;
      }

      id = R.id.iv_map_add_google;
      ImageView ivMapAddGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivMapAddGoogle == null) {
        break missingId;
      }

      id = R.id.iv_map_dis_google;
      ImageView ivMapDisGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivMapDisGoogle == null) {
        break missingId;
      }

      id = R.id.iv_parent_settings;
      ImageView ivParentSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivParentSettings == null) {
        break missingId;
      }

      id = R.id.layout_google;
      RelativeLayout layoutGoogle = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoogle == null) {
        break missingId;
      }

      id = R.id.layout_google_title;
      LinearLayout layoutGoogleTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoogleTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      CustomViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.tv_distance_google;
      TextView tvDistanceGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceGoogle == null) {
        break missingId;
      }

      id = R.id.tv_gps_google;
      TextView tvGpsGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsGoogle == null) {
        break missingId;
      }

      id = R.id.tv_gps_one;
      TextView tvGpsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsOne == null) {
        break missingId;
      }

      id = R.id.tv_time_google;
      TextView tvTimeGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeGoogle == null) {
        break missingId;
      }

      id = R.id.tv_unit_google;
      TextView tvUnitGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitGoogle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed. A layout whose top view
      // is another type fails here with ClassCastException rather than with the missing-view
      // message.
      return new ActivitySportNewBinding((LinearLayout) rootView, ivDotBike, ivDotRun, ivDotWalk,
          ivMapAddGoogle, ivMapDisGoogle, ivParentSettings, layoutGoogle, layoutGoogleTitle,
          llTitle, mainViewPager, rlClose, rlStart, tvDistanceGoogle, tvGpsGoogle, tvGpsOne,
          tvTimeGoogle, tvUnitGoogle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which concat
    // then appends to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
