/*
 * Builds the screen for automatic blood-oxygen measurement: a switch turns auto testing on or off,
 * a period row opens a bottom wheel dialog of measurement intervals, and a time-range row opens
 * OxygenSetTimeActivity. initViews creates a WatchDialogs presenter and starts its receiver, sets
 * rtlLayout from the locale, fills the views from stored settings, and only then attaches the
 * listeners; onDestroy unregisters the receiver. uploadPeriod holds the interval in minutes, is
 * read from device tools when the fragment object is created, and is updated by the dialog's
 * confirm handler, which saves it and turns continuous measurement on. The switch handler sends
 * its state to the presenter, the message utils and the watch manager, and greys out or restores
 * the two dependent rows.
 */
package com.ixtevia.motowatchlite.ui.mywatch.oxygen;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.widget.wheelview.WheelView;

import com.jakewharton.rxbinding.view.RxView;

import app.watch.dialog.WatchDialogs;
import app.watch.dialog.WatchStatusCallback;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observer;

import wheel.ArrayWheelAdapter;

public class OxygenSetFragment extends BaseFragment implements WatchStatusCallback{

    @BindView(R.id.tv_period)
    public TextView mTVPeriod;

    @BindView(R.id.tv_title)
    public TextView mTitle;

    @BindView(R.id.tv_period_txt)
    public TextView mTvPeriodTxt;

    @BindView(R.id.tv_time_dur_txt)
    public TextView mTvTimeDurTxt;


    @BindView(R.id.ll_back)
    public RelativeLayout mBack;

    @BindView(R.id.ll_period)
    public LinearLayout mLayoutPeriod;

    @BindView(R.id.ll_time_dur)
    public LinearLayout mLayoutTimeDur;

    @BindView(R.id.switch_test)
    public Switch mSwitchTest;

    @BindView(R.id.tv_time_dur)
    public TextView mTvTimeDur;

    @BindView(R.id.iv_warn)
    public ImageView mIvWarn;

    public Context context;
    public WatchDialogs presenter;

    public int selectedPeriod = 10;
    /**
     * Minutes, read once when the fragment is constructed; the period label is always built from
     * this value, and the dialog's confirm handler replaces it.
     */
    public int uploadPeriod = WatchApplication.getDeviceTools().get_upload_oxygen();

    /**
     * Set in initViews before updateViews runs; when true, onResume and updateViews write the
     * range as end-start instead of start-end.
     */
    public boolean rtlLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the range label on each resume, so start and end times changed in
        // OxygenSetTimeActivity appear after returning; when the flag is off the label shows the
        // whole day.
        if (!WatchApplication.getMessageUtils().getTemperatureTimeDur())
            if (rtlLayout)
                mTvTimeDur.setText("23:59-00:00");
            else
                mTvTimeDur.setText("00:00-23:59");
        else
            if (rtlLayout)
                mTvTimeDur.setText(WatchApplication.getMessageUtils().isS2ProTemperatureEndTime() + "-"
                        +
                        WatchApplication.getMessageUtils().isS2ProTemperatureStartTime());
            else
                mTvTimeDur.setText(WatchApplication.getMessageUtils().isS2ProTemperatureStartTime() + "-"
                        +
                        WatchApplication.getMessageUtils().isS2ProTemperatureEndTime());
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        // The presenter reports back through this fragment's WatchStatusCallback methods; the
        // receiver started here is unregistered in onDestroy.
        presenter=new WatchDialogs(getContext(), this);
        presenter.startReceiver();

