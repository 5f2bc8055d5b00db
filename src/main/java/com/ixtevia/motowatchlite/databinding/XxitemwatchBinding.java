/*
 * Binds the xxitemwatch layout, a RelativeLayout root holding one RoundedImageView, to a typed
 * holder. The inflate overloads inflate the tree and call bind. bind returns the holder only if
 * the ivBiaoPan child is present, and throws naming its id otherwise.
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

public final class XxitemwatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library, and a view with this id of
   * another type makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivBiaoPan;

  private XxitemwatchBinding(@NonNull RelativeLayout rootView,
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
  public static XxitemwatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxitemwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to attachToParent, so true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.xxitemwatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxitemwatchBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivBiaoPan;
      RoundedImageView ivBiaoPan = ViewBindings.findChildViewById(rootView, id);
      if (ivBiaoPan == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, and a root that is not a
      // RelativeLayout throws here.
      return new XxitemwatchBinding((RelativeLayout) rootView, ivBiaoPan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
