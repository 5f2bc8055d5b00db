/*
 * Maps R.layout.fragment_health_details_message onto three LinearLayout fields and three TextView
 * fields, under a LinearLayout root. It uses the same ids as the disturb binding except
 * switch_disturb, but each lookup here reads only the tree it is given. Callers either inflate or
 * pass an existing root to bind. They then use getRoot to place the tree and the fields to fill
 * it.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class FragmentHealthDetailsMessageBinding implements ViewBinding {
    /**
     * Holds the view that bind was given, so getRoot returns the same tree the fields point into.
     * It is also the node under which every lookup searched.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llEnd;

    @NonNull
    public final LinearLayout llInterval;

    @NonNull
    public final LinearLayout llStart;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvInterval;

    @NonNull
    public final TextView tvStart;

    private FragmentHealthDetailsMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEnd,
            @NonNull LinearLayout llInterval, @NonNull LinearLayout llStart, @NonNull TextView tvEnd,
            @NonNull TextView tvInterval, @NonNull TextView tvStart) {
        this.rootView = rootView;
        this.llEnd = llEnd;
        this.llInterval = llInterval;
        this.llStart = llStart;
        this.tvEnd = tvEnd;
        this.tvInterval = tvInterval;
        this.tvStart = tvStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHealthDetailsMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is left
        // unattached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHealthDetailsMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_health_details_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHealthDetailsMessageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: the three LinearLayouts first, then the three TextViews.
        // That order decides which id the exception reports when several are absent. For example,
        // if tv_end and tv_start are both gone, only tv_end is named.
        missingId: {
            id = R.id.ll_end;
            LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
            if (llEnd == null) {
                break missingId;
            }

            id = R.id.ll_interval;
            LinearLayout llInterval = ViewBindings.findChildViewById(rootView, id);
            if (llInterval == null) {
                break missingId;
            }

            id = R.id.ll_start;
            LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
            if (llStart == null) {
                break missingId;
            }

            id = R.id.tv_end;
            TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_interval;
            TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
            if (tvInterval == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            return new FragmentHealthDetailsMessageBinding((LinearLayout) rootView, llEnd, llInterval, llStart, tvEnd,
                    tvInterval, tvStart);
        }
        // Reached only through a break, so id is always one of the six ids tried above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
