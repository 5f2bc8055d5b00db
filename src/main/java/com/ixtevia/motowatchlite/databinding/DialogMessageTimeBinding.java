/*
 * Binds the dialog_message_time layout: three TextViews and three of the project's WheelView
 * widgets inside a LinearLayout root. inflate reads the layout and passes its root to bind. bind
 * finds each of the six children by id, stops at the first one that is missing, and otherwise
 * builds the binding. The fields are final and set once in the private constructor. A caller can
 * read wheelViewAMorPM, wheelViewHour and wheelViewMinute together when tvOk is tapped and show
 * getRoot as the dialog body.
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

public final class DialogMessageTimeBinding implements ViewBinding {
    /**
     * Kept private. getRoot returns it as a LinearLayout, so callers need no cast.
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
    public final WheelView wheelViewAMorPM;

    @NonNull
    public final WheelView wheelViewHour;

    @NonNull
    public final WheelView wheelViewMinute;

    /**
     * Only bind calls this, after all six lookups have succeeded, so no field is ever null.
     */
    private DialogMessageTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView dismiss,
            @NonNull TextView tvOk, @NonNull TextView tvTitle,
            @NonNull WheelView wheelViewAMorPM, @NonNull WheelView wheelViewHour,
            @NonNull WheelView wheelViewMinute) {
        this.rootView = rootView;
        this.dismiss = dismiss;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
        this.wheelViewAMorPM = wheelViewAMorPM;
        this.wheelViewHour = wheelViewHour;
        this.wheelViewMinute = wheelViewMinute;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMessageTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMessageTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the layout root and not parent, which it would
        // return with true. parent is still given so the root gets suitable layout params.
        View root = inflater.inflate(R.layout.dialog_message_time, parent, false);
        // When this flag is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMessageTimeBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // The six lookups run in a fixed order, and a break leaves id at the first failure. For
        // example, if the three TextViews exist but none of the wheels do, the error names
        // wheelView_AMorPM, and the hour and minute wheels are never searched.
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

            id = R.id.wheelView_AMorPM;
            // Each wheel lookup is typed by assignment. A view with the id but a different class
            // throws ClassCastException instead of reaching the null check.
            WheelView wheelViewAMorPM = ViewBindings.findChildViewById(rootView, id);
            if (wheelViewAMorPM == null) {
                break missingId;
            }

            id = R.id.wheelView_hour;
            WheelView wheelViewHour = ViewBindings.findChildViewById(rootView, id);
            if (wheelViewHour == null) {
                break missingId;
            }

            id = R.id.wheelView_minute;
            WheelView wheelViewMinute = ViewBindings.findChildViewById(rootView, id);
            if (wheelViewMinute == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the root is a LinearLayout.
            return new DialogMessageTimeBinding((LinearLayout) rootView, dismiss, tvOk, tvTitle,
                    wheelViewAMorPM, wheelViewHour, wheelViewMinute);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
