/*
 * Binds each of the nine view fields of TemperatureSetTimeFragment from the inflated layout and
 * clears them again. The constructor looks up each field by its id with
 * Utils.findRequiredViewAsType, which fails with a message naming the field if the view is missing
 * or has another type. It keeps the fragment so that unbind can reach the same fields later.
 */
package com.ixtevia.motowatchlite.ui.mywatch.temperature;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class TemperatureSetTimeFragment_ViewBinding implements Unbinder {
    public TemperatureSetTimeFragment fragment;

    @UiThread
    public TemperatureSetTimeFragment_ViewBinding(TemperatureSetTimeFragment target, View source) {
        this.fragment = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mBack'", RelativeLayout.class);
        target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'mTvStart'", TextView.class);
        target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'mTvEnd'", TextView.class);
        target.mTvStartTimeTxt = Utils.findRequiredViewAsType(source, R.id.tv_start_time_txt, "field 'mTvStartTimeTxt'", TextView.class);
        target.mTvEndTimeTxt = Utils.findRequiredViewAsType(source, R.id.tv_end_time_txt, "field 'mTvEndTimeTxt'", TextView.class);
        target.mLayoutTimeStart = Utils.findRequiredViewAsType(source, R.id.ll_time_start, "field 'mLayoutTimeStart'", LinearLayout.class);
        target.mLayoutTimeEnd = Utils.findRequiredViewAsType(source, R.id.ll_time_end, "field 'mLayoutTimeEnd'", LinearLayout.class);
        target.mSwitchTimeDur = Utils.findRequiredViewAsType(source, R.id.switch_timedur, "field 'mSwitchTimeDur'", Switch.class);
    }

    /**
     * Clears the fragment reference first, so a second call finds null and throws
     * IllegalStateException rather than clearing twice. It then nulls every bound field so that
     * the fragment no longer holds the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        TemperatureSetTimeFragment target = this.fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;

            target.mTitle = null;
            target.mBack = null;
            target.mTvStart = null;
            target.mTvEnd = null;
            target.mTvStartTimeTxt = null;
            target.mTvEndTimeTxt = null;
            target.mLayoutTimeStart = null;
            target.mLayoutTimeEnd = null;
            target.mSwitchTimeDur = null;
        }
    }
}
