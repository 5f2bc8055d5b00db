/*
 * Connects a ShareDataDetailsFragment to its inflated layout. The constructor looks up each
 * required view in source by id, casts it to TextView, LinearLayout or Switch, and stores it
 * directly into the fragment's fields. It then wires the back row to the fragment's onViewClicked.
 * unbind reverses this by nulling every field the constructor set and detaching the back row's
 * listener, so the fragment stops holding views from a torn-down layout. The constructor must run
 * before the fragment reads any bound field, and unbind may run only once per binding object.
 */
package com.ixtevia.motowatchlite.ui.mine.share;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class ShareDataDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which fragment's fields to clear; set to null by unbind, which is how a
   * second unbind is detected.
   */
  public ShareDataDetailsFragment target;

  /**
   * Held only so unbind can remove the click listener attached in the constructor.
   */
  public View viewBack;

  @UiThread
  public ShareDataDetailsFragment_ViewBinding(final ShareDataDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception whose message uses the quoted description when the id is
    // absent from source or the view is not of the given class, so a layout edit that drops or
    // retypes a view breaks binding at once rather than later at first use.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mLayoutUser = Utils.findRequiredViewAsType(source, R.id.ll_user_data, "field 'mLayoutUser'", LinearLayout.class);
    target.mLayoutSport = Utils.findRequiredViewAsType(source, R.id.ll_sport_data, "field 'mLayoutSport'", LinearLayout.class);
    target.mLayoutHealth = Utils.findRequiredViewAsType(source, R.id.ll_health_data, "field 'mLayoutHealth'", LinearLayout.class);
    // The field names are used exactly as declared on the fragment, and they do not always match
    // the ids; for example mSwtichRun is bound to switch_run_watch and mSwtichYumao to
    // switch_badminton, so renaming either side means editing this line.
    target.mSwtichSex = Utils.findRequiredViewAsType(source, R.id.switch_sex, "field 'mSwtichSex'", Switch.class);
    target.mSwtichBirth = Utils.findRequiredViewAsType(source, R.id.switch_birth, "field 'mSwtichBirth'", Switch.class);
    target.mSwtichHeight = Utils.findRequiredViewAsType(source, R.id.switch_height, "field 'mSwtichHeight'", Switch.class);
    target.mSwtichWeight = Utils.findRequiredViewAsType(source, R.id.switch_weight, "field 'mSwtichWeight'", Switch.class);
    target.mSwtichSleepPlan = Utils.findRequiredViewAsType(source, R.id.switch_sleep_plan, "field 'mSwtichSleepPlan'", Switch.class);
    target.mSwtichStepPlan = Utils.findRequiredViewAsType(source, R.id.switch_step_plan, "field 'mSwtichStepPlan'", Switch.class);
    target.mSwtichRunPhone = Utils.findRequiredViewAsType(source, R.id.switch_run_phone, "field 'mSwtichRunPhone'", Switch.class);
    target.mSwtichBikePhone = Utils.findRequiredViewAsType(source, R.id.switch_bike_phone, "field 'mSwtichBikePhone'", Switch.class);
    target.mSwtichRun = Utils.findRequiredViewAsType(source, R.id.switch_run_watch, "field 'mSwtichRun'", Switch.class);
    target.mSwtichClimb = Utils.findRequiredViewAsType(source, R.id.switch_climb, "field 'mSwtichClimb'", Switch.class);
    target.mSwtichWalk = Utils.findRequiredViewAsType(source, R.id.switch_walk, "field 'mSwtichWalk'", Switch.class);
    target.mSwtichBike = Utils.findRequiredViewAsType(source, R.id.switch_bike_watch, "field 'mSwtichBike'", Switch.class);
    target.mSwtichFootball = Utils.findRequiredViewAsType(source, R.id.switch_football, "field 'mSwtichFootball'", Switch.class);
    target.mSwtichBasketBall = Utils.findRequiredViewAsType(source, R.id.switch_basketball, "field 'mSwtichBasketBall'", Switch.class);
    target.mSwtichPingpong = Utils.findRequiredViewAsType(source, R.id.switch_pingpong, "field 'mSwtichPingpong'", Switch.class);
    target.mSwtichYumao = Utils.findRequiredViewAsType(source, R.id.switch_badminton, "field 'mSwtichYumao'", Switch.class);
    target.mSwtichSwim = Utils.findRequiredViewAsType(source, R.id.switch_swim, "field 'mSwtichSwim'", Switch.class);
    target.mSwtichCariolsPhone = Utils.findRequiredViewAsType(source, R.id.switch_consume_phone, "field 'mSwtichCariolsPhone'", Switch.class);
    target.mSwtichStep = Utils.findRequiredViewAsType(source, R.id.switch_step, "field 'mSwtichStep'", Switch.class);
    target.mSwtichDistance = Utils.findRequiredViewAsType(source, R.id.switch_distance_plan, "field 'mSwtichDistance'", Switch.class);
    target.mSwtichCalories = Utils.findRequiredViewAsType(source, R.id.switch_calories_plan, "field 'mSwtichCalories'", Switch.class);
    target.mSwtichCariols = Utils.findRequiredViewAsType(source, R.id.switch_consume_watch, "field 'mSwtichCariols'", Switch.class);
    target.mSwtichSleep = Utils.findRequiredViewAsType(source, R.id.switch_sleep, "field 'mSwtichSleep'", Switch.class);
    target.mSwtichHeart = Utils.findRequiredViewAsType(source, R.id.switch_heart, "field 'mSwtichHeart'", Switch.class);
    target.mSwtichTemperature = Utils.findRequiredViewAsType(source, R.id.switch_temperature, "field 'mSwtichTemperature'", Switch.class);
    target.mSwitchWatchSport = Utils.findRequiredViewAsType(source, R.id.switch_watch_sport, "field 'mSwitchWatchSport'", Switch.class);
    // These three rows are bound as LinearLayout, not Switch; changing their type in the layout
    // needs the class argument changed here too.
    target.mLayoutTemperatureNotNow = Utils.findRequiredViewAsType(source, R.id.ll_temperature_not_now, "field 'mLayoutTemperatureNotNow'", LinearLayout.class);
    target.mLayoutOxygenNotNow = Utils.findRequiredViewAsType(source, R.id.ll_oxygen_not_now, "field 'mLayoutOxygenNotNow'", LinearLayout.class);
    target.mLayoutStressNotNow = Utils.findRequiredViewAsType(source, R.id.ll_stress_not_now, "field 'mLayoutStressNotNow'", LinearLayout.class);
    target.mSwtichStress = Utils.findRequiredViewAsType(source, R.id.switch_stress, "field 'mSwtichStress'", Switch.class);
    target.mSwtichOxygen = Utils.findRequiredViewAsType(source, R.id.switch_oxygen, "field 'mSwtichOxygen'", Switch.class);
    // The back row is not stored on the fragment, so it is only found, not cast; the description
    // names the method because the click handler is its only use.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    // Taps go through ButterKnife's debouncing listener, which suppresses a click that arrives
    // while an earlier one is still being handled, so one burst of taps does not close the screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured here, not the field, so the callback
        // still reaches the fragment even after unbind clears this.target; removing the listener
        // in unbind is what stops it.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the fields below are still
    // reachable through the copy.
    ShareDataDetailsFragment target = this.target;
    // A second call finds target already null and throws instead of clearing a fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor assigned; a field added to the constructor must
    // also be cleared here, or the fragment keeps a stale view.
    target.mTitle = null;
    target.mLayoutUser = null;
    target.mLayoutSport = null;
    target.mLayoutHealth = null;
    target.mSwtichSex = null;
    target.mSwtichBirth = null;
    target.mSwtichHeight = null;
    target.mSwtichWeight = null;
    target.mSwtichSleepPlan = null;
    target.mSwtichStepPlan = null;
    target.mSwtichRunPhone = null;
    target.mSwtichBikePhone = null;
    target.mSwtichRun = null;
    target.mSwtichClimb = null;
    target.mSwtichWalk = null;
    target.mSwtichBike = null;
    target.mSwtichFootball = null;
    target.mSwtichBasketBall = null;
    target.mSwtichPingpong = null;
    target.mSwtichYumao = null;
    target.mSwtichSwim = null;
    target.mSwtichCariolsPhone = null;
    target.mSwtichStep = null;
    target.mSwtichDistance = null;
    target.mSwtichCalories = null;
    target.mSwtichCariols = null;
    target.mSwtichSleep = null;
    target.mSwtichHeart = null;
    target.mSwtichTemperature = null;
    target.mSwitchWatchSport = null;
    target.mLayoutTemperatureNotNow = null;
    target.mLayoutOxygenNotNow = null;
    target.mLayoutStressNotNow = null;
    target.mSwtichStress = null;
    target.mSwtichOxygen = null;

    // Removing the listener drops the anonymous listener, which captures the fragment, from the
    // view before the reference itself is released.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
