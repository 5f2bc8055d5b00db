/*
 * Wires OxygenFragment's view fields to views looked up by id in the inflated layout, and routes
 * clicks on the back button and the four period tabs to fragment.onViewClicked under ButterKnife's
 * Unbinder contract. The Utils.findRequired… lookups throw when a view is missing or has the wrong
 * type, and the quoted field names go into that error message. The five clickable views are kept
 * in fields so that unbind can remove their listeners. unbind nulls every bound view field and may
 * run only once; a second call throws IllegalStateException.
 */
package com.ixtevia.motowatchlite.ui.oxygen;

import android.view.View;
import android.widget.ImageView;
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
import com.ixtevia.motowatchlite.widget.OxygenLineView;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;

public class OxygenFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; that null is how a second unbind is detected.
     */
    public OxygenFragment target;

    /**
     * Only views that received a click listener are kept, so that unbind can detach them; views
     * bound without listeners are not stored.
     */
    public View backView;
    public View dayView;
    public View weekView;
    public View monthView;
    public View yearView;

    /**
     * Must run on the UI thread. Every lookup happens here, so a layout without one of these ids
     * fails at bind time rather than at first use.
     */
    @UiThread
    public OxygenFragment_ViewBinding(final OxygenFragment fragment, View source) {
        this.target = fragment;

        fragment.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        fragment.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
        fragment.mTvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mTvWeek'", TextView.class);
        fragment.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
        fragment.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
        // The lookup and the cast are separate steps because the same view is both stored in the
        // field and given a listener; castView throws if the view is not a RelativeLayout.
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'mBack' and method 'onViewClicked'");
        fragment.mBack = Utils.castView(view, R.id.ll_back, "field 'mBack'", RelativeLayout.class);
        backView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives straight after
        // another one it handled, so two quick taps on different tabs produce one onViewClicked
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_day, "field 'mRlDay' and method 'onViewClicked'");
        fragment.mRlDay = Utils.castView(view, R.id.rl_day, "field 'mRlDay'", RelativeLayout.class);
        dayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_week, "field 'mRlWeek' and method 'onViewClicked'");
        fragment.mRlWeek = Utils.castView(view, R.id.rl_week, "field 'mRlWeek'", RelativeLayout.class);
        weekView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_month, "field 'mRlMonth' and method 'onViewClicked'");
        fragment.mRlMonth = Utils.castView(view, R.id.rl_month, "field 'mRlMonth'", RelativeLayout.class);
        monthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_year, "field 'mRlYear' and method 'onViewClicked'");
        fragment.mRlYear = Utils.castView(view, R.id.rl_year, "field 'mRlYear'", RelativeLayout.class);
        yearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });

        fragment.mLineView = Utils.findRequiredViewAsType(source, R.id.oxygenlineView, "field 'mLineView'", OxygenLineView.class);
        fragment.mListHistory = Utils.findRequiredViewAsType(source, R.id.list_history, "field 'mListHistory'", NoScrollListView.class);
        fragment.mTvMaxOxygen = Utils.findRequiredViewAsType(source, R.id.tv_max_oxygen, "field 'mTvMaxOxygen'", TextView.class);
        fragment.mTvMinOxygen = Utils.findRequiredViewAsType(source, R.id.tv_min_oxygen, "field 'mTvMinOxygen'", TextView.class);
        fragment.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_during, "field 'mTvTitle'", TextView.class);
        fragment.mScroller = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScroller'", ReboundScrollView.class);
        // mLine is declared as a plain View, so no type cast is needed.
        fragment.mLine=Utils.findRequiredView(source, R.id.top_line, "field 'mLine'");
        fragment.mIvWarn=Utils.findRequiredViewAsType(source, R.id.iv_warn, "field 'mIvWarn'", ImageView.class);
        fragment.mMenu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'mMenu'", DropdownButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OxygenFragment fragment = this.target;
        // Fails fast on a second unbind instead of clearing fields twice.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are cleared; the presenter, cached chart lists, extremes and period
        // stay on the fragment.
        fragment.mTitle = null;
        fragment.mTvDay = null;
        fragment.mTvWeek = null;
        fragment.mTvMonth = null;
        fragment.mTvYear = null;
        fragment.mBack = null;
        fragment.mRlDay = null;
        fragment.mRlWeek = null;
        fragment.mRlMonth = null;
        fragment.mRlYear = null;
        fragment.mLineView = null;
        fragment.mListHistory = null;
        fragment.mTvMaxOxygen = null;
        fragment.mTvMinOxygen = null;
        fragment.mTvTitle = null;
        fragment.mScroller = null;
        fragment.mLine=null;
        fragment.mIvWarn=null;
        fragment.mMenu = null;
        // Removing the listeners drops the anonymous classes that reference the fragment, so the
        // views no longer keep it reachable.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.dayView.setOnClickListener(null);
        this.dayView = null;
        this.weekView.setOnClickListener(null);
        this.weekView = null;
        this.monthView.setOnClickListener(null);
        this.monthView = null;
        this.yearView.setOnClickListener(null);
        this.yearView = null;
    }
}
