/*
 * Holds typed references to the views of the activity_forget_password layout, whose root is a
 * ScrollView. Instances come either from inflate, which builds the layout and hands its root to
 * bind, or from bind on a tree that is already inflated. bind looks up thirteen child views by id
 * in a fixed order and returns a binding only when it finds all of them. Otherwise it throws,
 * naming the first id it could not find. Every field is final and set once, so a binding keeps
 * pointing at the same views.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while the public
 * fields give direct typed access to each child view.
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ScrollView rather than a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final CheckBox cbPassword;

  @NonNull
  public final CheckBox cbPasswordAgain;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final LinearLayout llForgetAgainPassword;

  @NonNull
  public final LinearLayout llForgetPassword;

  @NonNull
  public final LinearLayout llForgetUsername;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPasswordIntroduce;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup returned
   * non-null; no field of a binding is ever null.
   */
  private ActivityForgetPasswordBinding(@NonNull ScrollView rootView, @NonNull Button btnCode,
      @NonNull Button btnFinish, @NonNull CheckBox cbPassword, @NonNull CheckBox cbPasswordAgain,
      @NonNull EditText etAccount, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull EditText etPasswordAgain, @NonNull LinearLayout llForgetAgainPassword,
      @NonNull LinearLayout llForgetPassword, @NonNull LinearLayout llForgetUsername,
      @NonNull TextView tvError, @NonNull TextView tvPasswordIntroduce) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnFinish = btnFinish;
    this.cbPassword = cbPassword;
    this.cbPasswordAgain = cbPasswordAgain;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.llForgetAgainPassword = llForgetAgainPassword;
    this.llForgetPassword = llForgetPassword;
    this.llForgetUsername = llForgetUsername;
    this.tvError = tvError;
    this.tvPasswordIntroduce = tvPasswordIntroduce;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the layout root
    // itself rather than the parent, while the parent still lets it build matching layout params.
    // A non-null parent is needed whenever attachToParent is true, because the next step calls
    // addView on it.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflate overloads and an external caller all resolve the views through this one method.
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this block, skipping the remaining lookups and the return, and reaches the
    // throw with id still holding the id that failed. Example: if etCode is absent, the first five
    // lookups succeed, id is set to R.id.etCode, and the seven later lookups never run.
    missingId: {
      id = R.id.btnCode;
      Button btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.cbPassword;
      CheckBox cbPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbPassword == null) {
        break missingId;
      }

      id = R.id.cbPasswordAgain;
      CheckBox cbPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbPasswordAgain == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.ll_forget_again_password;
      LinearLayout llForgetAgainPassword = ViewBindings.findChildViewById(rootView, id);
      if (llForgetAgainPassword == null) {
        break missingId;
      }

      id = R.id.ll_forget_password;
      LinearLayout llForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (llForgetPassword == null) {
        break missingId;
      }

      id = R.id.ll_forget_username;
      LinearLayout llForgetUsername = ViewBindings.findChildViewById(rootView, id);
      if (llForgetUsername == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvPasswordIntroduce;
      TextView tvPasswordIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordIntroduce == null) {
        break missingId;
      }

      // The cast expects the root to be a ScrollView; any other root type fails here even if every
      // child was found.
      return new ActivityForgetPasswordBinding((ScrollView) rootView, btnCode, btnFinish,
          cbPassword, cbPasswordAgain, etAccount, etCode, etPassword, etPasswordAgain,
          llForgetAgainPassword, llForgetPassword, llForgetUsername, tvError,
          tvPasswordIntroduce);
    }
    // Resolves the numeric id into its full resource name, so the message names the view rather
    // than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
