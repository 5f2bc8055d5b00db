/*
 * Binds BirthdayFragment's views by ID into its public fields. Taps on the OK button and the back
 * area go to onViewClicked through debouncing listeners. The constructor fails fast through
 * Utils.findRequiredView if a required view is missing or has the wrong type. unbind reverses the
 * binding and may run only once.
 */
package com.ixtevia.motowatchlite.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class BirthdayFragment_ViewBinding implements Unbinder {
    public BirthdayFragment target;

    /**
     * Kept so that unbind can detach their click listeners.
     */
    public View okView;
    public View backView;

    @UiThread
    public BirthdayFragment_ViewBinding(final BirthdayFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mLayoutDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'mLayoutDot'", LinearLayout.class);
        target.mIvProgressbg = Utils.findRequiredViewAsType(source, R.id.iv_progress_bg, "field 'mIvProgressbg'", ImageView.class);
        target.mIvShow = Utils.findRequiredView(source, R.id.iv_show, "field 'mIvShow'");
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BirthdayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a repeat call fail at the check above with
        // IllegalStateException.
        this.target = null;

        target.mBtnOk = null;
        target.mTitle = null;
        target.mLayoutDot = null;
        target.mIvProgressbg = null;
        target.mIvShow = null;

        // Removing the listeners drops the anonymous classes' references to the fragment, so the
        // fragment is not kept reachable through the views.
        okView.setOnClickListener(null);
        okView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
