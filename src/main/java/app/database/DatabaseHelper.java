/*
 * Creates and migrates the app's SQLCipher database file WatchInfoEn.db. onCreate builds every
 * table in its newest layout for a fresh install. onUpgrade moves an existing file forward one
 * version at a time, from its stored number up to DATABASE_VERSION. Some upgrade steps copy the
 * rows of alarm, message, user or watch_sport into contract objects, drop and recreate the table,
 * then insert the rows back through the same handle. A new install runs only onCreate and an
 * existing one runs only onUpgrade, so the schema in onCreate and the end state of the upgrade
 * chain must match.
 */
package app.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Extends SQLCipher's open helper rather than the platform one. When the database is first opened,
 * the helper compares the version stored in the file with DATABASE_VERSION to decide whether
 * onCreate, onUpgrade or neither runs.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String TAG = "DatabaseHelper";

    /**
     * The file name under the app's database directory. Changing it opens a different, empty
     * database and leaves the old file where it is.
     */
    private static final String DATABASE_NAME = "WatchInfoEn.db";
    /**
     * Raising this to 12 makes onUpgrade run its loop once with version 11. That value falls
     * through to default and changes nothing unless a case 11 is added. Every schema change must
     * also be made in onCreate, because fresh installs never run onUpgrade.
     */
    private static final int DATABASE_VERSION = 11;

    /**
     * The null factory makes SQLCipher use its default cursor factory.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the file has no stored version yet, inside the helper's transaction. It
     * issues one CREATE TABLE per table and inserts no data. If any statement throws, the whole
     * creation rolls back, and onCreate runs again on the next open.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        LogUtils.i(TAG, "创建数据库");
        // Here _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so an explicit id given on insert
        // becomes the rowid. The version 9 step relies on this to put users back under their old
        // _id.
        db.execSQL("CREATE TABLE user ("
                + "_id INTEGER PRIMARY KEY,"
                + "tag TEXT,"
                + "nickname TEXT,"
                + "sex INTEGER,"
                + "birthday TEXT,"
                + "job_id INTEGER,"
                + "face TEXT,"
                + "create_time INTEGER,"
                + "status INTEGER,"
                + "plan_step INTEGER,"
                + "plan_sleep TEXT,"
                + "height TEXT,"
                + "planSleepStart INTEGER,"
                + "planSleepEnd INTEGER,"
                + "token TEXT,"
                + "weight TEXT,"
                + "plan_distance FLOAT,"
                + "plan_calories INTEGER"
                + ");");
        // The per-record tables (step, sleep, heart, temperature, oxygen) name the user column
        // user_id, while the daily tables use userId. A query must use the spelling of the table
        // it targets.
        db.execSQL("CREATE TABLE step ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "time INTEGER,"
                + "sn TEXT,"
                + "duration INTEGER,"
                + "user_id INTEGER,"
                + "update_time INTEGER,"
                + "count INTEGER,"
                + "type INTEGER,"
                + "post INTEGER"
                + ");");
        // The daily tables share one shape: time, sn, userId, the measured values, free-text data,
        // and an integer post column. post has no default, so an insert that omits it stores NULL.
        db.execSQL("CREATE TABLE step_day ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "time INTEGER,"
                + "sn TEXT,"
                + "userId INTEGER,"
                + "step INTEGER,"
                + "calories FLOAT,"
                + "distance FLOAT,"
                + "data TEXT,"
                + "post INTEGER"
                + ");");
        // Columns declared INTIGER get integer affinity under SQLite's rule that any declared type
        // containing INT does. awake_minutes and begin_time are TEXT, so those two keep what is
        // stored as text.
        db.execSQL("CREATE TABLE sleep_day ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "time INTEGER,"
                + "sn TEXT,"
                + "userId INTIGER,"
                + "total_minutes INTIGER,"
                + "deep_minutes INTIGER,"
                + "rem_times INTIGER,"
                + "shallow_minutes INTIGER,"
                + "awake_times INTIGER,"
                + "awake_minutes TEXT,"
                + "begin_time TEXT,"
                + "time_out INTIGER,"
                + "data TEXT,"
                + "post INTEGER"
                + ");");
        // The columns line up with the fields of HeartDayContract.HeartDay, with data as free
        // text.
        db.execSQL("CREATE TABLE heart_day ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "time INTEGER,"
                + "sn TEXT,"
                + "userId INTEGER,"
                + "heartSleepMax INTEGER,"
                + "heartSleepMin INTEGER,"
                + "heartSleepAvg INTEGER,"
                + "heartDayMax INTEGER,"
                + "heartDayMin INTEGER,"
                + "heartDayAvg INTEGER,"
                + "recentHeart INTEGER,"
                + "data TEXT,"
                + "post INTEGER"
                + ");");
        // This DDL is repeated in the version 5 step, so any change must be made in both places.
        db.execSQL("CREATE TABLE temperature_day ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "time INTEGER,"
                + "sn TEXT,"
                + "userId INTEGER,"
                + "temperatureSleepMax INTEGER,"
                + "temperatureSleepMin INTEGER,"
                + "temperatureSleepAvg INTEGER,"
                + "temperatureDayMax INTEGER,"
                + "temperatureDayMin INTEGER,"
                + "temperatureDayAvg INTEGER,"
                + "recentTemperature INTEGER,"
                + "data TEXT,"
                + "post INTEGER"
                + ");");
        // This DDL is repeated in the version 6 step, so any change must be made in both places.
        db.execSQL("CREATE TABLE oxygen_day ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "time INTEGER,"
                + "sn TEXT,"
                + "userId INTEGER,"
                + "oxygenSleepMax INTEGER,"
                + "oxygenSleepMin INTEGER,"
                + "oxygenSleepAvg INTEGER,"
                + "oxygenDayMax INTEGER,"
                + "oxygenDayMin INTEGER,"
                + "oxygenDayAvg INTEGER,"
                + "recentOxygen INTEGER,"
                + "data TEXT,"
                + "post INTEGER"
                + ");");
        // As in sleep_day, every INTIGER column here has integer affinity.
        db.execSQL("CREATE TABLE sleep ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "time INTEGER,"
                + "sn TEXT,"
                + "user_id INTIGER,"
                + "update_time INTIGER,"
                + "total_minutes INTIGER,"
                + "deep_minutes INTIGER,"
                + "shallow_minutes INTIGER,"
                + "awake_minutes INTIGER,"
                + "sleep_type INTIGER,"
                + "post INTIGER"
                + ");");
        // One sample per row, holding a single reading in heart_rate. The columns match the fields
        // of HeartContract.Heart.
        db.execSQL("CREATE TABLE heart ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "time INTEGER,"
                + "sn TEXT,"
                + "user_id INTIGER,"
                + "update_time INTIGER,"
                + "heart_rate INTEGER"
                + ");");
        // The version 5 step creates this same table, so keep the two copies identical.
        db.execSQL("CREATE TABLE temperature ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "time INTEGER,"
                + "sn TEXT,"
                + "user_id INTIGER,"
                + "update_time INTIGER,"
                + "temperature_rate INTEGER"
                + ");");
        // The version 6 step creates this same table, so keep the two copies identical.
        db.execSQL("CREATE TABLE oxygen ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "time INTEGER,"
                + "sn TEXT,"
                + "user_id INTIGER,"
                + "update_time INTIGER,"
                + "oxygen_rate INTEGER"
                + ");");
        // Unlike watch_sport, this table has no sn column. distance, consumption and speed are
        // stored as text.
        db.execSQL("CREATE TABLE sport ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "user_id INTEGER,"
                + "startTime INTEGER,"
                + "endTime INTEGER,"
                + "duration INTEGER,"
                + "trackList TEXT,"
                + "sport_type INTEGER,"
                + "distance TEXT,"
                + "consumption TEXT,"
                + "speed TEXT,"
                + "post INTEGER"
                + ");");

        // The columns match AlarmContract.Alarm2. The version 8 step recreates this table with the
        // same text.
        db.execSQL("CREATE TABLE alarm ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "alarm_hour INTEGER,"
                + "alarm_minute INTEGER,"
                + "user_id INTEGER,"
                + "alarm_flag INTEGER,"
                + "isRepeat INTEGER,"
                + "sn TEXT"
                + ");");
        // The version 8 step recreates this table with the same text and restores its rows.
        db.execSQL("CREATE TABLE message ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "sitRepeat INTEGER,"
                + "sitInterval INTEGER,"
                + "sitStart TEXT,"
                + "sitEnd TEXT,"
                + "drinkRepeat INTEGER,"
                + "drinkInterval INTEGER,"
                + "drinkStart TEXT,"
                + "drinkEnd TEXT,"
                + "medicineRepeat INTEGER,"
                + "medicineInterval INTEGER,"
                + "medicineStart TEXT,"
                + "medicineEnd TEXT,"
                + "userId INTEGER,"
                + "sn TEXT"
                + ");");

        // The same DDL appears in the version 3, 7 and 10 steps. All four copies must stay
        // identical, or fresh and upgraded installs will end up with different layouts.
        db.execSQL("CREATE TABLE watch_sport ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "user_id INTEGER,"
                + "sn TEXT,"
                + "startTime INTEGER,"
                + "duration INTEGER,"
                + "sportType INTEGER,"
                + "calories FLOAT,"
                + "heartOrigin TEXT,"
                + "maxHeart INTEGER,"
                + "minHeart INTEGER,"
                + "step INTEGER,"
                + "sportUIType INTEGER,"
                + "sportDistance FLOAT,"
                + "sportHR INTEGER,"
                + "post INTEGER,"
                + "skippingCount INTEGER,"
                + "gpsDataList TEXT"
                + ");");

        // The columns match DeviceContract.Device. The version 3 step also creates this table.
        db.execSQL("CREATE TABLE device ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "user_id INTEGER,"
                + "firmwareId INTEGER,"
                + "type INTEGER,"
                + "sn TEXT,"
                + "deviceName TEXT,"
                + "deviceModel TEXT,"
                + "firmwareVersion TEXT"
                + ");");
        
        // The version 9 step drops and recreates this table with the same text.
        db.execSQL("CREATE TABLE stress_day ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "time INTEGER,"
                + "sn TEXT,"
                + "userId INTEGER,"
                + "stressSleepMax INTEGER,"
                + "stressSleepMin INTEGER,"
                + "stressSleepAvg INTEGER,"
                + "stressDayMax INTEGER,"
                + "stressDayMin INTEGER,"
                + "stressDayAvg INTEGER,"
                + "recentStress INTEGER,"
                + "data TEXT,"
                + "post INTEGER"
                + ");");
    }

    /**
     * SuppressLint("Range") silences the lint warning that getColumnIndex can return -1. Every
     * column read below must therefore exist in the old table, or the getter fails. The helper
     * runs this in one transaction, so a throw in any step rolls back every step and the file
     * stays at oldVersion. The switch picks a case by value, so the order in which the cases are
     * written does not matter.
     */
    @SuppressLint("Range")
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each case takes the file one version up, so an upgrade from 8 to 11 runs the blocks of
        // 8, 9 and 10 in turn.
        for (int version = oldVersion; version < newVersion; version++) switch (version) {
            // Step 10 to 11 is the only step that keeps watch_sport rows, while steps 3 and 7 drop
            // the table without copying. For example, an upgrade from 3 to 11 empties the table
            // twice, so this step then copies out nothing.
            case 10:
                LogUtils.e(TAG, "老版本需升级数据库 :" + oldVersion);
                WatchApplication.getInstance();

                // back up the watch sports, rebuild the table and save them again
                List<WatchSportContract.WatchSport> sportList = new ArrayList<>();
                // All rows are read into the list before the drop. With an empty table the list
                // stays empty, but the rebuild still happens.
                Cursor sportCursor = db.rawQuery("SELECT * FROM watch_sport", new String[]{});
                while (sportCursor.moveToNext()) {
                    WatchSportContract.WatchSport sport = new WatchSportContract().new WatchSport();
                    // The _id column is not read, so restored rows get new ids. startTime is read
                    // as long and the other integers as int.
                    sport.startTime = sportCursor.getLong(sportCursor.getColumnIndex("startTime"));
                    sport.duration = sportCursor.getInt(sportCursor.getColumnIndex("duration"));
                    sport.calories = sportCursor.getFloat(sportCursor.getColumnIndex("calories"));
                    sport.heartOrigin = sportCursor.getString(sportCursor.getColumnIndex("heartOrigin"));
                    sport.maxHeart = sportCursor.getInt(sportCursor.getColumnIndex("maxHeart"));
                    sport.minHeart = sportCursor.getInt(sportCursor.getColumnIndex("minHeart"));
                    sport.step = sportCursor.getInt(sportCursor.getColumnIndex("step"));
                    sport.sportType = sportCursor.getInt(sportCursor.getColumnIndex("sportType"));
                    sport.sportUIType = sportCursor.getInt(sportCursor.getColumnIndex("sportUIType"));
                    sport.sportDistance = sportCursor.getFloat(sportCursor.getColumnIndex("sportDistance"));
                    sport.sportHR = sportCursor.getInt(sportCursor.getColumnIndex("sportHR"));
                    sport.skippingCount = sportCursor.getInt(sportCursor.getColumnIndex("skippingCount"));
                    sport.userId = sportCursor.getInt(sportCursor.getColumnIndex("user_id"));
                    sport.sn = sportCursor.getString(sportCursor.getColumnIndex("sn"));
                    sport.post = sportCursor.getInt(sportCursor.getColumnIndex("post"));
                    // gpsDataList is not read from the old row, so every restored row gets an
                    // empty string here.
                    sport.gpsDataList = "";
                    sportList.add(sport);
                }
                // The cursor is closed before its table is dropped below.
                sportCursor.close();

                // Dropping deletes every row. Only what was copied into sportList above comes
                // back.
                db.execSQL("DROP TABLE IF EXISTS watch_sport");
                db.execSQL("CREATE TABLE watch_sport ("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + "user_id INTEGER,"
                        + "sn TEXT,"
                        + "startTime INTEGER,"
                        + "duration INTEGER,"
                        + "sportType INTEGER,"
                        + "calories FLOAT,"
                        + "heartOrigin TEXT,"
                        + "maxHeart INTEGER,"
                        + "minHeart INTEGER,"
                        + "step INTEGER,"
                        + "sportUIType INTEGER,"
                        + "sportDistance FLOAT,"
                        + "sportHR INTEGER,"
                        + "post INTEGER,"
                        + "skippingCount INTEGER,"
                        + "gpsDataList TEXT"
                        + ");");

                // Rows go back through this db handle: the provider would reopen the database that
                // is being upgraded. user_id, sn and post are read from the old rows and carried
                // over here.
                for (WatchSportContract.WatchSport sport : sportList) {
                    // The sixteen column names, sixteen placeholders and sixteen array values bind
                    // by position, so they must stay in the same order.
                    db.execSQL("INSERT INTO watch_sport(user_id, sn, startTime, duration, sportType, calories, heartOrigin, maxHeart, minHeart, step, sportUIType, sportDistance, sportHR, post, skippingCount, gpsDataList) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) ",
                            new Object[]{sport.userId, sport.sn, sport.startTime, sport.duration, sport.sportType,
                                    sport.calories, sport.heartOrigin, sport.maxHeart, sport.minHeart, sport.step,
                                    sport.sportUIType, sport.sportDistance, sport.sportHR, sport.post,
                                    sport.skippingCount, sport.gpsDataList});
                }
                break;
            // Step 9 to 10 recreates stress_day empty, then rebuilds user while keeping its rows.
            case 9:
                // stress
                db.execSQL("DROP TABLE IF EXISTS stress_day");
                db.execSQL("CREATE TABLE stress_day ("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + "time INTEGER,"
                        + "sn TEXT,"
                        + "userId INTEGER,"
                        + "stressSleepMax INTEGER,"
                        + "stressSleepMin INTEGER,"
                        + "stressSleepAvg INTEGER,"
                        + "stressDayMax INTEGER,"
                        + "stressDayMin INTEGER,"
                        + "stressDayAvg INTEGER,"
                        + "recentStress INTEGER,"
                        + "data TEXT,"
                        + "post INTEGER"
                        + ");");
                
                List<UserContract.User> userList = new ArrayList<>();
                // plan_distance and plan_calories are not read. The insert below takes them from
                // the User object as constructed.
                Cursor userCursor = db.rawQuery("SELECT * FROM user", new String[]{});
                while (userCursor.moveToNext()) {
                    UserContract.User user = new UserContract().new User();
                    // Unlike alarm and message rows, the old _id is read and written back, so user
                    // ids survive the rebuild.
                    user.id = userCursor.getInt(userCursor.getColumnIndex("_id"));
                    user.tag = userCursor.getString(userCursor.getColumnIndex("tag"));
                    user.nickname = userCursor.getString(userCursor.getColumnIndex("nickname"));
                    user.sex = userCursor.getInt(userCursor.getColumnIndex("sex"));
                    user.birthday = userCursor.getString(userCursor.getColumnIndex("birthday"));
                    user.jobId = userCursor.getInt(userCursor.getColumnIndex("job_id"));
                    user.face = userCursor.getString(userCursor.getColumnIndex("face"));
                    user.createTime = userCursor.getLong(userCursor.getColumnIndex("create_time"));
                    user.status = userCursor.getInt(userCursor.getColumnIndex("status"));
                    user.planStep = userCursor.getInt(userCursor.getColumnIndex("plan_step"));
                    user.planSleep = userCursor.getString(userCursor.getColumnIndex("plan_sleep"));
                    user.height = userCursor.getString(userCursor.getColumnIndex("height"));
                    user.weight = userCursor.getString(userCursor.getColumnIndex("weight"));
                    user.planSleepStart = userCursor.getInt(userCursor.getColumnIndex("planSleepStart"));
                    user.planSleepEnd = userCursor.getInt(userCursor.getColumnIndex("planSleepEnd"));
                    user.token = userCursor.getString(userCursor.getColumnIndex("token"));
                    userList.add(user);
                }
                userCursor.close();
                LogUtils.d(TAG, "backUp userList size  " + userList.size());

                // The drop must come after the cursor is closed, because every user row exists
                // only in userList from here on.
                db.execSQL("DROP TABLE IF EXISTS user");

                // The new layout is identical to the one in onCreate.
                db.execSQL("CREATE TABLE user ("
                        + "_id INTEGER PRIMARY KEY,"
                        + "tag TEXT,"
                        + "nickname TEXT,"
                        + "sex INTEGER,"
                        + "birthday TEXT,"
                        + "job_id INTEGER,"
                        + "face TEXT,"
                        + "create_time INTEGER,"
                        + "status INTEGER,"
                        + "plan_step INTEGER,"
                        + "plan_sleep TEXT,"
                        + "height TEXT,"
                        + "planSleepStart INTEGER,"
                        + "planSleepEnd INTEGER,"
                        + "token TEXT,"
                        + "weight TEXT,"
                        + "plan_distance FLOAT,"
                        + "plan_calories INTEGER"
                        + ");");
                
                // The eighteen column names, placeholders and values bind by name and position,
                // not by table order. weight follows height here, but it follows token in the
                // CREATE statement.
                for (UserContract.User user : userList) {
                    // Users are restored through this db handle, as the watch sports are.
                    db.execSQL("INSERT INTO user(_id, tag, nickname, sex, birthday, job_id, face, create_time, status, plan_step, plan_sleep, height, weight, planSleepStart, planSleepEnd, token, plan_distance, plan_calories) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) ",
                            new Object[]{user.id, user.tag, user.nickname, user.sex, user.birthday, user.jobId,
                                    user.face, user.createTime, user.status, user.planStep, user.planSleep,
                                    user.height, user.weight, user.planSleepStart, user.planSleepEnd,
                                    user.token, user.planDistance, user.planCalories});
                }
                break;
            // Step 8 to 9 rebuilds alarm and then message, giving each restored row an sn and a
            // user id.
            case 8:
                LogUtils.e(TAG, "老版本需升级数据库 :" + oldVersion);
                WatchApplication.getInstance();

                List<AlarmContract.Alarm2> alarmList = new ArrayList<>();
                // sn is not read from the old rows, because every row receives a new one below.
                Cursor cursor = db.rawQuery("SELECT * FROM alarm", new String[]{});
                while (cursor.moveToNext()) {
                    AlarmContract.Alarm2 alarm = new AlarmContract().new Alarm2();
                    // alarmId is read, but the insert leaves _id out, so AUTOINCREMENT gives each
                    // restored alarm a new id.
                    alarm.alarmId = cursor.getInt(cursor.getColumnIndex("_id"));
                    alarm.hour = cursor.getInt(cursor.getColumnIndex("alarm_hour"));
                    alarm.minute = cursor.getInt(cursor.getColumnIndex("alarm_minute"));
                    alarm.userId = cursor.getInt(cursor.getColumnIndex("user_id"));
                    alarm.flag = cursor.getInt(cursor.getColumnIndex("alarm_flag"));
                    alarm.repeat = cursor.getInt(cursor.getColumnIndex("isRepeat"));
                    alarmList.add(alarm);
                }
                cursor.close();
                LogUtils.d(TAG, "backUpAlarm alarmList size  " + alarmList.size());

                // The table is empty from here until the loop below reinserts alarmList.
                db.execSQL("DROP TABLE IF EXISTS alarm");

                db.execSQL("CREATE TABLE alarm ("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + "alarm_hour INTEGER,"
                        + "alarm_minute INTEGER,"
                        + "user_id INTEGER,"
                        + "alarm_flag INTEGER,"
                        + "isRepeat INTEGER,"
                        + "sn TEXT"
                        + ");");

                // The sn and user_id read from the old row are replaced with what OkUtils.getPreSN
                // and getPreUserId return, for every restored alarm.
                for (AlarmContract.Alarm2 alarm : alarmList) {
                    alarm.sn = OkUtils.getPreSN();
                    alarm.userId = OkUtils.getPreUserId();
                    LogUtils.d(TAG, "backUpAlarm  " + alarm.toString());
                    // Six columns, six placeholders and six values, in the same order.
                    db.execSQL("INSERT INTO alarm(alarm_hour, alarm_minute, user_id, alarm_flag, isRepeat,sn) VALUES(?,?,?,?,?,?) ",
                            new Object[]{alarm.hour,
                                    alarm.minute,
                                    alarm.userId,
                                    alarm.flag,
                                    alarm.repeat,
                                    alarm.sn});
                }

                //message
                List<MessageContract.Message2> messageList = new ArrayList<>();
                // Only the reminder columns are read. userId and sn are filled in before each
                // insert.
                Cursor cursorMessage = db.rawQuery("SELECT * FROM message", new String[]{});
                while (cursorMessage.moveToNext()) {
                    MessageContract.Message2 message = new MessageContract().new Message2();
                    // id is read, but the insert omits _id, so restored messages get new ids.
                    message.id = cursorMessage.getInt(cursorMessage.getColumnIndex("_id"));
                    message.sitRepeat = cursorMessage.getInt(cursorMessage.getColumnIndex("sitRepeat"));
                    message.sitInterval = cursorMessage.getInt(cursorMessage.getColumnIndex("sitInterval"));
                    message.sitStart = cursorMessage.getString(cursorMessage.getColumnIndex("sitStart"));
                    message.sitEnd = cursorMessage.getString(cursorMessage.getColumnIndex("sitEnd"));
                    message.drinkRepeat = cursorMessage.getInt(cursorMessage.getColumnIndex("drinkRepeat"));
                    message.drinkInterval = cursorMessage.getInt(cursorMessage.getColumnIndex("drinkInterval"));
                    message.drinkStart = cursorMessage.getString(cursorMessage.getColumnIndex("drinkStart"));
                    message.drinkEnd = cursorMessage.getString(cursorMessage.getColumnIndex("drinkEnd"));
                    message.medicineRepeat = cursorMessage.getInt(cursorMessage.getColumnIndex("medicineRepeat"));
                    message.medicineInterval = cursorMessage.getInt(cursorMessage.getColumnIndex("medicineInterval"));
                    message.medicineStart = cursorMessage.getString(cursorMessage.getColumnIndex("medicineStart"));
                    message.medicineEnd = cursorMessage.getString(cursorMessage.getColumnIndex("medicineEnd"));
                    messageList.add(message);
                }
                cursorMessage.close();

                // Like alarm, this table stays empty until messageList is written back.
                db.execSQL("DROP TABLE IF EXISTS message");

                db.execSQL("CREATE TABLE message ("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + "sitRepeat INTEGER,"
                        + "sitInterval INTEGER,"
                        + "sitStart TEXT,"
                        + "sitEnd TEXT,"
                        + "drinkRepeat INTEGER,"
                        + "drinkInterval INTEGER,"
                        + "drinkStart TEXT,"
                        + "drinkEnd TEXT,"
                        + "medicineRepeat INTEGER,"
                        + "medicineInterval INTEGER,"
                        + "medicineStart TEXT,"
                        + "medicineEnd TEXT,"
                        + "userId INTEGER,"
                        + "sn TEXT"
                        + ");");


                // As with alarms, every restored message gets the sn and user id returned by
                // OkUtils, whatever the old row held.
                for (MessageContract.Message2 message : messageList) {
                    message.sn = OkUtils.getPreSN();
                    message.userId = OkUtils.getPreUserId();
                    LogUtils.d(TAG, "backUpMessage  " + message.toString());
                    // Fourteen columns, placeholders and values, which must stay aligned.
                    db.execSQL("INSERT INTO message(sitRepeat, sitInterval, sitStart, sitEnd, drinkRepeat,drinkInterval,drinkStart,drinkEnd,medicineRepeat, medicineInterval,medicineStart,medicineEnd,userId,sn) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?) ",
                            new Object[]{message.sitRepeat,
                                    message.sitInterval,
                                    message.sitStart,
                                    message.sitEnd,
                                    message.drinkRepeat,
                                    message.drinkInterval,
                                    message.drinkStart,
                                    message.drinkEnd,
                                    message.medicineRepeat,
                                    message.medicineInterval,
                                    message.medicineStart,
                                    message.medicineEnd,
                                    message.userId,
                                    message.sn});
                }
                break;
            // Step 7 to 8 drops watch_sport without copying it, so any rows in it are lost before
            // the new layout is created.
            case 7:
                LogUtils.e(TAG, "老版本需升级数据库 :" + oldVersion);
                db.execSQL("DROP TABLE IF EXISTS watch_sport");
                db.execSQL("CREATE TABLE watch_sport ("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + "user_id INTEGER,"
                        + "sn TEXT,"
                        + "startTime INTEGER,"
                        + "duration INTEGER,"
                        + "sportType INTEGER,"
                        + "calories FLOAT,"
                        + "heartOrigin TEXT,"
                        + "maxHeart INTEGER,"
                        + "minHeart INTEGER,"
                        + "step INTEGER,"
                        + "sportUIType INTEGER,"
                        + "sportDistance FLOAT,"
                        + "sportHR INTEGER,"
                        + "post INTEGER,"
                        + "skippingCount INTEGER,"
                        + "gpsDataList TEXT"
                        + ");");
                break;
            // Step 6 to 7 uses a plain CREATE TABLE, which throws if oxygen_day or oxygen already
            // exists. That aborts the whole upgrade transaction.
            case 6:
                db.execSQL("CREATE TABLE oxygen_day ("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + "time INTEGER,"
                        + "sn TEXT,"
                        + "userId INTEGER,"
                        + "oxygenSleepMax INTEGER,"
                        + "oxygenSleepMin INTEGER,"
                        + "oxygenSleepAvg INTEGER,"
                        + "oxygenDayMax INTEGER,"
                        + "oxygenDayMin INTEGER,"
                        + "oxygenDayAvg INTEGER,"
                        + "recentOxygen INTEGER,"
                        + "data TEXT,"
                        + "post INTEGER"
                        + ");");
                db.execSQL("CREATE TABLE oxygen ("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + "time INTEGER,"
                        + "sn TEXT,"
                        + "user_id INTIGER,"
                        + "update_time INTIGER,"
                        + "oxygen_rate INTEGER"
                        + ");");
                break;
            // Version 4 has no step of its own; the step from 5 adds the temperature tables.
            case 4:
                break;
            // Step 5 to 6 adds the temperature tables. A plain CREATE TABLE fails if either table
            // already exists.
            case 5:
                db.execSQL("CREATE TABLE temperature_day ("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + "time INTEGER,"
                        + "sn TEXT,"
                        + "userId INTEGER,"
                        + "temperatureSleepMax INTEGER,"
                        + "temperatureSleepMin INTEGER,"
                        + "temperatureSleepAvg INTEGER,"
                        + "temperatureDayMax INTEGER,"
                        + "temperatureDayMin INTEGER,"
                        + "temperatureDayAvg INTEGER,"
                        + "recentTemperature INTEGER,"
                        + "data TEXT,"
                        + "post INTEGER"
                        + ");");
                db.execSQL("CREATE TABLE temperature ("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + "time INTEGER,"
                        + "sn TEXT,"
                        + "user_id INTIGER,"
                        + "update_time INTIGER,"
                        + "temperature_rate INTEGER"
                        + ");");
                break;
            // Step 3 to 4 adds the device table and rebuilds watch_sport empty in the current
            // layout.
            case 3:
                LogUtils.e(TAG, "老版本需升级数据库 :" + oldVersion);
                db.execSQL("CREATE TABLE device ("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + "user_id INTEGER,"
                        + "firmwareId INTEGER,"
                        + "type INTEGER,"
                        + "sn TEXT,"
                        + "deviceName TEXT,"
                        + "deviceModel TEXT,"
                        + "firmwareVersion TEXT"
                        + ");");
                db.execSQL("DROP TABLE IF EXISTS watch_sport");
                db.execSQL("CREATE TABLE watch_sport ("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + "user_id INTEGER,"
                        + "sn TEXT,"
                        + "startTime INTEGER,"
                        + "duration INTEGER,"
                        + "sportType INTEGER,"
                        + "calories FLOAT,"
                        + "heartOrigin TEXT,"
                        + "maxHeart INTEGER,"
                        + "minHeart INTEGER,"
                        + "step INTEGER,"
                        + "sportUIType INTEGER,"
                        + "sportDistance FLOAT,"
                        + "sportHR INTEGER,"
                        + "post INTEGER,"
                        + "skippingCount INTEGER,"
                        + "gpsDataList TEXT"
                        + ");");
                break;
            // Versions below 3 and any not listed leave the file unchanged.
            default:
                break;
        }
    }
}
