/*
 * Maps rows of the sleep content provider at SleepDayContract.CONTENT_URI to
 * SleepDayContract.SleepDay objects and back, through static methods that share no state. Most
 * queries limit rows to a user id and the serial number from OkUtils.getPreSN(), read the same
 * fourteen columns into a new SleepDay, and close the cursor in a finally block. Day-based lookups
 * match the stored time, in seconds, against CalendarUtils.getTimesmorning() divided by 1000,
 * stepping back 86400 seconds per day. Read failures are printed and yield an empty list, null or
 * -1 instead of propagating, and saveRecord writes the columns back and returns a row id or -1.
 */
package app.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import app.database.SleepDayContract;

import com.ixtevia.motowatchlite.util.CalendarUtils;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Reads and writes daily sleep records through the sleep content provider.
 */
public class SleepDayDao {


    /**
     * Delete by user id.
     *
     * @param context the context
     * @param userId  the user id
     */
    public static void deleteByUserId(Context context,String userId) {
        // Deletes every row whose userId matches, for all serial numbers, since the selection has
        // no sn clause; the id is passed as a bound selection argument rather than joined into the
        // SQL text.
        Uri uri = SleepDayContract.CONTENT_URI;
        final ContentResolver resolver = context.getContentResolver();
        resolver.delete(uri, "userId = ?", new String[]{ userId });
    }

