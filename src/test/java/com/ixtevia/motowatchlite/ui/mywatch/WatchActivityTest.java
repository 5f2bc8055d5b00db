package com.ixtevia.motowatchlite.ui.mywatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.ui.mywatch.alarm.AlarmActivity;
import com.ixtevia.motowatchlite.ui.mywatch.correntiontime.CorrectionTimeActivity;
import com.ixtevia.motowatchlite.ui.mywatch.disturb.DisturbActivity;
import com.ixtevia.motowatchlite.ui.mywatch.instruction.InstructionActivity;
import com.ixtevia.motowatchlite.ui.mywatch.message.HealthMessageActivity;
import com.ixtevia.motowatchlite.ui.mywatch.message.MessageActivity;
import com.ixtevia.motowatchlite.ui.mywatch.oxygen.OxygenSetActivity;
import com.ixtevia.motowatchlite.ui.mywatch.stress.StressSetActivity;
import com.ixtevia.motowatchlite.ui.mywatch.taiwan.TaiWanActivity;
import com.ixtevia.motowatchlite.ui.mywatch.temperature.TemperatureSetActivity;

import app.drasalia.DrasaLiaController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import watchsim.SimulatedWatch;

/** The watch settings screen as Home's "Me" tab opens it, with the simulated watch connected. */
@RunWith(RobolectricTestRunner.class)
public class WatchActivityTest {

    Activity watch;

    @Before
    public void setUp() throws Exception {
        SimulatedWatch.instance = null;
        AppHost.enableClicks();
        AppHost.connectWatch(WatchAdapterFactory.WatchType.TYPE_S4);
        // Home creates the reminder row; its "Me" tab opens this screen with the connection state.
        new DrasaLiaController(null).initReminders();
        watch = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), WatchActivity.class).putExtra("connect", true));
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.POST_NOTIFICATIONS);
        Settings.Secure.putString(watch.getContentResolver(), "enabled_notification_listeners",
                watch.getPackageName() + "/x");
        int[] rows = {R.id.ll_alram, R.id.ll_health, R.id.ll_disturb, R.id.ll_oxygen_set, R.id.ll_stress_set,
                R.id.ll_bright_screen, R.id.ll_message, R.id.ll_time_check, R.id.ll_temperature, R.id.ll_sbyh};
        Class<?>[] screens = {AlarmActivity.class, HealthMessageActivity.class, DisturbActivity.class,
                OxygenSetActivity.class, StressSetActivity.class, TaiWanActivity.class, MessageActivity.class,
                CorrectionTimeActivity.class, TemperatureSetActivity.class, InstructionActivity.class};
        for (int i = 0; i < rows.length; i++) {
            watch.findViewById(rows[i]).performClick();
            AppHost.idle(1);
            Intent next = AppHost.nextStarted(watch);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertFalse(screens[i].getSimpleName(), AppHost.open(next).isFinishing());
        }
    }

    @Test
    public void theWatchsBatteryShows() throws Exception {
        TextView power = watch.findViewById(R.id.tv_power);
        AppHost.until(() -> power.getText().toString().equals(SimulatedWatch.get().data.battery + "%"));
    }

    @Test
    public void the24HourSettingIsStoredAndSent() throws Exception {
        watch.findViewById(R.id.tv_12).performClick();
        assertFalse(WatchApplication.getMessageUtils().get24());
        AppHost.until(() -> SimulatedWatch.get().get("hourFormat", 0) == 2);

        watch.findViewById(R.id.tv_24).performClick();
        assertTrue(WatchApplication.getMessageUtils().get24());
        AppHost.until(() -> SimulatedWatch.get().get("hourFormat", 0) == 1);
    }
}
