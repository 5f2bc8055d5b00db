package com.ixtevia.motowatchlite.ui.bindwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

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
        AppHost.watchData("{\"name\": \"Moto Watch 40\", \"address\": \"" + MAC + "\"}");
        Context app = RuntimeEnvironment.getApplication();
        // What login leaves: the user's id, row and session.
        OkUtils.setPreUserId(7);
        UserContract.User user = new UserContract().new User();
        user.id = 7;
        WatchDataRepository.getInstance().saveHealth(app, user, true);
        new MessageUtils(app).setLogin(true);
        AppHost.phoneReady();
    }

    @Test
    public void bindingEndsOnHomeWithTheWatchSaved() throws Exception {
        chooseScanAndBind();
        started(BindMatchesActivity.class);
        Intent result = started(BindResultActivity.class);
        assertEquals("bindSuccess", result.getStringExtra("bindResult"));
        AppHost.open(result).findViewById(R.id.complete).performClick();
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

    /** Refused on the watch: the result screen tells of the failure and no watch stays saved. */
    @Test
    public void refusedOnTheWatchEndsOnTheFailureScreen() throws Exception {
        AppHost.watchData("{\"name\": \"Moto Watch 40\", \"address\": \"" + MAC + "\", \"confirmBind\": false}");
        chooseScanAndBind();
        started(BindMatchesActivity.class);
        Intent result = started(BindResultActivity.class);
        while (!"bindFailed".equals(result.getStringExtra("bindResult"))) {
            result = started(BindResultActivity.class);
        }
        assertEquals("", WatchApplication.getDeviceTools().get_ble_mac());
    }

    /** ChooseWatch (S4) → WatchInit → ScanDevice, which finds the watch advertising; the user binds it. */
    static void chooseScanAndBind() throws Exception {
        Activity choose = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), ChooseWatchActivity.class));
        choose.findViewById(R.id.ll_s4).performClick();
        Activity init = AppHost.open(started(WatchInitActivity.class));
        init.findViewById(R.id.bind).performClick();
        Activity scan = AppHost.open(started(ScanDeviceActivity.class));
        scan.findViewById(R.id.btn_ok).performClick();
        AppHost.idle(3);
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
