/*
 * Wraps the dial_color_picker_item layout. The inflate methods build its view tree and hand the
 * top view to bind, which looks up the ImageViews fontColor and fontColor2 by id and keeps them in
 * final fields beside the RelativeLayout root. For bind to succeed, the layout's root must stay a
 * RelativeLayout and both ids must stay in it.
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

public final class DialColorPickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fontColor;

  @NonNull
  public final ImageView fontColor2;

  private DialColorPickerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fontColor,
      @NonNull ImageView fontColor2) {
    this.rootView = rootView;
    this.fontColor = fontColor;
    this.fontColor2 = fontColor2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialColorPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialColorPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own top view rather than the parent, and
    // bind needs that view to cast. The parent still supplies layout params. A true attachToParent
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dial_color_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialColorPickerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.fontColor;
      ImageView fontColor = ViewBindings.findChildViewById(rootView, id);
      if (fontColor == null) {
        break missingId;
      }

      id = R.id.fontColor2;
      ImageView fontColor2 = ViewBindings.findChildViewById(rootView, id);
      if (fontColor2 == null) {
        break missingId;
      }

      return new DialColorPickerItemBinding((RelativeLayout) rootView, fontColor, fontColor2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
