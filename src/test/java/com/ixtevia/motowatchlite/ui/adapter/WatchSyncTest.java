package com.ixtevia.motowatchlite.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;

import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.home.HomeActivity;
import com.ixtevia.motowatchlite.ui.sport.WatchSportHistoryActivity;
import com.ixtevia.motowatchlite.util.CalendarUtils;
import com.ixtevia.motowatchlite.util.MessageUtils;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.yc.pedometer.sdk.BluetoothLeService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.data.WatchDataRepository;
import app.database.HeartDayContract;
import app.database.OxygenDayContract;
import app.database.StepDayContract;
import app.database.UserContract;

/** Opening the app with a bound watch reconnects and syncs the days the watch holds into the database. */
@RunWith(RobolectricTestRunner.class)
public class WatchSyncTest {

    static final String MAC = "C1:22:33:44:55:66";
    static final String HOURS = "[0,0,0,0,0,0,0,0,1000,0,0,0,0,0,0,0,0,0,500,0,0,0,0,0]";

    @Before
    public void signIn() {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.phoneReady();
        // What login leaves: the user's id, row and session.
        OkUtils.setPreUserId(7);
        UserContract.User user = new UserContract().new User();
        user.id = 7;
        WatchDataRepository.getInstance().saveUser(app, user, true);
        new MessageUtils(app).setLogin(true);
    }

    @After
    public void tearDown() {
        AppHost.endServices();
    }

