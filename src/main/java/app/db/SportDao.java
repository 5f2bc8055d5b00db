/*
 * Static helpers that read and write sport records through a ContentResolver at
 * SportContract.CONTENT_URI and turn rows into Sport objects, HealthSportBean summaries or
 * ColumnarItem chart columns. saveRecord is the write path: it inserts or updates the same ten
 * columns. Each read method builds a selection that filters by the current user id from
 * OkUtils.getPreUserId(). The chart methods run one query per time bucket (24 hours, 30 days, 7
 * days or 12 months). Each one sums the distances of a single sport type into a ColumnarItem.
 * Every read catches exceptions, prints the trace, closes its cursor in finally and falls back to
 * null, a default Sport or the list built so far.
 */
package app.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.database.SportContract;

import com.ixtevia.motowatchlite.data.bean.ColumnarItem;
import com.ixtevia.motowatchlite.data.bean.HealthSportBean;
import com.ixtevia.motowatchlite.util.CalendarUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds no fields and every method is static, getting its own ContentResolver from the passed
 * Context, so calls share no state here and need no particular order.
 */
public class SportDao {
    /**
     * Inserts when newItem is true and returns the new row's _id. Otherwise it updates the row
     * whose _id equals sport.id and returns that id. Returns -1 when the provider call throws, the
     * update matches no row or the new id can't be read back.
     */
    public static int saveRecord(Context context, SportContract.Sport sport, boolean newItem) {
        ContentResolver contentResolver = context.getContentResolver();
        // The same ten columns are written for insert and update; _id is not put, so on insert the
        // provider assigns it, and on update it comes only from the selection.
        ContentValues contentValues = new ContentValues();
        contentValues.put("user_id", sport.userId);
        contentValues.put("startTime", sport.startTime);
        contentValues.put("endTime", sport.endTime);
        contentValues.put("duration", sport.duration);
        contentValues.put("trackList", sport.trackList);
        contentValues.put("sport_type", sport.sportType);
        contentValues.put("distance", sport.distance);
        contentValues.put("consumption", sport.consumption);
        contentValues.put("speed", sport.speed);
        contentValues.put("post", sport.post);
        if (newItem) {
            Uri queryData;
            try {
                // A provider exception ends the call with -1 before any read-back is tried.
                queryData = contentResolver.insert(SportContract.CONTENT_URI, contentValues);
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
            if (queryData != null) {
                // insert returns the new row's URI, not its id, so that URI is queried with no
                // projection to read the row back and take its _id column.
                Cursor queryDBCursor = contentResolver.query(queryData, null, null, null, null);
                if (queryDBCursor != null) {
                    int id = -1;
                    // Only the first row of the read-back is used; an empty cursor leaves id at
                    // -1, and the cursor is closed before either result is returned.
                    if (queryDBCursor.moveToNext()) {
                        id = queryDBCursor.getInt(queryDBCursor.getColumnIndex("_id"));
                    }
                    queryDBCursor.close();
                    return id;
                }
            }
            return -1;
        } else {
            int result;
            try {
                // The selection is "_id=" plus sport.id, for example "_id=42", so only that row is
                // touched. All ten columns overwrite it, including user_id and post. One updated
                // row makes the method return 42.
                result = contentResolver.update(SportContract.CONTENT_URI, contentValues, "_id=" + sport.id, null);
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
            // An update that matches no row returns 0, which yields -1 like an exception.
            if (result > 0) {
                return sport.id;
            } else {
                return -1;
            }
        }
    }

    public static void deleteByUserId(Context context, String userId) {
        ContentResolver contentResolver = context.getContentResolver();
        // Unlike the read methods, this filters by the caller's userId, not by the stored current
        // user. The value is placed into the selection text as given, with no quoting. The delete
        // count is dropped, and there is no try/catch, so provider exceptions reach the caller.
        contentResolver.delete(SportContract.CONTENT_URI, "user_id = " + userId, null);
    }

    public static SportContract.Sport getRecordByStartTime(Context context, long startTime) {
        // Sport is a non-static inner class, so an outer SportContract instance must exist to
        // create it; the same construction is used in every method below.
        SportContract.Sport sport = new SportContract().new Sport();
        Cursor queryDBCursor = null;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            Calendar.getInstance();
            // Matches only rows of the current user with exactly this startTime value, so a start
            // time off by even one unit finds nothing.
            queryDBCursor = contentResolver.query(SportContract.CONTENT_URI, null, "user_id = " + OkUtils.getPreUserId() + " and startTime = " + startTime, null, null);
            // If several rows share the start time, moveToLast picks the last one in the
            // provider's order. A null cursor or no match returns null, and the finally block
            // still closes a non-null cursor on that early return.
            if (queryDBCursor == null || !queryDBCursor.moveToLast()) {
                return null;
            }
            sport.id = queryDBCursor.getInt(queryDBCursor.getColumnIndex("_id"));
            sport.userId = queryDBCursor.getInt(queryDBCursor.getColumnIndex("user_id"));
            sport.startTime = queryDBCursor.getLong(queryDBCursor.getColumnIndex("startTime"));
            sport.endTime = queryDBCursor.getLong(queryDBCursor.getColumnIndex("endTime"));
            sport.duration = queryDBCursor.getInt(queryDBCursor.getColumnIndex("duration"));
            sport.trackList = queryDBCursor.getString(queryDBCursor.getColumnIndex("trackList"));
            sport.sportType = queryDBCursor.getInt(queryDBCursor.getColumnIndex("sport_type"));
            sport.distance = queryDBCursor.getString(queryDBCursor.getColumnIndex("distance"));
            sport.consumption = queryDBCursor.getString(queryDBCursor.getColumnIndex("consumption"));
            sport.speed = queryDBCursor.getString(queryDBCursor.getColumnIndex("speed"));
            sport.post = queryDBCursor.getInt(queryDBCursor.getColumnIndex("post"));
            // Fields are filled in the same column order as the other readers; a missing column or
            // a read error drops to the catch, which makes the method return null.
            return sport;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (queryDBCursor != null) {
                queryDBCursor.close();
            }
        }
        return null;
    }

    public static SportContract.Sport getRecordById(Context context, int id) {
        SportContract.Sport sport;
        Cursor queryDBCursor = null;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // The user_id term means an id that belongs to another user matches nothing, just as
            // an unknown id does.
            queryDBCursor = contentResolver.query(SportContract.CONTENT_URI, null, "user_id = " + OkUtils.getPreUserId() + " and _id = " + id, null, null);
            if (queryDBCursor == null) {
                // Only a null cursor yields null here; a cursor with no rows goes on and returns a
                // Sport anyway.
                return null;
            }
            sport = new SportContract().new Sport();
            // Because this is an OR, a cursor with zero rows still passes whenever it reports any
            // columns; the moveToNext loop then runs zero times.
            if (queryDBCursor.getCount() > 0 || queryDBCursor.getColumnCount() > 0) {
                // Each row overwrites every field, so if more than one row matched, the last row
                // wins. With no rows the method returns the new Sport with its default field
                // values, not null.
                while (queryDBCursor.moveToNext()) {
                    sport.id = queryDBCursor.getInt(queryDBCursor.getColumnIndex("_id"));
                    sport.userId = queryDBCursor.getInt(queryDBCursor.getColumnIndex("user_id"));
                    sport.startTime = queryDBCursor.getLong(queryDBCursor.getColumnIndex("startTime"));
                    sport.endTime = queryDBCursor.getLong(queryDBCursor.getColumnIndex("endTime"));
                    sport.duration = queryDBCursor.getInt(queryDBCursor.getColumnIndex("duration"));
                    sport.trackList = queryDBCursor.getString(queryDBCursor.getColumnIndex("trackList"));
                    sport.sportType = queryDBCursor.getInt(queryDBCursor.getColumnIndex("sport_type"));
                    sport.distance = queryDBCursor.getString(queryDBCursor.getColumnIndex("distance"));
                    sport.consumption = queryDBCursor.getString(queryDBCursor.getColumnIndex("consumption"));
                    sport.speed = queryDBCursor.getString(queryDBCursor.getColumnIndex("speed"));
                    sport.post = queryDBCursor.getInt(queryDBCursor.getColumnIndex("post"));
                }
            }
            return sport;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (queryDBCursor != null) {
                queryDBCursor.close();
            }
        }
        return null;
    }

