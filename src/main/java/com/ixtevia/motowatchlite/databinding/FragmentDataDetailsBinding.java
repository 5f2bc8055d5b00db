/*
 * Binds the fragment_data_details layout to typed fields. inflate() builds the view tree from
 * R.layout.fragment_data_details and passes its root to bind(). bind() looks up eight LinearLayout
 * sections, a ReboundScrollView and twenty-eight Switch toggles by id, then hands them to the
 * private constructor. Callers then use the public final fields and getRoot() instead of calling
 * findViewById themselves. Construction is all-or-nothing: if any id is missing, bind() throws
 * before an instance exists, so every binding a caller holds has all its fields set. The instance
 * holds no state beyond these view references.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;

public final class FragmentDataDetailsBinding implements ViewBinding {
  /**
   * The view that bind() received, cast to LinearLayout. It is kept private and exposed only
   * through getRoot(), so callers get the whole tree as one view to add to the screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout caloriesLayout;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final LinearLayout llHealthData;

  @NonNull
  public final LinearLayout llOxygenNotNow;

  @NonNull
  public final LinearLayout llSportData;

  @NonNull
  public final LinearLayout llStressNotNow;

  @NonNull
  public final LinearLayout llTemperatureNotNow;

  @NonNull
  public final LinearLayout llUserData;

  /**
   * Typed as the app's own ReboundScrollView. findChildViewById is generic, so the cast to this
   * type happens when bind() assigns the result. If the view under R.id.scrollView is of another
   * class, bind() fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ReboundScrollView scrollView;

  /**
   * The Switch fields are handed out as they are. The binding attaches no listeners and sets no
   * checked state, so whatever reads or toggles them is the caller's concern.
   */
  @NonNull
  public final Switch switchBadminton;

  @NonNull
  public final Switch switchBasketball;

  @NonNull
  public final Switch switchBikePhone;

  @NonNull
  public final Switch switchBikeWatch;

  @NonNull
  public final Switch switchBirth;

  @NonNull
  public final Switch switchCaloriesPlan;

  @NonNull
  public final Switch switchClimb;

  @NonNull
  public final Switch switchConsumePhone;

  @NonNull
  public final Switch switchConsumeWatch;

  @NonNull
  public final Switch switchDistancePlan;

  @NonNull
  public final Switch switchFootball;

  @NonNull
  public final Switch switchHeart;

  @NonNull
  public final Switch switchHeight;

  @NonNull
  public final Switch switchOxygen;

  @NonNull
  public final Switch switchPingpong;

  @NonNull
  public final Switch switchRunPhone;

  @NonNull
  public final Switch switchRunWatch;

  @NonNull
  public final Switch switchSex;

  @NonNull
  public final Switch switchSleep;

  @NonNull
  public final Switch switchSleepPlan;

  @NonNull
  public final Switch switchStep;

  @NonNull
  public final Switch switchStepPlan;

  @NonNull
  public final Switch switchStress;

  @NonNull
  public final Switch switchSwim;

  @NonNull
  public final Switch switchTemperature;

  @NonNull
  public final Switch switchWalk;

  @NonNull
  public final Switch switchWatchSport;

  @NonNull
  public final Switch switchWeight;

  /**
   * Private, so bind() is the only way to create an instance. That guarantees every argument came
   * from a lookup that already passed its null check.
   */
  private FragmentDataDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout caloriesLayout, @NonNull LinearLayout distanceLayout,
      @NonNull LinearLayout llHealthData, @NonNull LinearLayout llOxygenNotNow,
      @NonNull LinearLayout llSportData, @NonNull LinearLayout llStressNotNow,
      @NonNull LinearLayout llTemperatureNotNow, @NonNull LinearLayout llUserData,
      @NonNull ReboundScrollView scrollView, @NonNull Switch switchBadminton,
      @NonNull Switch switchBasketball, @NonNull Switch switchBikePhone,
      @NonNull Switch switchBikeWatch, @NonNull Switch switchBirth,
      @NonNull Switch switchCaloriesPlan, @NonNull Switch switchClimb,
      @NonNull Switch switchConsumePhone, @NonNull Switch switchConsumeWatch,
      @NonNull Switch switchDistancePlan, @NonNull Switch switchFootball, @NonNull Switch switchHeart,
      @NonNull Switch switchHeight, @NonNull Switch switchOxygen, @NonNull Switch switchPingpong,
      @NonNull Switch switchRunPhone, @NonNull Switch switchRunWatch, @NonNull Switch switchSex,
      @NonNull Switch switchSleep, @NonNull Switch switchSleepPlan, @NonNull Switch switchStep,
      @NonNull Switch switchStepPlan, @NonNull Switch switchStress, @NonNull Switch switchSwim,
      @NonNull Switch switchTemperature, @NonNull Switch switchWalk, @NonNull Switch switchWatchSport,
      @NonNull Switch switchWeight) {
    // Each parameter is copied into the field of the same name. Several arguments share a type,
    // for example all the Switch parameters, so a swapped order at the call in bind() would still
    // compile but wire the wrong view to a field.
    this.rootView = rootView;
    this.caloriesLayout = caloriesLayout;
    this.distanceLayout = distanceLayout;
    this.llHealthData = llHealthData;
    this.llOxygenNotNow = llOxygenNotNow;
    this.llSportData = llSportData;
    this.llStressNotNow = llStressNotNow;
    this.llTemperatureNotNow = llTemperatureNotNow;
    this.llUserData = llUserData;
    this.scrollView = scrollView;
    this.switchBadminton = switchBadminton;
    this.switchBasketball = switchBasketball;
    this.switchBikePhone = switchBikePhone;
    this.switchBikeWatch = switchBikeWatch;
    this.switchBirth = switchBirth;
    this.switchCaloriesPlan = switchCaloriesPlan;
    this.switchClimb = switchClimb;
    this.switchConsumePhone = switchConsumePhone;
    this.switchConsumeWatch = switchConsumeWatch;
    this.switchDistancePlan = switchDistancePlan;
    this.switchFootball = switchFootball;
    this.switchHeart = switchHeart;
    this.switchHeight = switchHeight;
    this.switchOxygen = switchOxygen;
    this.switchPingpong = switchPingpong;
    this.switchRunPhone = switchRunPhone;
    this.switchRunWatch = switchRunWatch;
    this.switchSex = switchSex;
    this.switchSleep = switchSleep;
    this.switchSleepPlan = switchSleepPlan;
    this.switchStep = switchStep;
    this.switchStepPlan = switchStepPlan;
    this.switchStress = switchStress;
    this.switchSwim = switchSwim;
    this.switchTemperature = switchTemperature;
    this.switchWalk = switchWalk;
    this.switchWatchSport = switchWatchSport;
    this.switchWeight = switchWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind() was given, not a copy. A fragment can return it as
    // its view, and it is the ancestor of every other field.
    return rootView;
  }

  @NonNull
  public static FragmentDataDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false. The root is therefore inflated without
    // parent-derived layout params and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets LayoutInflater build layout params for the
    // root from that parent without adding it. The root is then attached by hand below, so bind()
    // always gets the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_data_details, parent, false);
    // When attachToParent is true, parent is dereferenced, so the caller must supply a non-null
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check that the layout has the views this class expects. bind() does
    // that check and throws if one is absent.
    return bind(root);
  }

  @NonNull
  public static FragmentDataDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block acts as a single exit for any failed lookup. Each break skips the return
    // and lands on the throw below, with id still holding the value just assigned. For example, if
    // caloriesLayout is found but distanceLayout is not, id equals R.id.distanceLayout when
    // control leaves the block.
    missingId: {
      id = R.id.caloriesLayout;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. The null checks turn that into the break out of the block.
      LinearLayout caloriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (caloriesLayout == null) {
        break missingId;
      }

      id = R.id.distanceLayout;
      LinearLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.ll_health_data;
      LinearLayout llHealthData = ViewBindings.findChildViewById(rootView, id);
      if (llHealthData == null) {
        break missingId;
      }

      id = R.id.ll_oxygen_not_now;
      LinearLayout llOxygenNotNow = ViewBindings.findChildViewById(rootView, id);
      if (llOxygenNotNow == null) {
        break missingId;
      }

      id = R.id.ll_sport_data;
      LinearLayout llSportData = ViewBindings.findChildViewById(rootView, id);
      if (llSportData == null) {
        break missingId;
      }

      id = R.id.ll_stress_not_now;
      LinearLayout llStressNotNow = ViewBindings.findChildViewById(rootView, id);
      if (llStressNotNow == null) {
        break missingId;
      }

      id = R.id.ll_temperature_not_now;
      LinearLayout llTemperatureNotNow = ViewBindings.findChildViewById(rootView, id);
      if (llTemperatureNotNow == null) {
        break missingId;
      }

      id = R.id.ll_user_data;
      LinearLayout llUserData = ViewBindings.findChildViewById(rootView, id);
      if (llUserData == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ReboundScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_badminton;
      Switch switchBadminton = ViewBindings.findChildViewById(rootView, id);
      if (switchBadminton == null) {
        break missingId;
      }

      id = R.id.switch_basketball;
      Switch switchBasketball = ViewBindings.findChildViewById(rootView, id);
      if (switchBasketball == null) {
        break missingId;
      }

      id = R.id.switch_bike_phone;
      Switch switchBikePhone = ViewBindings.findChildViewById(rootView, id);
      if (switchBikePhone == null) {
        break missingId;
      }

      id = R.id.switch_bike_watch;
      Switch switchBikeWatch = ViewBindings.findChildViewById(rootView, id);
      if (switchBikeWatch == null) {
        break missingId;
      }

      id = R.id.switch_birth;
      Switch switchBirth = ViewBindings.findChildViewById(rootView, id);
      if (switchBirth == null) {
        break missingId;
      }

      id = R.id.switch_calories_plan;
      Switch switchCaloriesPlan = ViewBindings.findChildViewById(rootView, id);
      if (switchCaloriesPlan == null) {
        break missingId;
      }

      id = R.id.switch_climb;
      Switch switchClimb = ViewBindings.findChildViewById(rootView, id);
      if (switchClimb == null) {
        break missingId;
      }

      id = R.id.switch_consume_phone;
      Switch switchConsumePhone = ViewBindings.findChildViewById(rootView, id);
      if (switchConsumePhone == null) {
        break missingId;
      }

      id = R.id.switch_consume_watch;
      Switch switchConsumeWatch = ViewBindings.findChildViewById(rootView, id);
      if (switchConsumeWatch == null) {
        break missingId;
      }

      id = R.id.switch_distance_plan;
      Switch switchDistancePlan = ViewBindings.findChildViewById(rootView, id);
      if (switchDistancePlan == null) {
        break missingId;
      }

      id = R.id.switch_football;
      Switch switchFootball = ViewBindings.findChildViewById(rootView, id);
      if (switchFootball == null) {
        break missingId;
      }

      id = R.id.switch_heart;
      Switch switchHeart = ViewBindings.findChildViewById(rootView, id);
      if (switchHeart == null) {
        break missingId;
      }

      id = R.id.switch_height;
      Switch switchHeight = ViewBindings.findChildViewById(rootView, id);
      if (switchHeight == null) {
        break missingId;
      }

      id = R.id.switch_oxygen;
      Switch switchOxygen = ViewBindings.findChildViewById(rootView, id);
      if (switchOxygen == null) {
        break missingId;
      }

      id = R.id.switch_pingpong;
      Switch switchPingpong = ViewBindings.findChildViewById(rootView, id);
      if (switchPingpong == null) {
        break missingId;
      }

      id = R.id.switch_run_phone;
      Switch switchRunPhone = ViewBindings.findChildViewById(rootView, id);
      if (switchRunPhone == null) {
        break missingId;
      }

      id = R.id.switch_run_watch;
      Switch switchRunWatch = ViewBindings.findChildViewById(rootView, id);
      if (switchRunWatch == null) {
        break missingId;
      }

      id = R.id.switch_sex;
      Switch switchSex = ViewBindings.findChildViewById(rootView, id);
      if (switchSex == null) {
        break missingId;
      }

      id = R.id.switch_sleep;
      Switch switchSleep = ViewBindings.findChildViewById(rootView, id);
      if (switchSleep == null) {
        break missingId;
      }

      id = R.id.switch_sleep_plan;
      Switch switchSleepPlan = ViewBindings.findChildViewById(rootView, id);
      if (switchSleepPlan == null) {
        break missingId;
      }

      id = R.id.switch_step;
      Switch switchStep = ViewBindings.findChildViewById(rootView, id);
      if (switchStep == null) {
        break missingId;
      }

      id = R.id.switch_step_plan;
      Switch switchStepPlan = ViewBindings.findChildViewById(rootView, id);
      if (switchStepPlan == null) {
        break missingId;
      }

      id = R.id.switch_stress;
      Switch switchStress = ViewBindings.findChildViewById(rootView, id);
      if (switchStress == null) {
        break missingId;
      }

      id = R.id.switch_swim;
      Switch switchSwim = ViewBindings.findChildViewById(rootView, id);
      if (switchSwim == null) {
        break missingId;
      }

      id = R.id.switch_temperature;
      Switch switchTemperature = ViewBindings.findChildViewById(rootView, id);
      if (switchTemperature == null) {
        break missingId;
      }

      id = R.id.switch_walk;
      Switch switchWalk = ViewBindings.findChildViewById(rootView, id);
      if (switchWalk == null) {
        break missingId;
      }

      id = R.id.switch_watch_sport;
      Switch switchWatchSport = ViewBindings.findChildViewById(rootView, id);
      if (switchWatchSport == null) {
        break missingId;
      }

      id = R.id.switch_weight;
      Switch switchWeight = ViewBindings.findChildViewById(rootView, id);
      if (switchWeight == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check, so a root of any other class throws a
      // ClassCastException here. The arguments are positional and must follow the constructor's
      // parameter order exactly.
      return new FragmentDataDetailsBinding((LinearLayout) rootView, caloriesLayout, distanceLayout,
          llHealthData, llOxygenNotNow, llSportData, llStressNotNow, llTemperatureNotNow,
          llUserData, scrollView, switchBadminton, switchBasketball, switchBikePhone,
          switchBikeWatch, switchBirth, switchCaloriesPlan, switchClimb, switchConsumePhone,
          switchConsumeWatch, switchDistancePlan, switchFootball, switchHeart, switchHeight,
          switchOxygen, switchPingpong, switchRunPhone, switchRunWatch, switchSex, switchSleep,
          switchSleepPlan, switchStep, switchStepPlan, switchStress, switchSwim, switchTemperature,
          switchWalk, switchWatchSport, switchWeight);
    }
    // Turns the numeric id into its resource name in the form package:type/entry. In the
    // distanceLayout example above, the message ends with something like
    // <package>:id/distanceLayout, which names the missing view instead of printing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch failures from bind() must
    // catch that type and not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
