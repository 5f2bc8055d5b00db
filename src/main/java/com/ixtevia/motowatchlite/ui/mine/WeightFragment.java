/*
 * Lets the user pick a body weight on a ruler in kilograms or pounds and saves it to the user
 * profile through DataSyncPresenter, either from the profile screen or as a step of a setup guide.
 * initViews restores the guide flag, sets the unit toggles from the stored unit choice and places
 * the ruler at the saved value. The ruler listener then keeps the number text in step with the
 * ruler. onViewClicked converts the shown number when the unit changes, and on confirm writes a
 * pound value to DeviceTools and a kilogram value to the profile.
 */
package com.ixtevia.motowatchlite.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.util.DeviceTools;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.widget.WeightView;

import app.mine.sync.DataSyncPresenter;

import java.math.BigDecimal;

import app.database.UserContract;

public class WeightFragment extends BaseFragment {

    public static final String TAG = WeightFragment.class.getSimpleName();
    /**
     * True when the screen is a guide step; it changes the back and confirm navigation and which
     * header image shows.
     */
    public boolean fromGuide = false;

    /**
     * fromGuide is set on the field and also put in the fragment arguments.
     */
    public static WeightFragment newInstance(boolean fromGuide) {
        WeightFragment weightFragment = new WeightFragment();
        weightFragment.fromGuide = fromGuide;
        // The flag also goes into the arguments because those survive when the system recreates
        // the fragment, while the field does not; initViews reads it back.
        Bundle args = new Bundle();
        args.putBoolean("fromGuide", fromGuide);
        weightFragment.setArguments(args);
        return weightFragment;
    }

