/*
 * Runs GPS location tracking as an Android service and passes each fix to the rest of the app as a
 * local broadcast. Clients start or stop tracking in one of two ways: through the LocationBinder
 * returned by onBind, or by sending the "start_location_action" or "stop_location_action"
 * broadcasts. Both routes reach the same startLocationUpdates and stopLocationUpdates methods. The
 * broadcast route works only after onStartCommand has registered the receiver, so the service must
 * be started, not only bound. onLocationChanged wraps each fix in a
 * "moto_gps_location_change_action" intent, and onDestroy removes updates and unregisters the
 * receiver.
 */
package com.ixtevia.motowatchlite.ui.sport.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.util.ConfUtils;
import com.ixtevia.motowatchlite.util.LogUtils;

/**
 * 定位服务
 */
public class LocationService extends Service implements LocationListener {


  public LocationManager locationManager;//位置管理对象
  public MediaPlayer mediaPlayer;
  public boolean locationActive = false;

  /**
   * Receives commands from the app's local broadcast manager once onStartCommand registers it;
   * actions other than the two below are ignored.
   */
  public BroadcastReceiver commandReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if ("start_location_action".equals(action)) {
        startLocationUpdates();
      } else if ("stop_location_action".equals(action)) {
        stopLocationUpdates();
      }
    }
  };

  /**
   * Set when the receiver is registered, so that repeated onStartCommand calls register it only
   * once and onDestroy unregisters only what was registered.
   */
  public boolean receiverRegistered = false;


  /**
   * Lets bound clients call the start and stop methods directly; their boolean results are dropped
   * here.
   */
  public class LocationBinder extends Binder {
    public void startLocationUpdates() {
      LocationService.this.startLocationUpdates();
    }

    public void stopLocationUpdates() {
      LocationService.this.stopLocationUpdates();
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    return new LocationBinder();
  }


  /**
   * Returns true once the request is accepted and false, after logging, if it throws.
   */
  public boolean startLocationUpdates() {
    // Requests GPS fixes at a 1000 ms interval with this service as the listener, so fixes arrive
    // in onLocationChanged.
    try {
      //获取设置服务
      locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

      //设置定位
      locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0.0F * ConfUtils.MIN_DISTANCE, this);
      return true;
    } catch (SecurityException se) {
      LogUtils.e("LocationService", "gps exception");
      return false;
    } catch (Exception e) {
      LogUtils.e("LocationService", "gps exception");
      return false;
    }
  }

  /**
   * Fetches the manager again, so it works even if startLocationUpdates never ran; removing a
   * listener that was never added is harmless.
   */
  public boolean stopLocationUpdates() {
    try {
      //获取设置服务
      locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
      locationManager.removeUpdates(this);
      return true;
    } catch (SecurityException se) {
      LogUtils.e("LocationService", "gps exception");
      return false;
    } catch (Exception e) {
      LogUtils.e("LocationService", "gps exception");
      return false;
    }
  }

  @Override
  public void onDestroy() {
    // Updates are removed before teardown, so this listener is no longer held by the location
    // manager.
    stopLocationUpdates();
    if (mediaPlayer != null)
      mediaPlayer.release();
    if (receiverRegistered) {
      WatchApplication.getInstance().getBroadcastManager().unregisterReceiver(commandReceiver);
    }
    super.onDestroy();
  }

  /**
   * Each fix is sent unchanged; Location is Parcelable, so it can go into the intent extra.
   */
  @Override
  public void onLocationChanged(Location location) {
    Intent mIntent = new Intent("moto_gps_location_change_action");
    // 位置数据存入Intent中
    mIntent.putExtra("location_data", location);
    WatchApplication.getInstance().sendLocalBroadcast(mIntent);
  }

  @Override
  public void onStatusChanged(String provider, int status, Bundle extras) {

  }

  @Override
  public void onProviderEnabled(String provider) {

  }

  @Override
  public void onProviderDisabled(String provider) {

  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    super.onStartCommand(intent, flags, startId);

    //获取设置服务
    locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

    // onStartCommand runs on every startService call and on sticky restarts, so this guard keeps
    // the receiver from being registered twice.
    if (!receiverRegistered) {
      //广播注册
      IntentFilter filter = new IntentFilter();
      filter.addAction("start_location_action");
      filter.addAction("stop_location_action");
      WatchApplication.getInstance().getBroadcastManager().
          registerReceiver(commandReceiver, filter);
      receiverRegistered = true;
    }
    //返回START_STICKY，服务被系统杀死后会尝试重新创建
    return Service.START_STICKY;
  }

}
