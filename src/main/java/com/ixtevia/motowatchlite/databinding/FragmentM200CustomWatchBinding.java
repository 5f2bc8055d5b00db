/*
 * Binds the fragment_m200_custom_watch layout, exposing its RelativeLayout root twice, through
 * getRoot and as allLayout, plus a single GridView child held in mGridView. Both inflate overloads
 * end in bind. bind does one id lookup and throws with that id's resource name if the grid is
 * absent.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class FragmentM200CustomWatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final GridView mGridView;

  private FragmentM200CustomWatchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allLayout, @NonNull GridView mGridView) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.mGridView = mGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentM200CustomWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentM200CustomWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_m200_custom_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentM200CustomWatchBinding bind(@NonNull View rootView) {
    // The root view itself is the allLayout view; only mGridView is looked up.
    int id;
    missingId: {
      // A direct cast is used because ViewBindings.findChildViewById searches only beneath the
      // root, so the root's own id could never be found by lookup; it throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout allLayout = (RelativeLayout) rootView;
      id = R.id.mGridView;
      GridView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      // rootView and allLayout end up as the same object.
      return new FragmentM200CustomWatchBinding((RelativeLayout) rootView, allLayout, mGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The only id that can be reported here is the one for mGridView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
