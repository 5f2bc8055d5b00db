/*
 * Binds the activity_bluetooth_call_tip layout to typed fields. inflate builds the view tree, and
 * bind looks up the single required child ll_back, then pairs it with the root. Both are
 * LinearLayoutCompat views. A missing child throws a NullPointerException naming the resource.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class ActivityBluetoothCallTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A child container with its own ID, separate from rootView; it is found by lookup, not by using
   * the root.
   */
  @NonNull
  public final LinearLayoutCompat llBack;

  private ActivityBluetoothCallTipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llBack) {
    this.rootView = rootView;
    this.llBack = llBack;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothCallTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothCallTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When requested, the view is added manually afterward so that
    // bind still gets the inflated root.
    View root = inflater.inflate(R.layout.activity_bluetooth_call_tip, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothCallTipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path with id still naming the
    // missing view.
    missingId: {
      id = R.id.ll_back;
      LinearLayoutCompat llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayoutCompat.
      return new ActivityBluetoothCallTipBinding((LinearLayoutCompat) rootView, llBack);
    }
    // Resolves the ID to its resource name, for example package:id/ll_back, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
