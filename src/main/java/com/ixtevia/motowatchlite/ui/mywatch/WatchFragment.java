/*
 * A watch settings screen that shows battery level, time-format, distance-unit and
 * temperature-unit toggles, feature switches and entries to sub-screens, and sends the user's
 * choices to the watch through a WatchDialogs presenter. initViews builds that presenter with this
 * fragment as its status callback and starts its receiver. It then calls initData, which restores
 * stored settings and schedules an init command, and then bindClickListeners, which wires every
 * tap. After that, state arrives in four ways: connection changes through onWatchStatusChanged,
 * battery through onBatteryChanged and DevicePowerEvent, and do-not-disturb and hand state through
 * a local broadcast. The shared connected flag, mirrored in the arguments bundle, decides which
 * controls are active and whether the unit toggles react.
 */
package com.ixtevia.motowatchlite.ui.mywatch;

import static android.Manifest.permission.READ_MEDIA_AUDIO;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_MEDIA_VIDEO;

import com.yc.pedometer.sdk.DeviceCommander;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.events.DevicePowerEvent;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory.WatchType;
import com.ixtevia.motowatchlite.ui.mywatch.alarm.AlarmActivity;
import com.ixtevia.motowatchlite.ui.mywatch.call.WatchPhoneCallActivity;
import com.ixtevia.motowatchlite.ui.mywatch.correntiontime.CorrectionTimeActivity;
import com.ixtevia.motowatchlite.ui.mywatch.disturb.DisturbActivity;
import com.ixtevia.motowatchlite.ui.mywatch.instruction.InstructionActivity;
import com.ixtevia.motowatchlite.ui.mywatch.message.HealthMessageActivity;
import com.ixtevia.motowatchlite.ui.mywatch.message.MessageActivity;
import com.ixtevia.motowatchlite.ui.mywatch.ota.OtaActivity;
import com.ixtevia.motowatchlite.ui.mywatch.oxygen.OxygenSetActivity;
import com.ixtevia.motowatchlite.ui.mywatch.stress.StressSetActivity;
import com.ixtevia.motowatchlite.ui.mywatch.taiwan.TaiWanActivity;
import com.ixtevia.motowatchlite.ui.mywatch.temperature.TemperatureSetActivity;
import com.ixtevia.motowatchlite.ui.mywatch.watchcenter.OnlineDialActivity;
import com.ixtevia.motowatchlite.ui.sport.SportsManagerActivity;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.PermissionJumpUtil;
import com.ixtevia.motowatchlite.util.PermissionsHelper;
import com.ixtevia.motowatchlite.widget.MotoCirclePercentBar;
import com.yc.pedometer.utils.GetFunctionList;

import app.watch.dialog.WatchStatusCallback;
import app.watch.dialog.WatchDialogs;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding.view.RxView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import permissions.PermissionRequester;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import rx.Observer;

import app.ble.task.BleTask;
import app.ble.task.TaskManager;

import toast.ToastUtils2;

/**
 * Acts as the presenter's WatchStatusCallback and as an activity lifecycle observer, so that a
 * running find-watch can be stopped when the host activity stops.
 */
public class WatchFragment extends BaseFragment implements WatchStatusCallback, Application.ActivityLifecycleCallbacks {

    /**
     * Simple class name for callers that need a tag for this fragment, for example when adding it
     * to a fragment manager.
     */
    public static final String TAG_SIMPLE_NAME = WatchFragment.class.getSimpleName();

    @BindView(R.id.rl_qwea)
    public RelativeLayout mRlQwea;

    /**
     * Battery percentage text. Its character order depends on the locale, and it is hidden while
     * disconnected.
     */
    @BindView(R.id.tv_power)
    public TextView mTvPower;

    // 标题
    @BindView(R.id.tv_title)
    public TextView mTitle;

    // 返回
    @BindView(R.id.ll_back)
    public RelativeLayout mBack;

    // 心率
    @BindView(R.id.ll_heart)
    public RelativeLayout mLayoutHeart;

    // 台湾单手语音
    @BindView(R.id.ll_taiwan)
    public RelativeLayout mLayoutTaiwan;

    // 鬧鐘
    @BindView(R.id.ll_alram)
    public LinearLayout mRlAlarm;

    // 校准时间
    @BindView(R.id.ll_time_check)
    public LinearLayout mLayoutTimeCheck;

    // 删除设备
    @BindView(R.id.tv_Right)
    public TextView mTvRemove;

    // 相机取景
    @BindView(R.id.tv_shake_photo)
    public TextView mTvShakePhoto;

    // 信息
    @BindView(R.id.ll_message)
    public LinearLayout mLayoutMessage;

    // 健康信息
    @BindView(R.id.ll_health)
    public LinearLayout mLayoutHealth;

    // 摇一摇拍照
    @BindView(R.id.ll_shake_photo)
    public LinearLayout mLayoutShakePhoto;

    // 上传设置
    @BindView(R.id.tv_upload_interval)
    public TextView mTvUploadData;

    // OTA
    @BindView(R.id.ll_watch_ota)
    public LinearLayout mLayoutOta;

    // 手表模式
    @BindView(R.id.ll_only_watch_mode)
    public LinearLayout mLayoutWatchMode;

    // 上传数据
    @BindView(R.id.ll_upload_data)
    public LinearLayout mLayoutData;

    // 智能联动
    @BindView(R.id.ll_smart_sync)
    public LinearLayout mLayoutSmartSync;

    // 亮屏
    @BindView(R.id.ll_bright_screen)
    public LinearLayout mLayoutBrightScreen;
    // 血氧
    @BindView(R.id.ll_oxygen_set)
    public LinearLayout mLayoutOxygenSet;

    // 压力
    @BindView(R.id.ll_stress_set)
    public LinearLayout mLayoutStressSet;

    // 使用说明
    @BindView(R.id.ll_sbyh)
    public LinearLayout mLayoutSbyh;

    // 防打扰模式
    @BindView(R.id.ll_disturb)
    public LinearLayout mLayoutDisturb;

    /**
     * Takes part only in enabling and dimming in setControlsEnabled; no click listener is set on
     * it here.
     */
    @BindView(R.id.ll_clock_choose)
    public LinearLayout mLayoutClockChoose;

    // 运动管理布局
    @BindView(R.id.ll_watch_sports_manager)
    public LinearLayout mLayoutWatchSportsManager;

