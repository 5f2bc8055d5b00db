/*
 * Shows one of three groups of sharing switches (user, sport or health), chosen by type. Each
 * switch mirrors one bit of an integer mask kept in the application's device tools. When a switch
 * is toggled, the fragment sets or clears that bit and sends the whole new mask to
 * WatchDataRepository under the "sync" setting while a loading dialog shows. It stores the new
 * mask locally only when the server accepts it; otherwise it flips the switch back, using the
 * ignoreChecks flag so the flip sends nothing. initViews must load the switch states before it
 * attaches the listeners.
 */
package com.ixtevia.motowatchlite.ui.mine.share;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseBean;
import com.ixtevia.motowatchlite.base.BaseEntry;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.base.BaseObserver;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.util.SystemUtils;

import app.data.WatchDataRepository;

import toast.ToastUtils2;

public class ShareDataDetailsFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    private static final String TAG = ShareDataDetailsFragment.class.getSimpleName();

    /**
     * Type is stored both in the field and in the arguments bundle. The constructor resets the
     * field to 0 when the system recreates the fragment, so initViews reads the value back from
     * the arguments.
     */
    public static ShareDataDetailsFragment newInstance(int type) {
        ShareDataDetailsFragment fragment = new ShareDataDetailsFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.ll_user_data)
    LinearLayout mLayoutUser;

    @BindView(R.id.switch_sex)
    Switch mSwtichSex;

    @BindView(R.id.switch_birth)
    Switch mSwtichBirth;

    @BindView(R.id.switch_height)
    Switch mSwtichHeight;

    @BindView(R.id.switch_weight)
    Switch mSwtichWeight;

    @BindView(R.id.switch_sleep_plan)
    Switch mSwtichSleepPlan;

    @BindView(R.id.switch_step_plan)
    Switch mSwtichStepPlan;

    @BindView(R.id.switch_calories_plan)
    Switch mSwtichCalories;

    @BindView(R.id.switch_distance_plan)
    Switch mSwtichDistance;

    @BindView(R.id.ll_sport_data)
    LinearLayout mLayoutSport;

    @BindView(R.id.switch_run_phone)
    Switch mSwtichRunPhone;

    @BindView(R.id.switch_bike_phone)
    Switch mSwtichBikePhone;

    @BindView(R.id.switch_run_watch)
    Switch mSwtichRun;

    @BindView(R.id.switch_climb)
    Switch mSwtichClimb;

    @BindView(R.id.switch_walk)
    Switch mSwtichWalk;

    @BindView(R.id.switch_bike_watch)
    Switch mSwtichBike;

    @BindView(R.id.switch_football)
    Switch mSwtichFootball;

    @BindView(R.id.switch_basketball)
    Switch mSwtichBasketBall;

    @BindView(R.id.switch_pingpong)
    Switch mSwtichPingpong;

    @BindView(R.id.switch_badminton)
    Switch mSwtichYumao;

    @BindView(R.id.switch_swim)
    Switch mSwtichSwim;


    @BindView(R.id.ll_health_data)
    LinearLayout mLayoutHealth;

    @BindView(R.id.switch_consume_phone)
    Switch mSwtichCariolsPhone;

    @BindView(R.id.switch_step)
    Switch mSwtichStep;

    @BindView(R.id.switch_consume_watch)
    Switch mSwtichCariols;

    @BindView(R.id.switch_sleep)
    Switch mSwtichSleep;

    @BindView(R.id.switch_heart)
    Switch mSwtichHeart;

    @BindView(R.id.switch_temperature)
    Switch mSwtichTemperature;

    /**
     * Hint rows beside temperature, oxygen and stress. Their visibility is set by watch type in
     * initViews.
     */
    @BindView(R.id.ll_temperature_not_now)
    LinearLayout mLayoutTemperatureNotNow;

    @BindView(R.id.switch_oxygen)
    Switch mSwtichOxygen;

    @BindView(R.id.ll_oxygen_not_now)
    LinearLayout mLayoutOxygenNotNow;

    @BindView(R.id.switch_stress)
    Switch mSwtichStress;

    @BindView(R.id.ll_stress_not_now)
    LinearLayout mLayoutStressNotNow;

    @BindView(R.id.switch_watch_sport)
    Switch mSwitchWatchSport;


    /**
     * Which group is shown: 0 means user data, 1 means sport data, and any other value means
     * health data.
     */
    private int type;
    // Set before a switch is reverted so the resulting callback is skipped
    private boolean ignoreChecks;
    private Switch[] switches;

    public ShareDataDetailsFragment() {
        switches = new Switch[22];
        type = 0;
        ignoreChecks = false;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_data_details, container, false);
    }

    /**
     * Checks each switch when its bit in the device-tools mask is 1, that is, when (mask >> n) & 1
     * == 1. For example, mask 0x0D (binary 1101) checks sex (bit 0), height (bit 2) and weight
     * (bit 3), and leaves birth (bit 1) off.
     */
    private void refreshSwitches() {
        LogUtils.e("MinePresenter", "data Details msg_int=" + WatchApplication.getDeviceTools().get_msg_int());
        mSwtichSex.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 0) & 0x1) == 1 ? true : false);
        mSwtichBirth.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 1) & 0x1) == 1 ? true : false);
        mSwtichHeight.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 2) & 0x1) == 1 ? true : false);
        mSwtichWeight.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 3) & 0x1) == 1 ? true : false);
        mSwtichSleepPlan.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 4) & 0x1) == 1 ? true : false);
        mSwtichStepPlan.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 5) & 0x1) == 1 ? true : false);
        mSwtichRunPhone.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 7) & 0x1) == 1 ? true : false);
        mSwtichBikePhone.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 8) & 0x1) == 1 ? true : false);


        mSwtichRun.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 9) & 0x1) == 1 ? true : false);
        mSwtichClimb.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 10) & 0x1) == 1 ? true : false);
        mSwtichWalk.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 11) & 0x1) == 1 ? true : false);
        mSwtichBike.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 12) & 0x1) == 1 ? true : false);
        mSwtichFootball.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 13) & 0x1) == 1 ? true : false);
        mSwtichBasketBall.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 14) & 0x1) == 1 ? true : false);
        mSwtichPingpong.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 15) & 0x1) == 1 ? true : false);
        mSwtichYumao.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 16) & 0x1) == 1 ? true : false);
        mSwtichSwim.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 17) & 0x1) == 1 ? true : false);

        mSwtichCariolsPhone.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 18) & 0x1) == 1 ? true : false);
        mSwtichStep.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 19) & 0x1) == 1 ? true : false);
        mSwtichCariols.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 20) & 0x1) == 1 ? true : false);
        mSwtichSleep.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 21) & 0x1) == 1 ? true : false);
        // Heart and temperature both read bit 22, the same single bit that both switches write in
        // onCheckedChanged.
        mSwtichHeart.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 22) & 0x1) == 1 ? true : false);
        mSwtichTemperature.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 22) & 0x1) == 1 ? true : false);
        mSwitchWatchSport.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 23) & 0x1) == 1 ? true : false);
        mSwtichOxygen.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 24) & 0x1) == 1 ? true : false);
        mSwtichStress.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 25) & 0x1) == 1 ? true : false);
        // The distance and calories plan switches use bits 26 and 27, the highest bits read here.
        mSwtichDistance.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 26) & 0x1) == 1 ? true : false);
        mSwtichCalories.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 27) & 0x1) == 1 ? true : false);
    }

    /**
     * Makes this fragment the change listener of every switch. It runs after refreshSwitches, so
     * the setChecked calls made there raise no callbacks and send no updates.
     */
    private void bindListeners() {
        mSwtichSex.setOnCheckedChangeListener(this);
        mSwtichBirth.setOnCheckedChangeListener(this);
        mSwtichHeight.setOnCheckedChangeListener(this);
        mSwtichWeight.setOnCheckedChangeListener(this);
        mSwtichSleepPlan.setOnCheckedChangeListener(this);
        mSwtichStepPlan.setOnCheckedChangeListener(this);
        mSwtichRunPhone.setOnCheckedChangeListener(this);
        mSwtichBikePhone.setOnCheckedChangeListener(this);
        mSwtichRun.setOnCheckedChangeListener(this);
        mSwtichClimb.setOnCheckedChangeListener(this);
        mSwtichWalk.setOnCheckedChangeListener(this);
        mSwtichBike.setOnCheckedChangeListener(this);
        mSwtichFootball.setOnCheckedChangeListener(this);
        mSwtichBasketBall.setOnCheckedChangeListener(this);
        mSwtichPingpong.setOnCheckedChangeListener(this);
        mSwtichYumao.setOnCheckedChangeListener(this);
        mSwtichSwim.setOnCheckedChangeListener(this);
        mSwtichCariolsPhone.setOnCheckedChangeListener(this);
        mSwtichStep.setOnCheckedChangeListener(this);
        mSwtichCariols.setOnCheckedChangeListener(this);
        mSwtichSleep.setOnCheckedChangeListener(this);
        mSwtichHeart.setOnCheckedChangeListener(this);
        mSwtichTemperature.setOnCheckedChangeListener(this);
        mSwitchWatchSport.setOnCheckedChangeListener(this);
        mSwtichOxygen.setOnCheckedChangeListener(this);
        mSwtichStress.setOnCheckedChangeListener(this);
        mSwtichDistance.setOnCheckedChangeListener(this);
        mSwtichCalories.setOnCheckedChangeListener(this);
    }

    /**
     * Maps the changed switch to its bit and sends the whole updated mask to the server. Only
     * after the server accepts it is the mask committed locally; if the request is rejected or
     * fails, the switch is flipped back.
     */
    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        LogUtils.e(TAG, "isCheck=" + isChecked);
        // The switch flip done after a failed update lands here once. Clearing the flag lets the
        // next real toggle go through. The flip does change the switch state, so this callback
        // does fire and uses up the flag.
        if (ignoreChecks) {
            ignoreChecks = false;
            return;
        }
        // Bit index for each switch id, the same index refreshSwitches reads. An id not listed
        // keeps 0.
        int click = 0;
        switch (buttonView.getId()) {
            case R.id.switch_sex:
                click = 0;
                break;
            case R.id.switch_birth:
                click = 1;
                break;
            case R.id.switch_height:
                click = 2;
                break;
            case R.id.switch_weight:
                click = 3;
                break;
            case R.id.switch_sleep_plan:
                click = 4;
                break;
            case R.id.switch_step_plan:
                click = 5;
                break;
            case R.id.switch_calories_plan:
                click = 27;
                break;
            case R.id.switch_distance_plan:
                click = 26;
                break;

            case R.id.switch_run_phone:
                click = 7;
                break;
            case R.id.switch_bike_phone:
                click = 8;
                break;

            case R.id.switch_run_watch:
                click = 9;
                break;
            case R.id.switch_climb:
                click = 10;
                break;
            case R.id.switch_walk:
                click = 11;
                break;
            case R.id.switch_bike_watch:
                click = 12;
                break;
            case R.id.switch_football:
                click = 13;
                break;
            case R.id.switch_basketball:
                click = 14;
                break;
            case R.id.switch_pingpong:
                click = 15;
                break;
            case R.id.switch_badminton:
                click = 16;
                break;
            case R.id.switch_swim:
                click = 17;
                break;

            case R.id.switch_consume_phone:
                click = 18;
                break;
            case R.id.switch_step:
                click = 19;
                break;
            case R.id.switch_consume_watch:
                click = 20;
                break;
            case R.id.switch_sleep:
                click = 21;
                break;
            // Heart and temperature share bit 22, so toggling either one changes the value that
            // both switches are loaded from.
            case R.id.switch_heart:
            case R.id.switch_temperature:
                click = 22;
                break;
            case R.id.switch_watch_sport:
                click = 23;
                break;
            case R.id.switch_oxygen:
                click = 24;
                break;
            case R.id.switch_stress:
                click = 25;
                break;
        }
        LogUtils.e(TAG, "click = " + click);
        // The base mask is the value stored at click time. It changes only after the server
        // accepts an update.
        int msg_int = WatchApplication.getDeviceTools().get_msg_int();
        // The loading dialog is dismissed in both observer callbacks below.
        final Dialog dialog = SystemUtils.getLoadingDialog(getActivity());
        dialog.show();
        LogUtils.e("MinePresenter", "data Details msg_int=" + msg_int);
        int newvalue;
        // Sets or clears only bit click and leaves the other bits alone. Example: for mask 10
        // (1010), turning birth (bit 1) off gives 10 & ~2 = 8, and turning sex (bit 0) on gives 10
        // | 1 = 11.
        if (isChecked) {
            newvalue = msg_int | (1 << click);
        } else {
            newvalue = msg_int & ~(1 << click);
        }
        // A final copy lets the anonymous observer store this value on success.
        final int finalNewvalue = newvalue;
        // Sends the full mask under the "sync" setting key, not just the changed bit.
        WatchDataRepository.getInstance().updateSettingInt(getBaseActivity(), "sync", newvalue, new BaseObserver<BaseBean>(getBaseActivity(), "") {
            @Override
            public void onSuccees(BaseEntry<BaseBean> response) throws Exception {
                dialog.dismiss();
                LogUtils.e(TAG, "sync更新成功");
                // Only a response code accepted by OkUtils.checkResult commits the new mask
                // locally. Any other code is handled like a network error.
                if (OkUtils.checkResult(response.getCode())) {
                    WatchApplication.getDeviceTools().set_msg_int(finalNewvalue);
                } else {
                    // The flag must be set before setChecked, because that call fires
                    // onCheckedChanged right away and would otherwise send the opposite update to
                    // the server.
                    ignoreChecks = true;
                    buttonView.setChecked(!isChecked);
                    ToastUtils2.showToast(getResources().getString(R.string.net_error));
                }
            }

            // Takes the same path as a rejected response: the stored mask stays unchanged and the
            // switch is put back to match it.
            @Override
            public void onFailure(Throwable e, boolean isNetWorkErr) throws Exception {
                dialog.dismiss();
                ignoreChecks = true;
                buttonView.setChecked(!isChecked);
                ToastUtils2.showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Picks the title and the visible group from type, then sets the hint rows by watch type.
     * Finally it loads the switch states from the mask before attaching the listeners.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        if (getArguments() != null) {
            // The arguments take priority over the field, which is used only when the key is
            // absent.
            type = getArguments().getInt("type", type);
        }
        // Only one of the three group layouts is made visible here. The others keep whatever
        // visibility the layout gives them.
        if (type == 0) {
            mTitle.setText(getResources().getString(R.string.mine_user_data_post_summary));
            mLayoutUser.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            mTitle.setText(getResources().getString(R.string.mine_sport_data_post_summary));
            mLayoutSport.setVisibility(View.VISIBLE);
        } else {
            mTitle.setText(getResources().getString(R.string.mine_health_data_post_summary));
            mLayoutHealth.setVisibility(View.VISIBLE);
        }
        // All three hint rows start hidden. M120 and M200 watches show the oxygen and stress rows;
        // the temperature row stays hidden for every watch type.
        mLayoutTemperatureNotNow.setVisibility(View.GONE);
        mLayoutOxygenNotNow.setVisibility(View.GONE);
        mLayoutStressNotNow.setVisibility(View.GONE);
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120 ||
                WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
            mLayoutOxygenNotNow.setVisibility(View.VISIBLE);
            mLayoutStressNotNow.setVisibility(View.VISIBLE);
        }
        // The order matters: switches are set before any listener exists. Otherwise every loaded
        // state that differs from the layout default would send a server update.
        refreshSwitches();
        bindListeners();


    }

    /**
     * Tapping the back row finishes the hosting activity.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
            default:
                break;
        }
    }

}
