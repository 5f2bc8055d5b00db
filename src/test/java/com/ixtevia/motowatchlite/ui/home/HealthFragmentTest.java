/*
 * Drives the home screen's health tiles under Robolectric. Setup signs in user 7 with an M200
 * bound to serial SN and opens HomeActivity once; each test then taps a tile, opens the screen it
 * starts and reads its texts, chart bars, line values or history rows. Most tests tap a tile once
 * on empty tables and again after seedWeek, which writes one row per kind for today and the six
 * days before, keyed by day-start seconds, user 7 and SN. Seeding must come before the tap it
 * should affect, since each tap opens a fresh screen that loads what is stored at that moment.
 */
package com.ixtevia.motowatchlite.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.data.bean.ColumnarItem;
import com.ixtevia.motowatchlite.data.bean.SleepData;
import com.ixtevia.motowatchlite.data.bean.WatchSleepBean;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.ui.sleep.SleepHistoryActivity;
import com.ixtevia.motowatchlite.util.CalendarUtils;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.widget.DropdownButton;
import com.ixtevia.motowatchlite.widget.LineView;
import com.ixtevia.motowatchlite.widget.VerticalColumnarGraphView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.WatchDataRepository;
import app.database.DeviceContract;
import app.database.HeartDayContract;
import app.database.OxygenDayContract;
import app.database.SleepDayContract;
import app.database.StepDayContract;
import app.database.StressDayContract;
import app.database.TemperatureDayContract;
import app.database.UserContract;
import app.database.WatchSportContract;
import app.db.DeviceDao;
import app.db.HeartRateDao2;
import app.db.OxygenQueries;
import app.db.SleepDayDao;
import app.db.SportDao2;
import app.db.StepDao;
import app.db.StressRecordDao;
import app.db.TemperatureDayDao;
import watchsim.SimulatedWatch;

