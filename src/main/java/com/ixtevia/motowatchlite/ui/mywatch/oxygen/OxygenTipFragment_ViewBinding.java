/*
 * Binds OxygenTipFragment's title and back views to its public fields by id, and clears them again
 * on unbind.
 */
package com.ixtevia.motowatchlite.ui.mywatch.oxygen;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class OxygenTipFragment_ViewBinding implements Unbinder {
    public OxygenTipFragment target;

    /**
     * Both lookups throw through Butter Knife if the id is missing or the view has a different
     * type.
     */
    @UiThread
    public OxygenTipFragment_ViewBinding(OxygenTipFragment target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mBack'", RelativeLayout.class);
    }

    /**
     * A second call throws IllegalStateException, because target has already been set to null on
     * the first call.
     */
    @Override
    @CallSuper
    public void unbind() {
        OxygenTipFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mBack = null;
    }
}
