/*
 * Binds the activity_online_dial1 layout: a LinearLayout root holding an ImageView, a Material
 * TabLayout, a ViewPager and a RelativeLayout. inflate delegates to bind. bind fetches the four
 * children by ID in that order, throws an exception naming the first absent one, and otherwise
 * constructs the binding, which never changes afterwards. getRoot returns the root that bind
 * received.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixtevia.motowatchlite.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOnlineDial1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TabLayout mainTab;

    @NonNull
    public final ViewPager mainViewpager;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Called only from bind, with all four views non-null; the argument order must match the call
     * there.
     */
    private ActivityOnlineDial1Binding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull TabLayout mainTab, @NonNull ViewPager mainViewpager, @NonNull RelativeLayout rlTitle) {
        this.rootView = rootView;
        this.back = back;
        this.mainTab = mainTab;
        this.mainViewpager = mainViewpager;
        this.rlTitle = rlTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnlineDial1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnlineDial1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies LayoutParams only. Attaching is done below, so that bind receives
        // the layout root rather than the parent that inflate would return when attaching.
        View root = inflater.inflate(R.layout.activity_online_dial1, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnlineDial1Binding bind(@NonNull View rootView) {
        int id;
        // On a null lookup, control breaks out here with id set to the missing view's ID. For
        // example, if main_tab is absent, main_viewpager and rl_title are never checked.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.main_tab;
            // The generic lookup result is cast to TabLayout at assignment, so an element of
            // another class with this ID throws a ClassCastException.
            TabLayout mainTab = ViewBindings.findChildViewById(rootView, id);
            if (mainTab == null) {
                break missingId;
            }

            id = R.id.main_viewpager;
            ViewPager mainViewpager = ViewBindings.findChildViewById(rootView, id);
            if (mainViewpager == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. This cast fails if the root is not a
            // LinearLayout.
            return new ActivityOnlineDial1Binding((LinearLayout) rootView, back, mainTab, mainViewpager, rlTitle);
        }
        // Converts the numeric ID to its resource name, so the exception says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
