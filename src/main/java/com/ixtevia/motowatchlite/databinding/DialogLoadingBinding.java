/*
 * Gives typed access to the dialog_loading layout: an ImageView and a ProgressBar inside a
 * LinearLayout root. inflate builds the views and passes the root to bind. bind looks up both
 * children and builds the object only if both are present. Callers show getRoot in a dialog and
 * reach the two children through the final fields.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class DialogLoadingBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot as a LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivConnecting;

    @NonNull
    public final ProgressBar pbProgressBar;

    /**
     * Only bind creates instances, so both child fields are always set.
     */
    private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivConnecting,
            @NonNull ProgressBar pbProgressBar) {
        this.rootView = rootView;
        this.ivConnecting = ivConnecting;
        this.pbProgressBar = pbProgressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the return value is the layout root rather than parent.
        // parent still supplies the layout params.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        // Needs a non-null parent whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // If iv_connecting is missing, the block ends at once and pbProgressBar is never searched,
        // so the error names iv_connecting even when both are absent.
        missingId: {
            id = R.id.iv_connecting;
            ImageView ivConnecting = ViewBindings.findChildViewById(rootView, id);
            if (ivConnecting == null) {
                break missingId;
            }

            id = R.id.pbProgressBar;
            ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (pbProgressBar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new DialogLoadingBinding((LinearLayout) rootView, ivConnecting, pbProgressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