    /** What binding leaves: the model, the watch's address and name; then the user opens the app. */
    static Activity bindAndOpenApp(WatchAdapterFactory.WatchType type, String connectType, String name) throws Exception {
        WatchApplication.getDeviceTools().setWatchConnectType(connectType);
        WatchApplication.getInstance().switchWatchType(type);
        WatchApplication.getDeviceTools().set_ble_mac(MAC);
        WatchApplication.getDeviceTools().set_ble_name(name);
        OkUtils.setPreSN(MAC);
        return AppHost.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    @Test
    public void syncStoresTheWatchDays() throws Exception {
        AppHost.watchData("{\"name\": \"Moto Watch 40\","
                + "\"steps\": [{\"day\": 1, \"hours\": " + HOURS + ", \"calories\": 60, \"distance\": 1.1},"
                + " {\"day\": 0, \"hours\": " + HOURS + ", \"calories\": 60, \"distance\": 1.1}],"
                + "\"sleep\": [{\"day\": 1, \"segments\": [{\"start\": \"23:00\", \"end\": \"02:00\", \"type\": 0},"
                + " {\"start\": \"02:00\", \"end\": \"06:30\", \"type\": 1}]},"
                + " {\"day\": 0, \"segments\": [{\"start\": \"23:30\", \"end\": \"06:00\", \"type\": 1}]}],"
                + "\"heart\": [{\"day\": 1, \"values\": [{\"time\": \"08:05\", \"rate\": 74}]},"
                + " {\"day\": 0, \"values\": [{\"time\": \"07:10\", \"rate\": 66}]}],"
                + "\"oxygen\": [{\"day\": 1, \"values\": [{\"time\": \"09:00\", \"value\": 98}]},"
                + " {\"day\": 0, \"values\": [{\"time\": \"04:00\", \"value\": 96}]}]}");
        bindAndOpenApp(WatchAdapterFactory.WatchType.TYPE_S4, "WS4", "Moto Watch 40");
        Application app = RuntimeEnvironment.getApplication();
        int today = (int) (CalendarUtils.getTimesmorning() / 1000);
        List<Integer> days = List.of(today - 86400, today);
        // The adapter's reconnect check runs every 15 s (real time, on RxJava's clock); the
        // watch answers on its own threads. Oxygen is the last kind synced.
        AppHost.until(() -> stored().get(3).size() >= 2);
        for (List<Integer> kind : stored()) {
            assertEquals(days, kind);
        }
        for (StepDayContract.StepDay day : WatchDataRepository.getInstance().listStepDaysByUser(app, 7)) {
            assertEquals(1500, day.step);
        }
    }

    /**
     * The M200 also records stress, body temperature and sports; they reach their own tables, and
     * Home's watch sport row opens the watch's sport history.
     */
    @Test
    public void m200SyncStoresStressTemperatureAndSports() throws Exception {
        AppHost.watchData("{\"name\": \"Moto Watch 200\","
                + "\"stress\": [{\"day\": 1, \"values\": [{\"time\": \"09:00\", \"value\": 32}]},"
                + " {\"day\": 0, \"values\": [{\"time\": \"08:00\", \"value\": 47}]}],"
                + "\"temperature\": [{\"day\": 1, \"values\": [{\"time\": \"08:00\", \"body\": 36.6}]},"
                + " {\"day\": 0, \"values\": [{\"time\": \"07:00\", \"body\": 36.4}]}],"
                + "\"sports\": [{\"day\": 2, \"time\": \"18:00\", \"minutes\": 30, \"type\": 1, \"steps\": 4000},"
                + " {\"day\": 0, \"time\": \"00:00\", \"minutes\": 20, \"type\": 5, \"calories\": 90}]}");
        Activity home = bindAndOpenApp(WatchAdapterFactory.WatchType.TYPE_M200, "M200", "Moto Watch 200");
        // The sync runs on its own thread; earlier days are saved 3 s after it ends.
        AppHost.until(() -> WatchApplication.getWatchManager().isDeviceConnected() && !WatchApplication.getWatchManager().isSyncing());
        AppHost.idle(10);
        Application app = RuntimeEnvironment.getApplication();
        int today = (int) (CalendarUtils.getTimesmorning() / 1000);
        List<Integer> stress = new ArrayList<>();
        WatchDataRepository.getInstance().listStressAll(app).forEach(day -> stress.add(day.time));
        assertEquals(List.of(today - 86400, today), stress);
        List<Integer> temperature = new ArrayList<>();
        WatchDataRepository.getInstance().listTemperatureDaysByUser(app, 7).forEach(day -> temperature.add(day.time));
        temperature.sort(null);
        assertEquals(List.of(today - 86400, today), temperature);
        List<Long> sports = new ArrayList<>();
        WatchDataRepository.getInstance().listUnpostedWatchSports(app).forEach(sport -> sports.add(sport.startTime));
        sports.sort(null);
        assertEquals(List.of((today - 2 * 86400 + 18 * 3600) * 1000L, today * 1000L), sports);

        ListView list = home.findViewById(R.id.list_sport);
        View watchRow = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        watchRow.findViewById(R.id.ll_sport).performClick();
        assertEquals(WatchSportHistoryActivity.class.getName(), AppHost.nextStarted(home).getComponent().getClassName());
    }

    /**
     * The S8 hands its sport records over one by one; each reaches watch_sport. Each past day keeps
     * its own steps, heart and oxygen range (today's sport steps count for today only). The watch's
     * stop-find-phone code before any ring is taken in stride; its find-phone code rings the
     * ringtone for ten seconds, and the next ring lets go of the player before. After a reconnect
     * one link poller runs, and when the app's process ends the adapter stops it and its location
     * updates.
     */
    @Test
    public void s8SyncStoresItsSports() throws Exception {
        AppHost.watchData("{\"name\": \"Moto Watch S8\","
                + "\"sports\": [{\"day\": 2, \"time\": \"18:00\", \"minutes\": 30, \"type\": 1, \"steps\": 4000},"
                + " {\"day\": 1, \"time\": \"07:00\", \"minutes\": 15, \"type\": 2, \"calories\": 60},"
                + " {\"day\": 0, \"time\": \"06:30\", \"minutes\": 20, \"type\": 5, \"calories\": 90, \"steps\": 4000}],"
                + "\"steps\": [{\"day\": 1, \"hours\": " + HOURS + "}, {\"day\": 0, \"hours\": " + HOURS + "}],"
                + "\"heart\": [{\"day\": 1, \"values\": [{\"time\": \"08:05\", \"rate\": 60}, {\"time\": \"12:00\", \"rate\": 90}]},"
                + " {\"day\": 0, \"values\": [{\"time\": \"07:10\", \"rate\": 70}]}],"
                + "\"oxygen\": [{\"day\": 1, \"values\": [{\"time\": \"09:00\", \"value\": 98}]},"
                + " {\"day\": 0, \"values\": [{\"time\": \"04:00\", \"value\": 96}]}]}");
        Application app = RuntimeEnvironment.getApplication();
        Uri ringtone = Uri.parse("content://media/internal/audio/media/7");
        Settings.System.putString(app.getContentResolver(), Settings.System.RINGTONE, ringtone.toString());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, ringtone), new ShadowMediaPlayer.MediaInfo(30_000, 0));
        bindAndOpenApp(WatchAdapterFactory.WatchType.TYPE_S8, "S8", "Moto Watch S8");
        // The S8 paces its first sync with its own pauses (README, "Known limits").
        AppHost.until(() -> WatchDataRepository.getInstance().listUnpostedWatchSports(app).size() == 3);
        int today = (int) (CalendarUtils.getTimesmorning() / 1000);
        List<Long> sports = new ArrayList<>();
        WatchDataRepository.getInstance().listUnpostedWatchSports(app).forEach(sport -> sports.add(sport.startTime));
        sports.sort(null);
        assertEquals(List.of((today - 2 * 86400 + 18 * 3600) * 1000L, (today - 86400 + 7 * 3600) * 1000L,
                (today + 6 * 3600 + 1800) * 1000L), sports);

