/*
 * Binds StepFragment's view fields to views found by id under the given root view. It also routes
 * clicks on the day, week, month, year and back views to the fragment's single onViewClicked
 * method. Each lookup throws if the view is missing or has another type, with the quoted
 * description in the message. The five clickable views are also kept in this class's own fields,
 * so unbind can detach their listeners. unbind may run only once per binding: it nulls every field
 * it set on the fragment and throws on a second call.
 */
package com.ixtevia.motowatchlite.ui.step;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.DropdownButton;
import com.ixtevia.motowatchlite.widget.NoScrollListView;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;
import com.ixtevia.motowatchlite.widget.VerticalColumnarGraphView;

public class StepFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it first, which is how a repeated unbind is detected.
   */
  public StepFragment target;

  /**
   * Held only so unbind can clear these listeners; the back view is kept only here, because no
   * fragment field is bound to it.
   */
  public View rlDayView;
  public View rlWeekView;
  public View rlMonthView;
  public View rlYearView;
  public View llBackView;
  @UiThread
  public StepFragment_ViewBinding(final StepFragment target, View source) {
    this.target = target;
    View view;
    target.verticalColumnarGraphView = Utils.findRequiredViewAsType(source, R.id.vertical_columnar_graph, "field 'verticalColumnarGraphView'", VerticalColumnarGraphView.class);
    target.verticalColumnarGraphWeekView = Utils.findRequiredViewAsType(source, R.id.vertical_columnar_graph_week, "field 'verticalColumnarGraphWeekView'", VerticalColumnarGraphView.class);
    target.verticalColumnarGraphMonthView = Utils.findRequiredViewAsType(source, R.id.vertical_columnar_graph_month, "field 'verticalColumnarGraphMonthView'", VerticalColumnarGraphView.class);
    target.verticalColumnarGraphYearView = Utils.findRequiredViewAsType(source, R.id.vertical_columnar_graph_year, "field 'verticalColumnarGraphYearView'", VerticalColumnarGraphView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mTvWeek'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    target.mTvStepPlan = Utils.findRequiredViewAsType(source, R.id.tv_step_plan, "field 'mTvStepPlan'", TextView.class);
    target.mTvStepDistance = Utils.findRequiredViewAsType(source, R.id.tv_step_distance, "field 'mTvStepDistance'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mListHistory = Utils.findRequiredViewAsType(source, R.id.list_history, "field 'mListHistory'", NoScrollListView.class);
    target.mScroller = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScroller'", ReboundScrollView.class);
    target.mLayoutStepPlan = Utils.findRequiredViewAsType(source, R.id.ll_step_plan, "field 'mLayoutStepPlan'", LinearLayout.class);
    target.mLayoutStepDistance = Utils.findRequiredViewAsType(source, R.id.ll_step_distance, "field 'mLayoutStepDistance'", LinearLayout.class);
    target.mLayoutTotal = Utils.findRequiredViewAsType(source, R.id.ll_step_total, "field 'mLayoutTotal'", LinearLayout.class);
    target.mLayoutStepMax = Utils.findRequiredViewAsType(source, R.id.ll_step_max, "field 'mLayoutStepMax'", LinearLayout.class);
    target.mLayoutStepAverage = Utils.findRequiredViewAsType(source, R.id.ll_step_average, "field 'mLayoutStepAverage'", LinearLayout.class);
    target.mTvStepTotal = Utils.findRequiredViewAsType(source, R.id.tv_step_total, "field 'mTvStepTotal'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvStepMax = Utils.findRequiredViewAsType(source, R.id.tv_step_max, "field 'mTvStepMax'", TextView.class);
    target.mTvStepAverage = Utils.findRequiredViewAsType(source, R.id.tv_step_average, "field 'mTvStepAverage'", TextView.class);
    // Looked up as a plain View, so no type check applies to this field.
    target.mLine = Utils.findRequiredView(source, R.id.top_line, "field 'mLine'");
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'mMenu'", DropdownButton.class);
    // Found and then cast in two steps because the same view is used both for the field and for
    // the click listener; the description names both for the error text.
    view = Utils.findRequiredView(source, R.id.rl_day, "field 'mRlDay' and method 'onViewClicked'");
    target.mRlDay = Utils.castView(view, R.id.rl_day, "field 'mRlDay'", RelativeLayout.class);
    rlDayView = view;
    // Butter Knife's debouncing listener ignores a click that follows another too quickly, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, so the fragment's one handler can tell the five sources apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_week, "field 'mRlWeek' and method 'onViewClicked'");
    target.mRlWeek = Utils.castView(view, R.id.rl_week, "field 'mRlWeek'", RelativeLayout.class);
    rlWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_month, "field 'mRlMonth' and method 'onViewClicked'");
    target.mRlMonth = Utils.castView(view, R.id.rl_month, "field 'mRlMonth'", RelativeLayout.class);
    rlMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field really is named mRYear; the description text uses that same name.
    view = Utils.findRequiredView(source, R.id.rl_year, "field 'mRYear' and method 'onViewClicked'");
    target.mRYear = Utils.castView(view, R.id.rl_year, "field 'mRYear'", RelativeLayout.class);
    rlYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a click binding: the view is found but assigned to no fragment field.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StepFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the fragment keeps no references to the
    // discarded view hierarchy.
    target.verticalColumnarGraphView = null;
    target.verticalColumnarGraphWeekView = null;
    target.verticalColumnarGraphMonthView = null;
    target.verticalColumnarGraphYearView = null;
    target.mTitle = null;
    target.mTvDay = null;
    target.mTvWeek = null;
    target.mTvMonth = null;
    target.mTvYear = null;
    target.mTvStepPlan = null;
    target.mTvStepDistance = null;
    target.mTvTime = null;
    target.mListHistory = null;
    target.mScroller = null;
    target.mLayoutStepPlan = null;
    target.mLayoutStepDistance = null;
    target.mLayoutTotal = null;
    target.mLayoutStepMax = null;
    target.mLayoutStepAverage = null;
    target.mTvStepTotal = null;
    target.mTvDate = null;
    target.mTvStepMax = null;
    target.mTvStepAverage = null;
    target.mLine = null;
    target.mMenu = null;
    target.mRlDay = null;
    target.mRlWeek = null;
    target.mRlMonth = null;
    target.mRYear = null;

    // The anonymous listeners capture target, so they are removed to stop these views from keeping
    // the fragment reachable; each view field is then dropped.
    rlDayView.setOnClickListener(null);
    rlDayView = null;
    rlWeekView.setOnClickListener(null);
    rlWeekView = null;
    rlMonthView.setOnClickListener(null);
    rlMonthView = null;
    rlYearView.setOnClickListener(null);
    rlYearView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
