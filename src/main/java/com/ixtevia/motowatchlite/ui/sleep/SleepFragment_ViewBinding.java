/*
 * Connects a SleepFragment to the views of its inflated layout, and undoes that link later. The
 * constructor looks up each required view by id in the source view, casts it to the field's
 * declared type and assigns it to the fragment. It also gives the back button and the day, week,
 * month and year tabs click listeners, and all five forward to the fragment's onViewClicked. Those
 * five clickable views are kept in this object's own fields, so unbind can detach their listeners
 * after it has cleared every fragment field. unbind may run only once per binding.
 */
package com.ixtevia.motowatchlite.ui.sleep;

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
import com.ixtevia.motowatchlite.widget.PinChart;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;
import com.ixtevia.motowatchlite.widget.VerticalColumnarGraphView;

/**
 * Holds the bound fragment only between construction and unbind; a null target marks the binding
 * as already cleared.
 */
public class SleepFragment_ViewBinding implements Unbinder {
  public SleepFragment target;

  /**
   * The back button view, kept here so unbind can remove its click listener after the fragment's
   * own field has been set to null.
   */
  public View viewBack;

  /**
   * The day tab view; like the other tab fields, it exists only so unbind can detach the listener
   * set in the constructor.
   */
  public View viewDay;

  public View viewWeek;

  public View viewMonth;

  public View viewYear;

