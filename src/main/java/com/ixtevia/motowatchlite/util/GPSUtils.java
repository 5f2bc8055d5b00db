package com.ixtevia.motowatchlite.util;

import android.content.Context;
import android.location.LocationManager;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;

import java.util.Locale;

/**
 * Distance display in the user's unit (kilometres, or miles when the mile unit is on), the
 * location switch check, and the WGS-84 to GCJ-02 shift that maps inside China use.
 */
public class GPSUtils {
    private static final double KM_PER_MILE = 1.609344;
    private static final double PI = Math.PI;
    // Krasovsky 1940 ellipsoid, which GCJ-02 is based on
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /**
     * A distance in kilometres, turned into miles when the mile unit is on.
     */
    public static float showDistance(float km) {
        if (WatchApplication.getInstance().isMiEnabled()) {
            return (float) (km / KM_PER_MILE);
        }
        return km;
    }

    /**
     * A distance in kilometres as text with two decimals and the unit, e.g. "3.46 km".
     */
    public static String showUnitDistance(Context context, float km) {
        String unit = context.getResources().getString(WatchApplication.getInstance().isMiEnabled() ? R.string.mi : R.string.kilometers);
        return String.format(Locale.CHINA, "%.2f", showDistance(km)) + " " + unit;
    }

    /**
     * The number only, for the phone sport list, which shows the unit in its own view.
     */
    public static String showUnitDistancePhoneSport(Context context, float km) {
        return String.format(Locale.CHINA, "%.2f", showDistance(km));
    }

    /**
     * True when GPS or network location is switched on.
     */
    public static boolean isOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * A rough bounding box of China; points outside need no shift.
     */
    public static boolean outOfChina(double lat, double lng) {
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    /**
     * Shifts a WGS-84 point to GCJ-02. Returns {lat, lng}; points outside China come back as
     * they were.
     */
    public static double[] gps84_To_Gcj02(double lat, double lng) {
        if (outOfChina(lat, lng)) {
            return new double[]{lat, lng};
        }
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
        return new double[]{lat + dLat, lng + dLng};
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
}
