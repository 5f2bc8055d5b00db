/*
 * Reads and writes step-activity rows for the current user through the content resolver at
 * StepContract.CONTENT_URI, copying each column by name onto a StepContract.Step. A Step read by
 * the latest-record method can be passed back to the save method with isAdd false, because the
 * update matches on its _id; isAdd true inserts a new row. Failures are printed and give an empty
 * Step or -1, so neither method throws to its caller.
 */
package app.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.database.StepContract;

import com.ixtevia.motowatchlite.util.OkUtils;

import java.util.Calendar;

public class ActivityRecordDao {
    public static void  deleteByUserId(Context local, String uid) {
        // uid is written straight into the selection text, so it has to be the id exactly as the
        // user_id column stores it.
        local.getContentResolver().delete(StepContract.CONTENT_URI, "user_id = " +uid,
                null);
    }

    /**
     * 取最新的活动记录
     */
    public static StepContract.Step getLatestActivityRecord(Context context) {
        // Returned even when no row matches or the query throws, so callers get a Step with
        // default field values, never null.
        StepContract.Step step = new StepContract().new Step();
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null ;
        try {
            Calendar.getInstance();
            // Ordering by time descending with LIMIT 1 leaves at most one row, so moveToLast below
            // lands on the newest record.
            cursor = resolver.query(StepContract.CONTENT_URI,null, "user_id = "+OkUtils.getPreUserId(),
                    null,"time DESC LIMIT 1" );
            if (cursor != null && cursor.moveToLast()) {
                step.id = cursor.getInt(cursor.getColumnIndex("_id"));
                step.time = cursor.getLong(cursor.getColumnIndex("time"));
                step.sn = cursor.getString(cursor.getColumnIndex("sn"));
                step.duration = cursor.getInt(cursor.getColumnIndex("duration"));
                step.userId = cursor.getInt(cursor.getColumnIndex("user_id"));
                step.updateTime = cursor.getLong(cursor.getColumnIndex("update_time"));
                step.count = cursor.getInt(cursor.getColumnIndex("count"));
                step.type = cursor.getInt(cursor.getColumnIndex("type"));
                step.post = cursor.getInt(cursor.getColumnIndex("post"));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return step;
    }

    /**
     * isAdd 为 true 时插入新记录，否则按 id 更新；返回记录 id，失败返回 -1
     */
    public static int saveActivityRecord(Context context, StepContract.Step step, boolean isAdd) {
        // Stays -1 when insert or update throws, when insert returns a null Uri, when re-querying
        // that Uri finds no row, or when the update changes no rows.
        int rowID = -1;
        ContentResolver resolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put("time", step.time);
        contentValues.put("sn", step.sn);
        contentValues.put("duration", step.duration);
        contentValues.put("user_id", step.userId);
        contentValues.put("update_time", step.updateTime);
        contentValues.put("count", step.count);
        contentValues.put("type", step.type);
        contentValues.put("post", step.post);
        if (isAdd) {
            Uri uri = null;
            try {
                uri = resolver.insert(StepContract.CONTENT_URI, contentValues);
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
                // Matches by step.id, so the result is step.id only when at least one row with
                // that _id was changed.
                int effect = resolver.update(StepContract.CONTENT_URI, contentValues, "_id=" +
                        step.id, null);
                if (effect > 0)
                    rowID = step.id;
            } catch (Exception e) {
                e.printStackTrace();
                return rowID;
            }
        }
        return rowID;
    }
}
