/*
 * Wraps the activity_m200_custom_dial layout, whose root is a ConstraintLayout and which exposes
 * no child views. bind therefore only checks the root for null and casts it. inflate delegates to
 * bind, and getRoot returns the stored root.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtevia.motowatchlite.R;

public final class ActivityM200CustomDialBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityM200CustomDialBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityM200CustomDialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityM200CustomDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root LayoutParams while still
        // returning the root itself. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_m200_custom_dial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityM200CustomDialBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime. Without this check, a null argument would pass the
        // cast, which accepts null, and yield a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityM200CustomDialBinding((ConstraintLayout) rootView);
    }
}
