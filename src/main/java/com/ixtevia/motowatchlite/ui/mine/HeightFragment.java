/*
 * Lets the user pick a height on a HeightView ruler in centimetres or inches, shows a sex icon
 * scaled to that height, and saves the result. initViews reads the stored user and the unit choice
 * through DataSyncPresenter and DeviceTools, then sets the ruler range and position. It also
 * installs a listener that updates the label, the icon and the height field on each ruler change.
 * onViewClicked saves the height, switches units, or moves between guide steps by starting
 * MineActivity with a key. The static maxHeight and the instance isCm must change together,
 * because every ruler index and value conversion uses both.
 */
package com.ixtevia.motowatchlite.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.util.DeviceTools;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.NumberFormatUtil;
import com.ixtevia.motowatchlite.widget.HeightView;

import app.mine.sync.DataSyncPresenter;

import java.math.BigDecimal;

import app.database.UserContract;

public class HeightFragment extends BaseFragment {
    public static final String TAG = HeightFragment.class.getSimpleName();

    @BindView(R.id.height_ruler)
    public HeightView mHeightView;
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.tv_selected_height)
    public TextView mTvSelectedHeight;
    @BindView(R.id.btn_ok)
    public Button mBtnOk;
    @BindView(R.id.iv_sex)
    public ImageView mIvSex;
    @BindView(R.id.tv_sex)
    public TextView mTvSex;
    @BindView(R.id.ll_dot)
    public LinearLayout mLayoutDot;
    @BindView(R.id.iv_progress_bg)
    public ImageView mIvProgressbg;
    @BindView(R.id.iv_show)
    public View mIvShow;
    @BindView(R.id.tv_cm)
    public TextView mTvCm;
    @BindView(R.id.tv_in)
    public TextView mTvIn;

    /**
     * Current choice in centimetres in both units; the unit tabs convert from it and the OK button
     * saves it.
     */
    public int height;
    public boolean isGuild = false;
    /**
     * Top of the active ruler range: 240 for centimetres and 94 for inches. Because the field is
     * static, the last value set by any instance is shared by all of them.
     */
    public static int maxHeight = 240;
    public Bitmap maleBitmap;
    public DataSyncPresenter presenter;
    /**
     * True when the ruler shows centimetres; decides how ruler values become label text and how
     * they become the height field.
     */
    public boolean isCm = true;
    public DeviceTools deviceTools;

    public HeightFragment() {
    }

    /**
     * isGuild is set on the field and also put in the fragment arguments.
     */
    public static HeightFragment newInstance(boolean isGuild) {
        HeightFragment fragment = new HeightFragment();
        fragment.isGuild = isGuild;
        Bundle args = new Bundle();
        args.putBoolean("isGuild", isGuild);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sizes the view to the male bitmap's width and to its height times scale, so a scale of 1.0
     * gives the bitmap's natural size. The new RelativeLayout params have zero margins and replace
     * whatever params the view had. maleBitmap must already be decoded, which initViews does
     * before its first call.
     */
    public final void setViewHeight(View view, float scale) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.height = (int) (maleBitmap.getHeight() * scale);
        lp.width = maleBitmap.getWidth();
        lp.setMargins(0, 0, 0, 0);
        view.setLayoutParams(lp);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_height, container, false);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // The argument overrides the field set in newInstance, so the mode is kept when the
        // fragment is recreated from its arguments.
        if (getArguments() != null) {
            isGuild = getArguments().getBoolean("isGuild", isGuild);
        }
        presenter = new DataSyncPresenter(getBaseActivity());
        WatchApplication.getInstance();
        deviceTools = WatchApplication.getDeviceTools();
        maleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.male_press);
        // A stored sex of 0 shows the female icon and text; any other value keeps what the layout
        // shows.
        if (presenter.loadUserInfo().sex == 0) {
            mIvSex.setImageDrawable(getResources().getDrawable(R.drawable.female_press));
            mTvSex.setText(getResources().getString(R.string.female));
        }
        // Gives the icon its natural size before the stored height is read; the call further down
        // replaces this.
        setViewHeight(mIvSex, 1.0f);
        mTitle.setText(getResources().getString(R.string.title_my_height));
        if (isGuild) {
            mBtnOk.setText(getResources().getString(R.string.btn_next));
            mIvProgressbg.setVisibility(View.VISIBLE);
            mIvShow.setVisibility(View.GONE);
        } else {
            mIvProgressbg.setVisibility(View.GONE);
            mIvShow.setVisibility(View.VISIBLE);
        }
        // The saved unit picks the ruler range and which unit tab looks pressed; the tv_cm and
        // tv_in click cases repeat the same styling.
        if (deviceTools.get_height_choose()) {
            mTvCm.setTextColor(getResources().getColor(R.color.login_bg_color));
            mTvCm.setBackground(getResources().getDrawable(R.drawable.bg_left_press));
            mTvIn.setTextColor(getResources().getColor(R.color.moto_text_color_1));
            mTvIn.setBackground(getResources().getDrawable(R.drawable.bg_right_normal));
            maxHeight = 240;
            mHeightView.setRange(140, 240);
            isCm = true;
        } else {
            mTvCm.setTextColor(getResources().getColor(R.color.moto_text_color_1));
            mTvCm.setBackground(getResources().getDrawable(R.drawable.bg_left_normal));
            mTvIn.setTextColor(getResources().getColor(R.color.login_bg_color));
            mTvIn.setBackground(getResources().getDrawable(R.drawable.bg_right_press));
            maxHeight = 94;
            mHeightView.setRange(55, 94);
            isCm = false;
        }
        String heightStr = presenter.loadUserInfo().height;
        // The ruler index counts down from maxHeight, so a stored 180 cm gives index 240 - 180 =
        // 60. Integer.valueOf throws NumberFormatException if the stored text is not a whole
        // number.
        mHeightView.setCurrentLineIndex(maxHeight - Integer.valueOf(heightStr));
        if (Integer.valueOf(heightStr) == 100 || Integer.valueOf(heightStr) == maxHeight) {
            mTvSelectedHeight.setText(heightStr);
        }
        mTvSelectedHeight.setText(heightStr);
        // height starts as the stored centimetre value, whichever unit is shown.
        height = Integer.parseInt(presenter.loadUserInfo().height);

        // In inch mode the index and label set above are overwritten with the inch value. Example:
        // 180 / 2.54 = 70.87, rounded to 71, giving index 94 - 71 = 23 and a label from
        // inToFtString(71).
        if (!deviceTools.get_height_choose()) { //i列切换时
            double resultIn = Integer.valueOf(heightStr) / 2.54;
            BigDecimal decimal = new BigDecimal(resultIn);
            int rounded = (int) decimal.setScale(0, BigDecimal.ROUND_HALF_DOWN).floatValue();
            mHeightView.setCurrentLineIndex(maxHeight - rounded);
            mTvSelectedHeight.setText(NumberFormatUtil.inToFtString(rounded));
        }
        // The icon scale changes by 1/500 per centimetre away from 180. So 180 cm gives 1.0, and
        // 165 cm gives (165 - 180) / 500 + 1 = 0.97.
        setViewHeight(mIvSex, (Float.valueOf(heightStr) - 180) / 500 + 1.0f);

        mHeightView.setOnItemChangedListener(new HeightView.OnItemChangedListener() {

            @Override
            public void onItemChanged(int index, int selectValue) {
                LogUtils.e(TAG, "index=" + index + ",value=" + selectValue);
                // maxHeight + 100 - selectValue is the ruler reading. In inch mode it is first
                // multiplied by 2.54, so the icon scale is always based on centimetres.
                setViewHeight(mIvSex, ((isCm ? (maxHeight + 100 - selectValue) : (maxHeight + 100 - selectValue) * 2.54f) - 180) / 500.0f + 1.0f);
                if (isCm) {
                    mTvSelectedHeight.setText((maxHeight + 100 - selectValue) + "");
                    height = maxHeight + 100 - selectValue;
                } else {
                    mTvSelectedHeight.setText(NumberFormatUtil.inToFtString(maxHeight + 100 - selectValue));
                    // Inch readings are turned back into centimetres so height stays metric.
                    // Example: 71 × 2.54 = 180.34, rounded to 180.
                    float resultCm = (maxHeight + 100 - selectValue) * 2.54f;
                    BigDecimal decimal = new BigDecimal(resultCm);
                    float rounded = decimal.setScale(0, BigDecimal.ROUND_HALF_DOWN).floatValue();
                    height = (int) rounded;
                }
                LogUtils.e("wsfheighthhhOn", (maxHeight + 100 - selectValue) + "");


            }
        });
    }

    @OnClick({R.id.ll_back, R.id.btn_ok,R.id.tv_cm, R.id.tv_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Outside the guide, back just closes this screen. In the guide it returns to the
                // sex step by starting a new MineActivity and closing this one.
                if (!isGuild) {
                    getBaseActivity().finish();
                } else {
                    Intent intent = new Intent(getBaseActivity(), MineActivity.class);
                    intent.putExtra("key", "key_sex");
                    intent.putExtra("guild", true);
                    startActivity(intent);
                    getBaseActivity().finish();
                }
                break;
            case R.id.btn_ok:
                LogUtils.e("wsfheighthhh", mTvSelectedHeight.getText().toString());
                UserContract.User loadUserInfo = presenter.loadUserInfo();

                // Stores the current unit choice, which the branch below reads back.
                deviceTools.set_height_choose(isCm);
                loadUserInfo.height = height + "";

                // saveHeight gets the cm value in both branches. The weight unit and the two
                // message flags follow the same metric/imperial choice.
                if (deviceTools.get_height_choose()) {
                    presenter.saveHeight(this.height);
                    WatchApplication.getMessageUtils().setMi(false);
                    WatchApplication.getMessageUtils().setTemperature(false);
                    WatchApplication.getDeviceTools().set_weight_choose(true);
                } else {
                    WatchApplication.getMessageUtils().setMi(true);
                    WatchApplication.getMessageUtils().setTemperature(true);
                    WatchApplication.getDeviceTools().set_weight_choose(false);
                    presenter.saveHeight(this.height);
                }

                // The stored user record gets the centimetre height as text, whichever unit is
                // shown.
                presenter.applyUserInfo(loadUserInfo);
                // Only the guide moves on to the weight step; outside it this screen stays open
                // after saving.
                if (isGuild) {
                    Intent intent = new Intent(getBaseActivity(), MineActivity.class);
                    intent.putExtra("key", "key_weight");
                    intent.putExtra("guild", true);
                    startActivity(intent);
                }
                break;
            case R.id.tv_cm:
                mTvCm.setTextColor(getResources().getColor(R.color.login_bg_color));
                mTvCm.setBackground(getResources().getDrawable(R.drawable.bg_left_press));
                mTvIn.setTextColor(getResources().getColor(R.color.moto_text_color_1));
                mTvIn.setBackground(getResources().getDrawable(R.drawable.bg_right_normal));
                maxHeight = 240;
                mHeightView.setRange(140, 240);
                isCm = true;
                // height is already in centimetres, so it is shown and indexed directly; for
                // example, 180 gives index 60.
                mTvSelectedHeight.setText(height + "");
                mHeightView.setCurrentLineIndex(maxHeight - height);
                break;
            case R.id.tv_in:
                mTvCm.setTextColor(getResources().getColor(R.color.moto_text_color_1));
                mTvCm.setBackground(getResources().getDrawable(R.drawable.bg_left_normal));
                mTvIn.setTextColor(getResources().getColor(R.color.login_bg_color));
                mTvIn.setBackground(getResources().getDrawable(R.drawable.bg_right_press));
                maxHeight = 94;
                mHeightView.setRange(55, 94);
                isCm = false;
                LogUtils.e("wsfheighthhhLB", mTvSelectedHeight.getText().toString());
                // Heights of 100 and 240 cm map to the fixed inch values 39 and 94; all other
                // heights go through the rounded division below.
                if (height == 100) {
                    mTvSelectedHeight.setText(NumberFormatUtil.inToFtString(39));
                    mHeightView.setCurrentLineIndex(maxHeight - 39);
                } else if (height == 240) {
                    mTvSelectedHeight.setText(NumberFormatUtil.inToFtString(94));
                    mHeightView.setCurrentLineIndex(maxHeight - 94);
                } else {
                    // Example: 170 / 2.54 = 66.93, rounded to 67, giving index 94 - 67 = 27.
                    // height itself is not changed, so switching back to centimetres shows the
                    // exact stored value.
                    double resultIn = height / 2.54;
                    BigDecimal decimal = new BigDecimal(resultIn);
                    float rounded = decimal.setScale(0, BigDecimal.ROUND_HALF_DOWN).floatValue();
                    int ceil = (int) rounded;
                    mTvSelectedHeight.setText(NumberFormatUtil.inToFtString(ceil));
                    mHeightView.setCurrentLineIndex(maxHeight - ceil);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
