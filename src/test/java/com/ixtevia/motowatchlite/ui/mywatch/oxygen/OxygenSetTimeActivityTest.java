/*
 * Checks the oxygen test window screen with a simulated S4 watch. A start time is stored, the
 * screen's switch is clicked, and the test then checks the stored on flag, the start and end times
 * and the schedule the watch receives. These values are read through the message utilities'
 * temperature getters.
 */
package com.ixtevia.motowatchlite.ui.mywatch.oxygen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;

import app.drasalia.DrasaLiaController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import watchsim.SimulatedWatch;

/** The blood oxygen test window, kept under the temperature window's settings as the screen reads them. */
@RunWith(RobolectricTestRunner.class)
public class OxygenSetTimeActivityTest {

    @Before
    public void setUp() throws Exception {
        // Drops the shared simulated watch so that a schedule left by an earlier test cannot meet
        // the wait below.
        SimulatedWatch.instance = null;
        AppHost.enableClicks();
        AppHost.connectWatch(WatchAdapterFactory.WatchType.TYPE_S4);
        // Home creates the reminder row that the screen reads.
        new DrasaLiaController(null).initReminders();
    }

    @Test
    public void turningTheWindowOnStoresItAndSendsItToTheWatch() throws Exception {
        // The start time is stored before the screen opens. The end time is never set in this
        // test, so the 21:00 asserted below is whatever the setup leaves in place.
        WatchApplication.getMessageUtils().setS2ProTemperatureStartTimeShow("09:00");
        Activity screen = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), OxygenSetTimeActivity.class));
        screen.findViewById(R.id.switch_timedur).performClick();

        assertTrue(WatchApplication.getMessageUtils().getTemperatureTimeDur());
        assertEquals("09:00", WatchApplication.getMessageUtils().isS2ProTemperatureStartTime());
        assertEquals("21:00", WatchApplication.getMessageUtils().isS2ProTemperatureEndTime());
        // The watch gets {on, start, end} in minutes since midnight: the shown 09:00–21:00.
        AppHost.until(() -> SimulatedWatch.get().get("oxygenSchedule", null) != null);
        // Worked values: 1 for on, 9 × 60 = 540 and 21 × 60 = 1260.
        assertArrayEquals(new int[]{1, 9 * 60, 21 * 60}, (int[]) SimulatedWatch.get().get("oxygenSchedule", null));
    }
}
