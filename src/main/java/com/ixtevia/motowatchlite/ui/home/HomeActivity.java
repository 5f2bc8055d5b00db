/*
 * Hosts the main screen: a two-page pager (health at index 0, mine at index 1) driven by a bottom
 * tab bar, plus a sport button that opens SportNewActivity once location permission is in place.
 * onCreate starts LocationService and NotificationCollectorService, builds the pages through
 * initFragments and initViewPager, creates the DrasaLiaController kept in presenter, and checks
 * Bluetooth access when a device address is stored. Between onResume and onPause a timer reloads
 * the account status and once a day asks the presenter to mark local data posted. Permission gaps
 * are handled by runtime requests or a bottom dialog that can open the settings page.
 */
package com.ixtevia.motowatchlite.ui.home;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ble.task.BleUtils;
import app.data.WatchDataRepository;
import app.drasalia.DrasaLiaController;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseBean;
import com.ixtevia.motowatchlite.base.BaseEntry;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.base.BaseObserver;
import com.ixtevia.motowatchlite.ui.mywatch.service.NotificationCollectorService;
import com.ixtevia.motowatchlite.ui.sport.SportNewActivity;
import com.ixtevia.motowatchlite.ui.sport.service.LocationService;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.PermissionJumpUtil;
import com.ixtevia.motowatchlite.util.PermissionsHelper;
import com.ixtevia.motowatchlite.util.RxTimer;
import com.ixtevia.motowatchlite.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtils2;

public class HomeActivity extends BaseActivity {
    public static final String TAG = HomeActivity.class.getSimpleName();
    @BindView(R.id.mainViewPager)
    public CustomViewPager mViewPager;

    @BindView(R.id.ll_health)
    public LinearLayout mLayoutHealth;

    @BindView(R.id.ll_mine)
    public LinearLayout mLayoutMine;

    @BindView(R.id.ll_sport)
    public LinearLayout mLayoutSport;

    @BindView(R.id.iv_health)
    public ImageView mIvHealth;
    @BindView(R.id.tv_health)
    public TextView mTvHealth;

    @BindView(R.id.iv_mine)
    public ImageView mIvMine;
    @BindView(R.id.tv_mine)
    public TextView mTvMine;

    /**
     * Time in milliseconds of the last back press that showed the exit prompt; 0 means none yet,
     * so the first press always prompts.
     */
    public long lastBackPressTime = 0;

    /**
     * Pages in pager order; index 0 must stay the health page and index 1 the mine page, because
     * onViewClicked and setTabSelected use those numbers.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public HomeFragmentAdapter adapter;

    public HealthFragment healthFragment;

    public MineFragment mineFragment;

    /**
     * Set in onCreate and read by onDestroy and the timer callback, so it must keep the controller
     * whose receiver was registered in onCreate.
     */
    public DrasaLiaController presenter;
    /**
     * Created in initFragments rather than here, so any code that reads it must run after
     * initFragments; the Bluetooth branch of onCreate relies on that order.
     */
    public PermissionsHelper permissionsHelper ;
    public Context context;

