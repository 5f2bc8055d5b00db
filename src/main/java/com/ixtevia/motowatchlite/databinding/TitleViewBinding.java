/*
 * Binds the title_view layout, whose root must be a FrameLayout, to typed references for six
 * required child views. The inflate overloads create the tree and hand it to bind. bind searches
 * for the children in the order ll_back, menu, tv_buju, tv_Right, tv_title, view_line and builds
 * the holder only if all are present. The first absent child stops the search and is named in the
 * thrown exception.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.DropdownButton;

public final class TitleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout llBack;

  @NonNull
  public final DropdownButton menu;

  @NonNull
  public final TextView tvBuju;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held only as View, so a widget of any kind with the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private TitleViewBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout llBack,
      @NonNull DropdownButton menu, @NonNull TextView tvBuju, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.menu = menu;
    this.tvBuju = tvBuju;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, and true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed and skips
    // the later lookups.
    missingId: {
      id = R.id.ll_back;
      RelativeLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.menu;
      // The result is cast to the declared type, so a view with this id that is not a
      // DropdownButton throws ClassCastException instead of breaking out.
      DropdownButton menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.tv_buju;
      TextView tvBuju = ViewBindings.findChildViewById(rootView, id);
      if (tvBuju == null) {
        break missingId;
      }

      id = R.id.tv_Right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new TitleViewBinding((FrameLayout) rootView, llBack, menu, tvBuju, tvRight, tvTitle,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
