/*
 * Binds the fragment_sleep layout to typed fields so callers reach its views without their own
 * findViewById calls. Either inflate overload builds the view tree from R.layout.fragment_sleep
 * and hands its root to bind. bind looks up every required child id in a fixed order and feeds the
 * results to the private constructor. The resulting object only holds references: it keeps no
 * other state and never reassigns them after construction. If any id is absent, bind throws
 * instead of returning a partly filled binding.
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
import com.ixtevia.motowatchlite.widget.PinChart;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;
import com.ixtevia.motowatchlite.widget.VerticalColumnarGraphView;

/**
 * Immutable holder of 42 child view references plus the root. Every instance comes from bind, so
 * every field is non-null once an instance exists.
 */
public final class FragmentSleepBinding implements ViewBinding {
  /**
   * The inflated layout root itself, exposed only through getRoot. bind casts it to LinearLayout,
   * so the layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this id; callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View lineDay;

  /**
   * Assigned straight from the generic lookup in bind. A view of another class under this id makes
   * bind throw ClassCastException rather than report the id as missing.
   */
  @NonNull
  public final NoScrollListView listHistory;

  @NonNull
  public final NoScrollListView listSporadicNaps;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llDaySleep;

  @NonNull
  public final LinearLayout llDaySleepHistory;

  @NonNull
  public final LinearLayout llDayTime;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llSleepPlan;

  @NonNull
  public final LinearLayout llTitleChoose;

  /**
   * pinChart and pinChartHistory share the PinChart type but come from separate ids, pin_chart and
   * pin_chart_history, so each refers to its own view.
   */
  @NonNull
  public final PinChart pinChart;

  @NonNull
  public final PinChart pinChartHistory;

  /**
   * The four RelativeLayout fields map one-to-one to rl_day, rl_month, rl_week and rl_year.
   */
  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlWeek;

  @NonNull
  public final RelativeLayout rlYear;

  /**
   * Bound from the id scrollView, the only id here not written in snake_case. Renaming it in the
   * layout must be matched in bind.
   */
  @NonNull
  public final ReboundScrollView scrollView;

  @NonNull
  public final LinearLayout sporadicNapsLayout;

  /**
   * Also a plain View, like lineDay, so any view class is accepted under top_line.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDeepTime;

  @NonNull
  public final TextView tvDuring;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLastSleepTime;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRemTime;

  @NonNull
  public final TextView tvRestTime;

  @NonNull
  public final TextView tvRestTimeTime;

  @NonNull
  public final TextView tvShallowTime;

  @NonNull
  public final TextView tvSleepAverageTime;

  @NonNull
  public final TextView tvSleepDuring;

  @NonNull
  public final TextView tvSleepPlan;

  @NonNull
  public final TextView tvSleepRightTime;

  @NonNull
  public final TextView tvSporadicNaps;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * The four VerticalColumnarGraphView fields each come from their own id: vertical_columnar_graph
   * and its _month, _week and _year variants.
   */
  @NonNull
  public final VerticalColumnarGraphView verticalColumnarGraph;

  @NonNull
  public final VerticalColumnarGraphView verticalColumnarGraphMonth;

  @NonNull
  public final VerticalColumnarGraphView verticalColumnarGraphWeek;

