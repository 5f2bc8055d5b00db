/*
 * Connects a WatchSportHistoryFragment to its layout: the constructor finds each view by id,
 * stores it in the fragment's fields, and routes clicks on the day, week, month and year tabs and
 * the back area to the fragment's onViewClicked. unbind undoes this by nulling those fields and
 * removing the click listeners. The constructor runs once per source view, and unbind may run only
 * once after it; a second call throws.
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
import com.ixtevia.motowatchlite.widget.DropdownButton;
import com.ixtevia.motowatchlite.widget.NoScrollListView;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;
import com.ixtevia.motowatchlite.widget.VerticalColumnarGraphView;

public class WatchSportHistoryFragment_ViewBinding implements Unbinder {
   /**
    * Cleared by unbind; a null target marks the bindings as already released.
    */
   public WatchSportHistoryFragment target;

   /**
    * The clickable views are kept here as well so unbind can remove their listeners; the back view
    * is kept only here, as no fragment field receives it.
    */
   public View viewRlDay;

   public View viewRlWeek;

   public View viewRlMonth;

   public View viewRlYear;

   public View viewLlBack;

   /**
    * Marked to run on the main thread; source is the root of the fragment's inflated layout.
    */
   @UiThread
   public WatchSportHistoryFragment_ViewBinding(final WatchSportHistoryFragment target, View source) {
      this.target = target;

      View view;
      // Each lookup throws IllegalStateException when the id is missing or the view has another
      // type; the quoted text names the field in that message.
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
      target.mTvDuring = Utils.findRequiredViewAsType(source, R.id.tv_running_time, "field 'mTvDuring'", TextView.class);
      target.mTvCosum = Utils.findRequiredViewAsType(source, R.id.tv_sport_comsu, "field 'mTvCosum'", TextView.class);
      target.mTvStep = Utils.findRequiredViewAsType(source, R.id.tv_sport_step, "field 'mTvStep'", TextView.class);
      target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_sport_total, "field 'mTvTotal'", TextView.class);
      target.mTvMax = Utils.findRequiredViewAsType(source, R.id.tv_sport_max, "field 'mTvMax'", TextView.class);
      target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
      target.mTvTiming = Utils.findRequiredViewAsType(source, R.id.tv_timing, "field 'mTvTiming'", TextView.class);
      target.mTvTotaling = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotaling'", TextView.class);
      target.mTvMaxing = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'mTvMaxing'", TextView.class);
      target.mLayoutSportTotal = Utils.findRequiredViewAsType(source, R.id.ll_sport_total, "field 'mLayoutSportTotal'", LinearLayout.class);
      target.mLayoutSPortMax = Utils.findRequiredViewAsType(source, R.id.ll_sport_max, "field 'mLayoutSPortMax'", LinearLayout.class);
      target.mLayoutSPortPlan = Utils.findRequiredViewAsType(source, R.id.ll_sport_plan, "field 'mLayoutSPortPlan'", LinearLayout.class);
      target.mLayoutSportCosum = Utils.findRequiredViewAsType(source, R.id.ll_sport_comsu, "field 'mLayoutSportCosum'", LinearLayout.class);
      target.mLayoutSportStep = Utils.findRequiredViewAsType(source, R.id.ll_sport_step, "field 'mLayoutSportStep'", LinearLayout.class);
      // Plain view lookup with no cast, so any view type is accepted for this field.
      target.mLine = Utils.findRequiredView(source, R.id.top_line, "field 'mLine'");
      target.mMenu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'mMenu'", DropdownButton.class);
      // Found as a plain view first so the same object can be cast into the field and also receive
      // the listener.
      view = Utils.findRequiredView(source, R.id.rl_day, "field 'mRlDay' and method 'onViewClicked'");
      target.mRlDay = Utils.castView(view, R.id.rl_day, "field 'mRlDay'", RelativeLayout.class);
      viewRlDay = view;
      // The debouncing listener ignores further clicks, on any debounced view, until the main
      // thread has run the re-enable step posted after the first, so a burst of taps calls
      // onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            // All five listeners forward to the same method, passing the view that was clicked.
            target.onViewClicked(clickedView);
         }
      });
      view = Utils.findRequiredView(source, R.id.rl_week, "field 'mRlWeek' and method 'onViewClicked'");
      target.mRlWeek = Utils.castView(view, R.id.rl_week, "field 'mRlWeek'", RelativeLayout.class);
      viewRlWeek = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
         }
      });
      view = Utils.findRequiredView(source, R.id.rl_month, "field 'mRlMonth' and method 'onViewClicked'");
      target.mRlMonth = Utils.castView(view, R.id.rl_month, "field 'mRlMonth'", RelativeLayout.class);
      viewRlMonth = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
         }
      });
      view = Utils.findRequiredView(source, R.id.rl_year, "field 'mRlYear' and method 'onViewClicked'");
      target.mRlYear = Utils.castView(view, R.id.rl_year, "field 'mRlYear'", RelativeLayout.class);
      viewRlYear = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
         }
      });
      // The back area is bound only for its click; the description text names the method, not a
      // field.
      view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
      viewLlBack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      // Copied to a local before the field is cleared, so the fragment's fields can still be
      // reached below.
      WatchSportHistoryFragment target = this.target;
      // A second unbind fails here with IllegalStateException instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleared before the fields so any later call reaches the check above.
      this.target = null;

      // Nulling the fields drops the fragment's references to the layout's views; fragment code
      // must not read them after unbind.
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
      target.mTvCosum = null;
      target.mTvStep = null;
      target.mTvTotal = null;
      target.mTvMax = null;
      target.mTvTime = null;
      target.mTvTiming = null;
      target.mTvTotaling = null;
      target.mTvMaxing = null;
      target.mLayoutSportTotal = null;
      target.mLayoutSPortMax = null;
      target.mLayoutSPortPlan = null;
      target.mLayoutSportCosum = null;
      target.mLayoutSportStep = null;
      target.mLine = null;
      target.mMenu = null;
      target.mRlDay = null;
      target.mRlWeek = null;
      target.mRlMonth = null;
      target.mRlYear = null;

      // Listeners are removed before the stored views are dropped, so the views no longer reach
      // the fragment through their click handlers.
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
