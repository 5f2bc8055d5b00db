/*
 * Binds the fragment_stress_tip layout, which needs only two views found by id. inflate builds the
 * tree, bind finds ll_back then tv_title and passes them with the root to the private constructor,
 * and getRoot returns that root. A missing id ends in a NullPointerException naming it.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class FragmentStressTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as RelativeLayout, so whatever view carries R.id.ll_back must be one, or bind fails
     * with a ClassCastException.
     */
    @NonNull
    public final RelativeLayout llBack;

    @NonNull
    public final TextView tvTitle;

    private FragmentStressTipBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout llBack,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llBack = llBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStressTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStressTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the return value as the layout root. A true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_stress_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStressTipBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ll_back;
            RelativeLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentStressTipBinding((LinearLayout) rootView, llBack, tvTitle);
        }
        // With only two lookups, id here is R.id.ll_back if the first lookup failed and
        // R.id.tv_title otherwise.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
