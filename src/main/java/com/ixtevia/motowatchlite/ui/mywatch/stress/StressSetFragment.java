/*
 * Settings screen for the watch's automatic stress test. A switch turns the test on or off, and a
 * row opens a bottom wheel dialog that picks the test interval from seven fixed values between 10
 * and 360 minutes. Both settings are kept in the application-wide stores reached through
 * WatchApplication and are sent to the watch through its watch manager. The row text is rebuilt
 * from the stored minute count. initViews starts the WatchDialogs receiver that onDestroy
 * unregisters, so the two calls form a pair.
 */
package com.ixtevia.motowatchlite.ui.mywatch.stress;

import android.app.Dialog;
import android.content.Context;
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

import com.blankj.utilcode.util.ActivityUtils;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.widget.wheelview.WheelView;

import app.watch.dialog.WatchDialogs;
import app.watch.dialog.WatchStatusCallback;

import java.util.Locale;

import wheel.ArrayWheelAdapter;

public class StressSetFragment extends BaseFragment implements WatchStatusCallback {

    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.ll_back)
    public RelativeLayout mBack;

    @BindView(R.id.ll_time_dur)
    public LinearLayout mLayoutTimeDur;
    @BindView(R.id.switch_test)
    public Switch mSwitchTest;
    @BindView(R.id.tv_time_dur)
    public TextView mTvTimeDur;
    @BindView(R.id.iv_warn)
    public ImageView mIvWarn;

    /**
     * Helper built in initViews with this fragment as its status callback. It is told of switch
     * changes, and it owns a receiver that is started there and unregistered in onDestroy.
     */
    public WatchDialogs presenter;
    /**
     * Minute value chosen in the last confirmed dialog. It starts at 10 and is reset to 60 before
     * each selection is mapped.
     */
    public int pendingPeriod = 10;
    /**
     * Stress test interval in minutes, as last read from or written to the device settings store;
     * it drives the row text.
     */
    public int stressPeriod;
    /**
     * Set on each initViews: true when the default locale language is "ar" or "iw".
     */
    public boolean isRtl;
    public Context context;

    public static StressSetFragment newInstance() {
        return new StressSetFragment();
    }

    /**
     * Reads the stored interval at construction. refreshViews reads it again when the views are
     * set up, so a change made elsewhere in between is picked up.
     */
    public StressSetFragment() {
        stressPeriod = WatchApplication.getDeviceTools().getStressTestPeriod();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_stress_set, parent, false);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // The presenter and its receiver are created before setupListeners runs, so the switch
        // listener, which calls the presenter, always finds it set.
        presenter = new WatchDialogs(getContext(), this);
        presenter.startReceiver();
        // Arabic and Hebrew are right-to-left languages
        if (Locale.getDefault().getLanguage().equals("ar") || Locale.getDefault().getLanguage().equals("iw")) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        // refreshViews runs before setupListeners, so setting the switch from stored state does
        // not fire the change listener and resend the setting to the watch.
        refreshViews();
        setupListeners();
    }

    /**
     * Fills the views from stored state. The interval shows as minutes below 60 and otherwise as
     * whole hours by integer division: 30 gives "30" plus the minute string, and 240 gives 4 (240
     * / 60) plus the hour string. The interval row is enabled and fully opaque only when the
     * stored stress-test flag is on; otherwise it is disabled at half alpha.
     */
    public final void refreshViews(){
        mTitle.setText(getString(R.string.stress_settings));
        stressPeriod = WatchApplication.getDeviceTools().getStressTestPeriod();
        mTvTimeDur.setText(stressPeriod < 60 ? stressPeriod + getResources().getString(R.string.sleep_plan_minute)
                : stressPeriod / 60 + getResources().getString(R.string.sleep_plan_hour));
        mSwitchTest.setChecked(WatchApplication.getMessageUtils().getStressTest());
        mLayoutTimeDur.setEnabled(WatchApplication.getMessageUtils().getStressTest());
        mLayoutTimeDur.setAlpha(WatchApplication.getMessageUtils().getStressTest() ? 1.0f : 0.5f);

    }

    public final void setupListeners(){
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBaseActivity().finish();
            }
        });
        mLayoutTimeDur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPeriodDialog(mTvTimeDur);
            }
        });

        mSwitchTest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Order on each toggle: notify the presenter, store the new flag, enable or dim
                // the interval row to match, then send the auto-stress on/off command to the
                // watch, subscribed with no handlers.
                presenter.onStressSwitchChanged(isChecked);
                WatchApplication.getMessageUtils().setStressTest(isChecked);
                mLayoutTimeDur.setAlpha(isChecked ? 1.0f : 0.5f);
                mLayoutTimeDur.setEnabled(isChecked);
                WatchApplication.getWatchManager().setAutoStress(isChecked).subscribe();
            }
        });

        mIvWarn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(StressTipActivity.class);
            }
        });
    }

    /**
     * The wheel entries' order must match both index switches below: 10, 30, 60, 120, 180, 240 and
     * 360 minutes map to indexes 0 through 6.
     */
    public void showPeriodDialog(TextView timeDur){
        LayoutInflater inflater =LayoutInflater.from(getBaseActivity());
        View view =inflater.inflate(R.layout.dialog_upload_data,null);
        TextView dismiss = (TextView)view.findViewById(R.id.dismiss);
        TextView tvOk = (TextView)view.findViewById(R.id.tv_ok);
        WheelView wheelView = (WheelView) view.findViewById(R.id.wheelView);
        wheelView.setAdapter(new ArrayWheelAdapter(new String[]{
                "10" + getBaseActivity().getResources().getString(R.string.sleep_plan_minute),
                "30" + getBaseActivity().getResources().getString(R.string.sleep_plan_minute),
                "1" + getBaseActivity().getResources().getString(R.string.sleep_plan_hour),
                "2" + getBaseActivity().getResources().getString(R.string.sleep_plan_hour),
                "3" + getBaseActivity().getResources().getString(R.string.sleep_plan_hour),
                "4" + getBaseActivity().getResources().getString(R.string.sleep_plan_hour),
                "6" + getBaseActivity().getResources().getString(R.string.sleep_plan_hour),
        }));

        // Preselects the wheel from the stored interval; for example, 120 minutes gives index 3. A
        // stored value outside the seven listed keeps index 0, the 10-minute entry.
        int savedPeriod = WatchApplication.getDeviceTools().getStressTestPeriod();
        int currentItem = 0;
        switch (savedPeriod){
            case 10:
                currentItem = 0;
                break;
            case 30:
                currentItem = 1;
                break;
            case 60:
                currentItem = 2;
                break;
            case 120:
                currentItem = 3;
                break;
            case 180:
                currentItem = 4;
                break;
            case 240:
                currentItem = 5;
                break;
            case 360:
                currentItem = 6;
                break;
        }
        wheelView.setCurrentItem(currentItem);
        wheelView.setTextSize(22.0f);
        wheelView.setCyclic(false);

        // The dialog theme and window animation come from app styles. Bottom gravity and
        // MATCH_PARENT width, set on the window attributes, pin the dialog to the bottom edge
        // across the full width.
        final Dialog dialog = new Dialog(getBaseActivity(), R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimViewshow);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog first, then maps the wheel index back to minutes. Index 4, for
                // example, gives 180, shown as "3" plus the hour string. An index outside 0 to 6
                // leaves stressPeriod at its previous value.
                dialog.dismiss();
                pendingPeriod = 60;
                switch (wheelView.getCurrentItem()){
                    case 0:
                        //10 minutes
                        pendingPeriod = 10;
                        stressPeriod = 10;
                        break;
                    case 1:
                        //30 minutes
                        pendingPeriod = 30;
                        stressPeriod = 30;
                        break;
                    case 2:
                        //1 hours
                        pendingPeriod = 60;
                        stressPeriod = 60;
                        break;
                    case 3:
                        //2 hours
                        pendingPeriod = 120;
                        stressPeriod = 120;
                        break;
                    case 4:
                        //3 hours
                        pendingPeriod = 180;
                        stressPeriod = 180;
                        break;
                    case 5:
                        //4 hours
                        pendingPeriod = 240;
                        stressPeriod = 240;
                        break;
                    case 6:
                        //6 hours
                        pendingPeriod = 360;
                        stressPeriod = 360;
                        break;
                    default:
                        break;
                }

                mTvTimeDur.setText(stressPeriod < 60 ? stressPeriod + getResources().getString(R.string.sleep_plan_minute)
                        : stressPeriod / 60 + getResources().getString(R.string.sleep_plan_hour));
                // The new interval is stored before being sent to the watch with auto-stress
                // enabled, so refreshViews and the next dialog read it back.
                WatchApplication.getDeviceTools().setStressTestPeriod(stressPeriod);
                WatchApplication.getWatchManager().setAutoStressPeriod(true, stressPeriod).subscribe();
            }
        });

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without changing the stored or shown interval.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with startReceiver in initViews.
        presenter.unregisterStatusReceiver();
    }

    /**
     * Required by WatchStatusCallback; connection and battery changes do not alter this screen.
     */
    @Override
    public void onWatchStatusChanged(boolean connected) {

    }

    @Override
    public void onBatteryChanged(int battery) {

    }
}
