/*
 * Binds a tip screen rooted in a LinearLayoutCompat to six child views: two text views, two
 * images, and two LinearLayoutCompat containers, one of them an error tip holder. inflate creates
 * the tree and calls bind, which checks each id in a fixed order and reports the first absent one.
 * The private constructor is reached only once all six are found, so every public field is
 * non-null.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class ActivityTurnOnBluetoothCallTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView bluetoothErrorTip;

  @NonNull
  public final LinearLayoutCompat bluetoothErrorTipLayout;

  @NonNull
  public final ImageView deviceOpenBt;

  @NonNull
  public final LinearLayoutCompat llBack;

  @NonNull
  public final ImageView phoneConnectDeviceBt;

  @NonNull
  public final TextView stepTwoInfoTv;

  private ActivityTurnOnBluetoothCallTipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView bluetoothErrorTip,
      @NonNull LinearLayoutCompat bluetoothErrorTipLayout, @NonNull ImageView deviceOpenBt,
      @NonNull LinearLayoutCompat llBack, @NonNull ImageView phoneConnectDeviceBt,
      @NonNull TextView stepTwoInfoTv) {
    this.rootView = rootView;
    this.bluetoothErrorTip = bluetoothErrorTip;
    this.bluetoothErrorTipLayout = bluetoothErrorTipLayout;
    this.deviceOpenBt = deviceOpenBt;
    this.llBack = llBack;
    this.phoneConnectDeviceBt = phoneConnectDeviceBt;
    this.stepTwoInfoTv = stepTwoInfoTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurnOnBluetoothCallTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurnOnBluetoothCallTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so bind receives the layout's root. When
    // attachToParent is true, addView on a null parent throws.
    View root = inflater.inflate(R.layout.activity_turn_on_bluetooth_call_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurnOnBluetoothCallTipBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // If, say, both bluetooth_error_tip and step_two_info_tv are missing, the first check breaks
    // out at once and the message names bluetooth_error_tip. The later view is not reported.
    missingId: {
      id = R.id.bluetooth_error_tip;
      // findChildViewById skips the root itself, searches child subtrees in order and returns null
      // when nothing matches. A match of a class other than TextView fails with ClassCastException
      // at this assignment.
      TextView bluetoothErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothErrorTip == null) {
        break missingId;
      }

      id = R.id.bluetooth_error_tip_layout;
      LinearLayoutCompat bluetoothErrorTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothErrorTipLayout == null) {
        break missingId;
      }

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

      id = R.id.phone_connect_device_bt;
      ImageView phoneConnectDeviceBt = ViewBindings.findChildViewById(rootView, id);
      if (phoneConnectDeviceBt == null) {
        break missingId;
      }

      id = R.id.step_two_info_tv;
      TextView stepTwoInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoInfoTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat throws ClassCastException for any other root type.
      return new ActivityTurnOnBluetoothCallTipBinding((LinearLayoutCompat) rootView,
          bluetoothErrorTip, bluetoothErrorTipLayout, deviceOpenBt, llBack, phoneConnectDeviceBt,
          stepTwoInfoTv);
    }
    // getResourceName turns the failing id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
