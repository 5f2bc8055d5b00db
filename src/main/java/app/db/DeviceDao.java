/*
 * Stores and reads device rows through the ContentResolver at DeviceContract.contentUri, mapping
 * Device fields to user_id, firmwareId, type, sn, deviceName, deviceModel and firmwareVersion.
 * save inserts or updates and returns the row _id or -1, while findBySn and getDevices read only
 * rows whose user_id equals OkUtils.getPreUserId(). Both readers copy every column into fresh
 * Device objects, and deleteByUserId clears all devices of one user.
 */
package app.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.database.DeviceContract;
import app.database.DeviceContract.Device;

import com.ixtevia.motowatchlite.util.OkUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceDao {

	/**
	 * 保存设备
	 */
	public static int save(Context context, Device device , boolean isNew ){
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = new ContentValues();
		values.put("user_id", device.userId);
		values.put("firmwareId", device.firmwareId);
		values.put("type", device.type);
		values.put("sn", device.sn);
		values.put("deviceName", device.deviceName);
		values.put("deviceModel", device.deviceModel);
		values.put("firmwareVersion", device.firmwareVersion);
		// Insert path: the returned Uri is queried to recover the generated _id; a thrown insert,
		// a null Uri or an empty cursor leaves the result at -1.
		if (isNew) {
			Uri uri;
			try {
				uri = resolver.insert(DeviceContract.contentUri, values);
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
				// Update path keyed only on device.id; it returns that id when a row changed and
				// -1 when none did or the call threw.
				int i = resolver.update(DeviceContract.contentUri,values, "_id="+device.id, null);
				if (i > 0) {
					return device.id;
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
	 * 通过SN查找
	 */
	public static Device findBySn(Context context,String SN){
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = null;
		try {
			// The query selects every device of the current user, and the sn match is done row by
			// row in Java rather than in the selection.
			cursor = resolver.query(DeviceContract.contentUri, null, "user_id = "+OkUtils.getPreUserId(), null, null);
			if (cursor == null) {
				return null;
			}
			
			Device device = new DeviceContract(). new Device();
			if (cursor.getCount() > 0 || cursor.getColumnCount() > 0) {
				while (cursor.moveToNext()) {
					String SN2 = cursor.getString(cursor.getColumnIndex("sn"));
					// The first row whose sn equals the argument is returned at once; if no row
					// matches, the method falls through and returns null rather than an empty
					// Device.
					if (SN2.equals(SN)) {
						device.id = cursor.getInt(cursor.getColumnIndex("_id"));
						device.userId = cursor.getInt(cursor.getColumnIndex("user_id"));
						device.firmwareId = cursor.getInt(cursor.getColumnIndex("firmwareId"));
						device.type = cursor.getInt(cursor.getColumnIndex("type"));
						device.sn = cursor.getString(cursor.getColumnIndex("sn"));
						device.deviceName = cursor.getString(cursor.getColumnIndex("deviceName"));
						device.deviceModel = cursor.getString(cursor.getColumnIndex("deviceModel"));
						device.firmwareVersion = cursor.getString(cursor.getColumnIndex("firmwareVersion"));
						return device;
					}
				}
			}
			
			return null;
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
	 * 获取所有设备
	 */
	public static List<Device> getDevices(Context context){
		List<Device> lists = new ArrayList<Device>();
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = null;
		try {
			// Any exception stops the scan and returns the devices collected so far, so a caller
			// may get a partial list instead of an error.
			cursor = resolver.query(DeviceContract.contentUri, null, "user_id = "+OkUtils.getPreUserId(), null, null);
			if (cursor != null) {
				while (cursor.moveToNext()) {
					Device device = new DeviceContract(). new Device();
					device.id = cursor.getInt(cursor.getColumnIndex("_id"));
					device.userId = cursor.getInt(cursor.getColumnIndex("user_id"));
					device.firmwareId = cursor.getInt(cursor.getColumnIndex("firmwareId"));
					device.type = cursor.getInt(cursor.getColumnIndex("type"));
					device.sn = cursor.getString(cursor.getColumnIndex("sn"));
					device.deviceName = cursor.getString(cursor.getColumnIndex("deviceName"));
					device.deviceModel = cursor.getString(cursor.getColumnIndex("deviceModel"));
					device.firmwareVersion = cursor.getString(cursor.getColumnIndex("firmwareVersion"));
					lists.add(device);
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
	 * 删除用户对应的设备
	 */
	public static void deleteByUserId(Context context , String userId){
		// Deletes all device rows whose user_id matches; userId is placed into the selection text
		// unchanged.
		context.getContentResolver().delete(DeviceContract.contentUri, "user_id = "+userId , null);
	}
}
