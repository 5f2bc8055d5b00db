/*
 * Reads and writes per-day heart-rate rows through the content provider at
 * HeartDayContract.contentUri, turning each cursor row into a HeartDayContract.HeartDay by copying
 * columns by name. Most queries are scoped to the current user and device, taken from
 * OkUtils.getPreUserId() and OkUtils.getPreSN(); loadTodayRecord and loadRecords take the user id
 * as a parameter instead. The period loaders compare the time column with
 * CalendarUtils.getTimesmorning() divided by 1000 and shifted by whole days or month bounds, and
 * emit one entry per day or month even when the day or month has no data. findRecordId and
 * saveRecord work together: a lookup result of -1 tells the caller to insert, and any other id
 * tells it to update. Most methods catch exceptions, print them, and return whatever was gathered
 * so far or -1/null.
 */
package app.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.database.HeartDayContract;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.data.bean.ColumnarItem;
import com.ixtevia.motowatchlite.util.CalendarUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stateless holder of static methods; each method gets its own resolver and opens and closes its
 * own cursor, so calls do not depend on one another's order.
 */
public class HeartRateDao2 {
    /**
     * Returns every row for the current user and serial, ordered by time ascending; the list is
     * empty when nothing matches, the cursor is null or the query fails.
     */
    public static List<HeartDayContract.HeartDay> loadSortedRecords(Context ctx) {
        List<HeartDayContract.HeartDay> records = new ArrayList<HeartDayContract.HeartDay>();
        ContentResolver cr = ctx.getContentResolver();
        Cursor cursor = null;
        try {
            // The user id is concatenated into the SQL text, while the serial is bound through the
            // single "?" placeholder to selectionArgs[0].
            String selection = "userId = " + OkUtils.getPreUserId() + " and sn = ?";
            String[] selectionArgs = new String[] { OkUtils.getPreSN() };
            cursor = cr.query(HeartDayContract.contentUri, null, selection, selectionArgs, "time ASC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int recordId = cursor.getInt(cursor.getColumnIndex("_id"));
                    // Rows whose _id is zero or negative are skipped, so only rows with a positive
                    // id reach the result.
                    if (recordId > 0) {
                        // HeartDay is an inner class, so every instance needs a fresh enclosing
                        // HeartDayContract object.
                        HeartDayContract.HeartDay heartDay = new HeartDayContract().new HeartDay();
                        heartDay.id = cursor.getInt(cursor.getColumnIndex("_id"));
                        heartDay.time = cursor.getInt(cursor.getColumnIndex("time"));
                        heartDay.sn = cursor.getString(cursor.getColumnIndex("sn"));
                        heartDay.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                        heartDay.heartSleepMax = cursor.getInt(cursor.getColumnIndex("heartSleepMax"));
                        heartDay.heartSleepMin = cursor.getInt(cursor.getColumnIndex("heartSleepMin"));
                        heartDay.heartSleepAvg = cursor.getInt(cursor.getColumnIndex("heartSleepAvg"));
                        heartDay.heartDayMax = cursor.getInt(cursor.getColumnIndex("heartDayMax"));
                        heartDay.heartDayMin = cursor.getInt(cursor.getColumnIndex("heartDayMin"));
                        heartDay.heartDayAvg = cursor.getInt(cursor.getColumnIndex("heartDayAvg"));
                        heartDay.recentHeart = cursor.getInt(cursor.getColumnIndex("recentHeart"));
                        heartDay.data = cursor.getString(cursor.getColumnIndex("data"));
                        records.add(heartDay);
                    }
                }
            }
        } catch (Exception e) {
            // The exception is only printed; rows added before the failure are still returned.
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor on both the normal path and the exception
            // path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return records;
    }