    // 单位设置布局
    @BindView(R.id.ll_unit)
    public LinearLayout mLayoutUnit;

    // 温度单位布局
    @BindView(R.id.ll_unit_temperature)
    public LinearLayout mLayoutUnitTemperature;

    // 手表和手机蓝牙通话组件
    @BindView(R.id.ll_watch_bluetooth_call)
    public LinearLayout mLayoutWatchBluetoothCall;

    // 在线表盘
    @BindView(R.id.ll_watch_setting)
    public LinearLayout mLayoutWatchSetting;

    /**
     * The find-watch entry. Its clicks are throttled in bindClickListeners, and its visibility
     * follows the isSupportTaiwan check in refreshFeatureVisibility.
     */
    @BindView(R.id.ll_find_watch)
    public LinearLayout mLayoutFind;

    /**
     * Temperature entry. It opens TemperatureSetActivity, but the last line of
     * refreshFeatureVisibility always hides it.
     */
    @BindView(R.id.ll_temperature)
    public LinearLayout mLayoutTemperature;

    /**
     * Set once, in bindClickListeners, to the current date formatted by DateUtils. It is not
     * refreshed later.
     */
    @BindView(R.id.tv_current_time)
    public TextView mTvCurrentTime;

    /**
     * Heart-rate switch. Every change is forwarded to the presenter with no comparison against a
     * stored value, and setControlsEnabled leaves it untouched.
     */
    @BindView(R.id.switch_user_heart)
    public Switch mSwitchHeart;
    /**
     * Watch-mode switch. Only turning it on reacts, by opening the presenter's watch-mode dialog.
     */
    @BindView(R.id.switch_watch_mode)
    public Switch mSwitchWatchMode;
    /**
     * Made clickable or not together with the other switches. No listener is attached to it in
     * this fragment.
     */
    @BindView(R.id.switch_smart_sync)
    public Switch mSwitchSmartSync;
    // 防打扰模式
    @BindView(R.id.switch_disturb)
    public Switch mSwitchDisturb;

    /**
     * Left half of the 12/24-hour segmented toggle. Its label becomes "h12" for Arabic and Hebrew
     * locales.
     */
    @BindView(R.id.tv_12)
    public TextView mTv12;
    /**
     * Right half of the 12/24-hour toggle. Its label becomes "h24" for Arabic and Hebrew locales.
     */
    @BindView(R.id.tv_24)
    public TextView mTv24;
    /**
     * Always set to GONE in initData.
     */
    @BindView(R.id.tv_buju)
    public TextView mTvBuJv;

    /**
     * Left half of the km/mi toggle. The pressed look marks the active unit.
     */
    @BindView(R.id.tv_km)
    public TextView mTvKm;
    /**
     * Right half of the km/mi toggle. It shows the pressed look when miles are stored.
     */
    @BindView(R.id.tv_mi)
    public TextView mTvMi;

    /**
     * Left half of the Celsius/Fahrenheit toggle. It is disabled while it is the selected unit.
     */
    @BindView(R.id.tv_celsius)
    public TextView mCelsius;
    /**
     * Right half of the temperature toggle. It is disabled while Fahrenheit is selected.
     */
    @BindView(R.id.tv_fahrenheit)
    public TextView mFahrenheit;

    /**
     * Circular bar that, despite its id, is driven by the battery level through animateProgress
     * and setLevel.
     */
    @BindView(R.id.circle_bar_step)
    public MotoCirclePercentBar mCircleStep;

    // 台湾单手语音
    @BindView(R.id.switch_taiwan)
    public Switch mSwitchTaiwan;

    /**
     * Created in initViews before initData runs. Every method that calls it needs initViews to
     * have run first, or it is still null.
     */
    public WatchDialogs presenter;
    /**
     * Captured in onCreate and used later by permission callbacks to open the settings page
     * through PermissionJumpUtil.
     */
    public Context appContext;
    public boolean pendingFlag = false;

    // 权限列表 (联系人、来电、通话记录、接听)
    public String[] permissions;
    /**
     * Built in onCreate from the host activity. The message-entry click handler uses it for its
     * READ_PHONE_STATE and READ_CONTACTS checks.
     */
    public PermissionsHelper permissionsHelper;


    /**
     * Gates the 12/24 and km/mi click handlers and drives setControlsEnabled. It is written by
     * newInstance, onCreate and onWatchStatusChanged.
     */
    public boolean connected = false;

    // 电池状态
    public String[] batteryStatusNames;
    /**
     * Tag read from the last "NotDisturb" broadcast. A value of 1 stops the disturb switch from
     * opening its follow-up dialog.
     */
    public int disturbTag = 0;


    // 背景
    public final String dialBackgroundName = "dial_bg.png";

    /**
     * Bound to the main looper, so the delayed init task in initData starts on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Factory that sets the connected flag directly for immediate use and also writes it into the
     * arguments. onCreate reads it back from there when the system recreates the fragment, because
     * only the Bundle survives recreation.
     */
    public static WatchFragment newInstance(boolean connected) {
        WatchFragment mainFragment = new WatchFragment();
        mainFragment.connected = connected;
        Bundle args = new Bundle();
        args.putBoolean("connected", connected);
        mainFragment.setArguments(args);
        return mainFragment;
    }

    /**
     * Callback from the presenter. Unlike updateBatteryLevel, it writes the text even when the
     * level is zero or negative.
     */
    @Override
    public void onBatteryChanged(int battery) {
        // "ar" and "iw" are the Arabic and legacy Hebrew language codes. For those the sign goes
        // first, so 57 shows as "%57"; otherwise it shows as "57%".
        if (Locale.getDefault().getLanguage().equals("ar") || Locale.getDefault().getLanguage().equals("iw")) {
            mTvPower.setText("%" + battery);
        } else {
            mTvPower.setText("" + battery + "%");
        }
        // The same level drives both the animated arc and the bar's level value, so both show one
        // number.
        mCircleStep.animateProgress(battery, "", new DecelerateInterpolator());
        mCircleStep.setLevel(battery);
    }

