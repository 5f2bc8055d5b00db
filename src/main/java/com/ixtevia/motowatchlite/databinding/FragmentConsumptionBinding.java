/*
 * Holds typed references to the views of the consumption layout so a screen can reach them without
 * repeated id lookups. The single-argument inflate delegates to the three-argument one, which
 * inflates the layout and hands its root to bind. bind looks up every required child by id and
 * only then calls the private constructor, so every public field of a built instance is set. A
 * missing child makes bind throw rather than return a partial binding.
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
import com.ixtevia.motowatchlite.widget.VerticalColumnarGraphView;

/**
 * Instances are fixed holders: every view field is final and is assigned once by the private
 * constructor.
 */
public final class FragmentConsumptionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot from the ViewBinding interface rather
   * than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView listHistory;

  @NonNull
  public final LinearLayout llConsumptionAverage;

  @NonNull
  public final LinearLayout llConsumptionMax;

  @NonNull
  public final LinearLayout llConsumptionPlan;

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
  public final View topLine;

  @NonNull
  public final TextView tvConsumptionAverage;

  @NonNull
  public final TextView tvConsumptionMax;

  @NonNull
  public final TextView tvConsumptionPlan;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final VerticalColumnarGraphView verticalColumnarGraph;

  @NonNull
  public final VerticalColumnarGraphView verticalColumnarGraphMonth;

  @NonNull
  public final VerticalColumnarGraphView verticalColumnarGraphWeek;

  @NonNull
  public final VerticalColumnarGraphView verticalColumnarGraphYear;

  /**
   * Private so that bind is the only way to build an instance; bind passes only references it has
   * already checked for null, which keeps the non-null promise on every field.
   */
  private FragmentConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView listHistory, @NonNull LinearLayout llConsumptionAverage,
      @NonNull LinearLayout llConsumptionMax, @NonNull LinearLayout llConsumptionPlan,
      @NonNull RelativeLayout rlDay, @NonNull RelativeLayout rlMonth,
      @NonNull RelativeLayout rlWeek, @NonNull RelativeLayout rlYear,
      @NonNull ReboundScrollView scrollView, @NonNull View topLine,
      @NonNull TextView tvConsumptionAverage, @NonNull TextView tvConsumptionMax,
      @NonNull TextView tvConsumptionPlan, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvTime, @NonNull TextView tvWeek,
      @NonNull TextView tvYear, @NonNull VerticalColumnarGraphView verticalColumnarGraph,
      @NonNull VerticalColumnarGraphView verticalColumnarGraphMonth,
      @NonNull VerticalColumnarGraphView verticalColumnarGraphWeek,
      @NonNull VerticalColumnarGraphView verticalColumnarGraphYear) {
    this.rootView = rootView;
    this.listHistory = listHistory;
    this.llConsumptionAverage = llConsumptionAverage;
    this.llConsumptionMax = llConsumptionMax;
    this.llConsumptionPlan = llConsumptionPlan;
    this.rlDay = rlDay;
    this.rlMonth = rlMonth;
    this.rlWeek = rlWeek;
    this.rlYear = rlYear;
    this.scrollView = scrollView;
    this.topLine = topLine;
    this.tvConsumptionAverage = tvConsumptionAverage;
    this.tvConsumptionMax = tvConsumptionMax;
    this.tvConsumptionPlan = tvConsumptionPlan;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
    this.verticalColumnarGraph = verticalColumnarGraph;
    this.verticalColumnarGraphMonth = verticalColumnarGraphMonth;
    this.verticalColumnarGraphWeek = verticalColumnarGraphWeek;
    this.verticalColumnarGraphYear = verticalColumnarGraphYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent, because the root is added with parent.addView; with
   * parent null and attachToParent true this throws a NullPointerException.
   */
  @NonNull
  public static FragmentConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root (parent
    // is used only to build layout params) rather than the parent; the root is then attached by
    // hand, and bind receives the root it expects.
    View root = inflater.inflate(R.layout.fragment_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsumptionBinding bind(@NonNull View rootView) {
    // Each step assigns the id before its lookup, so after a break this holds exactly the id of
    // the view that was missing.
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, while the success path
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.list_history;
      // The result type is inferred from the variable, so a view of a different class carrying
      // this id fails with ClassCastException at this assignment rather than yielding null.
      NoScrollListView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.ll_consumption_average;
      LinearLayout llConsumptionAverage = ViewBindings.findChildViewById(rootView, id);
      if (llConsumptionAverage == null) {
        break missingId;
      }

      id = R.id.ll_consumption_max;
      LinearLayout llConsumptionMax = ViewBindings.findChildViewById(rootView, id);
      if (llConsumptionMax == null) {
        break missingId;
      }

      id = R.id.ll_consumption_plan;
      LinearLayout llConsumptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (llConsumptionPlan == null) {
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

      id = R.id.top_line;
      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_consumption_average;
      TextView tvConsumptionAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionAverage == null) {
        break missingId;
      }

      id = R.id.tv_consumption_max;
      TextView tvConsumptionMax = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionMax == null) {
        break missingId;
      }

      id = R.id.tv_consumption_plan;
      TextView tvConsumptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionPlan == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      id = R.id.vertical_columnar_graph;
      VerticalColumnarGraphView verticalColumnarGraph = ViewBindings.findChildViewById(rootView, id);
      if (verticalColumnarGraph == null) {
        break missingId;
      }

      id = R.id.vertical_columnar_graph_month;
      VerticalColumnarGraphView verticalColumnarGraphMonth = ViewBindings.findChildViewById(rootView, id);
      if (verticalColumnarGraphMonth == null) {
        break missingId;
      }

      id = R.id.vertical_columnar_graph_week;
      VerticalColumnarGraphView verticalColumnarGraphWeek = ViewBindings.findChildViewById(rootView, id);
      if (verticalColumnarGraphWeek == null) {
        break missingId;
      }

      id = R.id.vertical_columnar_graph_year;
      VerticalColumnarGraphView verticalColumnarGraphYear = ViewBindings.findChildViewById(rootView, id);
      if (verticalColumnarGraphYear == null) {
        break missingId;
      }

      // The root is cast only after all 23 lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentConsumptionBinding((LinearLayout) rootView, listHistory,
          llConsumptionAverage, llConsumptionMax, llConsumptionPlan, rlDay, rlMonth, rlWeek, rlYear,
          scrollView, topLine, tvConsumptionAverage, tvConsumptionMax, tvConsumptionPlan, tvDate,
          tvDay, tvMonth, tvTime, tvWeek, tvYear, verticalColumnarGraph,
          verticalColumnarGraphMonth, verticalColumnarGraphWeek, verticalColumnarGraphYear);
    }
    // Resolves the numeric id to its resource name for the message, so a missing tv_date is
    // reported as a name of the form package:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of a partly filled binding when the layout lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
