/*
 * Connects a StressFragment to its inflated layout. The constructor looks up every view the
 * fragment uses by id, stores each in the matching fragment field, and wires the back button and
 * the four range tabs to onViewClicked. The five clickable views are also kept in this object's
 * own fields, so unbind can still remove their listeners after the fragment's fields are cleared.
 * unbind may run only once after construction, and a second call throws.
 */
package com.ixtevia.motowatchlite.ui.stress;

import android.view.View;
import android.widget.ProgressBar;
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
import com.ixtevia.motowatchlite.widget.VerticalColumnarGraphView;

public class StressFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind; null means the bindings have
     * already been released.
     */
    public StressFragment target;

    /**
     * The clickable views are kept here because unbind nulls the fragment's fields but still needs
     * these views to detach their listeners.
     */
    public View backView;
    public View dayTabView;
    public View weekTabView;
    public View monthTabView;
    public View yearTabView;

    @UiThread
    public StressFragment_ViewBinding(final StressFragment target, View source) {
        this.target = target;

        View view;
        // The required lookups throw an exception naming the field when the id is missing or the
        // view has another type. A layout change therefore fails at bind time instead of leaving a
        // null field.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mListHistory = Utils.findRequiredViewAsType(source, R.id.list_history, "field 'mListHistory'", NoScrollListView.class);
        target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
        target.mTvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mTvWeek'", TextView.class);
        target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
        target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
        // Clickable views are fetched first as a plain View, so the same object can both be cast
        // into the fragment field and receive the click listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.ll_back, "field 'mBack'", RelativeLayout.class);
        backView = view;
        // The debouncing listener ignores further taps until the current one has been handled on
        // the main thread, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All five listeners call the same onViewClicked, which tells them apart by view
                // id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_day, "field 'mRlDay' and method 'onViewClicked'");
        target.mRlDay = Utils.castView(view, R.id.rl_day, "field 'mRlDay'", RelativeLayout.class);
        dayTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_week, "field 'mRlWeek' and method 'onViewClicked'");
        target.mRlWeek = Utils.castView(view, R.id.rl_week, "field 'mRlWeek'", RelativeLayout.class);
        weekTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_month, "field 'mRlMonth' and method 'onViewClicked'");
        target.mRlMonth = Utils.castView(view, R.id.rl_month, "field 'mRlMonth'", RelativeLayout.class);
        monthTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_year, "field 'mRlYear' and method 'onViewClicked'");
        target.mRlYear = Utils.castView(view, R.id.rl_year, "field 'mRlYear'", RelativeLayout.class);
        yearTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The four graphs are bound separately because showRange toggles their visibility one by
        // one.
        target.graphDayView = Utils.findRequiredViewAsType(source, R.id.vertical_columnar_graph, "field 'graphDayView'", VerticalColumnarGraphView.class);
        target.graphWeekView = Utils.findRequiredViewAsType(source, R.id.vertical_columnar_graph_week, "field 'graphWeekView'", VerticalColumnarGraphView.class);
        target.graphMonthView = Utils.findRequiredViewAsType(source, R.id.vertical_columnar_graph_month, "field 'graphMonthView'", VerticalColumnarGraphView.class);
        target.graphYearView = Utils.findRequiredViewAsType(source, R.id.vertical_columnar_graph_year, "field 'graphYearView'", VerticalColumnarGraphView.class);
        target.mTvAverAageValue = Utils.findRequiredViewAsType(source, R.id.average_value, "field 'mTvAverAageValue'", TextView.class);
        target.mTvMinMumValue = Utils.findRequiredViewAsType(source, R.id.minimum_value, "field 'mTvMinMumValue'", TextView.class);
        target.mTvMaxMumValue = Utils.findRequiredViewAsType(source, R.id.tv_maximum_value, "field 'mTvMaxMumValue'", TextView.class);
        target.mTvStressHigh = Utils.findRequiredViewAsType(source, R.id.tv_stress_high_progress, "field 'mTvStressHigh'", TextView.class);
        target.mProgressStressHigh = Utils.findRequiredViewAsType(source, R.id.progressbar_stress_high, "field 'mProgressStressHigh'", ProgressBar.class);
        target.mTvStressMed = Utils.findRequiredViewAsType(source, R.id.tv_stress_med_progress, "field 'mTvStressMed'", TextView.class);
        target.mProgressStressMed = Utils.findRequiredViewAsType(source, R.id.progressbar_stress_med, "field 'mProgressStressMed'", ProgressBar.class);
        target.mTvStressNormal = Utils.findRequiredViewAsType(source, R.id.tv_stress_normal_progress, "field 'mTvStressNormal'", TextView.class);
        target.mProgressStressNormal = Utils.findRequiredViewAsType(source, R.id.progressbar_stress_normal, "field 'mProgressStressNormal'", ProgressBar.class);
        target.mTvStressRelax = Utils.findRequiredViewAsType(source, R.id.tv_stress_relax_progress, "field 'mTvStressRelax'", TextView.class);
        target.mProgressStressRelax = Utils.findRequiredViewAsType(source, R.id.progressbar_stress_relax, "field 'mProgressStressRelax'", ProgressBar.class);
        target.mMenu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'mMenu'", DropdownButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local before the field is cleared, so the rest of the method can
        // still reach the fragment.
        StressFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any fragment code that touches these view fields sees null, so it must not
        // run once bindings are released.
        target.mTitle = null;
        target.mListHistory = null;
        target.mTvDay = null;
        target.mTvWeek = null;
        target.mTvMonth = null;
        target.mTvYear = null;
        target.mBack = null;
        target.mRlDay = null;
        target.mRlWeek = null;
        target.mRlMonth = null;
        target.mRlYear = null;
        target.graphDayView = null;
        target.graphWeekView = null;
        target.graphMonthView = null;
        target.graphYearView = null;
        target.mTvAverAageValue = null;
        target.mTvMinMumValue = null;
        target.mTvMaxMumValue = null;
        target.mTvStressHigh = null;
        target.mProgressStressHigh = null;
        target.mTvStressMed = null;
        target.mProgressStressMed = null;
        target.mTvStressNormal = null;
        target.mProgressStressNormal = null;
        target.mTvStressRelax = null;
        target.mProgressStressRelax = null;
        target.mMenu = null;

        // Each listener reaches the fragment through target, so listeners are removed from every
        // kept view before that view reference is dropped.
        backView.setOnClickListener(null);
        backView = null;
        dayTabView.setOnClickListener(null);
        dayTabView = null;
        weekTabView.setOnClickListener(null);
        weekTabView = null;
        monthTabView.setOnClickListener(null);
        monthTabView = null;
        yearTabView.setOnClickListener(null);
        yearTabView = null;
    }
}
