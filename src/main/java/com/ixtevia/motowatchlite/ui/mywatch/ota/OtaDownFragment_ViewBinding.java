/*
 * Binds OtaDownFragment's views. The constructor finds each view by id and stores it in the
 * fragment's field, and the OK button, warning icon and back row get debouncing listeners that all
 * forward to onViewClicked. The three clickable views are also kept here so unbind can detach
 * their listeners after nulling the fragment's fields. unbind may run once; a second call throws.
 */
package com.ixtevia.motowatchlite.ui.mywatch.ota;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class OtaDownFragment_ViewBinding implements Unbinder {
    public OtaDownFragment target;

    /**
     * The clickable views are held so unbind can remove their listeners; the back row has no field
     * in the fragment.
     */
    public View okView;

    public View warnView;

    public View backView;

    /**
     * Every lookup is required: a missing id or a wrong type throws while binding, and the message
     * names the field or method.
     */
    @UiThread
    public OtaDownFragment_ViewBinding(final OtaDownFragment target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pbProgressBar, "field 'mProgressBar'", ProgressBar.class);
        target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
        // btn_ok is both a field and a click target, so it is found once as a plain View and then
        // cast, which checks its type.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        okView = view;
        // Each listener holds the fragment through the captured target until unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'mTvLast'", TextView.class);
        target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
        target.mtvUpdateText = Utils.findRequiredViewAsType(source, R.id.tv_updateText, "field 'mtvUpdateText'", TextView.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvVersionRemark = Utils.findRequiredViewAsType(source, R.id.tv_version_remark, "field 'mTvVersionRemark'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_warn, "field 'mIvWarn' and method 'onViewClicked'");
        target.mIvWarn = Utils.castView(view, R.id.iv_warn, "field 'mIvWarn'", ImageView.class);
        warnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_back is used only for clicks; the fragment's switch finishes the activity for it.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        backView = view;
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
        OtaDownFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind throws.
        this.target = null;

        target.mTitle = null;
        target.mTvVersion = null;
        target.mTvCount = null;
        target.mProgressBar = null;
        target.mTvPrompt = null;
        target.mBtnOk = null;
        target.mTvLast = null;
        target.mTvNotice = null;
        target.mtvUpdateText = null;
        target.mIvIcon = null;
        target.mTvVersionRemark = null;
        target.mIvWarn = null;

        // Detaching the listeners drops the views' references to the fragment.
        okView.setOnClickListener(null);
        okView = null;
        warnView.setOnClickListener(null);
        warnView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
