/*
 * Reads and writes daily oxygen summary rows through the app's content provider, where a row is
 * identified by user id, device serial and a day-start time in seconds. Most readers take the
 * current user and serial from OkUtils, run a query, copy each cursor row into an OxygenDay, and
 * close the cursor in a finally block. Exceptions are printed and the caller gets whatever was
 * collected before the failure. The week and month loaders run one query per day and pad days with
 * no row, the yearly loader folds each month into one max/min/average entry, and saveRecord either
 * inserts or updates by row id.
 */
package app.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.database.OxygenDayContract;
import app.database.OxygenDayContract.OxygenDay;

import com.ixtevia.motowatchlite.data.bean.ColumnarItem;
import com.ixtevia.motowatchlite.util.CalendarUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stateless set of static helpers; every method takes a Context only to reach its ContentResolver,
 * so callers can use any live Context.
 */
public class OxygenQueries {

    /**
     * Removes every row for the user across all serials, because the selection has no sn
     * condition; the provider's deleted-row count is discarded.
     */
    public static void deleteForUser(Context context, String uid){
        context.getContentResolver().delete(OxygenDayContract.CONTENT_URI, "userId = " + uid, null);
    }

    /**
     * The user id comes from the caller but the serial comes from OkUtils, so only rows for the
     * current device match. No sort order is passed, so rows arrive in the provider's order.
     * Unlike the other list loaders, this one also keeps rows whose _id is not positive and copies
     * the post flag. It returns an empty list on no match, a null cursor, or a failure before the
     * first row.
     */
    public static List<OxygenDay> loadRecordsForUser(Context context, int userId) {
        List<OxygenDay> oxygenDays = new ArrayList<>();
        Cursor c = null;
        try {
            // The user id is concatenated into the selection while the serial is bound through
            // selectionArgs, matching the single "?" placeholder.
            c = context.getContentResolver().query(OxygenDayContract.CONTENT_URI, null, "userId = " + userId + " and sn = ?", new String[]{OkUtils.getPreSN()}, null);
            if (c != null) {
                while (c.moveToNext()) {
                    // OxygenDay is an inner class of OxygenDayContract, so each instance needs a
                    // fresh enclosing contract object to be created.
                    OxygenDay oxygenDay = new OxygenDayContract().new OxygenDay();
                    oxygenDay.id = c.getInt(c.getColumnIndex("_id"));
                    oxygenDay.time = c.getInt(c.getColumnIndex("time"));
                    oxygenDay.sn = c.getString(c.getColumnIndex("sn"));
                    oxygenDay.userId = c.getInt(c.getColumnIndex("userId"));
                    oxygenDay.oxygenSleepMax = c.getInt(c.getColumnIndex("oxygenSleepMax"));
                    oxygenDay.oxygenSleepMin = c.getInt(c.getColumnIndex("oxygenSleepMin"));
                    oxygenDay.oxygenSleepAvg = c.getInt(c.getColumnIndex("oxygenSleepAvg"));
                    oxygenDay.oxygenDayMax = c.getInt(c.getColumnIndex("oxygenDayMax"));
                    oxygenDay.oxygenDayMin = c.getInt(c.getColumnIndex("oxygenDayMin"));
                    oxygenDay.oxygenDayAvg = c.getInt(c.getColumnIndex("oxygenDayAvg"));
                    // The recentOxygen column maps to extraInt; saveRecord writes extraInt back to
                    // the same column, so the two must stay in step.
                    oxygenDay.extraInt = c.getInt(c.getColumnIndex("recentOxygen"));
                    oxygenDay.data = c.getString(c.getColumnIndex("data"));
                    oxygenDay.post = c.getInt(c.getColumnIndex("post"));
                    oxygenDays.add(oxygenDay);
                }
            }
        } catch (Exception e) {
            // The list is still returned after this, holding the rows read before the exception.
            e.printStackTrace();
        } finally {
            // Runs on every path, including a normal return, so the cursor is always released once
            // it was opened.
            if (c != null) {
                c.close();
            }
        }

        return oxygenDays;
    }


