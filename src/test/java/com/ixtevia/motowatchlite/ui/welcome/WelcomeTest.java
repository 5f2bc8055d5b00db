package com.ixtevia.motowatchlite.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new install: the launcher shows the privacy page once, and its two consents lead to login. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Test
    public void newInstallReachesLoginThroughThePrivacyPage() throws Exception {
        // The application's start ran to its end: the RSA key asset and the watch SDK's client.
        assertFalse(WatchApplication.getInstance().getPrivateKey().isEmpty());
        assertTrue(WatchApplication.getInstance().getBleClient() != null);

        Activity welcome = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        Activity protocol = AppHost.open(next(welcome, ProtocolActivity.class));
        WebView page = protocol.findViewById(R.id.webView);
        assertEquals("file:///android_asset/privacy_en.html", shadowOf(page).getLastLoadedUrl());

        // One consent is not enough.
        protocol.findViewById(R.id.ll_agree_one).performClick();
        protocol.findViewById(R.id.btn_ok).performClick();
        assertNull(AppHost.nextStarted(protocol));
        protocol.findViewById(R.id.ll_agree_two).performClick();
        protocol.findViewById(R.id.btn_ok).performClick();
        AppHost.open(next(protocol, LoginActivity.class));
        assertTrue(protocol.isFinishing());

        // Later starts skip the privacy page.
        next(AppHost.open(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)), LoginActivity.class);
    }

    static Intent next(Activity from, Class<? extends Activity> expected) {
        Intent next = AppHost.nextStarted(from);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }
}
