/*
 * Binds the dialog_notification_read_permission layout, whose root is a ScrollView, to its two
 * TextViews, dismiss and tvOk. Inflation through either inflate method ends in bind, which
 * resolves both children in order and reports the first absent one by resource name.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class DialogNotificationReadPermissionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final TextView tvOk;

  private DialogNotificationReadPermissionBinding(@NonNull ScrollView rootView,
      @NonNull TextView dismiss, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationReadPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationReadPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets a parent size the root without the
    // inflater attaching it. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_notification_read_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationReadPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // dismiss is checked before tv_ok, so if both are absent the exception names dismiss.
    missingId: {
      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException.
      return new DialogNotificationReadPermissionBinding((ScrollView) rootView, dismiss, tvOk);
    }
    // Only reached through a break, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
