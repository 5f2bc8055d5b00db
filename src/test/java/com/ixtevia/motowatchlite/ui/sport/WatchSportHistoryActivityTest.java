/*
 * Hands three synced watch sport records to the application and lets the controller's receiver
 * handle the msg_insert_watch_sport broadcast. It then opens the watch sport history for type 1.
 * The records are 0, 10 and 100 days old with 100, 200 and 400 kcal, so each tab's total covers a
 * different set.
 */
package com.ixtevia.motowatchlite.ui.sport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.data.bean.WatchSportBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.drasalia.DrasaLiaController;

/** The watch's sport records, as a sync hands them over, add up per tab: 7 days, 30 days, 12 months. */
@RunWith(RobolectricTestRunner.class)
public class WatchSportHistoryActivityTest {

    @Test
    public void syncedRecordsAddUpPerPeriod() {
        WatchApplication app = WatchApplication.getInstance();
        List<WatchSportBean> synced = new ArrayList<>();
        synced.add(record(0, 100));
        synced.add(record(10, 200));
        synced.add(record(100, 400));
        // The receiver is registered before the broadcast is sent, so it is there to handle it.
        new DrasaLiaController(null).registerWatchReceiver();
        app.setSportBeans(synced);
        app.sendLocalBroadcast(new Intent("msg_insert_watch_sport"));
        shadowOf(Looper.getMainLooper()).idle();

        WatchSportHistoryActivity activity = Robolectric.buildActivity(WatchSportHistoryActivity.class,
                new Intent(app, WatchSportHistoryActivity.class).putExtra("type", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WatchSportHistoryFragment fragment = (WatchSportHistoryFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);

        // Before any tab is clicked, all three records are listed.
        assertEquals(3, fragment.mListHistory.getAdapter().getCount());
        fragment.mRlWeek.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Seven days: only today's record, 100 kcal.
        assertEquals("100 kcal", fragment.mTvTotal.getText().toString());
        fragment.mRlMonth.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Thirty days: the records 0 and 10 days old, 100 + 200 = 300.
        assertEquals("300 kcal", fragment.mTvTotal.getText().toString());
        fragment.mRlYear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Twelve months: all three, since 100 days is within a year: 100 + 200 + 400 = 700.
        assertEquals("700 kcal", fragment.mTvTotal.getText().toString());
    }

    /**
     * The end time is daysAgo × 86,400,000 ms before now, less one more minute, so even the newest
     * record lies in the past. It is formatted as text for the bean.
     */
    private static WatchSportBean record(int daysAgo, int calories) {
        WatchSportBean bean = new WatchSportBean();
        bean.setOffMotionDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(System.currentTimeMillis() - daysAgo * 86_400_000L - 60_000L));
        bean.setOffMotionType(1);
        bean.setOffMotionDuration(1800);
        bean.setOffMotionCalorie(calories);
        bean.setOffMotionDiscance(2.5f);
        return bean;
    }
}
