/*
 * Stores and loads per-user sleep summaries through the content resolver at
 * SleepContract.CONTENT_URI, filtered by the id from OkUtils.getPreUserId. Three readers build
 * SleepContract.Sleep objects from the same eleven columns: one for the current calendar month,
 * one from the start of today up to now, and one for the single newest row; the time bounds come
 * from CalendarUtils. The writer puts ten of those columns, all but _id, and either inserts and
 * then reads the new _id back, or updates the row whose _id matches. Errors are printed and yield
 * an empty list, an empty Sleep or -1 instead of an exception.
 */
package app.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.database.SleepContract;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.util.CalendarUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SleepRecordDao {
    public static void deleteByUserId(Context local, String uid) {
        // uid is written straight into the selection text, so it has to be the id exactly as the
        // user_id column stores it.
        local.getContentResolver().delete(SleepContract.CONTENT_URI, "user_id = " +uid,  null);
    }
    /**
     * 获取当前月份所有的睡眠记录
     */
    public static List<SleepContract.Sleep> getMonthSleepRecords(Context context){
        // Created before the query, so an empty list comes back when nothing matches or the query
        // throws; rows already added before an exception in the loop stay in the list.
        List<SleepContract.Sleep> sleeps = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null ;
        try {
           // BETWEEN includes both ends, so rows stamped exactly at the month's first or last
           // bound are returned; the bounds must be in the same unit as the time column for the
           // range to match anything.
           cursor = resolver.query(SleepContract.CONTENT_URI,null, "time between "+ CalendarUtils.getTimesMonthmorning()+" and "+
                    CalendarUtils.getTimesMonthnight() +
                   " and user_id = " + OkUtils.getPreUserId(),null,null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Each row gets its own Sleep object; Sleep is an inner class of
                    // SleepContract, which is why an outer SleepContract instance is created
                    // first.
                    SleepContract.Sleep sleep = new SleepContract().new Sleep();
                    sleep.id = cursor.getInt(cursor.getColumnIndex("_id"));
                    sleep.sn = cursor.getString(cursor.getColumnIndex("sn"));
                    sleep.time = cursor.getLong(cursor.getColumnIndex("time"));
                    sleep.userId = cursor.getInt(cursor.getColumnIndex("user_id"));
                    sleep.updateTime = cursor.getLong(cursor.getColumnIndex("update_time"));
                    // The minute columns are copied as stored; nothing here checks that deep,
                    // shallow and awake minutes add up to the total.
                    sleep.totalMinutes = cursor.getInt(cursor.getColumnIndex("total_minutes"));
                    sleep.deepMinutes = cursor.getInt(cursor.getColumnIndex("deep_minutes"));
                    sleep.shallowMinutes = cursor.getInt(cursor.getColumnIndex("shallow_minutes"));
                    sleep.awakeMinutes = cursor.getInt(cursor.getColumnIndex("awake_minutes"));
                    sleep.sleepType = cursor.getInt(cursor.getColumnIndex("sleep_type"));
                    sleep.post = cursor.getInt(cursor.getColumnIndex("post"));
                    sleeps.add(sleep);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return sleeps;
    }

    /**
     * 获取当天所有的睡眠记录
     */
    public static List<SleepContract.Sleep> getTodaySleepRecords(Context context){
        List<SleepContract.Sleep> sleeps = new ArrayList<>();
        ContentResolver resolver = WatchApplication.getInstance().getContentResolver();
        Cursor cursor = null ;
        try {
            // The window runs from the start of today to System.currentTimeMillis() at query time,
            // so the time column is compared as epoch milliseconds and rows stamped later than now
            // are left out.
            cursor = resolver.query(SleepContract.CONTENT_URI,null, "time between "+ CalendarUtils.getTimesmorning()+" and "+
                    System.currentTimeMillis() +
                    " and user_id = "+ OkUtils.getPreUserId(),null,null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    SleepContract.Sleep sleep = new SleepContract().new Sleep();
                    sleep.id = cursor.getInt(cursor.getColumnIndex("_id"));
                    sleep.sn = cursor.getString(cursor.getColumnIndex("sn"));
                    sleep.time = cursor.getLong(cursor.getColumnIndex("time"));
                    sleep.userId = cursor.getInt(cursor.getColumnIndex("user_id"));
                    sleep.updateTime = cursor.getLong(cursor.getColumnIndex("update_time"));
                    sleep.totalMinutes = cursor.getInt(cursor.getColumnIndex("total_minutes"));
                    sleep.deepMinutes = cursor.getInt(cursor.getColumnIndex("deep_minutes"));
                    sleep.shallowMinutes = cursor.getInt(cursor.getColumnIndex("shallow_minutes"));
                    sleep.awakeMinutes = cursor.getInt(cursor.getColumnIndex("awake_minutes"));
                    sleep.sleepType = cursor.getInt(cursor.getColumnIndex("sleep_type"));
                    // post is copied as the raw stored integer; its meaning is not interpreted
                    // here.
                    sleep.post = cursor.getInt(cursor.getColumnIndex("post"));
                    sleeps.add(sleep);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return sleeps;
    }

    /**
     * 取最新的睡眠记录
     */
    public static SleepContract.Sleep getLatestSleepRecord(Context context){
        // Returned even when no row matches or the query throws, so callers get a Sleep with
        // default field values, never null.
        SleepContract.Sleep sleep = new SleepContract().new Sleep();
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null ;
        try {
            Calendar.getInstance();
            // Ordering by time descending with LIMIT 1 leaves at most one row, so moveToLast below
            // lands on the newest record.
            cursor = resolver.query(SleepContract.CONTENT_URI,null, "user_id = "+OkUtils.getPreUserId(),
                    null,"time DESC LIMIT 1" );

            if (cursor != null && cursor.moveToLast()) {

                sleep.id = cursor.getInt(cursor.getColumnIndex("_id"));
                sleep.sn = cursor.getString(cursor.getColumnIndex("sn"));
                sleep.time = cursor.getLong(cursor.getColumnIndex("time"));
                sleep.userId = cursor.getInt(cursor.getColumnIndex("user_id"));
                sleep.updateTime = cursor.getLong(cursor.getColumnIndex("update_time"));
                sleep.totalMinutes = cursor.getInt(cursor.getColumnIndex("total_minutes"));
                sleep.deepMinutes = cursor.getInt(cursor.getColumnIndex("deep_minutes"));
                sleep.shallowMinutes = cursor.getInt(cursor.getColumnIndex("shallow_minutes"));
                sleep.awakeMinutes = cursor.getInt(cursor.getColumnIndex("awake_minutes"));
                sleep.sleepType = cursor.getInt(cursor.getColumnIndex("sleep_type"));
                sleep.post = cursor.getInt(cursor.getColumnIndex("post"));

            }


        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return sleep;
    }

    /**
     * isAdd 为 true 时插入新记录，否则按 id 更新；返回记录 id，失败返回 -1
     */
    public static int saveSleepRecord( Context context, SleepContract.Sleep sleep,boolean isAdd) {
        // Stays -1 when insert or update throws, when insert returns a null Uri, when re-querying
        // that Uri finds no row, or when the update changes no rows.
        int rowID = -1;
        ContentResolver resolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        // _id is not put, so on insert the provider supplies it and on update the row keeps its
        // existing id.
        contentValues.put("sn", sleep.sn);
        contentValues.put("time", sleep.time);
        contentValues.put("user_id", sleep.userId);
        contentValues.put("update_time", sleep.updateTime);
        contentValues.put("total_minutes", sleep.totalMinutes);
        contentValues.put("deep_minutes", sleep.deepMinutes);
        contentValues.put("shallow_minutes", sleep.shallowMinutes);
        contentValues.put("awake_minutes", sleep.awakeMinutes);
        contentValues.put("sleep_type", sleep.sleepType);
        contentValues.put("post", sleep.post);

        if (isAdd) {
            Uri uri = null;
            try {
                uri = resolver.insert(SleepContract.CONTENT_URI, contentValues);

            } catch (Exception e) {
                e.printStackTrace();
                return rowID;
            }
            if (uri != null) {
                // The new row's _id is read back by querying the Uri that insert returned; if that
                // cursor is null or empty, the result stays -1.
                Cursor cursor = resolver.query(uri, null, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToNext())
                        rowID = cursor.getInt(cursor.getColumnIndex("_id"));
                    cursor.close();
                }
            }


        } else {
            try {
                // Matches by sleep.id, so the result is sleep.id only when at least one row with
                // that _id was changed.
                int effect = resolver.update(SleepContract.CONTENT_URI, contentValues, "_id=" + sleep.id, null);
                if (effect > 0)
                    rowID = sleep.id;
            } catch (Exception e) {
                e.printStackTrace();
                return rowID;
            }
        }

        return rowID;
    }
}
