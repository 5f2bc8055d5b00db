/*
 * Wraps the fragment_mine layout in an object exposing twenty-five child views, a mix of linear
 * layouts, image views, text views, one RelativeLayout and one ReboundScrollView, as public final
 * fields. Both inflate overloads inflate R.layout.fragment_mine and pass the root to bind. bind
 * resolves each child by id in a fixed order, stops at the first one not found and throws with
 * that id's resource name, or otherwise constructs the binding. The root must be a LinearLayout,
 * and getRoot returns that same root.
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
import com.ixtevia.motowatchlite.widget.ReboundScrollView;

/**
 * Instances exist only through bind, so every field here refers to a view that was found in the
 * root's tree at bind time.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appVersionLayout;

  @NonNull
  public final ImageView ivConnectedStatus;

  @NonNull
  public final ImageView ivConnecting;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAddWatch;

  @NonNull
  public final LinearLayout llCaloriesPlan;

  @NonNull
  public final LinearLayout llDistancePlan;

  @NonNull
  public final LinearLayout llSecret;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSleepPlan;

  @NonNull
  public final LinearLayout llStepPlan;

  /**
   * Despite its ll prefix this field is typed RelativeLayout, so the view carrying
   * ll_user_licenses in the layout must be a RelativeLayout or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llUserLicenses;

  @NonNull
  public final LinearLayout llUserOption;

  @NonNull
  public final LinearLayout llWatchInit;

  /**
   * Typed as the app's own ReboundScrollView, so the scrollView element in the layout must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final ReboundScrollView scrollView;

  @NonNull
  public final TextView tvCaloriesPlan;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDistancePlan;

  @NonNull
  public final TextView tvSleepPlan;

  @NonNull
  public final TextView tvStepPlan;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appVersionLayout, @NonNull ImageView ivConnectedStatus,
      @NonNull ImageView ivConnecting, @NonNull ImageView ivIconRight,
      @NonNull ImageView ivUserIcon, @NonNull ImageView ivWatch, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llAddWatch, @NonNull LinearLayout llCaloriesPlan,
      @NonNull LinearLayout llDistancePlan, @NonNull LinearLayout llSecret,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llSleepPlan,
      @NonNull LinearLayout llStepPlan, @NonNull RelativeLayout llUserLicenses,
      @NonNull LinearLayout llUserOption, @NonNull LinearLayout llWatchInit,
      @NonNull ReboundScrollView scrollView, @NonNull TextView tvCaloriesPlan,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDistancePlan,
      @NonNull TextView tvSleepPlan, @NonNull TextView tvStepPlan, @NonNull TextView tvUserName,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.appVersionLayout = appVersionLayout;
    this.ivConnectedStatus = ivConnectedStatus;
    this.ivConnecting = ivConnecting;
    this.ivIconRight = ivIconRight;
    this.ivUserIcon = ivUserIcon;
    this.ivWatch = ivWatch;
    this.llAccount = llAccount;
    this.llAddWatch = llAddWatch;
    this.llCaloriesPlan = llCaloriesPlan;
    this.llDistancePlan = llDistancePlan;
    this.llSecret = llSecret;
    this.llShare = llShare;
    this.llSleepPlan = llSleepPlan;
    this.llStepPlan = llStepPlan;
    this.llUserLicenses = llUserLicenses;
    this.llUserOption = llUserOption;
    this.llWatchInit = llWatchInit;
    this.scrollView = scrollView;
    this.tvCaloriesPlan = tvCaloriesPlan;
    this.tvDeviceName = tvDeviceName;
    this.tvDistancePlan = tvDistancePlan;
    this.tvSleepPlan = tvSleepPlan;
    this.tvStepPlan = tvStepPlan;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached and without layout parameters from a
    // container; the caller is responsible for adding getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout parameters and is told not to attach, so that
    // attaching happens once, through addView, and only when asked.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent with a null parent throws from addView before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes first, so a missing child view raises its exception with the root already
    // added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so when a break fires it holds exactly the
    // id that was not found.
    int id;
    // Any break jumps past the return to the throw after the block; falling off the end is
    // impossible because the block ends in a return.
    missingId: {
      id = R.id.appVersionLayout;
      // findChildViewById looks through rootView's descendants and returns null for an unknown id;
      // a view with the id but a different class throws ClassCastException on assignment instead
      // of breaking.
      LinearLayout appVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (appVersionLayout == null) {
        break missingId;
      }

      id = R.id.iv_connected_status;
      ImageView ivConnectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectedStatus == null) {
        break missingId;
      }

      id = R.id.iv_connecting;
      ImageView ivConnecting = ViewBindings.findChildViewById(rootView, id);
      if (ivConnecting == null) {
        break missingId;
      }

      id = R.id.iv_icon_right;
      ImageView ivIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_add_watch;
      LinearLayout llAddWatch = ViewBindings.findChildViewById(rootView, id);
      if (llAddWatch == null) {
        break missingId;
      }

      id = R.id.ll_calories_plan;
      LinearLayout llCaloriesPlan = ViewBindings.findChildViewById(rootView, id);
      if (llCaloriesPlan == null) {
        break missingId;
      }

      id = R.id.ll_distance_plan;
      LinearLayout llDistancePlan = ViewBindings.findChildViewById(rootView, id);
      if (llDistancePlan == null) {
        break missingId;
      }

      id = R.id.ll_secret;
      LinearLayout llSecret = ViewBindings.findChildViewById(rootView, id);
      if (llSecret == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_sleep_plan;
      LinearLayout llSleepPlan = ViewBindings.findChildViewById(rootView, id);
      if (llSleepPlan == null) {
        break missingId;
      }

      id = R.id.ll_step_plan;
      LinearLayout llStepPlan = ViewBindings.findChildViewById(rootView, id);
      if (llStepPlan == null) {
        break missingId;
      }

      // Order matters for the error message: if both ll_user_licenses and tv_version were missing,
      // only ll_user_licenses is reported, because it is checked first.
      id = R.id.ll_user_licenses;
      RelativeLayout llUserLicenses = ViewBindings.findChildViewById(rootView, id);
      if (llUserLicenses == null) {
        break missingId;
      }

      id = R.id.ll_user_option;
      LinearLayout llUserOption = ViewBindings.findChildViewById(rootView, id);
      if (llUserOption == null) {
        break missingId;
      }

      id = R.id.ll_watch_init;
      LinearLayout llWatchInit = ViewBindings.findChildViewById(rootView, id);
      if (llWatchInit == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ReboundScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_calories_plan;
      TextView tvCaloriesPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesPlan == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_distance_plan;
      TextView tvDistancePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvDistancePlan == null) {
        break missingId;
      }

      id = R.id.tv_sleep_plan;
      TextView tvSleepPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepPlan == null) {
        break missingId;
      }

      id = R.id.tv_step_plan;
      TextView tvStepPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvStepPlan == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast is the last check: a root of any type other than LinearLayout throws
      // ClassCastException even after all twenty-five children were found.
      return new FragmentMineBinding((LinearLayout) rootView, appVersionLayout, ivConnectedStatus,
          ivConnecting, ivIconRight, ivUserIcon, ivWatch, llAccount, llAddWatch, llCaloriesPlan,
          llDistancePlan, llSecret, llShare, llSleepPlan, llStepPlan, llUserLicenses, llUserOption,
          llWatchInit, scrollView, tvCaloriesPlan, tvDeviceName, tvDistancePlan, tvSleepPlan,
          tvStepPlan, tvUserName, tvVersion);
    }
    // For example, a layout whose only missing view is tv_version breaks out at the final lookup
    // with id still R.id.tv_version, and getResourceName gives a name of the form
    // package:id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers get either a fully populated
    // binding or an exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
