/*
 * Binds the item_contact layout to typed references for seven of its views. Either inflate method
 * builds the tree from the layout resource and passes its root to bind. bind looks each view up by
 * id beneath that root and stores them, with the root, in final fields of a new instance. Callers
 * then read the public fields, and getRoot returns the same root that bind received. A missing
 * view stops binding with a NullPointerException that names its resource id.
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

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactFistLetterTv;

  @NonNull
  public final TextView contactNameTv;

  @NonNull
  public final TextView contactPhoneTv;

  @NonNull
  public final ImageView contactSelectStateImg;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View letterPartLine;

  @NonNull
  public final TextView letterTv;

  private ItemContactBinding(@NonNull RelativeLayout rootView, @NonNull TextView contactFistLetterTv,
      @NonNull TextView contactNameTv, @NonNull TextView contactPhoneTv,
      @NonNull ImageView contactSelectStateImg, @NonNull RelativeLayout contentLayout,
      @NonNull View letterPartLine, @NonNull TextView letterTv) {
    this.rootView = rootView;
    this.contactFistLetterTv = contactFistLetterTv;
    this.contactNameTv = contactNameTv;
    this.contactPhoneTv = contactPhoneTv;
    this.contactSelectStateImg = contactSelectStateImg;
    this.contentLayout = contentLayout;
    this.letterPartLine = letterPartLine;
    this.letterTv = letterTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params suited to it. Attaching stays false
    // here and is done by addView instead, so bind always gets the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    // With attachToParent true the parent must not be null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, skipping the
    // return. Lookups run in a fixed order, so only the first missing view is named.
    missingId: {
      id = R.id.contactFistLetterTv;
      TextView contactFistLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (contactFistLetterTv == null) {
        break missingId;
      }

      id = R.id.contactNameTv;
      TextView contactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTv == null) {
        break missingId;
      }

      id = R.id.contactPhoneTv;
      TextView contactPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneTv == null) {
        break missingId;
      }

      id = R.id.contactSelectStateImg;
      ImageView contactSelectStateImg = ViewBindings.findChildViewById(rootView, id);
      if (contactSelectStateImg == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.letterPartLine;
      View letterPartLine = ViewBindings.findChildViewById(rootView, id);
      if (letterPartLine == null) {
        break missingId;
      }

      id = R.id.letterTv;
      TextView letterTv = ViewBindings.findChildViewById(rootView, id);
      if (letterTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all seven views
      // were found.
      return new ItemContactBinding((RelativeLayout) rootView, contactFistLetterTv, contactNameTv,
          contactPhoneTv, contactSelectStateImg, contentLayout, letterPartLine, letterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
