// Stand-in for the watch SDK (UTE pedometer SDK bean).
package com.yc.pedometer.info;

/** One continuous (24-hour) heart-rate reading; time is the minute of the day, calendar the day as yyyyMMdd. */
public class HeartRecord {
    private String calendar;
    private int time;
    private int rate;
    private int type;

    public HeartRecord(String calendar, int time, int rate, int type) {
        this.calendar = calendar;
        this.time = time;
        this.rate = rate;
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

    public int getRate() {
        return rate;
    }

    public int getValue() {
        return rate;
    }

    public int getType() {
        return type;
    }
}
