package com.ixtevia.motowatchlite.ui.bindwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.home.HomeActivity;
import com.ixtevia.motowatchlite.ui.home.PermissionsActivity;
import com.ixtevia.motowatchlite.ui.mywatch.WatchActivity;
import com.ixtevia.motowatchlite.util.MessageUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.data.WatchDataRepository;
import app.database.UserContract;

/** Binding a watch: choose the model, scan, confirm on the watch, and on to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class BindWatchTest {

    static final String MAC = "C1:22:33:44:55:66";

    @Before
    public void setUp() throws Exception {
        pending.clear();
        AppHost.enableClicks();
        AppHost.watchData("{\"name\": \"Moto Watch 40\", \"address\": \"" + MAC + "\"}");
        Context app = RuntimeEnvironment.getApplication();
        // What login leaves: the user's id, row and session.
        OkUtils.setPreUserId(7);
        UserContract.User user = new UserContract().new User();
        user.id = 7;
        WatchDataRepository.getInstance().saveUser(app, user, true);
        new MessageUtils(app).setLogin(true);
        AppHost.phoneReady();
    }

    @After
    public void tearDown() {
        AppHost.endServices();
    }

    @Test
    public void bindingEndsOnHomeWithTheWatchSaved() throws Exception {
        chooseScanAndBind(R.id.ll_s4);
        // One success screen: the link-up opens it, the wearer's confirmation adds none.
        List<Intent> results = allStarted(BindResultActivity.class);
        assertEquals(1, results.size());
        Intent result = results.get(0);
        assertEquals("bindSuccess", result.getStringExtra("bindResult"));
        Activity success = AppHost.open(result);
        assertShown(success, true, R.id.bindSuccess, R.id.connect_to_google_fit, R.id.notification_enable, R.id.complete);
        assertShown(success, false, R.id.bindFailed, R.id.reBind);
        success.findViewById(R.id.complete).performClick();
        AppHost.open(started(WatchCareActivity.class)).findViewById(R.id.complete).performClick();
        AppHost.open(started(PermissionsActivity.class)).findViewById(R.id.complete).performClick();
        Activity home = AppHost.open(started(HomeActivity.class));

        assertEquals(MAC, WatchApplication.getDeviceTools().get_ble_mac());
        assertTrue(WatchApplication.getInstance().isSnValid());
        assertEquals("watchS4", WatchDataRepository.getInstance().getDeviceByAddress(RuntimeEnvironment.getApplication(), MAC).deviceModel);

        // My watch → remove → OK: the watch is forgotten and Home's watch card leads to choosing one.
        home.findViewById(R.id.ll_watch).performClick();
        AppHost.open(started(WatchActivity.class)).findViewById(R.id.tv_Right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        AppHost.idle(1);
        assertEquals("", WatchApplication.getDeviceTools().get_ble_mac());
        assertFalse(WatchApplication.getInstance().isSnValid());
        home.findViewById(R.id.ll_watch).performClick();
        started(ChooseWatchActivity.class);
    }

    /** Refused on the watch: the result screen on top tells of the failure and no watch stays saved. */
    @Test
    public void refusedOnTheWatchEndsOnTheFailureScreen() throws Exception {
        refuseOnTheWatch(R.id.ll_s4, "Moto Watch 40");
    }

    /** The S8's adapter takes the refusal its own way, to the same end. */
    @Test
    public void refusedOnAnS8EndsOnTheFailureScreen() throws Exception {
        refuseOnTheWatch(R.id.ll_s8, "Moto Watch S8");
    }

    static void refuseOnTheWatch(int model, String name) throws Exception {
        AppHost.watchData("{\"name\": \"" + name + "\", \"address\": \"" + MAC + "\", \"confirmBind\": false}");
        chooseScanAndBind(model);
        List<Intent> results = allStarted(BindResultActivity.class);
        Activity top = AppHost.open(results.get(results.size() - 1));
        assertEquals(top.getString(R.string.bind_bind_failed), ((TextView) top.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("", WatchApplication.getDeviceTools().get_ble_mac());
        assertShown(top, true, R.id.bindFailed, R.id.reBind);
        assertShown(top, false, R.id.bindSuccess, R.id.connect_to_google_fit, R.id.notification_enable, R.id.complete);
    }

    /** Back on the scan screen before its 10 s are up: leaving ends the phone's LE scan. */
    @Test
    public void leavingTheScanScreenStopsTheScan() throws Exception {
        Activity scan = openScan(R.id.ll_s4);
        assertFalse(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().isEmpty());
        scan.findViewById(R.id.ll_back).performClick();
        AppHost.destroyFinished();
        assertEquals(0, shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().size());
    }

    /** A nearby device whose 32-byte record ends in its maker's data: the scan screen goes on showing the watch. */
    @Test
    public void aNearbyRecordEndingInMakerDataLeavesTheScanScreenShowingTheWatch() throws Exception {
        Activity scan = openScan(R.id.ll_s4);
        byte[] name = "Living Room Soundbar 01".getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        record.write(new byte[] {0x02, 0x01, 0x06, (byte) (name.length + 1), 0x09}); // flags, complete local name
        record.write(name);
        record.write(new byte[] {0x03, (byte) 0xFF, 0x4C, 0x00}); // maker's data: company id only
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        for (BluetoothAdapter.LeScanCallback running : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
            running.onLeScan(adapter.getRemoteDevice("D0:11:22:33:44:55"), -70, record.toByteArray());
        }
        assertShown(scan, true, R.id.layout_find_watch);
    }

    /** ChooseWatch (the model's row) → WatchInit → ScanDevice, scanning. */
    static Activity openScan(int model) throws Exception {
        Activity choose = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), ChooseWatchActivity.class));
        choose.findViewById(model).performClick();
        Activity init = AppHost.open(started(WatchInitActivity.class));
        init.findViewById(R.id.bind).performClick();
        return AppHost.open(started(ScanDeviceActivity.class));
    }

    static void assertShown(Activity screen, boolean shown, int... views) {
        for (int view : views) {
            assertEquals(screen.getResources().getResourceEntryName(view), shown, screen.findViewById(view).isShown());
        }
    }

    /**
     * ChooseWatch (the model's row) → WatchInit → ScanDevice, which finds the watch advertising;
     * the user binds it, the watch links up and the confirm screen shows until the wearer answers
     * on the watch.
     */
    static void chooseScanAndBind(int model) throws Exception {
        Activity scan = openScan(model);
        scan.findViewById(R.id.btn_ok).performClick();
        AppHost.idle(1);
        // The scan screen closed on the link-up; the system destroys it.
        AppHost.destroyFinished();
        Activity confirm = AppHost.open(started(BindMatchesActivity.class));
        AppHost.until(confirm::isFinishing);
        AppHost.idle(1);
    }

    /** Every screen of this type that the app started and the test has not yet opened, in order. */
    static List<Intent> allStarted(Class<? extends Activity> type) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            pending.add(next);
        }
        List<Intent> found = new ArrayList<>();
        for (Intent intent : pending) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                found.add(intent);
            }
        }
        pending.removeAll(found);
        return found;
    }

    /** The screens the app started and the test has not yet opened, in no fixed order. */
    static final List<Intent> pending = new ArrayList<>();

    /** The screen of this type that the app started (the adapter starts some from its service). */
    static Intent started(Class<? extends Activity> type) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            pending.add(next);
        }
        for (Intent intent : pending) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                pending.remove(intent);
                return intent;
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }
}
