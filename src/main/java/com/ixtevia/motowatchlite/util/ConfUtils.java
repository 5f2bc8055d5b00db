package com.ixtevia.motowatchlite.util;

import android.content.Context;

import com.ixtevia.motowatchlite.R;

/**
 * Settings of the phone's GPS sport tracking: which fixes are kept, and the unit of the summed
 * distance.
 */
public class ConfUtils {
    /** Only fixes of the "gps" provider are used. */
    public static boolean GPS_ONLY = true;
    /** Fixes with a worse accuracy than this, in metres, are dropped. */
    public static float LOCATION_ACCURACY = 30f;
    /** Seconds between location updates. */
    public static int INTERVAL_LOCATION = 2;
    /** Speed is averaged over this many points; 0 turns averaging off. */
    public static int SPEED_AVG = 5;
    /** Metres a fix must move before an update. */
    public static float MIN_DISTANCE = 5f;

    private static String distanceUnit = "km";

    public static void init(Context context) {
        distanceUnit = context.getResources().getString(R.string.kilometers);
    }

    /**
     * Metres to kilometres.
     */
    public static float getDistance(float meters) {
        return meters / 1000f;
    }

    /**
     * The unit of getDistance.
     */
    public static String getDistanceUnit() {
        return distanceUnit;
    }
}
