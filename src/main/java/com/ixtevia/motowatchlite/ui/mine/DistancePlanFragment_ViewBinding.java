/*
 * Connects DistancePlanFragment's annotated fields and click handler to the views in its inflated
 * layout. The constructor looks up each required view by id, assigns it to the fragment's field,
 * and sends clicks on the minus, plus, OK and back views to the fragment's single onViewClicked,
 * which tells them apart by view id. The clickable views are kept in fields so that unbind can
 * detach their listeners and release every reference.
 */
package com.ixtevia.motowatchlite.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class DistancePlanFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it is set to null on unbind, which also marks the binding as cleared.
     */
    public DistancePlanFragment target;

    /**
     * Kept only so unbind can remove the listener; the same view is also stored on the target as
     * mIvJian.
     */
    public View viewIvJian;
    public View viewIvJia;
    public View viewBtnOk;
    public View viewLlBack;

    @UiThread
    public DistancePlanFragment_ViewBinding(final DistancePlanFragment target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mEtStep = Utils.findRequiredViewAsType(source, R.id.et_step, "field 'mEtStep'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_jian, "field 'mIvJian' and method 'onViewClicked'");
        target.mIvJian = Utils.castView(view, R.id.iv_jian, "field 'mIvJian'", ImageView.class);
        viewIvJian = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on plus or minus
        // counts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_jia, "field 'mIvJia' and method 'onViewClicked'");
        target.mIvJia = Utils.castView(view, R.id.iv_jia, "field 'mIvJia'", ImageView.class);
        viewIvJia = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mLayoutAll = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'mLayoutAll'", LinearLayout.class);
        target.mTvStepUnit = Utils.findRequiredViewAsType(source, R.id.tv_step_unit, "field 'mTvStepUnit'", TextView.class);

        // OK and back have no fragment field; only the local reference is kept, for unbind.
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DistancePlanFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fragment's view fields so the fragment does not hold on to a destroyed view
        // tree.
        target.mTitle = null;
        target.mViewLine = null;
        target.mEtStep = null;
        target.mIvJian = null;
        target.mIvJia = null;
        target.mLayoutAll = null;
        target.mTvStepUnit = null;

        // Detaches the listeners, which capture target, before dropping the view references.
        viewIvJian.setOnClickListener(null);
        viewIvJian = null;
        viewIvJia.setOnClickListener(null);
        viewIvJia = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
    }
}
