/*
 * Wraps the fragment_bind_matches layout, binding one ImageView and two TextViews under a
 * ConstraintLayout root. inflate builds the view tree and always finishes through bind, which
 * checks that each required child exists before the binding object is created. Because the
 * constructor is private and only bind calls it, a returned instance never holds a null view
 * field.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class FragmentBindMatchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBindMatches;

  @NonNull
  public final TextView tvBindMatches;

  @NonNull
  public final TextView tvBindMatches2;

  private FragmentBindMatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBindMatches, @NonNull TextView tvBindMatches,
      @NonNull TextView tvBindMatches2) {
    this.rootView = rootView;
    this.ivBindMatches = ivBindMatches;
    this.tvBindMatches = tvBindMatches;
    this.tvBindMatches2 = tvBindMatches2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bind_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindMatchesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this labeled block leaves id set
    // to the first child not found. Lookups run iv_bind_matches, tv_bind_matches,
    // tv_bind_matches_2; if the last two are both missing, the message names tv_bind_matches.
    missingId: {
      id = R.id.iv_bind_matches;
      ImageView ivBindMatches = ViewBindings.findChildViewById(rootView, id);
      if (ivBindMatches == null) {
        break missingId;
      }

      id = R.id.tv_bind_matches;
      TextView tvBindMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvBindMatches == null) {
        break missingId;
      }

      id = R.id.tv_bind_matches_2;
      TextView tvBindMatches2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBindMatches2 == null) {
        break missingId;
      }

      // All three children were found; the root is cast to ConstraintLayout to match getRoot's
      // return type, so a layout with another root class fails here with ClassCastException.
      return new FragmentBindMatchesBinding((ConstraintLayout) rootView, ivBindMatches,
          tvBindMatches, tvBindMatches2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
