/*
 * Binds the fragment_taiwan layout to a button, a BubbleSeekBar and a text view. inflate builds
 * the tree, bind looks up btn_ok, sk_bubbleseekbar and tv_progress in that order, and the private
 * constructor keeps them with the LinearLayout root that getRoot returns. No listeners or values
 * are set here, and a missing id makes bind throw a NullPointerException naming it.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.xw.repo.BubbleSeekBar;

public final class FragmentTaiwanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnOk;

    /**
     * Seek bar class from the imported com.xw.repo package rather than the platform. The layout
     * must declare that class under R.id.sk_bubbleseekbar for the typed lookup to succeed.
     */
    @NonNull
    public final BubbleSeekBar skBubbleseekbar;

    @NonNull
    public final TextView tvProgress;

    private FragmentTaiwanBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
            @NonNull BubbleSeekBar skBubbleseekbar, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.skBubbleseekbar = skBubbleseekbar;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTaiwanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTaiwanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so root is the layout's own top view. addView below
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_taiwan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTaiwanBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.sk_bubbleseekbar;
            BubbleSeekBar skBubbleseekbar = ViewBindings.findChildViewById(rootView, id);
            if (skBubbleseekbar == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            return new FragmentTaiwanBinding((LinearLayout) rootView, btnOk, skBubbleseekbar,
                    tvProgress);
        }
        // Example: a layout with btn_ok but no sk_bubbleseekbar leaves id at
        // R.id.sk_bubbleseekbar, and tv_progress is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
