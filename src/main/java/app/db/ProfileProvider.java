/*
 * Reads, saves and deletes one user profile row through the ContentResolver at
 * UserContract.CONTENT_URI. Each column is mapped to or from a field of UserContract.User.
 * queryUser and saveUser use the same eighteen column names, so a User written by saveUser reads
 * back field for field. Every method selects its row by joining the id into the text "_id = ...",
 * with no selection arguments.
 */
package app.db;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.database.UserContract;

/* 用户profile */
public class ProfileProvider {
    /* 删除用户 */
    public static void deleteUser(Context context,String pid)
    {
        ContentResolver resolver=context.getContentResolver();
        // The number of deleted rows that delete returns is not used, so a pid that matches no row
        // goes unnoticed.
        resolver.delete(UserContract.CONTENT_URI,"_id = "+pid, null);
    }
    /* 查询用户 */
    @SuppressLint("Range")
    public static UserContract.User queryUser(Context context, int id) {
        try{
            ContentResolver resolver=context.getContentResolver();
            // A null projection asks for every column; the numeric id is joined straight into the
            // selection text.
            Cursor cursor=resolver.query(UserContract.CONTENT_URI,null, "_id = "+id, null, null);
            if (cursor!=null){

                UserContract contract=new UserContract();
                // User is an inner class, so it needs an enclosing UserContract instance. It is
                // made before any row is read, so when no row matches, a User with default field
                // values comes back rather than null.
                UserContract.User user=contract.new User();
                // With "or", a cursor with columns but zero rows still passes; the loop below then
                // runs zero times and the empty User is returned.
                if (cursor.getCount()>0||cursor.getColumnCount()>0){

                    // If more than one row matches, each row overwrites the fields, so the last
                    // row read wins.
                    while (cursor.moveToNext()){
                        user.id =cursor.getInt(cursor.getColumnIndex("_id"));
                        user.tag=cursor.getString(cursor.getColumnIndex("tag"));
                        user.nickname=cursor.getString(cursor.getColumnIndex("nickname"));
                        user.sex=cursor.getInt(cursor.getColumnIndex("sex"));
                        user.birthday=cursor.getString(cursor.getColumnIndex("birthday"));
                        user.jobId=cursor.getInt(cursor.getColumnIndex("job_id"));
                        user.face=cursor.getString(cursor.getColumnIndex("face"));
                        user.createTime=cursor.getLong(cursor.getColumnIndex("create_time"));
                        user.status=cursor.getInt(cursor.getColumnIndex("status"));
                        user.planStep=cursor.getInt(cursor.getColumnIndex("plan_step"));
                        user.planSleep=cursor.getString(cursor.getColumnIndex("plan_sleep"));
                        user.height=cursor.getString(cursor.getColumnIndex("height"));
                        user.weight=cursor.getString(cursor.getColumnIndex("weight"));
                        user.planSleepStart=cursor.getInt(cursor.getColumnIndex("planSleepStart"));
                        user.planSleepEnd=cursor.getInt(cursor.getColumnIndex("planSleepEnd"));
                        user.token=cursor.getString(cursor.getColumnIndex("token"));
                        user.planDistance=cursor.getFloat(cursor.getColumnIndex("plan_distance"));
                        user.planCalories=cursor.getInt(cursor.getColumnIndex("plan_calories"));
                    }
                }
                cursor.close();
                return user;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Null is returned only when the resolver gives no cursor or any step above throws.
        return null;
    }
    /* 增加、修改用户 */
    public static int saveUser(Context context, UserContract.User user, boolean isInsert) {
        ContentResolver resolver=context.getContentResolver();
        ContentValues values=new ContentValues();
        // The User's own id is put into the values for both insert and update.
        values.put("_id",user.id);
        values.put("tag",user.tag);
        values.put("nickname",user.nickname);
        values.put("sex",user.sex);
        values.put("birthday",user.birthday);
        values.put("job_id",user.jobId);
        values.put("face",user.face);
        values.put("create_time",user.createTime);
        values.put("status",user.status);
        values.put("plan_step",user.planStep);
        values.put("plan_sleep",user.planSleep);
        values.put("height",user.height);
        values.put("weight",user.weight);
        values.put("planSleepStart",user.planSleepStart);
        values.put("planSleepEnd",user.planSleepEnd);
        values.put("token",user.token);
        values.put("plan_distance",user.planDistance);
        values.put("plan_calories",user.planCalories);

        // newId stays -1 when insert returns no uri or the re-query finds no row.
        int newId=-1;
        if (isInsert){
            Uri uri=null;
            try {
                uri=resolver.insert(UserContract.CONTENT_URI,values);
            }catch (Exception e){
                e.printStackTrace();
                return -1;
            }
            if (uri!=null){
                // The uri from insert is queried again so that the stored _id can be read back and
                // returned.
                Cursor cursor=resolver.query(uri, null, null, null, null);
                if (cursor!=null){
                    if (cursor.moveToNext()){
                        newId=cursor.getInt(cursor.getColumnIndex("_id"));
                    }
                    cursor.close();
                }
            }
            return newId;
        }else {
            try {
                // The update selects by user.id, the same value also written into the _id column.
                int count = resolver.update(UserContract.CONTENT_URI, values, "_id=" + user.id, null);
                // user.id is returned only when a row with that id was updated, otherwise -1.
                return count>0?user.id:-1;
            }catch (Exception e){
                e.printStackTrace();
                return -1;
            }
        }
    }
}
