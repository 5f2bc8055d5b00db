/*
 * Binds the fragment_data_post layout to typed fields. inflate() builds the view tree and passes
 * its root to bind(). bind() finds three LinearLayout sections, four Switch toggles and a TextView
 * by id, then passes them to the private constructor. If any of them is absent, bind() throws and
 * no binding is created, so every instance has all its fields set.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class FragmentDataPostBinding implements ViewBinding {
  /**
   * The root passed to bind(), cast to LinearLayout and returned by getRoot(). It is the ancestor
   * of every other field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDataHealth;

  @NonNull
  public final LinearLayout llDataSport;

  @NonNull
  public final LinearLayout llDataUser;

  @NonNull
  public final Switch switchUserApp;

  @NonNull
  public final Switch switchUserHealth;

  @NonNull
  public final Switch switchUserInfo;

  @NonNull
  public final Switch switchUserSport;

  /**
   * A TextView, the only non-container, non-Switch view in this binding. The binding attaches no
   * click handling to it.
   */
  @NonNull
  public final TextView tvClearData;

  /**
   * Private, so bind() is the only way to create an instance. Each argument has already passed its
   * null check there.
   */
  private FragmentDataPostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDataHealth, @NonNull LinearLayout llDataSport,
      @NonNull LinearLayout llDataUser, @NonNull Switch switchUserApp,
      @NonNull Switch switchUserHealth, @NonNull Switch switchUserInfo,
      @NonNull Switch switchUserSport, @NonNull TextView tvClearData) {
    this.rootView = rootView;
    this.llDataHealth = llDataHealth;
    this.llDataSport = llDataSport;
    this.llDataUser = llDataUser;
    this.switchUserApp = switchUserApp;
    this.switchUserHealth = switchUserHealth;
    this.switchUserInfo = switchUserInfo;
    this.switchUserSport = switchUserSport;
    this.tvClearData = tvClearData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root. The manual addView below does the
    // attaching, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_data_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks to the throw with id set to the view that was not found. For example,
    // a layout lacking switch_user_info stops here after the three layouts and two switches are
    // found, and the message names that id.
    missingId: {
      id = R.id.ll_data_health;
      LinearLayout llDataHealth = ViewBindings.findChildViewById(rootView, id);
      if (llDataHealth == null) {
        break missingId;
      }

      id = R.id.ll_data_sport;
      LinearLayout llDataSport = ViewBindings.findChildViewById(rootView, id);
      if (llDataSport == null) {
        break missingId;
      }

      id = R.id.ll_data_user;
      LinearLayout llDataUser = ViewBindings.findChildViewById(rootView, id);
      if (llDataUser == null) {
        break missingId;
      }

      id = R.id.switch_user_app;
      Switch switchUserApp = ViewBindings.findChildViewById(rootView, id);
      if (switchUserApp == null) {
        break missingId;
      }

      id = R.id.switch_user_health;
      Switch switchUserHealth = ViewBindings.findChildViewById(rootView, id);
      if (switchUserHealth == null) {
        break missingId;
      }

      id = R.id.switch_user_info;
      Switch switchUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (switchUserInfo == null) {
        break missingId;
      }

      id = R.id.switch_user_sport;
      Switch switchUserSport = ViewBindings.findChildViewById(rootView, id);
      if (switchUserSport == null) {
        break missingId;
      }

      id = R.id.tv_clear_data;
      TextView tvClearData = ViewBindings.findChildViewById(rootView, id);
      if (tvClearData == null) {
        break missingId;
      }

      // The unchecked cast requires the inflated root to be a LinearLayout. The arguments must
      // follow the constructor's parameter order.
      return new FragmentDataPostBinding((LinearLayout) rootView, llDataHealth, llDataSport,
          llDataUser, switchUserApp, switchUserHealth, switchUserInfo, switchUserSport,
          tvClearData);
    }
    // getResourceName gives a readable package:type/entry name for the failing id, which the
    // NullPointerException message includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
