package com.ixtevia.motowatchlite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ixtevia.motowatchlite.util.RetrofitUtil;

import java.io.IOException;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.WatchServer;

/** The host's part of a run, shared by the start and the tests: the server stand-in and the activities. */
public final class AppHost {

    private AppHost() {
    }

    /** The server stand-in of this run, once startServer has run. */
    public static WatchServer server;

    /** Starts the server stand-in on a free loopback port and points the app's client at it. */
    public static void startServer() throws IOException {
        server = WatchServer.start(0);
        RetrofitUtil.setBaseUrl(server.getBaseUrl());
    }

    /** Creates, starts and resumes an activity for the intent, then lets its posted work run. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(2);
        return activity;
    }

    /** Runs the main looper's tasks that fall due in the next seconds. */
    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The next activity that the app started, from the given screen or the application. */
    public static Intent nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
