package app.profile;

import android.content.Context;

/**
 * Plain stand-in for the analytics SDK's start-up (the role of the Facebook SDK's
 * FacebookSdk.sdkInitialize). The served facebook-core refuses to start without a Facebook app id
 * and client token in the manifest, which the app has none of, and reports to Facebook's servers;
 * nothing is started here; it only keeps the context it is given.
 */
public final class AppContext {

    private static Context applicationContext;

    private AppContext() {
    }

    public static void init(Context context) {
        applicationContext = context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
