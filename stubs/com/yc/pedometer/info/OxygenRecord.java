// Stand-in for the watch SDK (UTE pedometer SDK bean).
package com.yc.pedometer.info;

/** One blood-oxygen reading (percent); time is the minute of the day, calendar the day as yyyyMMdd. */
public class OxygenRecord {
    private String calendar;
    private int time;
    private int oxygenValue;
    private int type;

    public OxygenRecord(String calendar, int time, int oxygenValue, int type) {
        this.calendar = calendar;
        this.time = time;
        this.oxygenValue = oxygenValue;
        this.type = type;
    }

    public String getCalendar() {
        return calendar;
    }

    public String getDate() {
        return calendar;
    }

    public int getTime() {
        return time;
    }

    public int getMinute() {
        return time;
    }

    public int getOxygenValue() {
        return oxygenValue;
    }

    public int getValue() {
        return oxygenValue;
    }

    public int getType() {
        return type;
    }

    public int getMeasureType() {
        return type;
    }

    public int getStartTime() {
        return time;
    }
}
