/*
 * Reads and writes daily temperature summary rows through the Android ContentResolver at
 * TemperatureDayContract.CONTENT_URI, copying each row's columns to and from TemperatureDay entity
 * fields. save inserts or updates one row and returns its _id, and the readers build entities
 * column by column. Most readers limit rows to the user id and serial number held by OkUtils. The
 * 7-day and 30-day listings run one query per day, keyed by day-start seconds, and the monthly
 * listing folds each month's day rows into one aggregate entity. The readers catch any exception,
 * print the stack trace and return a fallback: -1, an empty or partial list, null, or an unfilled
 * entity.
 */
package app.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.database.TemperatureDayContract;

import com.ixtevia.motowatchlite.data.bean.ColumnarItem;
import com.ixtevia.motowatchlite.util.CalendarUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A holder of static helpers with no fields: each call gets its own ContentResolver from the given
 * Context and keeps no cursor open between calls.
 */
public class TemperatureDayDao {
    // ====== save()======
    // When isWakeup is true a new row is inserted, otherwise the row with entity.id is updated.
    public static int save(Context context,
                           TemperatureDayContract.TemperatureDay entity,
                           boolean isWakeup) {
        // -1 is returned when the insert throws, when it yields no Uri or no readable row, and
        // when the update throws or touches no row.
        int entityId = -1;
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("time", entity.time);
        values.put("sn", entity.sn);
        values.put("userId", entity.userId);
        values.put("temperatureSleepMax", entity.temperatureSleepMax);
        values.put("temperatureSleepMin", entity.temperatureSleepMin);
        values.put("temperatureSleepAvg", entity.temperatureSleepAvg);
        values.put("temperatureDayMax", entity.temperatureDayMax);
        values.put("temperatureDayMin", entity.temperatureDayMin);
        values.put("temperatureDayAvg", entity.temperatureDayAvg);
        // The entity's extraTemperature field is stored in the recentTemperature column, and every
        // reader that copies full rows maps it back the same way.
        values.put("recentTemperature", entity.extraTemperature);
        values.put("data", entity.data);
        // post is written here. Of the readers, only listByUserId copies it back, and listUnposted
        // selects on it being 0.
        values.put("post", entity.post);
        if (isWakeup) {
            Uri uri;
            try {
                // A failure inside insert returns -1 at once, before any read-back query runs.
                uri = contentResolver.insert(TemperatureDayContract.CONTENT_URI, values);
            } catch (Exception e) {
                e.printStackTrace();
                return entityId;
            }
            if (uri != null) {
                // The new _id is read by querying the Uri that insert returned. This query and the
                // column lookup sit outside the try, so an exception here reaches the caller.
                Cursor cursor = contentResolver.query(uri, null, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToNext()) {
                        entityId = cursor.getInt(cursor.getColumnIndex("_id"));
                    }
                    cursor.close();
                }
            }
        } else {

            try {
                // The selection matches on entity.id alone, so every column in values, userId and
                // sn included, overwrites what that row held.
                int result = contentResolver.update(TemperatureDayContract.CONTENT_URI,
                        values, "_id=" + entity.id, null);
                // entity.id is returned only when at least one row was updated; a count of 0
                // leaves -1.
                if (result > 0) {
                    entityId = entity.id;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return entityId;
    }
    // ====== listSortedByTime()======
    public static List<TemperatureDayContract.TemperatureDay> listSortedByTime(Context context) {
        List<TemperatureDayContract.TemperatureDay> entityList = new ArrayList<TemperatureDayContract.TemperatureDay>();
        ContentResolver contentResolver = context.getContentResolver();

        Cursor cursor = null;
        try {
            // Rows are limited to the OkUtils user id, spliced into the selection text, and the
            // OkUtils serial, passed as a bound argument. Sorting by time ascending puts the
            // oldest day first.
            cursor = contentResolver.query(
                    TemperatureDayContract.CONTENT_URI, null, "userId = " + OkUtils.getPreUserId() + " and sn = ?",
                    new String[]{OkUtils.getPreSN()}, "time ASC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndex("_id"));

                    // Rows with a non-positive _id are skipped. The post column is not copied onto
                    // these entities.
                    if (id > 0) {
                        TemperatureDayContract.TemperatureDay entity = new TemperatureDayContract().new TemperatureDay();
                        entity.id = id;
                        entity.time = cursor.getInt(cursor.getColumnIndex("time"));
                        entity.sn = cursor.getString(cursor.getColumnIndex("sn"));
                        entity.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                        entity.temperatureSleepMax = cursor.getFloat(cursor.getColumnIndex("temperatureSleepMax"));
                        entity.temperatureSleepMin = cursor.getFloat(cursor.getColumnIndex("temperatureSleepMin"));
                        entity.temperatureSleepAvg = cursor.getFloat(cursor.getColumnIndex("temperatureSleepAvg"));
                        entity.temperatureDayMax = cursor.getFloat(cursor.getColumnIndex("temperatureDayMax"));
                        entity.temperatureDayMin = cursor.getFloat(cursor.getColumnIndex("temperatureDayMin"));
                        entity.temperatureDayAvg = cursor.getFloat(cursor.getColumnIndex("temperatureDayAvg"));
                        entity.extraTemperature = cursor.getFloat(cursor.getColumnIndex("recentTemperature"));
                        entity.data = cursor.getString(cursor.getColumnIndex("data"));
                        entityList.add(entity);
                    }
                }
            }
        } catch (Exception e) {
            // An exception in mid-iteration keeps the entities already added, so the caller can
            // get a partial list instead of an empty one.
            e.printStackTrace();
        } finally {
            // Runs on both the normal and the exceptional path, so the cursor is closed either
            // way.
            if (cursor != null) {
                cursor.close();
            }
        }
        return entityList;
    }
    // ====== getLatest() ======
    public static TemperatureDayContract.TemperatureDay getLatest(Context context) {
        // The entity is created before the query and returned even when no row matches or the
        // query fails. The caller therefore always gets a non-null object, with unfilled fields in
        // those cases. getTodayRecord returns null instead.
        TemperatureDayContract.TemperatureDay result = new TemperatureDayContract().new TemperatureDay();
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            Calendar.getInstance();
            // Sorting by "_id DESC LIMIT 1" leaves at most one row, the one with the highest _id
            // for this user and serial. moveToLast on that one-row cursor lands on it, so "latest"
            // means the last inserted row, not the largest time.
            cursor = contentResolver.query(
                    TemperatureDayContract.CONTENT_URI,
                    null,
                    "userId = " + OkUtils.getPreUserId() + " and sn = ?", new String[]{OkUtils.getPreSN()},
                    "_id DESC LIMIT 1");
            if (cursor != null && cursor.moveToLast()) {
                result.id = cursor
                        .getInt(cursor
                                .getColumnIndex("_id"));
                result.time = cursor
                        .getInt(cursor
                                .getColumnIndex("time"));

                result.sn = cursor
                        .getString(cursor
                                .getColumnIndex("sn"));

                result.userId = cursor
                        .getInt(cursor
                                .getColumnIndex("userId"));
                result.temperatureSleepMax = cursor
                        .getFloat(cursor
                                .getColumnIndex("temperatureSleepMax"));
                result.temperatureSleepMin = cursor
                        .getFloat(cursor
                                .getColumnIndex("temperatureSleepMin"));

                result.temperatureSleepAvg = cursor
                        .getFloat(cursor
                                .getColumnIndex("temperatureSleepAvg"));
                result.temperatureDayMax = cursor
                        .getFloat(cursor
                                .getColumnIndex("temperatureDayMax"));
                result.temperatureDayMin = cursor
                        .getFloat(cursor
                                .getColumnIndex("temperatureDayMin"));
                result.temperatureDayAvg = cursor
                        .getFloat(cursor
                                .getColumnIndex("temperatureDayAvg"));
                result.extraTemperature = cursor
                        .getFloat(cursor
                                .getColumnIndex("recentTemperature"));
                // As in the list readers, post is not read into the result.
                result.data = cursor
                        .getString(cursor
                                .getColumnIndex("data"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }
    // ====== listUnposted() ======
    public static List<TemperatureDayContract.TemperatureDay> listUnposted(Context context) {
        List<TemperatureDayContract.TemperatureDay> entityList = new ArrayList<TemperatureDayContract.TemperatureDay>();
        ContentResolver contentResolver = context.getContentResolver();

        Cursor cursor = null;
        try {
            // Selects rows for the current user and serial whose post flag is 0. No sort order is
            // given, so the list comes in whatever order the provider returns.
            cursor = contentResolver.query(
                    TemperatureDayContract.CONTENT_URI, null, "post = 0 and userId = " + OkUtils.getPreUserId() + " and sn = ?",
                    new String[]{OkUtils.getPreSN()}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndex("_id"));

                    if (id > 0) {
                        TemperatureDayContract.TemperatureDay entity = new TemperatureDayContract().new TemperatureDay();
                        entity.id = id;
                        entity.time = cursor.getInt(cursor.getColumnIndex("time"));
                        entity.sn = cursor.getString(cursor.getColumnIndex("sn"));
                        entity.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                        entity.temperatureSleepMax = cursor.getFloat(cursor.getColumnIndex("temperatureSleepMax"));
                        entity.temperatureSleepMin = cursor.getFloat(cursor.getColumnIndex("temperatureSleepMin"));
                        entity.temperatureSleepAvg = cursor.getFloat(cursor.getColumnIndex("temperatureSleepAvg"));
                        entity.temperatureDayMax = cursor.getFloat(cursor.getColumnIndex("temperatureDayMax"));
                        entity.temperatureDayMin = cursor.getFloat(cursor.getColumnIndex("temperatureDayMin"));
                        entity.temperatureDayAvg = cursor.getFloat(cursor.getColumnIndex("temperatureDayAvg"));
                        entity.extraTemperature = cursor.getFloat(cursor.getColumnIndex("recentTemperature"));
                        entity.data = cursor.getString(cursor.getColumnIndex("data"));
                        entityList.add(entity);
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
        return entityList;
    }
    // ====== listByUserId() ======
    public static List<TemperatureDayContract.TemperatureDay> listByUserId(Context context,
                                                              int userId) {
        List<TemperatureDayContract.TemperatureDay> entityList = new ArrayList<TemperatureDayContract.TemperatureDay>();
        ContentResolver contentResolver = context.getContentResolver();

        Cursor cursor = null;
        try {
            // userId comes from the argument, but the serial still comes from OkUtils, so the same
            // user's rows under another serial are left out.
            cursor = contentResolver.query(
                    TemperatureDayContract.CONTENT_URI, null, "userId = " + userId + " and sn = ?",
                    new String[]{OkUtils.getPreSN()}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Unlike the other list readers, there is no _id > 0 filter here, and post is
                    // copied, so each entity carries its upload flag.
                    TemperatureDayContract.TemperatureDay entity = new TemperatureDayContract().new TemperatureDay();
                    entity.id = cursor
                            .getInt(cursor.getColumnIndex("_id"));
                    entity.time = cursor.getInt(cursor.getColumnIndex("time"));
                    entity.sn = cursor.getString(cursor.getColumnIndex("sn"));
                    entity.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                    entity.temperatureSleepMax = cursor.getFloat(cursor.getColumnIndex("temperatureSleepMax"));
                    entity.temperatureSleepMin = cursor.getFloat(cursor.getColumnIndex("temperatureSleepMin"));
                    entity.temperatureSleepAvg = cursor.getFloat(cursor.getColumnIndex("temperatureSleepAvg"));
                    entity.temperatureDayMax = cursor.getFloat(cursor.getColumnIndex("temperatureDayMax"));
                    entity.temperatureDayMin = cursor.getFloat(cursor.getColumnIndex("temperatureDayMin"));
                    entity.temperatureDayAvg = cursor.getFloat(cursor.getColumnIndex("temperatureDayAvg"));
                    entity.extraTemperature = cursor.getFloat(cursor.getColumnIndex("recentTemperature"));
                    entity.data = cursor.getString(cursor.getColumnIndex("data"));
                    entity.post = cursor.getInt(cursor.getColumnIndex("post"));
                    entityList.add(entity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return entityList;
    }


    // ====== findId() ======
    public static int findId(Context context, int time, int userId, String sn) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            // Only userId and time are filtered in SQL. The serial is compared in Java below,
            // against the sn argument rather than the stored preference.
            cursor = contentResolver
                    .query(TemperatureDayContract.CONTENT_URI,
                            null,
                            "userId = " + userId + " and time = " + time, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int time1 = cursor.getInt(cursor.getColumnIndex("time"));
                    // Rows whose time is 0 are ignored. equals is called on the stored value, so a
                    // row with a null sn throws, and the catch turns that into -1. Example: for sn
                    // "A" and two rows at that time with sn "B" and "A", the second row's _id is
                    // returned.
                    if (time1 != 0 && cursor.getString(cursor.getColumnIndex("sn")).equals(sn)) {
                        // Returning from inside the try still runs the finally block, which closes
                        // the cursor.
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
        // Reached when no row matches, when the cursor is null, or when the query or a row check
        // throws.
        return -1;
    }
    // ====== deleteByUserId() ======
    public static void deleteByUserId(Context context, String userId) {
        ContentResolver contentResolver = context.getContentResolver();
        // The userId string is inserted as it stands into the selection, with no serial filter, so
        // rows for every device of that user are removed. There is no try here, so provider
        // exceptions reach the caller, and the deleted-row count is discarded.
        contentResolver.delete(TemperatureDayContract.CONTENT_URI,
                "userId = " + userId, null);
    }
    // ====== getTodayRecord() ======
    public static TemperatureDayContract.TemperatureDay getTodayRecord(Context context, int userId) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            // Today's row is the one whose time equals CalendarUtils.getTimesmorning() divided by
            // 1000. The 7-day and 30-day listings use the same day key.
            cursor = contentResolver
                    .query(TemperatureDayContract.CONTENT_URI,
                            null,
                            "userId = " + userId + " and time = " + CalendarUtils.getTimesmorning() / 1000L
                                    + " and sn = ?", new String[]{OkUtils.getPreSN()}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {

                    int id = cursor.getInt(cursor.getColumnIndex("_id"));
                    // The first row with a positive _id is returned at once. Its post column is
                    // not copied.
                    if (id > 0) {
                        TemperatureDayContract.TemperatureDay entity = new TemperatureDayContract().new TemperatureDay();
                        entity.id = id;
                        entity.time = cursor.getInt(cursor.getColumnIndex("time"));
                        entity.sn = cursor.getString(cursor.getColumnIndex("sn"));
                        entity.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                        entity.temperatureSleepMax = cursor.getFloat(cursor.getColumnIndex("temperatureSleepMax"));
                        entity.temperatureSleepMin = cursor.getFloat(cursor.getColumnIndex("temperatureSleepMin"));
                        entity.temperatureSleepAvg = cursor.getFloat(cursor.getColumnIndex("temperatureSleepAvg"));
                        entity.temperatureDayMax = cursor.getFloat(cursor.getColumnIndex("temperatureDayMax"));
                        entity.temperatureDayMin = cursor.getFloat(cursor.getColumnIndex("temperatureDayMin"));
                        entity.temperatureDayAvg = cursor.getFloat(cursor.getColumnIndex("temperatureDayAvg"));
                        entity.extraTemperature = cursor.getFloat(cursor.getColumnIndex("recentTemperature"));
                        entity.data = cursor.getString(cursor.getColumnIndex("data"));
                        return entity;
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
        // null means no row matched, no matching row had a positive _id, or the query threw.
        return null;
    }
    // ====== listLast7Days() ======
    public static List<TemperatureDayContract.TemperatureDay> listLast7Days(Context context) {
        List<TemperatureDayContract.TemperatureDay> results = new ArrayList<TemperatureDayContract.TemperatureDay>();
        ContentResolver contentResolver = context.getContentResolver();

        Cursor cursor = null;
        try {
            // i runs from 1 to 7, and the offset is (7 - i) days. i = 1 gives base - 6 * 86400 =
            // base - 518400 seconds, and i = 7 gives base itself, so the list is oldest first and
            // ends with today.
            for (int i = 1; i < 8; i++) {
                // Each pass closes the previous day's cursor before replacing it. The finally
                // block closes only the last one.
                if (cursor != null) {
                    cursor.close();
                }
                cursor = contentResolver
                        .query(TemperatureDayContract.CONTENT_URI,
                                null,
                                "time = " + (CalendarUtils.getTimesmorning() / 1000 - (60 * 60 * 24 * (7 - i)))
                                        + " and userId = " + OkUtils.getPreUserId() + " and sn = ?", new String[]{OkUtils.getPreSN()}, null);

                if (cursor != null) {
                    TemperatureDayContract.TemperatureDay entity = new TemperatureDayContract().new TemperatureDay();
                    // The same expression as the query stamps a placeholder. A day with no row
                    // still yields an entity carrying that day's time and no id, which keeps one
                    // entry per day.
                    entity.time = (int) ((CalendarUtils.getTimesmorning() /1000 - (60 * 60 * 24 * (7 - i))));
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(cursor.getColumnIndex("_id"));
                        // If several rows match, each later one overwrites the fields, so the last
                        // row with a positive _id wins.
                        if (id > 0) {
                            entity.id = id;
                            entity.time = cursor.getInt(cursor.getColumnIndex("time"));
                            entity.sn = cursor.getString(cursor.getColumnIndex("sn"));
                            entity.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                            entity.temperatureSleepMax = cursor.getFloat(cursor.getColumnIndex("temperatureSleepMax"));
                            entity.temperatureSleepMin = cursor.getFloat(cursor.getColumnIndex("temperatureSleepMin"));
                            entity.temperatureSleepAvg = cursor.getFloat(cursor.getColumnIndex("temperatureSleepAvg"));
                            entity.temperatureDayMax = cursor.getFloat(cursor.getColumnIndex("temperatureDayMax"));
                            entity.temperatureDayMin = cursor.getFloat(cursor.getColumnIndex("temperatureDayMin"));
                            entity.temperatureDayAvg = cursor.getFloat(cursor.getColumnIndex("temperatureDayAvg"));
                            entity.extraTemperature = cursor.getFloat(cursor.getColumnIndex("recentTemperature"));
                            entity.data = cursor.getString(cursor.getColumnIndex("data"));
                        }
                    }
                    // Added whether or not a row was found, so a run with no exceptions and no
                    // null cursors returns exactly 7 entities.
                    results.add(entity);
                }
            }
        } catch (Exception e) {
            // An exception ends the loop, so the list holds only the days before the one that
            // failed.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return results;
    }
    // ====== listLast30Days() ======
    public static List<TemperatureDayContract.TemperatureDay>listLast30Days(Context context) {
        List<TemperatureDayContract.TemperatureDay> results = new ArrayList<TemperatureDayContract.TemperatureDay>();
        ContentResolver contentResolver = context.getContentResolver();

        Cursor cursor = null;
        try {
            // This is the same per-day scheme over 30 days. i = 1 gives base - 29 * 86400 = base -
            // 2505600 seconds, i = 30 gives today, and the list is oldest first.
            for (int i = 1; i < 31; i++) {
                if (cursor != null) {
                    cursor.close();
                }
                cursor = contentResolver
                        .query(TemperatureDayContract.CONTENT_URI,
                                null,
                                "time = " + (CalendarUtils.getTimesmorning() / 1000 - (60 * 60 * 24 * (30 - i)))
                                        + " and userId = " + OkUtils.getPreUserId() + " and sn = ?", new String[]{OkUtils.getPreSN()}, null);
                if (cursor != null) {
                    TemperatureDayContract.TemperatureDay entity = new TemperatureDayContract().new TemperatureDay();
                    // The placeholder time matches the queried day, so days with no row stay in
                    // the list with only time set.
                    entity.time = (int) ((CalendarUtils.getTimesmorning() / 1000) - (60 * 60 * 24 * (30 - i)));
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(cursor.getColumnIndex("_id"));
                        // When several rows share the day, the last one with a positive _id
                        // overwrites the earlier ones.
                        if (id > 0) {
                            entity.id = id;
                            entity.time = cursor.getInt(cursor.getColumnIndex("time"));
                            entity.sn = cursor.getString(cursor.getColumnIndex("sn"));
                            entity.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                            entity.temperatureSleepMax = cursor.getFloat(cursor.getColumnIndex("temperatureSleepMax"));
                            entity.temperatureSleepMin = cursor.getFloat(cursor.getColumnIndex("temperatureSleepMin"));
                            entity.temperatureSleepAvg = cursor.getFloat(cursor.getColumnIndex("temperatureSleepAvg"));
                            entity.temperatureDayMax = cursor.getFloat(cursor.getColumnIndex("temperatureDayMax"));
                            entity.temperatureDayMin = cursor.getFloat(cursor.getColumnIndex("temperatureDayMin"));
                            entity.temperatureDayAvg = cursor.getFloat(cursor.getColumnIndex("temperatureDayAvg"));
                            entity.extraTemperature = cursor.getFloat(cursor.getColumnIndex("recentTemperature"));
                            entity.data = cursor.getString(cursor.getColumnIndex("data"));
                        }
                    }
                    // One entity per day whose cursor is non-null, so a full run returns 30
                    // entries.
                    results.add(entity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return results;
    }
    // ====== listMonthlySummaries() ======
    public static List<TemperatureDayContract.TemperatureDay>  listMonthlySummaries(Context context) {
        List<TemperatureDayContract.TemperatureDay> results = new ArrayList<TemperatureDayContract.TemperatureDay>();
        ContentResolver contentResolver = context.getContentResolver();

        Cursor cursor = null;
        try {
            // Twelve passes build one summary per calendar month, ending with the current month,
            // oldest first.
            for (int i = 1; i < 13; i++) {
                // A fresh Calendar each pass starts from today at midnight, so i is always added
                // to today's month and never to the month of the previous pass. The day is then
                // forced to 1.
                Calendar c = Calendar.getInstance();
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.MILLISECOND, 0);
                new ColumnarItem();
                // MONTH is zero-based. With MONTH = 2 (March): i = 1 gives index 3 of last year,
                // April. i = 10 gives index 12 of last year, which a lenient Calendar rolls into
                // January of this year. i = 11 takes the else branch with index 1, February. i =
                // 12 gives index 2, March.
                if (c.get(Calendar.MONTH) + i <= 12) {
                    c.set(c.get(Calendar.YEAR) - 1, (c.get(Calendar.MONTH) + i), 1);
                } else {
                    c.set(c.get(Calendar.YEAR), (c.get(Calendar.MONTH) + i - 12), 1);
                }
                // The chosen month's start and end from CalendarUtils are divided by 1000 and cast
                // to int to compare with the stored time column. between includes both ends.
                int start = (int)(CalendarUtils.getMonthOfYearStart(c)/1000);
                int end = (int)(CalendarUtils.getMonthOfYearEnd(c)/1000);
                LogUtils.e("TemperatureDayDao", "start:" + start + ",end:" + end);
                if (cursor != null) {
                    cursor.close();
                }
                cursor = contentResolver
                        .query(TemperatureDayContract.CONTENT_URI,
                                null,
                                "time between " + start + " and " + end
                                        + " and userId = " + OkUtils.getPreUserId() + " and sn = ?", new String[]{OkUtils.getPreSN()}, null);
                // These accumulators are reset for each month, and 0 stands for no value yet.
                float temperatureDayMax = 0;
                float temperatureDayMin = 0;
                float temperatureDayAvg = 0;
                int date = 0;
                if (cursor != null) {
                    TemperatureDayContract.TemperatureDay entity = new TemperatureDayContract().new TemperatureDay();
                    // The entity's time is the month start. Only the three day fields are set
                    // below, so its other fields stay unfilled.
                    entity.time = start;
                    while (cursor.moveToNext()) {
                        float max = cursor.getFloat(cursor.getColumnIndex("temperatureDayMax"));
                        float min = cursor.getFloat(cursor.getColumnIndex("temperatureDayMin"));
                        // The maximum starts at 0, so a month with no rows, or only non-positive
                        // maxima, reports 0.
                        if (max > temperatureDayMax)
                            temperatureDayMax = max;
                        // Zero counts as no minimum yet. While the running minimum is 0, any row's
                        // min is taken, zero included, and later zero mins are ignored. Example:
                        // mins 36.2, 0, 35.9 give 36.2, then 36.2, then 35.9, and mins 0, 36.1
                        // give 0, then 36.1.
                        if (temperatureDayMin == 0 || (temperatureDayMin > min && min != 0)) {
                            temperatureDayMin = min;
                        }
                        float value = cursor.getFloat(cursor.getColumnIndex("temperatureDayAvg"));
                        // Only nonzero daily averages are summed and counted. Values 36.5, 0, 36.7
                        // sum to 73.2 with date = 2, giving 36.6.
                        if (value != 0) {
                            temperatureDayAvg += value;
                            date += 1;
                        }
                        LogUtils.e("TemperatureDayDao", "value=0");
                    }
                    entity.temperatureDayMax = temperatureDayMax;
                    entity.temperatureDayMin = temperatureDayMin;
                    // The date == 0 guard gives 0 for a month with no nonzero averages, where 0 /
                    // 0 in float would give NaN.
                    entity.temperatureDayAvg = date == 0 ? 0 : (float)temperatureDayAvg / date;
                    // One entity per month whose cursor is non-null, so a full run returns 12
                    // summaries.
                    results.add(entity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return results;
    }
}
