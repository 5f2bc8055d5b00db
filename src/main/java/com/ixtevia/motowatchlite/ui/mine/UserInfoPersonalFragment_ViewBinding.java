/*
 * Binds a UserInfoPersonalFragment to its layout. The constructor finds each required view by id
 * and stores it in the fragment's annotated fields. It also attaches debounced click listeners
 * from the password, nickname, avatar, back and logout views to the fragment's onViewClicked.
 * Those five click sources are kept here too, so that unbind can detach their listeners after
 * clearing the fragment's fields. Binding runs on the UI thread after inflation, and a second
 * unbind throws.
 */
package com.ixtevia.motowatchlite.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class UserInfoPersonalFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a repeated call is caught.
     */
    public UserInfoPersonalFragment target;
    public View viewLlPassword;
    public View viewLlNick;
    public View viewLlUserIcon;
    public View viewLlBack;
    public View viewBtLogOut;

    @UiThread
    public UserInfoPersonalFragment_ViewBinding(final UserInfoPersonalFragment target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws IllegalStateException naming the quoted field,
        // so the layout must contain every id bound here.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        // Views that are both fields and click sources are looked up untyped, remembered for
        // unbind, then cast for the fragment field.
        View view = Utils.findRequiredView(source, R.id.ll_password, "field 'll_password' and method 'onViewClicked'");
        target.ll_password = Utils.castView(view, R.id.ll_password, "field 'll_password'", LinearLayout.class);
        viewLlPassword = view;
        // The debouncing listener ignores further clicks until the main thread resets it, so a
        // double tap on a row reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_email = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'll_email'", LinearLayout.class);
        target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_nick, "field 'll_nick' and method 'onViewClicked'");
        target.ll_nick = Utils.castView(view, R.id.ll_nick, "field 'll_nick'", LinearLayout.class);
        viewLlNick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The avatar row is stored in the fragment as iconLayout, a name that differs from its id.
        view = Utils.findRequiredView(source, R.id.ll_user_icon, "field 'iconLayout' and method 'onViewClicked'");
        target.iconLayout = Utils.castView(view, R.id.ll_user_icon, "field 'iconLayout'", LinearLayout.class);
        viewLlUserIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back and logout views have no fragment fields; they are bound only as click sources.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_log_out, "method 'onViewClicked'");
        viewBtLogOut = view;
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
        UserInfoPersonalFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitle = null;
        target.mTvNick = null;
        target.iv_icon = null;
        target.ll_password = null;
        target.ll_email = null;
        target.mTvEmail = null;
        target.ll_nick = null;
        target.iconLayout = null;
        // Detaching the listeners stops each view from holding the fragment through its anonymous
        // listener.
        this.viewLlPassword.setOnClickListener(null);
        this.viewLlPassword = null;
        this.viewLlNick.setOnClickListener(null);
        this.viewLlNick = null;
        this.viewLlUserIcon.setOnClickListener(null);
        this.viewLlUserIcon = null;
        this.viewLlBack.setOnClickListener(null);
        this.viewLlBack = null;
        this.viewBtLogOut.setOnClickListener(null);
        this.viewBtLogOut = null;
    }
}
