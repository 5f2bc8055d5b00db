/*
 * Wraps the dialog_loadprogress layout, whose binding holds no child views, only the LinearLayout
 * root. inflate builds the layout and bind casts its root. Callers use getRoot as the dialog
 * content.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtevia.motowatchlite.R;

public final class DialogLoadprogressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this, after the null check.
     */
    private DialogLoadprogressBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadprogressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadprogressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the layout root, not parent. parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.dialog_loadprogress, parent, false);
        // parent must be non-null when attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadprogressBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this check is the only validation bind does before the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new DialogLoadprogressBinding((LinearLayout) rootView);
    }
}
