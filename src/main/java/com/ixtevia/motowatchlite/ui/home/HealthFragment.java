/*
 * Home screen fragment that shows today's health tiles (steps, calories, heart rate, sleep,
 * stress, temperature, oxygen), the sport list and the watch connection state. onViewCreated binds
 * the views and registers a receiver for live heart, temperature and oxygen broadcasts. initView
 * then creates the DrasaLiaController presenter, which reports back through the SportView and
 * SportCallback methods here (the show* methods, setEnabledState and setLoading). onResume
 * reapplies units, tile visibility, the user name and icon, and the connection state, all read
 * from WatchApplication singletons. A pull-to-refresh asks the presenter to sync, and
 * setLoading(false) closes the refresh when the sync ends.
 */
package com.ixtevia.motowatchlite.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.drasalia.HealthSportAdapter;
import app.drasalia.SportCallback;
import app.drasalia.SportDispatcher;
import app.drasalia.DrasaLiaController;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.data.bean.HealthSportBean;
import com.ixtevia.motowatchlite.ui.bindwatch.ChooseWatchActivity;
import com.ixtevia.motowatchlite.ui.consumption.ConsumptionActivity;
import com.ixtevia.motowatchlite.ui.heart.HeartActivity;
import com.ixtevia.motowatchlite.ui.mywatch.WatchActivity;
import com.ixtevia.motowatchlite.ui.oxygen.OxygenActivity;
import com.ixtevia.motowatchlite.ui.sleep.SleepActivity;
import com.ixtevia.motowatchlite.ui.step.StepActivity;
import com.ixtevia.motowatchlite.ui.stress.StressActivity;
import com.ixtevia.motowatchlite.ui.temperature.TemperatureActivity;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.DensityUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.util.PermissionsHelper;
import com.ixtevia.motowatchlite.widget.CirclePercentBar;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import sport.SportView;

import com.blankj.utilcode.util.SPUtils;

import io.reactivex.ObservableEmitter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import device.watch.ListAdapter;
import device.watch.RxHelper;

import avatar.AvatarImage;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Serves as both the presenter's view and the watch manager's data listener, so the show*
 * callbacks can arrive from either source at any point in the lifecycle.
 */
public class HealthFragment extends Fragment implements SportView, SportCallback {

    public static final String TAG = HealthFragment.class.getSimpleName();

