/*
 * Holds typed references to the views of the activity_home_new layout, whose root is a
 * RelativeLayout. It contains three icon, label and container groups, a table container and a
 * CustomViewPager. inflate builds the layout and passes its root to bind, which looks up the
 * eleven children in a fixed order. bind returns a binding only if all eleven are present. If one
 * is absent it stops at that view and throws with its resource name. The private constructor
 * stores each view once in a final field.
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

public final class ActivityHomeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHealth;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivSport;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llSport;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final CustomViewPager mainViewPager;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvSport;

  /**
   * Reached only from bind after all eleven lookups succeeded, so every stored reference is
   * non-null.
   */
  private ActivityHomeNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHealth,
      @NonNull ImageView ivMine, @NonNull ImageView ivSport, @NonNull LinearLayout llHealth,
      @NonNull LinearLayout llMine, @NonNull LinearLayout llSport, @NonNull LinearLayout llTable,
      @NonNull CustomViewPager mainViewPager, @NonNull TextView tvHealth, @NonNull TextView tvMine,
      @NonNull TextView tvSport) {
    this.rootView = rootView;
    this.ivHealth = ivHealth;
    this.ivMine = ivMine;
    this.ivSport = ivSport;
    this.llHealth = llHealth;
    this.llMine = llMine;
    this.llSport = llSport;
    this.llTable = llTable;
    this.mainViewPager = mainViewPager;
    this.tvHealth = tvHealth;
    this.tvMine = tvMine;
    this.tvSport = tvSport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done by the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block with id set to that view's id. Example: a
    // layout lacking ll_table passes the first six lookups, sets id to R.id.ll_table, and skips
    // the four lookups after it.
    missingId: {
      id = R.id.iv_health;
      ImageView ivHealth = ViewBindings.findChildViewById(rootView, id);
      if (ivHealth == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_sport;
      ImageView ivSport = ViewBindings.findChildViewById(rootView, id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.ll_health;
      LinearLayout llHealth = ViewBindings.findChildViewById(rootView, id);
      if (llHealth == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_sport;
      LinearLayout llSport = ViewBindings.findChildViewById(rootView, id);
      if (llSport == null) {
        break missingId;
      }

      id = R.id.ll_table;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      // The view must be a CustomViewPager or a subclass of it; the typed assignment assumes this.
      CustomViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.tv_health;
      TextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_sport;
      TextView tvSport = ViewBindings.findChildViewById(rootView, id);
      if (tvSport == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new ActivityHomeNewBinding((RelativeLayout) rootView, ivHealth, ivMine, ivSport,
          llHealth, llMine, llSport, llTable, mainViewPager, tvHealth, tvMine, tvSport);
    }
    // Runs only after a break, so id always refers to a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
