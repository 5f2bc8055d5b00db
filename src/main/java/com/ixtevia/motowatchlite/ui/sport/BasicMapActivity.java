/*
 * Shows one recorded sport session on a Google map together with its summary figures. onCreate
 * shows a loading dialog and runs loadHistory on a worker thread. loadHistory fetches the record
 * whose id comes from WatchApplication.getDataCount, turns its track text into lists of PostLatLng
 * in history and computes boundsValues. Only when at least one track was read does it send an
 * "update_map" local broadcast; LocationReceiver then calls initMap, which requests the map and
 * fills the text views through showSportInfo. onMapReady draws one polyline per track and, once
 * the tiles have loaded, fits the camera to boundsValues.
 */
package com.ixtevia.motowatchlite.ui.sport;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.ixtevia.motowatchlite.util.GsonUtils;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.map.ToggleListener;
import app.map.ToggleNotifier;
import app.map.SportHelper;

import app.database.SportContract;

public class BasicMapActivity extends AppCompatActivity implements
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, ToggleListener{

    public static final String TAG = BasicMapActivity.class.getSimpleName();

    public GoogleMap map;

    public SportHelper dataHelper;
    public List<LatLng> latLngs = new ArrayList<>();
    /**
     * One inner list per recorded track, in the order the tracks appear in the stored text. Only
     * loadHistory fills it; drawPolylines, computeBounds and the map-loaded callback read it.
     */
    public ArrayList<ArrayList<PostLatLng>> history = new ArrayList<>();
    public boolean loaded = false;
    /**
     * Holds minLat, minLng, maxLat, maxLng as produced by computeBounds. It stays empty until a
     * track is parsed, and onMapLoaded reads it only when history is non-empty.
     */
    public List<Double> boundsValues = new ArrayList<>();

    public Polyline polyline;
    public SensorManager sensorManager;
    public Sensor sensor;

    @BindView(R.id.tv_date)
    public TextView mTvDate;
    @BindView(R.id.tv_distance)
    public TextView mTvDistance;
    @BindView(R.id.tv_speed)
    public TextView mTvSpeed;
    @BindView(R.id.tv_consumption)
    public TextView mTvConsumption;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_unit)
    public TextView mTvUnit;
    @BindView(R.id.layout_google)
    public RelativeLayout mLayoutGoogle;
    /**
     * Set by loadHistory on the loading thread. showSportInfo reads it without a null check; that
     * works because initMap is only triggered after loadHistory found a record with a non-empty
     * track.
     */
    public SportContract.Sport sportRecord;

    public Bundle savedState;

    public Dialog loadingDialog;

    public LocationReceiver receiver;

    public Handler handler;
    public View locationView;
    public ImageView locationIcon;

    // Orders the corners so that the first pair ends up as the north-east one.
    public static LatLngBounds buildBounds(
            Double lat1, Double lng1, Double lat2, Double lng2) {
        // The negated comparison swaps when lat1 < lat2. For example, called with (30, 120, 31,
        // 121) from computeBounds, both pairs swap, so northeast becomes (31, 121) and southwest
        // (30, 120).
        if (!(lat1 >= lat2)) {
            Double swap = lat2;
            lat2 = lat1;
            lat1 = swap;
        }
        if (!(lng1 >= lng2)) {
            Double swap = lng2;
            lng2 = lng1;
            lng1 = swap;
        }
        LatLng northeast = new LatLng(lat1, lng1);
        LatLng southwest = new LatLng(lat2, lng2);
        // If construction throws, the error is logged and null is returned; onMapLoaded takes null
        // as the cue to centre on a single point instead.
        try {
            return new LatLngBounds(southwest, northeast);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the loading thread starts, because loadHistory reads the record through
        // this helper.
        dataHelper  = new SportHelper(getBaseContext(), this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        setContentView(R.layout.basic_demo);

        ButterKnife.bind(this);

        // The unit label follows the app-wide miles setting; the distance value itself is
        // converted by GPSUtils.showDistance in showSportInfo.
        mTvUnit.setText(WatchApplication.getInstance().isMiEnabled() ? getResources().getString(R.string.mi) : getResources().getString(R.string.kilometers));
        handler = new Handler();

        // Registered before the loading thread starts, so the "update_map" broadcast sent at the
        // end of loadHistory has a listener.
        registerLocationReceiver();

        // Dismissed once loadHistory is done, whether or not the record had a track.
        loadingDialog = showLoadingDialog();

        // Stored because showSportInfo runs later, from the broadcast receiver, rather than inside
        // onCreate.
        this.savedState = savedInstanceState;

        // Loading runs off the UI thread. The map and text views are not touched here; that
        // happens only after the broadcast.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadHistory();
                loadingDialog.dismiss();
            }
        }).start();
    }

    /**
     * Called only from LocationReceiver. getMapAsync leads to onMapReady, while the text fields
     * are filled straight away from sportRecord.
     */
    public final void initMap() {
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        showSportInfo(savedState);
    }

    public class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are ignored, and only "update_map" triggers work; any
            // other action falls through.
            if (intent == null || intent.getAction() == null) return;

            String action = intent.getAction();

            switch (action){
                case "update_map":
                    initMap();
                    break;
                default:break;
            }
        }
    }

    public boolean followMode = true;

    @Override
    public void onPause() {
        super.onPause();
        // sensorManager is null until showSportInfo has called registerSensor, so pausing before
        // the data has loaded does nothing.
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaches the listener removed in onPause, but only after registerSensor has run once.
        if (sensorManager != null && sensor != null) {
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    /**
     * A message whose what equals msgLoad runs loadHistory on the thread of the looper this
     * handler was created on.
     */
    public Handler loadHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == msgLoad){
                loadHistory();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerLocationReceiver in onCreate, so the receiver is removed from the
        // app's broadcast manager together with the activity.
        WatchApplication.getInstance().getBroadcastManager().unregisterReceiver(receiver);
    }

    public void registerLocationReceiver(){
        receiver = new LocationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("update_map");
        WatchApplication.getInstance().getBroadcastManager().registerReceiver(receiver, filter);
    }

    /**
     * Back closes the screen, settings opens the map chooser provided by SportHelper, and the
     * address button sets followMode.
     */
    @OnClick({R.id.iv_back, R.id.iv_settings, R.id.iv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_settings:
                dataHelper.showMapChooser(this);
                break;
            case R.id.iv_address:
                followMode = true;
                break;
            default:
                break;
        }
    }

    public final int msgLoad = 0XA8;
    /**
     * The last heading in degrees that was applied to the icon; it starts at 0.
     */
    public float heading = 0;

    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            // Only orientation events are handled; for that sensor type values[0] is the azimuth
            // in degrees.
            if (sensorEvent.sensor.getType() != Sensor.TYPE_ORIENTATION) return;

            // Changes of one degree or less cause no rotation. With heading 10, a reading of 10.8
            // is dropped, while 11.5 rotates the icon and becomes the new heading.
            if (Math.abs(sensorEvent.values[0] - heading) > 1){
                setLocationHeading(sensorEvent.values[0]);
                heading = sensorEvent.values[0];
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };

    /**
     * Each call inflates a fresh location view and rotates its icon to z; the marker, when one is
     * set, is rotated to the same angle.
     */
    public void setLocationHeading(float z) {
        LogUtils.e(TAG,  "float z=" + z);
        locationView = View.inflate(this,
                R.layout.pokemon_custom_my_location_one, null);
        locationIcon = locationView.findViewById(R.id.my_icon);
        locationIcon.setRotation(z);
        if (marker != null){
            marker.setRotation(z);
        }
    }

    public Marker marker;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // The camera moves only when tracks were parsed. boundsValues is filled in the
                // same loadHistory run, so its four entries exist here.
                if (history.size() > 0){
                    LatLngBounds bounds = buildBounds(boundsValues.get(0),
                            boundsValues.get(1),
                            boundsValues.get(2),
                            boundsValues.get(3));
                    if (bounds != null){
                        // Fits every track into the view with 100 px padding, animating over 500
                        // ms.
                        map.animateCamera(
                                CameraUpdateFactory.newLatLngBounds(bounds, 100), 500, null);
                    }else {
                        // Fallback when no bounds could be built: centre on the first point of the
                        // last track.
                        moveCameraTo(new LatLng(
                                Double.valueOf(history.get(history.size()-1).get(0).getA()),
                                Double.valueOf(history.get(history.size()-1).get(0).getO())));
                    }
                }
            }
        });
        // Polylines are drawn right away; the camera moves only once the map reports its tiles
        // loaded.
        drawPolylines();
    }

    public void registerSensor() {
        // sensor stays null when the device has no orientation sensor. In that case nothing is
        // registered and the icon never rotates.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }
        if (sensor != null) {
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public final void showSportInfo(Bundle savedInstanceState) {
        // The map provider preference defaults to "google", and the Google layout is visible only
        // when the stored value is exactly that.
        PrefHelper helper = new PrefHelper(this, "beautyCarcat");
        SystemUtils.getSystemLanguage().contains("zh");
        if(helper.getPreString("map","google").equals("google")){
            mLayoutGoogle.setVisibility(View.VISIBLE);
        }else {
            mLayoutGoogle.setVisibility(View.GONE);
        }

        SportContract.Sport runRecord =  sportRecord;

        String date = "";
        // sportType 1 is run, 2 is bike and 3 is walk. Any other value leaves the label empty, so
        // the date line starts with a space.
        switch (runRecord.sportType){
            case 3:
                date = this.getResources().getString(R.string.phone_walk);
                break;
            case 1:
                date = this.getResources().getString(R.string.run);
                break;
            case 2:
                date = this.getResources().getString(R.string.bike);
                break;
            default:
                break;
        }
        date = date + " " + DateUtils.getSportDate(runRecord.startTime);
        mTvDate.setText(date);
        mTvDistance.setText(String.format(Locale.CHINA, "%.2f", GPSUtils.showDistance(Float.valueOf(runRecord.distance))));
        // Duration in whole seconds, truncated; for example, start 0 and end 90500 ms gives 90.
        mTvTime.setText(DateUtils.formatSecond((int) ((runRecord.endTime - runRecord.startTime) / 1000)));
        float sportCal = Float.valueOf(runRecord.consumption);
        // Consumption is truncated rather than rounded, so 12.9 shows as 12.
        mTvConsumption.setText("" + (int) sportCal);
        // The integer speed is split by 60 into two-digit parts with prime marks; "330" gives
        // 05′30″. Locale.CHINA keeps the number format fixed regardless of the device locale.
        mTvSpeed.setText(String.format(Locale.CHINA, "%02d", (Integer.valueOf(runRecord.speed) / 60))+ "\u2032" + String.format(Locale.CHINA, "%02d", (Integer.valueOf(runRecord.speed) % 60)) + "\u2033");

        // The sensor is registered only here, after the record is shown, which is why onResume and
        // onPause check for null.
        registerSensor();
    }

    public Dialog showLoadingDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_loading, null);
        ImageView iv_connecting = view.findViewById(R.id.iv_connecting);
        ProgressBar progressBar = view.findViewById(R.id.pbProgressBar);
        // Back and outside touches cannot cancel it. It stays up until code dismisses it: when the
        // last point of a track is parsed, or after loadHistory returns.
        Dialog dialog = new Dialog(this, R.style.dialog_bg);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The image's drawable must be an AnimationDrawable for this cast to succeed; starting it
        // runs the spinner frames.
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_connecting.getDrawable();
        animationDrawable.start();
        return dialog;
    }

    public final void drawPolylines(){

        // Nothing is drawn before onMapReady has assigned map.
        if (map==null) return;

        for (int i = 0; i< history.size(); i++){
            PolylineOptions options=new PolylineOptions();
            // A later color and width call replaces this style, so each line ends up in
            // R.color.green at width 12.
            options.color(0xFF00FF00).width(15);
            for (int n = 0; n < history.get(i).size(); n ++){
                options.add(new LatLng(Double.valueOf(history.get(i).get(n).getA()), Double.valueOf(history.get(i).get(n).getO())));
            }
            options.color(getResources().getColor(R.color.green)).width(12);
            // Each track becomes its own polyline; the field keeps only the last one added.
            polyline = map.addPolyline(options);
        }
    }

    public final List<Double> computeBounds(){
        List<Double> boundsList = new ArrayList<>();
        // 0.0 also means "not yet set": each bound takes the first non-zero coordinate it sees,
        // then tightens. Points (30, 120) and (31, 121) give [30, 120, 31, 121]; an empty history
        // returns four zeros.
        Double minX = 0.0;
        Double minY = 0.0;
        Double maxX = 0.0;
        Double maxY = 0.0;
        for (int n = 0; n < history.size(); n ++){
            for (int i = 0; i < history.get(n).size(); i ++){
                Double lat = Double.valueOf(history.get(n).get(i).getA());
                Double lng = Double.valueOf(history.get(n).get(i).getO());
                if (minX == 0.0){
                    minX = lat;
                }
                if (minY == 0.0){
                    minY = lng;
                }
                if (maxX == 0.0){
                    maxX = lat;
                }
                if (maxY == 0.0){
                    maxY = lng;
                }
                if (minX > lat){
                    minX = lat;
                }
                if (minY > lng){
                    minY = lng;
                }
                if (maxX < lat){
                    maxX = lat;
                }
                if (maxY < lng){
                    maxY = lng;
                }
            }
        }
        // The order matters: onMapLoaded passes these entries as lat1, lng1, lat2, lng2 to
        // buildBounds, which sorts them into corners.
        boundsList.add(minX);
        boundsList.add(minY);
        boundsList.add(maxX);
        boundsList.add(maxY);
        return boundsList;
    }

    public final void loadHistory(){
        int sportId = WatchApplication.getInstance().getDataCount();
        sportRecord  =  dataHelper.getSportRecord(sportId);
        // A missing record or an empty track ends loading without the broadcast, so the map and
        // summary are never filled; only the caller's dialog dismissal follows.
        if (sportRecord==null) return;
        // Removes escape backslashes and one pair of enclosing quotes so the stored text can be
        // parsed as JSON.
        sportRecord.trackList = sportRecord.trackList.replace("\\","");
        if (sportRecord.trackList.startsWith("\"") && sportRecord.trackList.endsWith("\"")){
            sportRecord.trackList = sportRecord.trackList.substring(1,
                    sportRecord.trackList.length()-1);
        }

        if (sportRecord.trackList.length() == 0){
            return;
        }

        LogUtils.e(TAG, sportRecord.trackList);
        // Text starting with "[{" is a single track of points. Wrapping it makes a list holding
        // that one track, the nested shape the loop below expects.
        if (sportRecord.trackList.startsWith("[{")){
            sportRecord.trackList = "[" + sportRecord.trackList + "]";
        }
        ArrayList list  =  GsonUtils.stringToList(sportRecord.trackList,ArrayList.class);
        for (int j = 0; j<list.size(); j++){
            ArrayList<PostLatLng> listP  = new ArrayList<>();
            int l = 0;
            int lastIndex = 0;
            // Each track is read as text of "a=<lat>, o=<lng>}" entries
            try {
                // Points are cut from the element's text form. In "[{a=30.1, o=120.2}, {a=30.2,
                // o=120.3}]" the first pass takes 30.1 from after "a=" up to the next comma, and
                // 120.2 from after "o=" up to the next "}". lastIndex then moves two characters
                // past that brace, to the next entry. The count of "a=" sets how many points are
                // read.
                for (int i = 0; i<GsonUtils.countStr(list.get(j).toString(),"a="); i++){
                    LogUtils.e("WSFAAAA", l+"-----"+GsonUtils.countStr(list.get(j).toString(),"a="));
                    listP.add(new PostLatLng(list.get(j).toString().substring(list.get(j).toString().indexOf("a=", lastIndex) + 2, list.get(j).toString().indexOf(",", lastIndex)),
                            list.get(j).toString().substring(list.get(j).toString().indexOf("o=", lastIndex) + 2, list.get(j).toString().indexOf("}", lastIndex))));
                    lastIndex = list.get(j).toString().indexOf("}", lastIndex) + 2;
                    LogUtils.e(TAG, "listP="+ listP);
                    l ++;
                    if (l == GsonUtils.countStr(list.get(j).toString(),"a=")){
                        loadingDialog.dismiss();
                    }
                }
            }catch (StringIndexOutOfBoundsException e){
                e.printStackTrace();
            }
            // A track is added even if parsing stopped partway; points read before the bad index
            // are kept.
            history.add(listP);
            LogUtils.e(TAG, "mAllHistory="+history);
        }
        // Bounds are computed, and the broadcast that leads to initMap is sent, only when at least
        // one track exists.
        if (history.size() > 0){
            boundsValues = computeBounds();
        }
        if (history.size() == 0){
            return;
        }
        Intent intent = new Intent();
        intent.setAction("update_map");
        WatchApplication.getInstance().sendLocalBroadcast(intent);
    }

    /**
     * Waits 200 ms on a worker thread, then moves the camera on the UI thread to c at zoom 17,
     * without animation.
     */
    public final void moveCameraTo(final LatLng c){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        map.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(c, 17.0f));
                    }
                });
            }
        }).start();
    }

    @Override
    public void onReset() {
        // Shows the Google layout again, which showSportInfo may have hidden.
        mLayoutGoogle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onToggled(boolean b) {
        ToggleNotifier.dispatchToggle(this,b);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // The Google API client callbacks only log or do nothing.
        LogUtils.i("MapsActivity", "--onConnected--");
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
