/*
 * Wraps the fragment_bind_result layout, whose root is a ReboundScrollView holding two ImageViews,
 * two LinearLayouts, two Buttons and two PermissionItemView rows. inflate creates the tree and
 * passes it to bind, which resolves all eight children by id in a fixed order and builds the
 * binding only when each one is present. Callers then reach the children through the public fields
 * and the root through getRoot.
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
import com.ixtevia.motowatchlite.widget.PermissionItemView;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;

public final class FragmentBindResultBinding implements ViewBinding {
  @NonNull
  private final ReboundScrollView rootView;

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

  /**
   * Typed as PermissionItemView, so the view at id connect_to_google_fit must be that class or a
   * subclass; a different class fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final PermissionItemView connectToGoogleFit;

  @NonNull
  public final PermissionItemView notificationEnable;

  @NonNull
  public final Button reBind;

  private FragmentBindResultBinding(@NonNull ReboundScrollView rootView,
      @NonNull ImageView bindFailed, @NonNull LinearLayout bindFailedView,
      @NonNull ImageView bindSuccess, @NonNull LinearLayout bindSuccessView,
      @NonNull Button complete, @NonNull PermissionItemView connectToGoogleFit,
      @NonNull PermissionItemView notificationEnable, @NonNull Button reBind) {
    this.rootView = rootView;
    this.bindFailed = bindFailed;
    this.bindFailedView = bindFailedView;
    this.bindSuccess = bindSuccess;
    this.bindSuccessView = bindSuccessView;
    this.complete = complete;
    this.connectToGoogleFit = connectToGoogleFit;
    this.notificationEnable = notificationEnable;
    this.reBind = reBind;
  }

  @Override
  @NonNull
  public ReboundScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root pointing at the ReboundScrollView itself,
    // which bind needs for its cast; attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_bind_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindResultBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on break, it holds the id that was not found.
    // With eight lookups in this order, the error always reports the earliest absent one; for
    // example, bindSuccess is reported before reBind when both are missing.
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

      id = R.id.connect_to_google_fit;
      PermissionItemView connectToGoogleFit = ViewBindings.findChildViewById(rootView, id);
      if (connectToGoogleFit == null) {
        break missingId;
      }

      id = R.id.notification_enable;
      PermissionItemView notificationEnable = ViewBindings.findChildViewById(rootView, id);
      if (notificationEnable == null) {
        break missingId;
      }

      id = R.id.reBind;
      Button reBind = ViewBindings.findChildViewById(rootView, id);
      if (reBind == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, which is what keeps the @NonNull
      // fields true.
      return new FragmentBindResultBinding((ReboundScrollView) rootView, bindFailed,
          bindFailedView, bindSuccess, bindSuccessView, complete, connectToGoogleFit,
          notificationEnable, reBind);
    }
    // getResourceName maps the numeric id back to its package-qualified name, so the
    // NullPointerException text identifies the missing layout element by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
