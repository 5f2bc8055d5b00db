/*
 * Holds typed references to seventeen views of the activity_login_again layout, so callers can use
 * each widget without looking it up themselves. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or they call bind on a root that
 * already exists. bind looks up every child by resource ID in a fixed order and throws at the
 * first one it cannot find. Only when all are found does it call the private constructor. The
 * resulting object never changes, and getRoot exposes the LinearLayout root.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.facebook.login.widget.LoginButton;

public final class ActivityLoginAgainBinding implements ViewBinding {
    /**
     * The root view that bind received. It is stored as a LinearLayout because bind casts it to
     * that type, so a layout whose top element is another class fails with a ClassCastException at
     * that cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is assigned once in the constructor. bind throws before construction
     * whenever a lookup returns null, so none of them is null on a constructed instance.
     */
    @NonNull
    public final Button btnLogin;

    @NonNull
    public final CheckBox cbPassword;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etUserName;

    /**
     * Typed as the login SDK's LoginButton, so the element with ID facebook_login must be that
     * widget class or a subclass of it.
     */
    @NonNull
    public final LoginButton facebookLogin;

    @NonNull
    public final ImageView ivCaptcha;

    @NonNull
    public final LinearLayout llFacebookLogin;

    /**
     * Declared as a RelativeLayout even though the neighbouring ll_ fields are LinearLayouts, to
     * match the element type bind expects for ll_google_login.
     */
    @NonNull
    public final RelativeLayout llGoogleLogin;

    @NonNull
    public final LinearLayout llLoginPassword;

    @NonNull
    public final LinearLayout llLoginUsername;

    @NonNull
    public final LinearLayout llRegisterUsernameAgain;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvShow1;

    @NonNull
    public final TextView tvShow2;

    @NonNull
    public final LinearLayout userLayout;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. The argument
     * order must match the call in bind exactly: several parameters share a type (three EditTexts,
     * five LinearLayouts, four TextViews), and swapping two of them would still compile while
     * binding the wrong views.
     */
    private ActivityLoginAgainBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
            @NonNull CheckBox cbPassword, @NonNull EditText etCode, @NonNull EditText etPassword,
            @NonNull EditText etUserName, @NonNull LoginButton facebookLogin, @NonNull ImageView ivCaptcha,
            @NonNull LinearLayout llFacebookLogin, @NonNull RelativeLayout llGoogleLogin,
            @NonNull LinearLayout llLoginPassword, @NonNull LinearLayout llLoginUsername,
            @NonNull LinearLayout llRegisterUsernameAgain, @NonNull TextView tvRegister, @NonNull TextView tvReset,
            @NonNull TextView tvShow1, @NonNull TextView tvShow2, @NonNull LinearLayout userLayout) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.cbPassword = cbPassword;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etUserName = etUserName;
        this.facebookLogin = facebookLogin;
        this.ivCaptcha = ivCaptcha;
        this.llFacebookLogin = llFacebookLogin;
        this.llGoogleLogin = llGoogleLogin;
        this.llLoginPassword = llLoginPassword;
        this.llLoginUsername = llLoginUsername;
        this.llRegisterUsernameAgain = llRegisterUsernameAgain;
        this.tvRegister = tvRegister;
        this.tvReset = tvReset;
        this.tvShow1 = tvShow1;
        this.tvShow2 = tvShow2;
        this.userLayout = userLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginAgainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams from the root's layout_
        // attributes. attachToRoot is false because inflate would otherwise return the parent
        // rather than the layout root that bind needs; attaching is done on the next lines
        // instead.
        View root = inflater.inflate(R.layout.activity_login_again, parent, false);
        // When attachToParent is true, the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginAgainBinding bind(@NonNull View rootView) {
        // Holds the resource ID of the lookup in progress, so the code after the labeled block can
        // name the view that was absent.
        int id;
        // A lookup that returns null breaks out of this block and skips construction. Lookups run
        // in declaration order, so if both et_code and iv_captcha are absent, only et_code is
        // reported.
        missingId: {
            id = R.id.btnLogin;
            // findChildViewById searches the views below rootView. Its generic result is cast to
            // the declared type at assignment, so an element of the wrong class with this ID
            // throws a ClassCastException instead of returning null.
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.cbPassword;
            CheckBox cbPassword = ViewBindings.findChildViewById(rootView, id);
            if (cbPassword == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.etPassword;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.etUserName;
            EditText etUserName = ViewBindings.findChildViewById(rootView, id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.facebook_login;
            LoginButton facebookLogin = ViewBindings.findChildViewById(rootView, id);
            if (facebookLogin == null) {
                break missingId;
            }

            id = R.id.iv_captcha;
            ImageView ivCaptcha = ViewBindings.findChildViewById(rootView, id);
            if (ivCaptcha == null) {
                break missingId;
            }

            id = R.id.ll_facebook_login;
            LinearLayout llFacebookLogin = ViewBindings.findChildViewById(rootView, id);
            if (llFacebookLogin == null) {
                break missingId;
            }

            id = R.id.ll_google_login;
            RelativeLayout llGoogleLogin = ViewBindings.findChildViewById(rootView, id);
            if (llGoogleLogin == null) {
                break missingId;
            }

            id = R.id.ll_login_password;
            LinearLayout llLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (llLoginPassword == null) {
                break missingId;
            }

            id = R.id.ll_login_username;
            LinearLayout llLoginUsername = ViewBindings.findChildViewById(rootView, id);
            if (llLoginUsername == null) {
                break missingId;
            }

            id = R.id.ll_register_username_again;
            LinearLayout llRegisterUsernameAgain = ViewBindings.findChildViewById(rootView, id);
            if (llRegisterUsernameAgain == null) {
                break missingId;
            }

            id = R.id.tvRegister;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tvReset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tv_show1;
            TextView tvShow1 = ViewBindings.findChildViewById(rootView, id);
            if (tvShow1 == null) {
                break missingId;
            }

            id = R.id.tv_show2;
            TextView tvShow2 = ViewBindings.findChildViewById(rootView, id);
            if (tvShow2 == null) {
                break missingId;
            }

            id = R.id.userLayout;
            LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLayout == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. The cast here is where a root
            // that is not a LinearLayout fails.
            return new ActivityLoginAgainBinding((LinearLayout) rootView, btnLogin, cbPassword, etCode, etPassword,
                    etUserName, facebookLogin, ivCaptcha, llFacebookLogin, llGoogleLogin, llLoginPassword,
                    llLoginUsername, llRegisterUsernameAgain, tvRegister, tvReset, tvShow1, tvShow2, userLayout);
        }
        // Converts the numeric ID to its resource name, e.g.
        // "com.ixtevia.motowatchlite:id/btnLogin", so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException marks a mismatch between the layout and this class, and its
        // message carries the full resource name built above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
