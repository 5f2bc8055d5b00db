/*
 * Binds the item_scan_watch layout to typed references: two ImageViews, the device-name TextView
 * and the root LinearLayout, which is exposed both through getRoot and as llLayout. inflate builds
 * the tree and calls bind, which finds the child views by id and throws a NullPointerException
 * naming the first one missing.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class ItemScanWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvDeviceName;

  private ItemScanWatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
      @NonNull ImageView ivDefault, @NonNull LinearLayout llLayout,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivDefault = ivDefault;
    this.llLayout = llLayout;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root. When attachToParent is true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_scan_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanWatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break skips the return and reaches the throw with id set to the view that was not
    // found.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      // llLayout is not looked up: it is the root itself, so it and getRoot return the same
      // object. A root that is not a LinearLayout throws ClassCastException here, before
      // tv_device_name is checked.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new ItemScanWatchBinding((LinearLayout) rootView, ivChoose, ivDefault, llLayout,
          tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
