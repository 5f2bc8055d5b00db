/*
 * Connects the sport history fragment to its layout. The constructor looks up each required view
 * in the source hierarchy, stores it in the fragment's fields, and attaches debounced click
 * listeners to the day, week, month, year and back views, all of which forward to the fragment's
 * onViewClicked. The views that carry listeners are also kept in this object's own fields so
 * unbind can detach them later. unbind may be called at most once after construction; it clears
 * the fragment's view fields and every listener the constructor set.
 */
package com.ixtevia.motowatchlite.ui.sport;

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
import com.ixtevia.motowatchlite.widget.NoScrollListView;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;
import com.ixtevia.motowatchlite.widget.VerticalColumnarGraphView;

public class SportHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets this to null, which is how a second unbind call is detected
   * and rejected.
   */
  public SportHistoryFragment target;

  /**
   * Holds the day tab view only so unbind can remove its click listener; the other view fields
   * below exist for the same reason.
   */
  public View viewRlDay;

  public View viewRlWeek;

  public View viewRlMonth;

  public View viewRlYear;

  /**
   * The back control has no matching fragment field, so this reference is the only way unbind can
   * reach it to clear its listener.
   */
  public View viewLlBack;

  /**
   * Must run on the UI thread. Each lookup throws IllegalStateException, quoting its description
   * string, if the id is absent from source. The typed lookups also throw if the view is not of
   * the expected class. A layout change therefore fails here rather than as a later null or cast
   * error.
   */
  @UiThread
  public SportHistoryFragment_ViewBinding(final SportHistoryFragment target, View source) {
    this.target = target;

    // Reused for each clickable view so it can be cast into a field, remembered for unbind, and
    // given a listener in turn.
    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // Four separate graph views are bound, one field per layout id, and each is type-checked
    // against VerticalColumnarGraphView.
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
    target.mTvDuring = Utils.findRequiredViewAsType(source, R.id.tv_running_time, "field 'mTvDuring'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_sport_distance, "field 'mTvDistance'", TextView.class);
    target.mTvConsumption = Utils.findRequiredViewAsType(source, R.id.tv_sport_consumption, "field 'mTvConsumption'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_sport_total, "field 'mTvTotal'", TextView.class);
    target.mTvMax = Utils.findRequiredViewAsType(source, R.id.tv_sport_max, "field 'mTvMax'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTiming = Utils.findRequiredViewAsType(source, R.id.tv_timing, "field 'mTvTiming'", TextView.class);
    target.mTvTotaling = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotaling'", TextView.class);
    target.mTvMaxing = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'mTvMaxing'", TextView.class);
    target.mTvConsumptioning = Utils.findRequiredViewAsType(source, R.id.tv_consumptioning, "field 'mTvConsumptioning'", TextView.class);
    target.mLayoutSportTotal = Utils.findRequiredViewAsType(source, R.id.ll_sport_total, "field 'mLayoutSportTotal'", LinearLayout.class);
    target.mLayoutSPortMax = Utils.findRequiredViewAsType(source, R.id.ll_sport_max, "field 'mLayoutSPortMax'", LinearLayout.class);
    target.mLayoutSPortPlan = Utils.findRequiredViewAsType(source, R.id.ll_sport_plan, "field 'mLayoutSPortPlan'", LinearLayout.class);
    target.mLayoutSportDistance = Utils.findRequiredViewAsType(source, R.id.ll_sport_distance, "field 'mLayoutSportDistance'", LinearLayout.class);
    target.mLayoutSportConsumption = Utils.findRequiredViewAsType(source, R.id.ll_sport_consumption, "field 'mLayoutSportConsumption'", LinearLayout.class);
    // top_line is kept as a plain View, so no type check is done on it.
    target.mLine = Utils.findRequiredView(source, R.id.top_line, "field 'mLine'");
    // The day, week, month and year tabs each follow the same three steps: cast into the fragment
    // field, remember the view for unbind, then attach a listener.
    view = Utils.findRequiredView(source, R.id.rl_day, "field 'mRlDay' and method 'onViewClicked'");
    target.mRlDay = Utils.castView(view, R.id.rl_day, "field 'mRlDay'", RelativeLayout.class);
    viewRlDay = view;
    // After a click, the debouncing listener ignores taps on any debounced view until the
    // re-enable it posts to the main thread has run. All five listeners call the same
    // onViewClicked with the tapped view, so any per-tab behavior depends on how that method
    // treats v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_week, "field 'mRlWeek' and method 'onViewClicked'");
    target.mRlWeek = Utils.castView(view, R.id.rl_week, "field 'mRlWeek'", RelativeLayout.class);
    viewRlWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_month, "field 'mRlMonth' and method 'onViewClicked'");
    target.mRlMonth = Utils.castView(view, R.id.rl_month, "field 'mRlMonth'", RelativeLayout.class);
    viewRlMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_year, "field 'mRlYear' and method 'onViewClicked'");
    target.mRlYear = Utils.castView(view, R.id.rl_year, "field 'mRlYear'", RelativeLayout.class);
    viewRlYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back control is looked up without a cast because the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses overriding this must call super. The target is copied to a local and the field
   * nulled first, so a second call throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SportHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's references lets the view hierarchy be collected while the fragment
    // object lives on. Fragment code running after unbind must expect these fields to be null.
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
    target.mTvDuring = null;
    target.mTvDistance = null;
    target.mTvConsumption = null;
    target.mTvTotal = null;
    target.mTvMax = null;
    target.mTvTime = null;
    target.mTvTiming = null;
    target.mTvTotaling = null;
    target.mTvMaxing = null;
    target.mTvConsumptioning = null;
    target.mLayoutSportTotal = null;
    target.mLayoutSPortMax = null;
    target.mLayoutSPortPlan = null;
    target.mLayoutSportDistance = null;
    target.mLayoutSportConsumption = null;
    target.mLine = null;
    target.mRlDay = null;
    target.mRlWeek = null;
    target.mRlMonth = null;
    target.mRlYear = null;

    // Each anonymous listener holds the fragment, so removing the listeners breaks that link from
    // the views before the references here are dropped.
    viewRlDay.setOnClickListener(null);
    viewRlDay = null;
    viewRlWeek.setOnClickListener(null);
    viewRlWeek = null;
    viewRlMonth.setOnClickListener(null);
    viewRlMonth = null;
    viewRlYear.setOnClickListener(null);
    viewRlYear = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
