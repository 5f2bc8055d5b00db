/*
 * Binds the title_view_my_watch layout, with a FrameLayout root, to typed references for eight
 * required child views. The inflate overloads produce the tree and delegate to bind. bind checks
 * the children one at a time and builds the holder only after all eight are found. A missing child
 * ends the checks early and is reported by name in a NullPointerException.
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

public final class TitleViewMyWatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout llBack;

  @NonNull
  public final DropdownButton menu;

  @NonNull
  public final RelativeLayout rlQwea;

  @NonNull
  public final TextView tvBuju;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * A separate view from tvTitle, found under its own id tv_title_no_bind, and both must exist for
   * binding to succeed.
   */
  @NonNull
  public final TextView tvTitleNoBind;

  @NonNull
  public final View viewLine;

  private TitleViewMyWatchBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout llBack,
      @NonNull DropdownButton menu, @NonNull RelativeLayout rlQwea, @NonNull TextView tvBuju,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull TextView tvTitleNoBind,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.menu = menu;
    this.rlQwea = rlQwea;
    this.tvBuju = tvBuju;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitleNoBind = tvTitleNoBind;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewMyWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewMyWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view, and a true flag with a null parent throws when
    // addView is reached.
    View root = inflater.inflate(R.layout.title_view_my_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewMyWatchBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    // Trace: if ll_back and menu are found but rl_qwea is not, id holds R.id.rl_qwea at the break,
    // the remaining five lookups never run, and the message names rl_qwea.
    missingId: {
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

      id = R.id.rl_qwea;
      RelativeLayout rlQwea = ViewBindings.findChildViewById(rootView, id);
      if (rlQwea == null) {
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

      id = R.id.tv_title_no_bind;
      TextView tvTitleNoBind = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoBind == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new TitleViewMyWatchBinding((FrameLayout) rootView, llBack, menu, rlQwea, tvBuju,
          tvRight, tvTitle, tvTitleNoBind, viewLine);
    }
    // getResourceName yields a package:type/entry string, so the message reads like
    // com.ixtevia.motowatchlite:id/rl_qwea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
