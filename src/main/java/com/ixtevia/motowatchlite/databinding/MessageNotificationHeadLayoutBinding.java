/*
 * Binds message_notification_head_layout, a LinearLayout holding two SwitchButton toggles with ids
 * switch_message and switch_phone. inflate builds the tree and passes the root to bind. bind looks
 * up both switches, switch_message first, and throws a NullPointerException naming the first one
 * absent. Otherwise it returns a binding that holds the root and both switches.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class MessageNotificationHeadLayoutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with <code>android:id="@+id/switch_message"</code>.
   */
  @NonNull
  public final SwitchButton switchMessage;

  /**
   * The view with <code>android:id="@+id/switch_phone"</code>.
   */
  @NonNull
  public final SwitchButton switchPhone;

  private MessageNotificationHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton switchMessage, @NonNull SwitchButton switchPhone) {
    this.rootView = rootView;
    this.switchMessage = switchMessage;
    this.switchPhone = switchPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageNotificationHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so bind receives the layout root. With attachToParent true, parent
   * must be non-null for addView.
   */
  @NonNull
  public static MessageNotificationHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_notification_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageNotificationHeadLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      // Order matters only for the error text: if both switches are absent, switch_message is the
      // one reported.
      id = R.id.switch_message;
      SwitchButton switchMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchMessage == null) {
        break missingId;
      }

      id = R.id.switch_phone;
      SwitchButton switchPhone = ViewBindings.findChildViewById(rootView, id);
      if (switchPhone == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a wrong root type shows up as a ClassCastException
      // only when both switches exist.
      return new MessageNotificationHeadLayoutBinding((LinearLayout) rootView, switchMessage,
          switchPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
