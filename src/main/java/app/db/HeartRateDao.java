/*
 * Writes heart rate rows (sn, time, user_id, update_time, heart_rate) through the ContentResolver
 * at HeartContract.contentUri and deletes them per user.
 */
package app.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.database.HeartContract;
import app.database.HeartContract.Heart;

public class HeartRateDao {

	/**
	 * 保存心律信息
	 */
	public static int save(Context context, Heart heart , boolean isNew ){
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = new ContentValues();
		values.put("sn", heart.sn);
		values.put("time", heart.time);
		values.put("user_id", heart.userId);
		values.put("update_time", heart.updateTime);
		values.put("heart_rate", heart.heartRate);
		// New rows are inserted and their _id read back from the returned Uri, giving -1 on a
		// thrown insert, null Uri or empty cursor; existing rows are updated by heart.id,
		// returning that id only if a row changed.
		if (isNew) {
			Uri uri;
			try {
				uri = resolver.insert(HeartContract.contentUri, values);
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
				int i = resolver.update(HeartContract.contentUri,values, "_id="+heart.id, null);
				if (i > 0) {
					return heart.id;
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
	 * Removes every heart rate row for the given user id, whatever sn it belongs to.
	 */
	public static void deleteByUserId(Context context , String userId){
		context.getContentResolver().delete(HeartContract.contentUri, "user_id = "+userId , null);
	}
}
