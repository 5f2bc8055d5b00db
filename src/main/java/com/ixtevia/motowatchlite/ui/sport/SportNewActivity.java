/*
 * Runs one phone-tracked workout: the user picks walk, run or bike on a pager, a five-tick
 * countdown starts the session, and location fixes that arrive as local broadcasts are filtered,
 * split into route segments, totalled into distance, speed and pace, and drawn on a Google map. A
 * once-a-second background thread advances the elapsed time and pushes real-time figures to the
 * watch, and the watch is told of start, pause, resume and end through a reused
 * DeviceOperatorConfig. Pause, resume and stop can come from the on-screen buttons or from
 * DeviceOperatorReport events on the EventBus, and both paths share the paused and isPressing
 * flags and the segment lists. The timer thread and the location handler both write elapsedTime
 * and lastTickTime, so those updates are synchronized on the activity. The steps must run in
 * order: onCreate binds the views and builds the pager, a message to operatorHandler starts the
 * countdown, and the last countdown tick requests the map and starts the workout.
 */
package com.ixtevia.motowatchlite.ui.sport;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.data.bean.GpsRecBean;
import com.ixtevia.motowatchlite.data.bean.PostLatLng;
import com.ixtevia.motowatchlite.ui.home.HomeFragmentAdapter;
import com.ixtevia.motowatchlite.ui.mywatch.service.NotificationCollectorService;
import com.ixtevia.motowatchlite.ui.sport.service.LocationService;
import com.ixtevia.motowatchlite.util.ConfUtils;
import com.ixtevia.motowatchlite.util.GPSUtils;
import com.ixtevia.motowatchlite.util.LinearRegressionHelper;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.SystemUtils;
import com.ixtevia.motowatchlite.widget.CirclePercentBar;
import com.ixtevia.motowatchlite.widget.CustomViewPager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.yc.nadalsdk.bean.DeviceOperatorConfig;
import com.yc.nadalsdk.bean.DeviceOperatorReport;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;
import com.yc.nadalsdk.bean.WorkoutRealTimeDataReport;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.map.ToggleListener;
import app.map.SportHelper;

import toast.ToastUtils2;

import viewutil.ViewUtils;

/**
 * Receives GPS on/off changes through onToggled and the Google map through onMapReady, which
 * follows the getMapAsync call made when the countdown ends.
 */
public class SportNewActivity extends BaseActivity implements ToggleListener, OnMapReadyCallback {