    /**
     * Query by user id and sn list.
     *
     * @param context the context
     * @param userId  the user id
     * @return the list
     */
    public static List<SleepDayContract.SleepDay> queryByUserIdAndSn(Context context, int userId) {
        // Returns every row for the given userId and the serial number from OkUtils.getPreSN(), in
        // the provider's default order, with no check on _id, data or total_minutes; the list is
        // empty when nothing matches, the cursor is null, or the read throws before any row is
        // added.
        Uri uri = SleepDayContract.CONTENT_URI;
        List<SleepDayContract.SleepDay> sleepDaysList = new ArrayList<>();
        SleepDayContract.SleepDay sleepDay;
        Cursor cursor = null;
        try {
            final ContentResolver resolver = context.getContentResolver();
            // The int userId is joined straight into the selection, while the serial number is
            // bound through the ? placeholder in the selection arguments.
            cursor = resolver.query(uri, null,
                    "userId = " + userId + " and sn = ?", new String[]{ OkUtils.getPreSN() },null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // SleepDay is an inner class of SleepDayContract, so each record needs a fresh
                    // outer instance before it can be constructed.
                    sleepDay = new SleepDayContract().new SleepDay();
                    // getColumnIndex gives -1 for a column missing from the cursor, and getInt or
                    // getString with -1 then throws, which the catch below absorbs.
                    sleepDay.id = cursor.getInt(cursor.getColumnIndex("_id"));
                    sleepDay.time = cursor.getInt(cursor.getColumnIndex("time"));
                    sleepDay.sn=cursor.getString(cursor.getColumnIndex("sn"));
                    sleepDay.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                    sleepDay.totalMinutes = cursor.getInt(cursor.getColumnIndex("total_minutes"));
                    sleepDay.deepMinutes = cursor.getInt(cursor.getColumnIndex("deep_minutes"));
                    sleepDay.shallowMinutes = cursor.getInt(cursor.getColumnIndex("shallow_minutes"));
                    sleepDay.awakeTimes = cursor.getInt(cursor.getColumnIndex("awake_times"));
                    sleepDay.awakeMinutes = cursor.getInt(cursor.getColumnIndex("awake_minutes"));
                    sleepDay.sleepStart = cursor.getString(cursor.getColumnIndex("begin_time"));
                    sleepDay.extraInt = cursor.getInt(cursor.getColumnIndex("time_out"));
                    sleepDay.data = cursor.getString(cursor.getColumnIndex("data"));
                    sleepDay.post = cursor.getInt(cursor.getColumnIndex("post"));
                    sleepDay.remTimes = cursor.getInt(cursor.getColumnIndex("rem_times"));
                    sleepDaysList.add(sleepDay);
                }
            }
        } catch (Exception e) {
            // The exception is only printed; rows added before the failure stay in the returned
            // list.
            e.printStackTrace();
        } finally {
            // Runs on both the normal and the exception path, so the cursor is released whatever
            // happens inside the loop.
            if (cursor != null) {
                cursor.close();
            }
        }
        return sleepDaysList;
    }


    /**
     * Query all stored sleep records except today's, newest first.
     *
     * @param context the context
     * @return the list
     */
    public static List<SleepDayContract.SleepDay> queryHistoryExcludingToday(Context context) {
        // Lists the current user's rows for the current serial number, newest first by time,
        // leaving out today's row, rows with empty data and rows with zero total minutes.
        Uri uri = SleepDayContract.CONTENT_URI;
        List<SleepDayContract.SleepDay> sleepDaysList = new ArrayList<>();
        SleepDayContract.SleepDay sleepDay;
        Cursor cursor = null;
        try {
            final ContentResolver resolver = context.getContentResolver();
            cursor = resolver.query(uri, null,
                    "userId = " + OkUtils.getPreUserId()+ " and sn = ?", new String[]{ OkUtils.getPreSN() },"time DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Today is identified by a time equal to CalendarUtils.getTimesmorning()
                    // divided by 1000; a row stamped exactly at that value is skipped, while one
                    // 86400 seconds earlier is kept. Rows with an _id of 0 or below are also
                    // skipped.
                    if (cursor.getInt(cursor.getColumnIndex("_id")) > 0 && cursor.getInt(cursor.getColumnIndex("time")) !=  CalendarUtils.getTimesmorning() / 1000) {

                        // A null or zero-length data column excludes the row before any object is
                        // built, so such rows are neither returned nor logged.
                        if (cursor.getString(cursor.getColumnIndex("data")) != null && cursor.getString(cursor.getColumnIndex("data")).length() > 0) {
                            sleepDay = new SleepDayContract().new SleepDay();
                            sleepDay.id = cursor.getInt(cursor.getColumnIndex("_id"));
                            sleepDay.time = cursor.getInt(cursor.getColumnIndex("time"));
                            sleepDay.sn=cursor.getString(cursor.getColumnIndex("sn"));
                            sleepDay.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                            sleepDay.totalMinutes = cursor.getInt(cursor.getColumnIndex("total_minutes"));
                            sleepDay.deepMinutes = cursor.getInt(cursor.getColumnIndex("deep_minutes"));
                            sleepDay.shallowMinutes = cursor.getInt(cursor.getColumnIndex("shallow_minutes"));
                            sleepDay.awakeTimes = cursor.getInt(cursor.getColumnIndex("awake_times"));
                            sleepDay.awakeMinutes = cursor.getInt(cursor.getColumnIndex("awake_minutes"));
                            sleepDay.sleepStart = cursor.getString(cursor.getColumnIndex("begin_time"));
                            sleepDay.extraInt = cursor.getInt(cursor.getColumnIndex("time_out"));
                            sleepDay.data = cursor.getString(cursor.getColumnIndex("data"));
                            sleepDay.post = cursor.getInt(cursor.getColumnIndex("post"));
                            sleepDay.remTimes = cursor.getInt(cursor.getColumnIndex("rem_times"));

                            // Rows that have data but zero total minutes are still read and logged
                            // below, just not returned.
                            if (sleepDay.totalMinutes != 0) {
                                sleepDaysList.add(sleepDay);
                            }

                            LogUtils.e("sleep day dao 3","sn="+OkUtils.getPreSN());
                            LogUtils.e("sleep day dao 2","sn="+sleepDay.sn);
                            // time holds seconds, so it is multiplied by 1000L, a long, to avoid
                            // int overflow before it is formatted as a date.
                            Log.d("WS200WatchAdapter", "查询所有历史数据日期： " + DateUtils.getYYMMDD(sleepDay.time * 1000L) + "  总睡眠时间：" + sleepDay.totalMinutes);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return sleepDaysList;
    }

    /**
     * Query the sleep records with sleep time of the past year.
     *
     * @param context the context
     * @return the list
     */
    public static List<SleepDayContract.SleepDay> queryLastYear(Context context) {
        // Applies the _id, data and total-minutes filters of queryHistoryExcludingToday over a
        // rolling one-year window ending now, keeps today's row, and asks for no ordering.
        Uri uri = SleepDayContract.CONTENT_URI;
        List<SleepDayContract.SleepDay> sleepDaysList = new ArrayList<>();
        SleepDayContract.SleepDay sleepDay;
        Cursor cursor = null;
        try {
            final ContentResolver resolver = context.getContentResolver();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Both bounds are epoch seconds cast to int; end is read before the year is subtracted
            // because calendar is changed in place.
            int end = (int) (calendar.getTimeInMillis() / 1000);
            // The window reaches back one calendar year from the current instant, so it follows
            // Calendar's year arithmetic rather than a fixed number of seconds.
            calendar.add(Calendar.YEAR,-1);
            int start = (int) (calendar.getTimeInMillis() / 1000);

            // BETWEEN is inclusive in SQLite, so rows stamped exactly at start or end are
            // included; total_minutes > 0 removes empty days inside the query itself.
            cursor = resolver.query(uri, null,
                    "time between " + start+ " and "+end
                            + " and userId = " + OkUtils.getPreUserId()
                            + " and total_minutes > 0 "
                            + " and sn = ? ",
                    new String[]{ OkUtils.getPreSN() },null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    if (cursor.getInt(cursor.getColumnIndex("_id")) > 0) {

                        // As in the history query, only rows whose data column is non-empty are
                        // read.
                        if (cursor.getString(cursor.getColumnIndex("data")) != null && cursor.getString(cursor.getColumnIndex("data")).length() > 0) {
                            sleepDay = new SleepDayContract().new SleepDay();
                            sleepDay.id = cursor.getInt(cursor.getColumnIndex("_id"));
                            sleepDay.time = cursor.getInt(cursor.getColumnIndex("time"));
                            sleepDay.sn=cursor.getString(cursor.getColumnIndex("sn"));
                            sleepDay.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                            sleepDay.totalMinutes = cursor.getInt(cursor.getColumnIndex("total_minutes"));
                            sleepDay.deepMinutes = cursor.getInt(cursor.getColumnIndex("deep_minutes"));
                            sleepDay.shallowMinutes = cursor.getInt(cursor.getColumnIndex("shallow_minutes"));
                            sleepDay.awakeTimes = cursor.getInt(cursor.getColumnIndex("awake_times"));
                            sleepDay.awakeMinutes = cursor.getInt(cursor.getColumnIndex("awake_minutes"));
                            sleepDay.sleepStart = cursor.getString(cursor.getColumnIndex("begin_time"));
                            sleepDay.extraInt = cursor.getInt(cursor.getColumnIndex("time_out"));
                            sleepDay.data = cursor.getString(cursor.getColumnIndex("data"));
                            sleepDay.post = cursor.getInt(cursor.getColumnIndex("post"));
                            sleepDay.remTimes = cursor.getInt(cursor.getColumnIndex("rem_times"));

                            if (sleepDay.totalMinutes != 0) {
                                sleepDaysList.add(sleepDay);
                            }

                            LogUtils.e("sleep day dao 3","sn="+OkUtils.getPreSN());
                            LogUtils.e("sleep day dao 2","sn="+sleepDay.sn);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return sleepDaysList;
    }

    /**
     * Query the not upload sleep object.
     *
     * @param context the context
     * @return the list
     */
    public static List<SleepDayContract.SleepDay> queryUnposted(Context context) {
        // Returns the current user's rows for the current serial number whose post column is 0,
        // applying only the _id > 0 check, so rows with empty data or zero minutes are included as
        // well.
        Uri uri = SleepDayContract.CONTENT_URI;
        List<SleepDayContract.SleepDay> sleepDaysList = new ArrayList<>();
        SleepDayContract.SleepDay sleepDay;
        Cursor cursor = null;
        try {
            final ContentResolver resolver = context.getContentResolver();
            cursor = resolver.query(uri, null,
                    "post = 0 and userId = " + OkUtils.getPreUserId()+ " and sn = ?", new String[]{ OkUtils.getPreSN() },null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    if (cursor.getInt(cursor.getColumnIndex("_id")) > 0) {
                        sleepDay = new SleepDayContract().new SleepDay();
                        sleepDay.id = cursor.getInt(cursor.getColumnIndex("_id"));
                        sleepDay.time = cursor.getInt(cursor.getColumnIndex("time"));
                        sleepDay.sn=cursor.getString(cursor.getColumnIndex("sn"));
                        sleepDay.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                        sleepDay.totalMinutes = cursor.getInt(cursor.getColumnIndex("total_minutes"));
                        sleepDay.deepMinutes = cursor.getInt(cursor.getColumnIndex("deep_minutes"));
                        sleepDay.shallowMinutes = cursor.getInt(cursor.getColumnIndex("shallow_minutes"));
                        sleepDay.awakeTimes = cursor.getInt(cursor.getColumnIndex("awake_times"));
                        sleepDay.awakeMinutes = cursor.getInt(cursor.getColumnIndex("awake_minutes"));
                        sleepDay.sleepStart = cursor.getString(cursor.getColumnIndex("begin_time"));
                        sleepDay.extraInt = cursor.getInt(cursor.getColumnIndex("time_out"));
                        sleepDay.data = cursor.getString(cursor.getColumnIndex("data"));
                        sleepDay.post = cursor.getInt(cursor.getColumnIndex("post"));
                        sleepDay.remTimes = cursor.getInt(cursor.getColumnIndex("rem_times"));
                        sleepDaysList.add(sleepDay);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return sleepDaysList;
    }

    /**
     * Query an sleep object.
     *
     * @param context the context
     * @param userId  the user id
     * @param time    the time
     * @return the sleep object
     */
    public static SleepDayContract.SleepDay queryByUserIdAndTime(Context context, int userId, int time) {
        // Looks up one row by user id, exact time and the current serial number; if several rows
        // match, the first with a positive _id in cursor order is used.
        Uri uri = SleepDayContract.CONTENT_URI;
        SleepDayContract.SleepDay sleepDay = null;
        Cursor cursor = null;
        try {
            final ContentResolver resolver = context.getContentResolver();
            cursor = resolver.query(uri, null,
                    "userId = " + userId
                            + " and time = " + time + " and sn = ?", new String[]{ OkUtils.getPreSN() },null);
            // sleepDay stays null when the cursor is null, empty, or holds only rows with an _id
            // of 0 or below.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    if (cursor.getInt(cursor.getColumnIndex("_id")) > 0) {
                        sleepDay = new SleepDayContract().new SleepDay();
                        sleepDay.id = cursor.getInt(cursor.getColumnIndex("_id"));
                        sleepDay.time = cursor.getInt(cursor.getColumnIndex("time"));
                        sleepDay.sn=cursor.getString(cursor.getColumnIndex("sn"));
                        sleepDay.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                        sleepDay.totalMinutes = cursor.getInt(cursor.getColumnIndex("total_minutes"));
                        sleepDay.deepMinutes = cursor.getInt(cursor.getColumnIndex("deep_minutes"));
                        sleepDay.shallowMinutes = cursor.getInt(cursor.getColumnIndex("shallow_minutes"));
                        sleepDay.awakeTimes = cursor.getInt(cursor.getColumnIndex("awake_times"));
                        sleepDay.awakeMinutes = cursor.getInt(cursor.getColumnIndex("awake_minutes"));
                        sleepDay.sleepStart = cursor.getString(cursor.getColumnIndex("begin_time"));
                        sleepDay.extraInt = cursor.getInt(cursor.getColumnIndex("time_out"));
                        sleepDay.data = cursor.getString(cursor.getColumnIndex("data"));
                        sleepDay.post = cursor.getInt(cursor.getColumnIndex("post"));
                        sleepDay.remTimes = cursor.getInt(cursor.getColumnIndex("rem_times"));
                        // Stops at the first usable row so later duplicates cannot overwrite it.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Drops any partly filled object so callers get null on every failure.
            sleepDay = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return sleepDay;
    }

    /**
     * Query the last week sleep Object list.
     *
     * @param context the context
     * @return the list
     */
    public static List<SleepDayContract.SleepDay> queryLast7Days(Context context) {

        // Builds one entry for each of the seven days ending today, oldest first, with one query
        // per day; a day with no stored row still gets an entry carrying only its time, while a
        // day whose query returns a null cursor is left out.
        Uri uri = SleepDayContract.CONTENT_URI;
        List<SleepDayContract.SleepDay> sleepDaysList = new ArrayList<SleepDayContract.SleepDay>();
        SleepDayContract.SleepDay sleepDay = null;
        Cursor cursor = null;
        try {
            final ContentResolver resolver = context.getContentResolver();
            // i runs from 1 to 7 and the day offset is 7 - i, so i = 1 is six days ago and i = 7
            // is today; with a morning value of T seconds, i = 3 asks for time T - 4 * 86400.
            for (int i = 1; i < 8; i++) {
                cursor = resolver.query(uri, null,
                        "time = " + (CalendarUtils.getTimesmorning() / 1000 -24 * 60 * 60 * (7 - i))
                                + " and userId = " + OkUtils.getPreUserId()
                                + " and sn = ?", new String[]{ OkUtils.getPreSN() },null);

                if (cursor != null) {
                    // A fresh object is created before the rows are read, so the entry exists even
                    // when nothing matches; its time is preset to the requested value and its
                    // other fields keep whatever a new SleepDay starts with.
                    sleepDay = new SleepDayContract().new SleepDay();
                    sleepDay.time = (int) (CalendarUtils.getTimesmorning() / 1000 -24 * 60 * 60 * (7 - i));

                    // Every matching row with a positive _id writes into the same object, so with
                    // duplicates the last row read supplies the values.
                    while (cursor.moveToNext()) {
                        if (cursor.getInt(cursor.getColumnIndex("_id")) > 0) {
                            sleepDay.id = cursor.getInt(cursor.getColumnIndex("_id"));
                            sleepDay.time = cursor.getInt(cursor.getColumnIndex("time"));
                            sleepDay.sn=cursor.getString(cursor.getColumnIndex("sn"));
                            sleepDay.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                            sleepDay.totalMinutes = cursor.getInt(cursor.getColumnIndex("total_minutes"));
                            sleepDay.deepMinutes = cursor.getInt(cursor.getColumnIndex("deep_minutes"));
                            sleepDay.shallowMinutes = cursor.getInt(cursor.getColumnIndex("shallow_minutes"));
                            sleepDay.awakeTimes = cursor.getInt(cursor.getColumnIndex("awake_times"));
                            sleepDay.awakeMinutes = cursor.getInt(cursor.getColumnIndex("awake_minutes"));
                            sleepDay.sleepStart = cursor.getString(cursor.getColumnIndex("begin_time"));
                            sleepDay.extraInt = cursor.getInt(cursor.getColumnIndex("time_out"));
                            sleepDay.data = cursor.getString(cursor.getColumnIndex("data"));
                            sleepDay.post = cursor.getInt(cursor.getColumnIndex("post"));
                            sleepDay.remTimes = cursor.getInt(cursor.getColumnIndex("rem_times"));

                            String dateYYMMDD = DateUtils.getYYMMDD(sleepDay.time * 1000L);

                            Log.d("WS200WatchAdapter", "查询数据日期： " + dateYYMMDD +"  总睡眠时间：" + sleepDay.totalMinutes);
                            Log.d("WS200WatchAdapter", "查询数据日期： " + dateYYMMDD +" 睡眠时间详情：" + sleepDay.data);
                        }
                    }
                    // Each day's cursor is closed here before the next query reassigns the
                    // variable; the finally block only sees the cursor of the last or failing
                    // pass.
                    sleepDaysList.add(sleepDay);
                    cursor.close();
                }
            }
        } catch (Exception e) {
            // An exception ends the loop, so the returned list holds only the days handled before
            // the failure.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return sleepDaysList;
    }

    /**
     * Query the last month sleep Object list.
     *
     * @param context the context
     * @return the list
     */
    public static List<SleepDayContract.SleepDay> queryLast30Days(Context context) {
        // Follows the per-day scheme of queryLast7Days stretched to 30 days, without the logging:
        // i runs from 1 to 30 with offset 30 - i, so the first entry is 29 days before today and
        // the last is today.
        Uri uri = SleepDayContract.CONTENT_URI;
        List<SleepDayContract.SleepDay> sleepDaysList = new ArrayList<SleepDayContract.SleepDay>();
        SleepDayContract.SleepDay sleepDay = null;
        Cursor cursor = null;
        try {
            final ContentResolver resolver = context.getContentResolver();
            for (int i = 1; i < 31; i++) {
                // Example: with T = CalendarUtils.getTimesmorning() / 1000, i = 1 asks for time T
                // - 29 * 86400 and i = 30 asks for T.
                cursor = resolver.query(uri, null, "time = " + (CalendarUtils.getTimesmorning() / 1000 -24 * 60 * 60 * (30 - i))
                                + " and userId = " + OkUtils.getPreUserId()
                                + " and sn = ?", new String[]{ OkUtils.getPreSN() },null);

                if (cursor != null) {
                    sleepDay = new SleepDayContract().new SleepDay();
                    sleepDay.time = (int) (CalendarUtils.getTimesmorning() / 1000 -24 * 60 * 60 * (30 - i));
                    while (cursor.moveToNext()) {
                        if (cursor.getInt(cursor.getColumnIndex("_id")) > 0) {
                            sleepDay.id = cursor.getInt(cursor.getColumnIndex("_id"));
                            sleepDay.time = cursor.getInt(cursor.getColumnIndex("time"));
                            sleepDay.sn=cursor.getString(cursor.getColumnIndex("sn"));
                            sleepDay.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                            sleepDay.totalMinutes = cursor.getInt(cursor.getColumnIndex("total_minutes"));
                            sleepDay.deepMinutes = cursor.getInt(cursor.getColumnIndex("deep_minutes"));
                            sleepDay.shallowMinutes = cursor.getInt(cursor.getColumnIndex("shallow_minutes"));
                            sleepDay.awakeTimes = cursor.getInt(cursor.getColumnIndex("awake_times"));
                            sleepDay.awakeMinutes = cursor.getInt(cursor.getColumnIndex("awake_minutes"));
                            sleepDay.sleepStart = cursor.getString(cursor.getColumnIndex("begin_time"));
                            sleepDay.extraInt = cursor.getInt(cursor.getColumnIndex("time_out"));
                            sleepDay.data = cursor.getString(cursor.getColumnIndex("data"));
                            sleepDay.post = cursor.getInt(cursor.getColumnIndex("post"));
                            sleepDay.remTimes = cursor.getInt(cursor.getColumnIndex("rem_times"));
                        }
                    }
                    // Days without a row are added too, carrying only their preset time.
                    sleepDaysList.add(sleepDay);
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return sleepDaysList;
    }


    /**
     * Query the last year sleep Object list.
     *
     * @param context the context
     * @return the list
     */
    public static List<SleepDayContract.SleepDay> queryLast12Months(Context context) {

        // Builds twelve monthly totals, oldest first, ending with the current month; each entry
        // sums the current user's rows for that month with positive total minutes, and its time is
        // the month's start.
        Uri uri = SleepDayContract.CONTENT_URI;
        List<SleepDayContract.SleepDay> sleepDaysList = new ArrayList<>();
        SleepDayContract.SleepDay sleepDay;
        Cursor cursor = null;
        try {
            final ContentResolver resolver = context.getContentResolver();

            // A new Calendar on each pass starts from today at midnight, so each month is derived
            // from the current date, not from the previous pass.
            for (int level = 1; level < 13; level++) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY,0);
                calendar.set(Calendar.SECOND,0);
                calendar.set(Calendar.MINUTE,0);
                calendar.set(Calendar.MILLISECOND,0);

                // Calendar.MONTH is zero-based. With March as the current month (MONTH 2): level 1
                // sets April of last year; level 10 sets month 12 of last year, which the lenient
                // Calendar rolls into January of this year; level 11 takes the else branch and
                // sets February; level 12 sets March.
                if((calendar.get(Calendar.MONTH)+ level) <= 12){
                    calendar.set(calendar.get(Calendar.YEAR)-1,calendar.get(Calendar.MONTH)+ level,1);
                }else {
                    calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)+ level - 12,1);
                }

                // The month bounds come from CalendarUtils and are turned into epoch seconds to
                // match the time column.
                int start = (int) (CalendarUtils.getMonthOfYearStart(calendar)/1000);
                int end = (int) (CalendarUtils.getMonthOfYearEnd(calendar)/1000);
                LogUtils.e("SleepDayDao","monthOfYearStart:"+ DateUtils.getDateyyyyMMddHHmm(CalendarUtils.getMonthOfYearStart(calendar))+",monthOfYearEnd:"+DateUtils.getDateyyyyMMddHHmm(CalendarUtils.getMonthOfYearEnd(calendar)));

                cursor = resolver.query(uri, null,
                        "time between " + start+ " and "+end
                                + " and userId = " + OkUtils.getPreUserId()
                                + " and total_minutes > 0 "
                                + " and sn = ? ",
                        new String[]{ OkUtils.getPreSN() },null);
                if (cursor != null) {
                    // A fresh entry is added for every month, even when no rows match, in which
                    // case its sums and count stay at their starting values.
                    sleepDay = new SleepDayContract().new SleepDay();
                    // The entry's time is the month's start bound, not the time of any stored row.
                    sleepDay.time = start;
                    sleepDay.remTimes = 0;
                    // Sum the month's records; remTimes counts the days found
                    while (cursor.moveToNext()) {
                        sleepDay.totalMinutes += cursor.getInt(cursor.getColumnIndex("total_minutes"));
                        sleepDay.deepMinutes += cursor.getInt(cursor.getColumnIndex("deep_minutes"));
                        sleepDay.shallowMinutes += cursor.getInt(cursor.getColumnIndex("shallow_minutes"));
                        // time_out is summed into extraInt, the same field the single-row queries
                        // fill from that column.
                        sleepDay.extraInt += cursor.getInt(cursor.getColumnIndex("time_out"));
                        sleepDay.remTimes += 1;
                    }
                    sleepDaysList.add(sleepDay);
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return sleepDaysList;
    }

    /**
     * Find the row id of a record by time, user id and sn.
     *
     * @param context the context
     * @param time    the time
     * @param userId  the user id
     * @param sn      the sn
     * @return the row id, or -1 if none
     */
    public static int findRowId(Context context, int time, int userId, String sn) {
        // Finds a row by user id and time, then compares the serial number in Java instead of in
        // the selection.
        Uri uri = SleepDayContract.CONTENT_URI;
        Cursor cursor = null;
        try {
            final ContentResolver resolver = context.getContentResolver();
            cursor = resolver.query(uri, null,
                    "userId = " + userId + " and time = " + time, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Rows whose time reads 0 are passed over before the serial comparison.
                    if (cursor.getInt(cursor.getColumnIndex("time")) == 0) continue;
                    // equals makes the serial match exact and case-sensitive.
                    if (cursor.getString(cursor.getColumnIndex("sn")).equals(sn)) {
                        // Returning from inside try still runs finally, so the cursor is closed
                        // before the id reaches the caller.
                        return cursor.getInt(cursor.getColumnIndex("_id"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // -1 covers no match, a null cursor and any exception.
        return -1;
    }

    /**
     * Query the today sleep Object.
     *
     * @param context the context
     * @param userId  the user id
     * @return the sleep Object
     */
    public static SleepDayContract.SleepDay queryToday(Context context, int userId) {
        // Fetches today's row for the given user and the current serial number, matching time to
        // CalendarUtils.getTimesmorning() / 1000; the result is null when there is no such row or
        // the read fails.
        Uri uri = SleepDayContract.CONTENT_URI;
        SleepDayContract.SleepDay sleepDay = null;
        Cursor cursor = null;
        try {
            final ContentResolver resolver = context.getContentResolver();
             cursor = resolver.query(uri, null,
                        "userId = " + userId
                                + " and time = " + CalendarUtils.getTimesmorning() /1000
                                + " and sn = ?", new String[]{ OkUtils.getPreSN() },null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    if (cursor.getInt(cursor.getColumnIndex("_id")) > 0) {
                        sleepDay = new SleepDayContract().new SleepDay();
                        sleepDay.id = cursor.getInt(cursor.getColumnIndex("_id"));
                        sleepDay.time = cursor.getInt(cursor.getColumnIndex("time"));
                        sleepDay.sn=cursor.getString(cursor.getColumnIndex("sn"));
                        sleepDay.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                        sleepDay.totalMinutes = cursor.getInt(cursor.getColumnIndex("total_minutes"));
                        sleepDay.deepMinutes = cursor.getInt(cursor.getColumnIndex("deep_minutes"));
                        sleepDay.shallowMinutes = cursor.getInt(cursor.getColumnIndex("shallow_minutes"));
                        sleepDay.awakeTimes = cursor.getInt(cursor.getColumnIndex("awake_times"));
                        sleepDay.awakeMinutes = cursor.getInt(cursor.getColumnIndex("awake_minutes"));
                        sleepDay.sleepStart = cursor.getString(cursor.getColumnIndex("begin_time"));
                        sleepDay.extraInt = cursor.getInt(cursor.getColumnIndex("time_out"));
                        sleepDay.data = cursor.getString(cursor.getColumnIndex("data"));
                        sleepDay.post = cursor.getInt(cursor.getColumnIndex("post"));
                        sleepDay.remTimes = cursor.getInt(cursor.getColumnIndex("rem_times"));
                        LogUtils.e("sleep day dao","sn="+OkUtils.getPreSN());

                        LogUtils.e("sleep day dao 2","sn="+sleepDay.sn);
                        // Only the first row with a positive _id is used.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Discards a partly filled object so a failure always returns null.
            sleepDay = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return  sleepDay;
    }


    /**
     * Save sleep record int.
     *
     * @param context the context
     * @param record  the record
     * @param add     true to insert a new row, false to update the row with the record's id
     * @return the rowId
     */
    public static int saveRecord(Context context, SleepDayContract.SleepDay record, boolean add) {
        // Writes the thirteen data columns the queries read; _id is left out so the provider
        // assigns it on insert and the update path selects by it instead.
        Uri uri = SleepDayContract.CONTENT_URI;
        final ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("time", record.time);
        values.put("sn", record.sn);
        values.put("userId", record.userId);
        values.put("total_minutes", record.totalMinutes);
        values.put("deep_minutes", record.deepMinutes);
        values.put("shallow_minutes", record.shallowMinutes);
        values.put("awake_times", record.awakeTimes);
        values.put("awake_minutes", record.awakeMinutes);
        values.put("begin_time", record.sleepStart);
        values.put("time_out", record.extraInt);
        values.put("data", record.data);
        values.put("post", record.post);
        values.put("rem_times", record.remTimes);
        // With add true, the id comes from querying the Uri that insert returns; -1 results when
        // insert throws or returns null, or when the follow-up query gives no cursor or no rows.
        if (add) {
            Uri insertUrl = null;
            try {
                insertUrl = resolver.insert(uri, values);
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
            if (insertUrl != null) {
                // This query sits outside the try block, so an exception here reaches the caller
                // instead of becoming -1.
                final Cursor cursor = resolver.query(insertUrl, null, null, null, null);
                if (cursor != null) {
                    // key stays -1 when the cursor has no rows.
                    int key = -1;
                    if (cursor.moveToNext()) {
                        key = cursor.getInt(cursor.getColumnIndex("_id"));
                    }
                    cursor.close();
                    return key;
                } else {
                    return -1;
                }
            } else {
                return -1;
            }

        } else {
            // The update path relies on record.id already holding the row's _id, such as one
            // returned earlier by saveRecord with add true or by findRowId.
            try {
                // update returns the number of rows changed. A count of 0, meaning no row has this
                // id, returns -1.
                if (resolver.update(uri, values,"_id=" + record.id, null) > 0) {
                    // Returns record.id rather than the changed-row count, so both branches of
                    // saveRecord return a row id on success.
                    return record.id;
                } else {
                    return -1;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }

        }
    }

}