  @UiThread
  public SleepFragment_ViewBinding(final SleepFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched first as a plain View, so the same reference can serve the cast
    // field, the kept listener field and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.ll_back, "field 'mBack'", RelativeLayout.class);
    viewBack = view;
    // The debouncing listener ignores further clicks that arrive before the re-enable step posted
    // by the previous click has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures target, which is why unbind must detach it; the fragment tells the
        // five views apart by the id of v.
        target.onViewClicked(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.verticalColumnarGraphView = Utils.findRequiredViewAsType(source, R.id.vertical_columnar_graph, "field 'verticalColumnarGraphView'", VerticalColumnarGraphView.class);
    target.verticalColumnarGraphWeekView = Utils.findRequiredViewAsType(source, R.id.vertical_columnar_graph_week, "field 'verticalColumnarGraphWeekView'", VerticalColumnarGraphView.class);
    target.verticalColumnarGraphMonthView = Utils.findRequiredViewAsType(source, R.id.vertical_columnar_graph_month, "field 'verticalColumnarGraphMonthView'", VerticalColumnarGraphView.class);
    target.verticalColumnarGraphYearView = Utils.findRequiredViewAsType(source, R.id.vertical_columnar_graph_year, "field 'verticalColumnarGraphYearView'", VerticalColumnarGraphView.class);
    target.mPinChart = Utils.findRequiredViewAsType(source, R.id.pin_chart, "field 'mPinChart'", PinChart.class);
    target.mPinChartHistory = Utils.findRequiredViewAsType(source, R.id.pin_chart_history, "field 'mPinChartHistory'", PinChart.class);
    target.mTvDeepTime = Utils.findRequiredViewAsType(source, R.id.tv_deep_time, "field 'mTvDeepTime'", TextView.class);
    target.mTvShallowTime = Utils.findRequiredViewAsType(source, R.id.tv_shallow_time, "field 'mTvShallowTime'", TextView.class);
    target.mTvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_sleep_during, "field 'mTvTotalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_day, "field 'mRlDay' and method 'onViewClicked'");
    target.mRlDay = Utils.castView(view, R.id.rl_day, "field 'mRlDay'", RelativeLayout.class);
    viewDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_week, "field 'mRlWeek' and method 'onViewClicked'");
    target.mRlWeek = Utils.castView(view, R.id.rl_week, "field 'mRlWeek'", RelativeLayout.class);
    viewWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_month, "field 'mRlMonth' and method 'onViewClicked'");
    target.mRlMonth = Utils.castView(view, R.id.rl_month, "field 'mRlMonth'", RelativeLayout.class);
    viewMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_year, "field 'mRlYear' and method 'onViewClicked'");
    target.mRlYear = Utils.castView(view, R.id.rl_year, "field 'mRlYear'", RelativeLayout.class);
    viewYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mTvWeek'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    target.mTvRestTime = Utils.findRequiredViewAsType(source, R.id.tv_rest_time, "field 'mTvRestTime'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_sleep_plan, "field 'mTvSleepTime'", TextView.class);
    target.mTvLastSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_last_sleep_time, "field 'mTvLastSleepTime'", TextView.class);
    target.mTvSleepAverageTime = Utils.findRequiredViewAsType(source, R.id.tv_sleep_average_time, "field 'mTvSleepAverageTime'", TextView.class);
    target.mTvRightSleepTimes = Utils.findRequiredViewAsType(source, R.id.tv_sleep_right_time, "field 'mTvRightSleepTimes'", TextView.class);
    target.mListHistory = Utils.findRequiredViewAsType(source, R.id.list_history, "field 'mListHistory'", NoScrollListView.class);
    target.mScroller = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScroller'", ReboundScrollView.class);
    target.mLayoutDaySleep = Utils.findRequiredViewAsType(source, R.id.ll_day_sleep, "field 'mLayoutDaySleep'", LinearLayout.class);
    target.mLayoutDayTime = Utils.findRequiredViewAsType(source, R.id.ll_day_time, "field 'mLayoutDayTime'", LinearLayout.class);
    target.mLayoutOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'mLayoutOther'", LinearLayout.class);
    target.mLayoutDay = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'mLayoutDay'", LinearLayout.class);
    // mLineDay and mLine are bound as plain View, so no type check applies to them.
    target.mLineDay = Utils.findRequiredView(source, R.id.line_day, "field 'mLineDay'");
    target.mTvDuring = Utils.findRequiredViewAsType(source, R.id.tv_during, "field 'mTvDuring'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.top_line, "field 'mLine'");
    target.mLayoutDaySleepHistory = Utils.findRequiredViewAsType(source, R.id.ll_day_sleep_history, "field 'mLayoutDaySleepHistory'", LinearLayout.class);
    target.mTvRemTime = Utils.findRequiredViewAsType(source, R.id.tv_rem_time, "field 'mTvRemTime'", TextView.class);
    target.mTvRestTimeTime = Utils.findRequiredViewAsType(source, R.id.tv_rest_time_time, "field 'mTvRestTimeTime'", TextView.class);
    target.sporadicNapsLayout = Utils.findRequiredViewAsType(source, R.id.sporadic_naps_layout, "field 'sporadicNapsLayout'", LinearLayout.class);
    target.sporadicScrollListView = Utils.findRequiredViewAsType(source, R.id.list_sporadic_naps, "field 'sporadicScrollListView'", NoScrollListView.class);
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'mMenu'", DropdownButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied and cleared before any other work, so a second call finds null and throws
    // instead of clearing twice.
    SleepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the fragment's references to the view hierarchy; fragment code
    // that touches these fields afterwards gets a NullPointerException.
    target.mBack = null;
    target.mTitle = null;
    target.verticalColumnarGraphView = null;
    target.verticalColumnarGraphWeekView = null;
    target.verticalColumnarGraphMonthView = null;
    target.verticalColumnarGraphYearView = null;
    target.mPinChart = null;
    target.mPinChartHistory = null;
    target.mTvDeepTime = null;
    target.mTvShallowTime = null;
    target.mTvTotalTime = null;
    target.mRlDay = null;
    target.mRlWeek = null;
    target.mRlMonth = null;
    target.mRlYear = null;
    target.mTvDay = null;
    target.mTvWeek = null;
    target.mTvMonth = null;
    target.mTvYear = null;
    target.mTvRestTime = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvSleepTime = null;
    target.mTvLastSleepTime = null;
    target.mTvSleepAverageTime = null;
    target.mTvRightSleepTimes = null;
    target.mListHistory = null;
    target.mScroller = null;
    target.mLayoutDaySleep = null;
    target.mLayoutDayTime = null;
    target.mLayoutOther = null;
    target.mLayoutDay = null;
    target.mLineDay = null;
    target.mTvDuring = null;
    target.mLine = null;
    target.mLayoutDaySleepHistory = null;
    target.mTvRemTime = null;
    target.mTvRestTimeTime = null;
    target.sporadicNapsLayout = null;
    target.sporadicScrollListView = null;
    target.mMenu = null;

    // Listeners are removed from the kept views because each anonymous listener still holds the
    // fragment; these fields are non-null here because the constructor sets all five before it can
    // return.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDay.setOnClickListener(null);
    viewDay = null;
    viewWeek.setOnClickListener(null);
    viewWeek = null;
    viewMonth.setOnClickListener(null);
    viewMonth = null;
    viewYear.setOnClickListener(null);
    viewYear = null;
  }
}
