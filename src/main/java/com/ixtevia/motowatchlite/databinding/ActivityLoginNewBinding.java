/*
 * Gives typed access to nine views of the activity_login_new layout, which sit below a
 * RelativeLayout root. The inflate overloads inflate the layout and delegate to bind. bind looks
 * each view up by ID in a fixed order and throws on the first absent one; only when all are found
 * does it call the private constructor. getRoot returns the root so the caller can display or
 * attach it.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class ActivityLoginNewBinding implements ViewBinding {
    /**
     * The root view passed to bind, cast to RelativeLayout. A layout whose top element is another
     * class fails at that cast with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * All public fields are set once by the constructor, and bind never reaches the constructor
     * with a null lookup result, so none of them is null on an instance.
     */
    @NonNull
    public final Button btnLogin;

    @NonNull
    public final CheckBox cbPassword;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etUserName;

    @NonNull
    public final RelativeLayout rlReset;

    /**
     * Typed as TextView, so the element with ID testButton must be a TextView or one of its
     * subclasses such as Button.
     */
    @NonNull
    public final TextView testButton;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvReset;

    /**
     * 用户布局
     */
    @NonNull
    public final LinearLayout userLayout;

    /**
     * The argument order must mirror the call in bind. Parameters of the same type, such as the
     * three TextViews or the two EditTexts, would be swapped silently if reordered.
     */
    private ActivityLoginNewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
            @NonNull CheckBox cbPassword, @NonNull EditText etPassword, @NonNull EditText etUserName,
            @NonNull RelativeLayout rlReset, @NonNull TextView testButton, @NonNull TextView tvRegister,
            @NonNull TextView tvReset, @NonNull LinearLayout userLayout) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.cbPassword = cbPassword;
        this.etPassword = etPassword;
        this.etUserName = etUserName;
        this.rlReset = rlReset;
        this.testButton = testButton;
        this.tvRegister = tvRegister;
        this.tvReset = tvReset;
        this.userLayout = userLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes produce no LayoutParams; the view gets
        // them only when attached later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself, which bind needs; the
        // optional attachment happens on the next line instead.
        View root = inflater.inflate(R.layout.activity_login_new, parent, false);
        // A null parent combined with attachToParent true throws a NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginNewBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks out of this block with id still holding that view's ID. For
        // example, if rl_reset is absent, the four lookups after it never run and rl_reset is
        // named in the exception.
        missingId: {
            id = R.id.btnLogin;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.cbPassword;
            CheckBox cbPassword = ViewBindings.findChildViewById(rootView, id);
            if (cbPassword == null) {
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

            id = R.id.rl_reset;
            RelativeLayout rlReset = ViewBindings.findChildViewById(rootView, id);
            if (rlReset == null) {
                break missingId;
            }

            id = R.id.testButton;
            TextView testButton = ViewBindings.findChildViewById(rootView, id);
            if (testButton == null) {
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

            id = R.id.userLayout;
            LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLayout == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeeded.
            return new ActivityLoginNewBinding((RelativeLayout) rootView, btnLogin, cbPassword, etPassword, etUserName,
                    rlReset, testButton, tvRegister, tvReset, userLayout);
        }
        // getResourceName turns the numeric ID into its package:id/name form, so the message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
