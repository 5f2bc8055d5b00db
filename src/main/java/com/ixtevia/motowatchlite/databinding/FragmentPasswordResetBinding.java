/*
 * Gives typed, non-null references to the views of the fragment_password_reset layout. Both
 * inflate overloads end in bind, which can also be called on a view already inflated from that
 * layout, and the private constructor is reached only from bind. bind checks seven ids in a fixed
 * order and throws on the first absent one, so every instance it returns has all its view fields
 * set. getRoot returns the LinearLayout at the top of the layout.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class FragmentPasswordResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final CheckBox cbConfirmPassword;

  @NonNull
  public final CheckBox cbPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final TextView tvPasswordErro;

  @NonNull
  public final TextView tvPasswordIntroduce;

  /**
   * Private, so that an instance exists only after bind has found every view.
   */
  private FragmentPasswordResetBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull CheckBox cbConfirmPassword, @NonNull CheckBox cbPassword,
      @NonNull EditText etPassword, @NonNull EditText etPasswordAgain,
      @NonNull TextView tvPasswordErro, @NonNull TextView tvPasswordIntroduce) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.cbConfirmPassword = cbConfirmPassword;
    this.cbPassword = cbPassword;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.tvPasswordErro = tvPasswordErro;
    this.tvPasswordIntroduce = tvPasswordIntroduce;
  }

  /**
   * Narrows ViewBinding's return type to LinearLayout; it is the same object bind cast from its
   * argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout's own root, which bind needs,
    // while parent still supplies layout params; the addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_password_reset, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordResetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups stop at the first null, so with btnFinish and etPassword both absent only btnFinish
    // is reported.
    missingId: {
      id = R.id.btnFinish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.cbConfirmPassword;
      CheckBox cbConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirmPassword == null) {
        break missingId;
      }

      id = R.id.cbPassword;
      CheckBox cbPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordAgain;
      EditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.tvPasswordErro;
      TextView tvPasswordErro = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordErro == null) {
        break missingId;
      }

      id = R.id.tvPasswordIntroduce;
      TextView tvPasswordIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordIntroduce == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentPasswordResetBinding((LinearLayout) rootView, btnFinish, cbConfirmPassword,
          cbPassword, etPassword, etPasswordAgain, tvPasswordErro, tvPasswordIntroduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
