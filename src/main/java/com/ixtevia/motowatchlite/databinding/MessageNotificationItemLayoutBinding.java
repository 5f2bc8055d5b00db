/*
 * Binds message_notification_item_layout, a RelativeLayout holding an app icon, an app name and a
 * SwitchButton. inflate builds the tree and passes its root to bind, which looks up appImg,
 * appName and appSwitch in that order. The first one absent ends the search and raises a
 * NullPointerException naming it. Otherwise all three views and the root go to the private
 * constructor.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class MessageNotificationItemLayoutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with <code>android:id="@+id/appImg"</code>.
   */
  @NonNull
  public final ImageView appImg;

  /**
   * The view with <code>android:id="@+id/appName"</code>.
   */
  @NonNull
  public final TextView appName;

  /**
   * The view with <code>android:id="@+id/appSwitch"</code>.
   */
  @NonNull
  public final SwitchButton appSwitch;

  private MessageNotificationItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appImg, @NonNull TextView appName, @NonNull SwitchButton appSwitch) {
    this.rootView = rootView;
    this.appImg = appImg;
    this.appName = appName;
    this.appSwitch = appSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageNotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the root take LayoutParams for that parent while
   * still being returned itself. attachToParent true adds the root with addView and needs a
   * non-null parent.
   */
  @NonNull
  public static MessageNotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_notification_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageNotificationItemLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      // These ids are camel case, so an error message reads appImg, appName or appSwitch. For
      // example, a layout with appImg and appName but no appSwitch passes the first two checks and
      // is reported as missing appSwitch.
      id = R.id.appImg;
      ImageView appImg = ViewBindings.findChildViewById(rootView, id);
      if (appImg == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appSwitch;
      SwitchButton appSwitch = ViewBindings.findChildViewById(rootView, id);
      if (appSwitch == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The cast runs only once all three lookups have
      // succeeded.
      return new MessageNotificationItemLayoutBinding((RelativeLayout) rootView, appImg, appName,
          appSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
