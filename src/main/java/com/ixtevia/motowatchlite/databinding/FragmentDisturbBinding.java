/*
 * Wraps the views of R.layout.fragment_disturb in one object with a typed final field per view.
 * Either inflate overload builds the tree and passes its root to bind. bind looks up seven ids
 * under that root in a fixed order, then either returns a binding holding all seven or throws. The
 * fields are set once, so a binding never sees later changes to the tree.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class FragmentDisturbBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llEnd;

    @NonNull
    public final LinearLayout llInterval;

    @NonNull
    public final LinearLayout llStart;

    @NonNull
    public final Switch switchDisturb;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvInterval;

    @NonNull
    public final TextView tvStart;

    private FragmentDisturbBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEnd,
            @NonNull LinearLayout llInterval, @NonNull LinearLayout llStart, @NonNull Switch switchDisturb,
            @NonNull TextView tvEnd, @NonNull TextView tvInterval, @NonNull TextView tvStart) {
        this.rootView = rootView;
        this.llEnd = llEnd;
        this.llInterval = llInterval;
        this.llStart = llStart;
        this.switchDisturb = switchDisturb;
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
    public static FragmentDisturbBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the caller must add getRoot to a
        // container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDisturbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is passed so that the inflater returns the layout's own root. With true it would
        // return parent, and bind would then search the parent instead. Attaching, when asked for,
        // is done by hand afterward.
        View root = inflater.inflate(R.layout.fragment_disturb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDisturbBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the id just
        // tried, so the throw below names the first missing view. For example, if ll_end is
        // present and ll_interval is absent, the message names ll_interval and the five later
        // lookups never run.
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

            id = R.id.switch_disturb;
            Switch switchDisturb = ViewBindings.findChildViewById(rootView, id);
            if (switchDisturb == null) {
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

            // The cast needs the root to be a LinearLayout. Any other root class throws
            // ClassCastException here, even when every child was found.
            return new FragmentDisturbBinding((LinearLayout) rootView, llEnd, llInterval, llStart, switchDisturb,
                    tvEnd, tvInterval, tvStart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
