/*
 * Runs a phone workout on the sport screen using Robolectric's location manager. startRun binds a
 * created LocationService, enables GPS and starts the run tab's countdown; feed then sends GPS
 * fixes and moves the main looper 3 s per fix. One case pauses, holds stop, and checks the single
 * type 1 record's distance and that the map screen starts next. The other ends an unpaused run
 * through an EventBus report. Each case destroys its activity at the end.
 */
package com.ixtevia.motowatchlite.ui.sport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.ui.sport.service.LocationService;
import com.yc.nadalsdk.bean.DeviceOperatorReport;

import java.time.Duration;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.data.WatchDataRepository;
import app.database.SportContract;

/** A phone workout: the run tab's start, GPS fixes from the location service, pause and a held stop. */
@RunWith(RobolectricTestRunner.class)
public class SportNewActivityTest {

    /**
     * startRun sets this and locationManager, and feed and the assertions use them, so startRun
     * must run first in each test.
     */
    private Application app;
    private LocationManager locationManager;

    /** Opens the sport screen with GPS on and starts a run on the run tab, past its 3, 2, 1, GO. */
    private ActivityController<SportNewActivity> startRun() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The service is created directly and its binder is registered, so the screen's
        // bindService call for LocationService gets this instance.
        LocationService service = Robolectric.buildService(LocationService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LocationService.class), service.onBind(null));
        locationManager = service.getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        ActivityController<SportNewActivity> controller = Robolectric.buildActivity(SportNewActivity.class).setup();
        SportNewActivity activity = controller.get();
        // Pager item 1 is the run tab, whose start button is clicked next.
        activity.mViewPager.setCurrentItem(1);
        activity.runningFragment.getView().findViewById(R.id.iv_start_run).performClick();
        // 3, 2, 1, GO: one tick a second
        AppHost.until(() -> !activity.isIdle);
        return controller;
    }

    /** Feeds the points as GPS fixes, one every 3 s. */
    private void feed(double[][] points) {
        // Fix times start at the current wall-clock time and step by 3000 ms, matching the 3 s the
        // looper is moved after each fix.
        long time = System.currentTimeMillis();
        for (int i = 0; i < points.length; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(points[i][0]);
            fix.setLongitude(points[i][1]);
            fix.setAccuracy(5);
            fix.setTime(time + i * 3000L);
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locationManager).simulateLocation(fix);
            // Moving the main looper 3 s after each fix lets timed work on it run between fixes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }

    @Test
    public void runFedWithFixesAndStoppedSavesOneRecordOfItsDistance() throws Exception {
        ActivityController<SportNewActivity> controller = startRun();
        SportNewActivity activity = controller.get();
        // Once the countdown has finished, the timer layout is gone.
        assertEquals(View.GONE, activity.mLayoutTimer.getVisibility());

        double[][] points = {{48.85660, 2.35220}, {48.85750, 2.35300}, {48.85840, 2.35410}, {48.85900, 2.35550}};
        feed(points);
        // The expected distance in metres is the sum of the legs between consecutive points,
        // computed with the same Location.distanceBetween call: three legs for four points.
        float expected = 0;
        for (int i = 1; i < points.length; i++) {
            float[] step = new float[1];
            Location.distanceBetween(points[i - 1][0], points[i - 1][1], points[i][0], points[i][1], step);
            expected += step[0];
        }

        activity.mIvPause.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Stop needs a long press. Another 2100 ms of main looper time then passes before the
        // saved records are read.
        activity.mIvStop.performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        List<SportContract.Sport> runs = WatchDataRepository.getInstance().listType1Sports(app);
        assertEquals(1, runs.size());
        // The record holds kilometres as text: the expected metres divided by 1000, within 0.001
        // km.
        assertEquals(expected / 1000f, Float.parseFloat(runs.get(0).distance), 0.001f);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BasicMapActivity.class.getName(), next.getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void runEndedOnTheWatchWithoutPauseSavesItsRecord() throws Exception {
        ActivityController<SportNewActivity> controller = startRun();
        feed(new double[][]{{48.85660, 2.35220}, {48.85750, 2.35300}, {48.85840, 2.35410}});

        // the watch's end button, never paused: every fix is still in the open segment
        EventBus.getDefault().post(new DeviceOperatorReport(4));
        // Idling the main looper lets the posted report be handled before the records are counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, WatchDataRepository.getInstance().listType1Sports(app).size());
        controller.pause().stop().destroy();
    }
}
