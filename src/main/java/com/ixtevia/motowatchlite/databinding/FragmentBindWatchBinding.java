/*
 * Wraps the fragment_bind_watch layout, which has no child views referenced by id, so the binding
 * holds only its LinearLayout root. inflate builds the layout and bind wraps whatever root it is
 * given.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtevia.motowatchlite.R;

public final class FragmentBindWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentBindWatchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bind_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindWatchBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource id to report, so a null root is rejected by name;
    // the @NonNull annotation alone does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBindWatchBinding((LinearLayout) rootView);
  }
}
