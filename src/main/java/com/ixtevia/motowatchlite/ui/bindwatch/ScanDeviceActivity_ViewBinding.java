/*
 * Connects a ScanDeviceActivity to its inflated layout through ButterKnife's Unbinder contract.
 * The constructor looks up eight views by id and writes them into the activity's fields. It then
 * wires three clickable views (back, OK and again) to the single target method onViewClicked, and
 * keeps each clicked view so its listener can be removed later. unbind reverses this and may run
 * only once per binding; after it, the activity's view fields are null and the activity must not
 * touch them.
 */
package com.ixtevia.motowatchlite.ui.bindwatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.WaterWaveView;

public class ScanDeviceActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as already released.
     */
    public ScanDeviceActivity target;

    /**
     * Held only so unbind can detach its click listener; this field and the other two view fields
     * are null after unbind.
     */
    public View viewLlBack;

    public View viewBtnOk;

    public View viewBtnAgain;

    @UiThread
    public ScanDeviceActivity_ViewBinding(final ScanDeviceActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredViewAsType throws IllegalStateException naming the quoted field if the
        // id is absent from source or the view is not of the given class, so the layout must
        // contain all eight ids.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mIvWatch = Utils.findRequiredViewAsType(source, R.id.searchBtn, "field 'mIvWatch'", ImageView.class);
        target.mWatchWave = Utils.findRequiredViewAsType(source, R.id.watchWave, "field 'mWatchWave'", WaterWaveView.class);
        target.mLayoutScan = Utils.findRequiredViewAsType(source, R.id.layout_scan_watch, "field 'mLayoutScan'", RelativeLayout.class);
        target.mLayoutFind = Utils.findRequiredViewAsType(source, R.id.layout_find_watch, "field 'mLayoutFind'", LinearLayout.class);
        target.mLayoutErro = Utils.findRequiredViewAsType(source, R.id.ll_blu_err, "field 'mLayoutErro'", LinearLayout.class);
        target.mLayoutScanLL = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'mLayoutScanLL'", LinearLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        // All three views share onViewClicked, so the activity has to tell them apart by the id of
        // the view it receives.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewLlBack = view;
        // DebouncingOnClickListener drops clicks that arrive before the re-enable it posts to the
        // main thread has run, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_again, "method 'onViewClicked'");
        viewBtnAgain = view;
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
        ScanDeviceActivity target = this.target;
        // Clearing this.target before the field resets means a second unbind call fails here
        // instead of working on released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mIvWatch = null;
        target.mWatchWave = null;
        target.mLayoutScan = null;
        target.mLayoutFind = null;
        target.mLayoutErro = null;
        target.mLayoutScanLL = null;
        target.mRecycler = null;

        // Removing the listeners stops a late click from calling into an activity whose view
        // fields are already null.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
        viewBtnAgain.setOnClickListener(null);
        viewBtnAgain = null;
    }
}
