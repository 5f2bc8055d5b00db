/*
 * Butter Knife binding for StressTipFragment. The constructor assigns the title text and back
 * layout by id, failing with an exception when either is missing or has another type, and unbind
 * clears them along with the target.
 */
package com.ixtevia.motowatchlite.ui.mywatch.stress;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class StressTipFragment_ViewBinding implements Unbinder {

    public StressTipFragment target;

    @UiThread
    public StressTipFragment_ViewBinding(StressTipFragment target, View source) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mBack'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, since the target is already null.
        StressTipFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitle = null;
        target.mBack = null;
    }
}
