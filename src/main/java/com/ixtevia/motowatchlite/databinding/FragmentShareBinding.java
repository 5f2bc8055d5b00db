/*
 * Binds the views of the fragment_share layout, whose root is a ScrollView, to typed fields, so
 * callers reach its button, four LinearLayout rows, four switches and two text views without
 * repeated id lookups. Callers get an instance through either inflate overload, which inflates the
 * layout and hands the root to bind, or they call bind directly on a view that is already
 * inflated. bind checks every required child and then either builds the object or throws.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class FragmentShareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView so callers
   * need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btClean;

  @NonNull
  public final LinearLayout llDataHealth;

  @NonNull
  public final LinearLayout llDataSport;

  @NonNull
  public final LinearLayout llDataUser;

  @NonNull
  public final LinearLayout llGoogleFit;

  @NonNull
  public final Switch switchUserApp;

  @NonNull
  public final Switch switchUserHealth;

  @NonNull
  public final Switch switchUserInfo;

  @NonNull
  public final Switch switchUserSport;

  @NonNull
  public final TextView tvClearData;

  @NonNull
  public final TextView tvGoogleFitBind;

  /**
   * Private so that instances come only from bind, which passes only non-null views.
   */
  private FragmentShareBinding(@NonNull ScrollView rootView, @NonNull Button btClean,
      @NonNull LinearLayout llDataHealth, @NonNull LinearLayout llDataSport,
      @NonNull LinearLayout llDataUser, @NonNull LinearLayout llGoogleFit,
      @NonNull Switch switchUserApp, @NonNull Switch switchUserHealth,
      @NonNull Switch switchUserInfo, @NonNull Switch switchUserSport,
      @NonNull TextView tvClearData, @NonNull TextView tvGoogleFitBind) {
    this.rootView = rootView;
    this.btClean = btClean;
    this.llDataHealth = llDataHealth;
    this.llDataSport = llDataSport;
    this.llDataUser = llDataUser;
    this.llGoogleFit = llGoogleFit;
    this.switchUserApp = switchUserApp;
    this.switchUserHealth = switchUserHealth;
    this.switchUserInfo = switchUserInfo;
    this.switchUserSport = switchUserSport;
    this.tvClearData = tvClearData;
    this.tvGoogleFitBind = tvGoogleFitBind;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated tree stands alone and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching, so the parent only supplies
    // layout parameters and the explicit addView below does the attaching; parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and overwritten before each lookup, so after any
    // break it holds the id of the first view not found, and the message below names that view.
    int id;
    missingId: {
      id = R.id.bt_clean;
      Button btClean = ViewBindings.findChildViewById(rootView, id);
      if (btClean == null) {
        break missingId;
      }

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

      id = R.id.ll_google_fit;
      LinearLayout llGoogleFit = ViewBindings.findChildViewById(rootView, id);
      if (llGoogleFit == null) {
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

      id = R.id.tv_google_fit_bind;
      TextView tvGoogleFitBind = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleFitBind == null) {
        break missingId;
      }

      // The cast requires the given view to be a ScrollView; any other root type fails here with
      // ClassCastException, even after every child was found.
      return new FragmentShareBinding((ScrollView) rootView, btClean, llDataHealth, llDataSport,
          llDataUser, llGoogleFit, switchUserApp, switchUserHealth, switchUserInfo, switchUserSport,
          tvClearData, tvGoogleFitBind);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form. Checks run in field order, so if both ll_data_sport and
    // tv_clear_data are missing, only ll_data_sport is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
