/*
 * Binds layout_timer, a RelativeLayout root holding one TextView. inflate builds the tree and
 * passes the root to bind, which looks up tv_timer and throws a NullPointerException naming it if
 * it is absent. The root doubles as rlTimer, so it appears in two fields.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class LayoutTimerBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with <code>android:id="@+id/rl_timer"</code>.
   */
  @NonNull
  public final RelativeLayout rlTimer;

  /**
   * The view with <code>android:id="@+id/tv_timer"</code>.
   */
  @NonNull
  public final TextView tvTimer;

  private LayoutTimerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTimer,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.rlTimer = rlTimer;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so bind gets the layout root, not the parent. parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimerBinding bind(@NonNull View rootView) {
    // The root is the rl_timer view, so it is cast before the lookup. A root that is not a
    // RelativeLayout throws ClassCastException here, before any id check.
    RelativeLayout rlTimer = (RelativeLayout) rootView;

    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new LayoutTimerBinding((RelativeLayout) rootView, rlTimer, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
