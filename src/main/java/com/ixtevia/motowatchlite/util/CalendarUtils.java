package com.ixtevia.motowatchlite.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Day, hour and month boundaries in local time. Methods returning long give milliseconds;
 * getMoonTime and getTimeStampsByMinutes give seconds, as the int time columns hold.
 */
public class CalendarUtils {

    /**
     * Today at 00:00:00.000, in milliseconds.
     */
    public static long getTimesmorning() {
        Calendar cal = Calendar.getInstance();
        toDayStart(cal);
        return cal.getTimeInMillis();
    }

    /**
     * The start of the day index days after date, in milliseconds.
     */
    public static long getDayStart(Date date, int index) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_MONTH, index);
        toDayStart(cal);
        return cal.getTimeInMillis();
    }

    /**
     * The last millisecond of the day index days after date.
     */
    public static long getDayEnd(Date date, int index) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_MONTH, index + 1);
        toDayStart(cal);
        return cal.getTimeInMillis() - 1;
    }

    /**
     * Today at hour:00, in milliseconds. An hour of 24 gives the next midnight.
     */
    public static long getHourToday(int hour) {
        return getTimesmorning() + hour * 3600 * 1000L;
    }

    /**
     * Midnight of the first day of the calendar's month, in milliseconds. The calendar passed in
     * is left unchanged.
     */
    public static long getMonthOfYearStart(Calendar calendar) {
        Calendar cal = (Calendar) calendar.clone();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        toDayStart(cal);
        return cal.getTimeInMillis();
    }

    /**
     * The last millisecond of the calendar's month. The calendar passed in is left unchanged.
     */
    public static long getMonthOfYearEnd(Calendar calendar) {
        Calendar cal = (Calendar) calendar.clone();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        toDayStart(cal);
        cal.add(Calendar.MONTH, 1);
        return cal.getTimeInMillis() - 1;
    }

    /**
     * The start of the current month, in milliseconds.
     */
    public static long getTimesMonthmorning() {
        return getMonthOfYearStart(Calendar.getInstance());
    }

    /**
     * The end of the current month, in milliseconds.
     */
    public static long getTimesMonthnight() {
        return getMonthOfYearEnd(Calendar.getInstance());
    }

    /**
     * Today at hour:minute, in seconds.
     */
    public static int getMoonTime(int hour, int minute) {
        return (int) (getTimeByHourAndMinute(hour, minute) / 1000);
    }

    /**
     * Today at hour:minute, in milliseconds.
     */
    public static long getTimeByHourAndMinute(int hour, int minute) {
        Calendar cal = Calendar.getInstance();
        toDayStart(cal);
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        return cal.getTimeInMillis();
    }

    /**
     * The moment minutes after midnight, dayOffset days after today, in seconds. For example
     * (420, 1) is 07:00 tomorrow.
     */
    public static int getTimeStampsByMinutes(int minutes, int dayOffset) {
        Calendar cal = Calendar.getInstance();
        toDayStart(cal);
        cal.add(Calendar.DAY_OF_MONTH, dayOffset);
        cal.add(Calendar.MINUTE, minutes);
        return (int) (cal.getTimeInMillis() / 1000);
    }

    /**
     * The minute of the day (0..1439) of a time in seconds.
     */
    public static int getMinuteByTime(int time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time * 1000L);
        return cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
    }

    private static void toDayStart(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }
}
