/*
 * Binds the item_watch_face_custom layout, whose root is a RelativeLayout holding two
 * RoundedImageView children from the makeramen roundedimageview library. inflate builds the tree
 * and passes it to bind. bind finds ivBiaoPan and rivImageWatchFaceWidget by ID and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemWatchFaceCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivBiaoPan;

  @NonNull
  public final RoundedImageView rivImageWatchFaceWidget;

  private ItemWatchFaceCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivBiaoPan, @NonNull RoundedImageView rivImageWatchFaceWidget) {
    this.rootView = rootView;
    this.ivBiaoPan = ivBiaoPan;
    this.rivImageWatchFaceWidget = rivImageWatchFaceWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchFaceCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached so the parent's layout parameters apply, and is added with
   * addView only when requested. A null parent with attachToParent true throws there.
   */
  @NonNull
  public static ItemWatchFaceCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_watch_face_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchFaceCustomBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivBiaoPan;
      // The generic lookup casts to the declared type at this assignment. A view with this ID that
      // is not a RoundedImageView throws ClassCastException instead of being treated as missing.
      RoundedImageView ivBiaoPan = ViewBindings.findChildViewById(rootView, id);
      if (ivBiaoPan == null) {
        break missingId;
      }

      id = R.id.rivImageWatchFaceWidget;
      RoundedImageView rivImageWatchFaceWidget = ViewBindings.findChildViewById(rootView, id);
      if (rivImageWatchFaceWidget == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found, so a wrong root
      // type shows up as ClassCastException here.
      return new ItemWatchFaceCustomBinding((RelativeLayout) rootView, ivBiaoPan,
          rivImageWatchFaceWidget);
    }
    // id still holds whichever of the two IDs failed, and getResourceName turns it into its
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
