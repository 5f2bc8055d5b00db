/*
 * Gives typed, non-null references to the seven views of the fragment_sex layout under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up each id in a fixed order
 * and throws NullPointerException on the first absent one, so returned bindings never hold null
 * views. ivShow is typed as plain View, so any kind of view under iv_show is accepted, while the
 * others must match their declared widget types.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class FragmentSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNoSex;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivProgressBg;

  /**
   * Declared as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View ivShow;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final Button rlFemale;

  @NonNull
  public final Button rlMale;

  /**
   * Only bind calls this, after all seven lookups have returned non-null.
   */
  private FragmentSexBinding(@NonNull LinearLayout rootView, @NonNull Button btNoSex,
      @NonNull Button btnOk, @NonNull ImageView ivProgressBg, @NonNull View ivShow,
      @NonNull LinearLayout llDot, @NonNull Button rlFemale, @NonNull Button rlMale) {
    this.rootView = rootView;
    this.btNoSex = btNoSex;
    this.btnOk = btnOk;
    this.ivProgressBg = ivProgressBg;
    this.ivShow = ivShow;
    this.llDot = llDot;
    this.rlFemale = rlFemale;
    this.rlMale = rlMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes this return the layout root for bind; parent, if given,
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_sex, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSexBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // bt_no_sex is tried first and rl_male last; the first null ends the block, so only one
    // missing id is ever reported.
    missingId: {
      id = R.id.bt_no_sex;
      Button btNoSex = ViewBindings.findChildViewById(rootView, id);
      if (btNoSex == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_progress_bg;
      ImageView ivProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBg == null) {
        break missingId;
      }

      id = R.id.iv_show;
      View ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.rl_female;
      Button rlFemale = ViewBindings.findChildViewById(rootView, id);
      if (rlFemale == null) {
        break missingId;
      }

      id = R.id.rl_male;
      Button rlMale = ViewBindings.findChildViewById(rootView, id);
      if (rlMale == null) {
        break missingId;
      }

      return new FragmentSexBinding((LinearLayout) rootView, btNoSex, btnOk, ivProgressBg, ivShow,
          llDot, rlFemale, rlMale);
    }
    // Turns the recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
