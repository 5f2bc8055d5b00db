/*
 * Binds a layout whose root RelativeLayout holds an OnlineDialGridView and a separate tip
 * container with an icon. inflate passes the new root to bind; bind takes the root itself as
 * allLayout, checks the three child views and then builds the holder.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.ui.mywatch.watchcenter.OnlineDialGridView;

public final class FragmentCustomWatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root view, since bind assigns it from rootView rather than looking it
   * up.
   */
  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final ImageView iconNoDialTip;

  @NonNull
  public final RelativeLayout noDialTip;

  @NonNull
  public final OnlineDialGridView xxListView;

  private FragmentCustomWatchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allLayout, @NonNull ImageView iconNoDialTip,
      @NonNull RelativeLayout noDialTip, @NonNull OnlineDialGridView xxListView) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.iconNoDialTip = iconNoDialTip;
    this.noDialTip = noDialTip;
    this.xxListView = xxListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_custom_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomWatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself, not searched for: ViewBindings.findChildViewById looks only
      // below the root, so the root's own id would not be found. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout allLayout = (RelativeLayout) rootView;

      id = R.id.icon_no_dial_tip;
      ImageView iconNoDialTip = ViewBindings.findChildViewById(rootView, id);
      if (iconNoDialTip == null) {
        break missingId;
      }

      id = R.id.no_dial_tip;
      RelativeLayout noDialTip = ViewBindings.findChildViewById(rootView, id);
      if (noDialTip == null) {
        break missingId;
      }

      id = R.id.xxListView;
      OnlineDialGridView xxListView = ViewBindings.findChildViewById(rootView, id);
      if (xxListView == null) {
        break missingId;
      }

      // rootView and allLayout end up referencing the same view.
      return new FragmentCustomWatchBinding((RelativeLayout) rootView, allLayout, iconNoDialTip,
          noDialTip, xxListView);
    }
    // Reached only via break, when id names the missing child view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
