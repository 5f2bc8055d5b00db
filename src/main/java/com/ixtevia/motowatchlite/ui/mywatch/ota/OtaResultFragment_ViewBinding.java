/*
 * Wires OtaResultFragment's three view fields and three click targets. Each click target gets a
 * debouncing listener that forwards to onViewClicked. The views are kept so unbind can detach the
 * listeners. unbind nulls the fields and can run only once.
 */
package com.ixtevia.motowatchlite.ui.mywatch.ota;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class OtaResultFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; a null value means the bindings are already cleared.
     */
    public OtaResultFragment target;

    /**
     * Kept only so unbind can remove the listeners set on these views.
     */
    public View backView;
    public View completeView;
    public View reBindView;

    @UiThread
    public OtaResultFragment_ViewBinding(final com.ixtevia.motowatchlite.ui.mywatch.ota.OtaResultFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or of the wrong type, with the quoted field
        // name in the message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.bindSuccessView = Utils.findRequiredViewAsType(source, R.id.bindSuccessView, "field 'bindSuccessView'", LinearLayout.class);
        target.bindFailedView = Utils.findRequiredViewAsType(source, R.id.bindFailedView, "field 'bindFailedView'", LinearLayout.class);
        // ll_back, complete and reBind have no fields in the fragment, only listeners.
        View back = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        backView = back;
        // The debouncing listener ignores rapid repeat clicks, so finishActivitiesExceptHome is
        // not triggered twice by a double tap.
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View complete = Utils.findRequiredView(source, R.id.complete, "method 'onViewClicked'");
        completeView = complete;
        complete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View reBind = Utils.findRequiredView(source, R.id.reBind, "method 'onViewClicked'");
        reBindView = reBind;
        reBind.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        com.ixtevia.motowatchlite.ui.mywatch.ota.OtaResultFragment target = this.target;
        // A second unbind throws here instead of touching the cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitle = null;
        target.bindSuccessView = null;
        target.bindFailedView = null;
        backView.setOnClickListener(null);
        backView = null;
        completeView.setOnClickListener(null);
        completeView = null;
        reBindView.setOnClickListener(null);
        reBindView = null;
    }
}
