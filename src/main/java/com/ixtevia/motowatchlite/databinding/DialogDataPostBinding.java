/*
 * Connects the dialog_data_post layout to typed fields. inflate builds the view tree from the
 * layout and passes its root to bind. bind finds four TextView children and casts the root to
 * ScrollView. A binding is only created after every lookup succeeds, so each public field on a
 * returned object refers to a view that exists. Callers use the fields to set text and handle
 * clicks, and use getRoot as the dialog's content.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class DialogDataPostBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot as a ScrollView rather than a plain View, so callers
     * need no cast.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView dismiss;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvSummary;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so the only way to get an instance is through bind, after all four children have
     * been found.
     */
    private DialogDataPostBinding(@NonNull ScrollView rootView, @NonNull TextView dismiss,
            @NonNull TextView tvOk, @NonNull TextView tvSummary, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.dismiss = dismiss;
        this.tvOk = tvOk;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDataPostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDataPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot: with true, LayoutInflater returns the parent
        // instead of the layout's own root, and bind needs that root. Passing parent still lets
        // the inflater build layout params that suit it.
        View root = inflater.inflate(R.layout.dialog_data_post, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDataPostBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // A break leaves this block with id still set to the failing lookup and skips the return.
        // For example, if dismiss is found but tv_ok is not, the message names tv_ok and
        // tv_summary is never searched.
        missingId: {
            id = R.id.dismiss;
            TextView dismiss = ViewBindings.findChildViewById(rootView, id);
            if (dismiss == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_summary;
            TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvSummary == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a ScrollView.
            return new DialogDataPostBinding((ScrollView) rootView, dismiss, tvOk, tvSummary,
                    tvTitle);
        }
        // getResourceName gives the full package:id/name form, so the exception shows a readable
        // name instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
