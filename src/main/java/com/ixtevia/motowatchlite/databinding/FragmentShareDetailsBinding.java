/*
 * Binds the fragment_share_details layout, rooted at a NestedScrollView, to typed fields for its
 * OK button, its icon image and four text views. inflate builds the view tree and passes it to
 * bind, which looks up each required child by id in turn and either constructs the object or
 * throws, naming the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class FragmentShareDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvPromptOne;

  @NonNull
  public final TextView tvPromptTwo;

  /**
   * Private so that only bind can create instances, after it has rejected null for every lookup.
   */
  private FragmentShareDetailsBinding(@NonNull NestedScrollView rootView, @NonNull Button btnOk,
      @NonNull ImageView ivIcon, @NonNull TextView tvApp, @NonNull TextView tvPrompt,
      @NonNull TextView tvPromptOne, @NonNull TextView tvPromptTwo) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivIcon = ivIcon;
    this.tvApp = tvApp;
    this.tvPrompt = tvPrompt;
    this.tvPromptOne = tvPromptOne;
    this.tvPromptTwo = tvPromptTwo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so the parent only supplies layout parameters;
    // addView then attaches the view, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareDetailsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so on a break it holds the id of the view that was just
    // found missing.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_prompt_one;
      TextView tvPromptOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptOne == null) {
        break missingId;
      }

      id = R.id.tv_prompt_two;
      TextView tvPromptTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptTwo == null) {
        break missingId;
      }

      // The given view must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentShareDetailsBinding((NestedScrollView) rootView, btnOk, ivIcon, tvApp,
          tvPrompt, tvPromptOne, tvPromptTwo);
    }
    // Runs only after a break; for example, if tv_app and tv_prompt_two are both absent, the
    // message names only tv_app, because tv_app is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
