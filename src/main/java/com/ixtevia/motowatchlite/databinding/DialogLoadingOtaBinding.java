/*
 * Connects the dialog_loading_ota layout to typed fields: an ImageView, a TextView and a
 * ProgressBar under a LinearLayout root. inflate creates the view tree and hands its root to bind.
 * bind resolves each child by id and builds the object only when all three resolve. The fields are
 * final, so one binding serves the dialog for as long as it is shown. Callers can update loadingTv
 * and pbProgressBar on it.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class DialogLoadingOtaBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot with the LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivConnecting;

    @NonNull
    public final TextView loadingTv;

    @NonNull
    public final ProgressBar pbProgressBar;

    /**
     * Private, so instances exist only after bind has found all three children.
     */
    private DialogLoadingOtaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivConnecting,
            @NonNull TextView loadingTv, @NonNull ProgressBar pbProgressBar) {
        this.rootView = rootView;
        this.ivConnecting = ivConnecting;
        this.loadingTv = loadingTv;
        this.pbProgressBar = pbProgressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingOtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingOtaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot true would make the inflater return parent, so false is used
        // and the root is attached by hand below. parent still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_loading_ota, parent, false);
        // A true flag requires a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingOtaBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Children are checked in the order iv_connecting, loading_tv, pbProgressBar. For example,
        // if loading_tv and pbProgressBar are both missing, the error names loading_tv and the
        // progress bar is never searched.
        missingId: {
            id = R.id.iv_connecting;
            ImageView ivConnecting = ViewBindings.findChildViewById(rootView, id);
            if (ivConnecting == null) {
                break missingId;
            }

            id = R.id.loading_tv;
            TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
            if (loadingTv == null) {
                break missingId;
            }

            id = R.id.pbProgressBar;
            ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (pbProgressBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogLoadingOtaBinding((LinearLayout) rootView, ivConnecting, loadingTv,
                    pbProgressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
