/*
 * Binds the item_other_app layout to typed references for four of its views: two ImageViews, a
 * TextView and the contentLayout RelativeLayout. The inflate methods build the tree from the
 * layout resource and hand the root to bind. bind finds each view by id under the root, in
 * declared order, and returns them with the root in a new instance. The first view not found stops
 * binding with a NullPointerException naming its id.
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

public final class ItemOtherAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appImg;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView appSelectStateImg;

  @NonNull
  public final RelativeLayout contentLayout;

  private ItemOtherAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appImg,
      @NonNull TextView appName, @NonNull ImageView appSelectStateImg,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.appImg = appImg;
    this.appName = appName;
    this.appSelectStateImg = appSelectStateImg;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by addView instead.
    // This keeps bind working on the layout root, and it requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_other_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the missing view's id and never reaches the
    // return.
    missingId: {
      id = R.id.appImg;
      ImageView appImg = ViewBindings.findChildViewById(rootView, id);
      if (appImg == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appSelectStateImg;
      ImageView appSelectStateImg = ViewBindings.findChildViewById(rootView, id);
      if (appSelectStateImg == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemOtherAppBinding((RelativeLayout) rootView, appImg, appName, appSelectStateImg,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
