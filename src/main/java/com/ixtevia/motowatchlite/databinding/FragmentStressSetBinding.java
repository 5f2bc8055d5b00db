/*
 * Binds the fragment_stress_set layout. inflate creates the tree, bind fetches seven required
 * descendants by id in alphabetical order and hands them with the root to the private constructor,
 * and getRoot returns that root. A missing id stops bind at once with a NullPointerException
 * naming it, and a root that is not a LinearLayout fails at the cast.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class FragmentStressSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivWarn;

    /**
     * Typed RelativeLayout although its name starts with ll. The lookup assigns to this type, so
     * the view carrying R.id.ll_back must be a RelativeLayout, or a ClassCastException follows.
     */
    @NonNull
    public final RelativeLayout llBack;

    @NonNull
    public final LinearLayout llTest;

    @NonNull
    public final LinearLayout llTimeDur;

    /**
     * The view under R.id.switch_test must be an android.widget.Switch or a subclass, since bind
     * assigns it to this type.
     */
    @NonNull
    public final Switch switchTest;

    @NonNull
    public final TextView tvTimeDur;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order mirrors the field order and the call at the end of bind. tvTimeDur and
     * tvTitle share a type, so swapping them would compile unnoticed.
     */
    private FragmentStressSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWarn,
            @NonNull RelativeLayout llBack, @NonNull LinearLayout llTest,
            @NonNull LinearLayout llTimeDur, @NonNull Switch switchTest,
            @NonNull TextView tvTimeDur, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivWarn = ivWarn;
        this.llBack = llBack;
        this.llTest = llTest;
        this.llTimeDur = llTimeDur;
        this.switchTest = switchTest;
        this.tvTimeDur = tvTimeDur;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStressSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStressSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that the returned view is the layout root bind
        // expects. Parent, if given, only supplies layout params until addView below, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_stress_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStressSetBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_warn;
            ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
            if (ivWarn == null) {
                break missingId;
            }

            id = R.id.ll_back;
            RelativeLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.ll_test;
            LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
            if (llTest == null) {
                break missingId;
            }

            id = R.id.ll_time_dur;
            LinearLayout llTimeDur = ViewBindings.findChildViewById(rootView, id);
            if (llTimeDur == null) {
                break missingId;
            }

            id = R.id.switch_test;
            Switch switchTest = ViewBindings.findChildViewById(rootView, id);
            if (switchTest == null) {
                break missingId;
            }

            id = R.id.tv_time_dur;
            TextView tvTimeDur = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeDur == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentStressSetBinding((LinearLayout) rootView, ivWarn, llBack,
                    llTest, llTimeDur, switchTest, tvTimeDur, tvTitle);
        }
        // Reached only through a break, with id holding the first missing id. For example, it is
        // R.id.ll_test when iv_warn and ll_back were found but ll_test was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
