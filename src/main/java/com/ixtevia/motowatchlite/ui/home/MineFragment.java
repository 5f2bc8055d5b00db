/*
 * Builds the "mine" tab: it shows the user's avatar, nickname, plan targets and the paired watch
 * with its connection state, and it opens the settings screens. onViewCreated binds the views,
 * captures the context and creates the DrasaLiaController presenter. onResume then refreshes guest
 * visibility, the avatar, the connection badge and the watch image, and asks the presenter for the
 * plans. The presenter answers through the SportCallback methods, mainly showStepAndSleepPlans,
 * showDistanceAndCaloriePlans and setEnabledState. The calories plan is edited in a bottom wheel
 * dialog that writes the chosen value back through presenter.saveUserInfo.
 */
package com.ixtevia.motowatchlite.ui.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.drasalia.SportCallback;
import app.drasalia.SportDispatcher;
import app.drasalia.DrasaLiaController;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.data.bean.HealthSportBean;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.ui.bindwatch.ChooseWatchActivity;
import com.ixtevia.motowatchlite.ui.mine.DistancePlanActivity;
import com.ixtevia.motowatchlite.ui.mine.FeedBackActivity;
import com.ixtevia.motowatchlite.ui.mine.SleepPlanActivity;
import com.ixtevia.motowatchlite.ui.mine.StepPlanActivity;
import com.ixtevia.motowatchlite.ui.mine.Web1Activity;
import com.ixtevia.motowatchlite.ui.mine.WebActivity;
import com.ixtevia.motowatchlite.ui.mine.share.ShareActivity;
import com.ixtevia.motowatchlite.ui.mine.user.UserInfoActivity;
import com.ixtevia.motowatchlite.ui.mywatch.WatchActivity;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.MessageUtils;
import com.ixtevia.motowatchlite.util.NumberFormatUtil;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;
import com.ixtevia.motowatchlite.widget.wheelview.WheelView;

import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Emitter;

import java.io.File;
import java.util.List;
import java.util.Locale;

import com.blankj.utilcode.util.StringUtils;

import app.database.UserContract;

import avatar.AvatarImage;

import wheel.WheelAdapter;

import device.watch.RxHelper;

public class MineFragment extends Fragment implements SportCallback {

    public static final String TAG = MineFragment.class.getSimpleName();

    @BindView(R.id.tv_version)
    public TextView mTvVersion;

    @BindView(R.id.tv_user_name)
    public TextView mTvName;

    @BindView(R.id.iv_user_icon)
    public ImageView mIvIcon;

    @BindView(R.id.ll_secret)
    public LinearLayout mLayoutSecret;

    @BindView(R.id.ll_user_option)
    public LinearLayout mLayoutUserOption;

    @BindView(R.id.ll_watch_init)
    public LinearLayout mLayoutInit;

    @BindView(R.id.ll_account)
    public LinearLayout mLayoutAccount;

    @BindView(R.id.ll_add_watch)
    public LinearLayout mLayoutAdd;

    @BindView(R.id.tv_device_name)
    public TextView mTvDeviceName;

    @BindView(R.id.iv_connected_status)
    public ImageView mIvStatus;

    @BindView(R.id.scrollView)
    public ReboundScrollView mScroller;

    @BindView(R.id.iv_connecting)
    public ImageView mIvConnecting;

    /**
     * Taken from mIvConnecting's drawable in onViewCreated; showEmpty starts it and
     * setEnabledState stops it.
     */
    public AnimationDrawable connectingAnim;

    @BindView(R.id.iv_watch)
    public ImageView mIvWatch;

    @BindView(R.id.ll_share)
    public LinearLayout mLayoutShare;

    @BindView(R.id.tv_step_plan)
    public TextView mTvStepPlan;

    @BindView(R.id.tv_sleep_plan)
    public TextView mTvSleepPlan;

    @BindView(R.id.ll_calories_plan)
    public LinearLayout mCaloriesPlanLayout;

    @BindView(R.id.ll_distance_plan)
    public LinearLayout mDistancePlanLayout;

    @BindView(R.id.tv_distance_plan)
    public TextView mTvDistancePlan;

    @BindView(R.id.tv_calories_plan)
    public TextView mTvCaloriesPlan;


    /**
     * Created in onViewCreated, or lazily in getUserInfo; it feeds plan and device data back
     * through the SportCallback methods here.
     */
    public DrasaLiaController presenter;