    public static final String TAG = "SportNewActivity";
    @BindView(R.id.iv_map)
    public ImageView mIvMap;
    @BindView(R.id.layout_google)
    public RelativeLayout mMapGoogle;
    @BindView(R.id.tv_time_google)
    public TextView mTvTimeGoogle;
    @BindView(R.id.tv_unit_google)
    public TextView mTvUnitGoogle;
    @BindView(R.id.rl_start)
    public RelativeLayout mLayoutStart;
    @BindView(R.id.tv_timer)
    public TextView mTvTimer;
    @BindView(R.id.rl_timer)
    public RelativeLayout mLayoutTimer;
    @BindView(R.id.ll_sport)
    public LinearLayout mLayoutSport;
    @BindView(R.id.tv_gps_one)
    public TextView mTvGpsOne;
    @BindView(R.id.tv_gps_two)
    public TextView mTvGpsTwo;
    @BindView(R.id.tv_gps_google)
    public TextView mTvGpsGoogle;
    @BindView(R.id.tv_sport_distance)
    public TextView mTvDistance;
    @BindView(R.id.tv_distance_google)
    public TextView mTvDistanceGoogle;
    @BindView(R.id.tv_consumption)
    public TextView mTvConsumption;
    @BindView(R.id.tv_speed)
    public TextView mTvSpeed;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_unit)
    public TextView mTvUnit;
    @BindView(R.id.tv_introduce)
    public TextView mTvIntroduce;
    @BindView(R.id.mainViewPager)
    public CustomViewPager mViewPager;
    @BindView(R.id.iv_pause)
    public ImageView mIvPause;
    @BindView(R.id.iv_continue)
    public ImageView mIvContinue;
    @BindView(R.id.iv_stop)
    public ImageView mIvStop;
    @BindView(R.id.iv_dot_walk)
    public ImageView mIvDotWalk;
    @BindView(R.id.iv_dot_run)
    public ImageView mIvDotRun;
    @BindView(R.id.iv_dot_bike)
    public ImageView mIvDotBike;
    @BindView(R.id.rl_pause)
    public RelativeLayout mLayoutPause;
    @BindView(R.id.ll_title)
    public LinearLayout mLayoutTitle;
    public WalkFragment walkFragment;
    public RunningFragment runningFragment;
    public BikingFragment bikingFragment;
    /**
     * Pager pages in order walk, run, bike; the dot indicators in initPagerAndButtons take
     * positions 0, 1 and 2 to mean this order.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public HomeFragmentAdapter pagerAdapter;
    public boolean isStarted = false;
    // 倒计时剩余秒数
    public int countdown = 4;
    // 标志运动是否已暂停或还未开始
    public boolean paused = true;
    // 是否已经停止
    public boolean isIdle = true;
    // 已运动的时长（毫秒）与上次计时的时间
    public long elapsedTime = 0;
    /**
     * Wall-clock or fix time of the last elapsed-time update. The timer thread, onLocationChanged,
     * resume and startWorkout all reset it, and the resets keep paused time out of elapsedTime.
     */
    public long lastTickTime = 0;
    // 当前速度与距离
    public float currentSpeed = 0;
    /**
     * Running sum in metres of Location.distanceTo between consecutive accepted fixes within a
     * segment. No distance is added across a pause, because each segment starts fresh.
     */
    public float totalDistance = 0;
    // 开始时间
    public long startTime = 0;
    public Polyline polyline;
    /**
     * Every accepted fix in order, across all segments; updateRoute receives it along with each
     * new fix.
     */
    public List<LatLng> latLngs = new ArrayList<>();
    /**
     * Open run of accepted fixes. It is moved into segments only when it holds more than one
     * point, on pause, on save or on the device stop report.
     */
    public ArrayList<GpsRecBean> currentSegment = new ArrayList<>();
    /**
     * Closed runs of fixes. Each one is drawn as its own polyline and sent as its own list when
     * the workout is saved.
     */
    public ArrayList<ArrayList<GpsRecBean>> segments = new ArrayList<>();
    public LinearRegressionHelper speedRegression = new LinearRegressionHelper();
    public SportHelper presenter;
    public LocationService.LocationBinder locationBinder;
    public NotificationCollectorService collectorService;
    public long pressStartTime = 0;
    public boolean isPressing = false;
    public int workoutType = 1;
    public long lastClickTime = 0;
    public GoogleMap googleMap;
    public boolean inChina = false; // 定位是否在国内

    /**
     * Read by the timer thread on each loop and set in onDestroy; it is volatile so the thread
     * sees the change and leaves its loop within about one second.
     */
    public volatile boolean destroyed = false;

    /**
     * One reused object; the timer thread's UI runnable overwrites its fields each second before
     * sending it to the watch.
     */
    public WorkoutRealTimeData realTimeData = new WorkoutRealTimeData();
    /**
     * Replaced in startWorkout. Pause, resume and onDestroy change only operatorType on it, so the
     * workout type and start time sent at start are repeated with each later command.
     */
    public DeviceOperatorConfig operatorConfig = new DeviceOperatorConfig();

    /**
     * Keeps the LocationService binder while bound. startLocationUpdates and stopLocationUpdates
     * fall back to local broadcasts while it is null.
     */
    public ServiceConnection locationConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            locationBinder = (LocationService.LocationBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            locationBinder = null;
        }
    };

    /**
     * Caches the collector service from its LocalBinder; a disconnect leaves the cached reference
     * as it is.
     */
    public ServiceConnection collectorConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            NotificationCollectorService.LocalBinder localBinder = (NotificationCollectorService.LocalBinder) service;
            collectorService = localBinder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    public SupportMapFragment mapFragment;
    /**
     * Starts the countdown for the workout type named in msg.what, but only after
     * presenter.checkGpsEnabled returns true; while GPS is off the message is dropped and the
     * start screen stays.
     */
    public Handler operatorHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            boolean gpsEnabled = presenter.checkGpsEnabled(SportNewActivity.this, false);
            if (gpsEnabled) {
                switch (msg.what) {
                    // Walk-type start: workoutType 1, start screen hidden, countdown reset to 4 so
                    // that startCountdown's five ticks end with the workout starting.
                    case 0x100:
                        workoutType = 1;
                        mLayoutTitle.setVisibility(View.GONE);
                        mLayoutStart.setVisibility(View.GONE);
                        mLayoutTimer.setVisibility(View.VISIBLE);
                        countdown = 4;
                        startCountdown();
                        break;

                    // Same flow with workoutType 3.
                    case 0x155:
                        workoutType = 3;
                        mLayoutTitle.setVisibility(View.GONE);
                        mLayoutStart.setVisibility(View.GONE);
                        mLayoutTimer.setVisibility(View.VISIBLE);
                        countdown = 4;
                        startCountdown();
                        break;

                    // Bike start also swaps in the biking button drawables and uses the biking
                    // ring as circleBarStart, so the long-press animation on pause uses that ring.
                    case 0x150://骑行
                        mIvPause.setImageDrawable(getResources().getDrawable(R.drawable.btn_pause_biking));
                        mIvContinue.setImageDrawable(getResources().getDrawable(R.drawable.btn_continue_biking));
                        mIvStop.setImageDrawable(getResources().getDrawable(R.drawable.btn_stop_biking));
                        circleBarStart = (CirclePercentBar) findViewById(R.id.circle_bar_biking);
                        workoutType = 2;
                        mLayoutTitle.setVisibility(View.GONE);
                        mLayoutStart.setVisibility(View.GONE);
                        mLayoutTimer.setVisibility(View.VISIBLE);
                        countdown = 4;
                        startCountdown();
                        break;
                    default:
                        break;
                }
            }
            return true;
        }
    });
    public CirclePercentBar circleBarStart;
    public CirclePercentBar circleBarStop;
    /**
     * Runs on the main thread: message 80 advances the countdown and 0x200 finishes a save that a
     * long-press or a device stop report started.
     */
    public Handler uiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 80:
                    tickCountdown();
                    break;


                // The 0x200 message is posted with a 2000 ms delay on long-press. If the finger
                // was lifted early, the touch listener has already cleared isPressing, so this
                // branch does nothing and no save happens.
                case 0x200://保存
                    if (isPressing) {
                        isPressing = false;
                        circleBarStart.setVisibility(View.GONE);
                        circleBarStart.cancelAnimation();
                        circleBarStart.animateToPercent(0, "", new DecelerateInterpolator());
                        circleBarStop.setVisibility(View.GONE);
                        circleBarStop.cancelAnimation();
                        circleBarStop.animateToPercent(0, "", new DecelerateInterpolator());

                        saveSport();

                    }

                    break;

                default:
                    break;
            }
            return true;
        }
    });
    public String provider;
    public LocationManager locationManager;
    /**
     * Counts low-accuracy fixes that arrive within the current window; see onLocationChanged.
     */
    public int outlierCount = 0;


    /**
     * Start of the current low-accuracy window, in fix time. It moves only when a poor fix arrives
     * after the window has ended.
     */
    public long lastLocationTime;
    public Marker marker;
    public View myLocationView;
    public ImageView myLocationIcon;

    public SensorManager sensorManager;
    public Sensor stepSensor;
    public float lastHeading = 0;
    /**
     * Turns compass heading changes into rotation of the location icon and marker.
     */
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {

            int sensorTypeTemp = event.sensor.getType();
            switch (sensorTypeTemp) {
                case Sensor.TYPE_ORIENTATION:
                    // Applies a heading only if it differs from the last applied one by more than
                    // 1 degree. For example, from 10.0 a reading of 10.8 is skipped and 11.5 is
                    // applied; because lastHeading stays put on a skip, slow drift still gets
                    // through once it adds up past 1 degree.
                    if (Math.abs(event.values[0] - lastHeading) > 1) {
                        updateMyLocation(event.values[0]);
                        lastHeading = event.values[0];
                    }
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };
    public LocationReceiver locationReceiver;
    /**
     * Picks a provider and sets the GPS status text by whether a last-known location exists; it
     * does not subscribe to updates, since fixes arrive through LocationReceiver.
     */
    public final void initLocation() {
        // 获取地理位置管理器
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);//高精度
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);//低功耗

        String bestProvider = locationManager.getBestProvider(criteria, true);
        List<String> providers = locationManager.getProviders(true);
        // The network provider is preferred over GPS when both are enabled; with neither enabled
        // the method returns and the status text stays unchanged.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            // 如果是网络定位
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            // 如果是GPS定位
            provider = LocationManager.GPS_PROVIDER;
        } else {
            return;
        }
        // The last-known location comes from getBestProvider's choice for the fine-accuracy,
        // low-power criteria, which can differ from the provider field set above.
        Location location = locationManager.getLastKnownLocation(bestProvider);
        // 获取当前的位置信息
        if (location != null) {
            mTvGpsOne.setText(getResources().getString(R.string.gps_loading) + getResources().getString(R.string.Loctioning_style3));
            mTvGpsTwo.setText(getResources().getString(R.string.gps_loading) + getResources().getString(R.string.Loctioning_style3));
            mTvGpsGoogle.setText(getResources().getString(R.string.gps_loading) + getResources().getString(R.string.Loctioning_style3));
            LogUtils.e("wdadsadasxa", "1");
        } else {

            LogUtils.e("wdadsadasxa", "2");
            mTvGpsOne.setText(getResources().getString(R.string.gps_loading) + getResources().getString(R.string.Loctioning_style2));
            mTvGpsTwo.setText(getResources().getString(R.string.gps_loading) + getResources().getString(R.string.Loctioning_style2));
            mTvGpsGoogle.setText(getResources().getString(R.string.gps_loading) + getResources().getString(R.string.Loctioning_style2));
            boolean isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }

    }

    /**
     * Moves the camera to latLng at zoom 17 after an 800 ms wait on a throwaway thread, then hops
     * back to the UI thread, since map calls must run there. The null check happens before the
     * wait, and nothing is done if the map is not ready yet.
     */
    public final void animateToLocation(final LatLng latLng) {
        if (googleMap == null) return;
        //创建一个Runnable线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 延迟800毫秒后再移动镜头
                    Thread.sleep(800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                    }
                });
            }
        }).start();

    }

    /**
     * Called for each accepted fix: recentres the camera on it and redraws the route from segments
     * and currentSegment.
     */
    public final void updateRoute(Location location) {
        animateToLocation(new LatLng(location.getLatitude(), location.getLongitude()));
        drawPolylines(latLngs);
        if (segments != null && segments.size() > 0) {
            ArrayList<ArrayList<Object>> segments2 = new ArrayList<>();
            for (int i = 0; i < segments.size(); i++) {
                ArrayList<Object> latlngs = new ArrayList<>();
                for (int ii = 0; ii < segments.get(i).size(); ii++) {
                    latlngs.add(new PostLatLng(segments.get(i).get(ii).lat + "", segments.get(i).get(ii).lng + ""));
                }
                segments2.add(latlngs);
            }
        }
    }

    /**
     * Adds one polyline per closed segment and one for the open segment. Closed segments go
     * through PostLatLng strings and back to doubles through getA and getO, so the map shows the
     * same values that saveSport uploads. Each call adds new polylines; the polyline field keeps
     * only the last one added.
     */
    public final void drawPolylines(List<LatLng> latLngList) {
        if (googleMap == null) return;
        if (segments != null && segments.size() > 0) {
            ArrayList<ArrayList<Object>> segments2 = new ArrayList<>();
            for (int i = 0; i < segments.size(); i++) {
                ArrayList<Object> latlngs = new ArrayList<>();
                for (int ii = 0; ii < segments.get(i).size(); ii++) {
                    latlngs.add(new PostLatLng(segments.get(i).get(ii).lat + "", segments.get(i).get(ii).lng + ""));
                }
                segments2.add(latlngs);
            }

            for (int iii = 0; iii < segments2.size(); iii++) {
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.color(Color.GREEN).width(15f);
                for (int ii = 0; ii < segments2.get(iii).size(); ii++) {
                    polylineOptions.add(new LatLng(Double.valueOf(((PostLatLng) segments2.get(iii).get(ii)).getA()), Double.valueOf(((PostLatLng) segments2.get(iii).get(ii)).getO())));
                }
                // This later color and width call replaces the values set just above, so closed
                // segments are drawn with R.color.green at width 12.
                polylineOptions.color(getResources().getColor(R.color.green)).width(12f);
                polyline = googleMap.addPolyline(polylineOptions);
            }
        }
        // The open segment is drawn straight from the recorded doubles, so points after the last
        // pause show up before that segment is closed.
        if (currentSegment != null && currentSegment.size() > 0) {
            PolylineOptions polylineOptions = new PolylineOptions();
            List<LatLng> latLngList1 = new ArrayList<>();
            for (int i = 0; i < currentSegment.size(); i++) {
                latLngList1.add(new LatLng(currentSegment.get(i).getLat(), currentSegment.get(i).getLng()));
            }
            polylineOptions.color(getResources().getColor(R.color.green)).width(12f).addAll(latLngList1);
            polyline = googleMap.addPolyline(polylineOptions);
        }
    }

    /**
     * Listens to the orientation sensor at UI rate; devices without one get no listener, and the
     * icon keeps its rotation.
     */
    public void registerSensor() {

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null)
            stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        if (stepSensor != null)
            sensorManager.registerListener(sensorListener, stepSensor, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onReset() {

    }

    /**
     * Handles pause (type 2), resume (type 3) and stop (type 4) sent from the watch. Pause and
     * resume change the same UI and state as the on-screen buttons but send nothing back to the
     * watch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deviceOperatorReport(DeviceOperatorReport deviceOperatorReport) {
        if (deviceOperatorReport.getOperatorType() == 2) {
            mIvPause.setVisibility(View.GONE);
            mTvIntroduce.setVisibility(View.VISIBLE);
            mLayoutPause.setVisibility(View.VISIBLE);
            paused = true;

            // Also closes the open segment if it has more than one point, so a pause splits the
            // route.
            stopLocationUpdates();
        } else if (deviceOperatorReport.getOperatorType() == 3) {
            // Restarting the tick base here keeps the paused interval out of elapsedTime on the
            // timer thread's next add.
            lastTickTime = System.currentTimeMillis();
            mIvPause.setVisibility(View.VISIBLE);
            mTvIntroduce.setVisibility(View.VISIBLE);
            mLayoutPause.setVisibility(View.GONE);
            paused = false;
            startLocationUpdates();

        } else if (deviceOperatorReport.getOperatorType() == 4) {
            // isPressing is set before posting 0x200 so that the uiHandler branch passes its guard
            // and saves at once, with no 2-second hold.
            paused = true;
            isPressing = true;
            final ArrayList<ArrayList<Object>> segments2 = new ArrayList<>();
            for (int i = 0; i < segments.size(); i++) {
                ArrayList<Object> latlngs = new ArrayList<>();
                for (int ii = 0; ii < segments.get(i).size(); ii++) {
                    latlngs.add(new PostLatLng(segments.get(i).get(ii).lat + "", segments.get(i).get(ii).lng + ""));
                }
                segments2.add(latlngs);
            }
            // Closed segments count, and so does an open segment of more than one point, which
            // saveSport closes. With none, the activity finishes without saving.
            if (segments2.size() > 0 || currentSegment.size() > 1) {
                Message msg = Message.obtain();
                msg.what = 0x200;
                uiHandler.sendMessage(msg);

            } else {
                isPressing = false;
                finish();
            }
        }
    }

    /**
     * Creates the SportHelper presenter, loads ConfUtils settings, builds the three type fragments
     * and the adapter, and finds both progress rings. It must run before initPagerAndButtons,
     * which installs pagerAdapter and uses the rings.
     */
    public final void initViews() {
        presenter = new SportHelper(getBaseContext(), this);
        // 初始化配置
        ConfUtils.init(getApplicationContext());
        walkFragment = new WalkFragment();
        runningFragment = new RunningFragment();
        bikingFragment = new BikingFragment();
        fragments.add(walkFragment);
        fragments.add(runningFragment);
        fragments.add(bikingFragment);
        pagerAdapter = new HomeFragmentAdapter(getSupportFragmentManager(), fragments);
        circleBarStart = (CirclePercentBar) findViewById(R.id.circle_bar);
        circleBarStop = (CirclePercentBar) findViewById(R.id.circle_bar_stop);
    }

    /**
     * Only a GPS-off toggle changes the text; turning GPS on leaves the status until the next fix
     * or initLocation updates it.
     */
    @Override
    public void onToggled(boolean enabled) {
        if (!enabled) {
            mTvGpsOne.setVisibility(View.VISIBLE);
            mTvGpsOne.setText(getResources().getString(R.string.gps_not_open) + getResources().getString(R.string.Loctioning_style1));
            mTvGpsTwo.setText(getResources().getString(R.string.gps_not_open) + getResources().getString(R.string.Loctioning_style1));
            mTvGpsGoogle.setText(getResources().getString(R.string.gps_not_open) + getResources().getString(R.string.Loctioning_style1));
        }

    }

    /**
     * Listens through the application's broadcast manager for the two location actions that
     * LocationReceiver handles; onDestroy unregisters it there.
     */
    public void registerLocationReceiver() {
        locationReceiver = new LocationReceiver();
        // Create IntentFilter
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction("com.ixtevia.motowatchlite.ui.sport.MESSAGE_RECEIVED_ACTION");
        filter.addAction("moto_gps_location_change_action");
        //bind broadcast
        WatchApplication.getInstance().getBroadcastManager().registerReceiver(locationReceiver, filter);
    }

    /**
     * Passes a Location extra from either action to onLocationChanged. The two actions use
     * different extra keys, and only the first one also shows a toast; intents without the extra
     * are ignored.
     */
    public class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.ixtevia.motowatchlite.ui.sport.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
                Location locationTemp = intent.getParcelableExtra("data");
                //更新UI
                if (locationTemp != null) {
                    ToastUtils2.show("开启定位");
                    onLocationChanged(locationTemp);
                }
            } else if ("moto_gps_location_change_action".equals(intent.getAction())) {
                Location locationTemp = intent.getParcelableExtra("location_data");
                if (locationTemp != null) {
                    onLocationChanged(locationTemp);
                }
            }
        }
    }

    /**
     * Filters a fix, converts it to map coordinates if needed, appends it to currentSegment with
     * its distance, speed and altitude, updates totals and elapsed time, refreshes the figures on
     * the UI thread and redraws the route. It is called on the main thread through
     * LocationReceiver, and fixes still arrive and are recorded only while updates are running.
     */
    public final void onLocationChanged(Location location) {
        if (location == null) {
            mTvGpsOne.setText(getResources().getString(R.string.gps_loading) + getResources().getString(R.string.Loctioning_style2));
            mTvGpsTwo.setText(getResources().getString(R.string.gps_loading) + getResources().getString(R.string.Loctioning_style2));
            mTvGpsGoogle.setText(getResources().getString(R.string.gps_loading) + getResources().getString(R.string.Loctioning_style2));
        } else {
            mTvGpsOne.setText(getResources().getString(R.string.gps_loading) + getResources().getString(R.string.Loctioning_style3));
            mTvGpsTwo.setText(getResources().getString(R.string.gps_loading) + getResources().getString(R.string.Loctioning_style3));
            mTvGpsGoogle.setText(getResources().getString(R.string.gps_loading) + getResources().getString(R.string.Loctioning_style3));
        }
        // The status text is set before this check, so a null fix still shows the no-location
        // state.
        if (location == null) {
            return;
        }
        Date at = new Date(location.getTime());
        // With ConfUtils.GPS_ONLY set, fixes from any provider other than "gps" are dropped before
        // any state changes.
        if (ConfUtils.GPS_ONLY && !location.getProvider().equals("gps")) {
            LogUtils.i(TAG, "Get location not from gps, drop it. " + location.getProvider());
            return;
        }
        if (location.hasAccuracy() && location.getAccuracy() > ConfUtils.LOCATION_ACCURACY) {
            // Bad accuracy: count recent outliers, otherwise restart the interval
            if (at.getTime() - lastLocationTime < ConfUtils.INTERVAL_LOCATION * 5 * 1000) {
                outlierCount++;
            } else {
                outlierCount = 0;
                lastLocationTime = at.getTime();
            }
        } else {

            LogUtils.e(TAG, "mAmapLocation=null");
            // When GPSUtils says the point is inside China, its latitude and longitude are
            // replaced by GPSUtils.gps84_To_Gcj02's result before storing. Distances, the polyline
            // and the saved route then all use the converted values.
            inChina = !GPSUtils.outOfChina(location.getLatitude(), location.getLongitude());
            if (inChina) {
                LogUtils.e(TAG, "在中国");
                double[] doubles = GPSUtils.gps84_To_Gcj02(location.getLatitude(), location.getLongitude());
                location.setLatitude(doubles[0]);
                location.setLongitude(doubles[1]);
            } else {
                LogUtils.e(TAG, "非中国");
            }

            GpsRecBean latLngAccuracySpeed = new GpsRecBean(at, location);
            latLngAccuracySpeed.lat = location.getLatitude();
            latLngAccuracySpeed.lng = location.getLongitude();

            //*** Calculate the distance from our last recorded point***
            float dist = 0;
            long lastTime;
            double lastAlt;
            float spd = 0;

            // Distance and speed are measured from the last point of the open segment. For
            // example, 12 m covered in 4000 ms gives 12 / 4.0 = 3 m/s. The first fix of a segment
            // gets distance 0 and speed 0.
            if (currentSegment.size() > 0) {
                GpsRecBean lastLatLngAccuracySpeed = currentSegment.get(currentSegment.size() - 1);
                dist = Math.abs(lastLatLngAccuracySpeed.loc.distanceTo(location));
                lastTime = lastLatLngAccuracySpeed.getDate().getTime();
                spd = dist / ((at.getTime() - lastTime) * 1f / 1000);
                // Only points that follow another in the segment take the fix's altitude, or -999
                // when the fix has none; the first point of a segment stores 0.
                if (location.hasAltitude()) {
                    lastAlt = location.getAltitude();
                } else {
                    lastAlt = -999;
                }
            } else {
                lastAlt = 0;
            }
            // Calculate over the segment length
            if (ConfUtils.SPEED_AVG > 0 && currentSegment.size() >= ConfUtils.SPEED_AVG - 1) {
                // Average speed over the last SPEED_AVG points
                GpsRecBean pastLatLngAccuracySpeed = currentSegment.get(currentSegment.size() - (ConfUtils.SPEED_AVG - 1));
                // Replaces the one-step speed with the speed over the last SPEED_AVG points, this
                // fix included. For example, with SPEED_AVG 5 and 6 stored points it measures from
                // index 6 - 4 = 2, spanning five points.
                spd = Math.abs(location.distanceTo(pastLatLngAccuracySpeed.loc)) / ((at.getTime() - pastLatLngAccuracySpeed.getDate().getTime()) * 1f / 1000);
            }

            latLngAccuracySpeed.distance = dist;
            latLngAccuracySpeed.speed = (float) spd;
            latLngAccuracySpeed.alt = lastAlt;

            currentSegment.add(latLngAccuracySpeed);
            currentSpeed = spd;
            totalDistance += dist;
            // Locks on the activity, the same lock the timer thread uses. The fix's own timestamp
            // moves the elapsed time forward, so the two writers cannot lose each other's updates.
            synchronized (this) {
                elapsedTime += (at.getTime() - lastTickTime);
                lastTickTime = at.getTime();
            }
            LogUtils.i(TAG, String.format(Locale.CHINA, "%s", latLngAccuracySpeed.toString()));

            // Posted rather than run inline so that the text views are updated on the handler's
            // main thread.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    final String distance = String.format(Locale.CHINA, "%.2f", ConfUtils.getDistance(totalDistance));
                    // Pace is whole seconds per distance unit returned by ConfUtils.getDistance.
                    // For example, 600000 ms over "2.00" gives 300, shown as 05′00″. While
                    // distance rounds to 0.00, pace keeps its previous value.
                    if (Float.valueOf(distance) != 0) {
                        pace = (int) (elapsedTime / 1000 / Float.valueOf(distance));
                    }
                    // 配速
                    mTvSpeed.setText(String.format(Locale.CHINA, "%02d", pace / 60) + "′" + String.format("%02d", pace % 60) + "″");

                    // 距离
                    mTvDistance.setText(String.format(Locale.CHINA, "%.2f", GPSUtils.showDistance(ConfUtils.getDistance(totalDistance))));
                    mTvDistanceGoogle.setText(String.format(Locale.CHINA, "%.2f", GPSUtils.showDistance(Float.valueOf(distance))));
                    // 消耗
                    mTvConsumption.setText(String.format(Locale.CHINA, "%.2f", SystemUtils.getConsumption(Float.valueOf((presenter.getSportSummary().weight)), ConfUtils.getDistance(totalDistance), workoutType)));
                    LogUtils.i(TAG, String.format(Locale.CHINA, "%.2f m, %.2f m/s, loc # %d", totalDistance, currentSpeed, currentSegment.size()));
                }
            });
            // This list and the redraw receive every accepted fix, even while the map is not
            // ready; drawing then does nothing until onMapReady stores the map.
            latLngs.add(new LatLng(location.getLatitude(), location.getLongitude()));
            updateRoute(location);
        }

    }

    /**
     * Rotates the icon view by the heading, and rotates the map marker when one is set. The view
     * is inflated again on every call.
     */
    public void updateMyLocation(float rotation) {
        myLocationView = View.inflate(this, R.layout.pokemon_custom_my_location_one, null);
        myLocationIcon = (ImageView) myLocationView.findViewById(R.id.my_icon);
        myLocationIcon.setRotation(rotation);
        if (marker != null) {
            marker.setRotation(rotation);
        }
    }

    /**
     * Closes the open segment if it has more than one point, converts all segments to string-based
     * PostLatLng lists and asks the presenter to save them with start time, type, pace, distance
     * and calories. With no segment at all it resets the rings and has the presenter show a prompt
     * instead.
     */
    public final void saveSport() {
        LogUtils.e(TAG, "saveSport");
        if (currentSegment.size() > 1) {
            segments.add(currentSegment);
            currentSegment = new ArrayList<>();
            LogUtils.e(TAG, "保存 段数据02");
        }
        final ArrayList<ArrayList<PostLatLng>> segments2 = new ArrayList<>();
        for (int i = 0; i < segments.size(); i++) {
            ArrayList<PostLatLng> latlngs = new ArrayList<>();
            for (int ii = 0; ii < segments.get(i).size(); ii++) {

                latlngs.add(new PostLatLng(segments.get(i).get(ii).lat + "", segments.get(i).get(ii).lng + ""));
            }
            segments2.add(latlngs);
        }
        if (segments2.size() > 0) {
            // Distance is sent as totalDistance / 1000, metres to kilometres, so 1234.5 m becomes
            // "1.2345". Calories use the same formula as the on-screen value.
            presenter.saveSportRecord(SportNewActivity.this, segments2, startTime, workoutType, "" + pace, "" + totalDistance / 1000f, String.format(Locale.CHINA, "%.2f", SystemUtils.getConsumption(Float.valueOf((presenter.getSportSummary().weight)), ConfUtils.getDistance(totalDistance), workoutType)));

        } else {
            if (isPressing) {
                circleBarStart.setVisibility(View.GONE);
                circleBarStart.cancelAnimation();
                circleBarStart.animateToPercent(0, "", new DecelerateInterpolator());
                circleBarStop.setVisibility(View.GONE);
                circleBarStop.cancelAnimation();
                circleBarStop.animateToPercent(0, "", new DecelerateInterpolator());
            }
            presenter.showSportPrompt(SportNewActivity.this);
        }
    }

    /**
     * Seconds per distance unit, written by onLocationChanged's UI runnable and read by the timer
     * thread and saveSport.
     */
    public int pace = 0;

    /**
     * Sets up the type pager with its dot indicator and the hold-to-save gestures on the pause and
     * stop buttons.
     */
    public final void initPagerAndButtons() {
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);
        mViewPager.setScanScroll(true);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The dots follow onPageScrolled's position, which is the page left of the swipe,
                // so any position above 1 lights the bike dot.
                if (position == 0) {
                    mIvDotWalk.setImageDrawable(getResources().getDrawable(R.mipmap.dot_selector));
                    mIvDotRun.setImageDrawable(getResources().getDrawable(R.mipmap.dot_no));
                    mIvDotBike.setImageDrawable(getResources().getDrawable(R.mipmap.dot_no));
                } else if (position == 1) {
                    mIvDotWalk.setImageDrawable(getResources().getDrawable(R.mipmap.dot_no));
                    mIvDotRun.setImageDrawable(getResources().getDrawable(R.mipmap.dot_selector));
                    mIvDotBike.setImageDrawable(getResources().getDrawable(R.mipmap.dot_no));
                } else {
                    mIvDotWalk.setImageDrawable(getResources().getDrawable(R.mipmap.dot_no));
                    mIvDotRun.setImageDrawable(getResources().getDrawable(R.mipmap.dot_no));
                    mIvDotBike.setImageDrawable(getResources().getDrawable(R.mipmap.dot_selector));
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starting the click time now means a long-press within the first 1500 ms after setup is
        // ignored.
        lastClickTime = System.currentTimeMillis();
        // Holding pause starts the ring animation and queues the 0x200 save for 2000 ms later. A
        // press within 1500 ms of the last short release is swallowed without starting a save.
        mIvPause.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if ((System.currentTimeMillis() - lastClickTime) < 1500) {
                    return true;
                }
                isPressing = true;
                pressStartTime = System.currentTimeMillis();
                circleBarStart.setVisibility(View.VISIBLE);
                circleBarStart.animateToPercent(100, "", new DecelerateInterpolator());
                Message msg = Message.obtain();
                msg.what = 0x200;
                uiHandler.sendMessageDelayed(msg, 2000);
                return true;
            }
        });

        // Consumes touches only during a hold. On release, a hold of at least 2 s saves here; a
        // shorter one cancels the ring and restarts the 1500 ms lockout through lastClickTime.
        mIvPause.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isPressing) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Integer division means 1999 ms gives 1 and cancels, while 2000 ms gives
                        // 2 and saves. If 0x200 already saved and cleared isPressing, this release
                        // is not consumed and nothing saves twice.
                        if ((System.currentTimeMillis() - pressStartTime) / 1000 >= 2) {
                            LogUtils.e(TAG, "圆环转完,保存数据");
                            saveSport();
                        } else {
                            lastClickTime = System.currentTimeMillis();
                            circleBarStart.setVisibility(View.GONE);
                            circleBarStart.cancelAnimation();
                            circleBarStart.animateToPercent(0, "", new DecelerateInterpolator());
                        }

                        isPressing = false;
                    }
                    return true;
                }
                return false;
            }
        });

        // Same release handling as pause, using the stop ring.
        mIvStop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isPressing) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if ((System.currentTimeMillis() - pressStartTime) / 1000 >= 2) {
                            LogUtils.e(TAG, "圆环转完,保存数据");
                            saveSport();
                        } else {
                            lastClickTime = System.currentTimeMillis();
                            circleBarStop.setVisibility(View.GONE);
                            circleBarStop.cancelAnimation();
                            circleBarStop.animateToPercent(0, "", new DecelerateInterpolator());
                        }

                        isPressing = false;
                    }
                    return true;
                }
                return false;
            }
        });

        // Unlike the pause hold, this sets paused at press time, so the timer stops counting even
        // if the hold is cancelled.
        mIvStop.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if ((System.currentTimeMillis() - lastClickTime) < 1500) {
                    return true;
                }
                isPressing = true;
                paused = true;
                pressStartTime = System.currentTimeMillis();
                circleBarStop.setVisibility(View.VISIBLE);
                circleBarStop.animateToPercent(100, "", new DecelerateInterpolator());
                Message msg = Message.obtain();
                msg.what = 0x200;
                uiHandler.sendMessageDelayed(msg, 2000);
                return true;
            }
        });
    }

    /**
     * Blocks back navigation and sends message 80 five times, one second apart, from a background
     * thread. Starting from countdown 4 the ticks show 3, 2, 1, GO and then start the workout on
     * the fifth message.
     */
    public final void startCountdown() {
        canExit = false;
        //创建一个Runnable线程
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < 5; i++) {//循环5次
                    try {
                        uiHandler.sendEmptyMessage(80);
                        Thread.sleep(1000);//线程暂停1秒，单位毫秒
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        //创建并启动一个新线程
        new Thread(runnable).start();
    }

    /**
     * Called once per message 80 on the main thread. Each label case moves countdown down by one,
     * and case 0 starts the session; values outside 0 to 4 do nothing.
     */
    public void tickCountdown() {
        switch (countdown) {
            case 0:
                mLayoutTimer.setVisibility(View.GONE);
                mLayoutSport.setVisibility(View.VISIBLE);
                paused = false;
                mTvGpsOne.setVisibility(View.VISIBLE);
                // Requests the map, reads the last-known location for the status text and starts
                // timing, updates and the watch session, in that order.
                mapFragment.getMapAsync(this);
                initLocation();
                startWorkout();
                break;
            case 1:
                countdown = 0;
                mTvTimer.setText("GO");
                break;
            case 2:
                countdown = 1;
                mTvTimer.setText("1");
                break;
            case 3:
                countdown = 2;
                mTvTimer.setText("2");
                break;

            case 4:
                countdown = 3;
                mTvTimer.setText("3");
                break;
        }
    }

    /**
     * Restarts the map fragment and asks for location updates, through the binder when connected
     * or the start_location_action broadcast otherwise. Any exception is logged and reported as
     * false.
     */
    public boolean startLocationUpdates() {
        try {
            mapFragment.onStart();
            // Until the binding connects, the command goes to the service that HomeActivity started.
            if (locationBinder != null) {
                locationBinder.startLocationUpdates();
            } else {
                WatchApplication.getInstance().sendLocalBroadcast(new Intent("start_location_action"));
            }
            return true;
        } catch (SecurityException unlikely) {
            LogUtils.e(TAG, "gps exception");
            return false;
        } catch (Exception e) {
            LogUtils.e(TAG, "gps exception");
            return false;
        }

    }

    /**
     * Sets the tick base and start time, starts location updates, tells the watch a session has
     * begun, and launches the per-second timer thread that runs until destroyed is set.
     */
    public final void startWorkout() {
        lastTickTime = System.currentTimeMillis();
        isIdle = false;
        startTime = System.currentTimeMillis();
        canExit = false;
        // Start updating location
        startLocationUpdates();
        operatorConfig = new DeviceOperatorConfig();
        // Phone types 1, 2 and 3 are sent to the watch as 1, 2 and 35.
        if (workoutType == 2) {
            //骑行
            operatorConfig.workoutType = 2;
        } else if (workoutType == 1) {
            operatorConfig.workoutType = 1;
        } else if (workoutType == 3) {
            operatorConfig.workoutType = 35;
        }
        operatorConfig.operatorType = 1;
        // The watch receives the start time in whole epoch seconds.
        operatorConfig.startTime = (int) (startTime / 1000);
        WatchApplication.getWatchManager().setDeviceOperator(operatorConfig);
        // Start a timer to fire off workout updates
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Sleeps before each check, so the first update comes about one second after
                    // start. A paused loop still wakes every second but adds no time.
                    while (!destroyed) {
                        Thread.sleep(1000);
                        if (paused) {
                            continue;
                        }

                        final int sec;
                        synchronized (SportNewActivity.this) {
                            // Adds the wall-clock time since the last tick. For example, 1003 ms
                            // since the last tick moves elapsedTime from 59500 to 60503, and sec
                            // becomes 60.
                            long diff = System.currentTimeMillis() - lastTickTime;
                            elapsedTime += diff;
                            lastTickTime = System.currentTimeMillis();

                            sec = (int) (elapsedTime / 1000);
                        }
                        // Formats hours, minutes and seconds; 3725 s shows as 01:02:05.
                        final String elapsed = String.format(Locale.CHINA, "%02d:%02d:%02d", sec / 3600, (sec % 3600) / 60, (sec % 3600) % 60);
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mTvTime.setText(elapsed);
                                mTvTimeGoogle.setText(elapsed);
                                realTimeData.setPace(pace);
                                WorkoutRealTimeDataReport workoutRealTimeDataReport = WatchApplication.getWatchManager().getWorkoutRealTimeDataReport();
                                if (workoutRealTimeDataReport != null) {
                                    realTimeData.setRealTimeHeartRate(workoutRealTimeDataReport.getHeartRate());
                                }
                                // Tenths of a metre for the watch: 1234.5 m becomes 12345.
                                int distance = (int) (totalDistance * 10);
                                // The on-screen consumption value times 1000, truncated to an int
                                // when set.
                                float calorie = SystemUtils.getConsumption(Float.valueOf((presenter.getSportSummary().weight)), ConfUtils.getDistance(totalDistance), workoutType) * 1000;
                                realTimeData.setWorkoutDuration(sec);
                                realTimeData.setDistance(distance);
                                realTimeData.setCalorie((int) calorie);
                                // For non-bike types, steps are estimated from distance at one
                                // step per 80 tenths of a metre (8 m). For example, 12345 gives
                                // 154 steps, and at 120 s the cadence is 154 * 60 / 120 = 77.
                                if (workoutType != 2) {
                                    int steps = distance / 80;
                                    int minute = sec / 60;
                                    int stepsTemp = (steps * 60) / sec;
                                    realTimeData.setSteps(steps);
                                    realTimeData.setStepCadence(stepsTemp);
                                }
                                WatchApplication.getWatchManager().setWorkoutRealTimeData(realTimeData);


                            }
                        });
                    }
                } catch (InterruptedException e) {
                    // Normal exit case
                }
            }
        };
        thread.start();
    }

    /**
     * Closes the open segment if it has more than one point, then stops the map fragment and
     * location updates the same way startLocationUpdates starts them. A single-point segment stays
     * open and gets the fixes that come after resume.
     */
    public boolean stopLocationUpdates() {

        if (currentSegment.size() > 1) {
            segments.add(currentSegment);
            currentSegment = new ArrayList<>();
            LogUtils.e(TAG, "save 01");
        }

        try {
            mapFragment.onStop();
            if (locationBinder != null) {
                locationBinder.stopLocationUpdates();
            } else {
                WatchApplication.getInstance().sendLocalBroadcast(new Intent("stop_location_action"));
            }

            return true;
        } catch (SecurityException unlikely) {
            LogUtils.e(TAG, "gps exception");
            return false;
        } catch (Exception e) {
            LogUtils.e(TAG, "gps exception");
            return false;
        }
    }

    /**
     * Cleared when the countdown and the workout start, after which back presses are ignored;
     * rl_close still finishes the activity.
     */
    public boolean canExit = true;

    /**
     * Back navigation works only before a countdown has begun.
     */
    @Override
    public void onBackPressed() {
        if (canExit) {
            super.onBackPressed();
        }
    }

    /**
     * Handles taps for the map panel, pause, resume, map settings and close. Pause and resume also
     * send operatorType 2 and 3 to the watch with the config built in startWorkout.
     */
    @OnClick({R.id.iv_pause, R.id.iv_continue, R.id.iv_stop, R.id.iv_map, R.id.rl_close, R.id.rl_sport_settings,
            R.id.iv_parent_settings, R.id.iv_map_dis_google, R.id.iv_map_add_google})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_map:
                // The map panel opens only when the presenter reports both the Google map choice
                // and Play Services available; the panel's own button toggles it without that
                // check.
                boolean gmsAvailable = presenter.isGoogleMap(SportNewActivity.this) && presenter.checkGooglePlayServices(SportNewActivity.this);
                if (gmsAvailable) {
                    ViewUtils.toggle(mMapGoogle);
                }
                break;
            case R.id.iv_map_dis_google:
                ViewUtils.toggle(mMapGoogle);
                break;

            case R.id.iv_pause:
                mIvPause.setVisibility(View.GONE);
                mTvIntroduce.setVisibility(View.VISIBLE);
                mLayoutPause.setVisibility(View.VISIBLE);
                paused = true;
                stopLocationUpdates();
                // Only operatorType changes, so the watch gets the same type and start time sent
                // at workout start.
                operatorConfig.operatorType = 2;
                WatchApplication.getWatchManager().setDeviceOperator(operatorConfig);
                break;

            case R.id.iv_continue:
                // Resetting the tick base before clearing paused keeps the paused interval out of
                // the next timer tick.
                lastTickTime = System.currentTimeMillis();
                mIvPause.setVisibility(View.VISIBLE);
                mTvIntroduce.setVisibility(View.VISIBLE);
                mLayoutPause.setVisibility(View.GONE);
                paused = false;
                startLocationUpdates();
                operatorConfig.operatorType = 3;
                WatchApplication.getWatchManager().setDeviceOperator(operatorConfig);
                break;

            case R.id.iv_parent_settings:
            case R.id.rl_sport_settings:
                presenter.showMapChooser(SportNewActivity.this);
                break;

            case R.id.rl_close:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Registers for watch reports, binds LocationService, binds the views, and then builds
     * fragments, pager, gestures, the location receiver and the heading sensor. ButterKnife.bind
     * must come before any view is used, and initViews before initPagerAndButtons.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        Intent intent = new Intent(this, LocationService.class);
        bindService(intent, locationConnection, Context.BIND_AUTO_CREATE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.login_bg_color));
        setContentView(R.layout.activity_sport_new);
        // Binding here fills every @BindView field; the unit labels and handlers below depend on
        // it.
        ButterKnife.bind(this);
        mTvUnit.setText(WatchApplication.getInstance().isMiEnabled() ? getResources().getString(R.string.sport_distance_mi) : getResources().getString(R.string.sport_distance));

        mTvUnitGoogle.setText(WatchApplication.getInstance().isMiEnabled() ? getResources().getString(R.string.mi) : getResources().getString(R.string.kilometers));
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // mapFragment is looked up before this, since startLocationUpdates and tickCountdown call
        // it later.
        initViews();
        initPagerAndButtons();
        registerLocationReceiver();
        registerSensor();
    }

    @Override
    public BaseFragment createFragment(Intent intent) {
        return null;
    }

    /**
     * Stops the timer thread and location updates, sends operatorType 4 to the watch, and releases
     * the EventBus registration, receiver, sensor listener and service binding.
     */
    @Override
    public void onDestroy() {
        destroyed = true;
        stopLocationUpdates();
        operatorConfig.operatorType = 4;
        WatchApplication.getWatchManager().setDeviceOperator(operatorConfig);

        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (locationReceiver != null) {
            WatchApplication.getInstance().getBroadcastManager().unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
        // Unbinding is skipped when the binder never connected or has disconnected.
        if (locationBinder != null) {
            unbindService(locationConnection);
        }

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * Stores the map for drawing and camera moves and turns on its own my-location layer.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        map.setMyLocationEnabled(true);
    }

    /**
     * Checks GPS each time the screen resumes, which lets the presenter report a disabled
     * provider, and records the resumed state in the static flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.checkGpsEnabled(SportNewActivity.this, false);
        isResumed = true;
    }
    /**
     * Static, so it is shared by every instance of this activity; it is set to true on resume and
     * is not cleared in this class.
     */
    public static boolean isResumed;
}
