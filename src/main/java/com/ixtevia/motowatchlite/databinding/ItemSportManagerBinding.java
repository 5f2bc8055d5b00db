/*
 * Binds the item_sport_manager layout, whose root is a FrameLayout with two ImageViews and a
 * TextView beneath it. inflate creates the tree and passes it to bind. bind uses the root itself
 * as contentLayout, looks up editImg, iconImg and tvName by ID, and throws a NullPointerException
 * naming the first ID that is missing.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class ItemSportManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, taken from the cast root rather than looked up, since the child
   * lookup never matches the root.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView tvName;

  private ItemSportManagerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ImageView editImg, @NonNull ImageView iconImg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.editImg = editImg;
    this.iconImg = iconImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and then added by hand only when attachToParent is true. That
   * call needs a non-null parent.
   */
  @NonNull
  public static ItemSportManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sport_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Casting first means a root that is not a FrameLayout fails with ClassCastException before
      // any child is checked.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.editImg;
      ImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      // This ID is spelled in camel case like the field, unlike the snake_case IDs in the other
      // item layouts, so a renamed ID must match exactly.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSportManagerBinding((FrameLayout) rootView, contentLayout, editImg, iconImg,
          tvName);
    }
    // id still holds the ID whose lookup broke out of the block, so the message names the failed
    // view and not the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
