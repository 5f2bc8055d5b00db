/*
 * Wires OtherMessageFragment's views. The constructor looks up the button and title by id and
 * gives the back row a click handler that forwards to onViewClicked. unbind reverses this, and may
 * run only once.
 */
package com.ixtevia.motowatchlite.ui.mywatch.message;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class OtherMessageFragment_ViewBinding implements Unbinder {
    public OtherMessageFragment target;

    /**
     * Held only so unbind can detach its listener.
     */
    public View backView;

    @UiThread
    public OtherMessageFragment_ViewBinding(final OtherMessageFragment target, View source) {
        this.target = target;

        View view;
        target.btAddOther = Utils.findRequiredViewAsType(source, R.id.bt_addother, "field 'btAddOther'", Button.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        backView = view;
        // ButterKnife's debouncing listener drops further taps, on any view using it, until the
        // main thread runs its re-enable step.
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
        OtherMessageFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btAddOther = null;
        target.mTitle = null;

        // The anonymous listener holds the fragment through the captured target, so detaching it
        // lets the fragment be freed while the view still lives.
        backView.setOnClickListener(null);
        backView = null;
    }
}
