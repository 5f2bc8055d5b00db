/*
 * Binds the fragment_oxygen_set layout, exposing eleven child views under a LinearLayout root:
 * three LinearLayouts, a RelativeLayout, a Switch, five TextViews and an ImageView. Both inflate
 * overloads inflate the layout detached, optionally add it to parent, and pass the root to bind.
 * bind checks the eleven ids in order and constructs the instance only when each is found, so no
 * public field is null. Otherwise the first missing id is named in a NullPointerException.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class FragmentOxygenSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWarn;

  /**
   * llBack is a RelativeLayout despite its prefix, because bind looks up ll_back as a
   * RelativeLayout. Changing that element's class in the layout requires changing this type too.
   */
  @NonNull
  public final RelativeLayout llBack;

  @NonNull
  public final LinearLayout llPeriod;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final LinearLayout llTimeDur;

  /**
   * Typed as android.widget.Switch; an element under id switch_test that is not that class or a
   * subclass gives ClassCastException in bind.
   */
  @NonNull
  public final Switch switchTest;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriodTxt;

  @NonNull
  public final TextView tvTimeDur;

  @NonNull
  public final TextView tvTimeDurTxt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five TextView parameters sit side by side, so a swapped argument in bind still compiles; the
   * call at the end of bind must keep this order.
   */
  private FragmentOxygenSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWarn,
      @NonNull RelativeLayout llBack, @NonNull LinearLayout llPeriod, @NonNull LinearLayout llTest,
      @NonNull LinearLayout llTimeDur, @NonNull Switch switchTest, @NonNull TextView tvPeriod,
      @NonNull TextView tvPeriodTxt, @NonNull TextView tvTimeDur, @NonNull TextView tvTimeDurTxt,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivWarn = ivWarn;
    this.llBack = llBack;
    this.llPeriod = llPeriod;
    this.llTest = llTest;
    this.llTimeDur = llTimeDur;
    this.switchTest = switchTest;
    this.tvPeriod = tvPeriod;
    this.tvPeriodTxt = tvPeriodTxt;
    this.tvTimeDur = tvTimeDur;
    this.tvTimeDurTxt = tvTimeDurTxt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOxygenSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOxygenSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the returned view is this layout's root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_oxygen_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOxygenSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its lookup, so on break id names the missing view.
    // Example: with ll_test absent, iv_warn, ll_back and ll_period are found, id becomes
    // R.id.ll_test, and the remaining seven lookups are skipped.
    missingId: {
      id = R.id.iv_warn;
      // Ids shared with other layouts, such as iv_warn and tv_title, resolve only within this
      // root, since the search starts from rootView.
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.ll_back;
      RelativeLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_period;
      LinearLayout llPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llPeriod == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.ll_time_dur;
      LinearLayout llTimeDur = ViewBindings.findChildViewById(rootView, id);
      if (llTimeDur == null) {
        break missingId;
      }

      id = R.id.switch_test;
      Switch switchTest = ViewBindings.findChildViewById(rootView, id);
      if (switchTest == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_period_txt;
      TextView tvPeriodTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodTxt == null) {
        break missingId;
      }

      id = R.id.tv_time_dur;
      TextView tvTimeDur = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDur == null) {
        break missingId;
      }

      id = R.id.tv_time_dur_txt;
      TextView tvTimeDurTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDurTxt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentOxygenSetBinding((LinearLayout) rootView, ivWarn, llBack, llPeriod, llTest,
          llTimeDur, switchTest, tvPeriod, tvPeriodTxt, tvTimeDur, tvTimeDurTxt, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