        // Arabic and Hebrew show the time range in reverse order
        if (Locale.getDefault().getLanguage().equals("ar") || Locale.getDefault().getLanguage().equals("iw"))
            rtlLayout = true;
        else
            rtlLayout = false;
        // updateViews reads rtlLayout, so the locale check must come first, and setListeners must
        // come after it, so the setChecked call in updateViews cannot fire onCheckedChanged and
        // resend the auto-test state to the watch.
        updateViews();
        setListeners();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_oxygen_set, container, false);
    }

    public static OxygenSetFragment newInstance() {
        return new OxygenSetFragment();
    }

    public final void updateViews() {

        mTitle.setText(getString(R.string.oxygen_set));

        // Values under 60 show as minutes and all others as whole hours by integer division: 30
        // gives "30" plus the minute text, 120 gives "2" plus the hour text, and 90 would give "1"
        // plus the hour text.
        mTVPeriod.setText(uploadPeriod < 60 ? uploadPeriod + getResources().getString(R.string.sleep_plan_minute) :
                uploadPeriod / 60 + getResources().getString(R.string.sleep_plan_hour));

        // The same stored auto-test flag sets the switch, enables or disables both setting rows,
        // and picks white or grey for their labels.
        mSwitchTest.setChecked(WatchApplication.getMessageUtils().getOxygenAutoTest());
        mLayoutTimeDur.setEnabled(WatchApplication.getMessageUtils().getOxygenAutoTest());
        mLayoutPeriod.setEnabled(WatchApplication.getMessageUtils().getOxygenAutoTest());

        mTvPeriodTxt.setTextColor(WatchApplication.getMessageUtils().getOxygenAutoTest() ?
                getResources().getColor(R.color.white) : getResources().getColor(R.color.gray));
        mTvTimeDurTxt.setTextColor(WatchApplication.getMessageUtils().getOxygenAutoTest() ?
                getResources().getColor(R.color.white) : getResources().getColor(R.color.gray));

        // Same range text as onResume, covering the first display before any resume refresh.
        if (WatchApplication.getMessageUtils().getTemperatureTimeDur()) {
            if (rtlLayout)
                mTvTimeDur.setText(WatchApplication.getMessageUtils().isS2ProTemperatureEndTime() + "-"
                        +
                        WatchApplication.getMessageUtils().isS2ProTemperatureStartTime());
            else
                mTvTimeDur.setText(WatchApplication.getMessageUtils().isS2ProTemperatureStartTime() + "-"
                        +
                        WatchApplication.getMessageUtils().isS2ProTemperatureEndTime());
        }
        else {
            if (rtlLayout)
                mTvTimeDur.setText("23:59-00:00");
            else
                mTvTimeDur.setText("00:00-23:59");
        }
    }

    public final void setListeners() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBaseActivity().finish();
            }
        });

        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap opens a single dialog; errors and completion are ignored.
        RxView.clicks(mLayoutPeriod)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        showPeriodDialog(mTVPeriod);
                    }
                });

        mLayoutTimeDur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getBaseActivity(),OxygenSetTimeActivity.class));
            }
        });

        // Runs for user toggles only, since it is attached after the initial setChecked; the order
        // is presenter, stored flag, row state and colours, then the continuous-oxygen command to
        // the watch.
        mSwitchTest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.setAutoTest(isChecked);
                WatchApplication.getMessageUtils().setOxygenAutoTest(isChecked);
                mLayoutTimeDur.setEnabled(isChecked);
                mLayoutPeriod.setEnabled(isChecked);
                mTvPeriodTxt.setTextColor(isChecked ?
                        getResources().getColor(R.color.white) : getResources().getColor(R.color.gray));
                mTvTimeDurTxt.setTextColor(isChecked ?
                        getResources().getColor(R.color.white) : getResources().getColor(R.color.gray));
                WatchApplication.getWatchManager().setContinuousBloodOxygen(isChecked);
            }
        });

        mIvWarn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.blankj.utilcode.util.ActivityUtils.startActivity(OxygenTipActivity.class);
            }
        });
    }

    public void showPeriodDialog(TextView tv) {
        View outerView = LayoutInflater.from(getBaseActivity()).inflate(R.layout.dialog_upload_data, null);
        final TextView tvDismiss = (TextView) outerView.findViewById(R.id.dismiss);
        final TextView tvSubmit = (TextView) outerView.findViewById(R.id.tv_ok);
        final WheelView wv = (WheelView) outerView.findViewById(R.id.wheelView);
        // The order of these seven labels must match both switch statements below: indices 0 to 6
        // stand for 10, 30, 60, 120, 180, 240 and 360 minutes.
        wv.setAdapter(new ArrayWheelAdapter(new String[]{"10"+getBaseActivity().getResources().getString(R.string.sleep_plan_minute),
                "30"+getBaseActivity().getResources().getString(R.string.sleep_plan_minute),
                "1"+getBaseActivity().getResources().getString(R.string.sleep_plan_hour),
                "2"+getBaseActivity().getResources().getString(R.string.sleep_plan_hour),
                "3"+getBaseActivity().getResources().getString(R.string.sleep_plan_hour),
                "4"+getBaseActivity().getResources().getString(R.string.sleep_plan_hour),
                "6"+getBaseActivity().getResources().getString(R.string.sleep_plan_hour)}));
        // The wheel starts at the interval stored in device tools, not at uploadPeriod; any stored
        // value outside the seven listed falls back to index 0, so 45 would open the wheel on 10
        // minutes.
        int currentPeriod = WatchApplication.getDeviceTools().get_upload_oxygen();
        int indexPeriod;
            switch (currentPeriod){
                case 10:
                    indexPeriod = 0;
                    break;
                case 30:
                    indexPeriod = 1;
                    break;
                case 60:
                    indexPeriod = 2;
                    break;
                case 120:
                    indexPeriod = 3;
                    break;
                case 180:
                    indexPeriod = 4;
                    break;
                case 240:
                    indexPeriod = 5;
                    break;
                case 360:
                    indexPeriod = 6;
                    break;
                default:
                    indexPeriod = 0;
                    break;
            }
        wv.setCurrentItem(indexPeriod);
        wv.setTextSize(22);
        wv.setCyclic(false);
        // The window is configured after setContentView: no title, anchored to the bottom,
        // stretched to full width, with the AnimViewshow animation style.
        final Dialog dg = new Dialog(getBaseActivity(), R.style.dialog_bg);
        dg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dg.setContentView(outerView);
        Window win = dg.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.AnimViewshow);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        // The dialog is dismissed before the choice is applied, so the label update and the device
        // commands happen after it closes.
        tvSubmit.setOnClickListener(v -> {
            dg.dismiss();
            // Each case 0 to 6 overwrites this 60 and copies the result into uploadPeriod; an
            // index outside that range would leave uploadPeriod unchanged. Example: index 3 sets
            // both to 120, and the label then reads "2" plus the hour text.
            selectedPeriod = 60;
            switch (wv.getCurrentItem()) {
                case 0:
                    selectedPeriod = 10;
                    uploadPeriod = selectedPeriod;
                    break;

                case 1:
                    selectedPeriod = 30;
                    uploadPeriod = selectedPeriod;
                    break;

                case 2:
                    selectedPeriod = 60;
                    uploadPeriod = selectedPeriod;
                    break;

                case 3:
                    selectedPeriod = 120;
                    uploadPeriod = selectedPeriod;
                    break;

                case 4:
                    selectedPeriod = 180;
                    uploadPeriod = selectedPeriod;
                    break;

                case 5:
                    selectedPeriod = 240;
                    uploadPeriod = selectedPeriod;
                    break;

                case 6:
                    selectedPeriod = 360;
                    uploadPeriod = selectedPeriod;
                    break;
            }
            mTVPeriod.setText(uploadPeriod < 60 ? uploadPeriod + getResources().getString(R.string.sleep_plan_minute) :
                    uploadPeriod / 60 + getResources().getString(R.string.sleep_plan_hour));
            // Saving here makes the next dialog and the next fragment instance start from the new
            // interval; continuous measurement is then switched on whatever state the switch is
            // in.
            WatchApplication.getDeviceTools().set_upload_oxygen(uploadPeriod);
            WatchApplication.getWatchManager().setContinuousBloodOxygen(true);

        });
        tvDismiss.setOnClickListener(v -> dg.dismiss());
        dg.show();
    }


    /**
     * Connection and battery updates from the presenter cause no change on this screen.
     */
    @Override
    public void onWatchStatusChanged(boolean connected) {

    }

    @Override
    public void onBatteryChanged(int battery) {

    }

    /**
     * presenter is created in initViews, so this cleanup relies on initViews having run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unregisterStatusReceiver();
    }
}
