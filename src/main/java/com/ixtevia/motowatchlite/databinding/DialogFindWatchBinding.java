/*
 * Wraps the dialog_find_watch layout in a typed binding that holds one ImageView and two TextViews
 * under a LinearLayout root. The two inflate methods read the layout and pass its root to bind.
 * bind checks each required child in turn and only builds the object once all three are found.
 * After that the fields never change, and the root from getRoot is what gets shown in the dialog.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class DialogFindWatchBinding implements ViewBinding {
    /**
     * Private, with typed access through getRoot, so code outside cannot swap the root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFindwatch;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reachable only from bind, which guarantees that no argument is null.
     */
    private DialogFindWatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFindwatch,
            @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivFindwatch = ivFindwatch;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFindWatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFindWatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is called with false because attaching inside it would return parent, not
        // the layout root. Attachment happens below instead. parent is still used to generate
        // layout params.
        View root = inflater.inflate(R.layout.dialog_find_watch, parent, false);
        // parent must be non-null when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFindWatchBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Lookups run in the order iv_findwatch, tv_cancel, tv_title. If several are missing, only
        // the first is reported. For example, with tv_cancel and tv_title both absent, the error
        // names tv_cancel.
        missingId: {
            id = R.id.iv_findwatch;
            ImageView ivFindwatch = ViewBindings.findChildViewById(rootView, id);
            if (ivFindwatch == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new DialogFindWatchBinding((LinearLayout) rootView, ivFindwatch, tvCancel,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