    /**
     * ButterKnife fills these fields in onViewCreated, and they are null before that. Callbacks
     * that can arrive earlier test one of them first and return if it is null.
     */
    @BindView(R.id.tv_step_count)
    public TextView mTvStepCount;
    @BindView(R.id.tv_consumption)
    public TextView mTvConsumption;
    @BindView(R.id.tv_user_name)
    public TextView mTvName;
    @BindView(R.id.tv_unit_one)
    public TextView mTvUnitOne;
    @BindView(R.id.tv_unit_two)
    public TextView mTvUnitTwo;
    @BindView(R.id.tv_unit_three)
    public TextView mTvUnitThree;
    @BindView(R.id.tv_consumption_time)
    public TextView mTvConsumptionTime;
    @BindView(R.id.circle_bar_step)
    public CirclePercentBar mCircleStep;
    @BindView(R.id.tv_heart_rate)
    public TextView mTvHeartRate;
    @BindView(R.id.tv_heart_time)
    public TextView mTvHeartTime;
    @BindView(R.id.tv_today_sleep)
    public TextView mTvTodaySleep;
    @BindView(R.id.circle_bar_sleep)
    public CirclePercentBar mCircleSleep;
    @BindView(R.id.iv_user_icon)
    public ImageView mIvIcon;
    @BindView(R.id.smart)
    public SmartRefreshLayout mRefresh;
    @BindView(R.id.scrollView)
    public ReboundScrollView mScroller;
    @BindView(R.id.list_sport)
    public ListView mListSport;
    @BindView(R.id.tv_watch_name)
    public TextView mTvWatchName;
    @BindView(R.id.iv_connecting)
    public ImageView mIvConnecting;
    @BindView(R.id.iv_watch_status)
    public ImageView mIvWatchStatus;
    @BindView(R.id.tv_stress)
    public TextView mTvStress;
    @BindView(R.id.tv_stress_time)
    public TextView mTvStressTime;
    @BindView(R.id.tv_stress_level)
    public TextView mTvStressLevel;
    @BindView(R.id.tv_temperature)
    public TextView mTemperature;
    @BindView(R.id.tv_temperature_time)
    public TextView mTemperatureTime;
    @BindView(R.id.top_line)
    public View mLine;
    @BindView(R.id.ll_heart)
    public LinearLayout mLayoutHeart;
    @BindView(R.id.ll_stress)
    public LinearLayout mLayoutStress;
    @BindView(R.id.ll_temperature)
    public LinearLayout mLayoutTemperature;
    @BindView(R.id.tv_step_plan)
    public TextView mTvStepPlan;
    @BindView(R.id.tv_sleep_plan)
    public TextView mTvSleepPlan;
    @BindView(R.id.tv_oxygen)
    public TextView mTvOxygen;
    @BindView(R.id.tv_oxygen_time)
    public TextView mTvOxygenTime;
    @BindView(R.id.ll_oxygen)
    public LinearLayout mLayoutOxygen;
    @BindView(R.id.ll_watch_status)
    public LinearLayout mLayoutWatchStatus;
    @BindView(R.id.iv_sport_icon)
    public ImageView mIvSportIcon;
    @BindView(R.id.tv_sport_type)
    public TextView mTvSportType;
    @BindView(R.id.tv_sport_distance)
    public TextView mTvSportDistance;
    @BindView(R.id.tv_sport_consumption)
    public TextView mTvSportConsumption;
    @BindView(R.id.tv_sport_speed)
    public TextView mTvSportSpeed;
    @BindView(R.id.tv_sport_time)
    public TextView mTvSportTime;
    @BindView(R.id.tv_sport_date)
    public TextView mTvSportDate;
    @BindView(R.id.iv_bike_icon)
    public ImageView mIvBikeIcon;
    @BindView(R.id.ll_bike_history)
    public LinearLayout mLayoutBike;
    @BindView(R.id.tv_bike_type)
    public TextView mTvBikeType;
    @BindView(R.id.tv_bike_distance)
    public TextView mTvBikeDistance;
    @BindView(R.id.tv_bike_consumption)
    public TextView mTvBikeConsumption;
    @BindView(R.id.tv_bike_speed)
    public TextView mTvBikeSpeed;
    @BindView(R.id.tv_bike_time)
    public TextView mTvBikeTime;
    @BindView(R.id.tv_bike_date)
    public TextView mTvBikeDate;
    @BindView(R.id.iv_connected_one)
    public ImageView mIvConnectedOne;
    @BindView(R.id.ll_no_watch)
    public LinearLayout mLayoutNoWatch;
    @BindView(R.id.iv_connected_status)
    public ImageView mIvConnectedStatus;
    @BindView(R.id.tv_today_step)
    public TextView mTvTodayStep;
    @BindView(R.id.ll_sport_history)
    public LinearLayout mLayoutSport;

    /**
     * Set in initView each time the view is created, or lazily in loadUserInfo. onDestroyView and
     * the start of onResume use it without a null test, so they rely on initView having already
     * run.
     */
    public DrasaLiaController presenter;

    /**
     * Last step string from showStepCountToday, sent as the "stepCount" extra to StepActivity. It
     * stays "0" until the first callback.
     */
    public String stepCount = "0";
    /**
     * Date string from showSleepToday, sent as the "sleepCount" extra to SleepActivity. It stays
     * empty until a sleep callback reaches a bound view.
     */
    public String sleepCount = "";
    /**
     * Taken from mIvConnecting's drawable in initView. showEmpty starts it and setEnabledState
     * stops it.
     */
    public AnimationDrawable connectingAnim;
    /**
     * Taken from mIvConnectedStatus's drawable. A pull-to-refresh, the sync-icon tap and
     * setLoading(true) start it, and only setLoading(false) stops it.
     */
    public AnimationDrawable connectedAnim;
    public PermissionsHelper permissionsHelper;
    public int initialState = 1;
    public int maxState = 2;
    /**
     * Written only by setEnabledState. It decides whether a refresh or a sync-icon tap shows the
     * spinning sync icon, and it is passed to WatchActivity as the "connect" extra.
     */
    public boolean watchConnected = false;
    /**
     * Read here only by loadUserInfo, which does nothing while it is false.
     */
    public boolean refreshEnabled = true;
    /**
     * Static, so every instance of this fragment shares it. onViewClicked and onResume overwrite
     * it with the default adapter before each use.
     */
    public static BluetoothAdapter bluetoothAdapter = null;

