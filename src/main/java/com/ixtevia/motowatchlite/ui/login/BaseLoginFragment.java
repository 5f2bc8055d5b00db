package com.ixtevia.motowatchlite.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the password screens. A subclass names its layout through getLayoutId or
 * getLayoutResId (either one), looks its views up with findView in initViews, and wires them in
 * setupListeners or initListeners.
 */
public abstract class BaseLoginFragment extends Fragment {
    public View rootView;

    /**
     * Falls back to getLayoutResId when a subclass names its layout there.
     */
    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    public void initViews() {
    }

    public void setupListeners() {
    }

    public void initListeners() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupListeners();
        initListeners();
    }

    public <V extends View> V findView(@IdRes int viewId) {
        return (V) rootView.findViewById(viewId);
    }
}
