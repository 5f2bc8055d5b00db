/*
 * Reads and writes per-day step rows through the app's ContentResolver at
 * StepDayContract.CONTENT_URI, keyed by user id, device serial (sn) and a day "time" in seconds.
 * Each reader builds a selection in which user ids and times are written into the text as numbers
 * and the serial is bound as a "?" argument. It then walks the cursor, copies the columns into
 * StepDayContract.StepDay objects and closes the cursor in a finally block. Several readers take
 * the user and serial from OkUtils.getPreUserId() and OkUtils.getPreSN() instead of parameters,
 * and compare times with CalendarUtils.getTimesmorning()/1000. Errors are printed, and the caller
 * gets an empty or partial list, null or -1. saveRecord inserts or updates, and deleteByUserId
 * removes rows.
 */
package app.db;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.data.bean.ColumnarItem;
import com.ixtevia.motowatchlite.util.CalendarUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import app.database.StepDayContract;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Holds no state: every member is static and opens its own ContentResolver query, so calls can
 * come in any order.
 */
public class StepDao {

    /**
     * Deletes the user's rows for every serial, since sn is not part of the selection; userId is
     * copied into the text unchanged, so "42" gives "userId = 42".
     */
    public static void deleteByUserId(Context context, String userId) {
        ContentResolver cr = context.getContentResolver();
        cr.delete(StepDayContract.CONTENT_URI, "userId = " + userId, null);
    }

