/*
 * Wires OtaFragment's view fields and click handling. The constructor finds each required view in
 * source, casts it to the field's type and stores it in the fragment. For btn_ok, iv_warn and
 * ll_back it installs a debouncing listener that forwards to onViewClicked. Those three views are
 * kept so unbind can detach their listeners. unbind nulls every field and works once; a second
 * call throws.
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

public class OtaFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and used as the marker that bindings are still in
     * place.
     */
    public OtaFragment target;

    /**
     * These three view fields exist only so unbind can clear the click listeners it set.
     */
    public View btnOkView;
    public View ivWarnView;
    public View llBackView;

    @UiThread
    public OtaFragment_ViewBinding(final com.ixtevia.motowatchlite.ui.mywatch.ota.OtaFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, with
        // the quoted field name in the message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pbProgressBar, "field 'mProgressBar'", ProgressBar.class);
        target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
        // btn_ok is both a field and a click target, so it is found once, cast for the field and
        // given the listener on the same view.
        View btnOk = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(btnOk, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        btnOkView = btnOk;
        // The debouncing listener ignores rapid repeat clicks, so a double tap calls onViewClicked
        // once.
        btnOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'mTvLast'", TextView.class);
        target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
        target.mtvUpdateText = Utils.findRequiredViewAsType(source, R.id.tv_updateText, "field 'mtvUpdateText'", TextView.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvVersionRemark = Utils.findRequiredViewAsType(source, R.id.tv_version_remark, "field 'mTvVersionRemark'", TextView.class);
        View ivWarn = Utils.findRequiredView(source, R.id.iv_warn, "field 'mIvWarn' and method 'onViewClicked'");
        target.mIvWarn = Utils.castView(ivWarn, R.id.iv_warn, "field 'mIvWarn'", ImageView.class);
        ivWarnView = ivWarn;
        ivWarn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_back has no field in the fragment, only a click listener.
        View llBack = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = llBack;
        llBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        com.ixtevia.motowatchlite.ui.mywatch.ota.OtaFragment target = this.target;
        // Unbinding a second time fails here instead of dereferencing the cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        ivWarnView.setOnClickListener(null);
        ivWarnView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }

}
