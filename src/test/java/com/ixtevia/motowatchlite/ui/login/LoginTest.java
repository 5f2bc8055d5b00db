/*
 * Robolectric tests of registering, logging in, the guest entry and the guided profile, driven
 * through real clicks against the server AppHost starts before each test. Helpers open a screen,
 * type into its fields, click, and then read the intent it started through AppHost.nextStarted, so
 * each step checks where the app went next. register() is public and also prepares the account for
 * HomeActivityTest. A new account walks through guided MineActivity steps keyed key_sex,
 * key_height, key_weight and key_birthday; with the profile complete, login and the welcome screen
 * go straight to home.
 */
package com.ixtevia.motowatchlite.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.home.HomeActivity;
import com.ixtevia.motowatchlite.ui.mine.MineActivity;
import com.ixtevia.motowatchlite.ui.welcome.WelcomeActivity;
import com.ixtevia.motowatchlite.util.OkUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.data.WatchDataRepository;
import app.db.ProfileProvider;
import app.database.UserContract;

/** Registering, logging in (or as a guest) and the guided profile, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Public so HomeActivityTest can log the same account in from outside the app.
     */
    public static final String ACCOUNT = "bob@example.com";
    public static final String PASSWORD = "secret7";

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    @After
    public void tearDown() {
        AppHost.server.stop();
    }

    /** Registers through the register screen that the login screen opens; gives what the app opened next. */
    public static Intent register() throws Exception {
        // Starting from the login screen lets the test also check that registering closes it.
        Activity login = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.tvRegister).performClick();
        Activity register = AppHost.open(next(login, RegisterActivity.class));
        type(register, R.id.etUserName, ACCOUNT);
        register.findViewById(R.id.btnCode).performClick();
        // The request is asynchronous, so the test waits until the server has issued a code for
        // the account and then types that code back.
        AppHost.until(() -> AppHost.server.getIssuedCode(ACCOUNT) != null);
        type(register, R.id.etPassword, PASSWORD);
        type(register, R.id.etPasswordAgain, PASSWORD);
        type(register, R.id.et_code, AppHost.server.getIssuedCode(ACCOUNT));
        // The answer to the picture's code is read from the activity's checkValues and joined into
        // one string.
        type(register, R.id.et_check, String.join("", ((RegisterActivity) register).checkValues));
        register.findViewById(R.id.btnRegister).performClick();
        // Registering is asynchronous; the register screen finishing marks its success.
        AppHost.until(register::isFinishing);
        assertTrue(login.isFinishing());
        // For a new account this is the first guided step, a MineActivity with key key_sex.
        return AppHost.nextStarted(register);
    }

    /** Logs in on the login screen and gives that screen. */
    static Activity logIn(String password) throws Exception {
        Activity login = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        type(login, R.id.etUserName, ACCOUNT);
        type(login, R.id.etPassword, password);
        // Clears any earlier toast, so the wait ends only on this attempt's outcome: the screen
        // finishing on success or a toast on failure.
        ShadowToast.reset();
        login.findViewById(R.id.btnLogin).performClick();
        AppHost.until(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return login;
    }

    /**
     * Sets the text directly, without key events.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static Intent next(Activity from, Class<? extends Activity> expected) {
        // Fails the test unless the started intent targets the expected screen.
        Intent next = AppHost.nextStarted(from);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    static UserContract.User user() {
        // Reads the local user row for the user id currently stored in preferences.
        return WatchDataRepository.getInstance().getUser(RuntimeEnvironment.getApplication(), OkUtils.getPreUserId());
    }

    @Test
    public void newUserLogsInToTheGuidedProfile() throws Exception {
        assertEquals("key_sex", register().getStringExtra("key"));
        int userId = AppHost.server.getUser(ACCOUNT).get("userId").getAsInt();
        // Marks the app logged out, so the next login goes through the full login request.
        WatchApplication.getMessageUtils().setLogin(false);

        Intent next = next(logIn(PASSWORD), MineActivity.class);
        // The guild flag and key_sex show that login sends a user with an unfilled profile back
        // into the guided steps.
        assertTrue(next.getBooleanExtra("guild", false));
        assertEquals("key_sex", next.getStringExtra("key"));
        assertTrue(WatchApplication.getMessageUtils().isLogin());
        assertEquals(userId, OkUtils.getPreUserId());
        // At this point the stored row's birthday reads 1970-1-1.
        assertEquals("1970-1-1", user().birthday);
    }

    @Test
    public void guidedProfileSavesEachStepAndEndsOnHome() throws Exception {
        Activity step = AppHost.open(register());
        // Choosing female shows up later as sex 0.
        step.findViewById(R.id.rl_female).performClick();
        // No values are typed, so each step's preset value is what gets saved: 165, 50 and
        // 1995-1-1.
        step = ok(step, "key_height");
        step = ok(step, "key_weight");
        step = ok(step, "key_birthday");
        ok(step, null);
        // The profile reaches the server asynchronously after the last step; a non-empty birthday
        // there marks that it has arrived.
        AppHost.until(() -> !AppHost.server.getUser(ACCOUNT).get("birthday").getAsString().isEmpty());

        UserContract.User user = user();
        assertEquals(0, user.sex);
        assertEquals("165", user.height);
        assertEquals("50", user.weight);
        assertEquals("1995-1-1", user.birthday);
        // The server holds height as a number, while the local row holds the string "165".
        assertEquals(165, AppHost.server.getUser(ACCOUNT).get("height").getAsInt());
        // With the profile filled in, login and the next start go home, also on a new phone (no user row).
        next(logIn(PASSWORD), HomeActivity.class);
        // Setting the first-start flag makes WelcomeActivity run its first-start routing, which
        // must also end on home.
        WatchApplication.getMessageUtils().setFirstIntoApp(true);
        next(AppHost.open(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)), HomeActivity.class);
        // Deleting the local row acts like a new phone, so this login has to rebuild the user from
        // the server; the rebuilt birthday comes back zero-padded as 1995-01-01.
        ProfileProvider.deleteUser(RuntimeEnvironment.getApplication(), String.valueOf(OkUtils.getPreUserId()));
        next(logIn(PASSWORD), HomeActivity.class);
        assertEquals("1995-01-01", user().birthday);
    }

    /** Confirms a guided step; gives the next step (key) or checks that home opened (null). */
    static Activity ok(Activity step, String key) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        step.findViewById(R.id.btn_ok).performClick();
        // A null key marks the last step, after which home must open instead of another step.
        if (key == null) {
            next(step, HomeActivity.class);
            return null;
        }
        Intent next = next(step, MineActivity.class);
        assertEquals(key, next.getStringExtra("key"));
        // Opens the next step and returns it, so calls can be chained.
        return AppHost.open(next);
    }

    @Test
    public void guestStaysLocalAndIsNotLoggedOut() throws Exception {
        Activity login = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // testButton is the guest entry; it leads into the guided steps under GUEST_USER_ID with
        // no server account.
        login.findViewById(R.id.testButton).performClick();
        assertEquals("key_sex", next(login, MineActivity.class).getStringExtra("key"));
        assertEquals(LoginActivity.GUEST_USER_ID, user().id);
        assertTrue(WatchApplication.getMessageUtils().isGuest());

        // Home's status check has no session to ask about.
        AppHost.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Nothing more was started and the guest flag stays set, so home's status check did not
        // send the guest back to login.
        assertNull(AppHost.nextStarted(login));
        assertTrue(WatchApplication.getMessageUtils().isGuest());
    }

    /** A guest who comes back through the guest entry keeps the nickname given meanwhile. */
    @Test
    public void returningGuestKeepsTheNickname() throws Exception {
        AppHost.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).findViewById(R.id.testButton).performClick();
        UserContract.User guest = user();
        guest.nickname = "Ann";
        // The nickname is saved only in the local row.
        WatchDataRepository.getInstance().saveUser(RuntimeEnvironment.getApplication(), guest, false);

        // Entering as a guest a second time must keep the existing row rather than overwrite it
        // with a fresh one.
        AppHost.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).findViewById(R.id.testButton).performClick();
        assertEquals("Ann", user().nickname);
    }

    @Test
    public void codeForATakenAccountShowsTheMessage() throws Exception {
        // Registering first makes the account already exist when the code is requested again.
        register();
        Activity again = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        type(again, R.id.etUserName, ACCOUNT);
        ShadowToast.reset();
        again.findViewById(R.id.btnCode).performClick();
        AppHost.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(again.getString(R.string.user_already_exist), ShadowToast.getTextOfLatestToast());
        // The code button is enabled again after the refusal, so the user can retry.
        assertTrue(again.findViewById(R.id.btnCode).isEnabled());
    }

    @Test
    public void wrongCodeAndASecondCodeTooSoonShowTheirMessages() throws Exception {
        Activity register = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        type(register, R.id.etUserName, ACCOUNT);
        register.findViewById(R.id.btnCode).performClick();
        // Waits for the toast that follows the code request; after it, the server has an issued
        // code for the account.
        AppHost.until(() -> register.getString(R.string.login_Vail_Code_massege2).equals(ShadowToast.getTextOfLatestToast()));
        type(register, R.id.etPassword, PASSWORD);
        type(register, R.id.etPasswordAgain, PASSWORD);
        // Appending "0" makes the code wrong; for example, an issued "1234" becomes "12340".
        type(register, R.id.et_code, AppHost.server.getIssuedCode(ACCOUNT) + "0");
        // A wrong answer to the picture's code stops the form before any request.
        type(register, R.id.et_check, "1111");
        register.findViewById(R.id.btnRegister).performClick();
        // The refusal shows in tv_check, not as a toast.
        assertEquals(register.getString(R.string.login_Vail_Code_massege1), ((TextView) register.findViewById(R.id.tv_check)).getText().toString());

        // The lowercased answer is accepted and the form reaches the server, which refuses the
        // wrong mail code with login_Vail_Code_massege1.
        type(register, R.id.et_check, String.join("", ((RegisterActivity) register).checkValues).toLowerCase());
        ShadowToast.reset();
        register.findViewById(R.id.btnRegister).performClick();
        AppHost.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(register.getString(R.string.login_Vail_Code_massege1), ShadowToast.getTextOfLatestToast());
        // No account was created by the refused attempt.
        assertNull(AppHost.server.getUser(ACCOUNT));

        // A second code request for the same account right after the first is refused as too
        // frequent.
        Activity again = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        type(again, R.id.etUserName, ACCOUNT);
        ShadowToast.reset();
        again.findViewById(R.id.btnCode).performClick();
        AppHost.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(again.getString(R.string.watch_moto_code_too_ofen), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordShowsTheMessage() throws Exception {
        register();
        Activity login = logIn("wrong99");
        assertEquals(login.getString(R.string.password_error), ShadowToast.getTextOfLatestToast());
        // After a wrong password the login screen stays open and starts nothing.
        assertFalse(login.isFinishing());
        assertNull(AppHost.nextStarted(login));
    }
}
