/*
 * Shows a recorded watch workout on a Google map. onCreate opens a loading dialog and, on a new
 * thread, parses the record's GPS JSON into the history segments. When at least one segment
 * exists, initMap requests the map and fills the summary text views. onMapReady stores the map and
 * draws one polyline per segment, and once the tiles load it fits the camera to the bounds
 * computed during parsing. showSportInfo also starts the orientation sensor, whose readings rotate
 * the marker until onDestroy unregisters it.
 */
package com.ixtevia.motowatchlite.ui.sport;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.data.bean.PostLatLng;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.GPSUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.PrefHelper;
import com.ixtevia.motowatchlite.util.SystemUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.yc.nadalsdk.bean.GPSData;

import app.database.WatchSportContract;

import io.reactivex.ObservableEmitter;

import com.google.gson.reflect.TypeToken;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import device.watch.RxHelper;

import app.map.ToggleListener;
import app.map.ToggleNotifier;

import com.google.gson.Gson;

public class WatchSportMapActivity extends AppCompatActivity implements
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, ToggleListener {

    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_speed)
    TextView mTvSpeed;
    @BindView(R.id.tv_consumption)
    TextView mTvConsumption;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.layout_google)
    RelativeLayout mLayoutGoogle;


    private static final String TAG = BasicMapActivity.class.getSimpleName();
    private Polyline polyline;
    private WatchSportContract.WatchSport sportRecord;
    private Marker marker;
    private GoogleMap map;
    private View locationView;
    private ImageView locationIcon;
    /**
     * One inner list per track segment from the JSON, kept in order, with each point holding its
     * coordinates as strings. loadHistory fills it on the background thread, and the map callbacks
     * read it after that thread has emitted.
     */
    ArrayList<ArrayList<PostLatLng>> history = new ArrayList<>();
    private boolean loaded = false;
    /**
     * Holds minLat, minLon, maxLat and maxLon once computeBounds has run. It stays empty when
     * history is empty, and onMapLoaded reads it only when history has entries.
     */
    private List<Double> boundsValues = new ArrayList<>();
    private boolean followMode = true;
    private Dialog loadingDialog;
    private SensorManager sensorManager;
    private Sensor sensor;
    /**
     * Last azimuth applied to the marker; readings within 1 degree of it are ignored.
     */
    private float heading = 0;
    private Bundle savedState;


    /**
     * Reads the WatchSport extra and turns its gpsDataList JSON, a list of segments of GPSData,
     * into history. Every backslash and one pair of surrounding quotes are stripped first, so an
     * escaped JSON string stored inside quotes parses as a plain array. A missing extra or an
     * empty string leaves history empty, and onCreate then skips the map.
     */
    private void loadHistory() {
        WatchApplication.getInstance().getDataCount();
        sportRecord = (WatchSportContract.WatchSport) getIntent().getSerializableExtra("WatchSport");
        if (sportRecord != null) {
            sportRecord.gpsDataList = sportRecord.gpsDataList.replace("\\", "");
            if (sportRecord.gpsDataList.startsWith("\"") && sportRecord.gpsDataList.endsWith("\"")) {
                sportRecord.gpsDataList = sportRecord.gpsDataList.substring(1, sportRecord.gpsDataList.length() - 1);
            }
            if (sportRecord.gpsDataList.length() == 0) {
                return;
            }
            Gson parser = new Gson();
            java.lang.reflect.Type type = new TypeToken<List<List<GPSData>>>() {
            }.getType();
            List<List<GPSData>> json = (List<List<GPSData>>) parser.fromJson(sportRecord.gpsDataList, type);
            for (int i = 0; i < json.size(); i++) {
                List<GPSData> temp = json.get(i);
                ArrayList<PostLatLng> sublist = new ArrayList<>();
                for (int j = 0; j < temp.size(); j++) {
                    GPSData record = temp.get(j);
                    PostLatLng postLatLng;
                    // Points for which GPSUtils.outOfChina returns false are converted with
                    // gps84_To_Gcj02 before being stored; all other points keep the raw latitude
                    // and longitude.
                    if (!GPSUtils.outOfChina(record.getGpsLatitude(), record.getGpsLongitude())) {
                        double[] latlng = GPSUtils.gps84_To_Gcj02(record.getGpsLatitude(), record.getGpsLongitude());
                        postLatLng = new PostLatLng(String.valueOf(latlng[0]), String.valueOf(latlng[1]));
                    } else {
                        postLatLng = new PostLatLng(String.valueOf(record.getGpsLatitude()), String.valueOf(record.getGpsLongitude()));
                    }

                    sublist.add(postLatLng);
                }
                history.add(sublist);
            }

            // Bounds are computed here, off the UI thread, so that onMapLoaded can use them
            // directly.
            if (history.size() > 0) boundsValues = computeBounds();
        }
    }

    /**
     * Fills the summary views from sportRecord, so it must run after loadHistory has set it.
     * initMap calls it only when history is non-empty, which can happen only when sportRecord was
     * set. The google layout is shown only when the "map" preference is "google", which is also
     * its default.
     */
    private void showSportInfo(Bundle savedInstanceState) {
        PrefHelper prefHelper = new PrefHelper(this, "beautyCarcat");
        String languagelocale = SystemUtils.getSystemLanguage();
        boolean lang = languagelocale.contains("zh");
        String mapstr = prefHelper.getPreString("map", "google");
        if (mapstr.equals("google")) {
            mLayoutGoogle.setVisibility(View.VISIBLE);
        } else {
            mLayoutGoogle.setVisibility(View.GONE);
        }
        String mSportType = "";
        // Only sport types 1, 2 and 35 get a label. Any other type leaves the label empty, so the
        // text starts with a space followed by the date.
        switch (sportRecord.sportType) {
            case 1:
                mSportType = getResources().getString(R.string.SPORT_TYPE_1RUNNING);
                break;
            case 2:
                mSportType = getResources().getString(R.string.SPORT_TYPE_6RIDE_BIKE);
                break;

            case 35:
                mSportType = getResources().getString(R.string.SPORT_TYPE_2OUTDOOR_WALK);
                break;
        }
        mSportType += " "+ DateUtils.getSportDate(sportRecord.startTime);
        mTvDate.setText(mSportType);
        // The distance is passed through GPSUtils.showDistance and shown with two decimals; the
        // calories value is truncated to a whole number below.
        mTvDistance.setText(String.format(Locale.CHINA, "%.2f", GPSUtils.showDistance(Float.valueOf(sportRecord.sportDistance))));
        mTvTime.setText(DateUtils.formatSecond(sportRecord.duration));
        float kcal = Float.valueOf(sportRecord.calories);
        mTvConsumption.setText((int) kcal + "");
        // heartOrigin is split into minutes and seconds with prime marks; for example, 125 gives
        // 02′05″.
        mTvSpeed.setText(String.format(Locale.CHINA, "%02d", (Integer.valueOf(sportRecord.heartOrigin) / 60)) + "\u2032" + String.format(Locale.CHINA, "%02d", (Integer
                .valueOf(sportRecord.heartOrigin) % 60)) + "\u2033");

        // The heading sensor starts only after the map has been requested, and so only when a
        // track exists.
        registerSensor();

    }

    /**
     * Rotates to azimuth z in degrees. A fresh location view is inflated and rotated on each call,
     * and the marker is rotated only if one exists.
     */
    public void setLocationHeading(float z) {
        LogUtils.e(TAG, "float z=" + z);
        locationView = View.inflate(this, R.layout.pokemon_custom_my_location_one, null);
        locationIcon = (ImageView) locationView.findViewById(R.id.my_icon);

        locationIcon.setRotation(z);
        if (marker != null) {
            marker.setRotation(z);
        }

    }

    /**
     * Shows a full-width loading dialog that the back key can cancel but a touch outside cannot,
     * and returns it so the caller can dismiss it.
     */
    public Dialog showLoadingDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_loading, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_connecting);

        Dialog dialog = new Dialog(this, R.style.dialog_bg);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // The cast requires the ImageView's drawable to be an AnimationDrawable; its frames start
        // after the dialog is shown.
        AnimationDrawable ani = (AnimationDrawable) imageView.getDrawable();
        ani.start();
        return dialog;
    }

    @SuppressLint("AutoDispose")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and above, the window draws the system bar background itself so that the
        // status bar colour can be set to transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //設置接口狀態欄的顏色
            window.setStatusBarColor(getResources().getColor(R.color.transparent));
        }
        setContentView(R.layout.basic_demo);
        ButterKnife.bind(this);
        // The unit label follows the application's miles setting: miles when it is enabled,
        // kilometers otherwise.
        mTvUnit.setText(WatchApplication.getInstance().isMiEnabled() ? getResources().getString(R.string.mi) : getResources().getString(R.string.kilometers));
        loadingDialog = showLoadingDialog();
        this.savedState = savedInstanceState;
        // loadHistory runs off the main thread through RxHelper. The success consumer opens the
        // map only when a segment was parsed and dismisses the dialog in either case; the error
        // consumer logs the failure and also dismisses it.
        RxHelper.fromSourceNewThread(new RxHelper.Source<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                loadHistory();
                emitter.onNext("");
            }
        }).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object s) throws Exception {
                if (history.size() > 0)
                    initMap();
                loadingDialog.dismiss();
            }
        }, new Consumer<Object>() {
            @Override
            public void accept(Object s) throws Exception {
                LogUtils.e(TAG, "load history failed: " + s);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Keeps the map for drawPolylines and moveCameraTo, then draws the tracks at once. Camera
     * fitting waits for the map-loaded callback, because a bounds-based camera update needs the
     * map view to be laid out.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                if (history.size() > 0) {
                    // Fits all segments with 100 px padding over 500 ms. If buildBounds returned
                    // null, the camera instead zooms to the first point of the last segment.
                    LatLngBounds bounds = buildBounds(boundsValues.get(0), boundsValues.get(1), boundsValues.get(2), boundsValues.get(3));
                    if (bounds != null)
                        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100), 500, null);
                    else {
                        moveCameraTo(new LatLng(Double.valueOf(history.get(history.size() - 1).get(0).getA()), Double.valueOf(history.get(history.size() - 1).get(0)
                                .getO())));
                    }
                }
            }
        });
        drawPolylines();
    }

    /**
     * Scans every point of every segment and returns minLat, minLon, maxLat and maxLon in that
     * order. A running value of 0.0 counts as unset and takes the current point first. For
     * example, points (10, 20) and (12, 18) give [10, 18, 12, 20].
     */
    private List<Double> computeBounds() {
        List<Double> values = new ArrayList<>();
        Double minLat = 0.0, minLon = 0.0, maxLat = 0.0, maxLon = 0.0;
        for (int i = 0; i < history.size(); i++) {
            for (int j = 0; j < history.get(i).size(); j++) {
                Double lat = Double.valueOf(history.get(i).get(j).getA());
                Double lon = Double.valueOf(history.get(i).get(j).getO());
                if (minLat == 0.0) minLat = lat;
                if (minLon == 0.0) minLon = lon;
                if (maxLat == 0.0) maxLat = lat;
                if (maxLon == 0.0) maxLon = lon;

                if (minLat > lat) minLat = lat;
                if (minLon > lon) minLon = lon;
                if (maxLat < lat) maxLat = lat;
                if (maxLon < lon) maxLon = lon;
            }
        }

        values.add(minLat);
        values.add(minLon);
        values.add(maxLat);
        values.add(maxLon);
        return values;
    }

    /**
     * Orders the two corners so that the larger latitude and the larger longitude form the
     * north-east corner, which lets callers pass min and max in either order. Returns null if the
     * LatLngBounds constructor throws.
     */
    public static LatLngBounds buildBounds(Double lat1, Double lon1, Double lat2, Double lon2) {
        if (lat1 < lat2) {
            Double swap = lat1;
            lat1 = lat2;
            lat2 = swap;
        }

        if (lon1 < lon2) {
            Double swap = lon1;
            lon1 = lon2;
            lon2 = swap;
        }

        LatLng northEast = new LatLng(lat1, lon1);
        LatLng southWEst = new LatLng(lat2, lon2);
        LatLngBounds bounds = null;
        try {
            bounds = new LatLngBounds(southWEst, northEast);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bounds;

    }

    /**
     * Waits 200 ms on a new thread, then moves the camera to latLng at zoom 17 on the UI thread
     * without animation. map must already be set, which holds when this is called from
     * onMapLoaded.
     */
    private void moveCameraTo(final LatLng latLng) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                    }
                });
            }
        }).start();
    }

    /**
     * Needs a SupportMapFragment with id map in basic_demo. onMapReady follows asynchronously,
     * while the summary views are filled right away.
     */
    private void initMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        showSportInfo(savedState);
    }

    /**
     * Adds one polyline per segment, so gaps between segments are not joined. The later color and
     * width call replaces the first, so each line is drawn in R.color.green at width 12, and
     * polyline is left holding the last segment's line.
     */
    private void drawPolylines() {
        if (map == null) {
            return;
        }
        for (int i = 0; i < history.size(); i++) {
            PolylineOptions polylineOptions = new PolylineOptions();

            polylineOptions.color(Color.GREEN).width(15f);
            for (int j = 0; j < history.get(i).size(); j++) {
                polylineOptions.add(new LatLng(Double.valueOf(history.get(i).get(j).getA()), Double.valueOf(history.get(i).get(j).getO())));
            }
            polylineOptions.color(getResources().getColor(R.color.green)).width(12f);
            polyline = map.addPolyline(polylineOptions);
        }
    }

    /**
     * Back closes the screen, settings does nothing, and the address button sets followMode.
     */
    @OnClick({R.id.iv_back, R.id.iv_settings, R.id.iv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_settings:
                break;
            case R.id.iv_address:
                followMode = true;
                break;
        }
    }


    /**
     * Listens to the orientation sensor at UI rate. If the service or the sensor is missing,
     * nothing is registered and the marker is not rotated.
     */
    public void registerSensor() {
        sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null)
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        if (sensor != null) {
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    /**
     * values[0] is the azimuth in degrees. For example, with heading at 10, a reading of 10.8 is
     * skipped, while 11.5 is applied and stored.
     */
    final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
                if (Math.abs(event.values[0] - heading) > 1) {
                    setLocationHeading(event.values[0]);
                    heading = event.values[0];
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * Makes the Google map layout visible again whatever the stored map preference chose.
     */
    @Override
    public void onReset() {
        mLayoutGoogle.setVisibility(View.VISIBLE);

    }

    /**
     * Forwards the toggle state to ToggleNotifier with this activity as the source.
     */
    @Override
    public void onToggled(boolean status) {
        ToggleNotifier.dispatchToggle(this, status);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        LogUtils.i("MapsActivity", "--onConnected--");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Unregisters the heading listener so that sensor events stop reaching the activity once it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
        super.onDestroy();
    }
}
