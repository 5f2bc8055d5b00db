/*
 * Converts between epoch timestamps, date strings and human-readable durations for display and
 * storage. Parsing helpers build a new SimpleDateFormat on each call, and when parsing fails they
 * fall back to the current time instead of throwing. Formatting helpers wrap the millisecond value
 * in a java.sql.Date. They then format it with either a fixed pattern or a pattern read from
 * string resources through WatchApplication.getInstance(), so those calls need the application
 * instance to exist. No state is shared between calls, because every formatter is a local
 * variable.
 */
package com.ixtevia.motowatchlite.util;

import android.content.Context;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateUtils {

    /**
     * Splits a minute count into whole hours and remaining minutes, each followed by a localized
     * unit string; e.g. 135 gives "2" + hours unit + " " + "15" + minute unit. A zero part is
     * still printed.
     */
    public static String formatMinute(Context context, int minute) {
        String hour = minute / 60 + context.getResources().getString(R.string.mine_sleep_hours);
        String mints = minute % 60 + context.getResources().getString(R.string.mine_sleep_minute);
        return hour + " " + mints;
    }

    /**
     * Builds exactly the same text as the two-argument overload.
     */
    public static String formatMinute(Context context, int minute, boolean showMinuteEvenZero) {
        String hour = minute / 60 + context.getResources().getString(R.string.mine_sleep_hours);
        String mints = minute % 60 + context.getResources().getString(R.string.mine_sleep_minute);
        return hour + " " + mints;
    }

    /**
     * Formats a second count as zero-padded HH:MM:SS; e.g. 3725 gives min 62 and sec 5, then hour
     * 1 and min 2, so the result is "01:02:05". Hours do not wrap at 24 and take three digits from
     * 100 hours up.
     */
    public static String formatSecond(int second) {
        String str = "";
        int hour = 0;
        int min = 0;
        int sec = 0;
        int surplussec = 0;
        sec = second;
        min = sec / 60;
        sec = sec % 60;
        surplussec = sec;

        // Below one minute, the final branch yields "00:00:SS", e.g. 7 gives "00:00:07".
        if (min > 0) {
            hour = min / 60;
            min = min % 60;

            if (hour > 0) {
                StringBuilder key;
                if (hour >= 10) {
                    key = new StringBuilder();
                    key.append(hour);
                    key.append("");
                } else
                {
                    key = new StringBuilder();
                    key.append("0");
                    key.append(hour);
                }
                str = str + key.toString() + ":";

                if (min >= 10) {
                    key = new StringBuilder();
                    key.append(min);
                    key.append("");
                } else {
                    key = new StringBuilder();
                    key.append("0");
                    key.append(min);
                }

                str = str + key.toString() + ":";


                if (surplussec >= 10) {
                    key = new StringBuilder();
                    key.append(surplussec);
                    key.append("");
                } else
                {
                    key = new StringBuilder();
                    key.append("0");
                    key.append(surplussec);
                }
                str = str + key.toString();

            } else {
                StringBuilder key;
                if (min >= 10) {
                    key = new StringBuilder();
                    key.append(min);
                    key.append("");
                } else
                {
                    key = new StringBuilder();
                    key.append("0");
                    key.append(min);
                }

                // Less than an hour, so the hour field is the fixed "00:".
                str = "00:" + key.toString() + ":";

                if (surplussec >= 10) {
                    str = str + ("" + surplussec);
                } else {
                    str = str + ("0" + surplussec);
                }

            }


        } else {
            StringBuilder key;
            if (surplussec >= 10) {
                key = new StringBuilder();
                key.append("");
                key.append(surplussec);
                str = "00:00:" + key.toString();
            } else
            {
                str = "00:00:" + ("0" + surplussec);
            }
        }
        return str;
    }


    /**
     * Parses yyyy-MM-dd as local midnight in the device time zone and returns epoch seconds cast
     * to int.
     */
    public static int getStringToDate(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The preset current time is what gets returned when the input cannot be parsed, so bad
        // input silently becomes "now".
        java.util.Date date = new java.util.Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (int) (date.getTime() / 1000);
    }

    /**
     * Same fallback as getStringToDate, but the pattern includes hours and minutes; the result is
     * still epoch seconds.
     */
    public static int getStringToDateStamp(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        java.util.Date date = new java.util.Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (int) (date.getTime() / 1000);
    }

    /**
     * Unlike the two methods above, returns epoch milliseconds as a long, with the same fallback
     * to the current time.
     */
    public static long getStringToDateAll(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        java.util.Date date = new java.util.Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Parses the compact yyyyMMddHHmmss form into epoch milliseconds; unparsable input yields the
     * current time.
     */
    public static long getStringToMoreSportTime(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        java.util.Date date = new java.util.Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Each of these getDate helpers formats in the device's default time zone and returns a two-
     * or four-digit numeric field.
     */
    public static String getDateDay(long time) {
        Date date = new Date(time);
        return new SimpleDateFormat("dd", Locale.CHINA).format(date);
    }

    public static String getDateMonth(long time) {
        Date date = new Date(time);
        return new SimpleDateFormat("MM", Locale.CHINA).format(date);
    }

    public static String getDateYear(long time) {
        Date date = new Date(time);
        return new SimpleDateFormat("yyyy", Locale.CHINA).format(date);
    }

    public static String getDateHour(long time) {
        Date date = new Date(time);
        return new SimpleDateFormat("HH", Locale.CHINA).format(date);
    }

    public static String getDateToString(long time) {
        Date date = new Date(time);
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }

    /**
     * The pattern comes from string resources, so the output layout follows the app language. The
     * heart and temperature variants share one resource and give identical text.
     */
    public static String getHeartAllDate(long time) {
        Date date = new Date(time);
        return new SimpleDateFormat(WatchApplication.getInstance().getString(R.string.date_format_yyyyMD_HHmm), Locale.CHINA).format(date);
    }

    public static String getTemperatureAllDate(long time) {
        Date date = new Date(time);
        return new SimpleDateFormat(WatchApplication.getInstance().getString(R.string.date_format_yyyyMD_HHmm), Locale.CHINA).format(date);
    }

    /**
     * getDateYYMd and getDateYYMd2 read the same resource and produce identical output.
     */
    public static String getDateYYMd(long time) {
        Date date = new Date(time);
        return new SimpleDateFormat(WatchApplication.getInstance().getString(R.string.date_format_yyyyMd), Locale.CHINA).format(date);
    }

    public static String getDateYYMd2(long time) {
        Date date = new Date(time);
        return new SimpleDateFormat(WatchApplication.getInstance().getString(R.string.date_format_yyyyMd), Locale.CHINA).format(date);
    }

    public static String getDateYYMM(long time) {
        Date date = new Date(time);
        return new SimpleDateFormat(WatchApplication.getInstance().getString(R.string.date_format_MD), Locale.CHINA).format(date);
    }

    public static String getSportDate(long time) {
        Date date = new Date(time);
        return new SimpleDateFormat(WatchApplication.getInstance().getString(R.string.date_format_MD_HHmm), Locale.CHINA).format(date);
    }

    public static String getDateYYMMdd(long time) {
        Date date = new Date(time);
        return new SimpleDateFormat(WatchApplication.getInstance().getString(R.string.date_format_YYMMdd), Locale.CHINA).format(date);
    }

    public static String getDateYYMMddSleep(long time) {
        Date date = new Date(time);
        // No locale is passed here, so the device default locale drives any localized month or day
        // names in the resource pattern.
        return new SimpleDateFormat(WatchApplication.getInstance().getString(R.string.date_format_YYMMdd_sleep)).format(date);
    }

    public static String getDateyyMM(long time) {
        Date date = new Date(time);
        return new SimpleDateFormat(WatchApplication.getInstance().getString(R.string.date_format_yyMM), Locale.CHINA).format(date);
    }

    public static String getDateyyyyMMddHHmm(long time) {
        Date date = new Date(time);
        // Uses the default locale; the compact yyyyMMddHHmm layout matches what getOldDate
        // produces.
        return new SimpleDateFormat("yyyyMMddHHmm").format(date);
    }

    /**
     * The input is divided by 60 twice, so it is handled as a count of seconds. For example, 5400
     * gives temp 90, then hour 1 and mint 30, so the result is "01:30". Hours wrap at 24, and
     * leftover seconds are dropped.
     */
    public static String getHourMinuteString(int minute) {
        int temp = minute / 60;
        int hour = temp / 60 % 24;
        int mint = temp % 60;
        return String.format("%02d:%02d", hour, mint);
    }

    /**
     * A private constructor prevents instantiation; every member is static.
     */
    private DateUtils() {
    }

    public static String getSleepDate(long time) {
        Date date = new Date(time);
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }

    public static String getYYMMDD(long time) {
        Date date = new Date(time);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * Converts a yyyyMMdd date string to yyyy-MM-dd; unparsable input yields the current date.
     */
    public static String getStringCalendarToSaveTime(String str) {
        // When parsing fails, date keeps its initial value, so the result is today's date in
        // yyyy-MM-dd.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        java.util.Date date = new java.util.Date();
        try {
            date = inputFormat.parse(str);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        str = outputFormat.format(date);
        return str;
    }

    public static String getHourMinuteByTimeStamp(int timestamp) {
        // Multiplying by 1000L widens to long before the multiplication. An int seconds value
        // times 1000 would otherwise overflow, since current epoch seconds already exceed about
        // 2.1 million.
        Date date = new Date(timestamp * 1000L);
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }

    /**
     * Returns the local time distanceDay days before now as yyyyMMddHHmm; a negative argument
     * moves forward. Calendar is lenient, so going below day 1 rolls back into the previous month;
     * e.g. the 3rd minus 5 days lands near the end of the prior month.
     */
    public static String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyyMMddHHmm");
        java.util.Date beginDate = new java.util.Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) - distanceDay);
        java.util.Date endDate = null;
        try {
            // Formatting then re-parsing drops the seconds and milliseconds, so the value that
            // gets formatted again is minute-aligned.
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dft.format(endDate);
    }


    /**
     * Produces the compact local yyyyMMdd form, which is the input layout that
     * getStringCalendarToSaveTime accepts.
     */
    public static String getNoPartYYMMDD(long timaMills) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        Date date = new Date(timaMills);

        return inputFormat.format(date);
    }

    /**
     * Gives the same four-digit local year as getDateYear.
     */
    public static String getYear(long time) {
        Date date = new Date(time);
        return new SimpleDateFormat("yyyy", Locale.CHINA).format(date);
    }

}
