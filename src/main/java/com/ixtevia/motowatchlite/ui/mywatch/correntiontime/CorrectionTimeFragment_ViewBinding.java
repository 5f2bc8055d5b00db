/*
 * Binds the fragment's nine view fields from its inflated view by ID, using ButterKnife's binder
 * contract. unbind clears every field again and allows only one call.
 */
package com.ixtevia.motowatchlite.ui.mywatch.correntiontime;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.wheelview.WheelView;

public class CorrectionTimeFragment_ViewBinding implements Unbinder {
    /**
     * Holds the target until unbind. A null value marks the bindings as already cleared.
     */
    public CorrectionTimeFragment target;

    @UiThread
    public CorrectionTimeFragment_ViewBinding(CorrectionTimeFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the ID is absent from source or if
        // the view is not of the expected class. Binding therefore fails at once rather than
        // leaving a null field.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mBack'", RelativeLayout.class);
        target.mBtnStart = Utils.findRequiredViewAsType(source, R.id.btnStart, "field 'mBtnStart'", Button.class);
        target.mHour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'mHour'", WheelView.class);
        target.mMinute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'mMinute'", WheelView.class);
        target.mSecond = Utils.findRequiredViewAsType(source, R.id.second, "field 'mSecond'", WheelView.class);
        target.mTvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mTvHour'", TextView.class);
        target.mTvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'mTvMinute'", TextView.class);
        target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared. A second call finds null
        // and throws.
        CorrectionTimeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the fragment no longer references the views after unbinding.
        target.mTitle = null;
        target.mBack = null;
        target.mBtnStart = null;
        target.mHour = null;
        target.mMinute = null;
        target.mSecond = null;
        target.mTvHour = null;
        target.mTvMinute = null;
        target.mTvSecond = null;
    }
}
