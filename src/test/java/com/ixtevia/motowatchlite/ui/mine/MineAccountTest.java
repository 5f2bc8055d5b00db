package com.ixtevia.motowatchlite.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.ui.login.LoginActivity;
import com.ixtevia.motowatchlite.ui.login.ResetPasswordActivity;
import com.ixtevia.motowatchlite.ui.mine.share.ShareActivity;
import com.ixtevia.motowatchlite.ui.mine.share.ShareDataDetailsActivity;
import com.ixtevia.motowatchlite.ui.mine.user.UserInfoActivity;
import com.ixtevia.motowatchlite.util.MessageUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import watchsim.SimulatedWatch;

/** Feedback, the account (password, deletion, log-out), data sharing and the pages, from Home's Mine tab. */
public class MineAccountTest extends MineHome {

    /**
     * Presses OK on the dialog shown most recently, so the click that opens the expected dialog
     * must come first or an older dialog is pressed again.
     */
    static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
    }

    /**
     * Takes two hops: the Mine tab's account row opens UserInfoActivity, and its account row opens
     * the personal screen; click idles the main looper before each click so both are taken.
     */
    Activity personal() throws Exception {
        return click(mineRow(R.id.ll_account, UserInfoActivity.class), R.id.ll_user_account, UserInfoPersonalActivity.class);
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        // mineRow pauses Home once the screen is open, so Home's fragment does not refresh while
        // this screen runs.
        Activity feedback = mineRow(R.id.ll_user_option, FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_phone)).setText(ACCOUNT);
        ((EditText) feedback.findViewById(R.id.et_content)).setText("The strap comes loose");
        feedback.findViewById(R.id.btn_ok).performClick();

        // The screen finishing is what the test waits for before reading the server; the first
        // recorded feedback entry is taken as this test's one.
        AppHost.until(feedback::isFinishing);
        JsonObject sent = AppHost.server.getFeedback().get(0);
        assertEquals("The strap comes loose", sent.get("content").getAsString());
        assertEquals(ACCOUNT, sent.get("phone").getAsString());
    }

    /** The screen's first field is the current password, which the server checks before it takes the new one. */
    void changePassword(Activity reset, String old) {
        ((EditText) reset.findViewById(R.id.etUserName)).setText(old);
        ((EditText) reset.findViewById(R.id.etPassword)).setText("newpass2");
        ((EditText) reset.findViewById(R.id.etPasswordAgain)).setText("newpass2");
        // Sends the change; callers then wait either for the screen to finish or for its error
        // label.
        reset.findViewById(R.id.btnFinish).performClick();
    }

    @Test
    public void changedPasswordLogsIn() throws Exception {
        // The personal screen's password row opens the reset screen, given the current password
        // set by signIn.
        Activity reset = click(personal(), R.id.ll_password, ResetPasswordActivity.class);
        changePassword(reset, PASSWORD);
        AppHost.until(reset::isFinishing);

        // Success is only shown by the screens finishing: the reset screen first, then this login
        // screen after the new password is typed, so a rejected login leaves the wait unmet.
        Activity login = AppHost.open(started(LoginActivity.class));
        ((EditText) login.findViewById(R.id.etPassword)).setText("newpass2");
        login.findViewById(R.id.btnLogin).performClick();
        AppHost.until(login::isFinishing);
    }

    @Test
    public void wrongCurrentPasswordIsShownAndNothingChanges() throws Exception {
        Activity reset = click(personal(), R.id.ll_password, ResetPasswordActivity.class);
        changePassword(reset, "wrong1");
        TextView error = reset.findViewById(R.id.tvError);
        // The label is set after the server answers, so the test polls until it shows
        // password_error and then checks the screen stayed open.
        AppHost.until(() -> app().getString(R.string.password_error).equals(error.getText().toString()));
        assertFalse(reset.isFinishing());
    }

    @Test
    public void deletingTheUserChecksThePasswordAndClearsTheLocalData() throws Exception {
        Activity info = mineRow(R.id.ll_account, UserInfoActivity.class);
        info.findViewById(R.id.bt_delete_user).performClick();
        EditText password = ShadowDialog.getLatestDialog().findViewById(R.id.etUserName);
        password.setText("wrong1");
        // Clears earlier toasts so the wait below sees only the one this failed attempt raises.
        ShadowToast.reset();
        confirmDialog();
        AppHost.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app().getString(R.string.password_error), ShadowToast.getTextOfLatestToast());
        // After the refused attempt the server still has the account and the local lookup still
        // returns the row for the stored user id.
        assertNotNull(AppHost.server.getUser(ACCOUNT));
        assertEquals(OkUtils.getPreUserId(), user().id);

        // The same dialog is reused, so it is expected to stay open after the wrong password.
        password.setText(PASSWORD);
        confirmDialog();

        // Waits until the lookup by the stored id reports id 0, then expects the login screen to
        // have been started and the login flag cleared.
        AppHost.until(() -> user().id == 0);
        started(LoginActivity.class);
        assertFalse(new MessageUtils(app()).isLogin());
    }

    @Test
    public void clearingTheDataDeletesTheAccountOnTheServer() throws Exception {
        // The share screen's clean button, once its dialog is confirmed, removes the whole account
        // from the server, not only its data.
        Activity share = mineRow(R.id.ll_share, ShareActivity.class);
        share.findViewById(R.id.bt_clean).performClick();
        confirmDialog();

        AppHost.until(() -> AppHost.server.getUser(ACCOUNT) == null);
    }

    @Test
    public void emailRowShowsTheAccountOfTheLogin() throws Exception {
        // The email row shows the account the user signed in with.
        assertEquals(ACCOUNT, ((TextView) personal().findViewById(R.id.tv_email)).getText().toString());
    }

    @Test
    public void logOutUnbindsTheWatchAndOpensTheLogin() throws Exception {
        // An S2Pro is connected so that log-out has a watch to drop; the test then waits for the
        // simulated watch to report it is no longer connected.
        AppHost.connectWatch(WatchAdapterFactory.WatchType.TYPE_S2Pro);
        personal().findViewById(R.id.bt_log_out).performClick();

        AppHost.until(() -> !SimulatedWatch.get().connected);
        started(LoginActivity.class);
        assertFalse(new MessageUtils(app()).isLogin());
    }

    @Test
    public void sharingSwitchesReachTheServer() throws Exception {
        // Turning the app sharing switch off and confirming clears bit mask 0x40 in the server's
        // sync value, checked after parsing that value as an int.
        Activity share = mineRow(R.id.ll_share, ShareActivity.class);
        share.findViewById(R.id.switch_user_app).performClick();
        confirmDialog();
        AppHost.until(() -> (Integer.parseInt(onServer("sync")) & 0x40) == 0);

        // The data row asks first, then opens the details screen, whose height switch clears mask
        // 0x44 in the device tools' message value; the server's sync must then equal that value
        // exactly.
        share.findViewById(R.id.ll_data_user).performClick();
        confirmDialog();
        Activity details = AppHost.open(started(ShareDataDetailsActivity.class));
        details.findViewById(R.id.switch_height).performClick();
        AppHost.until(() -> (WatchApplication.getDeviceTools().get_msg_int() & 0x44) == 0);
        assertEquals(WatchApplication.getDeviceTools().get_msg_int(), Integer.parseInt(onServer("sync")));
    }

    @Test
    public void privacyAndLicencePagesShowTheBundledFiles() throws Exception {
        // Each page loads a file from the app's assets; the licence row is clicked on Home
        // directly, since click idles the looper before it.
        WebActivity privacy = (WebActivity) mineRow(R.id.ll_secret, WebActivity.class);
        assertEquals("file:///android_asset/privacy_en.html", shadowOf(privacy.webView).getLastLoadedUrl());
        Web1Activity licences = (Web1Activity) click(home.get(), R.id.ll_user_licenses, Web1Activity.class);
        assertEquals("file:///android_asset/NOTICE_Android.html", shadowOf(licences.webView).getLastLoadedUrl());
    }
}
