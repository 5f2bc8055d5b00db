/*
 * Turns on the drink reminder with a simulated S4, sets its interval in the details screen's
 * dialog, and checks both the stored Message2 and the simulated watch's "drinkReminder" array.
 * setUp starts a fresh simulated watch and runs initReminders, so the settings row exists before
 * the screens read or update it. The watch check polls, because the write lands after the confirm
 * click returns.
 */
package com.ixtevia.motowatchlite.ui.mywatch.message;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.widget.wheelview.WheelView;

import java.util.Arrays;

import app.data.WatchDataRepository;
import app.database.MessageContract;
import app.drasalia.DrasaLiaController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import watchsim.SimulatedWatch;

/** The health reminders (the S4 shows sit and drink) with the simulated watch connected. */
@RunWith(RobolectricTestRunner.class)
public class HealthMessageActivityTest {

    @Before
    public void setUp() throws Exception {
        SimulatedWatch.instance = null;
        AppHost.enableClicks();
        AppHost.connectWatch(WatchAdapterFactory.WatchType.TYPE_S4);
        // Home creates the reminder row with its defaults.
        new DrasaLiaController(null).initReminders();
    }

    @Test
    public void theDrinkReminderIsStoredAndSetOnTheWatch() throws Exception {
        Activity health = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), HealthMessageActivity.class));
        // Turning the switch on is what makes drinkRepeat 1 in the stored settings.
        health.findViewById(R.id.switch_drink).performClick();
        // The drink row starts the details activity, which is taken from the recorded start and
        // opened.
        health.findViewById(R.id.ll_drink).performClick();
        Activity details = AppHost.open(AppHost.nextStarted(health));
        details.findViewById(R.id.ll_interval).performClick();
        Dialog intervals = ShadowDialog.getLatestDialog();
        // The wheel lists 1 to 4 hours; the second entry is 2 hours.
        ((WheelView) intervals.findViewById(R.id.wheelView)).setCurrentItem(1);
        // Confirming stores drinkInterval 2, in hours, and sends the reminder to the watch.
        intervals.findViewById(R.id.tv_ok).performClick();

        MessageContract.Message2 saved = WatchDataRepository.getInstance().getReminderSettings(RuntimeEnvironment.getApplication());
        assertEquals(1, saved.drinkRepeat);
        assertEquals(2, saved.drinkInterval);
        // On, the interval in minutes, 08:00 to 20:00.
        AppHost.until(() -> Arrays.equals(new int[]{1, 120, 8, 0, 20, 0}, SimulatedWatch.get().get("drinkReminder", null)));
    }
}
