package com.ixtevia.motowatchlite.ui.mywatch.oxygen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;

import java.util.Arrays;

import app.drasalia.DrasaLiaController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import watchsim.SimulatedWatch;

/** The blood oxygen test window keeps its own settings, apart from the temperature window. */
@RunWith(RobolectricTestRunner.class)
public class OxygenSetTimeActivityTest {

    @Before
    public void setUp() throws Exception {
        SimulatedWatch.instance = null;
        AppHost.enableClicks();
        AppHost.connectWatch(WatchAdapterFactory.WatchType.TYPE_S4);
        // Home creates the reminder row that the screen reads.
        new DrasaLiaController(null).initReminders();
    }

    @Test
    public void theOxygenWindowLeavesTheTemperatureWindowAlone() throws Exception {
        WatchApplication.getMessageUtils().setS2ProTemperatureStartTime("09:00");
        Activity screen = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), OxygenSetTimeActivity.class));
        screen.findViewById(R.id.switch_timedur).performClick();

        assertTrue(WatchApplication.getMessageUtils().getOxygenTimeDur());
        assertFalse(WatchApplication.getMessageUtils().getTemperatureTimeDur());
        assertEquals("08:00", WatchApplication.getMessageUtils().isS2ProOxygenStartTime());
        assertEquals("09:00", WatchApplication.getMessageUtils().isS2ProTemperatureStartTime());
        AppHost.until(() -> Arrays.equals(new int[]{1, 8 * 60, 21 * 60}, SimulatedWatch.get().get("oxygenSchedule", null)));
    }
}