  @NonNull
  public final VerticalColumnarGraphView verticalColumnarGraphYear;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument unchanged and
   * does no checks of its own, relying on bind having already rejected nulls.
   */
  private FragmentSleepBinding(@NonNull LinearLayout rootView, @NonNull View lineDay,
      @NonNull NoScrollListView listHistory, @NonNull NoScrollListView listSporadicNaps,
      @NonNull LinearLayout llDay, @NonNull LinearLayout llDaySleep,
      @NonNull LinearLayout llDaySleepHistory, @NonNull LinearLayout llDayTime,
      @NonNull LinearLayout llOther, @NonNull LinearLayout llSleepPlan,
      @NonNull LinearLayout llTitleChoose, @NonNull PinChart pinChart,
      @NonNull PinChart pinChartHistory, @NonNull RelativeLayout rlDay,
      @NonNull RelativeLayout rlMonth, @NonNull RelativeLayout rlWeek,
      @NonNull RelativeLayout rlYear, @NonNull ReboundScrollView scrollView,
      @NonNull LinearLayout sporadicNapsLayout, @NonNull View topLine, @NonNull TextView tvDay,
      @NonNull TextView tvDeepTime, @NonNull TextView tvDuring, @NonNull TextView tvEndTime,
      @NonNull TextView tvHistory, @NonNull TextView tvLastSleepTime, @NonNull TextView tvMonth,
      @NonNull TextView tvRemTime, @NonNull TextView tvRestTime, @NonNull TextView tvRestTimeTime,
      @NonNull TextView tvShallowTime, @NonNull TextView tvSleepAverageTime,
      @NonNull TextView tvSleepDuring, @NonNull TextView tvSleepPlan,
      @NonNull TextView tvSleepRightTime, @NonNull TextView tvSporadicNaps,
      @NonNull TextView tvStartTime, @NonNull TextView tvWeek, @NonNull TextView tvYear,
      @NonNull VerticalColumnarGraphView verticalColumnarGraph,
      @NonNull VerticalColumnarGraphView verticalColumnarGraphMonth,
      @NonNull VerticalColumnarGraphView verticalColumnarGraphWeek,
      @NonNull VerticalColumnarGraphView verticalColumnarGraphYear) {
    this.rootView = rootView;
    this.lineDay = lineDay;
    this.listHistory = listHistory;
    this.listSporadicNaps = listSporadicNaps;
    this.llDay = llDay;
    this.llDaySleep = llDaySleep;
    this.llDaySleepHistory = llDaySleepHistory;
    this.llDayTime = llDayTime;
    this.llOther = llOther;
    this.llSleepPlan = llSleepPlan;
    this.llTitleChoose = llTitleChoose;
    this.pinChart = pinChart;
    this.pinChartHistory = pinChartHistory;
    this.rlDay = rlDay;
    this.rlMonth = rlMonth;
    this.rlWeek = rlWeek;
    this.rlYear = rlYear;
    this.scrollView = scrollView;
    this.sporadicNapsLayout = sporadicNapsLayout;
    this.topLine = topLine;
    this.tvDay = tvDay;
    this.tvDeepTime = tvDeepTime;
    this.tvDuring = tvDuring;
    this.tvEndTime = tvEndTime;
    this.tvHistory = tvHistory;
    this.tvLastSleepTime = tvLastSleepTime;
    this.tvMonth = tvMonth;
    this.tvRemTime = tvRemTime;
    this.tvRestTime = tvRestTime;
    this.tvRestTimeTime = tvRestTimeTime;
    this.tvShallowTime = tvShallowTime;
    this.tvSleepAverageTime = tvSleepAverageTime;
    this.tvSleepDuring = tvSleepDuring;
    this.tvSleepPlan = tvSleepPlan;
    this.tvSleepRightTime = tvSleepRightTime;
    this.tvSporadicNaps = tvSporadicNaps;
    this.tvStartTime = tvStartTime;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
    this.verticalColumnarGraph = verticalColumnarGraph;
    this.verticalColumnarGraphMonth = verticalColumnarGraphMonth;
    this.verticalColumnarGraphWeek = verticalColumnarGraphWeek;
    this.verticalColumnarGraphYear = verticalColumnarGraphYear;
  }