    /**
     * Started in onResume and cancelled in onPause, so polling only runs while the screen is in
     * front.
     */
    public RxTimer timer = new RxTimer();
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, which fits in an int before being widened to long.
     */
    public final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit: a press at 10,000 ms shows the prompt and stores
        // 10,000; a press at 11,500 gives 1,500, not above 2000, so the screen finishes. A press
        // at 12,500 would instead prompt again and store the new time.
        long now = System.currentTimeMillis();
        if (now - lastBackPressTime > 2000) {
            ToastUtils2.showToast(getResources().getString(R.string.exit_prompt2));
            lastBackPressTime = now;
        } else {
            finish();
            // Asks the application object to finish the other activities it tracks as well.
            WatchApplication.getInstance().finishActivitiesExceptHome();
        }
    }

    public LocationManager locationManager;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs; the Bluetooth enable request started with code 10 gets no further handling
        // here.
        LogUtils.e("HomePresenter","onActivityResult");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e(TAG, "onCreate");
        Intent serviceIntent = new Intent(this, LocationService.class);
        startService(serviceIntent);
        // Every task of the app is logged, and if any holds two or more activities this instance
        // calls finish(). finish() does not return from onCreate, so the setup below still runs.
        ActivityManager mActivityManager = (ActivityManager) getSystemService(android.content.Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> mAppTaskList = mActivityManager.getAppTasks();
        if(!mAppTaskList.isEmpty()){
            for(ActivityManager.AppTask appTask : mAppTaskList){
                LogUtils.v(TAG,"appTask.getTaskInfo(): " +appTask.getTaskInfo().toString() );
                LogUtils.e(TAG,"appTask.getTaskInfo().numActivities: " +appTask.getTaskInfo().numActivities );
                if(appTask.getTaskInfo().numActivities >= 2){
                    finish();
                }
            }
        }
        // Kept as the Context that loadOnlineStatus and showSportPermissionDialog pass on.
        context = this;
        Window window = getWindow();
        // The system-bar-backgrounds flag is what lets setStatusBarColor on the next line take
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.login_bg_color));
        setContentView(R.layout.activity_home_new);
        // Binding must follow setContentView so the views exist, and precede initViewPager, which
        // uses mViewPager.
        ButterKnife.bind(this);
        // initFragments builds the adapter and permissionsHelper that initViewPager and the
        // Bluetooth check below read, so these calls must stay in this order.
        initFragments();
        initViewPager();
        // The receiver registered on this controller is unregistered through presenter in
        // onDestroy.
        DrasaLiaController drasaLiaController = new DrasaLiaController(this);
        presenter = drasaLiaController;
        drasaLiaController.registerLenovoReceiver();
        drasaLiaController.toggleNotificationService();
        drasaLiaController.initReminders();
        // Pairs with removeActivity in onDestroy.
        WatchApplication.getInstance().addActivity(this);
        WatchApplication.getInstance().onSyncStart();
        locationManager = (LocationManager) getSystemService(android.content.Context.LOCATION_SERVICE);
        WatchApplication.getMessageUtils().setOldNewC2(0);
        // Bluetooth access is only checked when a device address is stored; an empty address skips
        // the whole block.
        if(!WatchApplication.getDeviceTools().get_ble_mac().isEmpty()){
            if (BleUtils.hasBluetoothConnectPermission()) {
                // With permission granted but the adapter switched off, the system enable prompt
                // is shown with request code 10.
                if (!BleUtils.isBluetoothEnabled()) {
                    Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(intent, 10);
                }
            } else {
                // On Android 12 or newer a missing BLUETOOTH_CONNECT opens the explanatory dialog;
                // otherwise the permission is requested directly with code 10.
                if (permissionsHelper.lacksPermissions(Manifest.permission.BLUETOOTH_CONNECT) && BleUtils.isAndroid12OrNewer()) {
                    showBluetoothPermissionDialog();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 10);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // onWorkEnd runs before super.onDestroy, while unregistering and removal from the
        // application's list run after it.
        WatchApplication.getInstance().onWorkEnd();
        super.onDestroy();
        presenter.unregisterLenovoReceiver();
        WatchApplication.getInstance().removeActivity(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the polling started in onResume so it does not keep running while the screen is
        // hidden.
        timer.cancel();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only logs the code, permissions, results and background-location rationale; no state
        // changes here, so a granted permission only counts at the next check.
        boolean rationale_location_background = androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LogUtils.e("AAAxueer", requestCode + "");
        LogUtils.e("AAAxueer", permissions.toString() + "");
        for (int i = 0; i < grantResults.length; i++) {
            LogUtils.e("AAAxueer", grantResults[i] + "");
        }
        LogUtils.e("AAAxueer", rationale_location_background + "");
    }

    @Override
    public void onResume() {
        // Turns the viewing-other-device flag off before super.onResume runs.
        WatchApplication.getInstance().setViewingOtherDevice(false);
        super.onResume();
        loadOnlineStatus();
        // Fires every 150,000 ms, that is every 2.5 minutes, and reloads the online status each
        // time.
        timer.interval(150000L, new RxTimer.RxAction() {
            @Override
            public void action(long number) {
                com.yc.pedometer.utils.LogUtils.e("getOnline timer", "action：" + number);
                refreshOnlineStatus();
                // The presenter marks local data posted once the stored last post time is
                // 86,400,000 ms or more in the past; a post 90,000,000 ms ago qualifies, one
                // 80,000,000 ms ago does not.
                if (System.currentTimeMillis() - WatchApplication.getMessageUtils().getLastPostLocalDataTime() >= ONE_DAY_MILLIS) {  // 24,小时
                    getPresenter().markLocalDataPosted();
                }
            }
        });
    }

    // 定义方法用于刷新在线状态
    private void refreshOnlineStatus() {
        loadOnlineStatus();
    }

    // 定义方法用于获取 presenter
    private DrasaLiaController getPresenter() {
        return presenter;
    }

    @Override
    public void onStart() {
        // Same sync-start call onCreate makes; onStop pairs it with onSyncEnd, each made before
        // the super call.
        WatchApplication.getInstance().onSyncStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        WatchApplication.getInstance().onSyncEnd();
        super.onStop();
    }

    @OnClick({R.id.ll_health, R.id.ll_mine, R.id.ll_sport})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_health:
                // The page reloads its user info before being shown, so tapping the tab already
                // open still refreshes it.
                healthFragment.loadUserInfo();
                mViewPager.setCurrentItem(0, true);
                break;
            case R.id.ll_mine:
                mineFragment.getUserInfo();
                mViewPager.setCurrentItem(1, true);
                break;
            case R.id.ll_sport:
                // API 29 (Android 10) and up checks only background location; older versions need
                // both fine and coarse location. A missing permission opens the sport dialog
                // instead of the activity.
                if (Build.VERSION.SDK_INT >= 29) {   // android 10
                    if (!permissionsHelper.checkPremissionGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                        showSportPermissionDialog();
                    }else{
                        intent = new Intent(this, SportNewActivity.class);
                        startActivity(intent);
                    }
                } else {
                    if (permissionsHelper.checkPremissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) && permissionsHelper.checkPremissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        intent = new Intent(this, SportNewActivity.class);
                        startActivity(intent);
                    }else{
                        showSportPermissionDialog();
                    }
                }

                break;
        }
    }
    /**
     * Position 0 highlights the health tab; any other position highlights the mine tab, which
     * matches the two-page adapter.
     */
    public final void setTabSelected(int position) {
        if (position == 0) {
            mIvHealth.setImageDrawable(getResources().getDrawable(R.mipmap.icon_health_select));
            mTvHealth.setTextColor(getResources().getColor(R.color.moto_text_color));
            mIvMine.setImageDrawable(getResources().getDrawable(R.mipmap.icon_mine_normal));
            mTvMine.setTextColor(getResources().getColor(R.color.white));
        } else {
            mIvHealth.setImageDrawable(getResources().getDrawable(R.mipmap.icon_health));
            mTvHealth.setTextColor(getResources().getColor(R.color.white));
            mIvMine.setImageDrawable(getResources().getDrawable(R.mipmap.icon_mine_select));
            mTvMine.setTextColor(getResources().getColor(R.color.moto_text_color));
        }
    }

    // 加载在线状态
    public final void loadOnlineStatus() {
        // Runs only for a logged-in user; success and failure are only logged, so the screen does
        // not change either way.
        if (WatchApplication.getMessageUtils().isLogin()) {
            WatchDataRepository.getInstance()
                    .checkAccountStatus(this.context, new BaseObserver<BaseBean>(this.context, "") {

                        @Override
                        public void onSuccees(BaseEntry<BaseBean> responseDTO) throws Exception {
                            com.yc.pedometer.utils.LogUtils.e("getOnline", "下拉：" + responseDTO.getCode());
                        }

                        @Override
                        public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            com.yc.pedometer.utils.LogUtils.e("getOnline", "下拉A：" + e.getMessage());

                        }
                    });
        }
    }

    //初始化Fragments
    public final void initFragments() {
        // Created here so it exists before the Bluetooth check in onCreate and before any sport
        // tap.
        permissionsHelper = new PermissionsHelper(this);
        healthFragment = new HealthFragment();
        mineFragment = new MineFragment();
        // Insertion order sets the pager positions: health 0, mine 1.
        fragments.add(healthFragment);
        fragments.add(mineFragment);
        adapter = new HomeFragmentAdapter(getSupportFragmentManager(), fragments);
        Intent mIntent = new Intent(this, NotificationCollectorService.class);
        // From Android 8.0 (API 26) the service is started with startForegroundService, which
        // requires the service to call startForeground soon after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(mIntent);
        } else {
            startService(mIntent);
        }
    }

    //初始化ViewPager
    public final void initViewPager() {
        // A limit of 4 is above the two pages, so both pages stay created while switching.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        mViewPager.setScanScroll(false);
        // Keeps the tab bar in sync on every page change, including those made by tab taps.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                setTabSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Reuses the sport prompt layout with its title and message replaced by Bluetooth texts; OK
     * opens the permission page through PermissionJumpUtil, the dismiss view only closes the
     * dialog.
     */
    public void showBluetoothPermissionDialog() {
        // 创建自定义布局
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_sport_prompt, null);
        final TextView dimss = (TextView) dialogView.findViewById(R.id.dismiss);
        final TextView tv_ok = (TextView) dialogView.findViewById(R.id.tv_ok);
        final TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        final TextView tv_message = (TextView) dialogView.findViewById(R.id.tv_message);
        tv_title.setText(getResources().getString(R.string.bluetooth_permission_hint1));
        tv_message.setText(getResources().getString(R.string.bluetooth_permission_hint2));
        final Dialog dialog = new Dialog(this, R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimViewshow);
        //设置显示宽度为充满全屏
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionJumpUtil.gotoPermission(HomeActivity.this);
                dialog.dismiss();
            }
        });
        dimss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 显示对话框
        dialog.show();
    }


    /**
     * Shows the sport prompt with the layout's own texts. OK chooses between the settings page and
     * a runtime request, depending on what can still be asked, then stores the sport permission
     * flag as false; dismiss stores it as true.
     */
    public void showSportPermissionDialog() {
        // 创建自定义布局
        final View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_sport_prompt, null);
        final TextView dimss = (TextView) dialogView.findViewById(R.id.dismiss);
        final TextView tv_ok = (TextView) dialogView.findViewById(R.id.tv_ok);
        final Dialog dialog = new Dialog(context, R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimViewshow);
        //设置显示宽度为充满全屏
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 29) {   // android 10
                    // shouldShowRequestPermissionRationale is false both before the first request
                    // and after a permanent denial; here false always sends the user to the
                    // settings page.
                    boolean rationale_location_background = ActivityCompat.shouldShowRequestPermissionRationale(HomeActivity.this, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    if (!rationale_location_background) {
                        PermissionJumpUtil.gotoPermission(getContext(HomeActivity.this));
                    } else {
                        // With fine location granted, background location is requested unless it
                        // is already held, in which case settings opens; without fine location,
                        // fine location is requested first, again falling back to settings if it
                        // is held.
                        if (getPermissionsHelper(HomeActivity.this).checkPremissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            if (!getPermissionsHelper(HomeActivity.this).lacksPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                PermissionJumpUtil.gotoPermission(getContext(HomeActivity.this));
                            } else {
                                // Request code 1; onRequestPermissionsResult only logs it.
                                ActivityCompat.requestPermissions(HomeActivity.this, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 1);
                            }
                        } else {
                            if (!getPermissionsHelper(HomeActivity.this).lacksPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                PermissionJumpUtil.gotoPermission(getContext(HomeActivity.this));
                            } else {
                                ActivityCompat.requestPermissions(HomeActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                            }
                        }

                    }

                } else {
                    // Below API 29 only fine location is requested; if it is already held the
                    // settings page opens instead.
                    if (!getPermissionsHelper(HomeActivity.this).lacksPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        PermissionJumpUtil.gotoPermission(getContext(HomeActivity.this));
                    } else {
                        ActivityCompat.requestPermissions(HomeActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                    }
                }
                WatchApplication.getMessageUtils().setSportPermission(false);
                dialog.dismiss();
            }
        });
        dimss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WatchApplication.getMessageUtils().setSportPermission(true);
                dialog.dismiss();
            }
        });
        // 显示对话框
        dialog.show();
    }

    /**
     * Static accessors through which the anonymous click listeners read the activity's fields.
     */
    static Context getContext(HomeActivity activity) {
        return activity.context;
    }

    static PermissionsHelper getPermissionsHelper(HomeActivity activity) {
        return activity.permissionsHelper;
    }

    /**
     * Returns null; the pages of this screen come from HomeFragmentAdapter instead.
     */
    @Override
    public BaseFragment createFragment(Intent intent) {
        return null;
    }
}
