// Stand-in for the watch SDK (UTE pedometer SDK bean).
package com.yc.pedometer.info;

/** One temperature reading (degrees Celsius); secondTime is the second of the day. */
public class TemperatureRecord {
    private String calendar;
    private int secondTime;
    private int type;
    private float bodyTemperature;
    private float bodySurfaceTemperature;
    private float ambientTemperature;

    public TemperatureRecord(String calendar, int secondTime, int type, float bodyTemperature,
                             float bodySurfaceTemperature, float ambientTemperature) {
        this.calendar = calendar;
        this.secondTime = secondTime;
        this.type = type;
        this.bodyTemperature = bodyTemperature;
        this.bodySurfaceTemperature = bodySurfaceTemperature;
        this.ambientTemperature = ambientTemperature;
    }

    public String getCalendar() {
        return calendar;
    }

    /** Start as yyyyMMddHHmmss. */
    public String getStartDate() {
        return String.format(java.util.Locale.US, "%s%02d%02d%02d", calendar, secondTime / 3600,
                secondTime / 60 % 60, secondTime % 60);
    }

    public int getSecondTime() {
        return secondTime;
    }

    public int getType() {
        return type;
    }

    public float getBodyTemperature() {
        return bodyTemperature;
    }

    public float getBodySurfaceTemperature() {
        return bodySurfaceTemperature;
    }

    public float getAmbientTemperature() {
        return ambientTemperature;
    }
}
