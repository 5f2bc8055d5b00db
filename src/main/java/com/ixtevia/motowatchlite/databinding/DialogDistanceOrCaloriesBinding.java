/*
 * Ties the dialog_distance_or_calories layout to typed fields: three TextViews and the project's
 * WheelView, under a LinearLayout root. inflate reads the layout and hands its root to bind. bind
 * looks each child up by id, stops at the first one it cannot find, and otherwise builds the
 * binding. Because the constructor is private and only bind calls it, every field of a returned
 * binding refers to a view that exists. A caller usually reads the wheel's selection when tvOk is
 * tapped and shows getRoot as the dialog body.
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

public final class DialogDistanceOrCaloriesBinding implements ViewBinding {
    /**
     * Stays private. getRoot exposes it as a LinearLayout, so callers need no cast.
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
     * Only bind calls this, once every child lookup has succeeded.
     */
    private DialogDistanceOrCaloriesBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dismiss, @NonNull TextView tvOk, @NonNull TextView tvTitle,
            @NonNull WheelView wheelView) {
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
    public static DialogDistanceOrCaloriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDistanceOrCaloriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here on purpose: with true, the inflater would return parent
        // rather than the layout root that bind expects. parent is still passed so the root gets
        // layout params that fit it.
        View root = inflater.inflate(R.layout.dialog_distance_or_calories, parent, false);
        // A true flag with a null parent would fail at addView, so callers that attach must supply
        // a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDistanceOrCaloriesBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Breaking out skips the constructor call and keeps id at the failed lookup. For example,
        // if only the wheelView is missing, the three TextViews are found first and the message
        // names wheelView.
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
            // findChildViewById is generic, so the result is typed as WheelView by assignment. If
            // the view with this id is some other class, a ClassCastException is thrown here.
            WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
            if (wheelView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new DialogDistanceOrCaloriesBinding((LinearLayout) rootView, dismiss, tvOk,
                    tvTitle, wheelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
