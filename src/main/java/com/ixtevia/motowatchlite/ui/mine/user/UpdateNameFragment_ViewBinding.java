/*
 * Binds UpdateNameFragment's title, OK button and text editor from its layout and sends clicks on
 * the OK button and back row to its onViewClicked; unbind reverses this and may be called only
 * once.
 */
package com.ixtevia.motowatchlite.ui.mine.user;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.ClearEditText;

public class UpdateNameFragment_ViewBinding implements Unbinder {
    public UpdateNameFragment target;

    /**
     * Kept so unbind can detach the listeners; the back row has no fragment field through which to
     * reach it.
     */
    public View viewBtnOk;

    public View viewBack;

    @UiThread
    public UpdateNameFragment_ViewBinding(final UpdateNameFragment target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        // Lookups throw if an id is missing from source.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The editor gets a field but no click listener.
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewBack = view;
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
        UpdateNameFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so fragment code that reaches them after
        // unbind would throw.
        target.mTitle = null;
        target.mBtnOk = null;
        target.mEtContent = null;

        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
