/*
 * Holds typed references to the views of the fragment_temperature layout: a LinearLayout root plus
 * fifteen descendants found by id. An instance comes only from bind, which can be called directly
 * on an existing tree or reached through inflate, which builds the tree first. bind resolves each
 * id in a fixed order and either returns a fully populated instance or throws, so no field is null
 * once construction succeeds. All fields are final, so an instance stays tied to one view tree.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentTemperatureBinding implements ViewBinding {
  /**
   * Exposed only through getRoot to meet the ViewBinding contract; it is typed LinearLayout
   * because bind casts the supplied root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so bind is the only caller and every argument has already passed its null check;
   * nothing is looked up here.
   */
  private FragmentTemperatureBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView listHistory, @NonNull RelativeLayout rlDay,
      @NonNull RelativeLayout rlMonth, @NonNull RelativeLayout rlWeek,
      @NonNull RelativeLayout rlYear, @NonNull ReboundScrollView scrollView,
      @NonNull TemperatureLineView temperaturelineView, @NonNull View topLine,
      @NonNull TextView tvDay, @NonNull TextView tvDuring, @NonNull TextView tvMaxTemperature,
      @NonNull TextView tvMinTemperature, @NonNull TextView tvMonth, @NonNull TextView tvWeek,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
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
  public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater only so it can build layout parameters for the root;
    // attaching is always left false here and done by addView below instead.
    View root = inflater.inflate(R.layout.fragment_temperature, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentTemperatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path, with id still set to the failing
    // resource id; finishing the block without a break means every view was found, and the method
    // returns from inside it.
    missingId: {
      id = R.id.list_history;
      // findChildViewById searches below rootView and returns null when nothing has this id; its
      // result is cast to the declared type, so a view of another class with this id throws
      // ClassCastException here rather than breaking out.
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

      // The layout's root must be a LinearLayout; any other root class makes this cast throw after
      // all the lookups pass.
      return new FragmentTemperatureBinding((LinearLayout) rootView, listHistory, rlDay, rlMonth,
          rlWeek, rlYear, scrollView, temperaturelineView, topLine, tvDay, tvDuring,
          tvMaxTemperature, tvMinTemperature, tvMonth, tvWeek, tvYear);
    }
    // Only the first missing id in lookup order is reported: if both rl_day and tv_year are
    // absent, the message names rl_day, because the block exits at its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
