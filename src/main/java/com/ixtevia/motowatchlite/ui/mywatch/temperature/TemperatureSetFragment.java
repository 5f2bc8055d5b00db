/*
 * Shows the stored temperature settings and writes each change straight back. initViews fills
 * every view through updateViews and only then attaches the listeners; each listener stores its
 * new value, then redraws just the views it affects. The period and threshold pickers are
 * single-choice dialogs over fixed lists with the stored value preselected. The time window is
 * edited on its own screen and re-read in onResume. The test switch gates the period and time
 * rows, the warning switch gates the threshold row.
 */
package com.ixtevia.motowatchlite.ui.mywatch.temperature;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.util.DeviceTools;
import com.ixtevia.motowatchlite.util.MessageUtils;

import java.util.Locale;

/**
 * Settings screen for the automatic temperature test: the unit (Celsius or Fahrenheit), an on/off
 * switch, the measuring period in minutes, a daily time window edited in
 * TemperatureSetTimeActivity, and the fever warning with its threshold. Values are stored in
 * MessageUtils and DeviceTools, where the watch adapters read them.
 */
public class TemperatureSetFragment extends BaseFragment {

    @BindView(R.id.tv_celsius)
    public TextView mCelsius;
    @BindView(R.id.tv_fahrenheit)
    public TextView mFahrenheit;
    /**
     * Holds the warning threshold exactly as stored, for example "37.5".
     */
    @BindView(R.id.tv_temperature_set)
    public TextView mTvTemperatureSet;
    @BindView(R.id.tv_period)
    public TextView mTVPeriod;
    @BindView(R.id.tv_temperature)
    public TextView mTvTemperature;
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.tv_period_txt)
    public TextView mTvPeriodTxt;
    @BindView(R.id.tv_time_dur_txt)
    public TextView mTvTimeDurTxt;
    @BindView(R.id.tv_hint1)
    public TextView mTvHint1;
    @BindView(R.id.ll_back)
    public RelativeLayout mBack;
    @BindView(R.id.ll_period)
    public LinearLayout mLayoutPeriod;
    /**
     * Threshold row; clickable only while the warning switch is on.
     */
    @BindView(R.id.ll_set)
    public LinearLayout mLayoutSet;
    @BindView(R.id.ll_warning)
    public LinearLayout mLayoutWarning;
    @BindView(R.id.ll_time_dur)
    public LinearLayout mLayoutTimeDur;
    @BindView(R.id.switch_test)
    public Switch mSwitchTest;
    @BindView(R.id.switch_warning)
    public Switch mSwitchWarning;
    @BindView(R.id.tv_time_dur)
    public TextView mTvTimeDur;

    /** The periods offered, in minutes, as on the oxygen and stress screens. */
    public static final int[] PERIODS = {10, 30, 60, 120, 180, 240, 360};

    public static TemperatureSetFragment newInstance() {
        return new TemperatureSetFragment();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_temperature_set, container, false);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // Views are filled before the listeners are attached, so setChecked stores nothing.
        updateViews();
        setListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A window edited in TemperatureSetTimeActivity shows up when that screen closes.
        showTimeWindow();
    }

    /**
     * Because no listeners are attached yet, the row enabling that the switch listeners would do
     * is repeated here by hand.
     */
    public final void updateViews() {
        MessageUtils messageUtils = WatchApplication.getMessageUtils();
        mTitle.setText(getString(R.string.temperature_settings));
        // true means Fahrenheit: the Fahrenheit row stores true and the Celsius row stores false.
        showUnit(messageUtils.getTemperature());
        showPeriod(WatchApplication.getDeviceTools().get_temperature_period());
        mTvTemperatureSet.setText(WatchApplication.getDeviceTools().get_upload_temperature());
        mSwitchTest.setChecked(messageUtils.getTemperatureTest());
        mSwitchWarning.setChecked(messageUtils.getWarning());
        enableTestRows(messageUtils.getTemperatureTest());
        // The threshold row follows the stored warning flag.
        mLayoutSet.setEnabled(messageUtils.getWarning());
        showTimeWindow();
    }

    /**
     * fahrenheit true marks the Fahrenheit row, otherwise the Celsius row.
     */
    public final void showUnit(boolean fahrenheit) {
        // The chosen unit is drawn white and the other gray.
        mCelsius.setTextColor(getResources().getColor(fahrenheit ? R.color.gray : R.color.white));
        mFahrenheit.setTextColor(getResources().getColor(fahrenheit ? R.color.white : R.color.gray));
    }

    /**
     * Below 60 the period shows in minutes, otherwise in whole hours.
     */
    public final void showPeriod(int period) {
        // Integer division: 30 gives "30" plus the minute text, 120 gives "2" plus the hour text;
        // every listed period of 60 or more is a whole number of hours.
        mTVPeriod.setText(period < 60 ? period + getResources().getString(R.string.sleep_plan_minute) :
                period / 60 + getResources().getString(R.string.sleep_plan_hour));
    }

    public final void showTimeWindow() {
        MessageUtils messageUtils = WatchApplication.getMessageUtils();
        // When no window is set, the whole day is shown.
        if (messageUtils.getTemperatureTimeDur()) {
            mTvTimeDur.setText(messageUtils.isS2ProTemperatureStartTime() + "-" + messageUtils.isS2ProTemperatureEndTime());
        } else {
            mTvTimeDur.setText("00:00-23:59");
        }
    }

    /**
     * The period and time rows only take clicks while the automatic test is on.
     */
    public final void enableTestRows(boolean enabled) {
        // setEnabled blocks the rows' clicks; the label colours give the matching visual cue.
        mLayoutPeriod.setEnabled(enabled);
        mLayoutTimeDur.setEnabled(enabled);
        mTvPeriodTxt.setTextColor(getResources().getColor(enabled ? R.color.white : R.color.gray));
        mTvTimeDurTxt.setTextColor(getResources().getColor(enabled ? R.color.white : R.color.gray));
    }

    /**
     * Each listener saves first, then refreshes its views, so the screen always shows what was
     * stored.
     */
    public final void setListeners() {
        mBack.setOnClickListener(v -> getBaseActivity().finish());
        // Stores false for Celsius, the same flag showUnit takes.
        mCelsius.setOnClickListener(v -> {
            WatchApplication.getMessageUtils().setTemperature(false);
            showUnit(false);
        });
        mFahrenheit.setOnClickListener(v -> {
            WatchApplication.getMessageUtils().setTemperature(true);
            showUnit(true);
        });
        // Turning the test off also blocks the period and time rows.
        mSwitchTest.setOnCheckedChangeListener((buttonView, isChecked) -> {
            WatchApplication.getMessageUtils().setTemperatureTest(isChecked);
            enableTestRows(isChecked);
        });
        // Turning the warning off blocks the threshold row but keeps the stored threshold.
        mSwitchWarning.setOnCheckedChangeListener((buttonView, isChecked) -> {
            WatchApplication.getMessageUtils().setWarning(isChecked);
            mLayoutSet.setEnabled(isChecked);
        });
        mLayoutPeriod.setOnClickListener(v -> showPeriodDialog());
        // The edited window appears through onResume once that screen closes.
        mLayoutTimeDur.setOnClickListener(v -> startActivity(new Intent(getBaseActivity(), TemperatureSetTimeActivity.class)));
        mLayoutSet.setOnClickListener(v -> showThresholdDialog());
    }

    /**
     * Labels use the same minutes or hours rule as showPeriod.
     */
    public void showPeriodDialog() {
        String[] items = new String[PERIODS.length];
        // Stays 0, the 10 minute entry, when the stored period is not in PERIODS.
        int checked = 0;
        int current = WatchApplication.getDeviceTools().get_temperature_period();
        for (int i = 0; i < PERIODS.length; i++) {
            items[i] = PERIODS[i] < 60 ? PERIODS[i] + getResources().getString(R.string.sleep_plan_minute) :
                    PERIODS[i] / 60 + getResources().getString(R.string.sleep_plan_hour);
            // For a stored 60 the loop leaves checked at 2.
            if (PERIODS[i] == current) {
                checked = i;
            }
        }
        new AlertDialog.Builder(getBaseActivity())
                .setSingleChoiceItems(items, checked, (dialog, which) -> {
                    // Saves the chosen minutes, updates the label, then closes the dialog.
                    WatchApplication.getDeviceTools().set_temperature_period(PERIODS[which]);
                    showPeriod(PERIODS[which]);
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Warning thresholds from 37.0 to 38.5 °C in steps of 0.1, stored as text.
     */
    public void showThresholdDialog() {
        // Sixteen steps: i from 0 to 15 gives 37.0 up to 38.5.
        DeviceTools deviceTools = WatchApplication.getDeviceTools();
        String[] items = new String[16];
        int checked = 0;
        for (int i = 0; i < items.length; i++) {
            // Locale.US forces a dot, so i = 5 gives "37.5" and never "37,5", matching the stored
            // text; %.1f also rounds away float error such as 37.499998.
            items[i] = String.format(Locale.US, "%.1f", 37.0f + i * 0.1f);
            // Text comparison; with no match the first entry, 37.0, is preselected.
            if (items[i].equals(deviceTools.get_upload_temperature())) {
                checked = i;
            }
        }
        new AlertDialog.Builder(getBaseActivity())
                .setSingleChoiceItems(items, checked, (dialog, which) -> {
                    // Stored as the same formatted text that the loop compares against.
                    deviceTools.set_upload_temperature(items[which]);
                    mTvTemperatureSet.setText(items[which]);
                    dialog.dismiss();
                })
                .show();
    }
}
