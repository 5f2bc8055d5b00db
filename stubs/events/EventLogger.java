package events;

import android.app.Application;

/**
 * Plain stand-in for app-event logging (the role of the Facebook SDK's
 * AppEventsLogger.activateApp). The served facebook-core needs a Facebook app id and client token
 * in the manifest, which the app has none of, and reports to Facebook's servers; nothing is logged
 * here.
 */
public final class EventLogger {

    private EventLogger() {
    }

    public static void init(Application application) {
    }
}
