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
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.yc.pedometer.sdk.DeviceCommander;

import java.nio.charset.StandardCharsets;

import app.database.UserContract;
import app.ota.OtaUpdater;
import app.db.ProfileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import watchsim.SimulatedWatch;

/** The firmware screen against the server stand-in and the simulated watch. */
@RunWith(RobolectricTestRunner.class)
public class OtaActivityTest {

    @Before
    public void setUp() throws Exception {
        AppHost.enableClicks();
        // A phone with shared storage, where the download also looks.
        ShadowEnvironment.addExternalDir("storage");
        AppHost.startServer();
    }

    /** Type name, then build 12: the app reads the build from index 7 and compares it as a number. */
    private static void connect(WatchAdapterFactory.WatchType type, String typeName) throws Exception {
        AppHost.watchData("{\"version\": \"" + typeName + "V12\"}");
        AppHost.connectWatch(type);
        // The firmware screen checks with the version that the connect reads from the watch, and
        // its button wants the battery; the S4 adapter ends its first sync after 15 s at most,
        // which on a slow machine can come before both.
        AppHost.until(() -> !WatchApplication.getDeviceTools().get_device_id().isEmpty()
                && WatchApplication.getDeviceTools().get_device_battery() >= 0);
    }

    @After
    public void tearDown() {
        AppHost.server.stop();
        AppHost.endServices();
    }

    /** Signs in an account that may update, and opens the firmware screen once it offers the update. */
    private Activity openOffered(String typeName, byte[] firmware) throws Exception {
        UserContract.User user = new UserContract().new User();
        user.id = 7;
        user.status = 0;
        ProfileProvider.saveUser(WatchApplication.getInstance(), user, true);
        OkUtils.setPreUserId(7);
        AppHost.server.addFirmware(typeName, "V13", 13, AppHost.server.addFile("fw13.bin", firmware), "fixes");
        Activity ota = AppHost.open(new Intent(WatchApplication.getInstance(), OtaActivity.class));
        AppHost.until(() -> ota.findViewById(R.id.btn_ok).getVisibility() == View.VISIBLE);
        // The watch answers the screen's version query: its build, 12.
        AppHost.until(() -> ((TextView) ota.findViewById(R.id.tv_version)).getText().toString().contains("_V12-"));
        // Opening a screen syncs the watch, and the screen refuses the update until the sync is over.
        AppHost.until(() -> !WatchApplication.getWatchManager().isDisconnectedOrSyncing());
        return ota;
    }

    @Test
    public void newerFirmwareIsOfferedAndSentToTheWatch() throws Exception {
        connect(WatchAdapterFactory.WatchType.TYPE_S4, "MW40A1");
        byte[] firmware = "firmware V13".getBytes(StandardCharsets.UTF_8);
        Activity ota = openOffered("MW40A1", firmware);

        ota.findViewById(R.id.btn_ok).performClick();
        AppHost.until(ota::isFinishing);

        Intent result = AppHost.nextStarted(ota);
        assertEquals(OtaResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("success", false));
        // The transfer ran to 100 %, where the screen turns to the waiting text.
        assertEquals(ota.getString(R.string.ota_start_wait), ((TextView) ota.findViewById(R.id.tv_count)).getText().toString());
        assertArrayEquals(firmware, SimulatedWatch.get().files.get("firmware"));

        // The app takes the installed build, with which the screen compares the server's: opened
        // again, the screen hears of V13 from the server and no longer offers it.
        assertEquals("13", WatchApplication.getDeviceTools().get_device_id());
        BaseActivity again = (BaseActivity) AppHost.open(new Intent(WatchApplication.getInstance(), OtaActivity.class));
        OtaUpdater check = ((OtaFragment) again.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).presenter;
        AppHost.until(() -> "13".equals(check.remoteVersion));
        assertEquals(View.GONE, again.findViewById(R.id.btn_ok).getVisibility());
    }

    /** The server answers the firmware's download with "not found": the download fails and the watch gets nothing. */
    @Test
    public void aFirmwareTheServerDoesNotServeIsNotSentToTheWatch() throws Exception {
        connect(WatchAdapterFactory.WatchType.TYPE_S4, "MW40A1");
        AppHost.server.addFirmware("MW40A1", "V14", 14, AppHost.server.getBaseUrl() + "files/fw14.bin", "fixes");
        Activity ota = openOffered("MW40A1", new byte[8]);

        ota.findViewById(R.id.btn_ok).performClick();
        String failed = ota.getString(R.string.ota_download_fail);
        AppHost.until(() -> ota.isFinishing() || failed.equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(SimulatedWatch.get().files.containsKey("firmware"));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWatchBelow30PercentGetsTheNoticeInsteadOfTheUpdate() throws Exception {
        connect(WatchAdapterFactory.WatchType.TYPE_S4, "MW40A1");
        SimulatedWatch.get().data.battery = 20;
        DeviceCommander.getInstance(WatchApplication.getInstance()).readBattery();
        Activity ota = openOffered("MW40A1", new byte[8]);

        ota.findViewById(R.id.btn_ok).performClick();
        AppHost.idle(3);

        assertEquals(ota.getString(R.string.ota_notice_one),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_summary)).getText().toString());
        assertFalse(SimulatedWatch.get().files.containsKey("firmware"));
    }

    @Test
    public void anAccountOfStatus1IsNotOfferedTheUpdate() throws Exception {
        connect(WatchAdapterFactory.WatchType.TYPE_S4, "MW40A1");
        AppHost.server.addFirmware("MW40A1", "V13", 13, AppHost.server.addFile("fw13.bin", new byte[8]), "fixes");
        Activity ota = AppHost.open(new Intent(WatchApplication.getInstance(), OtaActivity.class));
        TextView remark = ota.findViewById(R.id.tv_version_remark);
        AppHost.until(() -> "fixes".contentEquals(remark.getText()));

        assertEquals(View.GONE, ota.findViewById(R.id.btn_ok).getVisibility());
        assertEquals(View.GONE, remark.getVisibility());
    }

    /** An M200 tells its version over its own SDK: the screen shows its build and offers the newer one. */
    @Test
    public void anM200IsShownItsVersionAndOfferedNewerFirmware() throws Exception {
        connect(WatchAdapterFactory.WatchType.TYPE_M200, "MW200A");
        Activity ota = openOffered("MW200A", new byte[8]);

        assertEquals(ota.getString(R.string.mine_version_number) + ":MOTOWATCH200_A2_V12-RC01-BUILD12",
                ((TextView) ota.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("fixes", ((TextView) ota.findViewById(R.id.tv_version_remark)).getText().toString());
    }
}
