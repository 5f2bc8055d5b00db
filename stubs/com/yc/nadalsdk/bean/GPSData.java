// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** One GPS point of a workout. */
public class GPSData {
    private double gpsLatitude;
    private double gpsLongitude;

    public double getGpsLatitude() {
        return gpsLatitude;
    }

    public double getGpsLongitude() {
        return gpsLongitude;
    }
}
