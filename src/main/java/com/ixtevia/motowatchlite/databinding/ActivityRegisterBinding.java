/*
 * Wraps the register screen's view tree so callers reach its widgets through typed fields. Either
 * inflate method loads R.layout.activity_register and passes the new tree to bind, or a caller
 * passes an existing root to bind directly, so both paths go through the same checks. bind looks
 * up twenty-one views by id in a fixed order and hands them to the private constructor, which
 * stores each in a public final field. The root must be a ScrollView and each listed id must
 * resolve below it; otherwise bind throws rather than return a partly filled object.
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
import com.ixtevia.motowatchlite.ui.login.CheckView;

/**
 * Instances exist only through bind, because the constructor is private, so every field below is
 * non-null once an object is returned.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout activityRegister;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox cbConfirmPassword;

  @NonNull
  public final CheckBox cbPassword;

  @NonNull
  public final CheckBox cbUpper;

  /**
   * Declared as the project's own CheckView type, so the view inflated under R.id.checkView must
   * be that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CheckView checkView;

  @NonNull
  public final EditText etCheck;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LinearLayout llRegisterPassword;

  @NonNull
  public final LinearLayout llRegisterPasswordAgain;

  @NonNull
  public final LinearLayout llRegisterUsername;

  @NonNull
  public final LinearLayout llRegisterUsernameAgain;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDataCollection;

  @NonNull
  public final TextView tvPasswordErro;

  @NonNull
  public final TextView tvPasswordIntroduce;

  @NonNull
  public final TextView tvUserNameIntroduce;

  /**
   * Only stores the references bind has already found and type-checked; it does no lookups and no
   * null checks of its own.
   */
  private ActivityRegisterBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout activityRegister, @NonNull Button btnCode, @NonNull Button btnRegister,
      @NonNull CheckBox cbConfirmPassword, @NonNull CheckBox cbPassword, @NonNull CheckBox cbUpper,
      @NonNull CheckView checkView, @NonNull EditText etCheck, @NonNull EditText etCode,
      @NonNull EditText etPassword, @NonNull EditText etPasswordAgain, @NonNull EditText etUserName,
      @NonNull LinearLayout llRegisterPassword, @NonNull LinearLayout llRegisterPasswordAgain,
      @NonNull LinearLayout llRegisterUsername, @NonNull LinearLayout llRegisterUsernameAgain,
      @NonNull TextView tvCheck, @NonNull TextView tvDataCollection,
      @NonNull TextView tvPasswordErro, @NonNull TextView tvPasswordIntroduce,
      @NonNull TextView tvUserNameIntroduce) {
    this.rootView = rootView;
    this.activityRegister = activityRegister;
    this.btnCode = btnCode;
    this.btnRegister = btnRegister;
    this.cbConfirmPassword = cbConfirmPassword;
    this.cbPassword = cbPassword;
    this.cbUpper = cbUpper;
    this.checkView = checkView;
    this.etCheck = etCheck;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etUserName = etUserName;
    this.llRegisterPassword = llRegisterPassword;
    this.llRegisterPasswordAgain = llRegisterPasswordAgain;
    this.llRegisterUsername = llRegisterUsername;
    this.llRegisterUsernameAgain = llRegisterUsernameAgain;
    this.tvCheck = tvCheck;
    this.tvDataCollection = tvDataCollection;
    this.tvPasswordErro = tvPasswordErro;
    this.tvPasswordIntroduce = tvPasswordIntroduce;
    this.tvUserNameIntroduce = tvUserNameIntroduce;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind cast from its argument, so the result always has the
    // narrower type and callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root gets no LayoutParams from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true, so that parent still supplies
    // LayoutParams but the add happens in the next step, only after inflation finishes.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException. The view is attached before bind runs, so a failing bind
      // still leaves it in the parent.
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout missing any required id fails here just as
    // a direct bind call would.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Any failed lookup breaks out of this block to the throw after it; only the final return
    // leaves the method normally.
    missingId: {
      id = R.id.activity_register;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches or rootView is not a ViewGroup.
      LinearLayout activityRegister = ViewBindings.findChildViewById(rootView, id);
      if (activityRegister == null) {
        break missingId;
      }

      id = R.id.btnCode;
      Button btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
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

      // Resource ids here mix snake_case and camelCase, while the fields are all camelCase; for
      // example R.id.cb_upper fills cbUpper, so search by the id when editing the layout.
      id = R.id.cb_upper;
      CheckBox cbUpper = ViewBindings.findChildViewById(rootView, id);
      if (cbUpper == null) {
        break missingId;
      }

      id = R.id.checkView;
      CheckView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.et_check;
      EditText etCheck = ViewBindings.findChildViewById(rootView, id);
      if (etCheck == null) {
        break missingId;
      }

      id = R.id.et_code;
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

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ll_register_password;
      LinearLayout llRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterPassword == null) {
        break missingId;
      }

      id = R.id.ll_register_password_again;
      LinearLayout llRegisterPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterPasswordAgain == null) {
        break missingId;
      }

      id = R.id.ll_register_username;
      LinearLayout llRegisterUsername = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterUsername == null) {
        break missingId;
      }

      id = R.id.ll_register_username_again;
      LinearLayout llRegisterUsernameAgain = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterUsernameAgain == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_data_collection;
      TextView tvDataCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCollection == null) {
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

      id = R.id.tvUserNameIntroduce;
      TextView tvUserNameIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameIntroduce == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ScrollView; any other root type throws a
      // ClassCastException here, after all lookups succeeded.
      return new ActivityRegisterBinding((ScrollView) rootView, activityRegister, btnCode,
          btnRegister, cbConfirmPassword, cbPassword, cbUpper, checkView, etCheck, etCode,
          etPassword, etPasswordAgain, etUserName, llRegisterPassword, llRegisterPasswordAgain,
          llRegisterUsername, llRegisterUsernameAgain, tvCheck, tvDataCollection, tvPasswordErro,
          tvPasswordIntroduce, tvUserNameIntroduce);
    }
    // Reached only through a break, with id still set to the lookup that returned null;
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported: if both btnCode and etCode are
    // absent, the message names btnCode alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
