/*
 * Binds ScanFragment's view fields to its layout through ButterKnife's Unbinder. The constructor
 * finds seven views by id, throwing IllegalStateException if any is missing or has another class,
 * and gives the back row a debounced listener that calls onViewClicked. unbind may run only once;
 * it nulls those fields and removes the listener, so the fragment must not use its views
 * afterward.
 */
package com.ixtevia.motowatchlite.ui.bindwatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.WaterWaveView;

public class ScanFragment_ViewBinding implements Unbinder {
    public ScanFragment target;

    /**
     * Kept only so unbind can remove the listener set in the constructor.
     */
    public View viewLlBack;

    @UiThread
    public ScanFragment_ViewBinding(final ScanFragment target, View source) {
        this.target = target;

        View view;
        target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.searchBtn, "field 'mSearchBtn'", ImageView.class);
        target.mScanAnim = Utils.findRequiredViewAsType(source, R.id.scanAnim, "field 'mScanAnim'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mWatchWave = Utils.findRequiredViewAsType(source, R.id.watchWave, "field 'mWatchWave'", WaterWaveView.class);
        target.mUnBind = Utils.findRequiredViewAsType(source, R.id.unbind, "field 'mUnBind'", TextView.class);
        target.mLayoutScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'mLayoutScan'", LinearLayout.class);
        target.mLayoutErr = Utils.findRequiredViewAsType(source, R.id.ll_blu_err, "field 'mLayoutErr'", LinearLayout.class);
        // Only ll_back is wired here; the search and unbind views get plain listeners in
        // ScanFragment.initViews instead.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewLlBack = view;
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
        ScanFragment target = this.target;
        // A second unbind fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchBtn = null;
        target.mScanAnim = null;
        target.mTitle = null;
        target.mWatchWave = null;
        target.mUnBind = null;
        target.mLayoutScan = null;
        target.mLayoutErr = null;

        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
    }
}
