/*
 * Fills the four view fields of a ScanWatchAdapter row holder from the row's view and clears them
 * again on unbind. Each lookup throws IllegalStateException when the id is missing or the view has
 * another type, so the row layout must contain all four ids.
 */
package com.ixtevia.motowatchlite.ui.bindwatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class ScanWatchAdapter$ScanWatchHolder_ViewBinding implements Unbinder {
    public ScanWatchAdapter.ScanWatchHolder target;

    @UiThread
    public ScanWatchAdapter$ScanWatchHolder_ViewBinding(ScanWatchAdapter.ScanWatchHolder target, View source) {
        this.target = target;

        target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
        target.mIvChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'mIvChoose'", ImageView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLayout'", LinearLayout.class);
        target.mIvDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'mIvDefault'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanWatchAdapter.ScanWatchHolder target = this.target;
        // target doubles as the bound flag: once it is null, any further unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDeviceName = null;
        target.mIvChoose = null;
        target.mLayout = null;
        target.mIvDefault = null;
    }
}
