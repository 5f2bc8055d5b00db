/*
 * Binds a tip screen rooted in a LinearLayoutCompat to an image and a back container. inflate
 * builds the tree, bind finds both children by id, and the private constructor keeps them in final
 * fields.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class ActivityTurnOffBluetoothCallTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView deviceOpenBt;

  @NonNull
  public final LinearLayoutCompat llBack;

  /**
   * Private, reached only from bind once both views are known to be non-null.
   */
  private ActivityTurnOffBluetoothCallTipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView deviceOpenBt, @NonNull LinearLayoutCompat llBack) {
    this.rootView = rootView;
    this.deviceOpenBt = deviceOpenBt;
    this.llBack = llBack;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurnOffBluetoothCallTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurnOffBluetoothCallTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView keeps bind working on the layout's own root.
    // It needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_turn_off_bluetooth_call_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurnOffBluetoothCallTipBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in order, device_open_bt then ll_back. If both are missing, only device_open_bt
    // is named in the exception.
    missingId: {
      id = R.id.device_open_bt;
      ImageView deviceOpenBt = ViewBindings.findChildViewById(rootView, id);
      if (deviceOpenBt == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayoutCompat llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ActivityTurnOffBluetoothCallTipBinding((LinearLayoutCompat) rootView, deviceOpenBt,
          llBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