/**
 * Each health tile of the home screen opens its screen. With nothing stored it shows an empty day;
 * with a week of rows for the signed-in user and watch it shows today's values, the charts and the
 * history list.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthFragmentTest {

    /**
     * Serial that setup binds and that every seeded row carries; the device-menu test stores a
     * second serial to show the screens keep rows apart by it.
     */
    private static final String SN = "D4:36:39:0A:11:22";
    private Application app;
    private Activity home;
    /**
     * Start of today in epoch seconds: getTimesmorning gives milliseconds, hence the division by
     * 1000, and earlier days subtract multiples of 86400.
     */
    private int today;

    @Before
    public void signInAndBind() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The watch-data property and the simulated watch are cleared so that the home screen
        // opened here starts without watch data left by a system property or another test.
        System.clearProperty("watch.data");
        SimulatedWatch.instance = null;
        AppHost.enableClicks();
        // What login and binding an M200 leave: the user's id and row, the watch's type and serial.
        OkUtils.setPreUserId(7);
        UserContract.User user = new UserContract().new User();
        user.id = 7;
        WatchDataRepository.getInstance().saveUser(app, user, true);
        WatchApplication.getDeviceTools().setWatchConnectType("M200");
        WatchApplication.getInstance().switchWatchType(WatchAdapterFactory.WatchType.TYPE_M200);
        OkUtils.setPreSN(SN);
        // Computed before Home opens so that the seeding and the assertions use the same day start
        // as the screens.
        today = (int) (CalendarUtils.getTimesmorning() / 1000);
        // The one Home instance whose tiles every tap goes through.
        home = AppHost.open(new Intent(app, HomeActivity.class));
    }

    /** Today and the six days before, as a sync stores them; the readings all fall in 08:00-09:00. */
    private void seedWeek() {
        // d = 0 is today and d = 6 is six days back; values grow with d, so today's row holds the
        // smallest figures (1000 steps, heart max 90) and each past day's differ.
        for (int d = 0; d < 7; d++) {
            int time = today - d * 86400;
            StepDayContract.StepDay step = new StepDayContract().new StepDay();
            step.time = time; step.userId = 7; step.sn = SN;
            step.step = 1000 + d;
            step.calories = 50 + d;
            // One slot per hour: slot 8 holds 1000 + d, which gives the step screen's day chart
            // its single non-zero bar.
            step.data = "{\"step\":" + hour8(1, 1000 + d) + "}";
            StepDao.saveRecord(app, step, true);
            HeartDayContract.HeartDay heart = new HeartDayContract().new HeartDay();
            heart.time = time; heart.userId = 7; heart.sn = SN;
            heart.heartDayMax = 90 + d;
            heart.heartDayMin = 60;
            heart.heartDayAvg = 70 + d;
            // Twelve slots per hour, so 288 in all, with slots 96 to 107 holding the day's value.
            heart.data = "{\"heart\":" + hour8(12, 70 + d) + "}";
            HeartRateDao2.saveRecord(app, heart, true);
            OxygenDayContract.OxygenDay oxygen = new OxygenDayContract().new OxygenDay();
            oxygen.time = time; oxygen.userId = 7; oxygen.sn = SN;
            oxygen.oxygenDayMax = 99;
            oxygen.oxygenDayMin = 95;
            oxygen.oxygenDayAvg = 97;
            oxygen.data = "{\"temperature\":" + hour8(12, 97) + "}";
            OxygenQueries.saveRecord(app, oxygen, true);
            StressDayContract.StressDay stress = new StressDayContract().new StressDay();
            stress.time = time; stress.userId = 7; stress.sn = SN;
            stress.stressDayMax = 40;
            stress.stressDayMin = 40;
            stress.stressDayAvg = 40;
            stress.data = "{\"stress\":" + hour8(12, 40) + "}";
            StressRecordDao.saveRecord(app, stress, true);
            TemperatureDayContract.TemperatureDay temperature = new TemperatureDayContract().new TemperatureDay();
            temperature.time = time; temperature.userId = 7; temperature.sn = SN;
            // Today's maximum is 36.8 and each earlier day's is one degree higher, so today's row
            // is the one shown.
            temperature.temperatureDayMax = 36.8f + d;
            temperature.temperatureDayMin = 36.5f;
            temperature.temperatureDayAvg = 37f;
            temperature.data = "{\"temperature\":" + hour8(12, 37.0) + "}";
            TemperatureDayDao.save(app, temperature, true);
            SleepDayContract.SleepDay sleep = new SleepDayContract().new SleepDay();
            sleep.time = time; sleep.userId = 7; sleep.sn = SN;
            // 480 minutes is 8 h; deep sleep is 180 + d, so today shows 3 h 0 min and the night
            // one day back 3 h 1 min, which the past-night screen checks.
            sleep.totalMinutes = 480;
            sleep.deepMinutes = 180 + d;
            sleep.shallowMinutes = 300 - d;
            sleep.data = "[{\"sleep_type\":\"1\",\"startTime\":\"23:00\",\"endTime\":\"02:00\"},"
                    + "{\"sleep_type\":\"3\",\"startTime\":\"02:00\",\"endTime\":\"05:00\"},"
                    + "{\"sleep_type\":\"2\",\"startTime\":\"05:00\",\"endTime\":\"07:00\"}]";
            SleepDayDao.saveRecord(app, sleep, true);
        }
    }

    /** A day's slots, perHour to the hour, holding the value from 08:00 to 09:00 and 0 elsewhere. */
    private static String hour8(int perHour, Number value) {
        // The cast makes nCopies build a List<Number>, so set can take a Double as well as an
        // Integer.
        List<Number> slots = new ArrayList<>(Collections.nCopies(24 * perHour, (Number) 0));
        // Example: hour8(12, 97) fills indices 96 to 107 with 97; hour8(1, 1000) fills only index
        // 8.
        for (int i = 8 * perHour; i < 9 * perHour; i++) {
            slots.set(i, value);
        }
        // List.toString gives "[0, 0, ..., 1000, ...]", which the rows store as a JSON array.
        return slots.toString();
    }

    /** Taps a tile of the health page and opens the screen it starts, letting its loading finish. */
    private Activity tile(int id) throws Exception {
        home.findViewById(id).performClick();
        // nextStarted returns the intent the tap started from Home, and open builds that activity.
        Activity screen = AppHost.open(AppHost.nextStarted(home));
        // The pause gives any loading the screen starts in the background time to end, and the
        // idle then runs what it posted back to the main thread.
        Thread.sleep(300);
        AppHost.idle(1);
        return screen;
    }

    private static String text(Activity screen, int id) {
        // Looks up from the decor view so that views anywhere in the window are found.
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** How many bars of a chart are drawn above zero. */
    private static int bars(Activity screen, int id) {
        int filled = 0;
        for (ColumnarItem item : ((VerticalColumnarGraphView) screen.findViewById(id)).getItems()) {
            // Only bars with a ratio above zero count, so the empty slots or days a chart still
            // draws add nothing; seeded steps at 08:00 give exactly one.
            filled += item.getRatio() > 0 ? 1 : 0;
        }
        return filled;
    }

    private static int rows(Activity screen) {
        ListView list = screen.findViewById(R.id.list_history);
        // A list that has no adapter yet counts as zero rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    private static List<Float> line(Activity screen, int id) {
        // Reads the view's values field directly; the tests check index 8, where the seeded 08:00
        // readings land.
        return ((LineView) screen.findViewById(id)).values;
    }

    @Test
    public void stepTileShowsTodayTheWeekAndPastDays() throws Exception {
        Activity empty = tile(R.id.ll_step);
        assertEquals("0/10000", text(empty, R.id.tv_step_plan));
        // All three counts are non-negative, so a sum of zero proves each one is zero.
        assertEquals(0, bars(empty, R.id.vertical_columnar_graph) + bars(empty, R.id.vertical_columnar_graph_week) + rows(empty));

        seedWeek();
        Activity step = tile(R.id.ll_step);
        // 1000 is today's seeded count (d = 0) over the 10000 goal.
        assertEquals("1000/10000", text(step, R.id.tv_step_plan));
        assertEquals(1, bars(step, R.id.vertical_columnar_graph));
        assertEquals(7, bars(step, R.id.vertical_columnar_graph_week));
        // The history lists the six earlier days, not today.
        assertEquals(6, rows(step));
    }

    /** Today's step row holds the day's total but no hourly steps: the step screen opens with the total. */
    @Test
    public void stepTileOpensOnADayWithoutHourlySteps() throws Exception {
        StepDayContract.StepDay step = new StepDayContract().new StepDay();
        step.time = today; step.userId = 7; step.sn = SN;
        step.step = 1000;
        // The data holds no "step" key, so only the row's total is there to show.
        step.data = "{}";
        StepDao.saveRecord(app, step, true);

        Activity screen = tile(R.id.ll_step);
        assertEquals("1000/10000", text(screen, R.id.tv_step_plan));
    }

    @Test
    public void consumptionTileShowsTodaysCaloriesTheWeekAndPastDays() throws Exception {
        Activity empty = tile(R.id.ll_consumption);
        assertTrue(text(empty, R.id.tv_consumption_plan).startsWith("0/"));
        assertEquals(0, bars(empty, R.id.vertical_columnar_graph_week) + rows(empty));

        seedWeek();
        Activity calories = tile(R.id.ll_consumption);
        // 50 is today's seeded calories (50 + 0); the goal after the slash is not checked.
        assertTrue(text(calories, R.id.tv_consumption_plan).startsWith("50/"));
        assertEquals(1, bars(calories, R.id.vertical_columnar_graph));
        assertEquals(7, bars(calories, R.id.vertical_columnar_graph_week));
        assertEquals(6, rows(calories));
    }

    @Test
    public void heartTileShowsTodaysRangeCurveAndHourlyHistory() throws Exception {
        Activity empty = tile(R.id.ll_heart);
        assertEquals("0 BPM", text(empty, R.id.tv_max_heart));
        assertEquals(0, rows(empty));

        seedWeek();
        Activity heart = tile(R.id.ll_heart);
        assertEquals("90 BPM", text(heart, R.id.tv_max_heart));
        assertEquals("60 BPM", text(heart, R.id.tv_min_heart));
        // Today's hourly value, 70 + 0, placed at 08:00.
        assertEquals(70f, line(heart, R.id.lineView).get(8), 0f);
        assertEquals(7, rows(heart));
    }

    @Test
    public void oxygenTileShowsTodaysRangeCurveAndHourlyHistory() throws Exception {
        Activity empty = tile(R.id.ll_oxygen);
        // With no oxygen row the range reads "--%", unlike the heart screen's "0 BPM".
        assertEquals("--%", text(empty, R.id.tv_max_oxygen));
        assertEquals(0, rows(empty));

        seedWeek();
        Activity oxygen = tile(R.id.ll_oxygen);
        assertEquals("99%", text(oxygen, R.id.tv_max_oxygen));
        assertEquals("95%", text(oxygen, R.id.tv_min_oxygen));
        assertEquals(97f, line(oxygen, R.id.oxygenlineView).get(8), 0f);
        assertEquals(7, rows(oxygen));
    }

    @Test
    public void oxygenDeviceMenuSwitchesToTheOtherWatchsRows() throws Exception {
        // Both devices belong to user 7; the menu's item 1 then picks the second one, whose only
        // row, today's, has a maximum of 93.
        for (String sn : new String[]{SN, "E5:00:00:00:00:02"}) {
            DeviceContract.Device device = new DeviceContract().new Device();
            device.userId = 7;
            device.sn = sn;
            device.deviceName = "Watch " + sn;
            DeviceDao.save(app, device, true);
        }
        seedWeek();
        OxygenDayContract.OxygenDay other = new OxygenDayContract().new OxygenDay();
        other.time = today; other.userId = 7; other.sn = "E5:00:00:00:00:02";
        other.oxygenDayMax = 93;
        other.oxygenDayMin = 90;
        OxygenQueries.saveRecord(app, other, true);

        Activity oxygen = tile(R.id.ll_oxygen);
        DropdownButton menu = oxygen.findViewById(R.id.menu);
        menu.performClick();
        // The popup item is clicked directly after the menu opens it; the screen reloads for that
        // device without being reopened.
        menu.popup.performItemClick(1);
        assertTrue(text(oxygen, R.id.tv_max_oxygen).startsWith("93"));
    }

    @Test
    public void temperatureTileShowsTodaysRangeCurveAndHourlyHistory() throws Exception {
        // The M200 bound in setup must leave the temperature tile visible on Home before it can be
        // tapped.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_temperature).getVisibility());
        Activity empty = tile(R.id.ll_temperature);
        assertTrue(text(empty, R.id.tv_max_temperature).startsWith("0.0"));
        assertEquals(0, rows(empty));

        seedWeek();
        Activity temperature = tile(R.id.ll_temperature);
        // startsWith lets the check ignore how the screen formats the float and any unit after it.
        assertTrue(text(temperature, R.id.tv_max_temperature).startsWith("36.8"));
        assertTrue(text(temperature, R.id.tv_min_temperature).startsWith("36.5"));
        assertEquals(37f, line(temperature, R.id.temperaturelineView).get(8), 0.01f);
        assertEquals(7, rows(temperature));
    }

    @Test
    public void stressTileShowsTodaysLevelsAndTheWeek() throws Exception {
        Activity empty = tile(R.id.ll_stress);
        assertEquals("0", text(empty, R.id.average_value));
        assertEquals(0, bars(empty, R.id.vertical_columnar_graph_week));

        seedWeek();
        Activity stress = tile(R.id.ll_stress);
        assertEquals("40", text(stress, R.id.average_value));
        assertEquals(1, bars(stress, R.id.vertical_columnar_graph));
        assertEquals(7, bars(stress, R.id.vertical_columnar_graph_week));
        // Every seeded stress reading is 40, and the screen puts all of them in the normal share.
        assertEquals("100%", text(stress, R.id.tv_stress_normal_progress));
        assertEquals(7, rows(stress));
    }

    @Test
    public void sleepTileShowsLastNightTheWeekAndOpensAPastNight() throws Exception {
        Activity empty = tile(R.id.ll_sleep);
        assertEquals("0h", text(empty, R.id.tv_deep_time));
        assertEquals(0, rows(empty));

        seedWeek();
        Activity sleep = tile(R.id.ll_sleep);
        String h = sleep.getString(R.string.mine_sleep_hours), m = sleep.getString(R.string.mine_sleep_minute);
        // 180 deep minutes give 3 h 0 min and 480 total minutes give 8 h 0 min, each joined with
        // the app's hour and minute strings.
        assertEquals("3" + h + "0" + m, text(sleep, R.id.tv_deep_time));
        assertEquals("8" + h + "0" + m, text(sleep, R.id.tv_sleep_during));
        assertEquals(7, bars(sleep, R.id.vertical_columnar_graph_week));
        // The year chart has one bar a month: the week's nights fall in one month or two.
        Calendar weekStart = Calendar.getInstance();
        weekStart.add(Calendar.DAY_OF_MONTH, -6);
        // Example: with today on the 3rd, six days back falls in the previous month, so the year
        // chart draws two bars.
        int months = weekStart.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH) ? 1 : 2;
        assertEquals(months, bars(sleep, R.id.vertical_columnar_graph_year));
        assertEquals(6, rows(sleep));

        ListView history = sleep.findViewById(R.id.list_history);
        // Row 0 opens the night one day back, whose 181 deep minutes read as 3 h 1 min.
        history.performItemClick(history.getAdapter().getView(0, null, history), 0, 0);
        Intent night = AppHost.nextStarted(sleep);
        assertEquals(SleepHistoryActivity.class.getName(), night.getComponent().getClassName());
        Activity pastNight = AppHost.open(night);
        assertEquals("3" + h + "1" + m, text(pastNight, R.id.tv_deep_time));
    }

    /** A night stored over a year ago stays out of the year's average: the week's nights average 8 h. */
    @Test
    public void sleepYearAverageLeavesOutOlderNights() throws Exception {
        seedWeek();
        SleepDayContract.SleepDay old = new SleepDayContract().new SleepDay();
        // Four hundred days back lies outside the year the chart covers, so the average stays at
        // the week's 8 h 0 min.
        old.time = today - 400 * 86400; old.userId = 7; old.sn = SN;
        old.totalMinutes = 480;
        SleepDayDao.saveRecord(app, old, true);

        Activity sleep = tile(R.id.ll_sleep);
        // Waits until the year chart holds data before switching to the year view.
        AppHost.until(() -> bars(sleep, R.id.vertical_columnar_graph_year) > 0);
        sleep.findViewById(R.id.rl_year).performClick();
        String h = sleep.getString(R.string.mine_sleep_hours), m = sleep.getString(R.string.mine_sleep_minute);
        assertEquals("8" + h + "0" + m, text(sleep, R.id.tv_sleep_average_time));
    }

    /** Three nights that a sync hands to Home: the sleep week counts three nights. */
    @Test
    public void sleepWeekCountsTheSyncedNights() throws Exception {
        for (int d = 1; d <= 3; d++) {
            WatchSleepBean night = new WatchSleepBean();
            night.setSleepDate(DateUtils.getYYMMDD((today - d * 86400) * 1000L));
            night.setSleepTotalTime(420);
            night.setTotalTime(6 * 60 + 30);
            night.setSleepData(new ArrayList<>(List.of(new SleepData("2", "23:30"))));
            // The nights are queued on the application; the broadcast that follows has Home store
            // them.
            WatchApplication.getInstance().addSleepBean(night);
        }
        WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_insert_sleep"));
        AppHost.idle(1);

        Activity sleep = tile(R.id.ll_sleep);
        sleep.findViewById(R.id.rl_week).performClick();
        // Three nights counted, joined with the app's string for days.
        assertEquals("3" + sleep.getString(R.string.pickerview_day_another), text(sleep, R.id.tv_sleep_right_time));
    }

    /** With only a watch workout today, the phone's rows show "--" for distance and time, not the watch row's figures. */
    @Test
    public void phoneSportRowsWithNoRecordShowDashes() throws Exception {
        WatchSportContract.WatchSport workout = new WatchSportContract().new WatchSport();
        workout.userId = 7; workout.sn = SN;
        // Start time in milliseconds, one hour after today's midnight.
        workout.startTime = today * 1000L + 3600_000L;
        workout.duration = 900;
        workout.calories = 110;
        SportDao2.saveSport(app, workout, true);
        WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_update_sport"));
        AppHost.idle(1);

        ListView sports = home.findViewById(R.id.list_sport);
        // Three phone sport rows and the watch row; only the first three are checked for dashes.
        assertEquals(4, sports.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("--", text(sports.getChildAt(i), R.id.tv_sport_distance));
            assertEquals("--", text(sports.getChildAt(i), R.id.tv_sport_time));
        }
    }
}
