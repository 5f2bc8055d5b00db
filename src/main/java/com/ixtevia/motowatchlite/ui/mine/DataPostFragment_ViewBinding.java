/*
 * Binds DataPostFragment's title, four switches and clear-data text by ID into its public fields.
 * Taps on the clear-data text, the back area and the three data rows go to onViewClicked through
 * debouncing listeners. Utils.findRequiredView and findRequiredViewAsType fail fast when an ID is
 * missing or a view has the wrong type, so layout changes must keep these IDs and types. unbind
 * clears the fields and listeners, and a second call throws IllegalStateException.
 */
package com.ixtevia.motowatchlite.ui.mine;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class DataPostFragment_ViewBinding implements Unbinder {
    public DataPostFragment target;

    /**
     * The five clickable views are kept so that unbind can remove their listeners. The switches
     * get their listeners in the fragment and are not tracked here.
     */
    public View clearDataView;
    public View backView;
    public View dataUserView;
    public View dataSportView;
    public View dataHealthView;

    @UiThread
    public DataPostFragment_ViewBinding(final DataPostFragment target, View source) {
        this.target = target;

        // One local is reused for each clickable view; each view is saved in its field before the
        // next lookup overwrites the local.
        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mSwitchUserInfo = Utils.findRequiredViewAsType(source, R.id.switch_user_info, "field 'mSwitchUserInfo'", Switch.class);
        target.mSwitchUserSport = Utils.findRequiredViewAsType(source, R.id.switch_user_sport, "field 'mSwitchUserSport'", Switch.class);
        target.mSwitchUserHealth = Utils.findRequiredViewAsType(source, R.id.switch_user_health, "field 'mSwitchUserHealth'", Switch.class);
        target.mSwitchUserApp = Utils.findRequiredViewAsType(source, R.id.switch_user_app, "field 'mSwitchUserApp'", Switch.class);
        // tv_clear_data is both a bound field and a click source, so it is looked up once and then
        // cast to TextView for the field.
        view = Utils.findRequiredView(source, R.id.tv_clear_data, "field 'mTvClear' and method 'onViewClicked'");
        target.mTvClear = Utils.castView(view, R.id.tv_clear_data, "field 'mTvClear'", TextView.class);
        clearDataView = view;
        // DebouncingOnClickListener drops a repeated tap that arrives before the first is handled,
        // so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_data_user, "method 'onViewClicked'");
        dataUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_data_sport, "method 'onViewClicked'");
        dataSportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_data_health, "method 'onViewClicked'");
        dataHealthView = view;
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
        DataPostFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing anything makes a repeat call fail at the check above.
        this.target = null;

        target.mTitle = null;
        target.mSwitchUserInfo = null;
        target.mSwitchUserSport = null;
        target.mSwitchUserHealth = null;
        target.mSwitchUserApp = null;
        target.mTvClear = null;

        // Removing each listener releases the anonymous listener's reference to the fragment
        // before the view reference itself is dropped.
        clearDataView.setOnClickListener(null);
        clearDataView = null;
        backView.setOnClickListener(null);
        backView = null;
        dataUserView.setOnClickListener(null);
        dataUserView = null;
        dataSportView.setOnClickListener(null);
        dataSportView = null;
        dataHealthView.setOnClickListener(null);
        dataHealthView = null;
    }
}
