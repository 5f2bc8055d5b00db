/*
 * Binds the dialog_interval layout to a LinearLayout root, three TextViews and the project's
 * WheelView. inflate creates the views from the layout and delegates to bind. bind finds each
 * child by id and builds the object only when every lookup succeeds. The fields are final and set
 * once, so a caller can keep the binding for the dialog's lifetime and read the wheel when tvOk is
 * tapped.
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
import com.ixtevia.motowatchlite.widget.wheelview.WheelView;

public final class DialogIntervalBinding implements ViewBinding {
    /**
     * Private, so that getRoot, with its narrower LinearLayout return type, is the one way to
     * reach the root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dismiss;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WheelView wheelView;

    /**
     * Called only from bind, after all four children have been resolved, which keeps every field
     * non-null.
     */
    private DialogIntervalBinding(@NonNull LinearLayout rootView, @NonNull TextView dismiss,
            @NonNull TextView tvOk, @NonNull TextView tvTitle, @NonNull WheelView wheelView) {
        this.rootView = rootView;
        this.dismiss = dismiss;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
        this.wheelView = wheelView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIntervalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIntervalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so that the inflater returns the layout's own root,
        // not parent. parent still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.dialog_interval, parent, false);
        // Attaching requires a non-null parent. A null one would fail at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIntervalBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // A break jumps past the return with id left at the missing view. For example, a layout
        // lacking tv_title but holding dismiss and tv_ok gets an error naming tv_title, and
        // wheelView is not searched.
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wheelView;
            // The WheelView type comes from the assignment. A view with this id but another class
            // throws ClassCastException here.
            WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
            if (wheelView == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new DialogIntervalBinding((LinearLayout) rootView, dismiss, tvOk, tvTitle,
                    wheelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
