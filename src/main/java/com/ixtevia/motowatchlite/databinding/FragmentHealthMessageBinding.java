/*
 * Binds R.layout.fragment_health_message, a LinearLayout holding three LinearLayout views and
 * three android.widget.Switch views, to final fields. bind resolves all six ids against the root
 * it is handed. Both inflate overloads create the tree first and then go through bind, so every
 * path shares the same all-or-nothing check.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class FragmentHealthMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llDrink;

    @NonNull
    public final LinearLayout llMedicine;

    @NonNull
    public final LinearLayout llSit;

    /**
     * Declared as android.widget.Switch. The lookup casts to that type, so the layout must place a
     * Switch or a subclass of it under switch_drink.
     */
    @NonNull
    public final Switch switchDrink;

    @NonNull
    public final Switch switchMedicine;

    @NonNull
    public final Switch switchSit;

    private FragmentHealthMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDrink,
            @NonNull LinearLayout llMedicine, @NonNull LinearLayout llSit, @NonNull Switch switchDrink,
            @NonNull Switch switchMedicine, @NonNull Switch switchSit) {
        this.rootView = rootView;
        this.llDrink = llDrink;
        this.llMedicine = llMedicine;
        this.llSit = llSit;
        this.switchDrink = switchDrink;
        this.switchMedicine = switchMedicine;
        this.switchSit = switchSit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHealthMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHealthMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params. The
        // returned view stays the layout root that bind expects.
        View root = inflater.inflate(R.layout.fragment_health_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHealthMessageBinding bind(@NonNull View rootView) {
        int id;
        // Each miss jumps straight past the constructor call to the throw, so no partly filled
        // binding is ever built. A missing switch_medicine, for example, stops the lookups before
        // switch_sit is tried.
        missingId: {
            id = R.id.ll_drink;
            LinearLayout llDrink = ViewBindings.findChildViewById(rootView, id);
            if (llDrink == null) {
                break missingId;
            }

            id = R.id.ll_medicine;
            LinearLayout llMedicine = ViewBindings.findChildViewById(rootView, id);
            if (llMedicine == null) {
                break missingId;
            }

            id = R.id.ll_sit;
            LinearLayout llSit = ViewBindings.findChildViewById(rootView, id);
            if (llSit == null) {
                break missingId;
            }

            id = R.id.switch_drink;
            Switch switchDrink = ViewBindings.findChildViewById(rootView, id);
            if (switchDrink == null) {
                break missingId;
            }

            id = R.id.switch_medicine;
            Switch switchMedicine = ViewBindings.findChildViewById(rootView, id);
            if (switchMedicine == null) {
                break missingId;
            }

            id = R.id.switch_sit;
            Switch switchSit = ViewBindings.findChildViewById(rootView, id);
            if (switchSit == null) {
                break missingId;
            }

            return new FragmentHealthMessageBinding((LinearLayout) rootView, llDrink, llMedicine, llSit, switchDrink,
                    switchMedicine, switchSit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