    public static SportContract.Sport getLatestRecord(Context context) {
        SportContract.Sport sport = new SportContract().new Sport();
        Cursor queryDBCursor = null;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            Calendar.getInstance();
            // The sort string carries "LIMIT 1" after the ORDER BY, so the cursor holds at most
            // one row, the one with the newest startTime; moveToLast on a one-row cursor lands on
            // it.
            queryDBCursor = contentResolver.query(SportContract.CONTENT_URI, null, "user_id = " + OkUtils.getPreUserId(), null, "startTime DESC LIMIT 1");
            if (queryDBCursor != null && queryDBCursor.moveToLast()) {
                sport.id = queryDBCursor.getInt(queryDBCursor.getColumnIndex("_id"));
                sport.userId = queryDBCursor.getInt(queryDBCursor.getColumnIndex("user_id"));
                sport.startTime = queryDBCursor.getLong(queryDBCursor.getColumnIndex("startTime"));
                sport.endTime = queryDBCursor.getLong(queryDBCursor.getColumnIndex("endTime"));
                sport.duration = queryDBCursor.getInt(queryDBCursor.getColumnIndex("duration"));
                sport.trackList = queryDBCursor.getString(queryDBCursor.getColumnIndex("trackList"));
                sport.sportType = queryDBCursor.getInt(queryDBCursor.getColumnIndex("sport_type"));
                sport.distance = queryDBCursor.getString(queryDBCursor.getColumnIndex("distance"));
                sport.consumption = queryDBCursor.getString(queryDBCursor.getColumnIndex("consumption"));
                sport.speed = queryDBCursor.getString(queryDBCursor.getColumnIndex("speed"));
                sport.post = queryDBCursor.getInt(queryDBCursor.getColumnIndex("post"));
            }
            // The result is never null: with no record for the user it is the Sport as
            // constructed, and if an exception hits mid-read the later return hands back a partly
            // filled Sport.
            return sport;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (queryDBCursor != null) {
                queryDBCursor.close();
            }
        }
        return sport;
    }


    /**
     * Builds one column per hour of today for the given sport type, each with summed distance,
     * summed time span and summed consumption.
     */
    public static List<ColumnarItem> getHourlyColumns(Context context, int sportType) {
        List<ColumnarItem> columnarItems = new ArrayList<>();
        Cursor queryDBCursor = null;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            for (int index = 0; index < 24; index++) {
                // The previous hour's cursor is closed before the variable is reused; the cursor
                // from the final hour is closed in the finally block.
                if (queryDBCursor != null) {
                    queryDBCursor.close();
                }
                // The end bound is exclusive, so a record starting exactly on a shared hour bound
                // falls only into the later hour.
                queryDBCursor = contentResolver.query(SportContract.CONTENT_URI, null, "startTime >= "
                        + CalendarUtils.getHourToday(index) + " and startTime < "
                        + CalendarUtils.getHourToday(index + 1) + " and user_id = " + OkUtils.getPreUserId(), null, null);
                // A null cursor skips that hour without adding an item, so the list can hold fewer
                // than 24 entries and list positions then no longer match hours.
                if (queryDBCursor != null) {
                    ColumnarItem columnarItem = new ColumnarItem();
                    float distance = 0.0f;
                    float calorie = 0.0f;
                    int time = 0;
                    while (queryDBCursor.moveToNext()) {
                        // The sport type is filtered here in Java, not in the selection, so rows
                        // of other types are fetched and skipped.
                        if (queryDBCursor.getInt(queryDBCursor.getColumnIndex("sport_type")) == sportType) {
                            // Float.valueOf throws on a null or non-numeric distance string; the
                            // catch then ends the loop and the method returns the hours built so
                            // far.
                            distance += Float.valueOf(queryDBCursor.getString(queryDBCursor.getColumnIndex("distance")));
                            // Each record adds endTime minus startTime, cast to int, in whatever
                            // unit the times are stored. For example, start 1,000 and end 61,000
                            // add 60,000.
                            time += (int) (queryDBCursor.getLong(queryDBCursor.getColumnIndex("endTime")) - queryDBCursor.getLong(queryDBCursor.getColumnIndex("startTime")));
                            calorie += Float.valueOf(queryDBCursor.getString(queryDBCursor.getColumnIndex("consumption")));
                        }
                    }
                    // Values are stored as text by float concatenation; distances "1.5" and "2.25"
                    // give "3.75". Here the label holds the summed consumption, not a time label
                    // as in the other chart methods.
                    columnarItem.setValue(distance + "");
                    columnarItem.setFastTime(time);
                    columnarItem.setLabel(calorie + "");
                    columnarItems.add(columnarItem);
                }
            }
            return columnarItems;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (queryDBCursor != null) {
                queryDBCursor.close();
            }
        }
        return columnarItems;
    }


    public static List<ColumnarItem> getDailyColumns(Context context, int sportType) {
        List<ColumnarItem> columnarItems = new ArrayList<>();
        Cursor queryDBCursor = null;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // date is set 29 days before now, using 1000L so the product is computed as a long;
            // the loop then asks CalendarUtils for 30 day ranges from that date by index.
            long preTime = System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 29;
            Date date = new Date(preTime);
            for (int index = 0; index < 30; index++) {
                if (queryDBCursor != null) {
                    queryDBCursor.close();
                }
                // SQL "between" includes both bounds, so a record starting exactly on the day end
                // bound from CalendarUtils is counted in that day.
                queryDBCursor = contentResolver.query(SportContract.CONTENT_URI, null,
                        "startTime between " + CalendarUtils.getDayStart(date, index)
                                + " and " + CalendarUtils.getDayEnd(date, index) + " and user_id = " + OkUtils.getPreUserId(), null, null);
                // A null cursor skips the day without adding an item, so list positions can drift
                // from the 30 days.
                if (queryDBCursor != null) {
                    ColumnarItem columnarItem = new ColumnarItem();
                    float distance = 0.0f;
                    // target holds the largest single matching distance of the day and starts at
                    // 0, so with no records, or only negative distances, top stays 0.
                    float target = 0.0f;
                    while (queryDBCursor.moveToNext()) {
                        if (queryDBCursor.getInt(queryDBCursor.getColumnIndex("sport_type")) == sportType) {
                            distance += Float.valueOf(queryDBCursor.getString(queryDBCursor.getColumnIndex("distance")));
                            // The same distance string is parsed up to three times per row. For
                            // distances 1.5, 4.0 and 2.5, the value becomes "8.0" and top becomes
                            // 4.0.
                            if (target < Float.valueOf(queryDBCursor.getString(queryDBCursor.getColumnIndex("distance")))) {
                                target = Float.valueOf(queryDBCursor.getString(queryDBCursor.getColumnIndex("distance")));
                            }
                        }
                    }
                    columnarItem.setValue(distance + "");
                    columnarItem.setTop(target);
                    // The label is the day's start bound as a number in text form, left for the
                    // caller to format.
                    columnarItem.setLabel(CalendarUtils.getDayStart(date, index) + "");
                    columnarItems.add(columnarItem);
                }
            }
            return columnarItems;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (queryDBCursor != null) {
                queryDBCursor.close();
            }
        }
        return columnarItems;
    }


    public static List<ColumnarItem> getWeeklyColumns(Context context, int sportType) {
        List<ColumnarItem> columnarItems = new ArrayList<>();
        Cursor queryDBCursor = null;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // Here the product is int arithmetic: 1000*60*60*24*6 is 518,400,000, which still fits
            // in an int. date is six days back, and the loop covers seven day ranges from it.
            long preTime = System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 6;
            Date date = new Date(preTime);
            for (int index = 0; index < 7; index++) {
                if (queryDBCursor != null) {
                    queryDBCursor.close();
                }
                queryDBCursor = contentResolver.query(SportContract.CONTENT_URI, null,
                        "startTime between " + CalendarUtils.getDayStart(date, index)
                                + " and " + CalendarUtils.getDayEnd(date, index) + " and user_id = " + OkUtils.getPreUserId(), null, null);
                if (queryDBCursor != null) {
                    ColumnarItem columnarItem = new ColumnarItem();
                    float distance = 0.0f;
                    float target = 0.0f;
                    while (queryDBCursor.moveToNext()) {
                        if (queryDBCursor.getInt(queryDBCursor.getColumnIndex("sport_type")) == sportType) {
                            distance += Float.valueOf(queryDBCursor.getString(queryDBCursor.getColumnIndex("distance")));
                            if (target < Float.valueOf(queryDBCursor.getString(queryDBCursor.getColumnIndex("distance")))) {
                                target = Float.valueOf(queryDBCursor.getString(queryDBCursor.getColumnIndex("distance")));
                            }
                        }
                    }
                    // Value and top follow the same rules as the daily columns: summed distance as
                    // text and the largest single distance.
                    columnarItem.setValue(distance + "");
                    columnarItem.setTop(target);
                    columnarItem.setLabel(CalendarUtils.getDayStart(date, index) + "");
                    // Logs each day's start and end bound at error level on every pass, whether or
                    // not any record matched.
                    LogUtils.e("SportDao", "start:" + CalendarUtils.getDayStart(date, index) + "end:" + CalendarUtils.getDayEnd(date, index));
                    columnarItems.add(columnarItem);
                }
            }
            return columnarItems;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (queryDBCursor != null) {
                queryDBCursor.close();
            }
        }
        return columnarItems;
    }

    public static List<ColumnarItem> getMonthlyColumns(Context context, int sportType) {
        List<ColumnarItem> columnarItems = new ArrayList<>();
        Cursor queryDBCursor = null;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // i runs from 1 to 12, giving twelve month buckets, oldest first.
            for (int i = 1; i < 13; i++) {
                if (queryDBCursor != null) {
                    queryDBCursor.close();
                }
                // a fresh calendar each round, so every month is counted from today
                Calendar calendar = Calendar.getInstance();
                // Time-of-day fields are zeroed before the date is moved, and the later
                // three-argument set keeps them at zero.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                ColumnarItem columnarItem = new ColumnarItem();
                // Calendar.MONTH is zero-based and the default lenient Calendar rolls month 12
                // into January of the next year. In March (MONTH 2): i from 1 to 9 gives April to
                // December of last year, i=10 gives month 12 of last year, which becomes January
                // of this year, and i=11 and 12 give February and March. The twelve months
                // therefore end with the current one.
                if (calendar.get(Calendar.MONTH) + i <= 12) {
                    calendar.set(calendar.get(Calendar.YEAR) - 1, calendar.get(Calendar.MONTH) + i, 1);
                } else {
                    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + i - 12, 1);
                }
                // The bounds come from CalendarUtils for the month the calendar now points at, and
                // both ends are inclusive in the "between" below.
                long start = CalendarUtils.getMonthOfYearStart(calendar);
                long end = CalendarUtils.getMonthOfYearEnd(calendar);
                LogUtils.e("SportDao", "start:" + start + ",end:" + end);
                queryDBCursor = contentResolver.query(SportContract.CONTENT_URI, null, "startTime between " + start + " and " + end + " and user_id = " + OkUtils.getPreUserId(), null, null);
                // The ColumnarItem is built before the query; if the cursor is null it is simply
                // dropped and that month is missing from the list.
                if (queryDBCursor != null) {
                    float target = 0.0f;
                    float distance = 0.0f;
                    while (queryDBCursor.moveToNext()) {
                        if (queryDBCursor.getInt(queryDBCursor.getColumnIndex("sport_type")) == sportType) {
                            distance += Float.valueOf(queryDBCursor.getString(queryDBCursor.getColumnIndex("distance")));
                            if (target < Float.valueOf(queryDBCursor.getString(queryDBCursor.getColumnIndex("distance")))) {
                                target = Float.valueOf(queryDBCursor.getString(queryDBCursor.getColumnIndex("distance")));
                            }
                        }
                    }
                    columnarItem.setValue(distance + "");
                    columnarItem.setTop(target);
                    // The label is the month's start bound in text form.
                    columnarItem.setLabel(start + "");
                    columnarItems.add(columnarItem);
                }
            }
            return columnarItems;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (queryDBCursor != null) {
                queryDBCursor.close();
            }
        }
        return columnarItems;
    }

    /**
     * Returns one summary per sport type 1 to 3, each taken from that type's newest record for the
     * current user.
     */
    public static List<HealthSportBean> getLatestHealthSports(Context context) {
        List<HealthSportBean> sports = new ArrayList<>();
        Cursor queryDBCursor = null;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            for (int i = 1; i <= 3; i++) {
                if (queryDBCursor != null) {
                    queryDBCursor.close();
                }
                Calendar.getInstance();
                // The type is compared against quoted text such as '1'. The sort string ends in
                // "LIMIT 1", so at most the newest record of that type is returned.
                queryDBCursor = contentResolver.query(SportContract.CONTENT_URI, null, "user_id = " + OkUtils.getPreUserId() + " and sport_type = '" + i + "'", null, "startTime DESC LIMIT 1");
                SportContract.Sport sport = new SportContract().new Sport();
                HealthSportBean sportBean = new HealthSportBean();
                // When a type has no record, sport keeps its default fields, and a bean is still
                // built and added for that type from those defaults.
                if (queryDBCursor != null && queryDBCursor.moveToLast()) {
                    sport.id = queryDBCursor.getInt(queryDBCursor.getColumnIndex("_id"));
                    sport.userId = queryDBCursor.getInt(queryDBCursor.getColumnIndex("user_id"));
                    sport.startTime = queryDBCursor.getLong(queryDBCursor.getColumnIndex("startTime"));
                    sport.endTime = queryDBCursor.getLong(queryDBCursor.getColumnIndex("endTime"));
                    sport.duration = queryDBCursor.getInt(queryDBCursor.getColumnIndex("duration"));
                    sport.trackList = queryDBCursor.getString(queryDBCursor.getColumnIndex("trackList"));
                    // sport_type is not read into sport; the bean's type is set from the loop
                    // index instead.
                    sport.distance = queryDBCursor.getString(queryDBCursor.getColumnIndex("distance"));
                    sport.consumption = queryDBCursor.getString(queryDBCursor.getColumnIndex("consumption"));
                    sport.speed = queryDBCursor.getString(queryDBCursor.getColumnIndex("speed"));
                    sport.post = queryDBCursor.getInt(queryDBCursor.getColumnIndex("post"));
                }
                sportBean.setStartTime(sport.startTime);
                sportBean.setDuration(sport.duration);
                sportBean.setSportType(i);
                sportBean.setTrackList(sport.trackList);
                sportBean.setSpeed(sport.speed);
                sportBean.setDistance(sport.distance);
                // consumption is parsed as a float; if it is null or not a number, Float.valueOf
                // throws, the catch ends the loop, and the list keeps only the types handled
                // before it.
                sportBean.setCalories(Float.valueOf(sport.consumption));
                // Fixed display order by type: type 1 gets 2, type 3 gets 1 and type 2 gets 6.
                if (i == 1) {
                    sportBean.setOrder(2);
                } else if (i == 3) {
                    sportBean.setOrder(1);
                } else {
                    sportBean.setOrder(6);
                }
                sports.add(sportBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (queryDBCursor != null) {
                queryDBCursor.close();
            }
        }
        // Logs the size and contents at error level on every call, including after an exception.
        LogUtils.e("SportDao", "size=" + sports.size() + ",sports=" + sports);
        return sports;
    }

    /**
     * Returns every type 1 record of the current user, newest startTime first. It returns an empty
     * list when the cursor is null, and the records read so far if a column read throws.
     */
    public static List<SportContract.Sport> getSportType1Records(Context context) {
        List<SportContract.Sport> sports = new ArrayList<>();
        Cursor queryDBCursor = null;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            queryDBCursor = contentResolver.query(SportContract.CONTENT_URI, null, "sport_type = 1 and user_id = " + OkUtils.getPreUserId(), null, "startTime DESC");
            if (queryDBCursor != null) {
                while (queryDBCursor.moveToNext()) {
                    SportContract.Sport sport = new SportContract().new Sport();
                    sport.id = queryDBCursor.getInt(queryDBCursor.getColumnIndex("_id"));
                    sport.userId = queryDBCursor.getInt(queryDBCursor.getColumnIndex("user_id"));
                    sport.startTime = queryDBCursor.getLong(queryDBCursor.getColumnIndex("startTime"));
                    sport.endTime = queryDBCursor.getLong(queryDBCursor.getColumnIndex("endTime"));
                    sport.duration = queryDBCursor.getInt(queryDBCursor.getColumnIndex("duration"));
                    sport.trackList = queryDBCursor.getString(queryDBCursor.getColumnIndex("trackList"));
                    sport.sportType = queryDBCursor.getInt(queryDBCursor.getColumnIndex("sport_type"));
                    sport.distance = queryDBCursor.getString(queryDBCursor.getColumnIndex("distance"));
                    sport.consumption = queryDBCursor.getString(queryDBCursor.getColumnIndex("consumption"));
                    sport.speed = queryDBCursor.getString(queryDBCursor.getColumnIndex("speed"));
                    sport.post = queryDBCursor.getInt(queryDBCursor.getColumnIndex("post"));
                    sports.add(sport);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (queryDBCursor != null) {
                queryDBCursor.close();
            }
        }
        return sports;
    }

    /**
     * Returns the current user's type 1 records whose post column is 0. There is no sort order, so
     * the rows come in the provider's default order.
     */
    public static List<SportContract.Sport> getUnpostedType1Records(Context context) {
        List<SportContract.Sport> sports = new ArrayList<>();
        Cursor queryDBCursor = null;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // Only post = 0 and the user are filtered in SQL; the other sport types are fetched
            // and then skipped by the type check below.
            queryDBCursor = contentResolver.query(SportContract.CONTENT_URI, null, "post = 0 and user_id = " + OkUtils.getPreUserId(), null, null);
            if (queryDBCursor != null) {
                while (queryDBCursor.moveToNext()) {
                    if (queryDBCursor.getInt(queryDBCursor.getColumnIndex("sport_type")) == 1) {
                        SportContract.Sport sport = new SportContract().new Sport();
                        sport.id = queryDBCursor.getInt(queryDBCursor.getColumnIndex("_id"));
                        sport.userId = queryDBCursor.getInt(queryDBCursor.getColumnIndex("user_id"));
                        sport.startTime = queryDBCursor.getLong(queryDBCursor.getColumnIndex("startTime"));
                        sport.endTime = queryDBCursor.getLong(queryDBCursor.getColumnIndex("endTime"));
                        sport.duration = queryDBCursor.getInt(queryDBCursor.getColumnIndex("duration"));
                        sport.trackList = queryDBCursor.getString(queryDBCursor.getColumnIndex("trackList"));
                        sport.sportType = queryDBCursor.getInt(queryDBCursor.getColumnIndex("sport_type"));
                        sport.distance = queryDBCursor.getString(queryDBCursor.getColumnIndex("distance"));
                        sport.consumption = queryDBCursor.getString(queryDBCursor.getColumnIndex("consumption"));
                        sport.speed = queryDBCursor.getString(queryDBCursor.getColumnIndex("speed"));
                        sport.post = queryDBCursor.getInt(queryDBCursor.getColumnIndex("post"));
                        sports.add(sport);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (queryDBCursor != null) {
                queryDBCursor.close();
            }
        }
        return sports;
    }

    /**
     * Same as the type 1 reader but for sport_type 2, also newest startTime first, with an empty
     * or partial list on failure.
     */
    public static List<SportContract.Sport> getSportType2Records(Context context) {
        List<SportContract.Sport> sports = new ArrayList<>();
        Cursor queryDBCursor = null;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            queryDBCursor = contentResolver.query(SportContract.CONTENT_URI, null, "sport_type = 2 and user_id = " + OkUtils.getPreUserId(), null, "startTime DESC");
            if (queryDBCursor != null) {
                while (queryDBCursor.moveToNext()) {
                    SportContract.Sport sport = new SportContract().new Sport();
                    sport.id = queryDBCursor.getInt(queryDBCursor.getColumnIndex("_id"));
                    sport.userId = queryDBCursor.getInt(queryDBCursor.getColumnIndex("user_id"));
                    sport.startTime = queryDBCursor.getLong(queryDBCursor.getColumnIndex("startTime"));
                    sport.endTime = queryDBCursor.getLong(queryDBCursor.getColumnIndex("endTime"));
                    sport.duration = queryDBCursor.getInt(queryDBCursor.getColumnIndex("duration"));
                    sport.trackList = queryDBCursor.getString(queryDBCursor.getColumnIndex("trackList"));
                    sport.sportType = queryDBCursor.getInt(queryDBCursor.getColumnIndex("sport_type"));
                    sport.distance = queryDBCursor.getString(queryDBCursor.getColumnIndex("distance"));
                    sport.consumption = queryDBCursor.getString(queryDBCursor.getColumnIndex("consumption"));
                    sport.speed = queryDBCursor.getString(queryDBCursor.getColumnIndex("speed"));
                    sport.post = queryDBCursor.getInt(queryDBCursor.getColumnIndex("post"));
                    sports.add(sport);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (queryDBCursor != null) {
                queryDBCursor.close();
            }
        }
        return sports;
    }

    /**
     * Same pattern for sport_type 3: all of the current user's records of that type, newest first.
     */
    public static List<SportContract.Sport> getSportType3Records(Context context) {
        List<SportContract.Sport> sports = new ArrayList<>();
        Cursor queryDBCursor = null;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            queryDBCursor = contentResolver.query(SportContract.CONTENT_URI, null, "sport_type = 3 and user_id = " + OkUtils.getPreUserId(), null, "startTime DESC");
            if (queryDBCursor != null) {
                while (queryDBCursor.moveToNext()) {
                    SportContract.Sport sport = new SportContract().new Sport();
                    sport.id = queryDBCursor.getInt(queryDBCursor.getColumnIndex("_id"));
                    sport.userId = queryDBCursor.getInt(queryDBCursor.getColumnIndex("user_id"));
                    sport.startTime = queryDBCursor.getLong(queryDBCursor.getColumnIndex("startTime"));
                    sport.endTime = queryDBCursor.getLong(queryDBCursor.getColumnIndex("endTime"));
                    sport.duration = queryDBCursor.getInt(queryDBCursor.getColumnIndex("duration"));
                    sport.trackList = queryDBCursor.getString(queryDBCursor.getColumnIndex("trackList"));
                    sport.sportType = queryDBCursor.getInt(queryDBCursor.getColumnIndex("sport_type"));
                    sport.distance = queryDBCursor.getString(queryDBCursor.getColumnIndex("distance"));
                    sport.consumption = queryDBCursor.getString(queryDBCursor.getColumnIndex("consumption"));
                    sport.speed = queryDBCursor.getString(queryDBCursor.getColumnIndex("speed"));
                    sport.post = queryDBCursor.getInt(queryDBCursor.getColumnIndex("post"));
                    sports.add(sport);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (queryDBCursor != null) {
                queryDBCursor.close();
            }
        }
        return sports;
    }

    /**
     * Same as the unposted type 1 reader, but it keeps rows whose sport_type is 2; the SQL again
     * filters only post = 0 and the user, in the provider's default order.
     */
    public static List<SportContract.Sport> getUnpostedType2Records(Context context) {
        List<SportContract.Sport> sports = new ArrayList<>();
        Cursor queryDBCursor = null;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            queryDBCursor = contentResolver.query(SportContract.CONTENT_URI, null, "post = 0 and user_id = " + OkUtils.getPreUserId(), null, null);
            if (queryDBCursor != null) {
                while (queryDBCursor.moveToNext()) {
                    // Rows of any other type that also have post = 0 are read from the cursor but
                    // not added.
                    if (queryDBCursor.getInt(queryDBCursor.getColumnIndex("sport_type")) == 2) {
                        SportContract.Sport sport = new SportContract().new Sport();
                        sport.id = queryDBCursor.getInt(queryDBCursor.getColumnIndex("_id"));
                        sport.userId = queryDBCursor.getInt(queryDBCursor.getColumnIndex("user_id"));
                        sport.startTime = queryDBCursor.getLong(queryDBCursor.getColumnIndex("startTime"));
                        sport.endTime = queryDBCursor.getLong(queryDBCursor.getColumnIndex("endTime"));
                        sport.duration = queryDBCursor.getInt(queryDBCursor.getColumnIndex("duration"));
                        sport.trackList = queryDBCursor.getString(queryDBCursor.getColumnIndex("trackList"));
                        sport.sportType = queryDBCursor.getInt(queryDBCursor.getColumnIndex("sport_type"));
                        sport.distance = queryDBCursor.getString(queryDBCursor.getColumnIndex("distance"));
                        sport.consumption = queryDBCursor.getString(queryDBCursor.getColumnIndex("consumption"));
                        sport.speed = queryDBCursor.getString(queryDBCursor.getColumnIndex("speed"));
                        sport.post = queryDBCursor.getInt(queryDBCursor.getColumnIndex("post"));
                        sports.add(sport);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (queryDBCursor != null) {
                queryDBCursor.close();
            }
        }
        return sports;
    }
}
