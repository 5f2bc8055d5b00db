/*
 * Finds the views of a watch settings layout and stores them into fields of a WatchFragment, then
 * nulls those fields on unbind. Unlike the camera binding, it attaches no listeners, so the
 * fragment must wire its own click and switch handling once binding is done. Every lookup is
 * required, so source must contain each listed id with a matching view type. If one is missing,
 * construction throws partway, leaving earlier fields set and later ones still null. unbind must
 * follow construction and may be called only once.
 */
package com.ixtevia.motowatchlite.ui.mywatch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.MotoCirclePercentBar;

public class WatchFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, which marks this binding as spent.
   */
  public WatchFragment target;

  @UiThread
  public WatchFragment_ViewBinding(WatchFragment target, View source) {
    this.target = target;

    // Each lookup checks both presence and class, so a view under tv_title that is not a TextView
    // throws here rather than being cast later.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // ll_back is bound as a RelativeLayout while ll_alram below is a LinearLayout, so each field
    // type follows the view class in the layout, not the id prefix; changing a container's class
    // in the XML means changing the field type too.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mBack'", RelativeLayout.class);
    target.mTvRemove = Utils.findRequiredViewAsType(source, R.id.tv_Right, "field 'mTvRemove'", TextView.class);
    target.mTvBuJv = Utils.findRequiredViewAsType(source, R.id.tv_buju, "field 'mTvBuJv'", TextView.class);
    target.mRlAlarm = Utils.findRequiredViewAsType(source, R.id.ll_alram, "field 'mRlAlarm'", LinearLayout.class);
    target.mTvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'mTvCurrentTime'", TextView.class);
    target.mLayoutTimeCheck = Utils.findRequiredViewAsType(source, R.id.ll_time_check, "field 'mLayoutTimeCheck'", LinearLayout.class);
    target.mLayoutOta = Utils.findRequiredViewAsType(source, R.id.ll_watch_ota, "field 'mLayoutOta'", LinearLayout.class);
    target.mTvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'mTvPower'", TextView.class);
    // Switches are bound only as views; their checked state and change listeners are left to the
    // fragment.
    target.mSwitchHeart = Utils.findRequiredViewAsType(source, R.id.switch_user_heart, "field 'mSwitchHeart'", Switch.class);
    target.mLayoutFind = Utils.findRequiredViewAsType(source, R.id.ll_find_watch, "field 'mLayoutFind'", LinearLayout.class);
    target.mLayoutMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'mLayoutMessage'", LinearLayout.class);
    target.mLayoutHealth = Utils.findRequiredViewAsType(source, R.id.ll_health, "field 'mLayoutHealth'", LinearLayout.class);
    target.mLayoutTemperature = Utils.findRequiredViewAsType(source, R.id.ll_temperature, "field 'mLayoutTemperature'", LinearLayout.class);
    target.mLayoutWatchSetting = Utils.findRequiredViewAsType(source, R.id.ll_watch_setting, "field 'mLayoutWatchSetting'", LinearLayout.class);
    target.mLayoutWatchSportsManager = Utils.findRequiredViewAsType(source, R.id.ll_watch_sports_manager, "field 'mLayoutWatchSportsManager'", LinearLayout.class);
    target.mLayoutSmartSync = Utils.findRequiredViewAsType(source, R.id.ll_smart_sync, "field 'mLayoutSmartSync'", LinearLayout.class);
    target.mLayoutWatchMode = Utils.findRequiredViewAsType(source, R.id.ll_only_watch_mode, "field 'mLayoutWatchMode'", LinearLayout.class);
    // mLayoutHeart, like mLayoutTaiwan further down, is a RelativeLayout among mostly LinearLayout
    // rows, again matching the class used in the layout.
    target.mLayoutHeart = Utils.findRequiredViewAsType(source, R.id.ll_heart, "field 'mLayoutHeart'", RelativeLayout.class);
    target.mLayoutData = Utils.findRequiredViewAsType(source, R.id.ll_upload_data, "field 'mLayoutData'", LinearLayout.class);
    target.mTvUploadData = Utils.findRequiredViewAsType(source, R.id.tv_upload_interval, "field 'mTvUploadData'", TextView.class);
    target.mSwitchTaiwan = Utils.findRequiredViewAsType(source, R.id.switch_taiwan, "field 'mSwitchTaiwan'", Switch.class);
    target.mSwitchDisturb = Utils.findRequiredViewAsType(source, R.id.switch_disturb, "field 'mSwitchDisturb'", Switch.class);
    target.mSwitchSmartSync = Utils.findRequiredViewAsType(source, R.id.switch_smart_sync, "field 'mSwitchSmartSync'", Switch.class);
    target.mSwitchWatchMode = Utils.findRequiredViewAsType(source, R.id.switch_watch_mode, "field 'mSwitchWatchMode'", Switch.class);
    // The pairs tv_12/tv_24, tv_km/tv_mi and later tv_celsius/tv_fahrenheit are bound as separate
    // TextViews, so both ids of each pair must be present.
    target.mTv12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'mTv12'", TextView.class);
    target.mTv24 = Utils.findRequiredViewAsType(source, R.id.tv_24, "field 'mTv24'", TextView.class);
    target.mTvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'mTvKm'", TextView.class);
    target.mTvMi = Utils.findRequiredViewAsType(source, R.id.tv_mi, "field 'mTvMi'", TextView.class);
    target.mLayoutClockChoose = Utils.findRequiredViewAsType(source, R.id.ll_clock_choose, "field 'mLayoutClockChoose'", LinearLayout.class);
    target.mLayoutUnit = Utils.findRequiredViewAsType(source, R.id.ll_unit, "field 'mLayoutUnit'", LinearLayout.class);
    target.mLayoutWatchBluetoothCall = Utils.findRequiredViewAsType(source, R.id.ll_watch_bluetooth_call, "field 'mLayoutWatchBluetoothCall'", LinearLayout.class);
    target.mLayoutTaiwan = Utils.findRequiredViewAsType(source, R.id.ll_taiwan, "field 'mLayoutTaiwan'", RelativeLayout.class);
    target.mLayoutShakePhoto = Utils.findRequiredViewAsType(source, R.id.ll_shake_photo, "field 'mLayoutShakePhoto'", LinearLayout.class);
    target.mLayoutDisturb = Utils.findRequiredViewAsType(source, R.id.ll_disturb, "field 'mLayoutDisturb'", LinearLayout.class);
    target.mLayoutSbyh = Utils.findRequiredViewAsType(source, R.id.ll_sbyh, "field 'mLayoutSbyh'", LinearLayout.class);
    target.mLayoutBrightScreen = Utils.findRequiredViewAsType(source, R.id.ll_bright_screen, "field 'mLayoutBrightScreen'", LinearLayout.class);
    target.mLayoutOxygenSet = Utils.findRequiredViewAsType(source, R.id.ll_oxygen_set, "field 'mLayoutOxygenSet'", LinearLayout.class);
    target.mLayoutStressSet = Utils.findRequiredViewAsType(source, R.id.ll_stress_set, "field 'mLayoutStressSet'", LinearLayout.class);
    target.mTvShakePhoto = Utils.findRequiredViewAsType(source, R.id.tv_shake_photo, "field 'mTvShakePhoto'", TextView.class);
    // The step ring is bound as the app's own MotoCirclePercentBar, so the layout must declare
    // that custom view at circle_bar_step, not a plain view.
    target.mCircleStep = Utils.findRequiredViewAsType(source, R.id.circle_bar_step, "field 'mCircleStep'", MotoCirclePercentBar.class);
    target.mLayoutUnitTemperature = Utils.findRequiredViewAsType(source, R.id.ll_unit_temperature, "field 'mLayoutUnitTemperature'", LinearLayout.class);
    target.mCelsius = Utils.findRequiredViewAsType(source, R.id.tv_celsius, "field 'mCelsius'", TextView.class);
    target.mFahrenheit = Utils.findRequiredViewAsType(source, R.id.tv_fahrenheit, "field 'mFahrenheit'", TextView.class);
    target.mRlQwea = Utils.findRequiredViewAsType(source, R.id.rl_qwea, "field 'mRlQwea'", RelativeLayout.class);
  }

  /**
   * CallSuper makes a subclass that overrides unbind still run this clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    WatchFragment target = this.target;
    // A second call throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the fragment before clearing the fragment's fields.
    this.target = null;

    // Every bound field is nulled so the fragment stops referencing the views; fragment code that
    // touches them afterwards sees null until a new binding is made.
    target.mTitle = null;
    target.mBack = null;
    target.mTvRemove = null;
    target.mTvBuJv = null;
    target.mRlAlarm = null;
    target.mTvCurrentTime = null;
    target.mLayoutTimeCheck = null;
    target.mLayoutOta = null;
    target.mTvPower = null;
    target.mSwitchHeart = null;
    target.mLayoutFind = null;
    target.mLayoutMessage = null;
    target.mLayoutHealth = null;
    target.mLayoutTemperature = null;
    target.mLayoutWatchSetting = null;
    target.mLayoutWatchSportsManager = null;
    target.mLayoutSmartSync = null;
    target.mLayoutWatchMode = null;
    target.mLayoutHeart = null;
    target.mLayoutData = null;
    target.mTvUploadData = null;
    target.mSwitchTaiwan = null;
    target.mSwitchDisturb = null;
    target.mSwitchSmartSync = null;
    target.mSwitchWatchMode = null;
    target.mTv12 = null;
    target.mTv24 = null;
    target.mTvKm = null;
    target.mTvMi = null;
    target.mLayoutClockChoose = null;
    target.mLayoutUnit = null;
    target.mLayoutWatchBluetoothCall = null;
    target.mLayoutTaiwan = null;
    target.mLayoutShakePhoto = null;
    target.mLayoutDisturb = null;
    target.mLayoutSbyh = null;
    target.mLayoutBrightScreen = null;
    target.mLayoutOxygenSet = null;
    target.mLayoutStressSet = null;
    target.mTvShakePhoto = null;
    target.mCircleStep = null;
    target.mLayoutUnitTemperature = null;
    target.mCelsius = null;
    target.mFahrenheit = null;
    // Last field cleared; there are no listeners to detach here, unlike in the camera binding.
    target.mRlQwea = null;
  }
}
