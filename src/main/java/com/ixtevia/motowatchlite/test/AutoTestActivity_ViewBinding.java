/*
 * Binds the start button and result text of an AutoTestActivity by id from a source view, and
 * clears them again in unbind. Utils.findRequiredViewAsType fails when an id is missing or the
 * view is of another type. Because unbind nulls target before clearing the fields, a second call
 * throws IllegalStateException.
 */
package com.ixtevia.motowatchlite.test;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class AutoTestActivity_ViewBinding implements Unbinder {
    public AutoTestActivity target;

    @UiThread
    public AutoTestActivity_ViewBinding(AutoTestActivity target, View source) {
        this.target = target;

        target.mBtnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'mBtnStart'", Button.class);
        target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AutoTestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnStart = null;
        target.mTvResult = null;
    }
}
