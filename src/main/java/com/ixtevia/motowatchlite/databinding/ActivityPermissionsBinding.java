/*
 * Binds the activity_permissions layout, which exposes only its ConstraintLayout root and no child
 * views. inflate inflates the layout and hands the root to bind, which checks it for null, casts
 * it and wraps it.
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

public final class ActivityPermissionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityPermissionsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attached) {
        // The parent provides LayoutParams only; attaching is done below, so that bind gets the
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_permissions, parent, false);
        // A null parent with attached set to true throws a NullPointerException at addView.
        if (attached) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionsBinding bind(@NonNull View rootView) {
        // Explicit, because @NonNull is not checked at runtime and casting null would succeed,
        // producing a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout throws a ClassCastException here.
        return new ActivityPermissionsBinding((ConstraintLayout) rootView);
    }
}