  /**
   * Returns the root stored at construction, with the return type narrowed from View to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment. With a null parent the
   * inflater has no parent type to build layout parameters for the root, so the root's layout_
   * attributes are not applied as layout parameters.
   */
  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, then binds. parent may be null only when attachToParent is false, because attaching
   * calls addView on it.
   */
  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout parameters for the root.
    // Attachment is always false here and done separately below, so the returned view is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_sleep, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent. A null parent with attachToParent true throws
      // NullPointerException here, before any binding.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id fails with the view already added to parent.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView, setting id just before each lookup so that the first
   * null leaves the labelled block with that id still set. Example: if every lookup up to
   * pin_chart succeeds and pin_chart is absent, id equals R.id.pin_chart at the break, and the
   * error names that resource. Only the first missing id is reported, even when several are
   * absent.
   */
  @NonNull
  public static FragmentSleepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A labelled block stands in for early returns: a break skips the constructor call and falls
    // through to the shared error path after the block.
    missingId: {
      id = R.id.line_day;
      // findChildViewById searches the views under rootView; a null result means the id is absent
      // there.
      View lineDay = ViewBindings.findChildViewById(rootView, id);
      if (lineDay == null) {
        break missingId;
      }

      id = R.id.list_history;
      NoScrollListView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.list_sporadic_naps;
      NoScrollListView listSporadicNaps = ViewBindings.findChildViewById(rootView, id);
      if (listSporadicNaps == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.ll_day_sleep;
      LinearLayout llDaySleep = ViewBindings.findChildViewById(rootView, id);
      if (llDaySleep == null) {
        break missingId;
      }

      id = R.id.ll_day_sleep_history;
      LinearLayout llDaySleepHistory = ViewBindings.findChildViewById(rootView, id);
      if (llDaySleepHistory == null) {
        break missingId;
      }

      id = R.id.ll_day_time;
      LinearLayout llDayTime = ViewBindings.findChildViewById(rootView, id);
      if (llDayTime == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_sleep_plan;
      LinearLayout llSleepPlan = ViewBindings.findChildViewById(rootView, id);
      if (llSleepPlan == null) {
        break missingId;
      }

      id = R.id.ll_title_choose;
      LinearLayout llTitleChoose = ViewBindings.findChildViewById(rootView, id);
      if (llTitleChoose == null) {
        break missingId;
      }

      id = R.id.pin_chart;
      PinChart pinChart = ViewBindings.findChildViewById(rootView, id);
      if (pinChart == null) {
        break missingId;
      }

      id = R.id.pin_chart_history;
      PinChart pinChartHistory = ViewBindings.findChildViewById(rootView, id);
      if (pinChartHistory == null) {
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

      id = R.id.sporadic_naps_layout;
      LinearLayout sporadicNapsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sporadicNapsLayout == null) {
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

      id = R.id.tv_deep_time;
      TextView tvDeepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepTime == null) {
        break missingId;
      }

      id = R.id.tv_during;
      TextView tvDuring = ViewBindings.findChildViewById(rootView, id);
      if (tvDuring == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_last_sleep_time;
      TextView tvLastSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_rem_time;
      TextView tvRemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemTime == null) {
        break missingId;
      }

      id = R.id.tv_rest_time;
      TextView tvRestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRestTime == null) {
        break missingId;
      }

      id = R.id.tv_rest_time_time;
      TextView tvRestTimeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRestTimeTime == null) {
        break missingId;
      }

      id = R.id.tv_shallow_time;
      TextView tvShallowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShallowTime == null) {
        break missingId;
      }

      id = R.id.tv_sleep_average_time;
      TextView tvSleepAverageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAverageTime == null) {
        break missingId;
      }

      id = R.id.tv_sleep_during;
      TextView tvSleepDuring = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDuring == null) {
        break missingId;
      }

      id = R.id.tv_sleep_plan;
      TextView tvSleepPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepPlan == null) {
        break missingId;
      }

      id = R.id.tv_sleep_right_time;
      TextView tvSleepRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepRightTime == null) {
        break missingId;
      }

      id = R.id.tv_sporadic_naps;
      TextView tvSporadicNaps = ViewBindings.findChildViewById(rootView, id);
      if (tvSporadicNaps == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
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

      // Each graph uses its own id, so a missing month graph is reported as
      // vertical_columnar_graph_month, not as the base id.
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

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout. Arguments must stay in the constructor's parameter order, since
      // many adjacent parameters share a type and a swap would still compile.
      return new FragmentSleepBinding((LinearLayout) rootView, lineDay, listHistory,
          listSporadicNaps, llDay, llDaySleep, llDaySleepHistory, llDayTime, llOther, llSleepPlan,
          llTitleChoose, pinChart, pinChartHistory, rlDay, rlMonth, rlWeek, rlYear, scrollView,
          sporadicNapsLayout, topLine, tvDay, tvDeepTime, tvDuring, tvEndTime, tvHistory,
          tvLastSleepTime, tvMonth, tvRemTime, tvRestTime, tvRestTimeTime, tvShallowTime,
          tvSleepAverageTime, tvSleepDuring, tvSleepPlan, tvSleepRightTime, tvSporadicNaps,
          tvStartTime, tvWeek, tvYear, verticalColumnarGraph, verticalColumnarGraphMonth,
          verticalColumnarGraphWeek, verticalColumnarGraphYear);
    }
    // Reached only through a break. getResourceName turns the id into the package:type/entry form,
    // for example ending in id/pin_chart.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked NullPointerException, never a null return, so callers of bind and
    // inflate get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
