/*
 * Drives the watch-settings screen with a simulated watch connected as an S4 or an M200, checking
 * each control by what the simulated watch records or what screen it starts. setUp clears the
 * simulator's static instance and enables clicks, and tearDown ends AppHost's services. open
 * connects the watch, creates the reminder rows as Home does, then starts the screen with connect
 * set. Values are read back from SimulatedWatch by keys named after SDK calls or by
 * WS200WatchAdapter's setting constants.
 */
package com.ixtevia.motowatchlite.ui.mywatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.adapter.WS200WatchAdapter;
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
import com.yc.nadalsdk.bean.ActivityRemind;
import com.yc.nadalsdk.bean.RemindConfig;
import com.yc.nadalsdk.bean.TimeDisplay;

import app.drasalia.DrasaLiaController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import watchsim.SimulatedWatch;

/** The watch settings screen as Home's "Me" tab opens it, with the simulated watch connected. */
@RunWith(RobolectricTestRunner.class)
public class WatchActivityTest {

    /**
     * The settings screen opened by open; each test calls open before using it.
     */
    Activity watch;

    @Before
    public void setUp() throws Exception {
        // Without this the static simulator of the previous test would be reused along with its
        // recorded values.
        SimulatedWatch.instance = null;
        AppHost.enableClicks();
    }

    @After
    public void tearDown() {
        AppHost.endServices();
    }

