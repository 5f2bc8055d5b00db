/*
 * Drives the do-not-disturb screen's start-time picker with a simulated S4. Each test opens the
 * screen, taps the start row, takes the dialog this shows from ShadowDialog, sets the AM/PM, hour
 * and minute wheels and confirms. It then checks the start string held by MessageUtils and, where
 * the watch is involved, the "disturbTime" and "disturb" values written to the simulated watch.
 * The watch writes are polled, because they land after the click returns.
 */
package com.ixtevia.motowatchlite.ui.mywatch.disturb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;

import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.widget.wheelview.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import watchsim.SimulatedWatch;

/** The do-not-disturb window with the simulated watch connected. */
@RunWith(RobolectricTestRunner.class)
public class DisturbActivityTest {

    @Before
    public void setUp() throws Exception {
        SimulatedWatch.instance = null;
        AppHost.enableClicks();
        AppHost.connectWatch(WatchAdapterFactory.WatchType.TYPE_S4);
    }

    @Test
    public void theWindowIsStoredAndSetOnTheWatch() throws Exception {
        // Do-not-disturb is on until the user turns it off; its window is 22:00 to 8:00.
        Activity screen = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), DisturbActivity.class));
        screen.findViewById(R.id.ll_start).performClick();
        // getLatestDialog returns the picker that the tap on the start row has just shown.
        Dialog picker = ShadowDialog.getLatestDialog();
        // 10:30 PM: the PM half, whose hour wheel starts at 1.
        ((WheelView) picker.findViewById(R.id.wheelView_AMorPM)).setCurrentItem(1);
        ((WheelView) picker.findViewById(R.id.wheelView_hour)).setCurrentItem(9);
        ((WheelView) picker.findViewById(R.id.wheelView_minute)).setCurrentItem(30);
        // AM/PM index 1 is PM, and hour index 9 is 9 + 1 = 10, so 10 + 12 = 22; minute index 30 is
        // 30, giving "22:30".
        picker.findViewById(R.id.tv_ok).performClick();

        assertEquals("22:30", WatchApplication.getMessageUtils().isDisturbStart());
        AppHost.until(() -> SimulatedWatch.get().get("disturbTime", null) != null);
        // The order is start hour and minute, then end hour and minute; the end keeps its 08:00.
        assertArrayEquals(new int[]{22, 30, 8, 0}, SimulatedWatch.get().get("disturbTime", null));
        assertTrue(SimulatedWatch.get().get("disturb", false));

        // One click turns the window off both in local settings, which are read at once, and on
        // the watch, which is polled.
        screen.findViewById(R.id.switch_disturb).performClick();
        assertFalse(WatchApplication.getMessageUtils().getDisturb());
        AppHost.until(() -> !SimulatedWatch.get().get("disturb", true));
    }

    @Test
    public void twelvePmTurnedToAmIsMidnight() throws Exception {
        Activity screen = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), DisturbActivity.class));
        screen.findViewById(R.id.ll_start).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // 12:00 PM, then the AM/PM wheel dragged down to AM.
        ((WheelView) picker.findViewById(R.id.wheelView_hour)).setCurrentItem(11);
        ((WheelView) picker.findViewById(R.id.wheelView_minute)).setCurrentItem(0);
        WheelView amPm = picker.findViewById(R.id.wheelView_AMorPM);
        // A real drag of 1000 px downward over 200 ms, not setCurrentItem, so the wheel's own
        // touch handling settles on AM and reacts to the release.
        amPm.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        amPm.onTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 0, 1000, 0));
        amPm.onTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, 0, 1000, 0));
        picker.findViewById(R.id.tv_ok).performClick();

        // In the AM half, 12 maps to hour 0, so 12:00 AM is stored as "00:00" and not as "12:00".
        assertEquals("00:00", WatchApplication.getMessageUtils().isDisturbStart());
    }
}
