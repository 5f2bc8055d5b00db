/*
 * Binds the views of a consumption screen into the fields of a ConsumptionFragment and routes
 * clicks on the four period tiles and the back area to its onViewClicked. The constructor looks up
 * every view by id in the given root view, assigns each to the fragment field and attaches click
 * listeners. It keeps its own references to the clickable views so that unbind can later detach
 * their listeners. unbind clears every fragment field it set and can run only once per binding.
 */
package com.ixtevia.motowatchlite.ui.consumption;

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

public class ConsumptionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, which also marks the binding as
   * cleared.
   */
  public ConsumptionFragment target;

  /**
   * The clickable views are kept here only so that unbind can remove their click listeners after
   * the fragment fields are already null.
   */
  public View dayView;

  public View weekView;

  public View monthView;

  public View yearView;

  public View backView;

  @UiThread
  public ConsumptionFragment_ViewBinding(final ConsumptionFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.verticalColumnarGraphView = Utils.findRequiredViewAsType(source, R.id.vertical_columnar_graph, "field 'verticalColumnarGraphView'", VerticalColumnarGraphView.class);
    target.verticalColumnarGraphWeekView = Utils.findRequiredViewAsType(source, R.id.vertical_columnar_graph_week, "field 'verticalColumnarGraphWeekView'", VerticalColumnarGraphView.class);
    target.verticalColumnarGraphMonthView = Utils.findRequiredViewAsType(source, R.id.vertical_columnar_graph_month, "field 'verticalColumnarGraphMonthView'", VerticalColumnarGraphView.class);
    target.verticalColumnarGraphYearView = Utils.findRequiredViewAsType(source, R.id.vertical_columnar_graph_year, "field 'verticalColumnarGraphYearView'", VerticalColumnarGraphView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mTvWeek'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    target.mScroller = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScroller'", ReboundScrollView.class);
    target.mListHistory = Utils.findRequiredViewAsType(source, R.id.list_history, "field 'mListHistory'", NoScrollListView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The divider line is bound as a plain View, with no type check, because it is only shown or
    // hidden.
    target.mLine = Utils.findRequiredView(source, R.id.top_line, "field 'mLine'");
    target.mTvConsumptionPlan = Utils.findRequiredViewAsType(source, R.id.tv_consumption_plan, "field 'mTvConsumptionPlan'", TextView.class);
    target.mLayoutDay = Utils.findRequiredViewAsType(source, R.id.ll_consumption_plan, "field 'mLayoutDay'", LinearLayout.class);
    target.mLayoutMax = Utils.findRequiredViewAsType(source, R.id.ll_consumption_max, "field 'mLayoutMax'", LinearLayout.class);
    target.mLayoutAverage = Utils.findRequiredViewAsType(source, R.id.ll_consumption_average, "field 'mLayoutAverage'", LinearLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvMax = Utils.findRequiredViewAsType(source, R.id.tv_consumption_max, "field 'mTvMax'", TextView.class);
    target.mTvAverage = Utils.findRequiredViewAsType(source, R.id.tv_consumption_average, "field 'mTvAverage'", TextView.class);
    // One lookup serves both the mRlDay field and the click handler, so the cast and the listener
    // act on the same view object; the week, month and year tiles follow the same steps.
    view = Utils.findRequiredView(source, R.id.rl_day, "field 'mRlDay' and method 'onViewClicked'");
    target.mRlDay = Utils.castView(view, R.id.rl_day, "field 'mRlDay'", RelativeLayout.class);
    dayView = view;
    // The ButterKnife debouncing listener drops a click that comes right after another, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_week, "field 'mRlWeek' and method 'onViewClicked'");
    target.mRlWeek = Utils.castView(view, R.id.rl_week, "field 'mRlWeek'", RelativeLayout.class);
    weekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_month, "field 'mRlMonth' and method 'onViewClicked'");
    target.mRlMonth = Utils.castView(view, R.id.rl_month, "field 'mRlMonth'", RelativeLayout.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_year, "field 'mRlYear' and method 'onViewClicked'");
    target.mRlYear = Utils.castView(view, R.id.rl_year, "field 'mRlYear'", RelativeLayout.class);
    yearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'mMenu'", DropdownButton.class);
    // The back area gets only a click handler and no fragment field, so its view is held only in
    // backView.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumptionFragment target = this.target;
    // A second unbind call finds target already null and throws instead of clearing the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so the binding no longer refers to the
    // fragment even while the fields below are being nulled.
    this.target = null;

    target.mTitle = null;
    target.verticalColumnarGraphView = null;
    target.verticalColumnarGraphWeekView = null;
    target.verticalColumnarGraphMonthView = null;
    target.verticalColumnarGraphYearView = null;
    target.mTvDay = null;
    target.mTvWeek = null;
    target.mTvMonth = null;
    target.mTvYear = null;
    target.mScroller = null;
    target.mListHistory = null;
    target.mTvTime = null;
    target.mLine = null;
    target.mTvConsumptionPlan = null;
    target.mLayoutDay = null;
    target.mLayoutMax = null;
    target.mLayoutAverage = null;
    target.mTvDate = null;
    target.mTvMax = null;
    target.mTvAverage = null;
    target.mRlDay = null;
    target.mRlWeek = null;
    target.mRlMonth = null;
    target.mRlYear = null;
    target.mMenu = null;

    // Each stored view loses its listener before it is dropped, so the fragment is no longer
    // referenced through the anonymous click handlers.
    dayView.setOnClickListener(null);
    dayView = null;
    weekView.setOnClickListener(null);
    weekView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    yearView.setOnClickListener(null);
    yearView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