        WS8WatchAdapter adapter = (WS8WatchAdapter) WatchApplication.getWatchManager();
        BluetoothLeService.result(184);
        BluetoothLeService.result(62);
        AppHost.idle(1);
        MediaPlayer first = adapter.mediaPlayer;
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());
        AppHost.idle(10);
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(first).getState());

        // Oxygen is the last kind synced, more than 10 s after the sports, so a ring may start
        // again; its sync also asks for a location for the weather.
        AppHost.until(() -> stored().get(3).size() >= 2);
        for (StepDayContract.StepDay day : WatchDataRepository.getInstance().listStepDaysByUser(app, 7)) {
            if (day.time == today - 86400) {
                assertEquals(1500, day.step);
            }
        }
        for (HeartDayContract.HeartDay day : WatchDataRepository.getInstance().listHeartDaysByUser(app, 7)) {
            if (day.time == today - 86400) {
                assertEquals(List.of(90, 60), List.of(day.heartDayMax, day.heartDayMin));
            }
        }
        for (OxygenDayContract.OxygenDay day : WatchDataRepository.getInstance().listOxygenDaysByUser(app, 7)) {
            if (day.time == today - 86400) {
                assertEquals(List.of(98, 98), List.of(day.oxygenDayMax, day.oxygenDayMin));
            }
        }
        BluetoothLeService.result(62);
        AppHost.idle(1);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        BluetoothLeService.a();
        AppHost.until(() -> !WatchApplication.getWatchManager().isDeviceConnected());
        AppHost.until(() -> WatchApplication.getWatchManager().isDeviceConnected());
        AppHost.until(() -> pollers(adapter) == 1);
        // The sync run (about 90 s) ends before the test does, so that none of its requests
        // writes to this test's database after the test.
        AppHost.until(() -> !adapter.isSyncing());
        AppHost.endServices();
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        assertEquals(List.of(), shadowOf(location).getLocationUpdateListeners());
        AppHost.until(() -> pollers(adapter) == 0);
    }

    /** The threads that run the adapter's link poller, a class that its handler declares. */
    static long pollers(WS8WatchAdapter adapter) {
        String poller = adapter.handler.getClass().getName() + "$";
        return Thread.getAllStackTraces().values().stream()
                .filter(stack -> Arrays.stream(stack).anyMatch(frame -> frame.getClassName().startsWith(poller)))
                .count();
    }

    /** The watch's stop-find-phone code while the phone is not ringing leaves the music volume as it is. */
    @Test
    public void stopFindPhoneWithoutRingingKeepsTheMusicVolume() throws Exception {
        AppHost.connectWatch(WatchAdapterFactory.WatchType.TYPE_S4);
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        BluetoothLeService.result(184);
        AppHost.idle(1);
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /** The days stored for steps, sleep, heart and oxygen, read back through the app's DAO. */
    static List<List<Integer>> stored() {
        Application app = RuntimeEnvironment.getApplication();
        WatchDataRepository data = WatchDataRepository.getInstance();
        List<List<Integer>> kinds = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        data.listStepDaysByUser(app, 7).forEach(day -> kinds.get(0).add(day.time));
        data.listSleepDaysByUser(app, 7).forEach(day -> kinds.get(1).add(day.time));
        data.listHeartDaysByUser(app, 7).forEach(day -> kinds.get(2).add(day.time));
        data.listOxygenDaysByUser(app, 7).forEach(day -> kinds.get(3).add(day.time));
        kinds.forEach(kind -> kind.sort(null));
        return kinds;
    }
}
