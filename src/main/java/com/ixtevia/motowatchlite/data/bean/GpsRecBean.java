package com.ixtevia.motowatchlite.data.bean;

import android.location.Location;

import java.util.Date;

/**
 * One recorded GPS fix of a phone sport: when it was taken, the fix itself, and the distance
 * (m), speed (m/s) and altitude worked out for it.
 */
public class GpsRecBean {

    public Date date;
    public Location loc;
    public double lat;
    public double lng;
    public float distance;
    public float speed;
    public double alt;

    public GpsRecBean(Date date, Location loc) {
        this.date = date;
        this.loc = loc;
    }

    public Date getDate() {
        return date;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    @Override
    public String toString() {
        return "GpsRecBean{" + "date=" + date + ", lat=" + lat + ", lng=" + lng + ", distance=" + distance
                + ", speed=" + speed + ", alt=" + alt + '}';
    }
}
