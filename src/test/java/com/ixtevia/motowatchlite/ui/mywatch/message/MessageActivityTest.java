/*
 * Checks the per-app notification switches and NotificationCollectorService, which forwards the
 * notifications of enabled apps to the simulated watch. The first test enables Facebook through
 * its list row, then posts one Facebook and one Twitter notification straight to the service and
 * expects only the Facebook one in "messages". The second reconnects as an M200 and checks how the
 * text is split into the title and content it sends. posted builds the StatusBarNotification that
 * both tests feed in.
 */
package com.ixtevia.motowatchlite.ui.mywatch.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.ui.mywatch.service.NotificationCollectorService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import watchsim.SimulatedWatch;

/** Which apps' notifications go to the watch, and the listener service that forwards them. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Before
    public void setUp() throws Exception {
        SimulatedWatch.instance = null;
        AppHost.enableClicks();
        AppHost.connectWatch(WatchAdapterFactory.WatchType.TYPE_S4);
    }

    static StatusBarNotification posted(String pkg, String title, String text) {
        // Only the title, text and post time are set on channel "default"; the package is used as
        // both package and op package, with id 1, no tag and the current user.
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "default")
                .setContentTitle(title).setContentText(text).setWhen(System.currentTimeMillis()).build();
        return new StatusBarNotification(pkg, pkg, 1, null, 0, 0, notification, Process.myUserHandle(), null,
                System.currentTimeMillis());
    }

    @Test
    public void anEnabledAppsNotificationIsForwardedToTheWatch() throws Exception {
        Activity screen = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // After the header: WeChat, QQ, Skype, WhatsApp, Facebook.
        list.scrollToPosition(5);
        // Scrolling and idling lay out position 5; the name check that follows makes a reordered
        // list fail there instead of toggling another app.
        AppHost.idle(1);
        View row = list.findViewHolderForAdapterPosition(5).itemView;
        assertEquals(screen.getString(R.string.message_facebook), ((TextView) row.findViewById(R.id.appName)).getText().toString());
        // The switch stores the Facebook setting at once, as the next assert shows.
        row.findViewById(R.id.appSwitch).performClick();
        assertTrue(WatchApplication.getMessageUtils().getFacebook());

        // The service is created directly, and onNotificationPosted is called as the system would
        // call it, so no listener binding is needed.
        NotificationCollectorService service = Robolectric.buildService(NotificationCollectorService.class).create().get();
        service.onNotificationPosted(posted("com.facebook.katana", "Ann", "See you at 8"));
        // Twitter's package has no enabled switch, so its notification is dropped, and the size
        // check of 1 proves it.
        service.onNotificationPosted(posted("com.twitter.android", "Bob", "not enabled"));
        AppHost.until(() -> SimulatedWatch.get().get("messages", null) != null);

        List<String> messages = SimulatedWatch.get().get("messages", null);
        assertEquals(1, messages.size());
        // The message itself is the assert's text, so a failure shows what the watch got.
        assertTrue(messages.get(0), messages.get(0).contains("See you at 8"));
    }

    /** An M200 gets "title:text" built from the text; a time in it keeps all its digits. */
    @Test
    public void anM200GetsTheWholeTimeInAMessage() throws Exception {
        // Reconnects as an M200 on top of the S4 that setUp connected.
        AppHost.connectWatch(WatchAdapterFactory.WatchType.TYPE_M200);
        // Facebook is enabled through MessageUtils, which skips the list screen.
        WatchApplication.getMessageUtils().setFacebook(true);

        NotificationCollectorService service = Robolectric.buildService(NotificationCollectorService.class).create().get();
        service.onNotificationPosted(posted("com.facebook.katana", "Ann", "Ann: meet at 8:30"));
        AppHost.until(() -> SimulatedWatch.get().get("NotificationManager2.sendMessage", null) != null);

        // The M200 adapter splits the line at its first colon into the message's title and content.
        JsonObject sent = new Gson().toJsonTree(SimulatedWatch.get().get("NotificationManager2.sendMessage", null)).getAsJsonObject();
        // Rejoining title and content with a colon must give the text after "Ann:" in full, so the
        // split kept the ":30" of the time.
        assertEquals(" meet at 8:30", sent.get("title").getAsString() + ":" + sent.get("content").getAsString());
    }
}
