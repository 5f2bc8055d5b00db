/*
 * Holds the views of the dialog_open_ble_hint layout: a LinearLayout root with one ImageView,
 * ivOpenble, and two TextViews, tvOk and tvTitle. Callers get an instance only through inflate or
 * bind. bind checks all three children before building it, so each public field is non-null once
 * returned.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class DialogOpenBleHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Searched first in bind; if every child is absent, the exception names iv_openble.
   */
  @NonNull
  public final ImageView ivOpenble;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogOpenBleHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOpenble,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivOpenble = ivOpenble;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenBleHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenBleHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call, so the inflater never adds the root itself. The
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_open_ble_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenBleHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block by break skips the return, and id still holds the last id searched, which
    // is the missing one.
    missingId: {
      id = R.id.iv_openble;
      ImageView ivOpenble = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenble == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException.
      return new DialogOpenBleHintBinding((LinearLayout) rootView, ivOpenble, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
