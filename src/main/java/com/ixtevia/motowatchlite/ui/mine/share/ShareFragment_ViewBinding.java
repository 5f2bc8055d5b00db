/*
 * Binds the views of a ShareFragment's layout to its fields and routes six click targets to its
 * onViewClicked, then undoes both on unbind. The constructor looks up every view in the given
 * source view. It stores three single views and three row layouts in the fragment, and keeps its
 * own reference to each clicked view. unbind may be called only once, after the constructor; it
 * nulls the fragment fields and detaches each listener through those kept references.
 */
package com.ixtevia.motowatchlite.ui.mine.share;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class ShareFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    public ShareFragment target;

    /**
     * Clicked views are kept here rather than read back from the fragment because two of them
     * (ll_google_fit and ll_back) have no fragment field, and unbind needs all six to remove their
     * listeners.
     */
    public View viewBtClean;

    public View viewDataUser;

    public View viewDataSport;

    public View viewDataHealth;

    public View viewGoogleFit;

    public View viewBack;

    /**
     * Must run on the main thread. Each findRequired lookup throws if the id is absent from
     * source, with the quoted description in the message, so a layout missing any of these ids
     * fails here rather than later with a null field.
     */
    @UiThread
    public ShareFragment_ViewBinding(final ShareFragment target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mTvGoogleFit = Utils.findRequiredViewAsType(source, R.id.tv_google_fit_bind, "field 'mTvGoogleFit'", TextView.class);
        target.mSwitchUserApp = Utils.findRequiredViewAsType(source, R.id.switch_user_app, "field 'mSwitchUserApp'", Switch.class);
        view = Utils.findRequiredView(source, R.id.bt_clean, "field 'mBtClean' and method 'onViewClicked'");
        target.mBtClean = Utils.castView(view, R.id.bt_clean, "field 'mBtClean'", Button.class);
        viewBtClean = view;
        // Every listener forwards the clicked view itself, so one fragment method serves all six
        // targets; the debouncing base class filters repeated taps before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_data_user, "field 'll_data_user' and method 'onViewClicked'");
        target.ll_data_user = Utils.castView(view, R.id.ll_data_user, "field 'll_data_user'", LinearLayout.class);
        viewDataUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_data_sport, "field 'll_data_sport' and method 'onViewClicked'");
        target.ll_data_sport = Utils.castView(view, R.id.ll_data_sport, "field 'll_data_sport'", LinearLayout.class);
        viewDataSport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_data_health, "field 'll_data_health' and method 'onViewClicked'");
        target.ll_data_health = Utils.castView(view, R.id.ll_data_health, "field 'll_data_health'", LinearLayout.class);
        viewDataHealth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Listener-only binding: the view is looked up and wired, but no fragment field receives
        // it.
        view = Utils.findRequiredView(source, R.id.ll_google_fit, "method 'onViewClicked'");
        viewGoogleFit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewBack = view;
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
        ShareFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the steps below means any later unbind throws, even if one of
        // those steps fails.
        this.target = null;

        target.mTitle = null;
        target.mTvGoogleFit = null;
        target.mSwitchUserApp = null;
        target.mBtClean = null;
        target.ll_data_user = null;
        target.ll_data_sport = null;
        target.ll_data_health = null;

        viewBtClean.setOnClickListener(null);
        viewBtClean = null;
        viewDataUser.setOnClickListener(null);
        viewDataUser = null;
        viewDataSport.setOnClickListener(null);
        viewDataSport = null;
        viewDataHealth.setOnClickListener(null);
        viewDataHealth = null;
        viewGoogleFit.setOnClickListener(null);
        viewGoogleFit = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
