/*
 * Wraps the dial_select_pic_dialog layout, a RelativeLayout holding the TextViews albumon, cancel
 * and photo, a LinearLayout ll and a plain View bottomLine. inflate builds the tree, and bind
 * resolves those five children one by one, stopping at the first that is absent. It then stores
 * all of them with the root in final fields. Callers reach the children through the public fields
 * and the whole tree through getRoot.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class DialSelectPicDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView albumon;

  /**
   * Typed as plain View, so a view of any class under the bottom_line id satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView photo;

  private DialSelectPicDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView albumon,
      @NonNull View bottomLine, @NonNull TextView cancel, @NonNull LinearLayout ll,
      @NonNull TextView photo) {
    this.rootView = rootView;
    this.albumon = albumon;
    this.bottomLine = bottomLine;
    this.cancel = cancel;
    this.ll = ll;
    this.photo = photo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialSelectPicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialSelectPicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view joins it only through the
    // addView below.
    View root = inflater.inflate(R.layout.dial_select_pic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialSelectPicDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.albumon;
      TextView albumon = ViewBindings.findChildViewById(rootView, id);
      if (albumon == null) {
        break missingId;
      }

      // The XML id bottom_line backs the camelCase field bottomLine, and the error message uses
      // the XML name.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.photo;
      TextView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field of the new binding is
      // non-null.
      return new DialSelectPicDialogBinding((RelativeLayout) rootView, albumon, bottomLine, cancel,
          ll, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
