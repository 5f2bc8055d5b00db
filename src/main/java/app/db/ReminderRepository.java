/*
 * Reads and writes reminder settings for sitting, drinking and medicine through the content
 * provider at MessageContract.CONTENT_URI. The two alarm-time methods take the last row the cursor
 * returns for the current user id and serial number from OkUtils. They turn its "H:M" start and
 * end strings and its interval in hours into a list of long times, built from CalendarUtils and
 * treated as milliseconds. getLatestReminder reads the last row of the whole table, and
 * saveReminder inserts or updates a Message2 by _id. Exceptions caught here are printed and become
 * an empty list, null or -1.
 */
package app.db;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.database.MessageContract;
import app.database.MessageContract.Message2;

import com.ixtevia.motowatchlite.util.CalendarUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state; every method is static and takes the Context only to reach its ContentResolver.
 */
public class ReminderRepository {

    /**
     * userId is written into the selection text as it stands, so it is expected to be a numeric
     * string; every row whose userId column matches is removed.
     */
    public static void deleteByUserId(Context context, String userId) {
        context.getContentResolver().delete(MessageContract.CONTENT_URI, "userId = " + userId, null);
    }

    /**
     * Returns an empty list unless the row has drinkRepeat 1, a non-empty start containing a
     * colon, and an interval above zero.
     */
    public static List<Long> getDrinkAlarmTimes(Context context) {
        ArrayList<Long> arrayList = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            // The user id is concatenated into the selection while the serial number is bound
            // through the "?" argument; no sort order is given, so which row comes last depends on
            // the provider.
            cursor = contentResolver.query(MessageContract.CONTENT_URI, null, "userId = " + OkUtils.getPreUserId() + " and sn = ?", new String[]{OkUtils.getPreSN()}, null);
            if (cursor != null && cursor.moveToLast()) {
                Message2 message = new MessageContract().new Message2();
                message.drinkInterval = cursor.getInt(cursor.getColumnIndex("drinkInterval"));
                message.drinkStart = cursor.getString(cursor.getColumnIndex("drinkStart"));
                message.drinkEnd = cursor.getString(cursor.getColumnIndex("drinkEnd"));
                message.drinkRepeat = cursor.getInt(cursor.getColumnIndex("drinkRepeat"));
                // drinkEnd is not checked here, so a null or colon-less end throws in the parse
                // below; the catch then returns the still empty list.
                if (message.drinkRepeat == 1 && message.drinkStart != null && message.drinkStart.length() > 0 && message.drinkStart.contains(":") && message.drinkInterval > 0) {
                    String start = message.drinkStart;
                    // The start is split at its first colon, so "8:30" gives hour 8 and minute 30;
                    // a non-numeric part throws NumberFormatException.
                    long startTime = CalendarUtils.getTimeByHourAndMinute(Integer.valueOf(start.substring(0, start.indexOf(":"))), Integer.valueOf(start.substring(start.indexOf(":") + 1)));
                    String end = message.drinkEnd;
                    long endTime = CalendarUtils.getTimeByHourAndMinute(Integer.valueOf(end.substring(0, end.indexOf(":"))), Integer.valueOf(end.substring(end.indexOf(":") + 1)));
                    // an end before the start means the window runs into the next day
                    if (endTime < startTime) {
                        // 86400000 is 24 * 60 * 60 * 1000, one day in milliseconds; start 22:00
                        // with end 06:00 moves the end to 06:00 of the next day.
                        endTime += 86400000;
                    }
                    // interval is given in hours
                    for (int i = 0; i < (24 / message.drinkInterval) + 1; i++) {
                        int interval = message.drinkInterval;
                        // Offsets are kept only while start plus offset is at most the end, so
                        // start 8:00, end 20:00, interval 2 yields 8, 10, 12, 14, 16, 18 and 20,
                        // seven times with the end included.
                        if ((i * interval * 60 * 60 * 1000) + startTime <= endTime) {
                            arrayList.add((i * interval * 60 * 60 * 1000) + startTime);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        if (cursor != null) {
            cursor.close();
        }
        return arrayList;
    }

    @SuppressLint("Range")
    public static List<Long> getMedicineAlarmTimes(Context context) {
        ArrayList<Long> arrayList = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(MessageContract.CONTENT_URI, null, "userId = " + OkUtils.getPreUserId() + " and sn = ?", new String[]{OkUtils.getPreSN()}, null);
            if (cursor != null && cursor.moveToLast()) {
                Message2 message = new MessageContract().new Message2();
                message.medicineRepeat = cursor.getInt(cursor.getColumnIndex("medicineRepeat"));
                message.medicineInterval = cursor.getInt(cursor.getColumnIndex("medicineInterval"));
                message.medicineStart = cursor.getString(cursor.getColumnIndex("medicineStart"));
                message.medicineEnd = cursor.getString(cursor.getColumnIndex("medicineEnd"));
                if (message.medicineRepeat == 1 && message.medicineStart != null && message.medicineStart.length() > 0 && message.medicineStart.contains(":") && message.medicineInterval > 0) {
                    String start = message.medicineStart;
                    long startTime = CalendarUtils.getTimeByHourAndMinute(Integer.valueOf(start.substring(0, start.indexOf(":"))), Integer.valueOf(start.substring(start.indexOf(":") + 1)));
                    String end = message.medicineEnd;
                    long endTime = CalendarUtils.getTimeByHourAndMinute(Integer.valueOf(end.substring(0, end.indexOf(":"))), Integer.valueOf(end.substring(end.indexOf(":") + 1)));
                    // Same day wrap: an end earlier than the start is moved one day later.
                    if (endTime < startTime) {
                        endTime += 86400000;
                    }
                    for (int i = 0; i < (24 / message.medicineInterval) + 1; i++) {
                        int interval = message.medicineInterval;
                        if ((i * interval * 60 * 60 * 1000) + startTime <= endTime) {
                            arrayList.add((i * interval * 60 * 60 * 1000) + startTime);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        if (cursor != null) {
            cursor.close();
        }
        return arrayList;
    }

    @SuppressLint("Range")
    public static Message2 getLatestReminder(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        Message2 message = null;
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(MessageContract.CONTENT_URI, null, null, null, null);
            if (cursor != null && cursor.moveToLast()) {
                message = new MessageContract().new Message2();
                message.id = cursor.getInt(cursor.getColumnIndex("_id"));
                message.sitRepeat = cursor.getInt(cursor.getColumnIndex("sitRepeat"));
                message.sitInterval = cursor.getInt(cursor.getColumnIndex("sitInterval"));
                message.sitStart = cursor.getString(cursor.getColumnIndex("sitStart"));
                message.sitEnd = cursor.getString(cursor.getColumnIndex("sitEnd"));
                message.drinkRepeat = cursor.getInt(cursor.getColumnIndex("drinkRepeat"));
                message.drinkInterval = cursor.getInt(cursor.getColumnIndex("drinkInterval"));
                message.drinkStart = cursor.getString(cursor.getColumnIndex("drinkStart"));
                message.drinkEnd = cursor.getString(cursor.getColumnIndex("drinkEnd"));
                message.medicineRepeat = cursor.getInt(cursor.getColumnIndex("medicineRepeat"));
                message.medicineInterval = cursor.getInt(cursor.getColumnIndex("medicineInterval"));
                message.medicineStart = cursor.getString(cursor.getColumnIndex("medicineStart"));
                message.medicineEnd = cursor.getString(cursor.getColumnIndex("medicineEnd"));
                message.userId = cursor.getInt(cursor.getColumnIndex("userId"));
                // The success path closes the cursor itself because it returns early and never
                // reaches the close at the bottom.
                cursor.close();
                return message;
            }
            if (cursor == null) {
                return null;
            }
            cursor.close();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        if (cursor != null) {
            cursor.close();
        }
        return message;
    }

    /**
     * Returns the new row's _id when isNew is true, message.id after an update that matched a row,
     * and -1 when the write fails or finds nothing.
     */
    public static int saveReminder(Context context, Message2 message, boolean isNew) {
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        // message.id is not put into the values, so an insert leaves the _id to the provider and
        // an update never changes it.
        contentValues.put("sitRepeat", Integer.valueOf(message.sitRepeat));
        contentValues.put("sitInterval", Integer.valueOf(message.sitInterval));
        contentValues.put("sitStart", message.sitStart);
        contentValues.put("sitEnd", message.sitEnd);
        contentValues.put("drinkRepeat", Integer.valueOf(message.drinkRepeat));
        contentValues.put("drinkInterval", Integer.valueOf(message.drinkInterval));
        contentValues.put("drinkStart", message.drinkStart);
        contentValues.put("drinkEnd", message.drinkEnd);
        contentValues.put("medicineRepeat", Integer.valueOf(message.medicineRepeat));
        contentValues.put("medicineInterval", Integer.valueOf(message.medicineInterval));
        contentValues.put("medicineStart", message.medicineStart);
        contentValues.put("medicineEnd", message.medicineEnd);
        contentValues.put("sn", message.sn);
        contentValues.put("userId", Integer.valueOf(message.userId));
        // Stays -1 when the insert returns a null Uri or the read-back cursor is null or empty.
        int i = -1;
        if (isNew) {
            Uri uri;
            try {
                uri = contentResolver.insert(MessageContract.CONTENT_URI, contentValues);
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
            if (uri != null) {
                // The Uri returned by the insert is queried to read back the _id of the row just
                // written.
                Cursor query = contentResolver.query(uri, null, null, null, null);
                if (query != null) {
                    if (query.moveToNext()) {
                        i = query.getInt(query.getColumnIndex("_id"));
                    }
                    query.close();
                }
            }
            return i;
        }
        try {
            // message.id is returned only when a row with that id was updated, otherwise -1.
            return contentResolver.update(MessageContract.CONTENT_URI, contentValues, "_id=" + message.id, null) > 0 ? message.id : -1;
        } catch (Exception e2) {
            e2.printStackTrace();
            return -1;
        }
    }
}