    /**
     * Returns the current user's rows for the current serial, oldest first via "time ASC". Rows
     * with a non-positive _id are skipped. The post column is not read, so callers cannot use this
     * list to tell posted rows from unposted ones.
     */
    public static List<OxygenDay> loadUserRecordsByTime(Context context) {
        List<OxygenDay> oxygenDays = new ArrayList<>();
        Cursor c = null;
        try {
            c = context.getContentResolver().query(OxygenDayContract.CONTENT_URI, null,
                    "userId = " + OkUtils.getPreUserId() + " and sn = ?", new String[]{OkUtils.getPreSN()},
                    "time ASC");
            if (c != null) {
                while (c.moveToNext()) {
                    // Guards against placeholder rows; only rows with a positive _id become
                    // entries.
                    if (c.getInt(c.getColumnIndex("_id")) <= 0) {
                        continue;
                    }
                    OxygenDay oxygenDay = new OxygenDayContract().new OxygenDay();
                    oxygenDay.id = c.getInt(c.getColumnIndex("_id"));
                    oxygenDay.time = c.getInt(c.getColumnIndex("time"));
                    oxygenDay.sn = c.getString(c.getColumnIndex("sn"));
                    oxygenDay.userId = c.getInt(c.getColumnIndex("userId"));
                    oxygenDay.oxygenSleepMax = c.getInt(c.getColumnIndex("oxygenSleepMax"));
                    oxygenDay.oxygenSleepMin = c.getInt(c.getColumnIndex("oxygenSleepMin"));
                    oxygenDay.oxygenSleepAvg = c.getInt(c.getColumnIndex("oxygenSleepAvg"));
                    oxygenDay.oxygenDayMax = c.getInt(c.getColumnIndex("oxygenDayMax"));
                    oxygenDay.oxygenDayMin = c.getInt(c.getColumnIndex("oxygenDayMin"));
                    oxygenDay.oxygenDayAvg = c.getInt(c.getColumnIndex("oxygenDayAvg"));
                    oxygenDay.extraInt = c.getInt(c.getColumnIndex("recentOxygen"));
                    oxygenDay.data = c.getString(c.getColumnIndex("data"));
                    oxygenDays.add(oxygenDay);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return oxygenDays;
    }


    /**
     * Returns the current user's rows for the current serial whose post column is 0, in provider
     * order. The post field itself is not copied into the returned objects, so a caller marking
     * them as posted must set it before saving.
     */
    public static List<OxygenDay> loadUnpostedRecords(Context context) {
        List<OxygenDay> oxygenDays = new ArrayList<>();
        Cursor c = null;
        try {
            c = context.getContentResolver().query(OxygenDayContract.CONTENT_URI, null,
                    "post = 0 and userId = " + OkUtils.getPreUserId() + " and sn = ?"
                    , new String[]{OkUtils.getPreSN()}, null);
            if (c != null) {
                while (c.moveToNext()) {
                    if (c.getInt(c.getColumnIndex("_id")) <= 0) {
                        continue;
                    }
                    OxygenDay oxygenDay = new OxygenDayContract().new OxygenDay();
                    oxygenDay.id = c.getInt(c.getColumnIndex("_id"));
                    oxygenDay.time = c.getInt(c.getColumnIndex("time"));
                    oxygenDay.sn = c.getString(c.getColumnIndex("sn"));
                    oxygenDay.userId = c.getInt(c.getColumnIndex("userId"));
                    oxygenDay.oxygenSleepMax = c.getInt(c.getColumnIndex("oxygenSleepMax"));
                    oxygenDay.oxygenSleepMin = c.getInt(c.getColumnIndex("oxygenSleepMin"));
                    oxygenDay.oxygenSleepAvg = c.getInt(c.getColumnIndex("oxygenSleepAvg"));
                    oxygenDay.oxygenDayMax = c.getInt(c.getColumnIndex("oxygenDayMax"));
                    oxygenDay.oxygenDayMin = c.getInt(c.getColumnIndex("oxygenDayMin"));
                    oxygenDay.oxygenDayAvg = c.getInt(c.getColumnIndex("oxygenDayAvg"));
                    oxygenDay.extraInt = c.getInt(c.getColumnIndex("recentOxygen"));
                    oxygenDay.data = c.getString(c.getColumnIndex("data"));
                    oxygenDays.add(oxygenDay);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return oxygenDays;
    }

    /**
     * Builds a 30-entry series, oldest day first and today last, with one query per day. A day
     * without a row still gets an entry that carries only its time, so the list length stays fixed
     * for charting. A day whose query returns a null cursor is left out entirely.
     */
    public static List<OxygenDay> loadRecentMonthRecords(Context context) {
        List<OxygenDay> oxygenDays = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        Cursor c = null;
        int uid = OkUtils.getPreUserId();
        String sn = OkUtils.getPreSN();
        try {
            // one entry per day over the last 30 days, today last
            for (int i = 1; i < 31; i++) {
                // Day start in seconds is today's midnight minus (30 - i) whole days. For example,
                // i = 1 gives 29 * 86400 = 2,505,600 seconds back, and i = 30 gives 0, which is
                // today. The product stays well within int range.
                c = cr.query(OxygenDayContract.CONTENT_URI, null, "time = " + (CalendarUtils.getTimesmorning() / 1000 - (30 - i) * 24 * 60 * 60)
                        + " and userId = " + uid + " and sn = ?", new String[]{sn}, null);
                if (c != null) {
                    // days without a record keep only their date
                    OxygenDay oxygenDay = new OxygenDayContract().new OxygenDay();
                    // Set before the rows are read, so an empty cursor still leaves the entry
                    // dated; the long seconds value is narrowed to int to match the time column.
                    oxygenDay.time = (int) (CalendarUtils.getTimesmorning() / 1000 - (30 - i) * 24 * 60 * 60);
                    // If several rows match the same day, each one overwrites the fields, so the
                    // last row returned wins.
                    while (c.moveToNext()) {
                        if (c.getInt(c.getColumnIndex("_id")) <= 0) {
                            continue;
                        }
                        oxygenDay.id = c.getInt(c.getColumnIndex("_id"));
                        oxygenDay.time = c.getInt(c.getColumnIndex("time"));
                        oxygenDay.sn = c.getString(c.getColumnIndex("sn"));
                        oxygenDay.userId = c.getInt(c.getColumnIndex("userId"));
                        oxygenDay.oxygenSleepMax = c.getInt(c.getColumnIndex("oxygenSleepMax"));
                        oxygenDay.oxygenSleepMin = c.getInt(c.getColumnIndex("oxygenSleepMin"));
                        oxygenDay.oxygenSleepAvg = c.getInt(c.getColumnIndex("oxygenSleepAvg"));
                        oxygenDay.oxygenDayMax = c.getInt(c.getColumnIndex("oxygenDayMax"));
                        oxygenDay.oxygenDayMin = c.getInt(c.getColumnIndex("oxygenDayMin"));
                        oxygenDay.oxygenDayAvg = c.getInt(c.getColumnIndex("oxygenDayAvg"));
                        oxygenDay.extraInt = c.getInt(c.getColumnIndex("recentOxygen"));
                        oxygenDay.data = c.getString(c.getColumnIndex("data"));
                    }
                    oxygenDays.add(oxygenDay);
                    // Closing and nulling each cursor inside the loop leaves only a cursor that
                    // was open when an exception occurred for the finally block to close, so
                    // nothing is closed twice.
                    c.close();
                    c = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return oxygenDays;
    }

    /**
     * The selection omits sn, so rows from any serial for that user and time are fetched and the
     * serial is compared in Java. Rows with time 0 are skipped. The method returns the _id of the
     * first match, or -1 when nothing matches or the query fails.
     */
    public static int findRecordId(Context context, int time, int userId, String sn) {
        ContentResolver cr = context.getContentResolver();
        Cursor c = null;
        try {
            c = cr.query(OxygenDayContract.CONTENT_URI, null, "userId = " + userId
                    + " and time = " + time, null, null);
            if (c != null) {
                while (c.moveToNext()) {
                    if (c.getInt(c.getColumnIndex("time")) == 0
                            || !c.getString(c.getColumnIndex("sn")).equals(sn)) {
                        continue;
                    }

                    // Returning from inside the try still runs the finally block, so the cursor is
                    // closed on this early exit.
                    return c.getInt(c.getColumnIndex("_id"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return -1;
    }

    /**
     * Looks up the row for today's midnight, in seconds, for the given user and the current
     * serial. It returns the first row with a positive _id, or null when none exists or the query
     * fails. Like the other single-row readers it leaves post uncopied.
     */
    public static OxygenDay loadTodayRecord(Context context, int userId) {
        ContentResolver cr = context.getContentResolver();
        Cursor c = null;
        try {
            c = cr.query(OxygenDayContract.CONTENT_URI, null, "userId = " + userId
                    + " and time = "
                    + (CalendarUtils.getTimesmorning() / 1000) + " and sn = ?",
                    new String[]{OkUtils.getPreSN()}, null);
            if (c != null) {
                while (c.moveToNext()) {
                    if (c.getInt(c.getColumnIndex("_id")) <= 0) {
                        continue;
                    }
                    OxygenDay oxygenDay = new OxygenDayContract().new OxygenDay();
                    oxygenDay.id = c.getInt(c.getColumnIndex("_id"));
                    oxygenDay.time = c.getInt(c.getColumnIndex("time"));
                    oxygenDay.sn = c.getString(c.getColumnIndex("sn"));
                    oxygenDay.userId = c.getInt(c.getColumnIndex("userId"));
                    oxygenDay.oxygenSleepMax = c.getInt(c.getColumnIndex("oxygenSleepMax"));
                    oxygenDay.oxygenSleepMin = c.getInt(c.getColumnIndex("oxygenSleepMin"));
                    oxygenDay.oxygenSleepAvg = c.getInt(c.getColumnIndex("oxygenSleepAvg"));
                    oxygenDay.oxygenDayMax = c.getInt(c.getColumnIndex("oxygenDayMax"));
                    oxygenDay.oxygenDayMin = c.getInt(c.getColumnIndex("oxygenDayMin"));
                    oxygenDay.oxygenDayAvg = c.getInt(c.getColumnIndex("oxygenDayAvg"));
                    oxygenDay.extraInt = c.getInt(c.getColumnIndex("recentOxygen"));
                    oxygenDay.data = c.getString(c.getColumnIndex("data"));
                    return oxygenDay;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return null;
    }

    /**
     * Same per-day scheme as the 30-day loader but for 7 entries, oldest first and today last,
     * with date-only entries for days that have no row.
     */
    public static List<OxygenDay> loadRecentWeekRecords(Context context) {
        List<OxygenDay> oxygenDays = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        Cursor c = null;
        int uid = OkUtils.getPreUserId();
        String sn = OkUtils.getPreSN();
        try {
            // one entry per day over the last 7 days, today last
            for (int i = 1; i < 8; i++) {
                // For example, i = 1 subtracts 6 * 86400 = 518,400 seconds from today's midnight,
                // and i = 7 subtracts nothing.
                c = cr.query(OxygenDayContract.CONTENT_URI, null, "time = " + (CalendarUtils.getTimesmorning() / 1000 - (7 - i) * 24 * 60 * 60)
                        + " and userId = " + uid + " and sn = ?", new String[]{sn}, null);
                if (c != null) {
                    // days without a record keep only their date
                    OxygenDay oxygenDay = new OxygenDayContract().new OxygenDay();
                    // Set from the computed day start so days without data keep their place in the
                    // series.
                    oxygenDay.time = (int) (CalendarUtils.getTimesmorning() / 1000 - (7 - i) * 24 * 60 * 60);
                    while (c.moveToNext()) {
                        if (c.getInt(c.getColumnIndex("_id")) <= 0) {
                            continue;
                        }
                        oxygenDay.id = c.getInt(c.getColumnIndex("_id"));
                        oxygenDay.time = c.getInt(c.getColumnIndex("time"));
                        oxygenDay.sn = c.getString(c.getColumnIndex("sn"));
                        oxygenDay.userId = c.getInt(c.getColumnIndex("userId"));
                        oxygenDay.oxygenSleepMax = c.getInt(c.getColumnIndex("oxygenSleepMax"));
                        oxygenDay.oxygenSleepMin = c.getInt(c.getColumnIndex("oxygenSleepMin"));
                        oxygenDay.oxygenSleepAvg = c.getInt(c.getColumnIndex("oxygenSleepAvg"));
                        oxygenDay.oxygenDayMax = c.getInt(c.getColumnIndex("oxygenDayMax"));
                        oxygenDay.oxygenDayMin = c.getInt(c.getColumnIndex("oxygenDayMin"));
                        oxygenDay.oxygenDayAvg = c.getInt(c.getColumnIndex("oxygenDayAvg"));
                        oxygenDay.extraInt = c.getInt(c.getColumnIndex("recentOxygen"));
                        oxygenDay.data = c.getString(c.getColumnIndex("data"));
                    }
                    oxygenDays.add(oxygenDay);
                    c.close();
                    c = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return oxygenDays;
    }



    /**
     * Produces 12 entries, one per month, from eleven months ago up to the current month. Each
     * entry carries the month start as time plus the day max, min and average folded from that
     * month's rows. Sleep fields, id and sn are left unset.
     */
    public static List<OxygenDay> loadYearlyMonthlySummaries(Context context) {
        List<OxygenDay> oxygenDays = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        Cursor c = null;
        int uid = OkUtils.getPreUserId();
        String sn = OkUtils.getPreSN();
        try {
            // one summary per month over the last 12 months, current month last
            for (int i = 1; i < 13; i++) {
                // Both accumulators reset for each month, so no totals carry over between
                // iterations.
                int totalAvg = 0, avgCount = 0;
                Calendar calendar = Calendar.getInstance();
                // The time of day is zeroed before the date is moved to the first of the target
                // month.
                calendar.set (Calendar.HOUR_OF_DAY, 0);
                calendar.set (Calendar.SECOND, 0);
                calendar.set (Calendar.MINUTE, 0);
                calendar.set (Calendar.MILLISECOND, 0);
                new ColumnarItem();
                // Calendar.MONTH is zero-based. Take March as the current month, so MONTH is 2.
                // With i = 1 the sum is 3, which gives April of last year. With i = 10 the sum is
                // 12, which gives month 12 of last year, and the lenient Calendar rolls that to
                // January of this year. With i = 11 the sum is 13, which takes the else branch and
                // gives February. With i = 12 it gives March, the current month.
                if (calendar.get(Calendar.MONTH) + i <= 12) {
                    calendar.set(calendar.get(Calendar.YEAR) - 1, calendar.get(Calendar.MONTH) + i, 1);
                } else {
                    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + i - 12, 1);
                }

                // Month bounds come from CalendarUtils in milliseconds and are converted to
                // seconds to match the stored time column; SQL "between" includes both ends.
                int start = (int) (CalendarUtils.getMonthOfYearStart(calendar) / 1000), end = (int) (CalendarUtils.getMonthOfYearEnd(calendar) / 1000);
                c = cr.query(OxygenDayContract.CONTENT_URI, null, "time between " + start + " and " + end
                        + " and userId = " + uid + " and sn = ?", new String[]{sn}, null);
                if (c != null) {
                    // maxHR starts at 0, so only positive maxima are recorded. minHr at 0 means
                    // "not set yet". A later minimum replaces it only when it is nonzero and
                    // smaller. For example, minima 95 then 0 then 92 give 95, then still 95, then
                    // 92.
                    int maxHR = 0, minHr = 0;
                    OxygenDay oxygenDay = new OxygenDayContract().new OxygenDay();
                    oxygenDay.time = start;
                    while (c.moveToNext()) {
                        int max = c.getInt(c.getColumnIndex("oxygenDayMax"));
                        int min = c.getInt(c.getColumnIndex("oxygenDayMin"));
                        if (max > maxHR) {
                            maxHR = max;
                        }
                        if (minHr == 0|| (minHr > min && min != 0)) {
                            minHr = min;
                        }
                        // Zero averages are treated as missing and skipped. The running total is
                        // truncated to int after each add, and the final division is integer
                        // division. For example, 96.0 and 97.0 give a total of 193 and a count of
                        // 2, so the average is 96.
                        float avg = c.getFloat(c.getColumnIndex("oxygenDayAvg"));
                        if (avg != 0) {
                            totalAvg = (int) (totalAvg + avg);
                            avgCount++;
                        }
                    }
                    oxygenDay.oxygenDayMax = maxHR;
                    oxygenDay.oxygenDayMin = minHr;
                    // A month with no nonzero averages gets 0 instead of dividing by zero.
                    oxygenDay.oxygenDayAvg = (avgCount == 0) ? 0 : (totalAvg / avgCount);
                    oxygenDays.add(oxygenDay);
                    c.close();
                    c = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return oxygenDays;
    }






    /**
     * Writes every field except id. With isNew true it inserts the row and reads the new _id back
     * by querying the returned Uri. Otherwise it updates the row whose _id equals oxygenDay.id and
     * returns that id when at least one row changed. It returns -1 when the insert or update
     * throws, when the insert yields no Uri or no readable row, or when the update matched
     * nothing.
     */
    public static int saveRecord(final Context context, OxygenDay oxygenDay, boolean isNew) {
        ContentResolver cr = context.getContentResolver();
        Uri result;
        ContentValues values = new ContentValues();
        values.put("time", oxygenDay.time);
        values.put("sn", oxygenDay.sn);
        values.put("userId", oxygenDay.userId);
        values.put("oxygenSleepMax", oxygenDay.oxygenSleepMax);
        values.put("oxygenSleepMin", oxygenDay.oxygenSleepMin);
        values.put("oxygenSleepAvg", oxygenDay.oxygenSleepAvg);
        values.put("oxygenDayMax", oxygenDay.oxygenDayMax);
        values.put("oxygenDayMin", oxygenDay.oxygenDayMin);
        values.put("oxygenDayAvg", oxygenDay.oxygenDayAvg);
        values.put("recentOxygen", oxygenDay.extraInt);
        values.put("data", oxygenDay.data);
        values.put("post", oxygenDay.post);
        // Stays at -1 unless one of the branches below confirms a stored row, so callers can treat
        // any negative result as failure.
        int stepId = -1;
        if (isNew) {
            try {
                result = cr.insert(OxygenDayContract.CONTENT_URI, values);
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }

            if (result != null) {
                // The Uri returned by insert points at the new row, so querying it yields the _id
                // assigned by the provider.
                Cursor c = cr.query(result, null, null, null, null);
                if (c != null) {
                    if (c.moveToNext()) {
                        stepId = c.getInt(c.getColumnIndex("_id"));
                    }
                    c.close();
                }
            }

        } else {
            int updateCount;
            try {
                // Only _id selects the row, so the time, sn and userId in values overwrite
                // whatever that row held before.
                updateCount = cr.update(OxygenDayContract.CONTENT_URI, values, "_id=" + oxygenDay.id, null);
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }

            // A count of 0 means no row had that id; the result then stays -1 rather than echoing
            // the caller's id.
            if (updateCount > 0) {
                stepId = oxygenDay.id;
            }
        }

        return stepId;
    }

}
