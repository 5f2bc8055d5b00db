/*
 * Binds the views of the fragment_my_watch layout to typed final fields, so callers can reach each
 * row, switch, label and the step progress bar without repeated id lookups. Callers either hand a
 * LayoutInflater to one of the two inflate methods, which inflate the layout and pass its root to
 * bind, or call bind directly on a view that is already inflated. bind resolves every child id in
 * a fixed order, stops at the first one it cannot find and throws. Only when all of them resolve
 * does it cast the root and pass every view to the private constructor, after which getRoot
 * returns that root for display.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.MotoCirclePercentBar;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;

/**
 * Holds one reference per required view; every field is final and set once in the constructor, so
 * a binding keeps pointing at the views of the single inflated hierarchy it was built from.
 */
public final class FragmentMyWatchBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot; bind casts the inflated root to LinearLayout, so the
   * layout's top element must stay a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final MotoCirclePercentBar circleBarStep;

  @NonNull public final LinearLayout llAlram;

  @NonNull public final LinearLayout llBrightScreen;

  @NonNull public final LinearLayout llClockChoose;

  @NonNull public final LinearLayout llDisturb;

  @NonNull public final LinearLayout llFindWatch;

  @NonNull public final LinearLayout llHealth;

  /**
   * Unlike most row containers here, this one is a RelativeLayout; the field type, the constructor
   * parameter and the lookup variable in bind must change together if the layout uses a different
   * element.
   */
  @NonNull public final RelativeLayout llHeart;

  @NonNull public final LinearLayout llMessage;

  @NonNull public final LinearLayout llOnlyWatchMode;

  @NonNull public final LinearLayout llOxygenSet;

  @NonNull public final LinearLayout llSbyh;

  @NonNull public final LinearLayout llShakePhoto;

  @NonNull public final LinearLayout llSmartSync;

  @NonNull public final LinearLayout llStressSet;

  /**
   * Also a RelativeLayout rather than a LinearLayout, so the same rule about keeping the field
   * type in step with the layout element applies here.
   */
  @NonNull public final RelativeLayout llTaiwan;

  @NonNull public final LinearLayout llTemperature;

  @NonNull public final LinearLayout llTimeCheck;

  @NonNull public final LinearLayout llUnit;

  @NonNull public final LinearLayout llUnitTemperature;

  @NonNull public final LinearLayout llUploadData;

  @NonNull public final LinearLayout llWatchBluetoothCall;

  @NonNull public final LinearLayout llWatchOta;

  @NonNull public final LinearLayout llWatchSetting;

  @NonNull public final LinearLayout llWatchSportsManager;

  /**
   * Typed as the custom ReboundScrollView so callers can use its own methods; the layout element
   * under this id must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull public final ReboundScrollView scrollView;

  @NonNull public final Switch switchDisturb;

  @NonNull public final Switch switchSmartSync;

  @NonNull public final Switch switchTaiwan;

  @NonNull public final Switch switchUserHeart;

  @NonNull public final Switch switchWatchMode;

  @NonNull public final TextView tv12;

  @NonNull public final TextView tv24;

  @NonNull public final TextView tvCelsius;

  @NonNull public final TextView tvCurrentTime;

  @NonNull public final TextView tvFahrenheit;

  @NonNull public final TextView tvKm;

  @NonNull public final TextView tvMi;

  @NonNull public final TextView tvPower;

  @NonNull public final TextView tvShakePhoto;

  @NonNull public final TextView tvUploadInterval;

  private FragmentMyWatchBinding(@NonNull LinearLayout rootView,
      @NonNull MotoCirclePercentBar circleBarStep, @NonNull LinearLayout llAlram,
      @NonNull LinearLayout llBrightScreen, @NonNull LinearLayout llClockChoose,
      @NonNull LinearLayout llDisturb, @NonNull LinearLayout llFindWatch,
      @NonNull LinearLayout llHealth, @NonNull RelativeLayout llHeart,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llOnlyWatchMode,
      @NonNull LinearLayout llOxygenSet, @NonNull LinearLayout llSbyh,
      @NonNull LinearLayout llShakePhoto, @NonNull LinearLayout llSmartSync,
      @NonNull LinearLayout llStressSet, @NonNull RelativeLayout llTaiwan,
      @NonNull LinearLayout llTemperature, @NonNull LinearLayout llTimeCheck,
      @NonNull LinearLayout llUnit, @NonNull LinearLayout llUnitTemperature,
      @NonNull LinearLayout llUploadData, @NonNull LinearLayout llWatchBluetoothCall,
      @NonNull LinearLayout llWatchOta, @NonNull LinearLayout llWatchSetting,
      @NonNull LinearLayout llWatchSportsManager, @NonNull ReboundScrollView scrollView,
      @NonNull Switch switchDisturb, @NonNull Switch switchSmartSync, @NonNull Switch switchTaiwan,
      @NonNull Switch switchUserHeart, @NonNull Switch switchWatchMode, @NonNull TextView tv12,
      @NonNull TextView tv24, @NonNull TextView tvCelsius, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvFahrenheit, @NonNull TextView tvKm, @NonNull TextView tvMi,
      @NonNull TextView tvPower, @NonNull TextView tvShakePhoto, @NonNull TextView tvUploadInterval) {
    // Plain assignments with no checks of their own; every guarantee about these values comes from
    // bind.
    this.rootView = rootView;
    this.circleBarStep = circleBarStep;
    this.llAlram = llAlram;
    this.llBrightScreen = llBrightScreen;
    this.llClockChoose = llClockChoose;
    this.llDisturb = llDisturb;
    this.llFindWatch = llFindWatch;
    this.llHealth = llHealth;
    this.llHeart = llHeart;
    this.llMessage = llMessage;
    this.llOnlyWatchMode = llOnlyWatchMode;
    this.llOxygenSet = llOxygenSet;
    this.llSbyh = llSbyh;
    this.llShakePhoto = llShakePhoto;
    this.llSmartSync = llSmartSync;
    this.llStressSet = llStressSet;
    this.llTaiwan = llTaiwan;
    this.llTemperature = llTemperature;
    this.llTimeCheck = llTimeCheck;
    this.llUnit = llUnit;
    this.llUnitTemperature = llUnitTemperature;
    this.llUploadData = llUploadData;
    this.llWatchBluetoothCall = llWatchBluetoothCall;
    this.llWatchOta = llWatchOta;
    this.llWatchSetting = llWatchSetting;
    this.llWatchSportsManager = llWatchSportsManager;
    this.scrollView = scrollView;
    this.switchDisturb = switchDisturb;
    this.switchSmartSync = switchSmartSync;
    this.switchTaiwan = switchTaiwan;
    this.switchUserHeart = switchUserHeart;
    this.switchWatchMode = switchWatchMode;
    this.tv12 = tv12;
    this.tv24 = tv24;
    this.tvCelsius = tvCelsius;
    this.tvCurrentTime = tvCurrentTime;
    this.tvFahrenheit = tvFahrenheit;
    this.tvKm = tvKm;
    this.tvMi = tvMi;
    this.tvPower = tvPower;
    this.tvShakePhoto = tvShakePhoto;
    this.tvUploadInterval = tvUploadInterval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, typed as LinearLayout to narrow the View
    // return type of ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentMyWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent; the three-argument form is needed when those parameters matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false in every case and attachment is done by addView below; a
    // non-null parent still lets the inflater build layout parameters for the root from the
    // layout's attributes.
    View root = inflater.inflate(R.layout.fragment_my_watch, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly; true with
    // a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child view is missing, the root has already been added
    // to parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentMyWatchBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return at its end and
    // falling through to the throw below with id still holding the id that failed.
    missingId: {
      // id is overwritten before each lookup, so the reported id is the first missing one in this
      // sequence, not the first one in the layout's own order.
      id = R.id.circle_bar_step;
      // The result type is inferred from the variable, so if the layout holds a different view
      // class under this id, the assignment throws ClassCastException instead of producing null
      // and breaking out.
      MotoCirclePercentBar circleBarStep = ViewBindings.findChildViewById(rootView, id);
      if (circleBarStep == null) {
        break missingId;
      }

      id = R.id.ll_alram;
      LinearLayout llAlram = ViewBindings.findChildViewById(rootView, id);
      if (llAlram == null) {
        break missingId;
      }

      id = R.id.ll_bright_screen;
      LinearLayout llBrightScreen = ViewBindings.findChildViewById(rootView, id);
      if (llBrightScreen == null) {
        break missingId;
      }

      id = R.id.ll_clock_choose;
      LinearLayout llClockChoose = ViewBindings.findChildViewById(rootView, id);
      if (llClockChoose == null) {
        break missingId;
      }

      id = R.id.ll_disturb;
      LinearLayout llDisturb = ViewBindings.findChildViewById(rootView, id);
      if (llDisturb == null) {
        break missingId;
      }

      id = R.id.ll_find_watch;
      LinearLayout llFindWatch = ViewBindings.findChildViewById(rootView, id);
      if (llFindWatch == null) {
        break missingId;
      }

      id = R.id.ll_health;
      LinearLayout llHealth = ViewBindings.findChildViewById(rootView, id);
      if (llHealth == null) {
        break missingId;
      }

      // Worked example: if every earlier lookup succeeds but ll_heart is absent, id equals
      // R.id.ll_heart when the break runs, so the message names ll_heart and none of the later
      // views are searched.
      id = R.id.ll_heart;
      RelativeLayout llHeart = ViewBindings.findChildViewById(rootView, id);
      if (llHeart == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_only_watch_mode;
      LinearLayout llOnlyWatchMode = ViewBindings.findChildViewById(rootView, id);
      if (llOnlyWatchMode == null) {
        break missingId;
      }

      id = R.id.ll_oxygen_set;
      LinearLayout llOxygenSet = ViewBindings.findChildViewById(rootView, id);
      if (llOxygenSet == null) {
        break missingId;
      }

      id = R.id.ll_sbyh;
      LinearLayout llSbyh = ViewBindings.findChildViewById(rootView, id);
      if (llSbyh == null) {
        break missingId;
      }

      id = R.id.ll_shake_photo;
      LinearLayout llShakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llShakePhoto == null) {
        break missingId;
      }

      id = R.id.ll_smart_sync;
      LinearLayout llSmartSync = ViewBindings.findChildViewById(rootView, id);
      if (llSmartSync == null) {
        break missingId;
      }

      id = R.id.ll_stress_set;
      LinearLayout llStressSet = ViewBindings.findChildViewById(rootView, id);
      if (llStressSet == null) {
        break missingId;
      }

      id = R.id.ll_taiwan;
      RelativeLayout llTaiwan = ViewBindings.findChildViewById(rootView, id);
      if (llTaiwan == null) {
        break missingId;
      }

      id = R.id.ll_temperature;
      LinearLayout llTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.ll_time_check;
      LinearLayout llTimeCheck = ViewBindings.findChildViewById(rootView, id);
      if (llTimeCheck == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.ll_unit_temperature;
      LinearLayout llUnitTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llUnitTemperature == null) {
        break missingId;
      }

      id = R.id.ll_upload_data;
      LinearLayout llUploadData = ViewBindings.findChildViewById(rootView, id);
      if (llUploadData == null) {
        break missingId;
      }

      id = R.id.ll_watch_bluetooth_call;
      LinearLayout llWatchBluetoothCall = ViewBindings.findChildViewById(rootView, id);
      if (llWatchBluetoothCall == null) {
        break missingId;
      }

      id = R.id.ll_watch_ota;
      LinearLayout llWatchOta = ViewBindings.findChildViewById(rootView, id);
      if (llWatchOta == null) {
        break missingId;
      }

      id = R.id.ll_watch_setting;
      LinearLayout llWatchSetting = ViewBindings.findChildViewById(rootView, id);
      if (llWatchSetting == null) {
        break missingId;
      }

      id = R.id.ll_watch_sports_manager;
      LinearLayout llWatchSportsManager = ViewBindings.findChildViewById(rootView, id);
      if (llWatchSportsManager == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ReboundScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_disturb;
      Switch switchDisturb = ViewBindings.findChildViewById(rootView, id);
      if (switchDisturb == null) {
        break missingId;
      }

      id = R.id.switch_smart_sync;
      Switch switchSmartSync = ViewBindings.findChildViewById(rootView, id);
      if (switchSmartSync == null) {
        break missingId;
      }

      id = R.id.switch_taiwan;
      Switch switchTaiwan = ViewBindings.findChildViewById(rootView, id);
      if (switchTaiwan == null) {
        break missingId;
      }

      id = R.id.switch_user_heart;
      Switch switchUserHeart = ViewBindings.findChildViewById(rootView, id);
      if (switchUserHeart == null) {
        break missingId;
      }

      id = R.id.switch_watch_mode;
      Switch switchWatchMode = ViewBindings.findChildViewById(rootView, id);
      if (switchWatchMode == null) {
        break missingId;
      }

      id = R.id.tv_12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_24;
      TextView tv24 = ViewBindings.findChildViewById(rootView, id);
      if (tv24 == null) {
        break missingId;
      }

      id = R.id.tv_celsius;
      TextView tvCelsius = ViewBindings.findChildViewById(rootView, id);
      if (tvCelsius == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_fahrenheit;
      TextView tvFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (tvFahrenheit == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_mi;
      TextView tvMi = ViewBindings.findChildViewById(rootView, id);
      if (tvMi == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_shake_photo;
      TextView tvShakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvShakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_upload_interval;
      TextView tvUploadInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadInterval == null) {
        break missingId;
      }

      // Reached only when all 41 lookups found a view; the root is cast last, so a root of the
      // wrong class raises ClassCastException only after every child lookup has passed.
      return new FragmentMyWatchBinding((LinearLayout) rootView, circleBarStep, llAlram,
          llBrightScreen, llClockChoose, llDisturb, llFindWatch, llHealth, llHeart, llMessage,
          llOnlyWatchMode, llOxygenSet, llSbyh, llShakePhoto, llSmartSync, llStressSet, llTaiwan,
          llTemperature, llTimeCheck, llUnit, llUnitTemperature, llUploadData, llWatchBluetoothCall,
          llWatchOta, llWatchSetting, llWatchSportsManager, scrollView, switchDisturb,
          switchSmartSync, switchTaiwan, switchUserHeart, switchWatchMode, tv12, tv24, tvCelsius,
          tvCurrentTime, tvFahrenheit, tvKm, tvMi, tvPower, tvShakePhoto, tvUploadInterval);
    }
    // Reached only through a break, so id holds the one lookup that returned null; getResourceName
    // turns it into a package:type/entry string such as one ending in id/ll_heart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partial binding; bind
    // itself has changed no view before this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
