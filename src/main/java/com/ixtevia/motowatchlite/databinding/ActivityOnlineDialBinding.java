/*
 * Binds the activity_online_dial layout: a LinearLayout root holding an ImageView, a Material
 * TabLayout and a ViewPager. The inflate overloads inflate the layout and delegate to bind. bind
 * looks the three children up in order, stops at the first absent one with an exception naming it,
 * and otherwise builds the binding through the private constructor.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixtevia.motowatchlite.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOnlineDialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TabLayout mainTab;

    @NonNull
    public final ViewPager mainViewpager;

    /**
     * Called only from bind after every lookup returned non-null, so each field below is non-null
     * on an instance.
     */
    private ActivityOnlineDialBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull TabLayout mainTab, @NonNull ViewPager mainViewpager) {
        this.rootView = rootView;
        this.back = back;
        this.mainTab = mainTab;
        this.mainViewpager = mainViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnlineDialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnlineDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root; the parent only provides
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_online_dial, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnlineDialBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress; for example, if back is absent, the block exits at
        // once and back is the view named.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.main_tab;
            TabLayout mainTab = ViewBindings.findChildViewById(rootView, id);
            if (mainTab == null) {
                break missingId;
            }

            id = R.id.main_viewpager;
            ViewPager mainViewpager = ViewBindings.findChildViewById(rootView, id);
            if (mainViewpager == null) {
                break missingId;
            }

            // The root is cast here only after all three children were found, so a root that is
            // not a LinearLayout fails with a ClassCastException at this point.
            return new ActivityOnlineDialBinding((LinearLayout) rootView, back, mainTab, mainViewpager);
        }
        // Builds the package:id/name form of the missing ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
