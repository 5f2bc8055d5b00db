/*
 * Stores and reads daily stress rows through the ContentResolver at StressDayContract.CONTENT_URI,
 * turning each cursor row into a StressDay whose fields mirror the column names. The class is
 * stateless: every method is static, opens its own cursor and closes it in a finally block. Most
 * reads are scoped to the user id and sn returned by OkUtils; getTodayRecord, findRecordId and
 * deleteRecords take the user id as a parameter instead. The 7-day, 30-day and monthly readers
 * build one entry per time slot, and the monthly one aggregates rows itself. Failures are printed
 * and turned into an empty or partial list, null, or -1 rather than thrown. findRecordId yields a
 * row _id or -1, and saveRecord either inserts or updates by record.id.
 */
package app.db;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.database.StressDayContract;
import app.database.StressDayContract.StressDay;

import com.ixtevia.motowatchlite.data.bean.ColumnarItem;
import com.ixtevia.motowatchlite.util.CalendarUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StressRecordDao {

    /**
     * Removes every row for the given user id whatever its sn, by splicing the id into the
     * selection string; the deleted-row count that delete returns is discarded.
     */
    public static void deleteRecords(Context con, String userId) {
        ContentResolver cr = con.getContentResolver();
        cr.delete(StressDayContract.CONTENT_URI, "userId = " + userId, null);
    }

    /**
     * getColumnIndex can return -1, which Android lint reports for the getInt and getString calls;
     * the annotation silences that check for this method.
     */
    @SuppressLint("Range")
    public static List<StressDay> getRecords(Context con) {

        List<StressDay> data = new ArrayList<>();
        ContentResolver cr = con.getContentResolver();

        Cursor cursor = null;
        try {
            // The user id is spliced into the selection text while sn is bound through the
            // argument array, and rows come back ordered by time, oldest first.
            cursor = cr.query(StressDayContract.CONTENT_URI, null,
                    "userId = " + OkUtils.getPreUserId() + " and sn = ?", new String[]{OkUtils.getPreSN()}, "time ASC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Rows whose _id is zero or negative are skipped, so they never reach the
                    // returned list.
                    if (cursor.getInt(cursor.getColumnIndex("_id")) > 0) {
                        // StressDay is an inner class of StressDayContract, so every record needs
                        // a throwaway enclosing StressDayContract instance.
                        StressDay record = new StressDayContract(). new StressDay();
                        record.id = cursor.getInt(cursor.getColumnIndex("_id"));
                        record.time = cursor.getInt(cursor.getColumnIndex("time"));
                        record.sn = cursor.getString(cursor.getColumnIndex("sn"));
                        record.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                        record.stressSleepMax = cursor.getInt(cursor.getColumnIndex("stressSleepMax"));
                        record.stressSleepMin = cursor.getInt(cursor.getColumnIndex("stressSleepMin"));
                        record.stressSleepAvg = cursor.getInt(cursor.getColumnIndex("stressSleepAvg"));
                        record.stressDayMax = cursor.getInt(cursor.getColumnIndex("stressDayMax"));
                        record.stressDayMin = cursor.getInt(cursor.getColumnIndex("stressDayMin"));
                        record.stressDayAvg = cursor.getInt(cursor.getColumnIndex("stressDayAvg"));
                        record.recentStress = cursor.getInt(cursor.getColumnIndex("recentStress"));
                        record.data = cursor.getString(cursor.getColumnIndex("data"));
                        record.post = cursor.getInt(cursor.getColumnIndex("post"));
                        data.add(record);
                    }
                }
            }
        } catch (Exception e) {
            // A failure part way through still returns the records already added, so callers may
            // receive a partial list instead of an exception.
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor on both the normal and the exception path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Same mapping as getRecords, limited to rows whose post column is 0; no sort order is passed,
     * so rows come back in the provider's default order.
     */
    @SuppressLint("Range")
    public static List<StressDay> getUnpostedRecords(Context con) {

        List<StressDay> data = new ArrayList<>();
        ContentResolver cr = con.getContentResolver();

        Cursor cursor = null;
        try {
            cursor = cr.query(StressDayContract.CONTENT_URI, null,
                    "post = 0 and userId = " + OkUtils.getPreUserId() + " and sn = ?", new String[]{OkUtils.getPreSN()}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    if (cursor.getInt(cursor.getColumnIndex("_id")) > 0) {

                        StressDay record = new StressDayContract(). new StressDay();
                        record.id = cursor.getInt(cursor.getColumnIndex("_id"));
                        record.time = cursor.getInt(cursor.getColumnIndex("time"));
                        record.sn = cursor.getString(cursor.getColumnIndex("sn"));
                        record.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                        record.stressSleepMax = cursor.getInt(cursor.getColumnIndex("stressSleepMax"));
                        record.stressSleepMin = cursor.getInt(cursor.getColumnIndex("stressSleepMin"));
                        record.stressSleepAvg = cursor.getInt(cursor.getColumnIndex("stressSleepAvg"));
                        record.stressDayMax = cursor.getInt(cursor.getColumnIndex("stressDayMax"));
                        record.stressDayMin = cursor.getInt(cursor.getColumnIndex("stressDayMin"));
                        record.stressDayAvg = cursor.getInt(cursor.getColumnIndex("stressDayAvg"));
                        record.recentStress = cursor.getInt(cursor.getColumnIndex("recentStress"));
                        record.data = cursor.getString(cursor.getColumnIndex("data"));
                        record.post = cursor.getInt(cursor.getColumnIndex("post"));
                        data.add(record);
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
        return data;
    }


    /**
     * Builds exactly one entry per day for seven consecutive daily stamps, each being
     * CalendarUtils.getTimesmorning() divided by 1000 minus (7 - i) days of seconds; i = 1
     * subtracts 6 * 86400 = 518400 and i = 7 subtracts nothing, so the list runs oldest to newest.
     */
    @SuppressLint("Range")
    public static List<StressDay> getLast7DayRecords(Context con) {

        List<StressDay> data = new ArrayList<>();
        ContentResolver cr = con.getContentResolver();

        Cursor cursor = null;
        int userId = OkUtils.getPreUserId();
        String sn = OkUtils.getPreSN();
        for (int i = 1; i < 8; i++) {
            try {
                // Each day needs its own exact-match query on time; a row stored at any other
                // second of that day is not found.
                cursor = cr.query(StressDayContract.CONTENT_URI, null,
                        "time = " + (CalendarUtils.getTimesmorning() / 1000 - (7 - i) * 24 * 60 * 60)
                                + " and userId = " + userId + " and sn = ?", new String[]{sn}, null);
                if (cursor != null) {
                    // The record starts with only its time set, so a day with no stored row still
                    // yields an entry with every stress field left at its default.
                    StressDay record = new StressDayContract()
                            . new StressDay();
                    record.time = (int) (CalendarUtils.getTimesmorning() / 1000 - (7 - i) * 24 * 60 * 60);
                    // If several rows share the same stamp, each overwrites the record in turn and
                    // the last row's values are kept.
                    while (cursor.moveToNext()) {
                        if (cursor.getInt(cursor.getColumnIndex("_id")) > 0) {
                            record.id = cursor.getInt(cursor.getColumnIndex("_id"));
                            record.time = cursor.getInt(cursor.getColumnIndex("time"));
                            record.sn = cursor.getString(cursor.getColumnIndex("sn"));
                            record.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                            record.stressSleepMax = cursor.getInt(cursor.getColumnIndex("stressSleepMax"));
                            record.stressSleepMin = cursor.getInt(cursor.getColumnIndex("stressSleepMin"));
                            record.stressSleepAvg = cursor.getInt(cursor.getColumnIndex("stressSleepAvg"));
                            record.stressDayMax = cursor.getInt(cursor.getColumnIndex("stressDayMax"));
                            record.stressDayMin = cursor.getInt(cursor.getColumnIndex("stressDayMin"));
                            record.stressDayAvg = cursor.getInt(cursor.getColumnIndex("stressDayAvg"));
                            record.recentStress = cursor.getInt(cursor.getColumnIndex("recentStress"));
                            record.data = cursor.getString(cursor.getColumnIndex("data"));
                            record.post = cursor.getInt(cursor.getColumnIndex("post"));
                        }
                    }
                    // Added whether or not a row matched, which keeps the list aligned one entry
                    // per day.
                    data.add(record);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the days gathered so far are returned, so the list can be shorter
                // than seven entries.
                return data;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return data;
    }

    /**
     * Same scheme as getLast7DayRecords over thirty days: i = 1 looks 29 * 86400 = 2505600 seconds
     * back and i = 30 uses the base stamp itself, giving thirty entries oldest first, placeholders
     * included.
     */
    @SuppressLint("Range")
    public static List<StressDay> getLast30DayRecords(Context con) {

        List<StressDay> data = new ArrayList<>();
        ContentResolver cr = con.getContentResolver();

        Cursor cursor = null;
        int userId = OkUtils.getPreUserId();
        String sn = OkUtils.getPreSN();
        for (int i = 1; i < 31; i++) {
            try {
                cursor = cr.query(StressDayContract.CONTENT_URI, null,
                        "time = " + (CalendarUtils.getTimesmorning() / 1000 - (30 - i) * 24 * 60 * 60)
                                + " and userId = " + userId + " and sn = ?", new String[]{sn}, null);
                if (cursor != null) {
                    StressDay record = new StressDayContract()
                            . new StressDay();
                    record.time = (int) (CalendarUtils.getTimesmorning() / 1000 - (30 - i) * 24 * 60 * 60);
                    while (cursor.moveToNext()) {
                        if (cursor.getInt(cursor.getColumnIndex("_id")) > 0) {
                            record.id = cursor.getInt(cursor.getColumnIndex("_id"));
                            record.time = cursor.getInt(cursor.getColumnIndex("time"));
                            record.sn = cursor.getString(cursor.getColumnIndex("sn"));
                            record.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                            record.stressSleepMax = cursor.getInt(cursor.getColumnIndex("stressSleepMax"));
                            record.stressSleepMin = cursor.getInt(cursor.getColumnIndex("stressSleepMin"));
                            record.stressSleepAvg = cursor.getInt(cursor.getColumnIndex("stressSleepAvg"));
                            record.stressDayMax = cursor.getInt(cursor.getColumnIndex("stressDayMax"));
                            record.stressDayMin = cursor.getInt(cursor.getColumnIndex("stressDayMin"));
                            record.stressDayAvg = cursor.getInt(cursor.getColumnIndex("stressDayAvg"));
                            record.recentStress = cursor.getInt(cursor.getColumnIndex("recentStress"));
                            record.data = cursor.getString(cursor.getColumnIndex("data"));
                            record.post = cursor.getInt(cursor.getColumnIndex("post"));
                        }
                    }
                    data.add(record);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return data;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return data;
    }

    /**
     * Produces one summary record per month for twelve months, each with its time set to the
     * month's start stamp and stressDayMax, stressDayMin and stressDayAvg aggregated from that
     * month's daily rows; the other fields stay at defaults.
     */
    @SuppressLint("Range")
    public static List<StressDay> getMonthlyStressSummaries(Context con) {

        List<StressDay> data = new ArrayList<>();
        ContentResolver cr = con.getContentResolver();

        Cursor cursor = null;
        int userId = OkUtils.getPreUserId();
        String sn = OkUtils.getPreSN();
        for (int i = 1; i < 13; i++) {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                ColumnarItem item = new ColumnarItem();
                // Walks the twelve months ending with the current one
                if (calendar.get(Calendar.MONTH) + i <= 12) {
                    // Calendar.MONTH counts from 0, so in April (3) with i = 1 this selects May
                    // (4) of last year; at i = 9 the month index is 12, which the default lenient
                    // Calendar rolls over to January of the current year.
                    calendar.set(calendar.get(Calendar.YEAR) - 1, calendar.get(Calendar.MONTH) + i, 1);
                } else {
                    // Once the month index would pass 12, wraps back into the current year: in
                    // April with i = 12 this gives month 3, April of the current year, the last
                    // entry.
                    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + i - 12, 1);
                }
                // Start and end of the chosen month are converted from milliseconds to seconds to
                // match the time column.
                int mStampStart = (int) (CalendarUtils.getMonthOfYearStart(calendar) / 1000);
                int mStampEnd = (int) (CalendarUtils.getMonthOfYearEnd(calendar) / 1000);
                // SQL between includes both ends, so rows stamped exactly at mStampStart or
                // mStampEnd are counted in this month.
                cursor = cr.query(StressDayContract.CONTENT_URI, null,
                        "time between " + mStampStart + " and " +
                                mStampEnd + " and userId = " + userId + " and sn = ?", new String[]{sn}, null);
                if (cursor != null) {
                    StressDay record = new StressDayContract()
                            . new StressDay();

                    record.time = mStampStart;
                    // Zero is used as "no value yet", so an empty month summarises to max 0, min 0
                    // and avg 0.
                    int maxStress = 0;
                    int minStress = 0;
                    int avgStress = 0;
                    int avgStressSum = 0;
                    while (cursor.moveToNext()) {
                        int record_max_stress = cursor.getInt(cursor.getColumnIndex("stressDayMax"));
                        int record_min_stress = cursor.getInt(cursor.getColumnIndex("stressDayMin"));
                        if (record_max_stress > maxStress) maxStress = record_max_stress;
                        // Zero minimums are ignored once a nonzero one has been seen: for rows
                        // with minimums 0, 30, 20 the value goes 0, then 30 because minStress is
                        // still 0, then 20.
                        if (minStress == 0 || (minStress > record_min_stress && record_min_stress != 0))
                            minStress = record_min_stress;
                        // Days with an average of 0 are left out of the mean; the float is added
                        // to an int sum, so the compound assignment truncates the total, e.g. 40.7
                        // then 55.0 gives 40 then 95.
                        float record_avg_stress = cursor.getFloat(cursor.getColumnIndex("stressDayAvg"));
                        if (record_avg_stress != 0) {
                            avgStressSum += record_avg_stress;
                            avgStress++;
                        }
                    }
                    record.stressDayMax = maxStress;
                    record.stressDayMin = minStress;
                    // Integer division over the nonzero days: a sum of 95 over 2 days stores 47,
                    // and the zero check keeps a month without data from dividing by zero.
                    record.stressDayAvg = avgStress == 0 ? 0 : avgStressSum / avgStress;
                    data.add(record);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return data;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return data;
    }

    /**
     * Looks up the row for the given user stamped exactly at CalendarUtils.getTimesmorning()
     * divided by 1000, using the sn from OkUtils; returns null when no row has a positive _id or
     * when the query fails.
     */
    @SuppressLint("Range")
    public static StressDay getTodayRecord(Context con, int userId) {

        ContentResolver cr = con.getContentResolver();

        Cursor cursor = null;
        try {
            cursor = cr.query(StressDayContract.CONTENT_URI, null,
                    "userId = " + userId + " and time = " + CalendarUtils.getTimesmorning() / 1000 + " and sn = ?", new String[]{OkUtils.getPreSN()}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    if (cursor.getInt(cursor.getColumnIndex("_id")) > 0) {
                        StressDay record = new StressDayContract()
                                . new StressDay();
                        record.id = cursor.getInt(cursor.getColumnIndex("_id"));
                        record.time = cursor.getInt(cursor.getColumnIndex("time"));
                        record.sn = cursor.getString(cursor.getColumnIndex("sn"));
                        record.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                        record.stressSleepMax = cursor.getInt(cursor.getColumnIndex("stressSleepMax"));
                        record.stressSleepMin = cursor.getInt(cursor.getColumnIndex("stressSleepMin"));
                        record.stressSleepAvg = cursor.getInt(cursor.getColumnIndex("stressSleepAvg"));
                        record.stressDayMax = cursor.getInt(cursor.getColumnIndex("stressDayMax"));
                        record.stressDayMin = cursor.getInt(cursor.getColumnIndex("stressDayMin"));
                        record.stressDayAvg = cursor.getInt(cursor.getColumnIndex("stressDayAvg"));
                        record.recentStress = cursor.getInt(cursor.getColumnIndex("recentStress"));
                        record.data = cursor.getString(cursor.getColumnIndex("data"));
                        record.post = cursor.getInt(cursor.getColumnIndex("post"));
                        // Returning from inside the try still runs the finally block, so the
                        // cursor is closed before the record reaches the caller.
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
     * Returns the _id of the first row matching user id, timestamp and sn, or -1 when none matches
     * or the lookup throws.
     */
    @SuppressLint("Range")
    public static int findRecordId(Context con, int timestamp, int userId, String sn) {
        ContentResolver cr = con.getContentResolver();

        Cursor cursor = null;
        try {
            // Only user id and time go into the selection; sn is compared in Java on each returned
            // row, so rows for other devices at the same stamp are read and passed over.
            cursor = cr.query(StressDayContract.CONTENT_URI, null, "userId = " + userId + " and time = " + timestamp, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Rows whose time column reads 0 are skipped before the sn comparison.
                    if (cursor.getInt(cursor.getColumnIndex("time")) != 0) {
                        if(cursor.getString(cursor.getColumnIndex("sn")).equals(sn))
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
     * Writes every column except _id; with isNewRecord true it inserts and reads the new row back
     * to learn its _id, otherwise it updates the row whose _id equals record.id, returning that id
     * or -1.
     */
    public static int saveRecord(Context con, StressDay record, boolean isNewRecord) {
        ContentResolver cr = con.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("time", record.time);
        values.put("sn", record.sn);
        values.put("userId", record.userId);
        values.put("stressSleepMax", record.stressSleepMax);
        values.put("stressSleepMin", record.stressSleepMin);
        values.put("stressSleepAvg", record.stressSleepAvg);
        values.put("stressDayMax", record.stressDayMax);
        values.put("stressDayMin", record.stressDayMin);
        values.put("stressDayAvg", record.stressDayAvg);
        values.put("recentStress", record.recentStress);
        values.put("data", record.data);
        values.put("post", record.post);

        Uri newUri;
        // Stays -1 unless an insert can be read back or an update changes at least one row.
        int insertId = -1;
        if (isNewRecord) {
            try {
                newUri = cr.insert(StressDayContract.CONTENT_URI, values);
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
            if (newUri != null) {
                // The returned Uri addresses the inserted row, so querying it and reading _id
                // recovers the generated key; a null Uri or empty cursor leaves the result at -1.
                Cursor cursor = cr.query(newUri, null, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToNext()) {
                        insertId = cursor.getInt(cursor.getColumnIndex("_id"));
                    }
                    cursor.close();
                }
            }
        } else {
            try {
                // update reports the number of rows changed; record.id is returned only when a row
                // with that id was updated, otherwise -1.
                int result = cr.update(StressDayContract.CONTENT_URI, values, "_id=" + record.id, null);
                if (result > 0)
                    insertId = record.id;
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }
        return insertId;
    }
}
