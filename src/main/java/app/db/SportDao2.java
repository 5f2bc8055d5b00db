/*
 * Reads and writes watch sport records through the ContentResolver at
 * WatchSportContract.CONTENT_URI, turning cursor rows into WatchSport objects, HealthSportBean
 * summaries or ColumnarItem chart bars. Most reads filter by the user and device serial taken from
 * OkUtils.getPreUserId() and OkUtils.getPreSN(), while querySportRecords and getTodaySports take
 * the user id as an argument and getSport takes both user id and serial. Chart methods run one
 * query per bucket (hour, day or month) and reuse a single cursor variable, closing it before each
 * new query and again in finally, so at most one cursor is open at a time. Writes go through
 * saveSport, which inserts, or updates by _id, and returns the row id; deleteSportsByUser removes
 * a user's rows. Every method is static and no state is kept between calls; the query methods
 * catch exceptions, print them and return whatever they had built so far.
 */
package app.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.ixtevia.motowatchlite.data.bean.ColumnarItem;
import com.ixtevia.motowatchlite.data.bean.HealthSportBean;
import com.ixtevia.motowatchlite.util.CalendarUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.database.WatchSportContract;
import app.database.WatchSportContract.WatchSport;

/**
 * Holds no fields; each method gets its own ContentResolver from the passed Context.
 */
public class SportDao2 {

    /**
     * Removes the given user's rows across every device serial, since unlike the reads no sn
     * condition is added.
     */
    public static void deleteSportsByUser(Context context, String userId) {
        ContentResolver cr = context.getContentResolver();
        String where = userId == null ? "user_id = null" : "user_id = ?";
        String[] whereArgs = userId == null ? null : new String[]{userId};
        // For a non-null userId the id travels as a bound selection argument rather than being
        // joined into the clause.
        cr.delete(WatchSportContract.CONTENT_URI, where, whereArgs);
    }