    @BindView(R.id.weight_ruler)
    public WeightView mWeightView;
    @BindView(R.id.tv_user_weight_value)
    public TextView mWeightValue;
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.btn_ok)
    public Button mBtnOk;
    @BindView(R.id.ll_dot)
    public LinearLayout mLayoutDot;
    @BindView(R.id.tv_kg)
    public TextView mTvUnitKg;
    @BindView(R.id.tv_lb)
    public TextView mTvUnitLb;
    @BindView(R.id.iv_progress_bg)
    public ImageView mIvProgressbg;
    @BindView(R.id.iv_show)
    public View mIvShow;

    /**
     * True when the ruler and number text are in kilograms; set by initViews and the unit toggles,
     * and read on confirm.
     */
    public boolean kgSelected = true;
    public DataSyncPresenter presenter;
    public DeviceTools deviceTools;

    @OnClick({R.id.ll_back, R.id.btn_ok, R.id.tv_kg, R.id.tv_lb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Outside the guide, back just closes the screen; in the guide it opens the height
                // step in MineActivity with the guide flag and closes this one.
                if (!fromGuide) {
                    getBaseActivity().finish();
                } else {
                    Intent intent =new Intent(getBaseActivity(), MineActivity.class);
                    intent.putExtra("key", "key_height");
                    intent.putExtra("guild", true);
                    startActivity(intent);
                    getBaseActivity().finish();
                }
                break;
            case R.id.btn_ok:
                // Stores the weight in pounds (the shown number, or kilograms converted), which
                // initViews and UserInfoFragment read back when pounds are chosen.
                WatchApplication.getDeviceTools().setWeightLb(kgSelected ? Math.round(Integer.valueOf(mWeightValue.getText().toString()) / 0.4535924) + "" : mWeightValue.getText().toString());
                UserContract.User user = presenter.loadUserInfo();
                // Both unit flags take the current toggle before the branch below reads
                // get_weight_choose, so the saved kilograms follow the unit on screen.
                deviceTools.set_weight_choose(kgSelected);
                deviceTools.set_weight_choose1(kgSelected);
                if (deviceTools.get_weight_choose()) {
                    user.weight = mWeightValue.getText().toString();
                    presenter.saveWeight(Integer.valueOf(mWeightValue.getText().toString()));
                } else {
                    // the weight is stored in kilograms, convert from pounds
                    double wei = Integer.valueOf(mWeightValue.getText().toString()) * 0.4535924;
                    BigDecimal approximateValue = new BigDecimal(wei);
                    // Rounds to a whole kilogram, e.g. 154 lb × 0.4535924 = 69.85, saved as 70;
                    // HALF_DOWN differs from ordinary rounding only on an exact .5.
                    BigDecimal finalValue = approximateValue.setScale(0, BigDecimal.ROUND_HALF_DOWN);
                    int weightKg = (int) finalValue.floatValue();
                    user.weight = weightKg + "";

                    presenter.saveWeight(weightKg);
                }
                // Runs after both branches, when user.weight holds kilograms in either case.
                presenter.applyUserInfo(user);
                // In the guide the next step is the birthday page; outside it the screen stays
                // open after saving.
                if (fromGuide) {
                    Intent intent =new Intent(getBaseActivity(), MineActivity.class);
                    intent.putExtra("key", "key_birthday");
                    intent.putExtra("guild", true);
                    startActivity(intent);
                }
                break;
            case R.id.tv_kg:
                // Disabling the unit just chosen means a second click on it fires nothing, so the
                // already converted number is not converted again.
                mTvUnitKg.setEnabled(false);
                mTvUnitLb.setEnabled(true);
                mTvUnitKg.setTextColor(getResources().getColor(R.color.login_bg_color));
                mTvUnitKg.setBackground(getResources().getDrawable(R.drawable.bg_left_press));
                mTvUnitLb.setTextColor(getResources().getColor(R.color.moto_text_color_1));
                mTvUnitLb.setBackground(getResources().getDrawable(R.drawable.bg_right_normal));
                // Kilogram ruler, where the index is kilograms minus 25, e.g. 154 lb becomes 70 kg
                // and index 45.
                mWeightView.setUnitRange(101+80, true);
                kgSelected = true;
                // The text must hold an integer, or Integer.valueOf throws NumberFormatException.
                double wei = Integer.valueOf(mWeightValue.getText().toString()) * 0.4535924;
                BigDecimal approximateValue = new BigDecimal(wei);
                BigDecimal finalValue = approximateValue.setScale(0, BigDecimal.ROUND_HALF_DOWN);
                int weightKg = (int) finalValue.floatValue();
                mWeightValue.setText(weightKg + "");
                LogUtils.e("sadsafad", Integer.valueOf(mWeightValue.getText().toString()) + "BB");
                mWeightView.setCurrentLineIndex(Integer.valueOf(mWeightValue.getText().toString()) - 25);
                break;
            case R.id.tv_lb:
                mTvUnitKg.setEnabled(true);
                mTvUnitLb.setEnabled(false);
                mTvUnitKg.setTextColor(getResources().getColor(R.color.moto_text_color_1));
                mTvUnitKg.setBackground(getResources().getDrawable(R.drawable.bg_left_normal));
                mTvUnitLb.setTextColor(getResources().getColor(R.color.login_bg_color));
                mTvUnitLb.setBackground(getResources().getDrawable(R.drawable.bg_right_press));
                // Pound ruler, where the index is pounds minus 55, e.g. 70 kg / 0.4535924 =
                // 154.32, shown as 154 lb at index 99.
                mWeightView.setUnitRange(311 + 88, false);
                kgSelected = false;
                double wei1 = Integer.valueOf(mWeightValue.getText().toString()) / 0.4535924;
                BigDecimal approximateValue1 = new BigDecimal(wei1);
                BigDecimal finalValue1 = approximateValue1.setScale(0, BigDecimal.ROUND_HALF_DOWN);
                int a1 = (int) finalValue1.floatValue();
                mWeightValue.setText(a1 + "");
                LogUtils.e("sadsafad", a1 + "AA");
                mWeightView.setCurrentLineIndex(a1 - 55);
                break;
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_weight, container, false);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // The arguments override the field so a recreated fragment keeps its guide state; the
        // field only serves as the default.
        if (getArguments() != null) {
            fromGuide = getArguments().getBoolean("fromGuide", fromGuide);
        }
        presenter = new DataSyncPresenter(getBaseActivity());
        deviceTools = WatchApplication.getInstance().getDeviceTools();
        mTitle.setText(getResources().getString(R.string.title_my_weight));
        // In the guide the confirm button reads as next and the progress image replaces mIvShow.
        if (fromGuide) {
            mBtnOk.setText(getResources().getString(R.string.btn_next));
            mIvProgressbg.setVisibility(View.VISIBLE);
            mIvShow.setVisibility(View.GONE);
        } else {
            mIvProgressbg.setVisibility(View.GONE);
            mIvShow.setVisibility(View.VISIBLE);
        }
        // The stored unit choice sets the toggle colors, ruler range and kgSelected, matching what
        // a tv_kg or tv_lb click produces.
        if (deviceTools.get_weight_choose()) {
            mTvUnitKg.setTextColor(getResources().getColor(R.color.login_bg_color));
            mTvUnitKg.setBackground(getResources().getDrawable(R.drawable.bg_left_press));
            mTvUnitLb.setTextColor(getResources().getColor(R.color.moto_text_color_1));
            mTvUnitLb.setBackground(getResources().getDrawable(R.drawable.bg_right_normal));
            mWeightView.setUnitRange(101+80, true);
            kgSelected = true;

            mTvUnitKg.setEnabled(false);
            mTvUnitLb.setEnabled(true);
        } else {
            mTvUnitKg.setTextColor(getResources().getColor(R.color.moto_text_color_1));
            mTvUnitKg.setBackground(getResources().getDrawable(R.drawable.bg_left_normal));
            mTvUnitLb.setTextColor(getResources().getColor(R.color.login_bg_color));
            mTvUnitLb.setBackground(getResources().getDrawable(R.drawable.bg_right_press));
            mWeightView.setUnitRange(311+88, false);
            kgSelected = false;

            mTvUnitKg.setEnabled(true);
            mTvUnitLb.setEnabled(false);
        }
        // This parses the profile weight even when pounds are shown, so the profile must hold a
        // numeric weight in either unit.
        LogUtils.e(TAG, "Integer.valueOf(mPresenter.getUser().weight)=" + Integer.valueOf(presenter.loadUserInfo().weight));
        // Kilograms come from the profile and pounds from the separate pound value saved on
        // confirm, so nothing is converted on opening; wei is only logged.
        if (deviceTools.get_weight_choose()) {
            mWeightView.setCurrentLineIndex(Integer.valueOf(presenter.loadUserInfo().weight)-25);
            mWeightValue.setText(presenter.loadUserInfo().weight);
        } else {
            int w1 =Integer.valueOf(WatchApplication.getDeviceTools().getWeightLb());
            int wei = new Double(w1 / 0.4535924).intValue();
            mWeightView.setCurrentLineIndex(w1-55);
            mWeightValue.setText(w1+"");
            LogUtils.e("wsfffff", wei + "----25");
        }

        LogUtils.e("wsfads", mWeightValue.getText().toString() + "----" + presenter.loadUserInfo().weight);
        // Each ruler move rewrites the number text, which confirm and the unit toggles read.
        mWeightView.setOnItemChangedListener(new WeightView.OnItemChangedListener() {
            @Override
            public void onItemChanged(int index, int value) {
                LogUtils.e(WeightFragment.getLogTag(), "index=" + index + ",value=" + value);
                LogUtils.e("wsfweight", "index=" + index + ",value=" + value);
                // value is the weight in the ruler's unit (index + 25 for kg, index + 55 for lb).
                mWeightValue.setText(value + "");
            }
        });
    }

    public static String getLogTag() {
        return TAG;
    }

}
