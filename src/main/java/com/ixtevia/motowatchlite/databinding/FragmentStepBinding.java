/*
 * Binds the views of the step screen layout. The two inflate methods create the layout from
 * R.layout.fragment_step and hand the root to bind. bind looks up each required child by id, in a
 * fixed order, and stops at the first one that is missing by throwing a NullPointerException that
 * names that id's resource. Only when every lookup succeeds does it call the private constructor,
 * which stores each view once in a public final field. Callers then read these fields directly
 * instead of searching the view tree again.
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
 * Holds typed references to the views of one inflated layout; nothing here changes after
 * construction, so a new binding is needed for each new root view.
 */
public final class FragmentStepBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there; kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView listHistory;

  @NonNull
  public final LinearLayout llStepAverage;

  @NonNull
  public final LinearLayout llStepDistance;

  @NonNull
  public final LinearLayout llStepMax;

  @NonNull
  public final LinearLayout llStepPlan;

  @NonNull
  public final LinearLayout llStepTotal;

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
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvStepAverage;

  @NonNull
  public final TextView tvStepDistance;

  @NonNull
  public final TextView tvStepMax;

  @NonNull
  public final TextView tvStepPlan;

  @NonNull
  public final TextView tvStepTotal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * The four graph fields are separate views with separate ids, so each has its own lookup in bind
   * and none can be null after it.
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
   * Private, so bind is the only way to build an instance; bind calls it only after every lookup
   * returned non-null, which is what makes the NonNull marks on the fields hold.
   */
  private FragmentStepBinding(@NonNull LinearLayout rootView, @NonNull NoScrollListView listHistory,
      @NonNull LinearLayout llStepAverage, @NonNull LinearLayout llStepDistance,
      @NonNull LinearLayout llStepMax, @NonNull LinearLayout llStepPlan,
      @NonNull LinearLayout llStepTotal, @NonNull RelativeLayout rlDay,
      @NonNull RelativeLayout rlMonth, @NonNull RelativeLayout rlWeek,
      @NonNull RelativeLayout rlYear, @NonNull ReboundScrollView scrollView, @NonNull View topLine,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvMonth,
      @NonNull TextView tvStepAverage, @NonNull TextView tvStepDistance,
      @NonNull TextView tvStepMax, @NonNull TextView tvStepPlan, @NonNull TextView tvStepTotal,
      @NonNull TextView tvTime, @NonNull TextView tvWeek, @NonNull TextView tvYear,
      @NonNull VerticalColumnarGraphView verticalColumnarGraph,
      @NonNull VerticalColumnarGraphView verticalColumnarGraphMonth,
      @NonNull VerticalColumnarGraphView verticalColumnarGraphWeek,
      @NonNull VerticalColumnarGraphView verticalColumnarGraphYear) {
    this.rootView = rootView;
    this.listHistory = listHistory;
    this.llStepAverage = llStepAverage;
    this.llStepDistance = llStepDistance;
    this.llStepMax = llStepMax;
    this.llStepPlan = llStepPlan;
    this.llStepTotal = llStepTotal;
    this.rlDay = rlDay;
    this.rlMonth = rlMonth;
    this.rlWeek = rlWeek;
    this.rlYear = rlYear;
    this.scrollView = scrollView;
    this.topLine = topLine;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvStepAverage = tvStepAverage;
    this.tvStepDistance = tvStepDistance;
    this.tvStepMax = tvStepMax;
    this.tvStepPlan = tvStepPlan;
    this.tvStepTotal = tvStepTotal;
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
    // Returns the object given to bind; after inflate this is the view created from fragment_step.
    return rootView;
  }

  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, and
    // nothing is attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, and that root is what bind needs; the parent is still used to create suitable layout
    // params. If attachToParent is true but parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStepBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it is exactly the id that failed
    // and the message below can name it.
    int id;
    // Labeled block used as an early exit: any null lookup breaks out of it, and the only return
    // is at its end, so reaching the code after the block always means a view was missing.
    missingId: {
      id = R.id.list_history;
      // The lookup searches the children of rootView, not rootView itself. The result is cast to
      // the local's type on assignment, so a view of another type under this id raises
      // ClassCastException here instead of breaking out.
      NoScrollListView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.ll_step_average;
      LinearLayout llStepAverage = ViewBindings.findChildViewById(rootView, id);
      if (llStepAverage == null) {
        break missingId;
      }

      id = R.id.ll_step_distance;
      LinearLayout llStepDistance = ViewBindings.findChildViewById(rootView, id);
      if (llStepDistance == null) {
        break missingId;
      }

      id = R.id.ll_step_max;
      LinearLayout llStepMax = ViewBindings.findChildViewById(rootView, id);
      if (llStepMax == null) {
        break missingId;
      }

      id = R.id.ll_step_plan;
      LinearLayout llStepPlan = ViewBindings.findChildViewById(rootView, id);
      if (llStepPlan == null) {
        break missingId;
      }

      id = R.id.ll_step_total;
      LinearLayout llStepTotal = ViewBindings.findChildViewById(rootView, id);
      if (llStepTotal == null) {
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
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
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

      id = R.id.tv_step_average;
      TextView tvStepAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvStepAverage == null) {
        break missingId;
      }

      id = R.id.tv_step_distance;
      TextView tvStepDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDistance == null) {
        break missingId;
      }

      id = R.id.tv_step_max;
      TextView tvStepMax = ViewBindings.findChildViewById(rootView, id);
      if (tvStepMax == null) {
        break missingId;
      }

      id = R.id.tv_step_plan;
      TextView tvStepPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvStepPlan == null) {
        break missingId;
      }

      id = R.id.tv_step_total;
      TextView tvStepTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTotal == null) {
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

      // The root is cast here, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException. Arguments must follow the constructor's parameter order exactly; many
      // share a type, so a swap would still compile and silently bind the wrong view.
      return new FragmentStepBinding((LinearLayout) rootView, listHistory, llStepAverage,
          llStepDistance, llStepMax, llStepPlan, llStepTotal, rlDay, rlMonth, rlWeek, rlYear,
          scrollView, topLine, tvDate, tvDay, tvMonth, tvStepAverage, tvStepDistance, tvStepMax,
          tvStepPlan, tvStepTotal, tvTime, tvWeek, tvYear, verticalColumnarGraph,
          verticalColumnarGraphMonth, verticalColumnarGraphWeek, verticalColumnarGraphYear);
    }
    // getResourceName turns the failed int id into its full resource name; for example, if only
    // tv_date is absent, id equals R.id.tv_date at this point and the message names tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
