/*
 * Generated Butter Knife binding that copies seventeen views from the inflated layout into fields
 * of TemperatureSetFragment and nulls them again in unbind. It binds views only and attaches no
 * listeners, so it gives the fragment references and nothing more. The constructor must run before
 * the fragment reads any of these fields, and unbind must be called at most once.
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

public class TemperatureSetFragment_ViewBinding implements Unbinder {
    public TemperatureSetFragment target;

    /**
     * Each lookup throws if the id is missing from the layout or the view is not of the requested
     * class, and the message names the field, so a layout change that drops or retypes one of
     * these views fails here rather than later.
     */
    @UiThread
    public TemperatureSetFragment_ViewBinding(TemperatureSetFragment target, View source) {
        this.target = target;

        target.mCelsius = Utils.findRequiredViewAsType(source, R.id.tv_celsius, "field 'mCelsius'", TextView.class);
        target.mFahrenheit = Utils.findRequiredViewAsType(source, R.id.tv_fahrenheit, "field 'mFahrenheit'", TextView.class);
        target.mTvTemperatureSet = Utils.findRequiredViewAsType(source, R.id.tv_temperature_set, "field 'mTvTemperatureSet'", TextView.class);
        target.mTVPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'mTVPeriod'", TextView.class);
        target.mTvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTvTemperature'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mTvPeriodTxt = Utils.findRequiredViewAsType(source, R.id.tv_period_txt, "field 'mTvPeriodTxt'", TextView.class);
        target.mTvTimeDurTxt = Utils.findRequiredViewAsType(source, R.id.tv_time_dur_txt, "field 'mTvTimeDurTxt'", TextView.class);
        target.mTvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'mTvHint1'", TextView.class);
        // ll_back is stored as a RelativeLayout field; this binding attaches no click handling to
        // it.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mBack'", RelativeLayout.class);
        target.mLayoutPeriod = Utils.findRequiredViewAsType(source, R.id.ll_period, "field 'mLayoutPeriod'", LinearLayout.class);
        target.mLayoutSet = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'mLayoutSet'", LinearLayout.class);
        target.mLayoutWarning = Utils.findRequiredViewAsType(source, R.id.ll_warning, "field 'mLayoutWarning'", LinearLayout.class);
        target.mLayoutTimeDur = Utils.findRequiredViewAsType(source, R.id.ll_time_dur, "field 'mLayoutTimeDur'", LinearLayout.class);
        // Both switches are checked against android.widget.Switch, so the layout must use that
        // class or a subclass for the lookup to succeed.
        target.mSwitchTest = Utils.findRequiredViewAsType(source, R.id.switch_test, "field 'mSwitchTest'", Switch.class);
        target.mSwitchWarning = Utils.findRequiredViewAsType(source, R.id.switch_warning, "field 'mSwitchWarning'", Switch.class);
        target.mTvTimeDur = Utils.findRequiredViewAsType(source, R.id.tv_time_dur, "field 'mTvTimeDur'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TemperatureSetFragment target = this.target;
        // Clearing target first makes a repeated unbind throw rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the fragment keeps no references
        // to the old views.
        target.mCelsius = null;
        target.mFahrenheit = null;
        target.mTvTemperatureSet = null;
        target.mTVPeriod = null;
        target.mTvTemperature = null;
        target.mTitle = null;
        target.mTvPeriodTxt = null;
        target.mTvTimeDurTxt = null;
        target.mTvHint1 = null;
        target.mBack = null;
        target.mLayoutPeriod = null;
        target.mLayoutSet = null;
        target.mLayoutWarning = null;
        target.mLayoutTimeDur = null;
        target.mSwitchTest = null;
        target.mSwitchWarning = null;
        target.mTvTimeDur = null;
    }
}
