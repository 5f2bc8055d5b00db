/*
 * Wraps the fragment_choose_watch layout, which holds five LinearLayout children with ll_ ids and
 * five TextView children with tv_title_ ids under a LinearLayout root. inflate creates the views
 * and always hands off to bind. bind resolves all ten children, and only when every one is found
 * does it call the private constructor, which stores them in final public fields for the caller to
 * use directly.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class FragmentChooseWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llM80;

  @NonNull
  public final LinearLayout llS4;

  @NonNull
  public final LinearLayout llS60;

  @NonNull
  public final LinearLayout llS8;

  @NonNull
  public final LinearLayout llUte;

  @NonNull
  public final TextView tvTitleFive;

  @NonNull
  public final TextView tvTitleFour;

  @NonNull
  public final TextView tvTitleSeven;

  @NonNull
  public final TextView tvTitleSix;

  @NonNull
  public final TextView tvTitleThree;

  private FragmentChooseWatchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llM80,
      @NonNull LinearLayout llS4, @NonNull LinearLayout llS60, @NonNull LinearLayout llS8,
      @NonNull LinearLayout llUte, @NonNull TextView tvTitleFive, @NonNull TextView tvTitleFour,
      @NonNull TextView tvTitleSeven, @NonNull TextView tvTitleSix,
      @NonNull TextView tvTitleThree) {
    this.rootView = rootView;
    this.llM80 = llM80;
    this.llS4 = llS4;
    this.llS60 = llS60;
    this.llS8 = llS8;
    this.llUte = llUte;
    this.tvTitleFive = tvTitleFive;
    this.tvTitleFour = tvTitleFour;
    this.tvTitleSeven = tvTitleSeven;
    this.tvTitleSix = tvTitleSix;
    this.tvTitleThree = tvTitleThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root; attaching to parent
    // afterwards with addView keeps that root as the object passed to bind.
    View root = inflater.inflate(R.layout.fragment_choose_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseWatchBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in alphabetical id order: the five ll_ ids first, then the title ids
    // five, four, seven, six, three. id is set before each search, so a break leaves it on the
    // first absent view; with ll_s60 and tv_title_six both missing, the message names ll_s60.
    missingId: {
      id = R.id.ll_m80;
      LinearLayout llM80 = ViewBindings.findChildViewById(rootView, id);
      if (llM80 == null) {
        break missingId;
      }

      id = R.id.ll_s4;
      LinearLayout llS4 = ViewBindings.findChildViewById(rootView, id);
      if (llS4 == null) {
        break missingId;
      }

      id = R.id.ll_s60;
      LinearLayout llS60 = ViewBindings.findChildViewById(rootView, id);
      if (llS60 == null) {
        break missingId;
      }

      id = R.id.ll_s8;
      LinearLayout llS8 = ViewBindings.findChildViewById(rootView, id);
      if (llS8 == null) {
        break missingId;
      }

      id = R.id.ll_ute;
      LinearLayout llUte = ViewBindings.findChildViewById(rootView, id);
      if (llUte == null) {
        break missingId;
      }

      id = R.id.tv_title_five;
      TextView tvTitleFive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFive == null) {
        break missingId;
      }

      id = R.id.tv_title_four;
      TextView tvTitleFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFour == null) {
        break missingId;
      }

      id = R.id.tv_title_seven;
      TextView tvTitleSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSeven == null) {
        break missingId;
      }

      id = R.id.tv_title_six;
      TextView tvTitleSix = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSix == null) {
        break missingId;
      }

      id = R.id.tv_title_three;
      TextView tvTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThree == null) {
        break missingId;
      }

      // All ten views are non-null at this point. The root is cast to LinearLayout, so a layout
      // whose top element is another type fails here with ClassCastException rather than with the
      // missing-view message.
      return new FragmentChooseWatchBinding((LinearLayout) rootView, llM80, llS4, llS60, llS8, llUte,
          tvTitleFive, tvTitleFour, tvTitleSeven, tvTitleSix, tvTitleThree);
    }
    // Only reached by a break; getResourceName expands the id into its full resource name, and the
    // concatenated text becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
