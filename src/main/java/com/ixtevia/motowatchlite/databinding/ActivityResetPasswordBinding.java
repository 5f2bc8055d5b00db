/*
 * Gives typed access to the reset-password screen's view tree, built from
 * R.layout.activity_reset_password. Both inflate overloads end in bind, which finds the two
 * required child views by id and passes them with the ScrollView root to the private constructor.
 * A missing id or a root of another type makes bind throw instead of returning.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout activityRegister;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityResetPasswordBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout activityRegister, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.activityRegister = activityRegister;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching happens below only when asked; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.activity_register;
      // The id R.id.activity_register is looked up in this layout too, and its view goes into a
      // field of the same name.
      LinearLayout activityRegister = ViewBindings.findChildViewById(rootView, id);
      if (activityRegister == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a ScrollView.
      return new ActivityResetPasswordBinding((ScrollView) rootView, activityRegister, frameLayout);
    }
    // id holds whichever of the two lookups failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
