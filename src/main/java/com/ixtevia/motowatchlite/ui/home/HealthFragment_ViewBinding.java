/*
 * Binds the home health screen: it finds the step and sleep rings, the heart, temperature, oxygen,
 * stress, sport and bike summaries, and the watch status and user views inside a root view. It
 * assigns them to HealthFragment fields and sends clicks on eleven views to the fragment's single
 * onViewClicked. The constructor does all of this in one pass on the UI thread. unbind undoes it
 * exactly once, first nulling the fragment fields and then removing the listener from each of the
 * eleven views the binding keeps for itself. Four of those views (ll_step, ll_sleep, ll_watch,
 * ll_consumption) have no fragment field, so the binding's own references are the only path unbind
 * has to them.
 */
package com.ixtevia.motowatchlite.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.CirclePercentBar;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment and the eleven click targets between construction and unbind.
 */
public class HealthFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  public HealthFragment target;

  /**
   * Each View field is the same object that gets a listener in the constructor; unbind needs it to
   * clear that listener, even after the fragment's matching field has been nulled.
   */
  public View circleStepView;

  public View sportHistoryView;

  public View heartView;

  public View temperatureView;

  public View oxygenView;

  public View stressView;

  /**
   * Holds iv_connected_one, the only clickable view here that is an image rather than a layout.
   */
  public View connectedOneView;

  /**
   * stepView through consumptionView hold layouts that the fragment does not store; without these
   * fields their listeners could not be removed.
   */
  public View stepView;

  public View sleepView;

  public View watchView;

  public View consumptionView;

  @UiThread
  public HealthFragment_ViewBinding(final HealthFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the given class, with the quoted field name in the message, so the layout
    // must contain every id below.
    target.mCircleSleep = Utils.findRequiredViewAsType(source, R.id.circle_bar_sleep, "field 'mCircleSleep'", CirclePercentBar.class);
    // The step ring is both stored and clickable, so it is found untyped first and then cast;
    // mCircleSleep above gets no listener.
    view = Utils.findRequiredView(source, R.id.circle_bar_step, "field 'mCircleStep' and method 'onViewClicked'");
    target.mCircleStep = Utils.castView(view, R.id.circle_bar_step, "field 'mCircleStep'", CirclePercentBar.class);
    circleStepView = view;
    // The debouncing listener ignores extra clicks that arrive before the main thread re-enables
    // it, so one fast double tap opens a single action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every handler calls the same method with the tapped view; the fragment distinguishes
        // them by the view's id.
        target.onViewClicked(v);
      }
    });
    target.mTvStepCount = Utils.findRequiredViewAsType(source, R.id.tv_step_count, "field 'mTvStepCount'", TextView.class);
    target.mTvTodayStep = Utils.findRequiredViewAsType(source, R.id.tv_today_step, "field 'mTvTodayStep'", TextView.class);
    target.mTvConsumption = Utils.findRequiredViewAsType(source, R.id.tv_consumption, "field 'mTvConsumption'", TextView.class);
    target.mTvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'mTvHeartRate'", TextView.class);
    target.mTvHeartTime = Utils.findRequiredViewAsType(source, R.id.tv_heart_time, "field 'mTvHeartTime'", TextView.class);
    target.mTemperatureTime = Utils.findRequiredViewAsType(source, R.id.tv_temperature_time, "field 'mTemperatureTime'", TextView.class);
    target.mTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTemperature'", TextView.class);
    target.mTvTodaySleep = Utils.findRequiredViewAsType(source, R.id.tv_today_sleep, "field 'mTvTodaySleep'", TextView.class);
    target.mIvWatchStatus = Utils.findRequiredViewAsType(source, R.id.iv_watch_status, "field 'mIvWatchStatus'", ImageView.class);
    target.mTvStepPlan = Utils.findRequiredViewAsType(source, R.id.tv_step_plan, "field 'mTvStepPlan'", TextView.class);
    target.mTvSleepPlan = Utils.findRequiredViewAsType(source, R.id.tv_sleep_plan, "field 'mTvSleepPlan'", TextView.class);
    target.mTvSportType = Utils.findRequiredViewAsType(source, R.id.tv_sport_type, "field 'mTvSportType'", TextView.class);
    target.mTvSportDate = Utils.findRequiredViewAsType(source, R.id.tv_sport_date, "field 'mTvSportDate'", TextView.class);
    target.mTvSportDistance = Utils.findRequiredViewAsType(source, R.id.tv_sport_distance, "field 'mTvSportDistance'", TextView.class);
    target.mTvSportTime = Utils.findRequiredViewAsType(source, R.id.tv_sport_time, "field 'mTvSportTime'", TextView.class);
    target.mTvSportConsumption = Utils.findRequiredViewAsType(source, R.id.tv_sport_consumption, "field 'mTvSportConsumption'", TextView.class);
    target.mTvSportSpeed = Utils.findRequiredViewAsType(source, R.id.tv_sport_speed, "field 'mTvSportSpeed'", TextView.class);
    target.mIvSportIcon = Utils.findRequiredViewAsType(source, R.id.iv_sport_icon, "field 'mIvSportIcon'", ImageView.class);
    target.mTvBikeType = Utils.findRequiredViewAsType(source, R.id.tv_bike_type, "field 'mTvBikeType'", TextView.class);
    target.mTvBikeDate = Utils.findRequiredViewAsType(source, R.id.tv_bike_date, "field 'mTvBikeDate'", TextView.class);
    target.mTvBikeDistance = Utils.findRequiredViewAsType(source, R.id.tv_bike_distance, "field 'mTvBikeDistance'", TextView.class);
    target.mTvBikeTime = Utils.findRequiredViewAsType(source, R.id.tv_bike_time, "field 'mTvBikeTime'", TextView.class);
    target.mTvBikeConsumption = Utils.findRequiredViewAsType(source, R.id.tv_bike_consumption, "field 'mTvBikeConsumption'", TextView.class);
    target.mTvBikeSpeed = Utils.findRequiredViewAsType(source, R.id.tv_bike_speed, "field 'mTvBikeSpeed'", TextView.class);
    target.mIvBikeIcon = Utils.findRequiredViewAsType(source, R.id.iv_bike_icon, "field 'mIvBikeIcon'", ImageView.class);
    target.mScroller = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScroller'", ReboundScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_sport_history, "field 'mLayoutSport' and method 'onViewClicked'");
    target.mLayoutSport = Utils.castView(view, R.id.ll_sport_history, "field 'mLayoutSport'", LinearLayout.class);
    sportHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The bike history layout gets no listener, unlike the sport history layout above it.
    target.mLayoutBike = Utils.findRequiredViewAsType(source, R.id.ll_bike_history, "field 'mLayoutBike'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_heart, "field 'mLayoutHeart' and method 'onViewClicked'");
    target.mLayoutHeart = Utils.castView(view, R.id.ll_heart, "field 'mLayoutHeart'", LinearLayout.class);
    heartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_temperature, "field 'mLayoutTemperature' and method 'onViewClicked'");
    target.mLayoutTemperature = Utils.castView(view, R.id.ll_temperature, "field 'mLayoutTemperature'", LinearLayout.class);
    temperatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvConnecting = Utils.findRequiredViewAsType(source, R.id.iv_connecting, "field 'mIvConnecting'", ImageView.class);
    // mRefresh is the pull-to-refresh container from the smartrefresh library and is bound like
    // any other view.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.smart, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mTvConsumptionTime = Utils.findRequiredViewAsType(source, R.id.tv_consumption_time, "field 'mTvConsumptionTime'", TextView.class);
    target.mTvWatchName = Utils.findRequiredViewAsType(source, R.id.tv_watch_name, "field 'mTvWatchName'", TextView.class);
    target.mTvUnitOne = Utils.findRequiredViewAsType(source, R.id.tv_unit_one, "field 'mTvUnitOne'", TextView.class);
    target.mTvUnitTwo = Utils.findRequiredViewAsType(source, R.id.tv_unit_two, "field 'mTvUnitTwo'", TextView.class);
    target.mTvUnitThree = Utils.findRequiredViewAsType(source, R.id.tv_unit_three, "field 'mTvUnitThree'", TextView.class);
    // mLine is bound as a plain View, so top_line gets no class check.
    target.mLine = Utils.findRequiredView(source, R.id.top_line, "field 'mLine'");
    target.mListSport = Utils.findRequiredViewAsType(source, R.id.list_sport, "field 'mListSport'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_oxygen, "field 'mLayoutOxygen' and method 'onViewClicked'");
    target.mLayoutOxygen = Utils.castView(view, R.id.ll_oxygen, "field 'mLayoutOxygen'", LinearLayout.class);
    oxygenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvOxygen = Utils.findRequiredViewAsType(source, R.id.tv_oxygen, "field 'mTvOxygen'", TextView.class);
    target.mTvOxygenTime = Utils.findRequiredViewAsType(source, R.id.tv_oxygen_time, "field 'mTvOxygenTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_stress, "field 'mLayoutStress' and method 'onViewClicked'");
    target.mLayoutStress = Utils.castView(view, R.id.ll_stress, "field 'mLayoutStress'", LinearLayout.class);
    stressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvStress = Utils.findRequiredViewAsType(source, R.id.tv_stress, "field 'mTvStress'", TextView.class);
    target.mTvStressTime = Utils.findRequiredViewAsType(source, R.id.tv_stress_time, "field 'mTvStressTime'", TextView.class);
    target.mTvStressLevel = Utils.findRequiredViewAsType(source, R.id.tv_stress_level, "field 'mTvStressLevel'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvName'", TextView.class);
    target.mIvConnectedStatus = Utils.findRequiredViewAsType(source, R.id.iv_connected_status, "field 'mIvConnectedStatus'", ImageView.class);
    // The cast uses ImageView here instead of LinearLayout, matching the field's type.
    view = Utils.findRequiredView(source, R.id.iv_connected_one, "field 'mIvConnectedOne' and method 'onViewClicked'");
    target.mIvConnectedOne = Utils.castView(view, R.id.iv_connected_one, "field 'mIvConnectedOne'", ImageView.class);
    connectedOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayoutWatchStatus = Utils.findRequiredViewAsType(source, R.id.ll_watch_status, "field 'mLayoutWatchStatus'", LinearLayout.class);
    target.mLayoutNoWatch = Utils.findRequiredViewAsType(source, R.id.ll_no_watch, "field 'mLayoutNoWatch'", LinearLayout.class);
    // From here on the description names only the method, because these four layouts have no field
    // on the fragment and only this binding keeps them.
    view = Utils.findRequiredView(source, R.id.ll_step, "method 'onViewClicked'");
    stepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sleep, "method 'onViewClicked'");
    sleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_watch, "method 'onViewClicked'");
    watchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_consumption, "method 'onViewClicked'");
    consumptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthFragment target = this.target;
    // A second call throws here, because the first call clears target before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field means the fragment no longer holds the old layout's views once
    // unbind returns.
    target.mCircleSleep = null;
    target.mCircleStep = null;
    target.mTvStepCount = null;
    target.mTvTodayStep = null;
    target.mTvConsumption = null;
    target.mTvHeartRate = null;
    target.mTvHeartTime = null;
    target.mTemperatureTime = null;
    target.mTemperature = null;
    target.mTvTodaySleep = null;
    target.mIvWatchStatus = null;
    target.mTvStepPlan = null;
    target.mTvSleepPlan = null;
    target.mTvSportType = null;
    target.mTvSportDate = null;
    target.mTvSportDistance = null;
    target.mTvSportTime = null;
    target.mTvSportConsumption = null;
    target.mTvSportSpeed = null;
    target.mIvSportIcon = null;
    target.mTvBikeType = null;
    target.mTvBikeDate = null;
    target.mTvBikeDistance = null;
    target.mTvBikeTime = null;
    target.mTvBikeConsumption = null;
    target.mTvBikeSpeed = null;
    target.mIvBikeIcon = null;
    target.mScroller = null;
    target.mLayoutSport = null;
    target.mLayoutBike = null;
    target.mLayoutHeart = null;
    target.mLayoutTemperature = null;
    target.mIvConnecting = null;
    target.mRefresh = null;
    target.mTvConsumptionTime = null;
    target.mTvWatchName = null;
    target.mTvUnitOne = null;
    target.mTvUnitTwo = null;
    target.mTvUnitThree = null;
    target.mLine = null;
    target.mListSport = null;
    target.mLayoutOxygen = null;
    target.mTvOxygen = null;
    target.mTvOxygenTime = null;
    target.mLayoutStress = null;
    target.mTvStress = null;
    target.mTvStressTime = null;
    target.mTvStressLevel = null;
    target.mIvIcon = null;
    target.mTvName = null;
    target.mIvConnectedStatus = null;
    target.mIvConnectedOne = null;
    target.mLayoutWatchStatus = null;
    target.mLayoutNoWatch = null;

    // Listeners are cleared after the fields; the anonymous handlers capture target, so removing
    // them lets the view tree let go of the fragment. Each View field is nulled afterwards, so
    // every field of this binding ends up null.
    circleStepView.setOnClickListener(null);
    circleStepView = null;
    sportHistoryView.setOnClickListener(null);
    sportHistoryView = null;
    heartView.setOnClickListener(null);
    heartView = null;
    temperatureView.setOnClickListener(null);
    temperatureView = null;
    oxygenView.setOnClickListener(null);
    oxygenView = null;
    stressView.setOnClickListener(null);
    stressView = null;
    connectedOneView.setOnClickListener(null);
    connectedOneView = null;
    // These four views are reachable only through the binding's own fields, since the fragment
    // never stored them.
    stepView.setOnClickListener(null);
    stepView = null;
    sleepView.setOnClickListener(null);
    sleepView = null;
    watchView.setOnClickListener(null);
    watchView = null;
    consumptionView.setOnClickListener(null);
    consumptionView = null;
  }
}
