/*
 * Wraps the dial_custom_item layout, whose RelativeLayout root holds one RoundedImageView with id
 * ivBiaoPan. inflate builds the tree and passes its top view to bind, which finds that child.
 * getRoot and the public field then give callers the root and the image view.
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

public final class DialCustomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivBiaoPan;

  private DialCustomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivBiaoPan) {
    this.rootView = rootView;
    this.ivBiaoPan = ivBiaoPan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, so a caller that adds the view later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dial_custom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialCustomItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ivBiaoPan;
      RoundedImageView ivBiaoPan = ViewBindings.findChildViewById(rootView, id);
      if (ivBiaoPan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout, even when
      // ivBiaoPan was found.
      return new DialCustomItemBinding((RelativeLayout) rootView, ivBiaoPan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
