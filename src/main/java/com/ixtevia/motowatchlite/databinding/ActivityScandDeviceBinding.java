/*
 * Binds the typed fields of the R.layout.activity_scand_device tree, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and call bind, and bind can also wrap
 * a tree that is already inflated. bind resolves ten child views in a fixed order, from btnAgain
 * to watchWave, and builds the object only when all are found; the first missing id ends the
 * lookups and raises a NullPointerException naming it.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.WaterWaveView;

/**
 * Each public field is final and set once by the constructor, so a binding refers to a single
 * inflated tree for its whole life.
 */
public final class ActivityScandDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAgain;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ListView deviceList;

  @NonNull
  public final LinearLayout layoutFindWatch;

  @NonNull
  public final RelativeLayout layoutScanWatch;

  @NonNull
  public final LinearLayout llBluErr;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final WaterWaveView watchWave;

  /**
   * Private, so only bind creates instances; it stores the references without checking them,
   * relying on bind's null checks.
   */
  private ActivityScandDeviceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAgain,
      @NonNull Button btnOk, @NonNull ListView deviceList, @NonNull LinearLayout layoutFindWatch,
      @NonNull RelativeLayout layoutScanWatch, @NonNull LinearLayout llBluErr,
      @NonNull LinearLayout llScan, @NonNull RecyclerView recycler, @NonNull ImageView searchBtn,
      @NonNull WaterWaveView watchWave) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnOk = btnOk;
    this.deviceList = deviceList;
    this.layoutFindWatch = layoutFindWatch;
    this.layoutScanWatch = layoutScanWatch;
    this.llBluErr = llBluErr;
    this.llScan = llScan;
    this.recycler = recycler;
    this.searchBtn = searchBtn;
    this.watchWave = watchWave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScandDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller adds the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScandDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_scand_device, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScandDeviceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.btn_again;
      // findChildViewById returns a generic type, so storing the result as a Button casts it; a
      // view of another class under this id throws a ClassCastException rather than being skipped.
      Button btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.device_list;
      ListView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.layout_find_watch;
      LinearLayout layoutFindWatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutFindWatch == null) {
        break missingId;
      }

      id = R.id.layout_scan_watch;
      RelativeLayout layoutScanWatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanWatch == null) {
        break missingId;
      }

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

      id = R.id.recycler;
      // Stored as an androidx RecyclerView, so the layout element for R.id.recycler must be that
      // class or a subclass.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.watchWave;
      // Needs the project's WaterWaveView type under R.id.watchWave; any other view class there
      // makes this assignment throw.
      WaterWaveView watchWave = ViewBindings.findChildViewById(rootView, id);
      if (watchWave == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a RelativeLayout, even though
      // every child lookup succeeded.
      return new ActivityScandDeviceBinding((RelativeLayout) rootView, btnAgain, btnOk, deviceList,
          layoutFindWatch, layoutScanWatch, llBluErr, llScan, recycler, searchBtn, watchWave);
    }
    // Runs only after a break; getResourceName gives the full package:type/entry name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
