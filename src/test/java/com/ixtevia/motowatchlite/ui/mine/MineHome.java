package com.ixtevia.motowatchlite.ui.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseEntry;
import com.ixtevia.motowatchlite.base.BaseObserver;
import com.ixtevia.motowatchlite.ui.home.HomeActivity;
import com.ixtevia.motowatchlite.ui.login.LoginActivity;
import com.ixtevia.motowatchlite.util.MijiaString;
import com.ixtevia.motowatchlite.util.OkUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.data.WatchDataRepository;
import app.database.UserContract;

/** Home's Mine tab for a user registered and logged in through the app, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class MineHome {

    /**
     * The account and plain password that signIn registers and logs in with, and that tests type
     * or compare against.
     */
    static final String ACCOUNT = "ann@example.com";
    static final String PASSWORD = "secret1";

    /**
     * The Home screen driven by each test; tests pause and resume it to make the Mine tab refresh
     * its labels.
     */
    ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        AppHost.watchData("{\"name\": \"Moto Watch 70\"}");
        signIn();
        // setup() creates, starts and resumes Home; the idles let its startup work run before the
        // Mine tab is clicked.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        AppHost.idle(2);
        home.get().findViewById(R.id.ll_mine).performClick();
        AppHost.idle(1);
    }

    @After
    public void tearDown() {
        // Lets ButterKnife take clicks again, and takes Home's receivers off the broadcasts of the next test.
        shadowOf(Looper.getMainLooper()).idle();
        // Home is taken through its remaining lifecycle before the server and services stop, so it
        // no longer reacts to later events.
        home.pause().stop().destroy();
        AppHost.server.stop();
        AppHost.endServices();
    }

    /** Registers through the app's client, then logs in on the login screen, which keeps the session. */
    static void signIn() throws Exception {
        // The server must run before any request; the login screen is opened first so the
        // repository calls have a context.
        AppHost.startServer();
        Activity login = AppHost.open(new Intent(app(), LoginActivity.class));
        WatchDataRepository repository = WatchDataRepository.getInstance();
        // Requesting a code makes the server issue one, which the next step reads back from the
        // server.
        repository.verifyRegisterCode(login, ACCOUNT, "device-1", quiet(login));
        AppHost.until(() -> AppHost.server.getIssuedCode(ACCOUNT) != null);
        // The password is passed through jiaMiString for this call, while the login screen below
        // is given it as plain text.
        repository.loginWithPassword(login, ACCOUNT, MijiaString.jiaMiString(PASSWORD), "device-1",
                AppHost.server.getIssuedCode(ACCOUNT), quiet(login));
        // Once the server holds the user, the login screen's own button is used so the app keeps
        // the session as in normal use.
        AppHost.until(() -> AppHost.server.getUser(ACCOUNT) != null);
        ((EditText) login.findViewById(R.id.etUserName)).setText(ACCOUNT);
        ((EditText) login.findViewById(R.id.etPassword)).setText(PASSWORD);
        login.findViewById(R.id.btnLogin).performClick();
        AppHost.until(login::isFinishing);
    }

    /**
     * An observer that ignores both success and failure, so results are learned only by polling
     * the server.
     */
    static <T> BaseObserver<T> quiet(Context context) {
        return new BaseObserver<T>(context, "") {
            @Override
            public void onSuccees(BaseEntry<T> entry) {
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) {
            }
        };
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Re-read on each call, by the user id stored at login, so it shows the local row as it is
     * now.
     */
    static UserContract.User user() {
        return WatchDataRepository.getInstance().getUser(app(), OkUtils.getPreUserId());
    }

    /**
     * Returns null when the server record lacks the key; the account must still exist on the
     * server.
     */
    static String onServer(String key) {
        JsonElement value = AppHost.server.getUser(ACCOUNT).get(key);
        return value == null ? null : value.getAsString();
    }

    /** Opens the screen of this type that the click on view started (others started meanwhile are passed over). */
    static Activity click(Activity from, int view, Class<? extends Activity> type) throws Exception {
        // ButterKnife takes one click per main looper turn.
        shadowOf(Looper.getMainLooper()).idle();
        from.findViewById(view).performClick();
        return AppHost.open(started(type));
    }

    /**
     * Pulls intents off the queue, dropping any that do not match; with the queue holding A then
     * B, started(B) drops A and returns B. An empty queue ends in an AssertionError.
     */
    static Intent started(Class<? extends Activity> type) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /**
     * Home is paused after its row opens a screen, so a later home.resume() refreshes the Mine tab
     * with saved values.
     */
    Activity mineRow(int row, Class<? extends Activity> type) throws Exception {
        Activity next = click(home.get(), row, type);
        home.pause();
        return next;
    }
}