    /**
     * Set the control status according to whether the Bluetooth connection is normal
     *
     * @param enable enable
     */
    public final void setControlsEnabled(boolean enable) {
        // INVISIBLE rather than GONE keeps the space the power text takes, so the header layout
        // does not shift when the connection drops.
        if (enable) {
            mTvPower.setVisibility(View.VISIBLE);
        } else {
            mTvPower.setVisibility(View.INVISIBLE);
        }
        // Entries are made unclickable, disabled and faded to 30% opacity together, so a
        // disconnected watch shows greyed rows that ignore taps.
        mRlAlarm.setClickable(enable);
        mRlAlarm.setEnabled(enable);
        mRlAlarm.setAlpha(enable ? 1f : 0.3f);
        // The heart row is only faded here, not disabled or made unclickable.
        mLayoutHeart.setAlpha(enable ? 1f : 0.3f);
        // Switches are only made unclickable, not faded, so they keep their look while ignoring
        // taps during a disconnect.
        mSwitchTaiwan.setClickable(enable);
        mSwitchDisturb.setClickable(enable);

        mSwitchSmartSync.setClickable(enable);
        mSwitchWatchMode.setClickable(enable);

        mLayoutTimeCheck.setClickable(enable);
        mLayoutTimeCheck.setEnabled(enable);
        mLayoutTimeCheck.setAlpha(enable ? 1f : 0.3f);

        mLayoutWatchBluetoothCall.setClickable(enable);
        mLayoutWatchBluetoothCall.setEnabled(enable);
        mLayoutWatchBluetoothCall.setAlpha(enable ? 1f : 0.3f);

        mLayoutTaiwan.setClickable(enable);
        mLayoutTaiwan.setEnabled(enable);
        mLayoutTaiwan.setAlpha(enable ? 1f : 0.3f);

        mLayoutShakePhoto.setClickable(enable);
        mLayoutShakePhoto.setEnabled(enable);
        mLayoutShakePhoto.setAlpha(enable ? 1f : 0.3f);

        mLayoutDisturb.setClickable(enable);
        mLayoutDisturb.setEnabled(enable);
        mLayoutDisturb.setAlpha(enable ? 1f : 0.3f);

        mLayoutClockChoose.setClickable(enable);
        mLayoutClockChoose.setEnabled(enable);
        mLayoutClockChoose.setAlpha(enable ? 1f : 0.3f);

        mLayoutUnit.setClickable(enable);
        mLayoutUnit.setEnabled(enable);
        mLayoutUnit.setAlpha(enable ? 1f : 0.3f);

        mLayoutMessage.setClickable(enable);
        mLayoutMessage.setEnabled(enable);
        mLayoutMessage.setAlpha(enable ? 1f : 0.3f);
        mLayoutHealth.setClickable(enable);
        mLayoutHealth.setEnabled(enable);
        mLayoutHealth.setAlpha(enable ? 1f : 0.3f);

        mLayoutTemperature.setClickable(enable);
        mLayoutTemperature.setEnabled(enable);
        mLayoutTemperature.setAlpha(enable ? 1f : 0.3f);

        mLayoutWatchSetting.setClickable(enable);
        mLayoutWatchSetting.setEnabled(enable);
        mLayoutWatchSetting.setAlpha(enable ? 1f : 0.3f);

        mLayoutFind.setClickable(enable);
        mLayoutFind.setEnabled(enable);
        mLayoutFind.setAlpha(enable ? 1f : 0.3f);
        mLayoutOta.setClickable(enable);
        mLayoutOta.setEnabled(enable);
        mLayoutOta.setAlpha(enable ? 1f : 0.3f);
        mLayoutData.setClickable(enable);
        mLayoutData.setEnabled(enable);
        mLayoutData.setAlpha(enable ? 1f : 0.3f);
        mLayoutWatchMode.setClickable(enable);
        mLayoutWatchMode.setEnabled(enable);
        mLayoutWatchMode.setAlpha(enable ? 1f : 0.3f);
        mLayoutSmartSync.setClickable(enable);
        mLayoutSmartSync.setEnabled(enable);
        mLayoutSmartSync.setAlpha(enable ? 1f : 0.3f);
        mLayoutBrightScreen.setClickable(enable);
        mLayoutBrightScreen.setEnabled(enable);
        mLayoutBrightScreen.setAlpha(enable ? 1f : 0.3f);
        mLayoutOxygenSet.setClickable(enable);
        mLayoutOxygenSet.setEnabled(enable);
        mLayoutOxygenSet.setAlpha(enable ? 1f : 0.3f);

        mLayoutStressSet.setClickable(enable);
        mLayoutStressSet.setEnabled(enable);
        mLayoutStressSet.setAlpha(enable ? 1f : 0.3f);

        mLayoutUnitTemperature.setClickable(enable);
        mLayoutUnitTemperature.setEnabled(enable);
        mLayoutUnitTemperature.setAlpha(enable ? 1f : 0.3f);

        mLayoutWatchSportsManager.setClickable(enable);
        mLayoutWatchSportsManager.setEnabled(enable);
        mLayoutWatchSportsManager.setAlpha(enable ? 1f : 0.3f);
    }

    /**
     * Gives the chosen half the pressed background and the login_bg_color text, and the other half
     * the normal background and text colour. When is24h is true the right half is marked. The
     * method only paints; storing and sending the choice is done by the click handlers.
     */
    public final void updateTimeFormatToggle(boolean is24h) {
        if (is24h) {
            mTv12.setTextColor(getResources().getColor(R.color.moto_text_color_1));
            mTv12.setBackground(getResources().getDrawable(R.drawable.bg_left_normal));

            mTv24.setTextColor(getResources().getColor(R.color.login_bg_color));
            mTv24.setBackground(getResources().getDrawable(R.drawable.bg_right_press));
            return;
        }
        mTv12.setTextColor(getResources().getColor(R.color.login_bg_color));
        mTv12.setBackground(getResources().getDrawable(R.drawable.bg_left_press));

        mTv24.setTextColor(getResources().getColor(R.color.moto_text_color_1));
        mTv24.setBackground(getResources().getDrawable(R.drawable.bg_right_normal));
    }

    /**
     * Same painting scheme as the time toggle: true marks the right (mi) half as pressed and false
     * marks the left (km) half. The method does not store the unit.
     */
    public final void updateDistanceUnitToggle(boolean isMi) {
        if (isMi) {
            mTvKm.setTextColor(getResources().getColor(R.color.moto_text_color_1));
            mTvKm.setBackground(getResources().getDrawable(R.drawable.bg_left_normal));
            mTvMi.setTextColor(getResources().getColor(R.color.login_bg_color));
            mTvMi.setBackground(getResources().getDrawable(R.drawable.bg_right_press));
            return;
        }
        mTvKm.setTextColor(getResources().getColor(R.color.login_bg_color));
        mTvKm.setBackground(getResources().getDrawable(R.drawable.bg_left_press));
        mTvMi.setTextColor(getResources().getColor(R.color.moto_text_color_1));
        mTvMi.setBackground(getResources().getDrawable(R.drawable.bg_right_normal));
    }