    @SuppressLint("AutoDispose")
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_health, container, false);
        return view;
    }

    @SuppressLint({"NewApi", "MissingPermission"})
    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first: initView and everything after it dereference the bound
        // fields.
        ButterKnife.bind(this, view);
        // These three action strings must match the ones connectReceiver compares against.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("RateChange");
        intentFilter.addAction("TemperatureChange");
        intentFilter.addAction("OxygenChange");
        // Registered with the application's broadcast manager, not the fragment. onDestroyView must
        // unregister it, or updates keep arriving after the view is gone.
        WatchApplication.getInstance().getBroadcastManager().registerReceiver(connectReceiver, intentFilter);

        // Runs after binding because it reads the bound views and takes the animation drawables
        // from two image views.
        initView();

        // On the first launch the temperature and oxygen tiles are forced visible, both unit flags
        // are reset to false, and the add-watch prompt is shown. onResume clears the first-time
        // flag, so this branch runs only until the first resume.
        if (WatchApplication.getMessageUtils().isFirstTime()) {
            mLayoutTemperature.setVisibility(View.VISIBLE);
            mLayoutOxygen.setVisibility(View.VISIBLE);
            WatchApplication.getMessageUtils().setMi(false);
            WatchApplication.getInstance().setMiEnabled(false);
            showAddWatchDialog();
        }
        // Whatever the branches above chose, the temperature tile ends up hidden here, and
        // onResume finishes the same way.
        mLayoutTemperature.setVisibility(View.GONE);

    }

    @SuppressLint({"NewApi", "CheckResult", "ResourceType"})
    public final void initView() {
        LogUtils.e(TAG, "initView success");
        // The sport and bike history rows both start with the current time formatted by
        // DateUtils.getDateYYMM.
        mTvSportDate.setText(DateUtils.getDateYYMM(System.currentTimeMillis()));
        mTvBikeDate.setText(DateUtils.getDateYYMM(System.currentTimeMillis()));

        // A new presenter replaces any earlier one each time the view is created. Its results come
        // back later through the show* callbacks rather than as return values.
        presenter=new DrasaLiaController(getActivity(), this);
        presenter.runDataSync();
        presenter.refreshSportList();
        presenter.onStart();
        presenter.syncWatchData();
        // The heart tile is shown only when the watch manager reports heart-rate support.
        mLayoutHeart.setVisibility(!WatchApplication.getWatchManager().hasHeartRate() ? View.GONE : View.VISIBLE);
        if (WatchApplication.getMessageUtils().isFirstTime()) {
            mLayoutTemperature.setVisibility(View.VISIBLE);
            mLayoutOxygen.setVisibility(View.VISIBLE);
        }else {
            // After the first launch the temperature and oxygen tiles follow the watch's reported
            // capabilities.
            mLayoutTemperature.setVisibility(!WatchApplication.getWatchManager().hasTemperature() ? View.GONE : View.VISIBLE);
            mLayoutOxygen.setVisibility(!WatchApplication.getWatchManager().hasOxygen() ? View.GONE : View.VISIBLE);
        }

        permissionsHelper = new PermissionsHelper(getActivity());

        // Registers this fragment so the watch manager can deliver data through the SportCallback
        // methods.
        WatchApplication.getWatchManager().addDataListener(this);
        // This block runs only when a MAC is stored. With a stored name the status row shows that
        // name; without one the no-watch row and the default name appear. With no MAC, both rows
        // keep their layout state until setEnabledState runs from onResume.
        if (WatchApplication.getDeviceTools().get_ble_mac() != null &&
                WatchApplication.getDeviceTools().get_ble_mac().length() > 0) {
            if (WatchApplication.getDeviceTools().get_ble_name() != null &&
                    WatchApplication.getDeviceTools().get_ble_name().length() > 0) {
                mTvWatchName.setText(WatchApplication.getDeviceTools().get_ble_name());
                mLayoutNoWatch.setVisibility(View.GONE);
                mLayoutWatchStatus.setVisibility(View.VISIBLE);
            } else {
                mTvWatchName.setText(getResources().getString(R.string.watch_name));
                mLayoutNoWatch.setVisibility(View.VISIBLE);
                mLayoutWatchStatus.setVisibility(View.GONE);
            }
        }
        // Both casts require the layout's image drawables to be AnimationDrawable, or a
        // ClassCastException is thrown here.
        connectingAnim = (AnimationDrawable) mIvConnecting.getDrawable();
        connectedAnim = (AnimationDrawable) mIvConnectedStatus.getDrawable();

        mScroller.setTopEnabled(false);
        // View.setOnScrollChangeListener needs API 23, which is why NewApi is suppressed on this
        // method.
        mScroller.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //滚动过程中不断调用
                LogUtils.e(TAG, "scrollY..." + scrollY);
                // The top divider mLine appears once the content has scrolled down (scrollY above
                // 0) and disappears again at the very top.
                if (scrollY > 0) {
                    mLine.setVisibility(View.VISIBLE);
                } else {
                    mLine.setVisibility(View.GONE);
                }
            }
        });
        // Load-more is switched off, so onLoadMore only runs if it is switched on again. It then
        // just closes the footer after 3000 ms.
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout handle) {
                LogUtils.e("wsfffsws", "下拉2");
                // Every pull asks for a sync. When connected, the refresh header stays open and
                // the icon spins until setLoading(false) calls finishRefresh. When not connected,
                // the refresh closes at once, since no sync result will end it.
                presenter.syncWatchData();
                if (watchConnected) {
                    mIvConnectedOne.setVisibility(View.GONE);
                    mIvConnectedStatus.setVisibility(View.VISIBLE);
                    connectedAnim.start();
                } else {
                    handle.finishRefresh();
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout handle) {
                // The no-argument Handler binds to the calling thread's looper; here that is the
                // main thread, which this callback runs on.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handle.finishLoadMore();
                        LogUtils.e("wsfffsws", "下拉1");
                    }
                }, 3000);
            }

        });
        LogUtils.e("wsfonResume", "进来了Activity");
    }

    @OnClick({R.id.ll_step, R.id.ll_consumption, R.id.ll_heart, R.id.ll_sleep, R.id.ll_watch,
            R.id.iv_connected_one, R.id.ll_stress, R.id.ll_oxygen, R.id.ll_sport_history,
            R.id.ll_bike_history, R.id.ll_temperature})
    @SuppressLint("MissingPermission")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_step:
                // Passes the cached step string so StepActivity can start from the value shown on
                // this screen.
                Intent stepIntent = new Intent(getActivity(), StepActivity.class);
                stepIntent.putExtra("stepCount", stepCount);
                startActivity(stepIntent);
                break;
            case R.id.ll_consumption:
                startActivity(new Intent(getActivity(), ConsumptionActivity.class));
                break;
            case R.id.ll_heart:
                startActivity(new Intent(getActivity(), HeartActivity.class));
                break;
            case R.id.ll_sleep:
                Intent sleepIntent = new Intent(getActivity(), SleepActivity.class);
                sleepIntent.putExtra("sleepCount", sleepCount);
                startActivity(sleepIntent);
                break;
            case R.id.ll_oxygen:
                startActivity(new Intent(getActivity(), OxygenActivity.class));
                break;
            case R.id.ll_stress:
                startActivity(new Intent(getActivity(), StressActivity.class));
                break;
            case R.id.ll_temperature:
                startActivity(new Intent(getActivity(), TemperatureActivity.class));
                break;
            case R.id.ll_watch:
                // Bluetooth is checked first. If an adapter exists but is off, only the prompt is
                // shown and nothing else happens. If there is no adapter at all, the code goes
                // straight on.
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
                    showBlePromptDialog();
                    return;
                }
                // With a stored MAC the tap opens WatchActivity with the current connection flag;
                // otherwise it opens ChooseWatchActivity to pair a watch.
                if (WatchApplication.getDeviceTools().get_ble_mac() != null &&
                        WatchApplication.getDeviceTools().get_ble_mac().length() > 0) {
                    Intent intent;
                    intent = new Intent(getActivity(), WatchActivity.class);
                    intent.putExtra("connect", watchConnected);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(getActivity(), ChooseWatchActivity.class));
                }

                break;
            case R.id.iv_connected_one:
                // The tap does anything only while connected. It starts a sync and the spinning
                // icon, which setLoading(false) later turns back.
                if (watchConnected) {
                    presenter.syncWatchData();
                    mIvConnectedOne.setVisibility(View.GONE);
                    mIvConnectedStatus.setVisibility(View.VISIBLE);
                    connectedAnim.start();
                }
                break;

        }
    }

    /**
     * Builds the first-launch prompt as a full-width dialog in the middle of the screen. OK closes
     * it and opens ChooseWatchActivity; the other button only closes it.
     */
    public void showAddWatchDialog() {
        // The layout is inflated with no parent, so the width comes from the window attributes set
        // below rather than from the layout's own params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_watch, null);
        final TextView dismiss = view.findViewById(R.id.dismiss);
        final TextView tvOk = view.findViewById(R.id.tv_ok);


        final Dialog dialog = new Dialog(getContext(), R.style.dialog_bg);

        // Window features have to be requested before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.AnimViewshow);
        WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT on the window attributes stretches the dialog across the screen width.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(getActivity(), ChooseWatchActivity.class));
            }
        });

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same structure as showAddWatchDialog, except that the dialog sits at the bottom and OK opens
     * the system Bluetooth settings.
     */
    public void showBlePromptDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ble_prompt, null);
        final TextView dismiss = view.findViewById(R.id.dismiss);
        final TextView tvOk = view.findViewById(R.id.tv_ok);


        final Dialog dialog = new Dialog(getContext(), R.style.dialog_bg);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimViewshow);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only opens the settings screen. The user switches Bluetooth on there, and this
                // dialog closes.
                startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                dialog.dismiss();
            }
        });

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void showEmpty() {
        // Shows the connecting state: the status icon is replaced by the running connecting
        // animation. It returns early if the views are not bound.
        if (mIvWatchStatus == null) return;

        LogUtils.e(TAG, "connecting");
        mIvWatchStatus.setVisibility(View.GONE);
        mIvConnecting.setVisibility(View.VISIBLE);
        connectingAnim.start();
    }

    @Override
    public void setEnabledState(boolean enable) {
        // The flag is recorded before the null test, so watchConnected stays current even when the
        // view is not bound.
        watchConnected = enable;
        if (mTvWatchName == null) return;
        // Repeats the name and row logic from initView, but also covers the case with no MAC,
        // where the default name and the no-watch row are shown.
        if (WatchApplication.getDeviceTools().get_ble_mac() != null &&
                WatchApplication.getDeviceTools().get_ble_mac().length() > 0) {
            if (WatchApplication.getDeviceTools().get_ble_name() != null &&
                    WatchApplication.getDeviceTools().get_ble_name().length() > 0) {
                mTvWatchName.setText(WatchApplication.getDeviceTools().get_ble_name());
                mLayoutNoWatch.setVisibility(View.GONE);
                mLayoutWatchStatus.setVisibility(View.VISIBLE);
            } else {
                mTvWatchName.setText(getResources().getString(R.string.watch_name));
                mLayoutNoWatch.setVisibility(View.VISIBLE);
                mLayoutWatchStatus.setVisibility(View.GONE);
            }
        } else {
            mTvWatchName.setText(getResources().getString(R.string.watch_name));
            mLayoutNoWatch.setVisibility(View.VISIBLE);
            mLayoutWatchStatus.setVisibility(View.GONE);
        }
        mIvWatchStatus.setVisibility(View.VISIBLE);
        mIvConnecting.setVisibility(View.GONE);
        // Stops the animation that showEmpty started, now that a final state is known.
        if (connectingAnim != null && connectingAnim.isRunning()) {
            connectingAnim.stop();
        }

        // Both icons show connected only when enable is true and a name is stored. For example,
        // enable=true with an empty name still gets the not-connected icons.
        if (enable && WatchApplication.getDeviceTools().get_ble_name() != null &&
                WatchApplication.getDeviceTools().get_ble_name().length() > 0) {
            mIvWatchStatus.setImageDrawable(getResources().getDrawable(R.mipmap.moto_ok_connect));
            mIvConnectedOne.setImageDrawable(getResources().getDrawable(R.drawable.icon_ok_connect1));
        } else {
            mIvWatchStatus.setImageDrawable(getResources().getDrawable(R.mipmap.moto_no_connect));
            mIvConnectedOne.setImageDrawable(getResources().getDrawable(R.drawable.icon_no_connect));
        }
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showStepAndSleepPlans(int step, String sleep) {
        // getActivity() is null once the fragment is detached, and then nothing is updated.
        if (getActivity() == null) {
            return;
        }
        mTvStepPlan.setText("/" + step);
        WatchApplication.getDeviceTools().get_sleep_plan();
        float sleepFormat = 0;
        if (Integer.valueOf(sleep) % 60 == 0) {
            int sleepResult = Integer.valueOf(sleep) / 60;
            sleepFormat = sleepResult;
        } else {
            float sleepResult = Float.valueOf(sleep) / 60;
            sleepFormat = sleepResult;
        }
        BigDecimal b1 = new BigDecimal(sleepFormat);
        b1.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        // Locale.CHINA keeps the decimal separator a dot, which Float.valueOf can parse; some
        // default locales would write a comma here.
        float sleepFormat2 = Float.valueOf(String.format(Locale.CHINA, "%.2f", sleepFormat));
        // 保留一位小数，四舍五入
        float tempSorce = (int) (sleepFormat2 * 10.0F + 0.5) / 10.0F;
        // Values above 24 wrap: "1500" gives 25.0, which becomes 1.0. Exactly 24.0 is kept.
        if (tempSorce > 24) {
            tempSorce = Float.valueOf(tempSorce % 24);
        }
        String sleepTimeResult = String.format(Locale.CHINA, "%.1f", tempSorce);
        double temp = Math.abs(Double.valueOf(sleepTimeResult));

        // For "ar" and "iw" the text is written the other way round, for example "8.0h/" instead
        // of "/8.0h".
        if (Locale.getDefault().getLanguage().equals("ar") || Locale.getDefault().getLanguage().equals("iw")) {
            mTvSleepPlan.setText(temp + "h/");
        } else {
            mTvSleepPlan.setText("/" + temp + "h");
        }
    }

    /**
     * Used as the error consumer in loadUserIcon, so a failed icon load is dropped and the current
     * icon stays. The throws clause fits the Rx consumer signature.
     */
    public static void ignoreError(Throwable throwable) throws Exception {
    }

    private void loadWantjoinIcon(ObservableEmitter<Drawable> emitter) {
        // Only whether the stored path is non-empty matters. The file actually read is the user id
        // followed by "wantjoin.jpg" in the app's external files folder.
        String pre = SPUtils.getInstance().getString("wantjoin_icon_path", "");
        Bitmap bitmap = null;
        if (pre.length() > 0) {
            try {
                String dir = "";
                if (getActivity().getExternalFilesDir("image/*") != null) {
                    dir = "image/*";
                }
                File externalFile = new File(getActivity().getExternalFilesDir(dir), OkUtils.getPreUserId() + "wantjoin.jpg");
                LogUtils.e(TAG, externalFile.getAbsolutePath());
                // decodeFile returns null for a missing or unreadable file, and a thrown exception
                // also leaves bitmap null.
                bitmap = BitmapFactory.decodeFile(externalFile.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Emits exactly one drawable: the default avatar when no bitmap was decoded, otherwise the
        // bitmap made circular by AvatarImage.
        emitter.onNext(bitmap == null ? getResources().getDrawable(R.mipmap.moto_home_touxiang) : AvatarImage.toCircleImage(getActivity(), bitmap));
    }


    /**
     * show user icon.
     */
    private void setUserIcon(Drawable iconPath) throws Exception {
        // A null drawable gets the same default avatar that loadWantjoinIcon uses when decoding
        // fails.
        if (iconPath != null) {
            mIvIcon.setImageDrawable(iconPath);
        } else {
            mIvIcon.setImageDrawable(getResources().getDrawable(R.mipmap.moto_home_touxiang));
        }
    }

    @SuppressLint({"CheckResult", "AutoDispose"})
    public final void loadUserIcon() {
        // onResume calls this each time. The icon is built by loadWantjoinIcon and applied by
        // setUserIcon, and any error goes to ignoreError.
        RxHelper.fromSourceSingle(HealthFragment.this::loadWantjoinIcon)
                .subscribe(iconPath -> HealthFragment.this.setUserIcon(iconPath), error -> {
                    HealthFragment.ignoreError(error);
                });
    }

    @Override
    public void showSportList(List<HealthSportBean> list) {
        // 实例化适配器
        ListAdapter<HealthSportBean> adapter = new HealthSportAdapter(getActivity());
        // The adapter is built and filled before the null test, but it is attached only when the
        // list view is bound.
        adapter.setItems(list);
        if (mListSport == null) return;
        mListSport.setAdapter(adapter);
        //去掉分割线
        mListSport.setDivider(new ColorDrawable(Color.parseColor("#FFFFFF")));
        // requireActivity would throw when the fragment is detached, so a null activity returns
        // first.
        if (getActivity() == null) {
            return;
        }
        //设置分割线的高度
        mListSport.setDividerHeight(DensityUtils.dip2px(requireActivity(), 0));
    }

    @Override
    public void showTodayOxygen(String statusCode, String status, String time, boolean hasStatus) {
        if (mTvOxygen == null) return;
        // Only the code and time are shown; status and hasStatus are not read.
        mTvOxygen.setText(statusCode);
        mTvOxygenTime.setText(time);
    }

    @Override
    public void showTodayHeartRate(String recordCode, String record, String time, boolean hasRecord) {
        LogUtils.e("S2XINLV", "showHeartLast:" + hasRecord);
        if (mTvHeartRate == null) return;
        // Without a stored record, the tile falls back to the last real-time heart values kept by
        // getMessageUtils().
        if (hasRecord) {
            mTvHeartRate.setText(recordCode);
            mTvHeartTime.setText(time);
        } else {
            mTvHeartRate.setText(WatchApplication.getMessageUtils().isRealTimeHeart() + "");
            mTvHeartTime.setText(WatchApplication.getMessageUtils().isRealTimeHeartTime());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both unregistrations assume initView set the presenter and onViewCreated registered the
        // receiver during this view's life.
        presenter.unregisterDataReceiver();
        WatchApplication.getInstance().getBroadcastManager().unregisterReceiver(connectReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("wsfonResume", "进来了");
        // The nickname is refreshed on every resume, so edits made on other screens show up here.
        if (presenter.getUserInfo() != null) {
            mTvName.setText(presenter.getUserInfo().nickname);
        }
        //加载用户头像
        this.loadUserIcon();

        // Opening the home screen turns the viewing-other-device flag off each time.
        WatchApplication.getInstance().setViewingOtherDevice(false);

        // 单位
        if (WatchApplication.getInstance().isMiEnabled()) {
            mTvUnitOne.setText(getResources().getString(R.string.mi));
            mTvUnitTwo.setText(getResources().getString(R.string.mi));
        } else {
            mTvUnitOne.setText(getResources().getString(R.string.kilometers));
            mTvUnitTwo.setText(getResources().getString(R.string.kilometers));
        }
        mTvUnitThree.setText(WatchApplication.getInstance().isTemperatureEnabled() ? getResources().getString(R.string.fahrenheit) : getResources().getString(R.string.celsius));
        mLayoutHeart.setVisibility(!WatchApplication.getWatchManager().hasHeartRate() ? View.GONE : View.VISIBLE);
        mLayoutStress.setVisibility(!WatchApplication.getWatchManager().hasStress() ? View.GONE : View.VISIBLE);
        // The first-time flag is cleared here, so onViewCreated's first-launch prompt appears only
        // once, and later resumes use the watch's capabilities.
        if (WatchApplication.getMessageUtils().isFirstTime()) {
            WatchApplication.getMessageUtils().setFirstTime(false);
            mLayoutTemperature.setVisibility(View.VISIBLE);
            mLayoutOxygen.setVisibility(View.VISIBLE);
        }else {
            mLayoutTemperature.setVisibility(!WatchApplication.getWatchManager().hasTemperature() ? View.GONE : View.VISIBLE);
            mLayoutOxygen.setVisibility(!WatchApplication.getWatchManager().hasOxygen() ? View.GONE : View.VISIBLE);
        }
        if (presenter != null) {
            presenter.refreshAllDisplays();
        }
        // While a connection is in progress the connecting animation is shown; otherwise the
        // connected state follows isSnValid().
        if (WatchApplication.getInstance().isConnecting()){
            this.showEmpty();
        }else {
            this.setEnabledState(WatchApplication.getInstance().isSnValid());
        }
        // Tries to switch Bluetooth on only when the BLUETOOTH_CONNECT permission is granted.
        // Without it the method returns early, which also skips hiding the temperature tile below.
        if (!isBluetoothEnabled()) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
                if (ContextCompat.checkSelfPermission(WatchApplication.getInstance(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                bluetoothAdapter.enable();
            }
        }
        mLayoutTemperature.setVisibility(View.GONE);
    }

    //蓝牙打开状态
    public boolean isBluetoothEnabled() {
        // Returns false both when the device has no Bluetooth adapter and when the adapter is off.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            return false;
        }else {
            LogUtils.e(TAG, "蓝牙已打开");
            return true;
        }
    }

    @Override
    public void showStepCountToday(String step, String totalCount, String time, int target) {
        LogUtils.e(TAG, "showStepCountToday");
        // The step string is cached before the null test, so a later tap on the step tile passes
        // the latest value even if the view was not bound at the time.
        stepCount = step;
        if (mTvStepCount == null) return;
        mTvStepCount.setText(step);
        mTvConsumption.setText(totalCount);
        mTvConsumptionTime.setVisibility(View.VISIBLE);
        mTvConsumptionTime.setText(time);
        mTvTodayStep.setText(step);

        // Example: step "6000" with target 8000 gives 0.75, which is 75%. Step "12000" gives 150,
        // capped at 100. With target 0 and some steps, the float division gives infinity, which is
        // also capped at 100. A non-numeric step makes Float.valueOf throw.
        float stepSplit = Float.valueOf(step) / target;
        float stepPercent = stepSplit * 100;
        mCircleStep.animateToPercent(stepPercent > 100 ? 100 : stepPercent, "", new DecelerateInterpolator());
    }

    @Override
    public void showStress(String stress, String stressValue, String time, String stressLevel, boolean hasStress) {
        // Shows the stress value, time and level text; stressValue and hasStress are not read.
        if (mTvStress == null) return;
        mTvStress.setText(stress);
        mTvStressTime.setText(time);
        mTvStressLevel.setText(stressLevel);
    }

    @Override
    public void showSleepToday(String date, float sleepSplit, String sleepTarget) {
        // Unlike stepCount, sleepCount is updated only when the view is bound.
        if (mTvTodaySleep == null) return;
        sleepCount = date;
        // Rounds half-up to one decimal for display, while the raw sleepSplit still drives the
        // ring.
        float sleepTodaySplit = new BigDecimal(sleepSplit).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        mTvTodaySleep.setText(sleepTodaySplit + "");

        // 目标以分钟给出，换算成小时
        float target = 1;
        // The target arrives in minutes. Example: sleepSplit 6.0 with "480" gives 8 hours, 0.75
        // and 75%. With a target of zero or less, 1 hour is used, so 6.0 gives 600%, capped at
        // 100.
        if (Float.valueOf(sleepTarget) > 0) {
            target = Float.valueOf(sleepTarget) / 60;
        }
        float sleepPercentNew = (sleepSplit) / target;
        float sleepPercent = sleepPercentNew * 100;
        mCircleSleep.animateToPercent(sleepPercent > 100 ? 100 : sleepPercent, "", new DecelerateInterpolator());
    }

    @Override
    public void showTemperature(String temperatureCode, String temperature, String time, boolean hasTemperature) {
        if (mTemperature == null) return;
        // Shows the display code and time; the raw temperature string is not used.
        mTemperature.setText(temperatureCode);
        mTemperatureTime.setText(time);
        LogUtils.e("wsfaTEME",temperatureCode+"----"+time);
    }

    // The presenter's names for the four tiles above.
    @Override
    public void showTodaySteps(String step, String totalCount, String time, int target) {
        showStepCountToday(step, totalCount, time, target);
    }

    @Override
    public void showTodaySleep(String date, float sleepSplit, String sleepTarget) {
        showSleepToday(date, sleepSplit, sleepTarget);
    }

    @Override
    public void showTodayStress(String stress, String stressValue, String time, String stressLevel, boolean hasStress) {
        showStress(stress, stressValue, time, stressLevel, hasStress);
    }

    @Override
    public void showTodayTemperature(String temperatureCode, String temperature, String time, boolean hasTemperature) {
        showTemperature(temperatureCode, temperature, time, hasTemperature);
    }

    /**
     * Registered in onViewCreated and removed in onDestroyView, the span during which the bound
     * views exist. Missing number extras read as 0 and missing times as null.
     */
    public BroadcastReceiver connectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("RateChange")) {
                int rate = intent.getIntExtra("RateChangeRate", 0);
                String time = intent.getStringExtra("RateChangeTime");

                mTvHeartRate.setText(rate + "");
                mTvHeartTime.setText(time);
            } else if (action.equals("TemperatureChange")) {
                // The float is shown exactly as Java prints it, for example "36.5".
                float temperature = intent.getFloatExtra("temperatureRetainOne", 0);
                String time = intent.getStringExtra("TemperatureChangeTime");
                mTemperature.setText(temperature + "");
                mTemperatureTime.setText(time);
            } else if (action.equals("OxygenChange")) {
                int oxygen = intent.getIntExtra("OxygenChangeValue", 0);
                String time = intent.getStringExtra("OxygenChangeTime");
                mTvOxygen.setText(oxygen + "");
                mTvOxygenTime.setText(time);
            }

        }
    };

    public void loadUserInfo() {
        // Does nothing while refreshEnabled is false. A presenter created here only gets onStart,
        // not the sync calls that initView makes.
        if (refreshEnabled) {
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


    @Override
    public void showDistanceAndCaloriePlans(float planDistance, int planCalories) {
        // Passes this fragment and the planned distance and calories on to
        // SportDispatcher.dispatchProgress.
        SportDispatcher.dispatchProgress(this, planDistance, planCalories);
    }

    @Override
    public void setFlags(boolean refresh, boolean offline) {

    }

    @Override
    public void setLoading(boolean isRefreshing) {
        if (mIvConnectedOne == null) return;
        if (isRefreshing) {
            mIvConnectedOne.setVisibility(View.GONE);
            mIvConnectedStatus.setVisibility(View.VISIBLE);
            connectedAnim.start();
        } else {
            mIvConnectedOne.setVisibility(View.VISIBLE);
            mIvConnectedStatus.setVisibility(View.GONE);
            connectedAnim.stop();
            mRefresh.finishRefresh();
            presenter.syncGoogleFitIfBound();
        }
    }
}
