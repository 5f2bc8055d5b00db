/*
 * Connects a StepPlanFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it and stores it in the fragment's fields. It then hooks the minus, plus, OK and
 * back views to the fragment's single onViewClicked handler. The four clickable views are also
 * kept in this object's own fields, because unbind needs them to remove the listeners after it has
 * nulled the fragment's fields. The constructor runs on the UI thread once the layout exists, and
 * unbind may be called only once per binding.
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
import com.ixtevia.motowatchlite.widget.StepPlanView;

public class StepPlanFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value here is how a second unbind is detected.
     */
    public StepPlanFragment target;
    public View viewIvJian;
    public View viewIvJia;
    public View viewBtnOk;
    public View viewLlBack;

    @UiThread
    public StepPlanFragment_ViewBinding(final StepPlanFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has another type, and the quoted description names the field in that message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_plan_view, "field 'mStepView'", StepPlanView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mTvConsumption = Utils.findRequiredViewAsType(source, R.id.tv_consumption, "field 'mTvConsumption'", TextView.class);
        target.mTvBMI = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'mTvBMI'", TextView.class);
        target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mEtStep = Utils.findRequiredViewAsType(source, R.id.et_step, "field 'mEtStep'", EditText.class);
        // The minus image is both a field and a click source. It is fetched untyped first, kept
        // for unbinding, then cast for the field.
        View view = Utils.findRequiredView(source, R.id.iv_jian, "field 'mIvJian' and method 'onViewClicked'");
        target.mIvJian = Utils.castView(view, R.id.iv_jian, "field 'mIvJian'", ImageView.class);
        viewIvJian = view;
        // DebouncingOnClickListener drops further clicks on bound views until the main thread has
        // run its posted reset, so a fast double tap calls onViewClicked once. The handler tells
        // the buttons apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_jia, "field 'mIvJia' and method 'onViewClicked'");
        target.mIvJia = Utils.castView(view, R.id.iv_jia, "field 'mIvJia'", ImageView.class);
        viewIvJia = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvConsumptionNew = Utils.findRequiredViewAsType(source, R.id.tv_consumption_new, "field 'mTvConsumptionNew'", TextView.class);
        target.mLayoutAll = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'mLayoutAll'", LinearLayout.class);
        target.mTvStepUnit = Utils.findRequiredViewAsType(source, R.id.tv_step_unit, "field 'mTvStepUnit'", TextView.class);
        // The OK button and the back area are only click sources, so no fragment field receives
        // them.
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StepPlanFragment target = this.target;
        // A second call finds target already null and fails here instead of touching released
        // views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Clearing these fields leaves the fragment holding no references into the bound layout.
        target.mTitle = null;
        target.mStepView = null;
        target.mTvCount = null;
        target.mTvConsumption = null;
        target.mTvBMI = null;
        target.mTvPrompt = null;
        target.mViewLine = null;
        target.mEtStep = null;
        target.mIvJian = null;
        target.mIvJia = null;
        target.mTvConsumptionNew = null;
        target.mLayoutAll = null;
        target.mTvStepUnit = null;
        // Removing each listener breaks the link from the view back to the fragment through the
        // anonymous listener, so both the listener and its field are cleared.
        this.viewIvJian.setOnClickListener(null);
        this.viewIvJian = null;
        this.viewIvJia.setOnClickListener(null);
        this.viewIvJia = null;
        this.viewBtnOk.setOnClickListener(null);
        this.viewBtnOk = null;
        this.viewLlBack.setOnClickListener(null);
        this.viewLlBack = null;
    }
}
