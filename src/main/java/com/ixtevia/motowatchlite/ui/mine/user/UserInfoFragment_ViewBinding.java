/*
 * Binds UserInfoFragment's title and four value text views from its layout and routes clicks on
 * seven rows and buttons to its onViewClicked, which tells them apart by id. None of the clicked
 * views gets a fragment field, so only this class holds them, and unbind uses those references to
 * remove the listeners. unbind may run only once after construction.
 */
package com.ixtevia.motowatchlite.ui.mine.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class UserInfoFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the bindings as cleared.
     */
    public UserInfoFragment target;

    /**
     * One reference per click target, needed only to detach listeners in unbind.
     */
    public View viewBack;

    public View viewUserAccount;

    public View viewSex;

    public View viewBirthday;

    public View viewHeight;

    public View viewWeight;

    public View viewDeleteUser;

    /**
     * Must run on the main thread. Each lookup throws if its id is absent from source, naming the
     * field or method in the message. The text views are found and cast in one step because they
     * take no listener.
     */
    @UiThread
    public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
        target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
        target.mTvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'mTvHeight'", TextView.class);
        target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewBack = view;
        // Each listener passes the clicked view on unchanged and is debounced against repeated
        // taps before reaching the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user_account, "method 'onViewClicked'");
        viewUserAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
        viewSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onViewClicked'");
        viewBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_height, "method 'onViewClicked'");
        viewHeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_weight, "method 'onViewClicked'");
        viewWeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The delete button is wired like the rows; for this id the fragment opens the password
        // dialog.
        view = Utils.findRequiredView(source, R.id.bt_delete_user, "method 'onViewClicked'");
        viewDeleteUser = view;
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
        UserInfoFragment target = this.target;
        // Reading target into a local and clearing the field first makes a repeated unbind throw
        // instead of nulling views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's value text views are null, so onUserInfo must not run after
        // unbind.
        target.mTitle = null;
        target.mTvSex = null;
        target.mTvBirthday = null;
        target.mTvHeight = null;
        target.mTvWeight = null;

        // Listeners are removed from all seven views and each reference is dropped, so the views
        // no longer hold listeners that reach the fragment.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewUserAccount.setOnClickListener(null);
        viewUserAccount = null;
        viewSex.setOnClickListener(null);
        viewSex = null;
        viewBirthday.setOnClickListener(null);
        viewBirthday = null;
        viewHeight.setOnClickListener(null);
        viewHeight = null;
        viewWeight.setOnClickListener(null);
        viewWeight = null;
        viewDeleteUser.setOnClickListener(null);
        viewDeleteUser = null;
    }
}
