/*
 * Signs in user 7 by storing the preferred user id and a user row, opens the debug activity
 * directly, then taps the month seed button and the single-day seed button in that order. The
 * step-day count read back for user 7 is the only check, so the same user id ties the sign-in, the
 * seeding and the query together.
 */
package com.ixtevia.motowatchlite.test;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.util.OkUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.WatchDataRepository;
import app.database.UserContract;

/** The debug screen that the scan screen opens: its buttons seed days through the home presenter. */
@RunWith(RobolectricTestRunner.class)
public class HomeTestActivityTest {

    @Test
    public void seedButtonsStoreAMonthOfStepsOnceADay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This id, the row's id and the id passed to listStepDaysByUser must agree, or the seeded
        // days land under another user and the count misses them.
        OkUtils.setPreUserId(7);
        UserContract.User user = new UserContract().new User();
        user.id = 7;
        WatchDataRepository.getInstance().saveUser(app, user, true);
        AppHost.enableClicks();
        Activity debug = AppHost.open(new Intent(app, HomeTestActivity.class));
        debug.findViewById(R.id.button_insert_step_month).performClick();
        // Each tap is followed by an idle so the rows that tap writes are in place before the next
        // tap and before the count is read.
        AppHost.idle(1);
        debug.findViewById(R.id.button_insert_step).performClick();
        AppHost.idle(1);
        // Today's second seed updates its row rather than adding one.
        assertEquals(30, WatchDataRepository.getInstance().listStepDaysByUser(app, 7).size());
    }
}
