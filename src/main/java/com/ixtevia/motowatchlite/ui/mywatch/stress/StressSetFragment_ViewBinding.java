/*
 * Butter Knife binding for StressSetFragment. The constructor looks up six views in the inflated
 * layout by id and assigns them to the fragment's public fields, and unbind clears those fields
 * again. It holds the fragment as its target until unbind, so unbind can succeed once per binding.
 */
package com.ixtevia.motowatchlite.ui.mywatch.stress;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class StressSetFragment_ViewBinding implements Unbinder {

    public StressSetFragment target;

    @UiThread
    public StressSetFragment_ViewBinding(StressSetFragment target, View source) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mBack'", RelativeLayout.class);
        target.mLayoutTimeDur = Utils.findRequiredViewAsType(source, R.id.ll_time_dur, "field 'mLayoutTimeDur'", LinearLayout.class);
        target.mSwitchTest = Utils.findRequiredViewAsType(source, R.id.switch_test, "field 'mSwitchTest'", Switch.class);
        target.mTvTimeDur = Utils.findRequiredViewAsType(source, R.id.tv_time_dur, "field 'mTvTimeDur'", TextView.class);
        target.mIvWarn = Utils.findRequiredViewAsType(source, R.id.iv_warn, "field 'mIvWarn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields, so a second unbind finds null and throws
        // instead of clearing twice. Nulling the view fields stops the fragment from holding its
        // old view hierarchy.
        StressSetFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitle = null;
        target.mBack = null;
        target.mLayoutTimeDur = null;
        target.mSwitchTest = null;
        target.mTvTimeDur = null;
        target.mIvWarn = null;
    }
}
