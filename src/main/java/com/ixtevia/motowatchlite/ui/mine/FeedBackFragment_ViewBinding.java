/*
 * Connects FeedBackFragment's four view fields and its click handler to the inflated layout. The
 * constructor finds each required view by id; the OK and back views, which have no field on the
 * fragment, are stored here so that unbind can remove their debounced click listeners, which both
 * call the fragment's onViewClicked. After unbind, the fragment's fields are null, and a second
 * call throws.
 */
package com.ixtevia.motowatchlite.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class FeedBackFragment_ViewBinding implements Unbinder {
    public FeedBackFragment target;

    /**
     * Held only so unbind can detach the listener; the fragment has no field for this view.
     */
    public View viewBtnOk;
    public View viewLlBack;

    @UiThread
    public FeedBackFragment_ViewBinding(final FeedBackFragment target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);

        viewBtnOk = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        // Debounced, so a quick double tap on OK calls onViewClicked once and submits the feedback
        // once.
        viewBtnOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        viewLlBack = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewLlBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackFragment target = this.target;
        // The cleared target serves as the already-unbound marker.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mEtPhone = null;
        target.mEtContent = null;
        target.mTvNum = null;

        // Removing the listeners drops their captured reference to the fragment.
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
    }
}
