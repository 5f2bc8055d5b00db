/*
 * Inflates the fragment_watch_init layout and keeps typed references to its scrolling root and
 * four children: a button, two images and a summary text. Both inflate overloads inflate the
 * layout and then pass the root to bind. bind looks up each child by ID and builds the holder only
 * if all four are found. Callers may also call bind directly on a view already inflated from this
 * layout.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;

public final class FragmentWatchInitBinding implements ViewBinding {
  @NonNull
  private final ReboundScrollView rootView;

  @NonNull
  public final Button bind;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final ImageView ivWatch001;

  @NonNull
  public final TextView tvConnectSummary;

  private FragmentWatchInitBinding(@NonNull ReboundScrollView rootView, @NonNull Button bind,
      @NonNull ImageView ivWatch, @NonNull ImageView ivWatch001,
      @NonNull TextView tvConnectSummary) {
    this.rootView = rootView;
    this.bind = bind;
    this.ivWatch = ivWatch;
    this.ivWatch001 = ivWatch001;
    this.tvConnectSummary = tvConnectSummary;
  }

  @Override
  @NonNull
  public ReboundScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters. When
    // attaching is requested, the addView below does it, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_watch_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchInitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it holds the failing ID. Lookups run
      // in this fixed order, so only the first missing view is ever reported.
      id = R.id.bind;
      Button bind = ViewBindings.findChildViewById(rootView, id);
      if (bind == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.iv_watch_001;
      ImageView ivWatch001 = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch001 == null) {
        break missingId;
      }

      id = R.id.tv_connect_summary;
      TextView tvConnectSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectSummary == null) {
        break missingId;
      }

      // The root is cast to ReboundScrollView, so a layout whose top element is another type fails
      // here with a ClassCastException.
      return new FragmentWatchInitBinding((ReboundScrollView) rootView, bind, ivWatch, ivWatch001,
          tvConnectSummary);
    }
    // getResourceName gives the package-qualified name, such as com.ixtevia.motowatchlite:id/bind,
    // so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
