package com.ixtevia.motowatchlite.ui.mywatch.ota;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.yc.pedometer.sdk.DeviceCommander;

import java.nio.charset.StandardCharsets;

import app.database.UserContract;
import app.db.ProfileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import watchsim.SimulatedWatch;

/** The firmware screen against the server stand-in and the simulated watch. */
@RunWith(RobolectricTestRunner.class)
public class OtaActivityTest {

    @Before
    public void setUp() throws Exception {
        // Type MW40A1, build 12: the app reads the build from index 7 and compares it as a number.
        AppHost.watchData("{\"version\": \"MW40A1V12\"}");
        AppHost.enableClicks();
        // A phone with shared storage, where the download also looks.
        ShadowEnvironment.addExternalDir("storage");
        AppHost.startServer();
        AppHost.connectWatch(WatchAdapterFactory.WatchType.TYPE_S4);
        // The firmware screen checks with the version that the connect reads from the watch, and
        // its button wants the battery; the S4 adapter ends its first sync after 15 s at most,
        // which on a slow machine can come before both.
        AppHost.until(() -> !WatchApplication.getDeviceTools().get_device_id().isEmpty()
                && WatchApplication.getDeviceTools().get_device_battery() >= 0);
    }

    @After
    public void tearDown() {
        AppHost.server.stop();
    }

    /** Signs in an account that may update, and opens the firmware screen once it offers the update. */
    private Activity openOffered(byte[] firmware) throws Exception {
        UserContract.User user = new UserContract().new User();
        user.id = 7;
        user.status = 0;
        ProfileProvider.saveUser(WatchApplication.getInstance(), user, true);
        OkUtils.setPreUserId(7);
        AppHost.server.addFirmware("MW40A1", "V13", 13, AppHost.server.addFile("fw13.bin", firmware), "fixes");
        Activity ota = AppHost.open(new Intent(WatchApplication.getInstance(), OtaActivity.class));
        AppHost.until(() -> ota.findViewById(R.id.btn_ok).getVisibility() == View.VISIBLE);
        // The watch answers the screen's version query: its build, 12. The screen's start also
        // began a sync, and the button is refused until it ends.
        AppHost.until(() -> ((TextView) ota.findViewById(R.id.tv_version)).getText().toString().contains("_V12-")
                && !WatchApplication.getWatchManager().isSyncing());
        return ota;
    }

    @Test
    public void newerFirmwareIsOfferedAndSentToTheWatch() throws Exception {
        byte[] firmware = "firmware build 13".getBytes(StandardCharsets.UTF_8);
        Activity ota = openOffered(firmware);

        ota.findViewById(R.id.btn_ok).performClick();
        AppHost.until(ota::isFinishing);

        Intent result = AppHost.nextStarted(ota);
        assertEquals(OtaResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("success", false));
        // The transfer ran to 100 %, where the screen turns to the waiting text.
        assertEquals(ota.getString(R.string.ota_start_wait), ((TextView) ota.findViewById(R.id.tv_count)).getText().toString());
        assertArrayEquals(firmware, SimulatedWatch.get().files.get("firmware"));
    }

    @Test
    public void aWatchBelow30PercentGetsTheNoticeInsteadOfTheUpdate() throws Exception {
        SimulatedWatch.get().data.battery = 20;
        DeviceCommander.getInstance(WatchApplication.getInstance()).readBattery();
        Activity ota = openOffered(new byte[8]);

        ota.findViewById(R.id.btn_ok).performClick();
        AppHost.idle(3);

        assertEquals(ota.getString(R.string.ota_notice_one),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_summary)).getText().toString());
        assertFalse(SimulatedWatch.get().files.containsKey("firmware"));
    }

    @Test
    public void anAccountOfStatus1IsNotOfferedTheUpdate() throws Exception {
        AppHost.server.addFirmware("MW40A1", "V13", 13, AppHost.server.addFile("fw13.bin", new byte[8]), "fixes");
        Activity ota = AppHost.open(new Intent(WatchApplication.getInstance(), OtaActivity.class));
        TextView remark = ota.findViewById(R.id.tv_version_remark);
        AppHost.until(() -> "fixes".contentEquals(remark.getText()));

        assertEquals(View.GONE, ota.findViewById(R.id.btn_ok).getVisibility());
        assertEquals(View.GONE, remark.getVisibility());
    }
}