    /**
     * Paints the temperature toggle the same way and also disables the selected side. For example,
     * with Fahrenheit active, tapping Fahrenheit again does nothing and only Celsius can be
     * pressed.
     */
    public final void updateTemperatureUnitToggle(boolean isFahrenheit) {
        if (isFahrenheit) {
            mCelsius.setTextColor(ColorUtils.getColor(R.color.moto_text_color));
            mCelsius.setBackground(ResourceUtils.getDrawable(R.drawable.bg_left_normal));
            mFahrenheit.setTextColor(ColorUtils.getColor(R.color.login_bg_color));
            mFahrenheit.setBackground(ResourceUtils.getDrawable(R.drawable.bg_right_press));

            // Disabling the active button keeps its click handler from sending the same unit to
            // the watch again.
            mCelsius.setEnabled(true);
            mFahrenheit.setEnabled(false);
        } else {
            mCelsius.setTextColor(ColorUtils.getColor(R.color.login_bg_color));
            mCelsius.setBackground(ResourceUtils.getDrawable(R.drawable.bg_left_press));
            mFahrenheit.setTextColor(ColorUtils.getColor(R.color.moto_text_color));
            mFahrenheit.setBackground(ResourceUtils.getDrawable(R.drawable.bg_right_normal));

            mCelsius.setEnabled(false);
            mFahrenheit.setEnabled(true);
        }
    }

