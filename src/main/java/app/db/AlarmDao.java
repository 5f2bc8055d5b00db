/*
 * Stores and reads alarm rows through the ContentResolver at AlarmContract.contentUri, mapping
 * Alarm2 fields to the columns alarm_hour, alarm_minute, user_id, alarm_flag, isRepeat and sn.
 * save either inserts a row and reads back its _id, or updates by alarmId, and signals any failure
 * with -1. The read methods scope their queries to the user id from OkUtils.getPreUserId(), and
 * the list queries also match the sn from OkUtils.getPreSN(). getAlarmTimes turns flagged alarms
 * into timestamps, and deleteById goes through findById, so it only deletes a row the current user
 * can see.
 */
package app.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.database.AlarmContract;
import app.database.AlarmContract.Alarm2;

import com.ixtevia.motowatchlite.util.CalendarUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import java.util.ArrayList;
import java.util.List;

public class AlarmDao {
	
	/**
	 * 保存闹钟数据
	 */
	public static int save(Context context, Alarm2 alarm , boolean isNew ){
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = new ContentValues();
		values.put("alarm_hour", alarm.hour);
		values.put("alarm_minute", alarm.minute);
		values.put("user_id", alarm.userId);
		values.put("alarm_flag", alarm.flag);
		values.put("isRepeat", alarm.repeat);
		values.put("sn", alarm.sn);
		// On insert, the new row's _id is read back by querying the Uri that insert returned; -1
		// comes back if insert throws, returns null, or the query yields no row.
		if (isNew) {
			Uri uri;
			try {
				uri = resolver.insert(AlarmContract.contentUri, values);
			} catch (Exception e) {
				e.printStackTrace();
				return -1;
			}
			int result= -1 ;
			if (uri != null) {
				Cursor cursor = resolver.query(uri, null, null, null, null);
				if (cursor != null) {
					if (cursor.moveToNext()) {
						result = cursor.getInt(cursor.getColumnIndex("_id"));
					}
					cursor.close();
				}
				
				
			}
			return result;
			
		}else {
			try {
				// The update matches only on alarm.alarmId, not on user or sn, and returns that id
				// when at least one row changed, otherwise -1.
				int i = resolver.update(AlarmContract.contentUri,values, "_id="+alarm.alarmId, null);
				if (i > 0) {
					return alarm.alarmId;
				}else {
					return -1;
				}
			} catch (Exception e) {
				e.printStackTrace();
				return -1;
			}
		}
	}
	
	/**
	 * 通过id查找
	 */
	public static Alarm2 findById(Context context,int alarmId){
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = null;
		try {
			// Both the current user id and the _id must match, so an alarm belonging to another
			// user gives null just like a missing one.
			cursor = resolver.query(AlarmContract.contentUri, null, "user_id = "+OkUtils.getPreUserId()+" and _id = "+alarmId, null, null);
			if (cursor == null || cursor.getCount() == 0) {
				return null;
			}
			
			Alarm2 alarm = new AlarmContract(). new Alarm2();
			// Each row overwrites the same Alarm2, so if several rows matched the last one wins;
			// the sn column is not copied into the result.
			if (cursor.getCount() > 0 || cursor.getColumnCount() > 0) {
				while (cursor.moveToNext()) {
					alarm.alarmId = cursor.getInt(cursor.getColumnIndex("_id"));
					alarm.hour = cursor.getInt(cursor.getColumnIndex("alarm_hour"));
					alarm.minute = cursor.getInt(cursor.getColumnIndex("alarm_minute"));
					alarm.userId = cursor.getInt(cursor.getColumnIndex("user_id"));
					alarm.flag = cursor.getInt(cursor.getColumnIndex("alarm_flag"));
					alarm.repeat = cursor.getInt(cursor.getColumnIndex("isRepeat"));
				}
			}
			return alarm;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}finally{
			if (cursor != null) {
				cursor.close();
			}
		}
	}
	
	/**
	 * 获取所有闹钟
	 */
	public static List<Alarm2> getAlarms(Context context){
		List<Alarm2> lists = new ArrayList<Alarm2>();
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = null;
		try {
			// The user id is joined into the selection text while sn is bound as a selection
			// argument, so only alarms for the current user and current device are listed.
			cursor = resolver.query(AlarmContract.contentUri, null, "user_id = "+OkUtils.getPreUserId() + " and sn = ?", new String[]{OkUtils.getPreSN()}, null);
			if (cursor != null) {
				while (cursor.moveToNext()) {
					Alarm2 alarm = new AlarmContract(). new Alarm2();
					alarm.alarmId = cursor.getInt(cursor.getColumnIndex("_id"));
					alarm.hour = cursor.getInt(cursor.getColumnIndex("alarm_hour"));
					alarm.minute = cursor.getInt(cursor.getColumnIndex("alarm_minute"));
					alarm.userId = cursor.getInt(cursor.getColumnIndex("user_id"));
					alarm.flag = cursor.getInt(cursor.getColumnIndex("alarm_flag"));
					alarm.repeat = cursor.getInt(cursor.getColumnIndex("isRepeat"));
					lists.add(alarm);
				}
			}
			
			return lists;
		} catch (Exception e) {
			e.printStackTrace();
			return lists;
		}finally{
			if (cursor != null) {
				cursor.close();
			}
		}
	}
	
	/**
	 * 获取所有闹钟时间 Timestamp
	 */
	public static List<Long> getAlarmTimes(Context context){
		List<Long> lists = new ArrayList<Long>();
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = null;
		try {
			cursor = resolver.query(AlarmContract.contentUri, null, "user_id = "+OkUtils.getPreUserId() + " and sn = ?" , new String[]{OkUtils.getPreSN()}, null);
			if (cursor == null) {
				return lists;
			}
			while (cursor.moveToNext()) {
				Alarm2 alarm = new AlarmContract(). new Alarm2();
				alarm.hour = cursor.getInt(cursor.getColumnIndex("alarm_hour"));
				alarm.minute = cursor.getInt(cursor.getColumnIndex("alarm_minute"));
				alarm.flag = cursor.getInt(cursor.getColumnIndex("alarm_flag"));
				
				// Only alarms whose flag has its top bit set count, e.g. 0x81 passes while 0x7F is
				// skipped; hour and minute are turned into a timestamp by CalendarUtils.
				if (alarm.flag  >= 0x80) { //标志最高位为 1
					long timestamp = CalendarUtils.getTimeByHourAndMinute(alarm.hour, alarm.minute);
					if (!lists.contains(timestamp)) {
						lists.add(timestamp);
					}
					// The same time one day later (86,400,000 ms) is also added; the contains
					// checks keep two alarms with equal hour and minute from producing duplicate
					// entries.
					timestamp = timestamp + 24 * 60 * 60 * 1000;
					if (!lists.contains(timestamp)) {
						lists.add(timestamp);
					}
				}
			}
			
			return lists;
		} catch (Exception e) {
			e.printStackTrace();
			return lists;
		}finally{
			if (cursor != null) {
				cursor.close();
			}
		}
	}
	
	public static boolean deleteById(Context context,int alarmID){
		// Returns false when findById finds no row for the current user; otherwise true after the
		// delete call, whatever count it reports.
		if (findById(context, alarmID) != null) {
			context.getContentResolver().delete(AlarmContract.contentUri, "_id="+alarmID, null);
			return true;
		}else {
			return false;
		}
	}
	
	public static void deleteByUserId(Context context , String userId){
		// Removes every alarm of the given user across all sn values; userId is joined into the
		// selection as given.
		context.getContentResolver().delete(AlarmContract.contentUri, "user_id = "+userId , null);
	}
}
