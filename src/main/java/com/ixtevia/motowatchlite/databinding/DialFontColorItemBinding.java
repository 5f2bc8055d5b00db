/*
 * Wraps the dial_font_color_item layout. inflate builds its tree under an optional parent and
 * passes the top view to bind, which looks up the RoundedImageView fontColor and then the
 * ImageViews fontColorBond and whiteFont, in that order. The found views are held in final public
 * fields next to the RelativeLayout root returned by getRoot. The lookup order decides which
 * missing id the error reports.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialFontColorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView fontColor;

  @NonNull
  public final ImageView fontColorBond;

  @NonNull
  public final ImageView whiteFont;

  private DialFontColorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView fontColor, @NonNull ImageView fontColorBond,
      @NonNull ImageView whiteFont) {
    this.rootView = rootView;
    this.fontColor = fontColor;
    this.fontColorBond = fontColorBond;
    this.whiteFont = whiteFont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialFontColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialFontColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dial_font_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialFontColorItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.fontColor;
      // The lookup's result type comes from this variable, so a fontColor view of another class
      // fails here with a cast error rather than a missing-id error.
      RoundedImageView fontColor = ViewBindings.findChildViewById(rootView, id);
      if (fontColor == null) {
        break missingId;
      }

      id = R.id.fontColorBond;
      ImageView fontColorBond = ViewBindings.findChildViewById(rootView, id);
      if (fontColorBond == null) {
        break missingId;
      }

      id = R.id.whiteFont;
      ImageView whiteFont = ViewBindings.findChildViewById(rootView, id);
      if (whiteFont == null) {
        break missingId;
      }

      return new DialFontColorItemBinding((RelativeLayout) rootView, fontColor, fontColorBond,
          whiteFont);
    }
    // getResourceName gives the full name in package:type/entry form, so a layout lacking
    // whiteFont yields a message ending in id/whiteFont. It throws NotFoundException instead if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
