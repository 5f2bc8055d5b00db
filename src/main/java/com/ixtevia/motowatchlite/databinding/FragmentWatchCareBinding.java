/*
 * Wraps the fragment_watch_care layout, whose root is a ReboundScrollView, as a binding with a
 * single Button field. inflate builds the tree and passes its root to bind, which throws if the
 * button is absent.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;

public final class FragmentWatchCareBinding implements ViewBinding {
  /**
   * Returned by getRoot with the ReboundScrollView type; bind casts the root, so another root type
   * fails there.
   */
  @NonNull
  private final ReboundScrollView rootView;

  @NonNull
  public final Button complete;

  /**
   * Private so only bind creates it, after the button is found.
   */
  private FragmentWatchCareBinding(@NonNull ReboundScrollView rootView, @NonNull Button complete) {
    this.rootView = rootView;
    this.complete = complete;
  }

  @Override
  @NonNull
  public ReboundScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching.
   */
  @NonNull
  public static FragmentWatchCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the scroll view itself is returned for bind; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_watch_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of rootView are searched for the button.
   */
  @NonNull
  public static FragmentWatchCareBinding bind(@NonNull View rootView) {
    // Resolve the required child view; if it is missing, fall through with its id.
    int id;
    missingId: {
      id = R.id.complete;
      Button complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      return new FragmentWatchCareBinding((ReboundScrollView) rootView, complete);
    }
    // id can only be the complete button here, the single required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
