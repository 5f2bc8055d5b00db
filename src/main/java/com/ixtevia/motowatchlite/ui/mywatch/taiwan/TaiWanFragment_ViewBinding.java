/*
 * Generated Butter Knife binding for TaiWanFragment. The constructor looks up the title and seek
 * bar views, assigns them to the fragment and hooks the back and OK views to onViewClicked; unbind
 * undoes all of it. The two clickable views are kept in fields so unbind can detach their
 * listeners.
 */
package com.ixtevia.motowatchlite.ui.mywatch.taiwan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;
import com.xw.repo.BubbleSeekBar;

public class TaiWanFragment_ViewBinding implements Unbinder {
    public TaiWanFragment target;

    public View backView;

    public View okView;

    @UiThread
    public TaiWanFragment_ViewBinding(final TaiWanFragment target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mBubbleSeekBar = Utils.findRequiredViewAsType(source, R.id.sk_bubbleseekbar, "field 'mBubbleSeekBar'", BubbleSeekBar.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        backView = view;
        // DebouncingOnClickListener ignores a repeat click delivered before the main thread has
        // handled the previous one, so a quick double tap on OK does not save and finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        okView = view;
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
        TaiWanFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of running again on views
        // that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mBubbleSeekBar = null;

        // Listeners are removed before the view fields are dropped, so the views no longer hold
        // references back to the fragment.
        backView.setOnClickListener(null);
        backView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