    /**
     * Same mapping as loadSortedRecords, but limited to rows with post = 0 and with no sort order,
     * so the provider's default order applies; post is not read, so each returned object keeps its
     * default post value.
     */
    public static List<HeartDayContract.HeartDay> loadUnpostedRecords(Context ctx) {
        List<HeartDayContract.HeartDay> records = new ArrayList<HeartDayContract.HeartDay>();
        ContentResolver cr = ctx.getContentResolver();
        Cursor cursor = null;
        try {
            String selection = "post = 0 and userId = " + OkUtils.getPreUserId() + " and sn = ?";
            String[] selectionArgs = new String[] { OkUtils.getPreSN() };
            cursor = cr.query(HeartDayContract.contentUri, null, selection, selectionArgs, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int recordId = cursor.getInt(cursor.getColumnIndex("_id"));
                    if (recordId > 0) {
                        HeartDayContract.HeartDay heartDay = new HeartDayContract().new HeartDay();
                        heartDay.id = cursor.getInt(cursor.getColumnIndex("_id"));
                        heartDay.time = cursor.getInt(cursor.getColumnIndex("time"));
                        heartDay.sn = cursor.getString(cursor.getColumnIndex("sn"));
                        heartDay.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                        heartDay.heartSleepMax = cursor.getInt(cursor.getColumnIndex("heartSleepMax"));
                        heartDay.heartSleepMin = cursor.getInt(cursor.getColumnIndex("heartSleepMin"));
                        heartDay.heartSleepAvg = cursor.getInt(cursor.getColumnIndex("heartSleepAvg"));
                        heartDay.heartDayMax = cursor.getInt(cursor.getColumnIndex("heartDayMax"));
                        heartDay.heartDayMin = cursor.getInt(cursor.getColumnIndex("heartDayMin"));
                        heartDay.heartDayAvg = cursor.getInt(cursor.getColumnIndex("heartDayAvg"));
                        heartDay.recentHeart = cursor.getInt(cursor.getColumnIndex("recentHeart"));
                        heartDay.data = cursor.getString(cursor.getColumnIndex("data"));
                        records.add(heartDay);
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
        return records;
    }

    /**
     * Builds 30 daily entries, oldest first, ending with today; a day without a row still yields
     * an entry that has only its time set, and when several rows match one day, the last row read
     * overwrites the earlier ones.
     */
    public static List<HeartDayContract.HeartDay> loadLast30DaySummaries(Context ctx) {
        List<HeartDayContract.HeartDay> records = new ArrayList<HeartDayContract.HeartDay>();
        ContentResolver cr = ctx.getContentResolver();
        Cursor cursor = null;
        // day runs 1..30, so the offset goes from 29 days down to 0: day 1 queries todayZero -
        // 2,505,600 seconds (29 × 86,400) and day 30 queries todayZero itself.
        for (int day = 1; day < 31; day++) {
            try {
                long todayZero = CalendarUtils.getTimesmorning() / 1000;
                // seconds between the queried day and today
                long dayOffset = (30 - day) * 24 * 60 * 60;
                // Exact equality on time means only rows stored at the exact start-of-day second
                // match; a row stamped later in the same day is not found.
                String selection = "time = " + (todayZero - dayOffset) + " and userId = " + OkUtils.getPreUserId() + " and sn = ?";
                String[] selectionArgs = new String[] { OkUtils.getPreSN() };
                cursor = cr.query(HeartDayContract.contentUri, null, selection, selectionArgs, null);
                if (cursor != null) {
                    HeartDayContract.HeartDay heartDay = new HeartDayContract().new HeartDay();
                    // The default time is set before reading rows so that an empty day still
                    // carries its date; a matching row overwrites it with the stored time.
                    heartDay.time = (int) (CalendarUtils.getTimesmorning() / 1000 - dayOffset);
                    while (cursor.moveToNext()) {
                        int recordId = cursor.getInt(cursor.getColumnIndex("_id"));
                        if (recordId > 0) {
                            heartDay.id = cursor.getInt(cursor.getColumnIndex("_id"));
                            heartDay.time = cursor.getInt(cursor.getColumnIndex("time"));
                            heartDay.sn = cursor.getString(cursor.getColumnIndex("sn"));
                            heartDay.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                            heartDay.heartSleepMax = cursor.getInt(cursor.getColumnIndex("heartSleepMax"));
                            heartDay.heartSleepMin = cursor.getInt(cursor.getColumnIndex("heartSleepMin"));
                            heartDay.heartSleepAvg = cursor.getInt(cursor.getColumnIndex("heartSleepAvg"));
                            heartDay.heartDayMax = cursor.getInt(cursor.getColumnIndex("heartDayMax"));
                            heartDay.heartDayMin = cursor.getInt(cursor.getColumnIndex("heartDayMin"));
                            heartDay.heartDayAvg = cursor.getInt(cursor.getColumnIndex("heartDayAvg"));
                            heartDay.recentHeart = cursor.getInt(cursor.getColumnIndex("recentHeart"));
                            heartDay.data = cursor.getString(cursor.getColumnIndex("data"));
                        }
                    }
                    // Added whether or not a row matched, so the list holds one entry per
                    // successful query.
                    records.add(heartDay);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the days collected so far are returned at once; the finally block
                // still closes the cursor before the method leaves.
                return records;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return records;
    }

    /**
     * Returns the first row with a positive _id for the given user, the current serial and a time
     * exactly equal to today's start in seconds; returns null when there is none or the query
     * fails.
     */
    public static HeartDayContract.HeartDay loadTodayRecord(Context ctx, int userId) {
        ContentResolver cr = ctx.getContentResolver();
        Cursor cursor = null;
        try {
            String selection = "userId = " + userId + " and time = " + CalendarUtils.getTimesmorning() / 1000 + " and sn = ?";
            String[] selectionArgs = new String[] { OkUtils.getPreSN() };
            cursor = cr.query(HeartDayContract.contentUri, null, selection, selectionArgs, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int recordId = cursor.getInt(cursor.getColumnIndex("_id"));
                    if (recordId > 0) {
                        HeartDayContract.HeartDay heartDay = new HeartDayContract().new HeartDay();
                        heartDay.id = cursor.getInt(cursor.getColumnIndex("_id"));
                        heartDay.time = cursor.getInt(cursor.getColumnIndex("time"));
                        heartDay.sn = cursor.getString(cursor.getColumnIndex("sn"));
                        heartDay.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                        heartDay.heartSleepMax = cursor.getInt(cursor.getColumnIndex("heartSleepMax"));
                        heartDay.heartSleepMin = cursor.getInt(cursor.getColumnIndex("heartSleepMin"));
                        heartDay.heartSleepAvg = cursor.getInt(cursor.getColumnIndex("heartSleepAvg"));
                        heartDay.heartDayMax = cursor.getInt(cursor.getColumnIndex("heartDayMax"));
                        heartDay.heartDayMin = cursor.getInt(cursor.getColumnIndex("heartDayMin"));
                        heartDay.heartDayAvg = cursor.getInt(cursor.getColumnIndex("heartDayAvg"));
                        heartDay.recentHeart = cursor.getInt(cursor.getColumnIndex("recentHeart"));
                        heartDay.data = cursor.getString(cursor.getColumnIndex("data"));
                        // Returning from inside the try still runs the finally block, so the
                        // cursor is closed before the record is handed back.
                        return heartDay;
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
     * Seven-day version of loadLast30DaySummaries: day 1 is 518,400 seconds (6 × 86,400) before
     * todayZero and day 7 is today, giving seven entries oldest first with placeholders for empty
     * days.
     */
    public static List<HeartDayContract.HeartDay> loadLast7DaySummaries(Context ctx) {
        List<HeartDayContract.HeartDay> records = new ArrayList<HeartDayContract.HeartDay>();
        ContentResolver cr = ctx.getContentResolver();
        Cursor cursor = null;
        for (int day = 1; day < 8; day++) {
            try {
                long todayZero = CalendarUtils.getTimesmorning() / 1000;
                // seconds between the queried day and today
                long dayOffset = (7 - day) * 24 * 60 * 60;
                String selection = "time = " + (todayZero - dayOffset) + " and userId = " + OkUtils.getPreUserId() + " and sn = ?";
                String[] selectionArgs = new String[] { OkUtils.getPreSN() };
                cursor = cr.query(HeartDayContract.contentUri, null, selection, selectionArgs, null);
                if (cursor != null) {
                    HeartDayContract.HeartDay heartDay = new HeartDayContract().new HeartDay();
                    heartDay.time = (int) (CalendarUtils.getTimesmorning() / 1000 - dayOffset);
                    while (cursor.moveToNext()) {
                        int recordId = cursor.getInt(cursor.getColumnIndex("_id"));
                        if (recordId > 0) {
                            heartDay.id = cursor.getInt(cursor.getColumnIndex("_id"));
                            heartDay.time = cursor.getInt(cursor.getColumnIndex("time"));
                            heartDay.sn = cursor.getString(cursor.getColumnIndex("sn"));
                            heartDay.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                            heartDay.heartSleepMax = cursor.getInt(cursor.getColumnIndex("heartSleepMax"));
                            heartDay.heartSleepMin = cursor.getInt(cursor.getColumnIndex("heartSleepMin"));
                            heartDay.heartSleepAvg = cursor.getInt(cursor.getColumnIndex("heartSleepAvg"));
                            heartDay.heartDayMax = cursor.getInt(cursor.getColumnIndex("heartDayMax"));
                            heartDay.heartDayMin = cursor.getInt(cursor.getColumnIndex("heartDayMin"));
                            heartDay.heartDayAvg = cursor.getInt(cursor.getColumnIndex("heartDayAvg"));
                            heartDay.recentHeart = cursor.getInt(cursor.getColumnIndex("recentHeart"));
                            heartDay.data = cursor.getString(cursor.getColumnIndex("data"));
                        }
                    }
                    records.add(heartDay);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return records;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return records;
    }

    /**
     * Builds 12 monthly entries covering the last twelve months, current month last, each holding
     * only time, heartDayMax, heartDayMin and heartDayAvg; sleep values, recentHeart and id stay
     * at their defaults.
     */
    public static List<HeartDayContract.HeartDay> loadMonthlySummaries(Context ctx) {
        List<HeartDayContract.HeartDay> records = new ArrayList<HeartDayContract.HeartDay>();
        ContentResolver cr = ctx.getContentResolver();
        Cursor cursor = null;
        // Calendar.MONTH is zero-based. In March (MONTH 2), offset 1 sets month 3 of last year
        // (April), offset 10 sets month 12 of last year, which lenient Calendar rolls to January
        // of this year, and offsets 11 and 12 set months 1 and 2 of this year (February and
        // March).
        for (int monthOffset = 1; monthOffset < 13; monthOffset++) {
            try {
                Calendar cal = Calendar.getInstance();
                // Clearing the time of day before the date is changed keeps the computed day at
                // its start.
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.MILLISECOND, 0);
                new ColumnarItem();
                if (cal.get(Calendar.MONTH) + monthOffset <= 12) {
                    cal.set(cal.get(Calendar.YEAR) - 1, cal.get(Calendar.MONTH) + monthOffset, 1);
                } else {
                    cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + monthOffset - 12, 1);
                }
                // The month bounds are converted from milliseconds to seconds to match the time
                // column, and SQL "between" includes both ends.
                int monthStart = (int) (CalendarUtils.getMonthOfYearStart(cal) / 1000);
                int monthEnd = (int) (CalendarUtils.getMonthOfYearEnd(cal) / 1000);
                String selection = "time between " + monthStart + " and " + monthEnd + " and userId = " + OkUtils.getPreUserId() + " and sn = ?";
                String[] selectionArgs = new String[] { OkUtils.getPreSN() };
                cursor = cr.query(HeartDayContract.contentUri, null, selection, selectionArgs, null);
                if (cursor != null) {
                    HeartDayContract.HeartDay heartDay = new HeartDayContract().new HeartDay();
                    // The entry is stamped with the month's start so that an empty month still has
                    // a position on the timeline.
                    heartDay.time = monthStart;
                    int heartDayMaxMonth = 0;
                    int heartDayMinMonth = 0;
                    int heartDayAvgSumMonth = 0;
                    int heartDayAvgDays = 0;
                    // aggregate the daily values of the month, ignoring zero minimums and averages
                    while (cursor.moveToNext()) {
                        int heartDayMax = cursor.getInt(cursor.getColumnIndex("heartDayMax"));
                        int heartDayMin = cursor.getInt(cursor.getColumnIndex("heartDayMin"));
                        // The monthly maximum starts at 0, so it stays 0 when there are no rows or
                        // every row has a zero maximum.
                        if (heartDayMax > heartDayMaxMonth) {
                            heartDayMaxMonth = heartDayMax;
                        }
                        // The first row always sets the minimum, even to 0; after that, a non-zero
                        // smaller value replaces it, and a 0 minimum is replaced by any later
                        // value. Mins 0, 60, 55 give 0, then 60, then 55; mins 60, 0 keep 60.
                        if (heartDayMinMonth == 0 || (heartDayMinMonth > heartDayMin && heartDayMin != 0)) {
                            heartDayMinMonth = heartDayMin;
                        }
                        int heartDayAvg = cursor.getInt(cursor.getColumnIndex("heartDayAvg"));
                        // Only non-zero daily averages count, so days without data do not pull the
                        // mean down: 70, 0 and 75 give 145 / 2 = 72 with integer division.
                        if (heartDayAvg != 0) {
                            heartDayAvgSumMonth = heartDayAvgSumMonth + heartDayAvg;
                            heartDayAvgDays++;
                        }
                    }
                    heartDay.heartDayMax = heartDayMaxMonth;
                    heartDay.heartDayMin = heartDayMinMonth;
                    // The guard avoids division by zero for months where no day had a non-zero
                    // average; such months report 0.
                    heartDay.heartDayAvg = heartDayAvgDays != 0 ? heartDayAvgSumMonth / heartDayAvgDays : 0;
                    records.add(heartDay);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failure stops the loop and returns the months already built.
                return records;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return records;
    }

    /**
     * Returns every row for the given user and the current serial, unsorted and without the
     * positive-_id filter; unlike the other loaders it also copies the post column.
     */
    public static List<HeartDayContract.HeartDay> loadRecords(Context ctx, int userId) {
        List<HeartDayContract.HeartDay> records = new ArrayList<>();
        ContentResolver cr = ctx.getContentResolver();
        Cursor cursor = null;
        try {
            String selection = "userId = " + userId + " and sn = ?";
            String[] selectionArgs = new String[] { OkUtils.getPreSN() };
            cursor = cr.query(HeartDayContract.contentUri, null, selection, selectionArgs, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    HeartDayContract.HeartDay heartDay = new HeartDayContract().new HeartDay();
                    heartDay.id = cursor.getInt(cursor.getColumnIndex("_id"));
                    heartDay.time = cursor.getInt(cursor.getColumnIndex("time"));
                    heartDay.sn = cursor.getString(cursor.getColumnIndex("sn"));
                    heartDay.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                    heartDay.heartSleepMax = cursor.getInt(cursor.getColumnIndex("heartSleepMax"));
                    heartDay.heartSleepMin = cursor.getInt(cursor.getColumnIndex("heartSleepMin"));
                    heartDay.heartSleepAvg = cursor.getInt(cursor.getColumnIndex("heartSleepAvg"));
                    heartDay.heartDayMax = cursor.getInt(cursor.getColumnIndex("heartDayMax"));
                    heartDay.heartDayMin = cursor.getInt(cursor.getColumnIndex("heartDayMin"));
                    heartDay.heartDayAvg = cursor.getInt(cursor.getColumnIndex("heartDayAvg"));
                    heartDay.recentHeart = cursor.getInt(cursor.getColumnIndex("recentHeart"));
                    heartDay.data = cursor.getString(cursor.getColumnIndex("data"));
                    heartDay.post = cursor.getInt(cursor.getColumnIndex("post"));
                    records.add(heartDay);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return records;
    }

    public static void deleteByUserId(Context context, String userId) {
        // The user id string is concatenated into the where clause, exceptions are not caught
        // here, and the count of deleted rows is discarded.
        context.getContentResolver().delete(HeartDayContract.contentUri, "userId = " + userId, null);
    }

    /**
     * Looks up a row by user and time, then compares the serial in Java instead of in SQL; returns
     * the _id of the first match, or -1 when none matches or an error occurs.
     */
    public static int findRecordId(Context ctx, int time, int userId, String sn) {
        // The resolver comes from the application instance rather than from ctx.
        ContentResolver cr = WatchApplication.getInstance().getContentResolver();
        Cursor cursor = null;
        try {
            String selection = "userId = " + userId + " and time = " + time;
            cursor = cr.query(HeartDayContract.contentUri, null, selection, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String tmpSN = cursor.getString(cursor.getColumnIndex("sn"));
                    // A row with time 0 never matches, so passing time 0 always yields -1; a row
                    // whose sn is null throws here, and the catch block turns that into -1.
                    if (cursor.getInt(cursor.getColumnIndex("time")) != 0 && tmpSN.equals(sn)) {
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
        return -1;
    }

    /**
     * Writes every field except id; with saveInsert true it inserts a new row, otherwise it
     * updates the row whose _id equals heartDay.id. Returns the row id on success and -1 on
     * failure, so a caller can pass saveInsert = (findRecordId(...) == -1).
     */
    public static int saveRecord(Context ctx, HeartDayContract.HeartDay heartDay, boolean saveInsert) {
        ContentResolver cr = ctx.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("time", heartDay.time);
        values.put("sn", heartDay.sn);
        values.put("userId", heartDay.userId);
        values.put("heartSleepMax", heartDay.heartSleepMax);
        values.put("heartSleepMin", heartDay.heartSleepMin);
        values.put("heartSleepAvg", heartDay.heartSleepAvg);
        values.put("heartDayMax", heartDay.heartDayMax);
        values.put("heartDayMin", heartDay.heartDayMin);
        values.put("heartDayAvg", heartDay.heartDayAvg);
        values.put("recentHeart", heartDay.recentHeart);
        values.put("data", heartDay.data);
        values.put("post", heartDay.post);
        // -1 stays the result on the insert path when no Uri or no row comes back.
        int recordId = -1;
        if (saveInsert) {
            Uri uri;
            try {
                uri = cr.insert(HeartDayContract.contentUri, values);
            } catch (Exception e) {
                e.printStackTrace();
                // A failed insert returns -1 straight away, before any follow-up query.
                return -1;
            }
            if (uri != null) {
                // The returned Uri is queried to read the generated _id; this query is outside the
                // try, so its exceptions reach the caller.
                Cursor c = cr.query(uri, null, null, null, null);
                if (c != null) {
                    if (c.moveToNext()) {
                        recordId = c.getInt(c.getColumnIndex("_id"));
                    }
                    c.close();
                }
            }
            return recordId;
        } else {
            try {
                // update returns the number of rows changed, so 0 (for example, an id not in the
                // table) falls through to -1.
                if (cr.update(HeartDayContract.contentUri, values, "_id=" + heartDay.id, null) > 0) {
                    return heartDay.id;
                }
            } catch (Exception e) {
                // The error is only printed, and the method then returns -1.
                e.printStackTrace();
            }
        }
        return -1;
    }

}
