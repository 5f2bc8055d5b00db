/*
 * Maps the fragment_temperature_set layout, whose LinearLayout root contains six more
 * LinearLayouts, two Switch views and nine TextViews, onto final typed fields. inflate builds the
 * tree and delegates to bind, which finds each view by id in a fixed order. Construction happens
 * only after every lookup has returned a non-null view of the declared class, so a returned
 * instance is complete. Field names match the ids in camel case, which is how a maintainer finds
 * the layout entry each field comes from.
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

public final class FragmentTemperatureSetBinding implements ViewBinding {
  /**
   * Separate from the six LinearLayout fields below: this one is the root passed into bind, while
   * the others are descendants found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPeriod;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final LinearLayout llTimeDur;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final LinearLayout llWarning;

  /**
   * Declared as android.widget.Switch, so the view under switch_test must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final Switch switchTest;

  @NonNull
  public final Switch switchWarning;

  @NonNull
  public final TextView tvCelsius;

  @NonNull
  public final TextView tvFahrenheit;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriodTxt;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureSet;

  @NonNull
  public final TextView tvTimeDur;

  @NonNull
  public final TextView tvTimeDurTxt;

  /**
   * Takes eighteen references in the same order bind looks them up; a mismatch in that order would
   * assign views to the wrong fields without any error, since several parameters share a type.
   */
  private FragmentTemperatureSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPeriod, @NonNull LinearLayout llSet, @NonNull LinearLayout llTest,
      @NonNull LinearLayout llTimeDur, @NonNull LinearLayout llUnit,
      @NonNull LinearLayout llWarning, @NonNull Switch switchTest, @NonNull Switch switchWarning,
      @NonNull TextView tvCelsius, @NonNull TextView tvFahrenheit, @NonNull TextView tvHint1,
      @NonNull TextView tvPeriod, @NonNull TextView tvPeriodTxt, @NonNull TextView tvTemperature,
      @NonNull TextView tvTemperatureSet, @NonNull TextView tvTimeDur,
      @NonNull TextView tvTimeDurTxt) {
    this.rootView = rootView;
    this.llPeriod = llPeriod;
    this.llSet = llSet;
    this.llTest = llTest;
    this.llTimeDur = llTimeDur;
    this.llUnit = llUnit;
    this.llWarning = llWarning;
    this.switchTest = switchTest;
    this.switchWarning = switchWarning;
    this.tvCelsius = tvCelsius;
    this.tvFahrenheit = tvFahrenheit;
    this.tvHint1 = tvHint1;
    this.tvPeriod = tvPeriod;
    this.tvPeriodTxt = tvPeriodTxt;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureSet = tvTemperatureSet;
    this.tvTimeDur = tvTimeDur;
    this.tvTimeDurTxt = tvTimeDurTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemperatureSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false, leaving placement of
    // getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemperatureSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; the parent only lets the inflater create layout
    // parameters for the root, and attaching is handled by the check below.
    View root = inflater.inflate(R.layout.fragment_temperature_set, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since this call dereferences
      // it.
      parent.addView(root);
    }
    // Runs after the optional attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTemperatureSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every null lookup breaks out to the code after this block with id still naming that lookup;
    // only when all seventeen succeed does control reach the return inside it.
    missingId: {
      id = R.id.ll_period;
      LinearLayout llPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llPeriod == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.ll_time_dur;
      LinearLayout llTimeDur = ViewBindings.findChildViewById(rootView, id);
      if (llTimeDur == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.ll_warning;
      LinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.switch_test;
      // The generic result is cast to Switch on assignment, so a view of an unrelated class under
      // switch_test throws ClassCastException rather than being reported as missing.
      Switch switchTest = ViewBindings.findChildViewById(rootView, id);
      if (switchTest == null) {
        break missingId;
      }

      id = R.id.switch_warning;
      Switch switchWarning = ViewBindings.findChildViewById(rootView, id);
      if (switchWarning == null) {
        break missingId;
      }

      id = R.id.tv_celsius;
      TextView tvCelsius = ViewBindings.findChildViewById(rootView, id);
      if (tvCelsius == null) {
        break missingId;
      }

      id = R.id.tv_fahrenheit;
      TextView tvFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (tvFahrenheit == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_period_txt;
      TextView tvPeriodTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodTxt == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_set;
      TextView tvTemperatureSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureSet == null) {
        break missingId;
      }

      id = R.id.tv_time_dur;
      TextView tvTimeDur = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDur == null) {
        break missingId;
      }

      id = R.id.tv_time_dur_txt;
      TextView tvTimeDurTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDurTxt == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other class
      // throws here after all seventeen lookups have passed.
      return new FragmentTemperatureSetBinding((LinearLayout) rootView, llPeriod, llSet, llTest,
          llTimeDur, llUnit, llWarning, switchTest, switchWarning, tvCelsius, tvFahrenheit, tvHint1,
          tvPeriod, tvPeriodTxt, tvTemperature, tvTemperatureSet, tvTimeDur, tvTimeDurTxt);
    }
    // Lookup order decides the message: with both ll_unit and tv_hint1 absent, ll_unit is checked
    // first, so its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