    private void open(WatchAdapterFactory.WatchType type) throws Exception {
        AppHost.connectWatch(type);
        // Home creates the reminder row; its "Me" tab opens this screen with the connection state.
        new DrasaLiaController(null).initReminders();
        // The connect extra tells the screen the watch is connected, as Home passes it.
        watch = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), WatchActivity.class).putExtra("connect", true));
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        open(WatchAdapterFactory.WatchType.TYPE_S4);
        // The permissions and the notification-listener entry naming this package let rows that
        // check them open their screens directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.POST_NOTIFICATIONS);
        Settings.Secure.putString(watch.getContentResolver(), "enabled_notification_listeners",
                watch.getPackageName() + "/x");
        // The rows and screens arrays are paired by index and must stay the same length and order.
        int[] rows = {R.id.ll_alram, R.id.ll_health, R.id.ll_disturb, R.id.ll_oxygen_set, R.id.ll_stress_set,
                R.id.ll_bright_screen, R.id.ll_message, R.id.ll_time_check, R.id.ll_temperature, R.id.ll_sbyh};
        Class<?>[] screens = {AlarmActivity.class, HealthMessageActivity.class, DisturbActivity.class,
                OxygenSetActivity.class, StressSetActivity.class, TaiWanActivity.class, MessageActivity.class,
                CorrectionTimeActivity.class, TemperatureSetActivity.class, InstructionActivity.class};
        for (int i = 0; i < rows.length; i++) {
            watch.findViewById(rows[i]).performClick();
            AppHost.idle(1);
            // Each click must start exactly the expected screen, and that screen must not finish
            // itself on opening.
            Intent next = AppHost.nextStarted(watch);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertFalse(screens[i].getSimpleName(), AppHost.open(next).isFinishing());
        }
    }

    @Test
    public void theWatchsBatteryShows() throws Exception {
        open(WatchAdapterFactory.WatchType.TYPE_S4);
        TextView power = watch.findViewById(R.id.tv_power);
        // The label is set after the watch answers, so it is polled until it reads the simulated
        // battery level followed by %.
        AppHost.until(() -> power.getText().toString().equals(SimulatedWatch.get().data.battery + "%"));
    }

    @Test
    public void the24HourSettingIsStoredAndSent() throws Exception {
        open(WatchAdapterFactory.WatchType.TYPE_S4);
        // The 12-hour button stores false locally and makes the watch record format 2; the 24-hour
        // button stores true and gives 1.
        watch.findViewById(R.id.tv_12).performClick();
        assertFalse(WatchApplication.getMessageUtils().get24());
        AppHost.until(() -> SimulatedWatch.get().get("hourFormat", 0) == 2);

        watch.findViewById(R.id.tv_24).performClick();
        assertTrue(WatchApplication.getMessageUtils().get24());
        AppHost.until(() -> SimulatedWatch.get().get("hourFormat", 0) == 1);
    }

    /** The temperature unit row shows on an S4, and °F reaches the watch with the profile. */
    @Test
    public void anS4TakesTheTemperatureUnit() throws Exception {
        open(WatchAdapterFactory.WatchType.TYPE_S4);
        assertTrue(watch.findViewById(R.id.tv_fahrenheit).isShown());
        watch.findViewById(R.id.tv_fahrenheit).performClick();
        // The unit travels inside the profile map, where 1 is the value expected after choosing
        // Fahrenheit.
        AppHost.until(() -> Integer.valueOf(1).equals(SimulatedWatch.get().<Map<String, Object>>get("profile", Map.of()).get("temperatureUnit")));
    }

    /** On an M200 the time format, distance and temperature units, heart and hand switches reach the watch. */
    @Test
    public void anM200TakesTheScreensSwitches() throws Exception {
        open(WatchAdapterFactory.WatchType.TYPE_M200);
        SimulatedWatch sim = SimulatedWatch.get();
        watch.findViewById(R.id.tv_12).performClick();
        // On an M200 the time format arrives as a TimeDisplay object, so the test waits for one
        // and then checks it is not 24-hour.
        AppHost.until(() -> sim.get("TimeManager.setTimeDisplay", null) != null);
        assertFalse(sim.<TimeDisplay>get("TimeManager.setTimeDisplay", null).is24Hour());
        watch.findViewById(R.id.tv_mi).performClick();
        // Choosing miles sets the distance-unit setting to 1; the Fahrenheit row must also be
        // visible on this watch.
        AppHost.until(() -> sim.get("SettingsManager.setting." + WS200WatchAdapter.SETTING_DISTANCE_UNIT, 0) == 1);
        assertTrue(watch.findViewById(R.id.tv_fahrenheit).isShown());
        watch.findViewById(R.id.tv_fahrenheit).performClick();
        AppHost.until(() -> sim.get("SettingsManager.setting." + WS200WatchAdapter.SETTING_TEMPERATURE_UNIT, 0) == 1);
        watch.findViewById(R.id.switch_user_heart).performClick();
        // The heart switch key defaults to false, so the wait ends only once the switch was sent
        // on.
        AppHost.until(() -> sim.get("HealthManager.setHeartRateSwitch", false));
        assertEquals(View.VISIBLE, watch.findViewById(R.id.ll_taiwan).getVisibility());
        // The hand switch starts on.
        watch.findViewById(R.id.switch_taiwan).performClick();
        // The default of -1 keeps a missing setting from passing as 0, the value expected after
        // turning the hand switch off.
        AppHost.until(() -> sim.get("SettingsManager.setting." + WS200WatchAdapter.SETTING_HAND, -1) == 0);
    }

    /** The find row rings an M200 until the dialog is cancelled. */
    @Test
    public void findingAnM200RingsItUntilCancelled() throws Exception {
        open(WatchAdapterFactory.WatchType.TYPE_M200);
        watch.findViewById(R.id.ll_find_watch).performClick();
        // Ringing sets function switch 4 to 1; cancelling sets it to 0, and the second wait
        // defaults to 1 so an absent value cannot pass as stopped.
        AppHost.until(() -> SimulatedWatch.get().get("SettingsManager.setFunctionSwitch.4", 0) == 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        AppHost.until(() -> SimulatedWatch.get().get("SettingsManager.setFunctionSwitch.4", 1) == 0);
    }

    /** The move reminder (health row) and automatic oxygen measuring (oxygen row) are set on an M200. */
    @Test
    public void anM200TakesTheMoveReminderAndAutomaticOxygen() throws Exception {
        open(WatchAdapterFactory.WatchType.TYPE_M200);
        watch.findViewById(R.id.ll_health).performClick();
        Activity health = AppHost.open(AppHost.nextStarted(watch));
        health.findViewById(R.id.switch_sit).performClick();
        // Turning on the sit switch sends both the move reminder and the drink reminder, and the
        // test waits for both to arrive.
        AppHost.until(() -> SimulatedWatch.get().get("DeviceCommandManager.setActivityRemind", null) != null
                && SimulatedWatch.get().get("HealthManager.setRemindConfig", null) != null);
        // The times are minutes since midnight: 8 × 60 = 480 and 20 × 60 = 1200, with an interval
        // of 60 minutes.
        ActivityRemind remind = SimulatedWatch.get().get("DeviceCommandManager.setActivityRemind", null);
        // On, every hour, 08:00 to 20:00.
        assertArrayEquals(new int[]{1, 60, 480, 1200}, new int[]{remind.isEnable() ? 1 : 0, remind.getInterval(),
                remind.getStartTime(), remind.getEndTime()});
        // The drink reminder goes along, still off.
        assertFalse(SimulatedWatch.get().<RemindConfig>get("HealthManager.setRemindConfig", null).isEnable());

        watch.findViewById(R.id.ll_oxygen_set).performClick();
        Activity oxygen = AppHost.open(AppHost.nextStarted(watch));
        // Turning automatic measuring on sends the interval the screen starts with, expected to be
        // 60.
        oxygen.findViewById(R.id.switch_test).performClick();
        // Every 60 minutes, the period the screen starts with.
        AppHost.until(() -> SimulatedWatch.get().get("SettingsManager.setting." + WS200WatchAdapter.SETTING_OXYGEN_INTERVAL, 0) == 60);
    }
}
