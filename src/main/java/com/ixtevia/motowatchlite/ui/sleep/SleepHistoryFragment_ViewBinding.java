/*
 * Wires a SleepHistoryFragment to the views of its inflated layout. The constructor looks up each
 * view by resource id, casts it to the type of the matching fragment field and stores it there. It
 * also gives the back control a debounced click listener that forwards to the fragment's
 * onViewClicked. unbind reverses all of this by nulling every bound field and detaching that
 * listener, and it may run only once per binding.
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
import com.ixtevia.motowatchlite.widget.NoScrollListView;
import com.ixtevia.motowatchlite.widget.PinChart;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;
import com.ixtevia.motowatchlite.widget.VerticalColumnarGraphView;

public class SleepHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set in the constructor and cleared by unbind, where a null
   * value marks the binding as already released.
   */
  public SleepHistoryFragment target;

  /**
   * Keeps the back view so unbind can remove its click listener after the fragment's own mBack
   * field has been nulled.
   */
  public View backView;

  /**
   * Must run on the main thread, after source holds the inflated layout; any id below that is
   * missing, or whose view is of another type, makes the Butter Knife lookup throw and names the
   * field in the message.
   */
  @UiThread
  public SleepHistoryFragment_ViewBinding(final SleepHistoryFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message if R.id.ll_back is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mBack' and method 'onViewClicked'");
    // The same view is cast to RelativeLayout for the field, so the layout must declare ll_back as
    // a RelativeLayout or a subclass of it.
    target.mBack = Utils.castView(view, R.id.ll_back, "field 'mBack'", RelativeLayout.class);
    backView = view;
    // The Butter Knife debouncing listener drops further taps that arrive before the main thread
    // re-enables it, so a quick double tap on back reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the tapped view on so onViewClicked can tell which control fired by its id.
        target.onViewClicked(clickedView);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mLayoutTitleChoose = Utils.findRequiredViewAsType(source, R.id.ll_title_choose, "field 'mLayoutTitleChoose'", LinearLayout.class);
    // The day, week, month and year graphs are four separate views of the same class, each bound
    // to its own id.
    target.verticalColumnarGraphView = Utils.findRequiredViewAsType(source, R.id.vertical_columnar_graph, "field 'verticalColumnarGraphView'", VerticalColumnarGraphView.class);
    target.verticalColumnarGraphWeekView = Utils.findRequiredViewAsType(source, R.id.vertical_columnar_graph_week, "field 'verticalColumnarGraphWeekView'", VerticalColumnarGraphView.class);
    target.verticalColumnarGraphMonthView = Utils.findRequiredViewAsType(source, R.id.vertical_columnar_graph_month, "field 'verticalColumnarGraphMonthView'", VerticalColumnarGraphView.class);
    target.verticalColumnarGraphYearView = Utils.findRequiredViewAsType(source, R.id.vertical_columnar_graph_year, "field 'verticalColumnarGraphYearView'", VerticalColumnarGraphView.class);
    target.mPinChart = Utils.findRequiredViewAsType(source, R.id.pin_chart, "field 'mPinChart'", PinChart.class);
    target.mTvDeepTime = Utils.findRequiredViewAsType(source, R.id.tv_deep_time, "field 'mTvDeepTime'", TextView.class);
    target.mTvShallowTime = Utils.findRequiredViewAsType(source, R.id.tv_shallow_time, "field 'mTvShallowTime'", TextView.class);
    target.mTvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_sleep_during, "field 'mTvTotalTime'", TextView.class);
    target.mRlDay = Utils.findRequiredViewAsType(source, R.id.rl_day, "field 'mRlDay'", RelativeLayout.class);
    target.mRlWeek = Utils.findRequiredViewAsType(source, R.id.rl_week, "field 'mRlWeek'", RelativeLayout.class);
    target.mRlMonth = Utils.findRequiredViewAsType(source, R.id.rl_month, "field 'mRlMonth'", RelativeLayout.class);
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
    // Plain View lookup with no cast, so these divider views may be of any widget type in the
    // layout.
    target.mLineDay = Utils.findRequiredView(source, R.id.line_day, "field 'mLineDay'");
    target.mTvDuring = Utils.findRequiredViewAsType(source, R.id.tv_during, "field 'mTvDuring'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.top_line, "field 'mLine'");
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'mBottomLine'");
    target.mTvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'mTvHistory'", TextView.class);
    target.mLayoutDaySleepHistory = Utils.findRequiredViewAsType(source, R.id.ll_day_sleep_history, "field 'mLayoutDaySleepHistory'", LinearLayout.class);
    target.mPinChartHistory = Utils.findRequiredViewAsType(source, R.id.pin_chart_history, "field 'mPinChartHistory'", PinChart.class);
    target.mTvRemTime = Utils.findRequiredViewAsType(source, R.id.tv_rem_time, "field 'mTvRemTime'", TextView.class);
    // Field and id names are kept exactly as the layout and fragment declare them; renaming either
    // side breaks the binding.
    target.mTvRestTimtTime = Utils.findRequiredViewAsType(source, R.id.tv_rest_time_time, "field 'mTvRestTimtTime'", TextView.class);
    target.sporadicNapsLayout = Utils.findRequiredViewAsType(source, R.id.sporadic_naps_layout, "field 'sporadicNapsLayout'", LinearLayout.class);
    // Last lookup; once the constructor returns, every listed field of the fragment holds a
    // non-null view.
    target.sporadicScrollListView = Utils.findRequiredViewAsType(source, R.id.list_sporadic_naps, "field 'sporadicScrollListView'", NoScrollListView.class);
  }

  /**
   * Subclasses that override this must call super so the fields and listener are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    SleepHistoryFragment target = this.target;
    // Guards against a second call, since the fields would already be null and backView could no
    // longer be reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding is marked released even if a later step throws.
    this.target = null;

    // Nulling each field stops the fragment from keeping views alive after they are destroyed;
    // code that reads them afterwards sees null.
    target.mBack = null;
    target.mTitle = null;
    target.mLayoutTitleChoose = null;
    target.verticalColumnarGraphView = null;
    target.verticalColumnarGraphWeekView = null;
    target.verticalColumnarGraphMonthView = null;
    target.verticalColumnarGraphYearView = null;
    target.mPinChart = null;
    target.mTvDeepTime = null;
    target.mTvShallowTime = null;
    target.mTvTotalTime = null;
    target.mRlDay = null;
    target.mRlWeek = null;
    target.mRlMonth = null;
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
    target.mBottomLine = null;
    target.mTvHistory = null;
    target.mLayoutDaySleepHistory = null;
    target.mPinChartHistory = null;
    target.mTvRemTime = null;
    target.mTvRestTimtTime = null;
    target.sporadicNapsLayout = null;
    target.sporadicScrollListView = null;

    // Removes the anonymous listener, which captures the fragment, so the view no longer holds a
    // reference to it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
