/*
 * Saves one phone run directly through the repository and opens the run history for type 1. It
 * follows the single row to the map screen and checks the distance text, the two route segments
 * and the route's bounds. Location permissions are granted first, and the main looper is idled
 * after each screen starts so queued work runs before the checks.
 */
package com.ixtevia.motowatchlite.ui.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.data.bean.PostLatLng;
import com.ixtevia.motowatchlite.util.GsonUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.WatchDataRepository;
import app.database.SportContract;

/** A stored phone run: the run history lists it, and its row opens the route on the map screen. */
@RunWith(RobolectricTestRunner.class)
public class SportHistoryActivityTest {

    @Test
    public void storedRunIsListedAndItsRowOpensItsRoute() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        SportContract.Sport run = new SportContract().new Sport();
        run.userId = OkUtils.getPreUserId();
        // Dividing by 1000 and multiplying back drops the milliseconds. The run starts 3,600,000
        // ms (one hour) ago and ends 1,800,000 ms later, which matches the 1800 s duration.
        run.startTime = System.currentTimeMillis() / 1000 * 1000 - 3_600_000L;
        run.endTime = run.startTime + 1_800_000L;
        run.duration = 1800;
        // two segments, as a pause leaves them
        run.trackList = GsonUtils.toJson(new ArrayList<>(Arrays.asList(
                new ArrayList<>(Arrays.asList(new PostLatLng("48.8566", "2.3522"), new PostLatLng("48.8575", "2.353"))),
                new ArrayList<>(Arrays.asList(new PostLatLng("48.8584", "2.3541"), new PostLatLng("48.859", "2.3555"))))));
        // Numbers are stored as strings; the row and the map show the distance 1.23 exactly as
        // stored.
        run.distance = "1.23";
        run.consumption = "80.5";
        run.speed = "400";
        run.sportType = 1;
        WatchDataRepository.getInstance().saveSport(app, run, true);

        SportHistoryActivity history = Robolectric.buildActivity(SportHistoryActivity.class,
                new Intent(app, SportHistoryActivity.class).putExtra("type", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SportHistoryFragment fragment = (SportHistoryFragment) history.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        ListAdapter rows = fragment.mListHistory.getAdapter();
        assertEquals(1, rows.getCount());
        View row = rows.getView(0, null, fragment.mListHistory);
        assertEquals("1.23", ((TextView) row.findViewById(R.id.tv_distance)).getText().toString());
        row.findViewById(R.id.item).performClick();

        // The row click is checked through the next started intent, and that intent then builds
        // the map screen.
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(BasicMapActivity.class.getName(), next.getComponent().getClassName());
        BasicMapActivity map = Robolectric.buildActivity(BasicMapActivity.class, next).setup().get();
        // the route is read on a worker thread and announced with a local broadcast
        AppHost.until(() -> map.history.size() >= 2 && !map.loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.23", map.mTvDistance.getText().toString());
        // Two entries for four points: history holds one entry per segment.
        assertEquals(2, map.history.size());
        // Bounds run from the smallest to the largest latitude and longitude over both segments.
        // Here the points rise in both, so the bounds are the first point (48.8566, 2.3522) and
        // the last point (48.859, 2.3555).
        assertEquals(Arrays.asList(48.8566, 2.3522, 48.859, 2.3555), map.boundsValues);
        assertFalse(map.loadingDialog.isShowing());
    }
}
