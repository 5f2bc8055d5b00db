/*
 * Gives typed, non-null references to the views of the fragment_permissions layout, whose root is
 * a ReboundScrollView holding five PermissionItemView items and a complete button. Both inflate
 * overloads end in bind; bind checks six ids in order and throws NullPointerException on the first
 * missing one, so a returned binding has every field set. Because the root is a custom scroll
 * view, getRoot and the constructor use ReboundScrollView instead of a framework layout type.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.PermissionItemView;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;

public final class FragmentPermissionsBinding implements ViewBinding {
  @NonNull
  private final ReboundScrollView rootView;

  @NonNull
  public final PermissionItemView cameraPermission;

  @NonNull
  public final Button complete;

  @NonNull
  public final PermissionItemView contactsPermission;

  @NonNull
  public final PermissionItemView locationPermission;

  @NonNull
  public final PermissionItemView phoneCallPermission;

  @NonNull
  public final PermissionItemView storePermission;

  /**
   * Private; bind is its only caller, after every lookup has succeeded.
   */
  private FragmentPermissionsBinding(@NonNull ReboundScrollView rootView,
      @NonNull PermissionItemView cameraPermission, @NonNull Button complete,
      @NonNull PermissionItemView contactsPermission,
      @NonNull PermissionItemView locationPermission,
      @NonNull PermissionItemView phoneCallPermission,
      @NonNull PermissionItemView storePermission) {
    this.rootView = rootView;
    this.cameraPermission = cameraPermission;
    this.complete = complete;
    this.contactsPermission = contactsPermission;
    this.locationPermission = locationPermission;
    this.phoneCallPermission = phoneCallPermission;
    this.storePermission = storePermission;
  }

  /**
   * Returns the ReboundScrollView itself, so callers can use its own methods without a cast.
   */
  @Override
  @NonNull
  public ReboundScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the other overload then skips
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout root even when a parent is
    // given; attaching is done separately below so bind still receives that root.
    View root = inflater.inflate(R.layout.fragment_permissions, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // cameraPermission is checked first and storePermission last; this order decides which name
    // appears in the message when several views are absent.
    missingId: {
      id = R.id.cameraPermission;
      PermissionItemView cameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermission == null) {
        break missingId;
      }

      id = R.id.complete;
      Button complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.contactsPermission;
      PermissionItemView contactsPermission = ViewBindings.findChildViewById(rootView, id);
      if (contactsPermission == null) {
        break missingId;
      }

      id = R.id.locationPermission;
      PermissionItemView locationPermission = ViewBindings.findChildViewById(rootView, id);
      if (locationPermission == null) {
        break missingId;
      }

      id = R.id.phoneCallPermission;
      PermissionItemView phoneCallPermission = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallPermission == null) {
        break missingId;
      }

      id = R.id.storePermission;
      PermissionItemView storePermission = ViewBindings.findChildViewById(rootView, id);
      if (storePermission == null) {
        break missingId;
      }

      // Reached only with all six views non-null; the cast throws ClassCastException if the root
      // is not a ReboundScrollView.
      return new FragmentPermissionsBinding((ReboundScrollView) rootView, cameraPermission,
          complete, contactsPermission, locationPermission, phoneCallPermission, storePermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
