/*
 * Connects OxygenSetTimeFragment's public view fields to the views in its inflated layout by id,
 * and clears them again on unbind. The constructor fills every field, and unbind sets each of them
 * back to null.
 */
package com.ixtevia.motowatchlite.ui.mywatch.oxygen;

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

public class OxygenSetTimeFragment_ViewBinding implements Unbinder {
    public OxygenSetTimeFragment target;

    @UiThread
    public OxygenSetTimeFragment_ViewBinding(OxygenSetTimeFragment target, View source) {
        this.target = target;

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
     * Meant to be called once: target is cleared first, so a second call throws
     * IllegalStateException. Nulling the fields releases the views when the fragment's view goes
     * away.
     */
    @Override
    @CallSuper
    public void unbind() {
        OxygenSetTimeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