    /**
     * Returns every record of one user on the current device serial, newest first.
     */
    public static List<WatchSport> querySportRecords(Context context, int userId, int queryType) {
        List<WatchSport> list = new ArrayList<WatchSport>();
        ContentResolver cr = context.getContentResolver();
        Cursor c = null;
        try {
            // The numeric user id is joined straight into the clause, while the serial string is
            // bound through the ? placeholder so its text needs no quoting.
            String where = "user_id = " + userId
                    +" and sn = ?";
            // Sorting on startTime alone is ascending, which the reverse at the end turns into
            // newest first.
            c = cr.query(WatchSportContract.CONTENT_URI, null,
                    where,
                    new String[]{OkUtils.getPreSN()},
                    "startTime");

            if (c != null) {

                while (c.moveToNext()) {
                    // WatchSport is an inner class, so each row needs an enclosing
                    // WatchSportContract instance to construct it.
                    WatchSportContract contract = new WatchSportContract();
                    WatchSport watchSport = contract.new WatchSport();
                    watchSport.id = c.getInt(c.getColumnIndex("_id"));
                    watchSport.startTime = c.getLong(c.getColumnIndex("startTime"));
                    watchSport.duration = c.getInt(c.getColumnIndex("duration"));
                    watchSport.calories = c.getFloat(c.getColumnIndex("calories"));
                    watchSport.heartOrigin = c.getString(c.getColumnIndex("heartOrigin"));
                    watchSport.maxHeart = c.getInt(c.getColumnIndex("maxHeart"));
                    watchSport.minHeart = c.getInt(c.getColumnIndex("minHeart"));
                    watchSport.step = c.getInt(c.getColumnIndex("step"));
                    watchSport.sportType = c.getInt(c.getColumnIndex("sportType"));
                    watchSport.sportUIType = c.getInt(c.getColumnIndex("sportUIType"));
                    watchSport.sportDistance = c.getFloat(c.getColumnIndex("sportDistance"));
                    watchSport.sportHR = c.getInt(c.getColumnIndex("sportHR"));
                    watchSport.skippingCount = c.getInt(c.getColumnIndex("skippingCount"));
                    watchSport.gpsDataList= c.getString(c.getColumnIndex("gpsDataList"));

                    //默认时升序的
                    list.add(watchSport);
                }
            }
        } catch (Exception e) {
            // On failure the rows read before the exception stay in the list and are still
            // reversed and returned.
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        //转为降序
        Collections.reverse(list);
        // Example: rows with startTime 100, 200, 300 are read in that order and come back as 300,
        // 200, 100.
        return list;
    }

    /**
     * Builds one calorie bar per day for a 30-day span, querying each day separately.
     */
    public static List<ColumnarItem> getCaloriesLast30Days(Context context, int userId) {
        List<ColumnarItem> results = new ArrayList<ColumnarItem>();


        ContentResolver cr = context.getContentResolver();
        Cursor c = null;
        try {
            // 29L keeps the product in long: 29 days is 2,505,600,000 ms, which is larger than the
            // int maximum of 2,147,483,647 and would overflow in int arithmetic.
            long someTime = System.currentTimeMillis()- 29L * 24 * 60 * 60 * 1000;
            Date d= new Date(someTime);
            for (int i = 0; i < 30; i++) {
                // BETWEEN includes both bounds, so a row starting exactly on getDayEnd is counted
                // for that day; the user comes from OkUtils.getPreUserId().
                String where = "startTime between " + CalendarUtils.getDayStart(d, i)
                        + " and " + CalendarUtils.getDayEnd(d,i)
                        +" and user_id = " + OkUtils.getPreUserId()
                        +" and sn = ?";
                // Closing the previous day's cursor before the next query keeps only one cursor
                // open; the finally block closes the last one.
                if (c != null) c.close();
                c = cr.query(WatchSportContract.CONTENT_URI,
                        null,
                        where, new String[]{OkUtils.getPreSN()},
                        null);
                // A bar is added only when the query returns a cursor, so the list can be shorter
                // than 30 if a query returns null.
                if (c != null) {
                    ColumnarItem item = new ColumnarItem();
                    float tempCalories=0;
                    float tempCaloriesMax=0;
                    // Sums the day's calories and tracks the largest single row. Example: rows of
                    // 120.5 and 80 give value "200.5" and top 120.5.
                    while (c.moveToNext()) {
                        tempCalories+=c.getFloat(c.getColumnIndex("calories"));
                        if(tempCaloriesMax<c.getFloat(c.getColumnIndex("calories"))){
                            tempCaloriesMax=c.getFloat(c.getColumnIndex("calories"));
                        }
                    }

                    // A day with no rows still gets a bar, with value "0.0" and top 0, since the
                    // float is turned into text by concatenation.
                    item.setValue(tempCalories + "");
                    item.setTop(tempCaloriesMax);
                    item.setLabel(CalendarUtils.getDayStart(d,i)+"");
                    results.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null)
                c.close();
        }
        return results;
    }

    /**
     * Same per-day calorie bars as the 30-day method, for a 7-day span.
     */
    public static List<ColumnarItem> getCaloriesLast7Days(Context context, int userId) {
        List<ColumnarItem> results = new ArrayList<ColumnarItem>();

        ContentResolver cr = context.getContentResolver();
        Cursor c = null;
        try {
            // Here the offset is int arithmetic: 6 days is 518,400,000 ms, which still fits in an
            // int.
            Date d= new Date(System.currentTimeMillis() - 6 * 24 * 60 * 60 * 1000);
            for (int i = 0; i < 7; i++) {

                String where = "startTime between " + CalendarUtils.getDayStart(d, i)
                        + " and " + CalendarUtils.getDayEnd(d,i)
                        +" and user_id = " + OkUtils.getPreUserId()
                        +" and sn = ?";
                if (c != null) c.close();
                c = cr.query(WatchSportContract.CONTENT_URI,
                        null,
                        where, new String[]{OkUtils.getPreSN()},
                        null);
                if (c != null) {
                    ColumnarItem item = new ColumnarItem();
                    float tempCalories=0;
                    float tempCaloriesMax=0;
                    while (c.moveToNext()) {
                        tempCalories+=c.getFloat(c.getColumnIndex("calories"));
                        if(tempCaloriesMax<c.getFloat(c.getColumnIndex("calories"))){
                            tempCaloriesMax=c.getFloat(c.getColumnIndex("calories"));
                        }
                    }

                    item.setValue(tempCalories + "");
                    item.setTop(tempCaloriesMax);
                    item.setLabel(CalendarUtils.getDayStart(d,i)+"");
                    results.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null)
                c.close();
        }
        return results;
    }

    /**
     * Folds today's records for the current user and serial into one HealthSportBean, adding up
     * duration, calories and steps.
     */
    public static HealthSportBean getTodaySportSummary(Context context) {
        ContentResolver cr = context.getContentResolver();
        Cursor c = null;
        HealthSportBean healthSportBean= new HealthSportBean();
        try {
            Calendar.getInstance();
            // The window runs from CalendarUtils.getTimesmorning() to 86,400,000 ms (24 hours)
            // later, both ends included by BETWEEN.
            String where = "startTime between " + CalendarUtils.getTimesmorning()
                    + " and " +(CalendarUtils.getTimesmorning()+24 * 60 * 60 * 1000)
                    +" and user_id = " + OkUtils.getPreUserId()
                    +" and sn = ?";
            // Ascending order means each later row overwrites the single-valued fields, so after
            // the loop they hold the latest record's values.
            c = cr.query(WatchSportContract.CONTENT_URI, null,
                    where,
                    new String[]{OkUtils.getPreSN()},
                    "startTime ASC"
            );
            WatchSport watchSport=null;
            WatchSportContract contract = new WatchSportContract();
            // One WatchSport serves as the accumulator for all rows; the += fields add to whatever
            // a new WatchSport starts with.
            watchSport = contract.new WatchSport();
            if (c != null) {
                while (c.moveToNext()) {
                    watchSport.id = c.getInt(c.getColumnIndex("_id"));
                    watchSport.startTime = c.getLong(c.getColumnIndex("startTime"));
                    // Example: two records of 600 and 900 duration, 1000 and 2000 steps give a
                    // duration of 1500 and 3000 steps.
                    watchSport.duration += c.getInt(c.getColumnIndex("duration"));
                    watchSport.calories += c.getFloat(c.getColumnIndex("calories"));
                    watchSport.heartOrigin = c.getString(c.getColumnIndex("heartOrigin"));
                    watchSport.maxHeart = c.getInt(c.getColumnIndex("maxHeart"));
                    watchSport.minHeart = c.getInt(c.getColumnIndex("minHeart"));
                    watchSport.step += c.getInt(c.getColumnIndex("step"));
                    watchSport.skippingCount=c.getInt(c.getColumnIndex("skippingCount"));
                    watchSport.gpsDataList=c.getString(c.getColumnIndex("gpsDataList"));
                    watchSport.sportHR = c.getInt(c.getColumnIndex("sportHR"));

                    // These setters run on every row, so after the loop the bean's First* values
                    // and track list are those of the last row read.
                    healthSportBean.setFirstStep(c.getInt(c.getColumnIndex("step")));
                    healthSportBean.setFirstDuration(c.getInt(c.getColumnIndex("duration")));
                    healthSportBean.setFirstCalories(c.getFloat(c.getColumnIndex("calories")));
                    healthSportBean.setFirstSkippingCount(c.getInt(c.getColumnIndex("skippingCount")));
                    healthSportBean.setTrackList(c.getString(c.getColumnIndex("gpsDataList")));
                    LogUtils.e("WatchSportDao ","sport" +watchSport.toString());
                }
            }
            // With no rows, or a null cursor, these copy the fresh WatchSport's starting values;
            // on an exception the bean is returned partly filled.
            healthSportBean.setStartTime(watchSport.startTime);
            healthSportBean.setDuration(watchSport.duration);
            healthSportBean.setSportType(0);
            healthSportBean.setCalories(watchSport.calories);
            healthSportBean.setHeartOrigin(watchSport.heartOrigin);
            healthSportBean.setMaxHeart(watchSport.maxHeart);
            healthSportBean.setMinHeart(watchSport.minHeart);
            healthSportBean.setStep(watchSport.step);
            healthSportBean.setOrder(11);
            // The average heart rate is the sportHR of the last row, not a mean over the rows.
            healthSportBean.setAverageHeart(watchSport.sportHR);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null)
                c.close();
        }
        return healthSportBean;
    }


    /**
     * Builds 24 hourly items for today, each carrying summed calories, duration and steps.
     */
    public static List<ColumnarItem> getHourlyCalories(Context context, int userId) {
        List<ColumnarItem> list = new ArrayList<ColumnarItem>();
        ContentResolver cr = context.getContentResolver();
        Cursor c = null;
        try {
            for (int i = 0; i < 24; i++) {
                // The end bound is exclusive. A row whose startTime equals the bound shared by
                // hour i and hour i+1 is counted only in hour i+1.
                String where = "startTime >= " + CalendarUtils.getHourToday(i)
                        + " and startTime < " + (CalendarUtils.getHourToday(i+1))
                        +" and user_id = " + OkUtils.getPreUserId()
                        +" and sn = ?";
                // The previous hour's cursor is closed before the next query, as in the daily
                // methods.
                if (c != null) c.close();
                c = cr.query(WatchSportContract.CONTENT_URI, null,
                        where,
                        new String[]{OkUtils.getPreSN()},
                        null);

                if (c != null) {
                    ColumnarItem item = new ColumnarItem();
                    float tempCalories = 0;
                    int tempDuration = 0;
                    float tempStep = 0;
                    while (c.moveToNext()) {
                        tempCalories += c.getFloat(c.getColumnIndex("calories"));
                        // The long from getLong is added into an int; the compound += narrows the
                        // sum back to int.
                        tempDuration += c.getLong(c.getColumnIndex("duration"));
                        tempStep += c.getInt(c.getColumnIndex("step"));
                    }
                    LogUtils.e("CALORIES111","CALORIES:"+i+":"+tempCalories);
                    // Calories go into value as text, the summed duration into fastTime, steps
                    // into top, and bottom is always 0.
                    item.setValue(tempCalories + "");
                    item.setFastTime(tempDuration);
                    item.setTop(tempStep);
                    item.setBottom(0);
                    list.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null)
                c.close();
        }
        return list;
    }

    /**
     * Returns the current user's records on the current serial whose post column is 0.
     */
    public static List<WatchSport> getUnpostedSports(Context context) {

        List<WatchSport> list = new ArrayList<WatchSport>();
        ContentResolver cr = context.getContentResolver();
        Cursor c = null;
        try {
            // The post flag is written by saveSport from WatchSport.post, so a record saved with
            // post 0 appears here until it is saved with another value.
            String where = "post = 0"
                    +" and user_id = " + OkUtils.getPreUserId()
                    +" and sn = ?";
            c = cr.query(WatchSportContract.CONTENT_URI, null,
                    where,
                    new String[]{OkUtils.getPreSN()},
                    null);

            if (c != null) {
                while (c.moveToNext()) {
                    // Rows with an _id of 0 or below are left out.
                    if (c.getInt(c.getColumnIndex("_id")) > 0) {
                        WatchSportContract contract = new WatchSportContract();
                        WatchSport watchSport = contract.new WatchSport();
                        watchSport.id = c.getInt(c.getColumnIndex("_id"));
                        // Unlike querySportRecords this also reads user_id and sn, but the post
                        // column is not read back into the object.
                        watchSport.userId = c.getInt(c.getColumnIndex("user_id"));
                        watchSport.startTime = c.getLong(c.getColumnIndex("startTime"));
                        watchSport.sn = c.getString(c.getColumnIndex("sn"));
                        watchSport.duration = c.getInt(c.getColumnIndex("duration"));
                        watchSport.calories = c.getFloat(c.getColumnIndex("calories"));
                        watchSport.heartOrigin = c.getString(c.getColumnIndex("heartOrigin"));
                        watchSport.maxHeart = c.getInt(c.getColumnIndex("maxHeart"));
                        watchSport.minHeart = c.getInt(c.getColumnIndex("minHeart"));
                        watchSport.step = c.getInt(c.getColumnIndex("step"));
                        watchSport.sportType = c.getInt(c.getColumnIndex("sportType"));
                        watchSport.sportUIType = c.getInt(c.getColumnIndex("sportUIType"));
                        watchSport.sportDistance = c.getFloat(c.getColumnIndex("sportDistance"));
                        watchSport.sportHR = c.getInt(c.getColumnIndex("sportHR"));
                        watchSport.skippingCount = c.getInt(c.getColumnIndex("skippingCount"));
                        watchSport.gpsDataList= c.getString(c.getColumnIndex("gpsDataList"));
                        list.add(watchSport);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null)
                c.close();
        }
        return list;
    }

    /**
     * Builds one calorie bar per calendar month for twelve months ending with the current month,
     * oldest first.
     */
    public static List<ColumnarItem> getCaloriesLast12Months(Context context, int userId) {
        List<ColumnarItem> results = new ArrayList<ColumnarItem>();

        ContentResolver cr = context.getContentResolver();
        Cursor c = null;
        try {
            for (int i = 1; i < 13; i++) {
                // A fresh Calendar each pass, set to midnight, so earlier passes do not shift the
                // next month.
                Calendar cMonth = Calendar.getInstance();
                cMonth.set(Calendar.HOUR_OF_DAY, 0);
                cMonth.set(Calendar.SECOND, 0);
                cMonth.set(Calendar.MINUTE, 0);
                cMonth.set(Calendar.MILLISECOND, 0);
                ColumnarItem item = new ColumnarItem();
                // Calendar.MONTH is zero-based and Calendar is lenient. Example in March (MONTH
                // 2): i=1 gives month 3 of last year (April), i=10 gives month 12 of last year,
                // which rolls to January this year, and i=12 takes this branch with month 2, March
                // this year.
                if (( cMonth.get(Calendar.MONTH) + i) > 12) {
                    cMonth.set(cMonth.get(Calendar.YEAR), cMonth.get(Calendar.MONTH) + i-12, 1);
                } else {
                    cMonth.set(cMonth.get(Calendar.YEAR)-1, cMonth.get(Calendar.MONTH) + i, 1);
                }
                // The bounds come from CalendarUtils for the month that cMonth, now set to day 1,
                // falls in.
                long begin_date = CalendarUtils.getMonthOfYearStart(cMonth);
                long endDate = CalendarUtils.getMonthOfYearEnd(cMonth);

                String where = "startTime between " + begin_date
                        + " and " + (endDate)
                        + " and user_id = " + OkUtils.getPreUserId()
                        + " and sn = ?";
                // Closing the previous month's cursor before the next query keeps only one cursor
                // open.
                if (c != null) c.close();
                c = cr.query(WatchSportContract.CONTENT_URI,
                        null,
                        where, new String[]{OkUtils.getPreSN()},
                        null);
                if (c != null) {
                    float tempCalories = 0;
                    float tempCaloriesMax = 0;
                    // Sum and largest single row, as in the daily bars; an empty month gives value
                    // "0.0" and top 0.
                    while (c.moveToNext()) {
                        tempCalories += c.getFloat(c.getColumnIndex("calories"));
                        if (tempCaloriesMax < c.getFloat(c.getColumnIndex("calories"))) {
                            tempCaloriesMax = c.getFloat(c.getColumnIndex("calories"));
                        }
                    }
                    item.setValue(tempCalories + "");
                    item.setTop(tempCaloriesMax);
                    // The label is the month's start in milliseconds, as text.
                    item.setLabel(begin_date + "");
                    results.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null)
                c.close();
        }
        return results;    }

    /**
     * Returns today's records for the given user id on the current serial, in the provider's
     * default order.
     */
    public static List<WatchSport> getTodaySports(Context context, int userId) {

        List<WatchSport> list = new ArrayList<WatchSport>();
        ContentResolver cr = context.getContentResolver();
        Cursor c = null;
        try {
            Date d = new Date(System.currentTimeMillis());
            // The user filter uses the userId argument, while the serial still comes from
            // OkUtils.getPreSN().
            String where = "user_id = " + userId +
                    " and startTime between " +
                    CalendarUtils.getDayStart(d,0) + " and " + CalendarUtils.getDayEnd(d,0)
                    +" and sn = ?";
            c = cr.query(WatchSportContract.CONTENT_URI, null,
                   where,
                    new String[]{OkUtils.getPreSN()},
                    null);

            if (c != null) {
                while (c.moveToNext()) {
                    // Rows with an _id of 0 or below are left out.
                    if (c.getInt(c.getColumnIndex("_id")) > 0) {
                        WatchSportContract contract = new WatchSportContract();
                        WatchSport watchSport = contract.new WatchSport();
                        watchSport.id = c.getInt(c.getColumnIndex("_id"));
                        watchSport.userId = c.getInt(c.getColumnIndex("user_id"));
                        watchSport.startTime = c.getLong(c.getColumnIndex("startTime"));
                        watchSport.sn = c.getString(c.getColumnIndex("sn"));
                        watchSport.duration = c.getInt(c.getColumnIndex("duration"));
                        watchSport.calories = c.getFloat(c.getColumnIndex("calories"));
                        watchSport.heartOrigin = c.getString(c.getColumnIndex("heartOrigin"));
                        watchSport.maxHeart = c.getInt(c.getColumnIndex("maxHeart"));
                        watchSport.minHeart = c.getInt(c.getColumnIndex("minHeart"));
                        watchSport.step = c.getInt(c.getColumnIndex("step"));
                        watchSport.sportType = c.getInt(c.getColumnIndex("sportType"));
                        watchSport.sportUIType = c.getInt(c.getColumnIndex("sportUIType"));
                        watchSport.sportDistance = c.getFloat(c.getColumnIndex("sportDistance"));
                        watchSport.sportHR = c.getInt(c.getColumnIndex("sportHR"));
                        watchSport.skippingCount = c.getInt(c.getColumnIndex("skippingCount"));
                        watchSport.gpsDataList= c.getString(c.getColumnIndex("gpsDataList"));
                        list.add(watchSport);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null)
                c.close();
        }
        return list;
    }

    /**
     * Looks up one record by user id, device serial and exact start time, returning null when none
     * matches or the query fails.
     */
    public static WatchSport getSport(Context context, int userId, long startTime, String Sn) {
        WatchSport watchSport = null;
        ContentResolver cr = context.getContentResolver();
        Cursor c = null;
        try {
            // startTime must match exactly, so a start time off by one millisecond finds nothing.
            String where =  "user_id = " + userId
                    + " and sn = ?" +" and startTime = " + startTime ;
            c = cr.query(WatchSportContract.CONTENT_URI, null,
                    where,
                    new String[]{Sn},
                    null);

            if (c != null) {
                // rows whose _id is -1 are skipped; the first other row is returned
                while (c.moveToNext()) {
                    WatchSportContract contract = new WatchSportContract();
                    WatchSport candidate = contract.new WatchSport();
                    if (c.getInt(c.getColumnIndex("_id")) == -1) {
                        continue;
                    }
                    candidate.id = c.getInt(c.getColumnIndex("_id"));
                    candidate.userId = c.getInt(c.getColumnIndex("user_id"));
                    candidate.startTime = c.getLong(c.getColumnIndex("startTime"));
                    candidate.sn = c.getString(c.getColumnIndex("sn"));
                    candidate.duration = c.getInt(c.getColumnIndex("duration"));
                    candidate.calories = c.getFloat(c.getColumnIndex("calories"));
                    candidate.heartOrigin = c.getString(c.getColumnIndex("heartOrigin"));
                    candidate.maxHeart = c.getInt(c.getColumnIndex("maxHeart"));
                    candidate.minHeart = c.getInt(c.getColumnIndex("minHeart"));
                    candidate.step = c.getInt(c.getColumnIndex("step"));
                    candidate.sportType = c.getInt(c.getColumnIndex("sportType"));
                    candidate.sportUIType = c.getInt(c.getColumnIndex("sportUIType"));
                    candidate.sportDistance = c.getFloat(c.getColumnIndex("sportDistance"));
                    candidate.sportHR = c.getInt(c.getColumnIndex("sportHR"));
                    candidate.skippingCount = c.getInt(c.getColumnIndex("skippingCount"));
                    candidate.gpsDataList= c.getString(c.getColumnIndex("gpsDataList"));
                    // Only the first usable row is kept; the break stops the loop so later matches
                    // are ignored.
                    watchSport = candidate;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null)
                c.close();
        }
        return watchSport;
    }

    /**
     * Returns the _id of the row that was inserted or updated, or -1 when the insert throws, the
     * update throws or matches no row, or no _id can be read back.
     */
    public static int saveSport(Context context, WatchSport watchSport, boolean isNew) {
        ContentResolver cr = context.getContentResolver();
        ContentValues values = new ContentValues();
        int sportId;
        // The row's _id is not put into the values; on insert the provider assigns it, and on
        // update it is used only in the where clause.
        values.put("user_id", watchSport.userId);
        values.put("sn", watchSport.sn);
        values.put("startTime", watchSport.startTime);
        values.put("duration", watchSport.duration);
        values.put("sportType", watchSport.sportType);
        values.put("calories", watchSport.calories);
        values.put("heartOrigin", watchSport.heartOrigin);
        values.put("maxHeart", watchSport.maxHeart);
        values.put("minHeart", watchSport.minHeart);
        values.put("step", watchSport.step);
        values.put("sportUIType", watchSport.sportUIType);
        values.put("sportDistance", watchSport.sportDistance);
        values.put("sportHR", watchSport.sportHR);
        // The post value is stored as given, and getUnpostedSports selects the rows where it is 0.
        values.put("post", watchSport.post);
        values.put("skippingCount", watchSport.skippingCount);
        values.put("gpsDataList", watchSport.gpsDataList);

        if (isNew) {
            Uri uri = null;
            try {
                // A failing insert returns -1 at once, without trying to read anything back.
                uri = cr.insert(WatchSportContract.CONTENT_URI, values);
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
            sportId = -1;
            if (uri != null) {
                // The returned uri is queried to read the new row's _id; if the uri or cursor is
                // null or the cursor is empty, sportId stays -1.
                Cursor c = cr.query(uri, null, null, null, null);
                if (c != null) {
                    while (c.moveToNext()) {
                        sportId = c.getInt(c.getColumnIndex("_id"));
                        break;
                    }
                    c.close();
                }
            }
        } else {
            try {
                // Updates by _id only; user_id and sn are not part of the match, so the row with
                // that id is overwritten whatever its user or serial.
                int count = cr.update(WatchSportContract.CONTENT_URI, values,
                        "_id=" + watchSport.id, null);
                // A count of 0, meaning no row has this _id, returns -1.
                if (count <= 0) {
                    sportId = -1;
                } else {
                    sportId = watchSport.id;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }

        }
        // For an update this is the caller's watchSport.id; for an insert it is the _id read back
        // from the new row.
        return sportId;
    }

}
