/*
 * Drives the alarm list and editor against a simulated S4 watch, then checks both the local
 * repository and the simulated watch's "alarms" map. editFirstAlarm opens the list, taps row 0 and
 * opens the editor that the tap started, and pick sets a wheel and then releases it. Writes to the
 * watch finish after the click returns, so watch-side checks poll with AppHost.until. The two
 * drink tests first create the reminder row with initReminders, then set drinkRepeat to 1 so that
 * 10:00 falls on a drink time.
 */
package com.ixtevia.motowatchlite.ui.mywatch.alarm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.Switch;

import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.widget.wheelview.WheelView;

import java.util.HashMap;

import app.data.WatchDataRepository;
import app.database.AlarmContract;
import app.database.MessageContract;
import app.drasalia.DrasaLiaController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import watchsim.SimulatedWatch;

/** The alarm list and editor with the simulated watch connected (it holds three alarm slots). */
@RunWith(RobolectricTestRunner.class)
public class AlarmActivityTest {

    @Before
    public void setUp() throws Exception {
        // The simulated watch lives in a static field, and it is cleared before each connect so
        // that alarms written by an earlier test are not read by this one.
        SimulatedWatch.instance = null;
        AppHost.enableClicks();
        AppHost.connectWatch(WatchAdapterFactory.WatchType.TYPE_S4);
    }

    /** Turns the wheel to the index and lets go of it, as a drag that ends there does. */
    static void pick(Activity screen, int wheel, int index) {
        WheelView view = screen.findViewById(wheel);
        view.setCurrentItem(index);
        // Both events share one timestamp and the point (0,0), so the pair is a release with no
        // movement and the wheel stays on index.
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    static Activity editFirstAlarm() throws Exception {
        Activity list = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), AlarmActivity.class));
        ListView rows = list.findViewById(R.id.listView);
        // The row count is checked before the click, so a failed slot read fails here rather than
        // as an edit of the wrong row.
        assertEquals(3, rows.getAdapter().getCount());
        // performItemClick on row 0's view, with position 0 and id 0, runs the list's item
        // listener; the editor it starts is taken with nextStarted.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        return AppHost.open(AppHost.nextStarted(list));
    }

    @Test
    public void anEditedAlarmIsStoredAndSetOnTheWatch() throws Exception {
        Activity edit = editFirstAlarm();

        // The wheels are zero-based: index 7 and index 45 give 07:45, as the asserts on hour and
        // minute show.
        pick(edit, R.id.wv_hour, 7);
        pick(edit, R.id.wv_minute, 45);
        // Every day by default: Monday (bit 6) is taken off.
        edit.findViewById(R.id.week1).performClick();
        edit.findViewById(R.id.btn_ok).performClick();

        AlarmContract.Alarm2 saved = WatchDataRepository.getInstance().listAlarms(RuntimeEnvironment.getApplication()).get(0);
        assertEquals(7, saved.hour);
        assertEquals(45, saved.minute);
        // 128 | 63 = 191, which is 255 with only Monday's 64 cleared; next to the last test's 0x7F
        // for every day switched off, bit 7 reads as "on" and bits 0–6 as the days.
        assertEquals(128 | 63, saved.flag);
        // Each slot array, keyed by alarmId, holds hour at index 1, minute at 2 and the on flag at
        // 3, as these checks read it.
        AppHost.until(() -> {
            int[] slot = SimulatedWatch.get().get("alarms", new HashMap<Integer, int[]>()).get(saved.alarmId);
            return slot != null && slot[1] == 7 && slot[2] == 45 && slot[3] == 1;
        });
        // The device tools keep their own on/off record for the slot, and it must agree with the
        // watch.
        assertEquals(true, WatchApplication.getDeviceTools().getAlarmOpenClose(saved.alarmId));
    }

    @Test
    public void anAlarmAtADrinkReminderTimeIsRefusedWithTheDrinkPrompt() throws Exception {
        new DrasaLiaController(null).initReminders();
        MessageContract.Message2 reminders = WatchDataRepository.getInstance().getReminderSettings(RuntimeEnvironment.getApplication());
        // Set after initReminders so that the row exists; saving it before the editor opens makes
        // the clash check see it.
        reminders.drinkRepeat = 1;  // hourly from 08:00
        WatchDataRepository.getInstance().saveReminder(RuntimeEnvironment.getApplication(), reminders, false);
        Activity edit = editFirstAlarm();

        pick(edit, R.id.wv_hour, 10);
        // 10:00 is on the hourly schedule that starts at 08:00 (08:00, 09:00, 10:00), so
        // confirming must be refused.
        pick(edit, R.id.wv_minute, 0);
        edit.findViewById(R.id.btn_ok).performClick();
        // Lets queued work run so that the toast has been posted before it is read.
        AppHost.idle(1);

        assertEquals(edit.getString(R.string.message_prompt_drink), ShadowToast.getTextOfLatestToast());
        // The stored first alarm still has hour 6, not the 10 that was picked, so the refused edit
        // was not saved.
        assertEquals(6, WatchDataRepository.getInstance().listAlarms(RuntimeEnvironment.getApplication()).get(0).hour);
    }

    @Test
    public void anAlarmAtADrinkReminderTimeCanBeSwitchedOff() throws Exception {
        new DrasaLiaController(null).initReminders();
        Activity list = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), AlarmActivity.class));
        ListView rows = list.findViewById(R.id.listView);
        // getView builds a fresh row for position 2, the third slot, and its switch still acts on
        // that slot's alarm.
        Switch tenOClock = rows.getAdapter().getView(2, null, rows).findViewById(R.id.alarmSB);
        // Switched on while no drink reminder repeats, so the change is accepted and reaches the
        // watch as slot[3] == 1.
        tenOClock.performClick();
        int alarmId = WatchDataRepository.getInstance().listAlarms(RuntimeEnvironment.getApplication()).get(2).alarmId;
        AppHost.until(() -> {
            int[] slot = SimulatedWatch.get().get("alarms", new HashMap<Integer, int[]>()).get(alarmId);
            return slot != null && slot[3] == 1;
        });
        MessageContract.Message2 reminders = WatchDataRepository.getInstance().getReminderSettings(RuntimeEnvironment.getApplication());
        reminders.drinkRepeat = 1;  // hourly from 08:00, so 10:00 is a drink time now
        WatchDataRepository.getInstance().saveReminder(RuntimeEnvironment.getApplication(), reminders, false);

        // The same switch is clicked again after the clash exists; turning the alarm off must
        // still go through.
        tenOClock.performClick();

        // Every day, switched off.
        assertEquals(0x7F, WatchDataRepository.getInstance().listAlarms(RuntimeEnvironment.getApplication()).get(2).flag);
        AppHost.until(() -> SimulatedWatch.get().get("alarms", new HashMap<Integer, int[]>()).get(alarmId)[3] == 0);
    }
}
