/*
 * Binds load_more, a RelativeLayout root holding a loading icon, a pull-up icon, and a state image
 * and text. inflate builds the tree and passes the root to bind. bind looks up loading_icon,
 * loadstate_iv, loadstate_tv and pullup_icon in that order and throws a NullPointerException
 * naming the first one absent. The root itself is the loadmore_view, so getRoot and loadmoreView
 * return the same object.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class LoadMoreBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with <code>android:id="@+id/loading_icon"</code>.
   */
  @NonNull
  public final ImageView loadingIcon;

  /**
   * The view with <code>android:id="@+id/loadmore_view"</code>.
   */
  @NonNull
  public final RelativeLayout loadmoreView;

  /**
   * The view with <code>android:id="@+id/loadstate_iv"</code>.
   */
  @NonNull
  public final ImageView loadstateIv;

  /**
   * The view with <code>android:id="@+id/loadstate_tv"</code>.
   */
  @NonNull
  public final TextView loadstateTv;

  /**
   * The view with <code>android:id="@+id/pullup_icon"</code>.
   */
  @NonNull
  public final ImageView pullupIcon;

  private LoadMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loadingIcon,
      @NonNull RelativeLayout loadmoreView, @NonNull ImageView loadstateIv,
      @NonNull TextView loadstateTv, @NonNull ImageView pullupIcon) {
    this.rootView = rootView;
    this.loadingIcon = loadingIcon;
    this.loadmoreView = loadmoreView;
    this.loadstateIv = loadstateIv;
    this.loadstateTv = loadstateTv;
    this.pullupIcon = pullupIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so bind gets the layout root. A true attachToParent requires a
   * non-null parent for addView.
   */
  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      // loading_icon is checked before anything else, so if every child is missing the message
      // names loading_icon.
      id = R.id.loading_icon;
      ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      // The root carries the loadmore_view id, so it is cast instead of looked up. This cast runs
      // only after loading_icon was found. Without a loading icon, a root of the wrong type still
      // ends in the missing-view exception rather than a ClassCastException.
      RelativeLayout loadmoreView = (RelativeLayout) rootView;

      id = R.id.loadstate_iv;
      ImageView loadstateIv = ViewBindings.findChildViewById(rootView, id);
      if (loadstateIv == null) {
        break missingId;
      }

      id = R.id.loadstate_tv;
      TextView loadstateTv = ViewBindings.findChildViewById(rootView, id);
      if (loadstateTv == null) {
        break missingId;
      }

      id = R.id.pullup_icon;
      ImageView pullupIcon = ViewBindings.findChildViewById(rootView, id);
      if (pullupIcon == null) {
        break missingId;
      }

      return new LoadMoreBinding((RelativeLayout) rootView, loadingIcon, loadmoreView, loadstateIv,
          loadstateTv, pullupIcon);
    }
    // Converts the id kept at the break into its resource name, so the message identifies the view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
