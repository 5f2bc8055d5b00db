/*
 * Binds the title_view_watch layout to typed references for its FrameLayout root and four required
 * child views: layout_end, ll_back, menu and tv_title, checked in that order. Either inflate
 * overload inflates the tree and passes it to bind. bind either returns a complete holder or
 * throws, naming the first absent id.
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

public final class TitleViewWatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout layoutEnd;

  @NonNull
  public final RelativeLayout llBack;

  @NonNull
  public final DropdownButton menu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, which passes a non-null view of the declared type for
   * every argument.
   */
  private TitleViewWatchBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout layoutEnd,
      @NonNull RelativeLayout llBack, @NonNull DropdownButton menu, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutEnd = layoutEnd;
    this.llBack = llBack;
    this.menu = menu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params even when the view is not attached,
    // while attaching with a null parent throws.
    View root = inflater.inflate(R.layout.title_view_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewWatchBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    // id is updated before each lookup so the failure path can look up the name of exactly the
    // view that was missing.
    missingId: {
      id = R.id.layout_end;
      RelativeLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.ll_back;
      RelativeLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.menu;
      DropdownButton menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleViewWatchBinding((FrameLayout) rootView, layoutEnd, llBack, menu, tvTitle);
    }
    // If only tv_title is absent, id is R.id.tv_title here and the message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
