/*
 * Gives typed, non-null references to the six views of the fragment_scan layout, whose root is a
 * FrameLayout and which includes a custom WaterWaveView. Either inflate overload or a direct bind
 * call produces an instance. bind checks each id in order and throws NullPointerException naming
 * the first that is absent, so no field of a returned binding is null.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.WaterWaveView;

public final class FragmentScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBluErr;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final ImageView scanAnim;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final TextView unbind;

  @NonNull
  public final WaterWaveView watchWave;

  /**
   * Reached only from bind, with every argument already checked for null.
   */
  private FragmentScanBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBluErr,
      @NonNull LinearLayout llScan, @NonNull ImageView scanAnim, @NonNull ImageView searchBtn,
      @NonNull TextView unbind, @NonNull WaterWaveView watchWave) {
    this.rootView = rootView;
    this.llBluErr = llBluErr;
    this.llScan = llScan;
    this.scanAnim = scanAnim;
    this.searchBtn = searchBtn;
    this.unbind = unbind;
    this.watchWave = watchWave;
  }

  /**
   * Returns the FrameLayout root rather than a plain View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated standalone and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the inflated root, which bind casts to
    // FrameLayout; when attachToParent is true the root is added to parent next, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The order ll_blu_err, ll_scan, scanAnim, searchBtn, unbind, watchWave decides which id the
    // exception names when more than one is absent.
    missingId: {
      id = R.id.ll_blu_err;
      LinearLayout llBluErr = ViewBindings.findChildViewById(rootView, id);
      if (llBluErr == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.scanAnim;
      ImageView scanAnim = ViewBindings.findChildViewById(rootView, id);
      if (scanAnim == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.unbind;
      TextView unbind = ViewBindings.findChildViewById(rootView, id);
      if (unbind == null) {
        break missingId;
      }

      id = R.id.watchWave;
      WaterWaveView watchWave = ViewBindings.findChildViewById(rootView, id);
      if (watchWave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentScanBinding((FrameLayout) rootView, llBluErr, llScan, scanAnim, searchBtn,
          unbind, watchWave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
