/*
 * Binds the activity_custom_dial layout to typed fields. It returns eleven views under a
 * RelativeLayout root: image and text views, a progress bar, a RoundedImageView, a container, and
 * a CustomDialGridView. inflate builds the tree, and bind takes allLayout directly from the root,
 * then looks up the other ten children in fixed order. The first missing child ends the search
 * with a NullPointerException naming its resource. Because the constructor is private, every
 * public field is non-null in any instance.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.ui.mywatch.watchcenter.centerUtils.CustomDialGridView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCustomDialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, exposed under a second public name; it is never looked up
   * separately.
   */
  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView dialReset;

  @NonNull
  public final TextView dialSelectPic;

  @NonNull
  public final ImageView ivEffect;

  /**
   * Typed as RoundedImageView from the makeramen library. The view at this ID must be that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView mergeBitmap;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView syncWathch;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView userLine;

  /**
   * Typed as the project's CustomDialGridView, so the lookup's generic cast requires the layout to
   * declare that exact class or a subclass.
   */
  @NonNull
  public final CustomDialGridView xxListView;

  /**
   * Private; only bind calls it, passing the root twice, once as rootView and once as allLayout.
   */
  private ActivityCustomDialBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allLayout, @NonNull ImageView back, @NonNull TextView dialReset,
      @NonNull TextView dialSelectPic, @NonNull ImageView ivEffect,
      @NonNull RoundedImageView mergeBitmap, @NonNull ProgressBar progressBar,
      @NonNull TextView syncWathch, @NonNull LinearLayout title, @NonNull TextView userLine,
      @NonNull CustomDialGridView xxListView) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.back = back;
    this.dialReset = dialReset;
    this.dialSelectPic = dialSelectPic;
    this.ivEffect = ivEffect;
    this.mergeBitmap = mergeBitmap;
    this.progressBar = progressBar;
    this.syncWathch = syncWathch;
    this.title = title;
    this.userLine = userLine;
    this.xxListView = xxListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's own RelativeLayout root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_custom_dial, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A non-RelativeLayout root therefore throws
      // ClassCastException before the missing-view check can run.
      RelativeLayout allLayout = (RelativeLayout) rootView;

      // From here each lookup stores its ID in id before searching, so a break always reports the
      // view that was not found.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dial_reset;
      TextView dialReset = ViewBindings.findChildViewById(rootView, id);
      if (dialReset == null) {
        break missingId;
      }

      id = R.id.dial_select_pic;
      TextView dialSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (dialSelectPic == null) {
        break missingId;
      }

      id = R.id.ivEffect;
      ImageView ivEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivEffect == null) {
        break missingId;
      }

      id = R.id.mergeBitmap;
      RoundedImageView mergeBitmap = ViewBindings.findChildViewById(rootView, id);
      if (mergeBitmap == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.syncWathch;
      TextView syncWathch = ViewBindings.findChildViewById(rootView, id);
      if (syncWathch == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_line;
      TextView userLine = ViewBindings.findChildViewById(rootView, id);
      if (userLine == null) {
        break missingId;
      }

      // The last lookup. If, for example, only xxListView is missing, all nine earlier lookups
      // succeed and the error names xxListView.
      id = R.id.xxListView;
      CustomDialGridView xxListView = ViewBindings.findChildViewById(rootView, id);
      if (xxListView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters exactly, because several
      // neighbouring arguments share a type and a swap would still compile.
      return new ActivityCustomDialBinding((RelativeLayout) rootView, allLayout, back, dialReset,
          dialSelectPic, ivEffect, mergeBitmap, progressBar, syncWathch, title, userLine,
          xxListView);
    }
    // Reached only through a break, with id set to the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the readable resource name so that the missing view can be
    // identified without decoding a numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