    /**
     * getColumnIndex can return -1 for an unknown column, which lint flags; this method reads the
     * columns as if they are always present.
     */
    @SuppressLint("Range")
    public static List<StepDayContract.StepDay> getRecordsByUser(Context context, int userID) {
        Cursor cursor = null;
        List<StepDayContract.StepDay> datas = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        try {
            cursor = cr.query(StepDayContract.CONTENT_URI, null, "userId = " + userID + " and sn = ?", new String[]{OkUtils.getPreSN()}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    StepDayContract.StepDay record = new StepDayContract().new StepDay();
                    record.id = cursor.getInt(cursor.getColumnIndex("_id"));
                    record.time = cursor.getInt(cursor.getColumnIndex("time"));
                    record.sn = cursor.getString(cursor.getColumnIndex("sn"));
                    record.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                    record.step = cursor.getInt(cursor.getColumnIndex("step"));
                    record.calories = cursor.getFloat(cursor.getColumnIndex("calories"));
                    record.distance = cursor.getFloat(cursor.getColumnIndex("distance"));
                    record.data = cursor.getString(cursor.getColumnIndex("data"));
                    record.post = cursor.getInt(cursor.getColumnIndex("post"));
                    datas.add(record);
                }
            }
        } catch (Exception e) {
            // Records read before the failure stay in datas and are still returned.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return datas;
    }
    /**
     * 手机端获取今天之前的全部数据
     */
    public static List<StepDayContract.StepDay> getRecordsBeforeToday(Context context) {
        Cursor cursor = null;
        List<StepDayContract.StepDay> datas = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        try {
            // Uses the stored user and serial and sorts newest first, so the returned list runs
            // from yesterday backwards.
            cursor = cr.query(StepDayContract.CONTENT_URI, null, "userId = " + OkUtils.getPreUserId() + " and sn = ?", new String[]{OkUtils.getPreSN()}, "time DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndex("_id"));
                    // Rows with an _id of 0 or below are skipped, as in the other single-row
                    // readers.
                    if (id > 0) {
                        int dateTime = cursor.getInt(cursor.getColumnIndex("time"));
                        // Today's midnight in seconds is worked out again for each row; only rows
                        // strictly earlier are kept, so today's row is left out. If midnight is T,
                        // a row at T - 86400 passes and a row at T does not.
                        long nowDate = CalendarUtils.getTimesmorning() / 1000;
                        if (dateTime < nowDate) {
                            StepDayContract.StepDay record = new StepDayContract().new StepDay();
                            record.id = cursor.getInt(cursor.getColumnIndex("_id"));
                            record.time = cursor.getInt(cursor.getColumnIndex("time"));
                            record.sn = cursor.getString(cursor.getColumnIndex("sn"));
                            record.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                            record.step = cursor.getInt(cursor.getColumnIndex("step"));
                            record.calories = cursor.getFloat(cursor.getColumnIndex("calories"));
                            record.distance = cursor.getFloat(cursor.getColumnIndex("distance"));
                            record.data = cursor.getString(cursor.getColumnIndex("data"));
                            record.post = cursor.getInt(cursor.getColumnIndex("post"));
                            datas.add(record);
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
        return datas;
    }

    public static List<StepDayContract.StepDay> getUnpostedRecords(Context context) {
        Cursor cursor = null;
        List<StepDayContract.StepDay> datas = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        try {
            // Picks rows whose post column is 0; saving a row through saveRecord(..., false) with
            // a non-zero post drops it from this result.
            cursor = cr.query(StepDayContract.CONTENT_URI, null, "post = 0 and userId = " + OkUtils.getPreUserId() + " and sn = ?", new String[]{OkUtils.getPreSN()}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndex("_id"));
                    if (id > 0) {
                        StepDayContract.StepDay record = new StepDayContract().new StepDay();
                        record.id = cursor.getInt(cursor.getColumnIndex("_id"));
                        record.time = cursor.getInt(cursor.getColumnIndex("time"));
                        record.sn = cursor.getString(cursor.getColumnIndex("sn"));
                        record.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                        record.step = cursor.getInt(cursor.getColumnIndex("step"));
                        record.calories = cursor.getFloat(cursor.getColumnIndex("calories"));
                        record.distance = cursor.getFloat(cursor.getColumnIndex("distance"));
                        record.data = cursor.getString(cursor.getColumnIndex("data"));
                        record.post = cursor.getInt(cursor.getColumnIndex("post"));
                        datas.add(record);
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
        return datas;
    }

    /**
     * Builds exactly 30 entries, oldest first, one for each day up to and including today, filling
     * in days that have no stored row.
     */
    public static List<StepDayContract.StepDay> getRecordsLast30Days(Context context) {
        Cursor cursor = null;
        List<StepDayContract.StepDay> datas = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        try {
            // i runs from 1 to 30, so the day offset 30 - i goes from 29 down to 0; i = 1 asks for
            // midnight minus 29 * 86400 = 2,505,600 seconds, and i = 30 asks for today's midnight.
            for (int i = 1; i < 31; i++) {
                // Closes the previous day's cursor before the variable is reused; the last cursor
                // is closed in finally.
                if (cursor != null) {
                    cursor.close();
                }
                // Matches time exactly, so only rows stored with the precise start-of-day second
                // are found.
                cursor = cr.query(StepDayContract.CONTENT_URI, null, "time = " + (CalendarUtils.getTimesmorning() / 1000 - (30 - i) * 24 * 60 * 60) + " and userId = " + OkUtils.getPreUserId() + " and sn = ?", new String[]{OkUtils.getPreSN()}, null);
                if (cursor != null) {
                    // A record is made for each day whether or not a row exists, so an empty day
                    // still appears, with its time set and every other field left as StepDay
                    // starts.
                    StepDayContract.StepDay record = new StepDayContract().new StepDay();
                    // The offset product is computed in int, at most 2,505,600, then subtracted
                    // from the long midnight value and cast back to int seconds.
                    record.time = (int) (CalendarUtils.getTimesmorning() / 1000 - (30 - i) * 24 * 60 * 60);
                    // If several rows match, each one with a positive _id overwrites the fields,
                    // so the last of them wins.
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(cursor.getColumnIndex("_id"));
                        if (id > 0) {
                            record.id = cursor.getInt(cursor.getColumnIndex("_id"));
                            record.sn = cursor.getString(cursor.getColumnIndex("sn"));
                            record.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                            record.step = cursor.getInt(cursor.getColumnIndex("step"));
                            record.calories = cursor.getFloat(cursor.getColumnIndex("calories"));
                            record.distance = cursor.getFloat(cursor.getColumnIndex("distance"));
                            record.data = cursor.getString(cursor.getColumnIndex("data"));
                            record.post = cursor.getInt(cursor.getColumnIndex("post"));
                        }
                    }
                    // The day is added only when the query returned a cursor, so a null cursor
                    // shortens the list.
                    datas.add(record);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return datas;
    }

    /**
     * 查找存在记录
     */

    public static StepDayContract.StepDay findRecord(Context context, int userId, int time, String sn) {
        Cursor cursor = null;
        ContentResolver cr = context.getContentResolver();
        try {
            // Needs an exact match on all three keys; the serial comes from the argument here, not
            // from OkUtils.
            cursor = cr.query(StepDayContract.CONTENT_URI, null, "userId = " + userId + " and time = " + time + " and sn = ?", new String[]{sn}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndex("_id"));
                    if (id > 0) {
                        StepDayContract.StepDay record = new StepDayContract().new StepDay();
                        record.id = cursor.getInt(cursor.getColumnIndex("_id"));
                        record.time = cursor.getInt(cursor.getColumnIndex("time"));
                        record.sn = cursor.getString(cursor.getColumnIndex("sn"));
                        record.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                        record.step = cursor.getInt(cursor.getColumnIndex("step"));
                        record.calories = cursor.getFloat(cursor.getColumnIndex("calories"));
                        record.distance = cursor.getFloat(cursor.getColumnIndex("distance"));
                        record.data = cursor.getString(cursor.getColumnIndex("data"));
                        record.post = cursor.getInt(cursor.getColumnIndex("post"));
                        // Returns the first row with a positive _id; the finally block still
                        // closes the cursor before the method returns.
                        return record;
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
        return null;
    }

    /**
     * 按时间、用户和序列号查询记录 ID，未找到返回 -1
     */
    public static int getRecordId(Context context, int time, int userid, String sn) {
        // Takes the resolver from WatchApplication.getInstance(), not from the context argument.
        ContentResolver cr = WatchApplication.getInstance().getContentResolver();
        Cursor cursor = null;

        try {
            // Filters only by user and time in the query; the serial is compared row by row in the
            // loop below.
            cursor = cr.query(StepDayContract.CONTENT_URI, null, "userId = " + userid + " and time = " + time, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int datatime = cursor.getInt(cursor.getColumnIndex("time"));
                    String snstr = cursor.getString(cursor.getColumnIndex("sn"));

                    // Rows whose time is 0 are passed over before the serial is checked.
                    if (datatime == 0) {
                        continue;
                    }
                    // Calls equals on the stored value, so the sn argument may be null while a
                    // stored null sn would throw, be caught below, and give -1.
                    if (snstr.equals(sn)) {
                        int id = cursor.getInt(cursor.getColumnIndex("_id"));
                        return id;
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
        // Reached when no row matched the serial, or when the query failed.
        return -1;
    }

    /**
     * 查询当天记录
     */
    public static StepDayContract.StepDay getTodayRecord(Context context, int userId) {
        Cursor cursor = null;
        ContentResolver cr = context.getContentResolver();
        try {
            // Looks for the row whose time equals today's midnight in seconds, for the userId
            // argument and the stored serial.
            cursor = cr.query(StepDayContract.CONTENT_URI, null, "userId = " + userId + " and time = " + CalendarUtils.getTimesmorning() / 1000 + " and sn = ?", new String[]{OkUtils.getPreSN()}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndex("_id"));
                    if (id > 0) {
                        StepDayContract.StepDay record = new StepDayContract().new StepDay();
                        record.id = cursor.getInt(cursor.getColumnIndex("_id"));
                        record.time = cursor.getInt(cursor.getColumnIndex("time"));
                        record.sn = cursor.getString(cursor.getColumnIndex("sn"));
                        record.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                        record.step = cursor.getInt(cursor.getColumnIndex("step"));
                        record.calories = cursor.getFloat(cursor.getColumnIndex("calories"));
                        record.distance = cursor.getFloat(cursor.getColumnIndex("distance"));
                        record.data = cursor.getString(cursor.getColumnIndex("data"));
                        record.post = cursor.getInt(cursor.getColumnIndex("post"));
                        return record;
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

        // Null means no row for today, or a failed query.
        return null;
    }

    /**
     * Same pattern as getRecordsLast30Days, but over 7 days: i = 1 asks for midnight minus 6 *
     * 86400 = 518,400 seconds and i = 7 for today, giving up to 7 entries, oldest first.
     */
    public static List<StepDayContract.StepDay> getRecordsLast7Days(Context context) {
        List<StepDayContract.StepDay> stepDayList = new ArrayList<>();
        Cursor cursor = null;
        ContentResolver cr = context.getContentResolver();
        try {
            for (int i = 1; i < 8; i++) {
                if (cursor != null) {
                    cursor.close();
                }
                cursor = cr.query(StepDayContract.CONTENT_URI, null, "time = " + (CalendarUtils.getTimesmorning() / 1000 - (7 - i) * 24 * 60 * 60) + " and userId = " + OkUtils.getPreUserId() + " and sn = ?", new String[]{OkUtils.getPreSN()}, null);
                if (cursor != null) {
                    StepDayContract.StepDay record = new StepDayContract().new StepDay();
                    // An empty day keeps this computed time, so callers can still place it on the
                    // 7-day axis.
                    record.time = (int) (CalendarUtils.getTimesmorning() / 1000 - (7 - i) * 24 * 60 * 60);
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(cursor.getColumnIndex("_id"));
                        if (id > 0) {
                            record.id = cursor.getInt(cursor.getColumnIndex("_id"));
                            record.sn = cursor.getString(cursor.getColumnIndex("sn"));
                            record.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                            record.step = cursor.getInt(cursor.getColumnIndex("step"));
                            record.calories = cursor.getFloat(cursor.getColumnIndex("calories"));
                            record.distance = cursor.getFloat(cursor.getColumnIndex("distance"));
                            record.data = cursor.getString(cursor.getColumnIndex("data"));
                            record.post = cursor.getInt(cursor.getColumnIndex("post"));

                        }
                    }
                    stepDayList.add(record);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return stepDayList;
    }

    /**
     * Builds up to 12 monthly totals, ending with the current month, each keyed by the month's
     * first second.
     */
    public static List<StepDayContract.StepDay> getMonthlyTotals(Context context) {
        List<StepDayContract.StepDay> stepDayList = new ArrayList<>();
        Cursor cursor = null;
        ContentResolver cr = context.getContentResolver();
        try {
            for (int i = 1; i < 13; i++) {
                if (cursor != null) {
                    cursor.close();
                }
                // A fresh Calendar for each pass keeps the month arithmetic below based on today,
                // not on the previous pass.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                ColumnarItem info = new ColumnarItem();
                // Calendar.MONTH counts from 0. In March (2): i = 1 gives April of last year; i =
                // 10 sets month 12 of last year, which the lenient Calendar rolls to January of
                // this year; i = 12 takes the else branch with month 2, this March.
                if (calendar.get(Calendar.MONTH) + i <= 12) {
                    calendar.set(calendar.get(Calendar.YEAR) - 1, calendar.get(Calendar.MONTH) + i, 1);
                } else {
                    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + i - 12, 1);
                }
                // Start and end of the chosen month, changed from milliseconds to int seconds to
                // match the time column.
                int start = (int) (CalendarUtils.getMonthOfYearStart(calendar) / 1000);
                int end = (int) (CalendarUtils.getMonthOfYearEnd(calendar) / 1000);
                LogUtils.e("StepDayDao", "start:" + start + ",end:" + end);
                // BETWEEN includes both ends, so rows stamped at start or at end are counted.
                cursor = cr.query(StepDayContract.CONTENT_URI, null, "time between " + start + " and " + end + " and userId = " + OkUtils.getPreUserId() + " and sn = ?", new String[]{OkUtils.getPreSN()}, null);
                if (cursor != null) {
                    // Totals start at zero for each month, so a month with no rows yields step 0
                    // and calories 0.
                    int value = 0;
                    float calori = 0;
                    int validDay = 0;
                    StepDayContract.StepDay record = new StepDayContract().new StepDay();
                    // The month's first second becomes the entry's time, because no single row
                    // stands for the month.
                    record.time = start;
                    while (cursor.moveToNext()) {
                        value += cursor.getInt(cursor.getColumnIndex("step"));
                        calori += cursor.getFloat(cursor.getColumnIndex("calories"));
                        // Only days with calories above zero count as valid days; steps alone do
                        // not.
                        if (cursor.getFloat(cursor.getColumnIndex("calories")) > 0) {
                            validDay++;
                        }
                        LogUtils.e("StepDayDao", "value=" + value);
                    }
                    record.step = value;
                    record.calories = calori;
                    // Distance is not summed and is set to 0 for every monthly entry.
                    record.distance = 0;
                    // post 在此记录当月有卡路里数据的天数
                    record.post += validDay;
                    stepDayList.add(record);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return stepDayList;
    }



    /**
     * Inserts when insert is true and returns the new _id; otherwise updates the row whose _id is
     * stepDay.id and returns that id. Any failure gives -1.
     */
    public static int saveRecord(Context context, StepDayContract.StepDay stepDay, boolean insert) {
        // Uses the application's resolver whatever context is passed.
        ContentResolver cr = WatchApplication.getInstance().getContentResolver();
        ContentValues values = new ContentValues();
        // The eight data columns are written in both modes, and _id is left out, so an insert gets
        // a new id from the provider.
        values.put("time", stepDay.time);
        values.put("sn", stepDay.sn);
        values.put("userId", stepDay.userId);
        values.put("step", stepDay.step);
        values.put("calories", stepDay.calories);
        values.put("distance", stepDay.distance);
        values.put("data", stepDay.data);
        values.put("post", stepDay.post);
        if (insert) {
            Uri resultUri;
            try {
                resultUri = cr.insert(StepDayContract.CONTENT_URI, values);
            } catch (Exception e) {
                e.printStackTrace();
                // A failed insert returns at once, without the query-back step.
                return -1;
            }
            if (resultUri != null) {
                // Reads the new row back through the returned URI to learn its _id; an empty
                // cursor leaves id at -1.
                Cursor cursor = cr.query(resultUri, null, null, null, null);
                if (cursor != null) {
                    int id = -1;
                    if (cursor.moveToNext()) {
                        id = cursor.getInt(cursor.getColumnIndex("_id"));
                    }
                    cursor.close();
                    return id;
                }
            }
        } else {
            try {
                // update reports a row count of 0 or more; stepDay.id is returned only when a row
                // with that id was updated, otherwise -1.
                if (cr.update(StepDayContract.CONTENT_URI, values, "_id=" + stepDay.id, null) > 0) {
                    return stepDay.id;
                }
            } catch (Exception e) {
                // The error is printed and the method falls through to -1, the same as an update
                // that changed no row.
                e.printStackTrace();
            }
        }
        // Shared failure result: a null insert URI, a null read-back cursor, or an update that did
        // not report a changed row.
        return -1;
    }
}
