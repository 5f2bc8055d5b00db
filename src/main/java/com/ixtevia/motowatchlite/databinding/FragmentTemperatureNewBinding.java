/*
 * Binds the fragment_temperature_new layout, a LinearLayout root with sixteen descendants, to
 * final typed fields. inflate builds the tree from that layout and passes it to bind; bind can
 * also be used alone on a tree inflated elsewhere. bind checks each id in turn and builds the
 * object only after all sixteen are found, so a returned instance never holds a null view. Each
 * instance refers to the views of its own tree only, even where field names match another binding
 * class.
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
import com.ixtevia.motowatchlite.widget.NoScrollListView;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;
import com.ixtevia.motowatchlite.widget.TemperatureLineView;

public final class FragmentTemperatureNewBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same object bind received, narrowed to LinearLayout
   * by the cast before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so when iv_warn is absent it is the id named in the error, whatever
   * else is missing.
   */
  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final NoScrollListView listHistory;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlWeek;

  @NonNull
  public final RelativeLayout rlYear;

  @NonNull
  public final ReboundScrollView scrollView;

  @NonNull
  public final TemperatureLineView temperaturelineView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDuring;

  @NonNull
  public final TextView tvMaxTemperature;

  @NonNull
  public final TextView tvMinTemperature;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * Reachable only from bind, which passes views it has already checked for null; the constructor
   * does no lookups of its own.
   */
  private FragmentTemperatureNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWarn,
      @NonNull NoScrollListView listHistory, @NonNull RelativeLayout rlDay,
      @NonNull RelativeLayout rlMonth, @NonNull RelativeLayout rlWeek,
      @NonNull RelativeLayout rlYear, @NonNull ReboundScrollView scrollView,
      @NonNull TemperatureLineView temperaturelineView, @NonNull View topLine,
      @NonNull TextView tvDay, @NonNull TextView tvDuring, @NonNull TextView tvMaxTemperature,
      @NonNull TextView tvMinTemperature, @NonNull TextView tvMonth, @NonNull TextView tvWeek,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivWarn = ivWarn;
    this.listHistory = listHistory;
    this.rlDay = rlDay;
    this.rlMonth = rlMonth;
    this.rlWeek = rlWeek;
    this.rlYear = rlYear;
    this.scrollView = scrollView;
    this.temperaturelineView = temperaturelineView;
    this.topLine = topLine;
    this.tvDay = tvDay;
    this.tvDuring = tvDuring;
    this.tvMaxTemperature = tvMaxTemperature;
    this.tvMinTemperature = tvMinTemperature;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemperatureNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the caller decides where getRoot is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemperatureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent, when given, only supplies layout
    // parameters for the root, and the attach step follows separately.
    View root = inflater.inflate(R.layout.fragment_temperature_new, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, before any view lookup runs.
      parent.addView(root);
    }
    // Lookups start only after the optional attach, so a failure leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTemperatureNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Falling out of this block by a break leads straight to the exception below, with id holding
    // the first lookup that returned null; the return inside the block is the only successful
    // exit.
    missingId: {
      id = R.id.iv_warn;
      // The returned view is cast to ImageView at this assignment, so a different view class under
      // iv_warn throws ClassCastException instead of being treated as missing.
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.list_history;
      NoScrollListView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.rl_day;
      RelativeLayout rlDay = ViewBindings.findChildViewById(rootView, id);
      if (rlDay == null) {
        break missingId;
      }

      id = R.id.rl_month;
      RelativeLayout rlMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rl_week;
      RelativeLayout rlWeek = ViewBindings.findChildViewById(rootView, id);
      if (rlWeek == null) {
        break missingId;
      }

      id = R.id.rl_year;
      RelativeLayout rlYear = ViewBindings.findChildViewById(rootView, id);
      if (rlYear == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ReboundScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.temperaturelineView;
      TemperatureLineView temperaturelineView = ViewBindings.findChildViewById(rootView, id);
      if (temperaturelineView == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_during;
      TextView tvDuring = ViewBindings.findChildViewById(rootView, id);
      if (tvDuring == null) {
        break missingId;
      }

      id = R.id.tv_max_temperature;
      TextView tvMaxTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTemperature == null) {
        break missingId;
      }

      id = R.id.tv_min_temperature;
      TextView tvMinTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTemperature == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root itself is never searched for an id, only cast; a root that is not a LinearLayout
      // throws here even though all sixteen lookups succeeded.
      return new FragmentTemperatureNewBinding((LinearLayout) rootView, ivWarn, listHistory, rlDay,
          rlMonth, rlWeek, rlYear, scrollView, temperaturelineView, topLine, tvDay, tvDuring,
          tvMaxTemperature, tvMinTemperature, tvMonth, tvWeek, tvYear);
    }
    // getResourceName turns the stored id into its full resource name for the message; for
    // example, a missing tv_during yields a message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