    /**
     * getUserInfo does nothing while this is false.
     */
    public boolean needUserInfo = true;
    /**
     * Last known connection state; each WatchActivity launch hands it on as the "connect" extra.
     */
    public boolean connected = false;
    /**
     * View context stored in onViewCreated; loadIconBitmap and onResume use it, so they need
     * onViewCreated to have run first.
     */
    public Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Forces software rendering for this whole view tree.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registerSyncReceiver call made in onViewCreated.
        presenter.unregisterDataReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter.getUserInfo() != null)
            mTvName.setText(presenter.getUserInfo().nickname);
        MessageUtils msgUtils = new MessageUtils(context);
        // Guests get no share or feedback rows; signed-in users get both back on every resume.
        if (msgUtils.isGuest()) {
            mLayoutShare.setVisibility(View.GONE);
            mLayoutUserOption.setVisibility(View.GONE);
        } else {
            mLayoutShare.setVisibility(View.VISIBLE);
            mLayoutUserOption.setVisibility(View.VISIBLE);
        }

        loadIcon();

        // While a connection attempt runs, the spinner replaces the badge and the state counts as
        // disconnected; otherwise a valid serial number counts as connected.
        if (WatchApplication.getInstance().isConnecting()) {
            showEmpty();
            connected = false;
        } else {
            connected = WatchApplication.getInstance().isSnValid();
            setEnabledState(connected);
        }
        // Picks the watch image by model; a type not listed keeps whatever image the view already
        // shows.
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro) {
            mIvWatch.setImageDrawable(context.getResources().getDrawable(R.drawable.watch_ute));
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8) {
            mIvWatch.setImageDrawable(context.getResources().getDrawable(R.drawable.watch_s8));
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_WD006) {
            mIvWatch.setImageDrawable(context.getResources().getDrawable(R.drawable.watch_wd006));
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S4) {
            mIvWatch.setImageDrawable(context.getResources().getDrawable(R.drawable.watch_s4));
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
            mIvWatch.setImageDrawable(context.getResources().getDrawable(R.drawable.watch_m200));
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120) {
            mIvWatch.setImageDrawable(context.getResources().getDrawable(R.drawable.watch_m120));
        }
        if (presenter != null) {
            presenter.updatePlan();
        }
        // Distance and calorie plan rows exist only for the M120 and M200 models; every other type
        // hides them.
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120 || WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
            mDistancePlanLayout.setVisibility(View.VISIBLE);
            mCaloriesPlanLayout.setVisibility(View.VISIBLE);
        } else {
            mDistancePlanLayout.setVisibility(View.GONE);
            mCaloriesPlanLayout.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.ll_watch_init
            , R.id.ll_account
            , R.id.ll_add_watch
            , R.id.ll_step_plan
            , R.id.ll_secret
            , R.id.ll_user_licenses
            , R.id.ll_user_option
            , R.id.ll_sleep_plan
            , R.id.ll_share
            ,R.id.ll_calories_plan
            ,R.id.ll_distance_plan
            ,2131296361
    })
    public void onViewClicked(View view) {
        // Most rows open one activity each. The privacy row builds its URL from a fixed server
        // prefix plus the privacy_http string resource. The licenses row loads a bundled asset
        // page. The calories row opens the in-place wheel picker instead of a screen.
        switch (view.getId()) {
            case R.id.ll_watch_init:
                Intent watch = new Intent(getActivity(), WatchActivity.class);
                // Tells WatchActivity whether the watch is connected right now.
                watch.putExtra("connect", connected);
                startActivity(watch);
                break;
            case R.id.ll_account:
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;

            case R.id.ll_add_watch:
                startActivity(new Intent(getActivity(), ChooseWatchActivity.class));
                break;

            case R.id.ll_step_plan:
                startActivity(new Intent(getActivity(), StepPlanActivity.class));
                break;
            case R.id.ll_sleep_plan:
                startActivity(new Intent(getActivity(), SleepPlanActivity.class));
                break;
            case R.id.ll_secret:
                Intent m_PrivacyPolicyIntent = new Intent(getActivity(), WebActivity.class);
                m_PrivacyPolicyIntent.putExtra("url", "https://api.example:8004" + getResources().getString(R.string.privacy_http));
                m_PrivacyPolicyIntent.putExtra("title", getResources().getString(R.string.mine_user_agreement));
                startActivity(m_PrivacyPolicyIntent);
                break;
            case R.id.ll_user_option:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;

            case R.id.ll_share:
                startActivity(new Intent(getActivity(), ShareActivity.class));
                break;
            case R.id.ll_user_licenses:
                Intent m_Intent = new Intent(getActivity(), Web1Activity.class);
                m_Intent.putExtra("url", "file:///android_asset/NOTICE_Android.html");
                m_Intent.putExtra("title", getResources().getString(R.string.mine_user_licensis));
                startActivity(m_Intent);
                break;
            case R.id.ll_distance_plan:
                startActivity(new Intent(getActivity(), DistancePlanActivity.class));
                break;
            case R.id.ll_calories_plan:
                // The title string also selects the picker's mode, so it has to match the
                // sport_carios resource exactly.
                showPlanPicker(StringUtils.getString(R.string.sport_carios));
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields annotated with @BindView are null until this bind; callbacks that arrive earlier
        // are guarded by null checks on mIvStatus and the plan text views.
        ButterKnife.bind(this, view);
        String mStrLanguageCode = Locale.getDefault().getLanguage();
        // Arabic text is right-aligned in the step and sleep plan labels.
        if (mStrLanguageCode.trim().equals("ar")) {
            mTvStepPlan.setGravity(Gravity.END);
            mTvSleepPlan.setGravity(Gravity.END);
        }
        mTvVersion.setText("1.1.33");
        context = view.getContext();

        // A stored BLE MAC means a watch is paired, so the device row replaces the "add watch" row
        // and starts in the disconnected state.
        if (WatchApplication.getDeviceTools().get_ble_mac() != null && WatchApplication.getDeviceTools().get_ble_mac().length() > 0) {
            mLayoutInit.setVisibility(View.VISIBLE);
            mLayoutAdd.setVisibility(View.GONE);
            mIvStatus.setImageDrawable(getResources().getDrawable(R.mipmap.moto_no_connect));
            if (WatchApplication.getDeviceTools().get_ble_name() != null && WatchApplication.getDeviceTools().get_ble_name().length() > 0) {
                mTvDeviceName.setText(WatchApplication.getDeviceTools().get_ble_name());
            } else {
                mTvDeviceName.setText("");
                // A paired MAC with no stored name resets the watch manager and leaves the name
                // blank.
                WatchApplication.getWatchManager().reset();
            }
        } else {
            mLayoutAdd.setVisibility(View.VISIBLE);
            mLayoutInit.setVisibility(View.GONE);
        }
        // The cast assumes the connecting image is an animation drawable.
        connectingAnim = (AnimationDrawable) mIvConnecting.getDrawable();
        // Drops the receiver of any earlier presenter before replacing it, so a recreated view
        // does not leave a second receiver registered.
        if (presenter != null) presenter.unregisterDataReceiver();
        presenter = new DrasaLiaController(getActivity(), this);
        presenter.registerSyncReceiver(true);
        presenter.updatePlan();
        // Disables the rebound scroll view's top behaviour.
        mScroller.setTopEnabled(false);
    }

    /**
     * Runs as the source of loadIcon's single and emits exactly one drawable: the circular user
     * icon, or the default avatar.
     */
    private void loadIconBitmap(Emitter<Drawable> emitter) {
        // A non-empty "wantjoin_icon_path" preference only acts as a flag; the file that is read
        // is named from the current user id plus "wantjoin.jpg".
        int mIconLength = SPUtils.getInstance().getString("wantjoin_icon_path", "").length();
        Bitmap mIcon = null;
        if (mIconLength > 0) {
            try {
                String mStrDir = "";
                if (context.getExternalFilesDir("image/*") != null) {
                    mStrDir = "image/*";
                }
                File mFileIcon = new File(context.getExternalFilesDir(mStrDir), OkUtils.getPreUserId() + "wantjoin.jpg");
                LogUtils.e(TAG, mFileIcon.getAbsolutePath());
                // decodeFile returns null when the file is missing or unreadable, so the default
                // avatar is emitted in that case too.
                mIcon = BitmapFactory.decodeFile(mFileIcon.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Without a decoded icon the default avatar is handed on.
        emitter.onNext(mIcon != null ?
                AvatarImage.toCircleImage(context, mIcon) : getResources().getDrawable(R.mipmap.moto_home_touxiang));
    }

    /**
     * Error consumer for loadIcon's subscription, so a failed icon load leaves the current image
     * unchanged.
     */
    public static void ignoreError(Throwable ignored) throws Exception {
        // errors while loading the user icon are ignored
    }

    /**
     * Success consumer of loadIcon; a null drawable falls back to the default avatar.
     */
    private void applyIcon(Drawable icon) throws Exception {
        if (icon != null) mIvIcon.setImageDrawable(icon);
        else
            mIvIcon.setImageDrawable(getResources().getDrawable(R.mipmap.moto_home_touxiang));
    }

    /**
     * Refreshes the plans and the user icon through the presenter; if no presenter exists yet, one
     * is created and started first.
     */
    public void getUserInfo() {
        if (needUserInfo) {
            LogUtils.e(TAG, "getUserInfo");
            if (presenter != null) {
                presenter.updatePlan();
                presenter.onUserIconChanged();
            } else {
                presenter = new DrasaLiaController(getActivity(), this);
                presenter.onStart();
                presenter.updatePlan();
                presenter.onUserIconChanged();
            }

        }
    }

    @SuppressLint("AutoDispose")
    public final void loadIcon() {
        // Decodes the avatar through loadIconBitmap and hands the result, or the default, to applyIcon.
        RxHelper.fromSourceSingle(this::loadIconBitmap)
                .subscribe(this::applyIcon, MineFragment::ignoreError);
    }

    /**
     * Shows the badge for the paired watch. It stops the connecting animation, shows the device
     * row, and sets the badge to connected or disconnected from the argument while keeping the
     * connected field in step. Without a stored MAC it only shows the "add watch" row.
     */
    @Override
    public void setEnabledState(boolean is) {
        if (mIvStatus == null) return;
        mIvStatus.setVisibility(View.VISIBLE);
        if (connectingAnim != null && connectingAnim.isRunning()) {
            connectingAnim.stop();
        }
        if (WatchApplication.getDeviceTools().get_ble_mac() != null && WatchApplication.getDeviceTools().get_ble_mac().length() > 0) {
            mLayoutInit.setVisibility(View.VISIBLE);
            mIvConnecting.setVisibility(View.GONE);
            mLayoutAdd.setVisibility(View.GONE);
            if (WatchApplication.getDeviceTools().get_ble_name() != null && WatchApplication.getDeviceTools().get_ble_name().length() > 0) {
                mTvDeviceName.setText(WatchApplication.getDeviceTools().get_ble_name());
            } else {
                // Unlike onViewCreated, a missing device name here falls back to a default
                // watch-name string.
                mTvDeviceName.setText(getResources().getString(R.string.watch_name_s2));
            }
            if (is) {
                connected = true;
                mIvStatus.setImageDrawable(getResources().getDrawable(R.mipmap.moto_ok_connect));
            } else {
                connected = false;
                mIvStatus.setImageDrawable(getResources().getDrawable(R.mipmap.moto_no_connect));
            }
        } else {
            mLayoutAdd.setVisibility(View.VISIBLE);
            mLayoutInit.setVisibility(View.GONE);
        }
    }

    public int count = 0;


    @Override
    public void showSportList(List<HealthSportBean> list) {
        // The list is handed on to SportDispatcher with this fragment as its target.
        SportDispatcher.dispatchItems(this, list);
    }

    /**
     * Sets the step plan text and turns the sleep plan, given in minutes, into hours with one
     * decimal.
     */
    @Override
    public void showStepAndSleepPlans(int step, String sleep) {
        if (mTvStepPlan != null)
            mTvStepPlan.setText(StringUtils.getString(R.string.plan_step_count, step));
        // An empty sleep value leaves the sleep label as it is.
        if (TextUtils.isEmpty(sleep)) return;
        float time = 0;
        try {
            // Only whole-number strings get past Integer.valueOf; any other string throws, and
            // time stays 0. Example: "480" divides evenly and gives 8; "450" gives 7.5.
            if (Integer.valueOf(sleep) % 60 == 0) {

                time = Integer.valueOf(sleep) / 60;

            } else {
                time = Float.valueOf(sleep) / 60;

            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Round-trips through a string with two decimals. Locale.CHINA formats with a '.'
        // separator, which Float.valueOf can parse back.
        time = Float.valueOf(String.format(Locale.CHINA, "%.2f", time));
        // Rounds half up to one decimal: 7.46 → (int)(74.6 + 0.5) / 10 = 7.5.
        time = (int) (time * 10 + 0.5) / 10f;
        // Values above 24 wrap around the day, e.g. 25.5 becomes 1.5.
        if (time > 24) {
            time = time % 24;
        }
        // Formats once more to one decimal so the printed double carries no float noise, e.g. 7.5
        // rather than 7.4999.
        double hours = Math.abs(Double.valueOf(String.format(Locale.CHINA, "%.1f", time)));
        if (mTvSleepPlan != null) {
            mTvSleepPlan.setText(hours + " " + getResources().getString(R.string.sleep_plan_hour));
        }
    }

    /**
     * The SportCallback methods left empty below are no-ops: this screen ignores the error,
     * loading, flag and today's-reading updates.
     */
    @Override
    public void showError(String error) {

    }

    @Override
    public void showEmpty() {
        LogUtils.e(TAG, "connecting");
        if (mIvStatus == null) return;
        mIvStatus.setVisibility(View.GONE);
        mIvConnecting.setVisibility(View.VISIBLE);
        connectingAnim.start();
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void setFlags(boolean isFlag, boolean isUseTime) {

    }

    @Override
    public void showTodaySleep(String minutes, float hours, String plan) {

    }

    @Override
    public void showTodayTemperature(String slotIndex, String step, String distance, boolean isHasGpx) {

    }

    @Override
    public void showTodayStress(String time, String distance, String calories, String diastoi, boolean isHasGpx) {

    }

    @Override
    public void showTodayHeartRate(String slotIndex, String heart, String diastoi, boolean is) {

    }

    @Override
    public void showTodayOxygen(String first, String second, String third, boolean flag) {

    }

    @Override
    public void showTodaySteps(String first, String second, String third, int count) {

    }

    /**
     * The distance arrives in metres and is shown in kilometres or miles, according to the user's
     * unit setting.
     */
    @Override
    public void showDistanceAndCaloriePlans(float distance, int calories) {
        boolean isUnit = WatchApplication.getMessageUtils().getMi();

        String mStrDistanceUnit = StringUtils.getString(isUnit ? R.string.mi : R.string.kilometers);
        // Example: 5000 m gives 5 km, and in miles 5 × 0.621 = 3.105 before NumberFormatUtil
        // formats it.
        float m_Distance = distance / 1000;
        if (isUnit) {
            m_Distance = m_Distance * 0.621f;
        }
        String mStrDistanceConvertFormat = String.valueOf(NumberFormatUtil.formatDistanceTwoPoint(m_Distance));
        // The text views are unbound before onViewCreated; both plan labels are skipped together
        // in that case.
        if (mTvDistancePlan == null) {
            return;
        }
        mTvDistancePlan.setText(mStrDistanceConvertFormat + " " + mStrDistanceUnit);
        mTvCaloriesPlan.setText(String.valueOf(calories) + " kcal");
    }

    /**
     * Shows a bottom sheet with a wheel of plan values for the given title and saves the choice to
     * the user record on OK. Dismissing saves nothing.
     */
    public final void showPlanPicker(String title) {
        final View m_View = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_distance_or_calories, null);
        final TextView tvDismiss = m_View.findViewById(R.id.dismiss);
        final TextView tvOk = m_View.findViewById(R.id.tv_ok);
        TextView tvTitle = m_View.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        final WheelView wheelView = m_View.findViewById(R.id.wheelView);
        int sel = 0;
        int[] items;
        if (title.equals(getResources().getString(R.string.sport_distance))) {
            // Distance wheel shows 1–99 km. The current plan, stored in metres, is preselected
            // when it is a whole number of kilometres; for example 5000 m matches item 5 at index
            // 4. Otherwise the first item is preselected.
            items = new int[99];
            for (int i = 0; i < items.length; i++) {
                items[i] = (i + 1) * 1;
                if (items[i] == presenter.getUserInfo().planDistance / 1000f) {
                    sel = i;
                }
            }
        } else if (title.equals(getResources().getString(R.string.sport_carios))) {
            // Calorie wheel shows 100–9900 in steps of 100; a plan of 800 preselects index 7, and
            // a value that is not on the wheel leaves index 0.
            items = new int[99];
            for (int i = 0; i < items.length; i++) {
                items[i] = (i + 1) * 100;
                if (items[i] == presenter.getUserInfo().planCalories) {
                    sel = i;
                }
            }
        } else {
            // Any other title gets 1–12 with nothing preselected, and OK then saves nothing.
            items = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
        }
        wheelView.setAdapter(new WheelAdapter(items));
        wheelView.setCurrentItem(sel);
        wheelView.setTextSize(22);
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(m_View);
        Window window = dialog.getWindow();
        // Docks the dialog at the bottom of the screen and widens it to the full screen width,
        // after setContentView has given it its content.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimViewshow);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read before dismissing, and the value is looked up in the same
                // items array the wheel displayed.
                int target = wheelView.getCurrentItem();
                dialog.dismiss();
                if (title.equals(getResources().getString(R.string.sport_distance))) {
                    UserContract.User user = presenter.getUserInfo();
                    // the wheel shows kilometres, the plan is stored in metres
                    user.planDistance = items[target] * 1000;
                    presenter.saveUserInfo(user);
                } else if (title.equals(getResources().getString(R.string.sport_carios))) {
                    UserContract.User user = presenter.getUserInfo();
                    // The calorie value is stored as shown on the wheel, with no unit conversion.
                    user.planCalories = items[target];
                    presenter.saveUserInfo(user);
                }
            }
        });
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
