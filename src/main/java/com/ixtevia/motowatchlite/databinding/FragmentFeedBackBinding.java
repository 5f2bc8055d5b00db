/*
 * Gives typed access to the four views of R.layout.fragment_feed_back, under a LinearLayout root:
 * one Button, two EditTexts and one TextView. The inflate overloads create that tree and defer to
 * bind. bind checks each id before it builds the binding, so a returned binding never holds a null
 * field.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class FragmentFeedBackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView tvNum;

    /**
     * Private, so bind is the only way in, and every argument has already passed its null check.
     */
    private FragmentFeedBackBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
            @NonNull EditText etContent, @NonNull EditText etPhone, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.etContent = etContent;
        this.etPhone = etPhone;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_feed_back, parent, false);
        // With attachToParent true the parent must not be null, because addView is then called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedBackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_ok;
            // findChildViewById is generic, so its result is cast to Button on assignment. A view
            // of another class under btn_ok throws ClassCastException instead of taking the
            // missing-id path.
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            return new FragmentFeedBackBinding((LinearLayout) rootView, btnOk, etContent, etPhone, tvNum);
        }
        // id still holds the last id tried, and getResourceName turns that number into its
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
