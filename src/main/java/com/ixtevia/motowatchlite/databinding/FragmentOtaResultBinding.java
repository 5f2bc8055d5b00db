/*
 * Holds typed references to the six child views of the fragment_ota_result layout under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up each required id in a
 * fixed order. It constructs the object only once all six are found, so every public field is
 * non-null after creation. The first absent id ends the search and is reported by resource name in
 * a NullPointerException.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class FragmentOtaResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bindFailed;

  @NonNull
  public final LinearLayout bindFailedView;

  @NonNull
  public final ImageView bindSuccess;

  @NonNull
  public final LinearLayout bindSuccessView;

  @NonNull
  public final Button complete;

  @NonNull
  public final Button reBind;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentOtaResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView bindFailed,
      @NonNull LinearLayout bindFailedView, @NonNull ImageView bindSuccess,
      @NonNull LinearLayout bindSuccessView, @NonNull Button complete, @NonNull Button reBind) {
    this.rootView = rootView;
    this.bindFailed = bindFailed;
    this.bindFailedView = bindFailedView;
    this.bindSuccess = bindSuccess;
    this.bindSuccessView = bindSuccessView;
    this.complete = complete;
    this.reBind = reBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtaResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than parent. With
    // true it would return parent, and bind would search and cast the wrong view; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_ota_result, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtaResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it still holds the
    // id that was not found. Example: if bindSuccessView is absent, the first three lookups
    // succeed, id becomes R.id.bindSuccessView, and the break fires. The message below then ends
    // in that resource's name in package:id/bindSuccessView form.
    missingId: {
      id = R.id.bindFailed;
      ImageView bindFailed = ViewBindings.findChildViewById(rootView, id);
      if (bindFailed == null) {
        break missingId;
      }

      id = R.id.bindFailedView;
      LinearLayout bindFailedView = ViewBindings.findChildViewById(rootView, id);
      if (bindFailedView == null) {
        break missingId;
      }

      id = R.id.bindSuccess;
      ImageView bindSuccess = ViewBindings.findChildViewById(rootView, id);
      if (bindSuccess == null) {
        break missingId;
      }

      id = R.id.bindSuccessView;
      LinearLayout bindSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (bindSuccessView == null) {
        break missingId;
      }

      id = R.id.complete;
      Button complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.reBind;
      Button reBind = ViewBindings.findChildViewById(rootView, id);
      if (reBind == null) {
        break missingId;
      }

      // The cast runs only after all six lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentOtaResultBinding((LinearLayout) rootView, bindFailed, bindFailedView,
          bindSuccess, bindSuccessView, complete, reBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