    /**
     * Must run after presenter exists, because it reads the battery level and status from it. It
     * also calls initPermissionList, whose array the message entry's permission request later
     * uses.
     */
    public final void initData() {
        mTvRemove.setVisibility(View.VISIBLE);
        mTvBuJv.setVisibility(View.GONE);
        batteryStatusNames = getResources().getStringArray(R.array.battery_status);
        // Seeds the battery display from the presenter's cached level. A level of 0 or less leaves
        // the text unchanged but still drives the bar.
        updateBatteryLevel(presenter.getBatteryLevel());

        // Asks the presenter for the current watch status. Any answer comes back through the
        // callback methods, such as onWatchStatusChanged.
        presenter.getWatchStatus();
        // Waits 3000 ms on the main handler, then queues a BLE task for the stored MAC address.
        // The task runs sendInitCommand through the task manager instead of writing to the device
        // directly.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String mac = WatchApplication.getDeviceTools().get_ble_mac();
                BleTask task = new BleTask(mac, true, new Runnable() {
                    @Override
                    public void run() {
                        DeviceCommander.getInstance(WatchApplication.getInstance()).sendInitCommand();
                    }
                });
                TaskManager.getInstance().submit(task);
            }
        }, 3000);


        // These setChecked calls happen before bindClickListeners adds listeners, so restoring
        // stored state here sends nothing to the watch.
        mSwitchTaiwan.setChecked(WatchApplication.getMessageUtils().getHand());
        mSwitchDisturb.setChecked(WatchApplication.getMessageUtils().getDisturb());
        mSwitchWatchMode.setChecked(WatchApplication.getMessageUtils().getWatchMode());

        // Divides the stored upload interval by 60 and appends the minute label, so the label
        // shows the quotient of that division.
        mTvUploadData.setText((WatchApplication.getDeviceTools().get_upload_data() / 60 + getResources().getString(R.string.mine_sleep_minute)));

        // Applies the connected flag received at creation before any status callback arrives.
        setControlsEnabled(connected);

        // Each toggle is painted from the value stored in the message utilities. A null Boolean
        // here would fail on unboxing.
        Boolean isFormat24Hour = WatchApplication.getMessageUtils().get24();
        updateTimeFormatToggle(isFormat24Hour);

        Boolean isMi = WatchApplication.getMessageUtils().getMi();

        updateDistanceUnitToggle(isMi);

        Boolean isTemperature = WatchApplication.getMessageUtils().getTemperature();
        updateTemperatureUnitToggle(isTemperature);
        // Replaces the 12/24 labels only for Arabic and Hebrew locales, matching the locale check
        // used for the battery text.
        if (Locale.getDefault().getLanguage().equals("ar") || Locale.getDefault().getLanguage().equals("iw")) {
            mTv12.setText("h12");
            mTv24.setText("h24");
        }
        // 隐藏防打扰开关
        mSwitchDisturb.setVisibility(View.GONE);

        // Runs after the enable pass, so feature-based visibility is applied on top of the dimming
        // state.
        refreshFeatureVisibility();
        // Fills the permissions array now, so it is ready before bindClickListeners makes the
        // message entry clickable.
        initPermissionList();
    }

    // 电量更新
    public final void updateBatteryLevel(int battery) {
        // Zero or negative levels leave the previous text in place. The bar is still updated
        // below, so a 0 event empties the arc while the old percentage text stays.
        if (battery > 0) {
            if (Locale.getDefault().getLanguage().equals("ar") || Locale.getDefault().getLanguage().equals("iw")) {
                mTvPower.setText("%" + battery);
            } else {
                mTvPower.setText("" + battery + "%");
            }
        }
        // Runs for every level, including 0, unlike the text update above.
        mCircleStep.animateProgress(battery, "", new DecelerateInterpolator());
        mCircleStep.setLevel(battery);
    }

    /**
     * Bottom sheet offered when the camera permission check fails and lacksPermissions reports it.
     * Its confirm button opens the app's permission settings through PermissionJumpUtil and then
     * dismisses.
     */
    public void showCameraPermissionDialog() {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sport_prompt, null);
        TextView mCancle = layout.findViewById(R.id.dismiss);
        TextView mStart = layout.findViewById(R.id.tv_ok);
        TextView mTvTitle = layout.findViewById(R.id.tv_title);
        TextView mTvMessage = layout.findViewById(R.id.tv_message);
        mTvTitle.setText(getResources().getString(R.string.camera_open_permission));
        mTvMessage.setText("");
        // A plain Dialog with no title, stretched to full width and anchored to the bottom, using
        // the AnimViewshow window animation.
        Dialog dialog = new Dialog(getContext(), R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimViewshow);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        mStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionJumpUtil.gotoPermission(getActivity());
                dialog.dismiss();
            }
        });
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // 多媒体权限请求
    @SuppressLint("AutoDispose")
    public final void requestMediaPermissionForCamera() {
        // These three media permissions exist only from API 33, and this method is reached only
        // from the API 33 and newer branch of the shake-photo handler.
        String[] permission = {READ_MEDIA_AUDIO, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO};
        PermissionRequester p = new PermissionRequester(getActivity());
        // The requester emits one combined result. If every permission is granted, the camera
        // screen opens; otherwise a toast explains the need and the user is sent to settings.
        p.request(permission).subscribe(aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent(getBaseActivity(), CameraActivity.class);
                startActivity(intent);
            } else {
                ToastUtils2.show(StringUtils.getString(R.string.multimedia_permissions_required));
                PermissionJumpUtil.gotoPermission(appContext);
            }
        });
    }

    /**
     * Called by the presenter when the link state changes. It updates the field, the arguments
     * bundle (so recreation restores the latest state) and the enabled state of all controls.
     */
    @Override
    public void onWatchStatusChanged(boolean connected) {
        this.connected = connected;
        // The arguments are null only when the fragment was built without newInstance, so the
        // Bundle update is skipped in that case.
        if (getArguments() != null) {
            getArguments().putBoolean("connected", connected);
        }
        setControlsEnabled(connected);
    }

    /**
     * Besides wiring listeners, it also fills the title with the stored device name and today's
     * date. It hides time correction when the watch manager reports no support.
     */
    public final void bindClickListeners() {
        mTitle.setText(WatchApplication.getDeviceTools().get_ble_name());
        mTvCurrentTime.setText(DateUtils.getDateYYMMdd(System.currentTimeMillis()));
        if (!WatchApplication.getWatchManager().isSupportTimeCorrection()) {
            mLayoutTimeCheck.setVisibility(View.GONE);
        }

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBaseActivity().finish();
            }
        });
        mRlAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), AlarmActivity.class);
                startActivity(it);
            }
        });
        mLayoutTimeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CorrectionTimeActivity.class));
            }
        });
        mTvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showRemoveWatchDialog();
            }
        });

        mLayoutOta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), OtaActivity.class));
            }
        });
        // Forwards every change to the presenter as is, including changes made from code through
        // setChecked.
        mSwitchHeart.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.setContinuousHeartRate(isChecked);
            }
        });
        // setChecked from the disturb receiver also fires this listener. Comparing with the stored
        // hand value means only real changes reach the presenter, so restoring the stored state
        // sends nothing.
        mSwitchTaiwan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked != WatchApplication.getMessageUtils().getHand()) {
                    presenter.setHandEnabled(isChecked);
                }
            }
        });
        // throttleFirst passes the first click and drops any further clicks within the next
        // second, so a double tap opens the find-watch dialog only once.
        RxView.clicks(mLayoutFind)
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
                        presenter.showFindWatch();
                    }
                });

        // Runs a chain of permission checks before opening the message screen. If phone-state or
        // contacts permission is missing, the runtime request in requestMessagePermission takes
        // over.
        mLayoutMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks use the helper built in onCreate. Failing either one jumps to the
                // else branches at the end, which start the runtime request.
                if (permissionsHelper.selfPermissionGranted(Manifest.permission.READ_PHONE_STATE)) {
                    if (permissionsHelper.selfPermissionGranted(android.Manifest.permission.READ_CONTACTS)) {
                        // API 33 and newer also requires the POST_NOTIFICATIONS runtime permission
                        // before system notification settings are checked.
                        if (Build.VERSION.SDK_INT >= 33) {
                            PermissionsHelper permissionsHelper13 = new PermissionsHelper(getBaseActivity());
                            if (permissionsHelper13.checkPremissionGranted(android.Manifest.permission.POST_NOTIFICATIONS)) {
                                boolean notifications2 = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
                                // If the app's notifications are switched off system-wide, the
                                // presenter's notification permission dialog is shown instead of
                                // continuing.
                                if (notifications2) {
                                    // With notifications on, the presenter's notification
                                    // connection decides the next step. When it is not connected,
                                    // the read-permission dialog is shown; otherwise the runtime
                                    // permission request continues.
                                    boolean connected2 = presenter.isNotificationConnected();
                                    if (!connected2) {
                                        presenter.showReadPermissionDialog();
                                    } else {
                                        requestMessagePermission();
                                    }
                                } else {
                                    presenter.showNotificationPermissionDialog();
                                }
                            }
                        } else {
                            boolean notifications2 = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
                            if (notifications2) {
                                boolean connected2 = presenter.isNotificationConnected();
                                if (!connected2) {
                                    presenter.showReadPermissionDialog();
                                } else {
                                    requestMessagePermission();
                                }
                            } else {
                                presenter.showNotificationPermissionDialog();
                            }
                        }
                    } else {
                        // Contacts permission is missing, so the full permission list is requested
                        // at runtime.
                        requestMessagePermission();
                    }
                } else {
                    // Phone-state permission is missing, so the same runtime request is used.
                    requestMessagePermission();
                }
            }
        });
        mLayoutHealth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getBaseActivity(), HealthMessageActivity.class);
                startActivity(it);
            }
        });
        mLayoutData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showUploadDataDialog(mTvUploadData);
            }
        });
        // Tapping "12" repaints the toggle and sends the choice only while connected. When
        // disconnected the tap is ignored and nothing is stored.
        mTv12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repaints before calling the presenter, so the toggle reflects the tap at once.
                if (connected) {
                    updateTimeFormatToggle(false);
                    presenter.setTimeFormat24(false);
                }
            }
        });
        mTv24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connected) {
                    updateTimeFormatToggle(true);
                    presenter.setTimeFormat24(true);
                }
            }
        });
        // The distance handlers store the unit in three places: the presenter (the watch), the
        // application's miles flag, and a local broadcast.
        mTvKm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connected) {
                    updateDistanceUnitToggle(false);
                    presenter.setDistanceUnitMi(false);
                    // The application-level miles flag is updated so other screens reading it use
                    // the new unit.
                    WatchApplication.getInstance().setMiEnabled(false);
                    // The "msg_update_sport" local broadcast tells listeners on that action that
                    // the distance unit changed.
                    WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_update_sport"));
                }
            }
        });

        mTvMi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connected) {
                    updateDistanceUnitToggle(true);
                    presenter.setDistanceUnitMi(true);
                    WatchApplication.getInstance().setMiEnabled(true);
                    WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_update_sport"));
                }
            }
        });
        // Unlike the 12/24 and km/mi handlers, the temperature handlers have no connected check.
        // They repaint, notify the presenter and update the application flag right away.
        mCelsius.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTemperatureUnitToggle(false);
                presenter.setTemperatureFahrenheit(false);
                WatchApplication.getInstance().setTemperatureEnabled(false);
            }
        });
        mFahrenheit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTemperatureUnitToggle(true);
                presenter.setTemperatureFahrenheit(true);
                WatchApplication.getInstance().setTemperatureEnabled(true);
            }
        });
        // Opens the camera screen only after sync state and permissions are satisfied. The checks
        // run in this order: sync flag, CAMERA, then media (API 33+) or storage (older).
        mLayoutShakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSynchrodata() must equal 1 to continue. Any other value shows the
                // "disconnected or synchronizing" toast and stops.
                if (WatchApplication.getMessageUtils().isSynchrodata() == 1) {
                    PermissionsHelper permissionsHelper11 = new PermissionsHelper(getBaseActivity());
                    boolean permissionGranted = permissionsHelper11.checkPremissionGranted(Manifest.permission.CAMERA);
                    if (permissionGranted) {
                        // From API 33, gallery access uses the three READ_MEDIA permissions; older
                        // versions check WRITE_EXTERNAL_STORAGE instead.
                        if (Build.VERSION.SDK_INT >= 33) {
                            boolean granted2 = permissionsHelper11.selfPermissionGranted(READ_MEDIA_AUDIO);
                            boolean granted3 = permissionsHelper11.selfPermissionGranted(READ_MEDIA_IMAGES);
                            boolean granted4 = permissionsHelper11.selfPermissionGranted(READ_MEDIA_VIDEO);
                            if (granted2 && granted3 && granted4) {
                                Intent intent = new Intent(getBaseActivity(), CameraActivity.class);
                                startActivity(intent);
                            } else {
                                // When lacksPermissions reports the media permissions, the user is
                                // sent to settings with a toast. Otherwise they are requested
                                // through requestMediaPermissionForCamera.
                                boolean lacksPermissions11 = permissionsHelper11.lacksPermissions(READ_MEDIA_AUDIO,
                                        READ_MEDIA_IMAGES, READ_MEDIA_VIDEO);
                                if (lacksPermissions11) {
                                    ToastUtils2.show(StringUtils.getString(R.string.multimedia_permissions_required));
                                    PermissionJumpUtil.gotoPermission(appContext);
                                } else {
                                    requestMediaPermissionForCamera();
                                }
                            }
                        } else {
                            // A second helper is built here only for the storage check; the
                            // lacksPermissions call below still uses the first one.
                            PermissionsHelper permissionsHelper12 = new PermissionsHelper(getBaseActivity());
                            boolean permissionGranted2 = permissionsHelper12.checkPremissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (permissionGranted2) {
                                Intent it = new Intent(getBaseActivity(), CameraActivity.class);
                                startActivity(it);
                            } else {
                                ToastUtils2.show(getResources().getString(R.string.util_common_request_read_storage_access));
                                // The storage toast is shown first. Depending on lacksPermissions,
                                // the user is then either sent to settings or asked at runtime.
                                boolean lacksPermissions12 = permissionsHelper11.lacksPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if (lacksPermissions12) {
                                    PermissionJumpUtil.gotoPermission(appContext);
                                } else {
                                    // Requests storage and activity recognition together under
                                    // request code 1, the same code the camera request below uses.
                                    ActivityCompat.requestPermissions(getBaseActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACTIVITY_RECOGNITION}, 1);
                                }
                            }
                        }
                    } else {
                        // Camera permission missing: lacksPermissions decides between the
                        // explanatory bottom sheet and a direct runtime request.
                        boolean lacksPermissions4 = permissionsHelper11.lacksPermissions(Manifest.permission.CAMERA);
                        if (lacksPermissions4) {
                            showCameraPermissionDialog();
                        } else {
                            ActivityCompat.requestPermissions(getBaseActivity(), new String[]{Manifest.permission.CAMERA}, 1);
                        }
                    }
                } else {
                    // Reached when the sync flag is not 1, that is, when the watch is disconnected
                    // or still synchronizing.
                    ToastUtils2.show(getResources().getString(R.string.moto_disconnected_or_synchronizing));
                }
            }
        });

        /* 防打扰模式 */
        mSwitchDisturb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // The disturb switch is hidden in initData, so this listener in practice runs when the
            // disturb receiver calls setChecked. The inequality check below means only a change
            // from the stored value is acted on.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 设置是否开启防打扰模式
                if (isChecked != WatchApplication.getMessageUtils().getDisturb()) {

                    // The stored start and end are "H:MM"-style strings split at the first colon.
                    // For example, "22:30" gives hour 22 and minute 30.
                    String start = WatchApplication.getMessageUtils().isDisturbStart();
                    String end = WatchApplication.getMessageUtils().isDisturbEnd();
                    // Integer.valueOf parses each side, so a part that is not a number throws
                    // NumberFormatException.
                    int startH = Integer.valueOf(start.substring(0, start.indexOf(":")));
                    int startMin = Integer.valueOf(start.substring(start.indexOf(":") + 1));
                    int endH = Integer.valueOf(end.substring(0, end.indexOf(":")));
                    int endMin = Integer.valueOf(end.substring(end.indexOf(":") + 1));
                    // Sends the schedule to the watch first, then stores the new flag. The stored
                    // flag is what the comparison above reads next time.
                    presenter.setWatchSchedule(isChecked, startH, startMin, endH, endMin);
                    WatchApplication.getMessageUtils().setDisturb(isChecked);
                    // The follow-up dialog appears only when the mode is turned on and the
                    // broadcast tag was not 1. disturbTag is set before setChecked in the receiver
                    // for this reason.
                    if (isChecked && disturbTag != 1) {
                        presenter.showDisturbDialog();
                    }

                }
            }
        });

        // Turning the switch off sends nothing from here. buttonView is passed so the watch-mode
        // dialog has access to the switch.
        mSwitchWatchMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    presenter.showWatchModeDialog(buttonView);
                }
            }
        });

        mLayoutSbyh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getBaseActivity(), InstructionActivity.class);
                startActivity(it);
            }
        });
        mLayoutTemperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getBaseActivity(), TemperatureSetActivity.class);
                startActivity(it);
            }
        });
        mLayoutWatchSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getBaseActivity(), OnlineDialActivity.class);
                startActivity(it);
            }
        });

        mLayoutBrightScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getBaseActivity(), TaiWanActivity.class);
                startActivity(it);
            }
        });
        mLayoutOxygenSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getBaseActivity(), OxygenSetActivity.class);
                startActivity(it);
            }
        });
        mLayoutStressSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getBaseActivity(), StressSetActivity.class);
                startActivity(it);
            }
        });
        mLayoutDisturb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getBaseActivity(), DisturbActivity.class);
                startActivity(it);
            }
        });
        // Method references keep the longer handlers in their own methods below.
        mLayoutWatchSportsManager.setOnClickListener(this::onSportsManagerClick);

        mLayoutWatchBluetoothCall.setOnClickListener(this::startPhoneCallActivity);
    }

    /**
     * ANSWER_PHONE_CALLS was added in Android 8.0 (API 26), so it is added to the list only from
     * that version on. Older versions request the other three permissions.
     */
    public final void initPermissionList() {
        // 检查版本是否大于等于Android 8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // requestMessagePermission reads this array, so it must be filled before that method
            // runs.
            permissions = new String[]{
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_CALL_LOG,
                    Manifest.permission.ANSWER_PHONE_CALLS
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_CALL_LOG
            };
        }
    }

    /**
     * Requests the call and contacts permissions built by initPermissionList. If they are granted,
     * the flow continues to the message screen or back to the notification dialog.
     */
    @SuppressLint("AutoDispose")
    public final void requestMessagePermission() {
        PermissionRequester p = new PermissionRequester(getActivity());
        // The requester emits one boolean for the whole set. Any denied permission leads to the
        // call-permission bottom sheet.
        p.request(permissions).subscribe(aBoolean -> {
            if (aBoolean) {
                // Even with runtime permissions granted, the message screen opens only while the
                // presenter reports the notification connection. Otherwise its notification dialog
                // is shown.
                if (presenter.isNotificationConnected()) {
                    Intent intentNotification = new Intent(getBaseActivity(), MessageActivity.class);
                    startActivity(intentNotification);
                } else {
                    presenter.showNotificationPermissionDialog();
                }
            } else {
                // 提交权限不足提示信息
                showCallPermissionDialog();
            }
        });
    }

    /**
     * Same bottom-sheet layout and styling as the camera prompt, with the call-permission title.
     * Confirm opens the settings page through PermissionJumpUtil.
     */
    public void showCallPermissionDialog() {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sport_prompt, null);
        TextView mCancle = layout.findViewById(R.id.dismiss);
        TextView mStart = layout.findViewById(R.id.tv_ok);
        TextView mTvTitle = layout.findViewById(R.id.tv_title);
        TextView mTvMessage = layout.findViewById(R.id.tv_message);
        mTvTitle.setText(getResources().getString(R.string.message_call_phone));
        mTvMessage.setText("");
        Dialog dialog = new Dialog(getContext(), R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimViewshow);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        mStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionJumpUtil.gotoPermission(getContext());
                dialog.dismiss();
            }
        });
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Registered only on API 30 and newer (see initViews). When the host activity stops during a
     * find-watch, the dialog is dismissed and the watch is told to stop.
     */
    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // The device tools flag reports whether find-watch is running. Without this check,
        // stopFindWatch would be sent on every stop.
        if (WatchApplication.getDeviceTools().isFindWatch()) {
            presenter.dismissFindWatch();
            WatchApplication.getWatchManager().stopFindWatch();
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    /**
     * Runs before the views exist. It restores connected from the arguments and registers the
     * disturb receiver, which onDestroy unregisters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored for later permission callbacks. getContext() returns the host context once the
        // fragment is attached, which holds during onCreate.
        appContext = getContext();
        if (getArguments() != null) {
            // Uses the current field as the default, so a missing key keeps whatever newInstance
            // set.
            connected = getArguments().getBoolean("connected", connected);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("NotDisturb");
        permissionsHelper = new PermissionsHelper(getActivity());
        // The receiver goes on the application's broadcast manager, not a system one, so it only
        // receives the app's own "NotDisturb" broadcasts.
        WatchApplication.getInstance().getBroadcastManager().registerReceiver(disturbReceiver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Undoes every registration the fragment made: the presenter's receiver, the disturb receiver,
     * EventBus and the activity lifecycle callback. Each step matches a registration in onCreate,
     * createView or initViews.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is assigned in initViews, so this call assumes the view was created.
        presenter.unregisterStatusReceiver();
        WatchApplication.getInstance().getBroadcastManager().unregisterReceiver(disturbReceiver);
        EventBus.getDefault().unregister(this);
        // Uses the same version condition as the registration in initViews, so only a registered
        // callback is removed.
        if (Build.VERSION.SDK_INT > 29) {
            getActivity().unregisterActivityLifecycleCallbacks(this);
        }
    }


    /**
     * Registers with EventBus here so devicePowerEvent can receive power events. onDestroy
     * unregisters it.
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.fragment_my_watch, container, false);
    }


    /**
     * The order matters: the presenter must exist and its receiver must be running before initData
     * queries it. Listeners are bound last, so the setChecked calls in initData do not trigger
     * them.
     */
    @Override
    public void initViews(View views) {
        super.initViews(views);
        // The fragment is passed as the WatchStatusCallback, which routes onBatteryChanged and
        // onWatchStatusChanged back here.
        presenter = new WatchDialogs(getContext(), this);
        presenter.startReceiver();
        // Activity.registerActivityLifecycleCallbacks exists only from API 29. This check uses API
        // 30 and newer, so older devices get no onActivityStopped handling.
        if (Build.VERSION.SDK_INT > 29) {
            getActivity().registerActivityLifecycleCallbacks(this);
        }
        initData();
        bindClickListeners();
    }

    /**
     * 防打扰模式广播接收者
     */
    public BroadcastReceiver disturbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast with no action would make getAction() return null and this equals call
            // throw.
            if (intent.getAction().equals("NotDisturb")) {
                boolean disturb = intent.getBooleanExtra("notDisturb", false);
                // The tag is stored before setChecked, because setChecked fires the switch
                // listener synchronously and that listener reads disturbTag.
                disturbTag = intent.getIntExtra("notDisTag", 0);
                // The notDisturb extra defaults to false. Because of the comparison in the
                // listener, only a value that differs from the stored one reaches the watch.
                mSwitchDisturb.setChecked(disturb);
                // The hand state is applied only when the broadcast carries a "hand" key.
                // Otherwise the hand switch keeps its current state.
                if (intent.getExtras().containsKey("hand")) {
                    boolean hand = intent.getBooleanExtra("hand", false);
                    mSwitchTaiwan.setChecked(hand);
                }
            }
        }
    };

    /**
     * Checks the watch manager first. While the watch is disconnected or syncing, a toast is shown
     * and the sports manager does not open.
     */
    private void onSportsManagerClick(View view) {
        //判断设备是否在同步或未连接
        if (WatchApplication.getWatchManager().isDisconnectedOrSyncing()) {
            // Returning early after the toast means no activity is started.
            ToastUtils2.show(getResources().getString(R.string.disconnected_or_synchronizing));
            return;
        }
        Intent intent = new Intent(getBaseActivity(), SportsManagerActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the Bluetooth-call screen with no extra checks. Whether the row is shown and enabled
     * is handled by refreshFeatureVisibility and setControlsEnabled.
     */
    private void startPhoneCallActivity(View view) {
        Intent intent = new Intent(getBaseActivity(), WatchPhoneCallActivity.class);
        startActivity(intent);
    }

    /**
     * Delivered on the main thread, so the battery widgets can be updated directly. The event is
     * handled like a presenter battery callback, but zero levels leave the text alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void devicePowerEvent(DevicePowerEvent event) {
        updateBatteryLevel(event.battery);
    }

    /**
     * Shows or hides rows in two passes: first one row per capability flag from the watch manager,
     * then overrides by watch type. Later statements win. For example, the type checked last
     * always ends with bright screen hidden and the sports manager shown, whatever the first
     * branch set, and temperature is always hidden at the end.
     */
    public final void refreshFeatureVisibility() {

        // 手机蓝牙通话
        mLayoutWatchBluetoothCall.setVisibility(WatchApplication.getWatchManager().isSupportBluetoothCall() ? View.VISIBLE : View.GONE);
        // 台语单手语音
        mLayoutTaiwan.setVisibility(WatchApplication.getWatchManager().isSupportTaiwan() ? View.VISIBLE : View.GONE);
        // 查找手表
        mLayoutFind.setVisibility(WatchApplication.getWatchManager().isSupportTaiwan() ? View.VISIBLE : View.GONE);
        // 使用说明
        mLayoutSbyh.setVisibility(WatchApplication.getWatchManager().isSupportTaiwan() ? View.VISIBLE : View.GONE);
        // 血氧
        mLayoutOxygenSet.setVisibility(WatchApplication.getWatchManager().isSupportOxygen() ? View.VISIBLE : View.GONE);
        // 温度监测
        mLayoutTemperature.setVisibility(WatchApplication.getWatchManager().isSupportTemperature() ? View.VISIBLE : View.GONE);
        // 放松提醒
        mLayoutStressSet.setVisibility(WatchApplication.getWatchManager().isSupportStress() ? View.VISIBLE : View.GONE);
        // 防打扰时段
        mLayoutDisturb.setVisibility(WatchApplication.getWatchManager().isSupportDisturb() ? View.VISIBLE : View.GONE);
        // 手表模式
        mLayoutWatchMode.setVisibility(WatchApplication.getWatchManager().isSupportWatchMode() ? View.VISIBLE : View.GONE);
        // 单位设置
        mLayoutUnit.setVisibility(WatchApplication.getWatchManager().isSupportUnit() ? View.VISIBLE : View.GONE);
        // 健康信息
        mLayoutHealth.setVisibility(WatchApplication.getWatchManager().isSupportHealthMessage() ? View.VISIBLE : View.GONE);
        // OTA升级
        mLayoutOta.setVisibility(WatchApplication.getWatchManager().isSupportOta() ? View.VISIBLE : View.GONE);

        // For the three types in this branch, the instructions row is hidden. The online-dial and
        // bright-screen rows follow one function-list capability bit read from GetFunctionList.
        if (WatchApplication.getInstance().getWatchType() == WatchType.TYPE_S2Pro ||
                WatchApplication.getInstance().getWatchType() == WatchType.TYPE_S8 ||
                WatchApplication.getInstance().getWatchType() == WatchType.TYPE_S4) {
            mLayoutSbyh.setVisibility(View.GONE);
            // The bit is tested through GetFunctionList with this context. Both rows are shown or
            // hidden together on its result.
            if (GetFunctionList.isSupportFunction_Third(getContext(), 0x0100)) {
                mLayoutWatchSetting.setVisibility(View.VISIBLE);
                mLayoutBrightScreen.setVisibility(View.VISIBLE);

            } else {
                mLayoutWatchSetting.setVisibility(View.GONE);
                mLayoutBrightScreen.setVisibility(View.GONE);

            }
        } else if (WatchApplication.getInstance().getWatchType() == WatchType.TYPE_M200 ||
                WatchApplication.getInstance().getWatchType() == WatchType.TYPE_M120) {
            // For the two types in this branch, online dial and the sports manager are shown, and
            // bright screen, alarm and instructions are hidden. No capability bit is checked.
            mLayoutWatchSetting.setVisibility(View.VISIBLE);
            mLayoutBrightScreen.setVisibility(View.GONE);
            mLayoutWatchSportsManager.setVisibility(View.VISIBLE);
            mRlAlarm.setVisibility(View.GONE);
            mLayoutSbyh.setVisibility(View.GONE);
        } else {
            mLayoutWatchSetting.setVisibility(View.GONE);
            mLayoutBrightScreen.setVisibility(View.GONE);
        }

        // This type overrides the else branch above: bright screen is shown again and the
        // instructions row is hidden.
        if (WatchApplication.getInstance().getWatchType() == WatchType.TYPE_WD006) {
            mLayoutBrightScreen.setVisibility(View.VISIBLE);
            mLayoutSbyh.setVisibility(View.GONE);
        }

        // This type also matched the first branch, so this block overrides its bright-screen
        // result and hides the alarm row. The last statement of the method then hides the
        // temperature row for every type.
        if (WatchApplication.getInstance().getWatchType() == WatchType.TYPE_S4) {
            mLayoutBrightScreen.setVisibility(View.GONE);
            mRlAlarm.setVisibility(View.GONE);
            mLayoutWatchSportsManager.setVisibility(View.VISIBLE);
        }
        // 体温入口不显示
        mLayoutTemperature.setVisibility(View.GONE);
    }
}
