/*
 * Inflates the image_watch_face_position_item_rv layout and keeps its RelativeLayout root plus two
 * RoundedImageView children, a background and a widget image. Both inflate overloads inflate and
 * then delegate to bind. bind looks up both children by ID and builds the holder only when both
 * are present. Otherwise it throws with the missing view's resource name.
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

public final class ImageWatchFacePositionItemRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivWatchFaceDefaultBg;

  @NonNull
  public final RoundedImageView ivWatchFaceDefaultWidget;

  private ImageWatchFacePositionItemRvBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivWatchFaceDefaultBg,
      @NonNull RoundedImageView ivWatchFaceDefaultWidget) {
    this.rootView = rootView;
    this.ivWatchFaceDefaultBg = ivWatchFaceDefaultBg;
    this.ivWatchFaceDefaultWidget = ivWatchFaceDefaultWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageWatchFacePositionItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageWatchFacePositionItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout parameters. The optional addView
    // attaches afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.image_watch_face_position_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageWatchFacePositionItemRvBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // The background is looked up first, so if both views are absent, only
      // iv_watch_face_defaultBg is named in the exception.
      id = R.id.iv_watch_face_defaultBg;
      RoundedImageView ivWatchFaceDefaultBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchFaceDefaultBg == null) {
        break missingId;
      }

      id = R.id.iv_watch_face_defaultWidget;
      RoundedImageView ivWatchFaceDefaultWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchFaceDefaultWidget == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different top element in the layout causes a
      // ClassCastException instead of the missing-view error.
      return new ImageWatchFacePositionItemRvBinding((RelativeLayout) rootView, ivWatchFaceDefaultBg,
          ivWatchFaceDefaultWidget);
    }
    // getResourceName converts the stored integer ID to a name such as
    // com.ixtevia.motowatchlite:id/iv_watch_face_defaultWidget for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
