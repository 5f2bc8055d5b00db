/*
 * Robolectric tests of the home screen, run for an account that LoginTest.register creates against
 * the server AppHost starts before each test. Timed work is driven by swapping RxJava's
 * computation scheduler for a TestScheduler, so a timer fires only when a test advances or
 * triggers that clock. One test checks the tab clicks and the services started on open. One checks
 * that stored step rows are posted once and not again within the day. One checks that a session
 * ended by a second login sends the user to the login screen, which explains why only once.
 */
package com.ixtevia.motowatchlite.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.login.LoginActivity;
import com.ixtevia.motowatchlite.ui.login.LoginTest;
import com.ixtevia.motowatchlite.ui.mywatch.service.NotificationCollectorService;
import com.ixtevia.motowatchlite.ui.sport.service.LocationService;
import com.ixtevia.motowatchlite.util.CalendarUtils;
import com.ixtevia.motowatchlite.util.MijiaString;
import com.ixtevia.motowatchlite.util.OkUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.database.StepDayContract;
import app.db.StepDao;

/** The home screen of a registered user: its tabs, its services, the status check and the daily upload. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        // The server must run before registering, because register() sends its code and register
        // requests to it.
        AppHost.startServer();
        LoginTest.register();
    }

    @After
    public void tearDown() {
        // Undoes the scheduler swap made by the timer tests, so later tests get the normal
        // computation scheduler again.
        RxJavaPlugins.reset();
        AppHost.server.stop();
    }

    HomeActivity open() throws Exception {
        // AppHost.open gives a plain Activity; the cast lets tests read mViewPager.
        return (HomeActivity) AppHost.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    @Test
    public void tabsSwitchPagesAndServicesRun() throws Exception {
        HomeActivity home = open();
        // AppHost.services records the services the app started, keyed by class, so opening home
        // alone must have started both.
        assertTrue(AppHost.services.containsKey(LocationService.class));
        assertTrue(AppHost.services.containsKey(NotificationCollectorService.class));
        home.findViewById(R.id.ll_mine).performClick();
        assertEquals(1, home.mViewPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ll_health).performClick();
        assertEquals(0, home.mViewPager.getCurrentItem());
        // ButterKnife takes the next click only once the main looper has turned.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A day row as a sync stores it, not yet posted. */
    static void stepDay(int daysAgo, int steps) {
        // StepDay is an inner class, so it needs an enclosing StepDayContract instance to be
        // created.
        StepDayContract.StepDay day = new StepDayContract().new StepDay();
        // The value from getTimesmorning is turned from milliseconds into seconds, and whole days
        // are taken off; daysAgo 1 gives 86400 seconds earlier than that value.
        day.time = (int) (CalendarUtils.getTimesmorning() / 1000) - daysAgo * 86400;
        day.userId = OkUtils.getPreUserId();
        day.sn = OkUtils.getPreSN();
        day.step = steps;
        day.data = "{}";
        // The row carries the current user id and SN, so it counts among that user's unposted
        // records.
        StepDao.saveRecord(RuntimeEnvironment.getApplication(), day, true);
    }

    @Test
    public void timerPostsTheUnpostedDayRowsOnceADay() throws Exception {
        TestScheduler clock = new TestScheduler();
        // This must come before open(), so the timer the activity sets up is built on the test
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        stepDay(1, 4321);
        open();

        // The test relies on 150 seconds covering at least one tick of the timer.
        clock.advanceTimeBy(150, TimeUnit.SECONDS);
        // Work queued on the test clock runs only when triggered, so each poll triggers it again
        // until no unposted rows are left.
        AppHost.until(() -> {
            clock.triggerActions();
            return StepDao.getUnpostedRecords(RuntimeEnvironment.getApplication()).isEmpty();
        });
        List<JsonObject> posted = AppHost.server.getRecords("getStepDay");
        assertEquals(1, posted.size());
        // The posted record carries the row's step total in its count field.
        assertEquals(4321, posted.get(0).get("count").getAsInt());

        // The next tick within the day posts nothing.
        stepDay(0, 99);
        clock.advanceTimeBy(150, TimeUnit.SECONDS);
        // With nothing expected to change, there is no condition to wait on, so five rounds of
        // trigger, idle and a short sleep give any upload time to reach the server.
        for (int i = 0; i < 5; i++) {
            clock.triggerActions();
            AppHost.idle(1);
            Thread.sleep(100);
        }
        assertEquals(1, AppHost.server.getRecords("getStepDay").size());
    }

    @Test
    public void statusCheckLogsOutASessionEndedElsewhere() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        HomeActivity home = open();
        // Runs the check that is already due while the session is still valid.
        clock.triggerActions();
        AppHost.idle(1);

        // The same account logs in on another phone, which ends this phone's session.
        HttpURLConnection other = (HttpURLConnection) new URL(AppHost.server.getBaseUrl() + "login").openConnection();
        other.setDoOutput(true);
        other.getOutputStream().write(("account=" + LoginTest.ACCOUNT + "&password="
                + URLEncoder.encode(MijiaString.jiaMiString(LoginTest.PASSWORD), "UTF-8")).getBytes());
        assertEquals(200, other.getResponseCode());
        // The app is still logged in locally until its next status check.
        assertTrue(WatchApplication.getMessageUtils().isLogin());

        clock.advanceTimeBy(150, TimeUnit.SECONDS);
        AppHost.until(() -> {
            clock.triggerActions();
            return !WatchApplication.getMessageUtils().isLogin();
        });
        // nextStarted gives the intent the home screen started when it logged the user out.
        Intent next = AppHost.nextStarted(home);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // The login screen says why, once.
        AppHost.open(next);
        assertEquals(home.getString(R.string.login_signed_out), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Clearing the latest dialog lets the second open show whether a dialog appears again; the
        // null proves the message shows only once.
        ShadowAlertDialog.reset();
        AppHost.open(next);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
