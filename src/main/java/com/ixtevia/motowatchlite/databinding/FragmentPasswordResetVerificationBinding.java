/*
 * Gives typed, non-null references to the views of the fragment_password_reset_verification
 * layout: a user name field, two password fields, two check boxes, a finish button and a tvError
 * text. Callers get an instance from either inflate overload, both of which call bind, or by
 * calling bind on a view already inflated from this layout. bind looks up seven ids in a fixed
 * order and throws NullPointerException naming the first id it cannot find, so a returned instance
 * never holds a null view. The fields are final and set only in the private constructor, so a
 * binding always refers to the views of the one root it was built from.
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

public final class FragmentPasswordResetVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final CheckBox cbPassword;

  @NonNull
  public final CheckBox cbPasswordAgain;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView tvError;

  /**
   * Called only by bind, once all seven views have been found.
   */
  private FragmentPasswordResetVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFinish, @NonNull CheckBox cbPassword, @NonNull CheckBox cbPasswordAgain,
      @NonNull EditText etPassword, @NonNull EditText etPasswordAgain,
      @NonNull EditText etUserName, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.cbPassword = cbPassword;
    this.cbPasswordAgain = cbPasswordAgain;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etUserName = etUserName;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordResetVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so no layout params come from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordResetVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than parent, which
    // bind requires; parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_password_reset_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordResetVerificationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btnFinish;
      // The typed local makes the library's generic result be cast to Button, so a view of another
      // type under this id throws ClassCastException.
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

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new FragmentPasswordResetVerificationBinding((LinearLayout) rootView, btnFinish,
          cbPassword, cbPasswordAgain, etPassword, etPasswordAgain, etUserName, tvError);
    }
    // Resolves the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
