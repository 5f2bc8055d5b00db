/*
 * Serves the watch app's SQLCipher tables through Android's content provider interface, giving
 * each of fifteen tables a collection URI and a numeric single-row URI. A static block builds the
 * URI matcher and one column map per table before any instance exists. onCreate then derives the
 * database key and creates the helper, and every later database open passes that key. query,
 * insert, update, delete and getType each switch on the matcher code to pick the table, and the
 * three writing methods notify the content resolver so cursors from query, which watch their own
 * URI, learn of changes.
 */
package com.ixtevia.motowatchlite.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.RSAUtils;

import java.util.HashMap;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

import app.database.AlarmContract;
import app.database.DatabaseHelper;
import app.database.DeviceContract;
import app.database.HeartContract;
import app.database.HeartDayContract;
import app.database.MessageContract;
import app.database.OxygenDayContract;
import app.database.SleepContract;
import app.database.SleepDayContract;
import app.database.SportContract;
import app.database.StepContract;
import app.database.StepDayContract;
import app.database.StressDayContract;
import app.database.TemperatureDayContract;
import app.database.UserContract;
import app.database.WatchSportContract;

/**
 * The framework calls onCreate on a provider before routing any query, insert, update, delete or
 * getType call to it. The matcher and column maps are static, so every instance shares them, while
 * the key and helper belong to the instance.
 */
public class WatchProvider extends ContentProvider {
    /**
     * Tag for the LogUtils debug, info and warning lines written by delete, insert, onCreate,
     * query and update.
     */
    static final String TAG = "WatchProvider";

    /**
     * Replaced in onCreate by the decoded key. query passes it to getReadableDatabase, and insert,
     * update and delete pass it to getWritableDatabase, on every call, so all opens use the one
     * value set at creation.
     */
    public String databasePassword = "";
    /**
     * Built in onCreate only after SQLiteDatabase.loadLibs has run. Each data method asks it for a
     * database on every call instead of keeping one in a field.
     */
    public DatabaseHelper databaseHelper;

    // USER
    public static final HashMap<String, String> userProjectionMap;
    // STEP
    public static final HashMap<String, String> stepProjectionMap;
    // SLEEP
    public static final HashMap<String, String> sleepProjectionMap;
    // HEART
    public static final HashMap<String, String> heartProjectionMap;
    // SPORT
    public static final HashMap<String, String> sportProjectionMap;
    // STEPDAY
    public static final HashMap<String, String> stepDayProjectionMap;
    // SLEEPDAY
    public static final HashMap<String, String> sleepDayProjectionMap;
    // HEARTDAY
    public static final HashMap<String, String> heartDayProjectionMap;
    // TEMPERATUREDAY
    public static final HashMap<String, String> temperatureDayProjectionMap;
    // OXYGENDAY
    public static final HashMap<String, String> oxygenDayProjectionMap;
    // ALARM
    public static final HashMap<String, String> alarmProjectionMap;
    // MESSAGE
    public static final HashMap<String, String> messageProjectionMap;
    // WATCHSPORT
    public static final HashMap<String, String> watchSportProjectionMap;
    // DEVICE
    public static final HashMap<String, String> deviceProjectionMap;
    // STRESSDAY
    public static final HashMap<String, String> stressDayProjectionMap;

    /**
     * Built once in the static block with NO_MATCH as the root code. The bare authority URI and
     * any path not registered there match -1, which every switch below sends to its default
     * branch.
     */
    public static final UriMatcher uriMatcher;

    // USER
    private static final int USER = 1;
    /**
     * Each table gets a pair of codes: an odd one for the collection path and the next even one
     * for the single-row path. The matcher only needs the values to be distinct, so they need not
     * follow declaration order, as the temperature, oxygen and stress codes show.
     */
    private static final int USER_INFO = 2;
    // STEP
    private static final int STEP = 3;
    /**
     * Like every _INFO code, this is chosen only for a path whose second segment is all digits.
     * The id that the handlers read with getPathSegments().get(1) is therefore always a digit
     * string.
     */
    private static final int STEP_INFO = 4;
    // SLEEP
    private static final int SLEEP = 5;
    private static final int SLEEP_INFO = 6;
    // HEART
    private static final int HEART = 7;
    private static final int HEART_INFO = 8;
    // SPORT
    private static final int SPORT = 9;
    private static final int SPORT_INFO = 10;
    // STEPDAY
    private static final int STEPDAY = 11;
    private static final int STEPDAY_INFO = 12;
    // SLEEPDAY
    private static final int SLEEPDAY = 13;
    private static final int SLEEPDAY_INFO = 14;
    // HEARTDAY
    private static final int HEARTDAY = 15;
    private static final int HEARTDAY_INFO = 16;
    // TEMPERATUREDAY
    private static final int TEMPERATUREDAY = 25;
    /**
     * Temperature and oxygen codes 25 to 28 sit between the heart-day and alarm pairs here but
     * take values above device's 24. A new table needs a pair unused by every other code in this
     * list.
     */
    private static final int TEMPERATUREDAY_INFO = 26;
    // OXYGENDAY
    private static final int OXYGENDAY = 27;
    private static final int OXYGENDAY_INFO = 28;
    // ALARM
    private static final int ALARM = 17;
    private static final int ALARM_INFO = 18;
    // MESSAGE
    private static final int MESSAGE = 19;
    private static final int MESSAGE_INFO = 20;
    // WATCHSPORT
    private static final int WATCHSPORT = 21;
    private static final int WATCHSPORT_INFO = 22;
    // DEVICE
    private static final int DEVICE = 23;
    private static final int DEVICE_INFO = 24;
    // STRESSDAY
    private static final int STRESSDAY = 29;
    /**
     * Stress day holds the highest pair, 29 and 30. It is handled in every switch below just like
     * the older tables.
     */
    private static final int STRESSDAY_INFO = 30;


    /**
     * Removes rows and returns how many went. A collection URI passes the caller's selection and
     * arguments through unchanged. A row URI pins the statement to the id in the path and adds the
     * caller's selection only as an extra AND term. Unknown URIs throw IllegalArgumentException
     * after a warning log, and no notification is sent for them.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        LogUtils.d(TAG, "delete data...");
        // Opened before the switch, so even a URI that ends in the default branch opens the
        // writable database before the exception is thrown.
        SQLiteDatabase database = databaseHelper.getWritableDatabase(databasePassword);
        // Every recognised code overwrites this with the count SQLite reports, and unknown codes
        // throw, so 0 is returned only when the chosen table had no matching rows.
        int count = 0;
        // Kept as the raw digit string from the path, not a parsed number. An id too long for an
        // int therefore reaches SQLite unchanged here, whereas update parses it first with
        // Integer.parseInt.
        String noteId = null;
        switch (uriMatcher.match(uri)) {
            case USER:
                // A null or empty selection leaves the DELETE without a WHERE clause, so every row
                // of the user table is removed. Clearing a single user takes the row URI or a
                // selection.
                count = database.delete("user", selection, selectionArgs);
                break;
            case USER_INFO:
                // For a URI ending in user/7 the path segments are user and 7, so index 1 holds
                // the id. The user/# pattern guarantees that exactly two segments are present.
                noteId = uri.getPathSegments().get(1);
                // Builds _id=7 alone, or, when the caller gave a selection such as post=?, _id=7
                // AND (post=?). The parentheses keep a caller's OR from widening the match beyond
                // row 7. selectionArgs bind only to placeholders in the caller's part, since the
                // id is written into the text.
                count = database.delete(
                        "user",
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case STEP:
                // Same collection pattern as user, applied to the step table. The caller's filter
                // is passed as given, so a null filter empties the table.
                count = database.delete("step", selection, selectionArgs);
                break;
            case STEP_INFO:
                noteId = uri.getPathSegments().get(1);
                count = database.delete(
                        "step",
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case SLEEP:
                // The table name string here must match the one used for the same code in insert,
                // query and update. Each method spells it out on its own, with no shared constant.
                count = database.delete("sleep", selection, selectionArgs);
                break;
            case SLEEP_INFO:
                noteId = uri.getPathSegments().get(1);
                count = database.delete(
                        "sleep",
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case HEART:
                // Heart rows are removed by the same two patterns. Collection deletes honour only
                // the caller's filter, and row deletes add the id from the path.
                count = database.delete("heart", selection, selectionArgs);
                break;
            case HEART_INFO:
                noteId = uri.getPathSegments().get(1);
                count = database.delete(
                        "heart",
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case SPORT:
                // Sport is one of the tables with no sn column in its insert checks or projection
                // map. Deleting by sn here would therefore fail in SQLite unless the table has
                // that column anyway.
                count = database.delete("sport", selection, selectionArgs);
                break;
            case SPORT_INFO:
                noteId = uri.getPathSegments().get(1);
                count = database.delete(
                        "sport",
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case STEPDAY:
                // The per-day tables such as step_day share the per-record layout in this switch.
                // Only the table name string changes from case to case.
                count = database.delete("step_day", selection, selectionArgs);
                break;
            case STEPDAY_INFO:
                noteId = uri.getPathSegments().get(1);
                count = database.delete(
                        "step_day",
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case SLEEPDAY:
                // Sleep-day rows are removed exactly like step-day rows. A selection on userId,
                // the owner column spelling of the per-day tables, narrows the delete to one
                // owner.
                count = database.delete("sleep_day", selection, selectionArgs);
                break;
            case SLEEPDAY_INFO:
                noteId = uri.getPathSegments().get(1);
                count = database.delete(
                        "sleep_day",
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case HEARTDAY:
                count = database.delete("heart_day", selection, selectionArgs);
                break;
            case HEARTDAY_INFO:
                noteId = uri.getPathSegments().get(1);
                count = database.delete(
                        "heart_day",
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case TEMPERATUREDAY:
                count = database.delete("temperature_day", selection, selectionArgs);
                break;
            case TEMPERATUREDAY_INFO:
                noteId = uri.getPathSegments().get(1);
                count = database.delete(
                        "temperature_day",
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case OXYGENDAY:
                count = database.delete("oxygen_day", selection, selectionArgs);
                break;
            case OXYGENDAY_INFO:
                noteId = uri.getPathSegments().get(1);
                count = database.delete(
                        "oxygen_day",
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case ALARM:
                // Alarm rows use user_id, not userId, as the owner column, so a selection meant to
                // clear one owner's alarms must use that spelling.
                count = database.delete("alarm", selection, selectionArgs);
                break;
            case ALARM_INFO:
                noteId = uri.getPathSegments().get(1);
                count = database.delete(
                        "alarm",
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case MESSAGE:
                count = database.delete("message", selection, selectionArgs);
                break;
            case MESSAGE_INFO:
                noteId = uri.getPathSegments().get(1);
                count = database.delete(
                        "message",
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case WATCHSPORT:
                // watch_sport follows the same two-case pattern. Its collection delete with no
                // selection removes every stored watch workout row.
                count = database.delete("watch_sport", selection, selectionArgs);
                break;
            case WATCHSPORT_INFO:
                noteId = uri.getPathSegments().get(1);
                count = database.delete(
                        "watch_sport",
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case DEVICE:
                // Device rows hold the firmware and model fields that insert requires. A
                // collection delete with no selection clears the whole device table.
                count = database.delete("device", selection, selectionArgs);
                break;
            case DEVICE_INFO:
                noteId = uri.getPathSegments().get(1);
                count = database.delete(
                        "device",
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;


            case STRESSDAY:
                // Stress day was added with the same two-case shape as the other per-day tables.
                // Its row case builds the id clause in the same way.
                count = database.delete("stress_day", selection, selectionArgs);
                break;
            case STRESSDAY_INFO:
                noteId = uri.getPathSegments().get(1);
                count = database.delete(
                        "stress_day",
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            // Only a path not registered in the static block gets here. The exception propagates
            // to the caller, and the notifyChange below is skipped.
            default:
                LogUtils.w(TAG, "delete Unknown URI " + uri);
                throw new IllegalArgumentException(
                        "delete Unknown URI " + uri);
        }

        // Fired even when count is 0, on the exact URI the caller passed. Cursors returned by
        // query register for their own URI, so a matching open cursor is told its data may have
        // changed.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /**
     * Maps every collection code to one dir MIME type and every row code to one item type. The
     * strings are shared by all fifteen tables, so the type alone does not tell tables apart.
     * Unlike the data methods it opens no database, and an unknown URI throws instead of yielding
     * null.
     */
    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {

            case USER:
            case STEP:
            case SLEEP:
            case HEART:
            case SPORT:
            case STEPDAY:
            case SLEEPDAY:
            case HEARTDAY:
            case TEMPERATUREDAY:
            case OXYGENDAY:
            case ALARM:
            case MESSAGE:
            case WATCHSPORT:
            case DEVICE:
            case STRESSDAY:
                return "vnd.android.cursor.dir/vnd.moto.WatchCtrl";

            case USER_INFO:
            case STEP_INFO:
            case SLEEP_INFO:
            case HEART_INFO:
            case SPORT_INFO:
            case STEPDAY_INFO:
            case SLEEPDAY_INFO:
            case HEARTDAY_INFO:
            case TEMPERATUREDAY_INFO:
            case OXYGENDAY_INFO:
            case ALARM_INFO:
            case MESSAGE_INFO:
            case WATCHSPORT_INFO:
            case DEVICE_INFO:
            case STRESSDAY_INFO:
                return "vnd.android.cursor.item/vnd.moto.WatchCtrl";

            default:
                throw new IllegalArgumentException("getType Unknown URI" + uri);
        }

    }

    /**
     * Adds one row to the table named by a collection URI and returns that row's URI. A null value
     * set, or one lacking a key its table requires, throws android.database.SQLException before
     * the database is opened. Row URIs and unknown paths reach the default branch and throw
     * IllegalArgumentException. On success the new row URI is both notified and returned.
     */
    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {
        LogUtils.d(TAG, "add data...");
        // Checked first because every branch below calls containsKey on the values. An empty but
        // non-null set passes this test and then fails on its table's first required key.
        if (initialValues == null) {
            throw new SQLException(
                    "Failed to insert row into, initvalues is NULL!");
        }

        // Starts as null and takes the table's contract URI in each branch. It becomes that URI
        // with the new row id appended once the insert succeeds.
        Uri withAppendedId = null;
        // Receives SQLite's row id. The default branch throws before the insert, so the starting 0
        // is never the value tested below.
        long rowId = 0;
        // Set in each branch to the same table name string that delete, query and update use for
        // that code.
        String mTableName = null;
        switch (uriMatcher.match(uri)) {
            case USER:
                // These fifteen checks test only that a key is present. containsKey is true for a
                // key stored with putNull, so a null value passes here and is left to the table's
                // own constraints. Checks run in order, so a set lacking both sex and token fails
                // with the SEX message.
                if (!initialValues.containsKey("tag")) {
                    throw new SQLException(
                            "Failed to insert row into, UserInfo.TAG does not exists!");
                }
                if (!initialValues.containsKey("nickname")) {
                    throw new SQLException(
                            "Failed to insert row into, UserInfo.NICKNAME does not exists!");
                }
                if (!initialValues.containsKey("sex")) {
                    throw new SQLException(
                            "Failed to insert row into, UserInfo.SEX does not exists!");
                }

                if (!initialValues.containsKey("birthday")) {
                    throw new SQLException(
                            "Failed to insert row into, UserInfo.BIRTHDAY does not exists!");
                }

                if (!initialValues.containsKey("job_id")) {
                    throw new SQLException(
                            "Failed to insert row into, UserInfo.JOBID does not exists!");
                }

                if (!initialValues.containsKey("face")) {
                    throw new SQLException(
                            "Failed to insert row into, UserInfo.FACE does not exists!");
                }

                if (!initialValues.containsKey("create_time")) {
                    throw new SQLException(
                            "Failed to insert row into, UserInfo.CREATETIME does not exists!");
                }

                if (!initialValues.containsKey("status")) {
                    throw new SQLException(
                            "Failed to insert row into, UserInfo.STATUS does not exists!");
                }

                if (!initialValues.containsKey("plan_sleep")) {
                    throw new SQLException(
                            "Failed to insert row into, UserInfo.PLANSLEEP does not exists!");
                }

                if (!initialValues.containsKey("plan_step")) {
                    throw new SQLException(
                            "Failed to insert row into, UserInfo.PLANSTEP does not exists!");
                }

                if (!initialValues.containsKey("height")) {
                    throw new SQLException(
                            "Failed to insert row into, UserInfo.HEIGHT does not exists!");
                }

                if (!initialValues.containsKey("weight")) {
                    throw new SQLException(
                            "Failed to insert row into, UserInfo.WEIGHT does not exists!");
                }

                if (!initialValues.containsKey("planSleepStart")) {
                    throw new SQLException(
                            "Failed to insert row into, UserInfo.PLANSLEEPSTART does not exists!");
                }

                if (!initialValues.containsKey("planSleepEnd")) {
                    throw new SQLException(
                            "Failed to insert row into, UserInfo.PLANSLEEPEND does not exists!");
                }

                if (!initialValues.containsKey("token")) {
                    throw new SQLException(
                            "Failed to insert row into, UserInfo.TOKEN does not exists!");
                }
                // Reached only when all fifteen keys are present. The user projection map also
                // offers plan_distance and plan_calories, which insert accepts in the values but
                // does not require.
                mTableName = "user";
                withAppendedId = UserContract.CONTENT_URI;
                break;

            case STEP:
                // Step rows need eight keys and spell the owner column user_id. The six
                // day-summary tables spell it userId, so a value set built for one kind fails the
                // other's check.
                if (!initialValues.containsKey("time")) {
                    throw new SQLException(
                            "Failed to insert row into,StepInfo.TIME does not exists!");
                }

                if (!initialValues.containsKey("sn")) {
                    throw new SQLException(
                            "Failed to insert row into, StepInfo.SN does not exists!");
                }

                if (!initialValues.containsKey("duration")) {
                    throw new SQLException(
                            "Failed to insert row into, StepInfo.DURATION does not exists!");
                }

                if (!initialValues.containsKey("user_id")) {
                    throw new SQLException(
                            "Failed to insert row into, StepInfo.USERID does not exists!");
                }

                if (!initialValues.containsKey("update_time")) {
                    throw new SQLException(
                            "Failed to insert row into, StepInfo.UPDATETIME does not exists!");
                }

                if (!initialValues.containsKey("count")) {
                    throw new SQLException(
                            "Failed to insert row into, StepInfo.COUNT does not exists!");
                }

                if (!initialValues.containsKey("type")) {
                    throw new SQLException(
                            "Failed to insert row into, StepInfo.TYPE does not exists!");
                }

                if (!initialValues.containsKey("post")) {
                    throw new SQLException(
                            "Failed to insert row into, StepInfo.POST does not exists!");
                }
                // The eight required keys are exactly the non-id columns of the step projection
                // map, so every column query can return for step must be supplied here.
                mTableName = "step";
                withAppendedId = StepContract.CONTENT_URI;
                break;

            case SLEEP:
                // Sleep rows need ten keys, the same ten columns that query's sleep map exposes
                // besides _id, ending with sleep_type and post.
                if (!initialValues.containsKey("sn")) {
                    throw new SQLException(
                            "Failed to insert row into, SleepInfo.SN does not exists!");
                }

                if (!initialValues.containsKey("time")) {
                    throw new SQLException(
                            "Failed to insert row into, SleepInfo.TIME does not exists!");
                }

                if (!initialValues.containsKey("user_id")) {
                    throw new SQLException(
                            "Failed to insert row into, SleepInfo.USERID does not exists!");
                }

                if (!initialValues.containsKey("update_time")) {
                    throw new SQLException(
                            "Failed to insert row into, SleepInfo.UPDATETIME does not exists!");
                }

                if (!initialValues.containsKey("total_minutes")) {
                    throw new SQLException(
                            "Failed to insert row into, SleepInfo.TOTALMINUTES does not exists!");
                }

                if (!initialValues.containsKey("deep_minutes")) {
                    throw new SQLException(
                            "Failed to insert row into, SleepInfo.DEEPMINUTES does not exists!");
                }

                if (!initialValues.containsKey("shallow_minutes")) {
                    throw new SQLException(
                            "Failed to insert row into, SleepInfo.SHALLOWMINUTES does not exists!");
                }

                if (!initialValues.containsKey("awake_minutes")) {
                    throw new SQLException(
                            "Failed to insert row into, SleepInfo.AWAKEMINUTES does not exists!");
                }

                if (!initialValues.containsKey("sleep_type")) {
                    throw new SQLException(
                            "Failed to insert row into, SleepInfo.SLEEPTYPE does not exists!");
                }

                if (!initialValues.containsKey("post")) {
                    throw new SQLException(
                            "Failed to insert row into, SleepInfo.POST does not exists!");
                }
                mTableName = "sleep";
                withAppendedId = SleepContract.CONTENT_URI;
                break;

            case HEART:
                // Heart rows need only five keys. Unlike step, sleep and sport, post is neither
                // checked here nor listed in the heart projection map.
                if (!initialValues.containsKey("sn")) {
                    throw new SQLException(
                            "Failed to insert row into, HeartInfo.SN does not exists!");
                }

                if (!initialValues.containsKey("time")) {
                    throw new SQLException(
                            "Failed to insert row into, HeartInfo.TIME does not exists!");
                }

                if (!initialValues.containsKey("user_id")) {
                    throw new SQLException(
                            "Failed to insert row into, HeartInfo.USERID does not exists!");
                }

                if (!initialValues.containsKey("update_time")) {
                    throw new SQLException(
                            "Failed to insert row into, HeartInfo.UPDATETIME does not exists!");
                }

                if (!initialValues.containsKey("heart_rate")) {
                    throw new SQLException(
                            "Failed to insert row into, HeartInfo.HEARTRATE does not exists!");
                }

                mTableName = "heart";
                // HeartContract names its base URI contentUri rather than CONTENT_URI. The id is
                // appended to it below in the same way as for the other tables.
                withAppendedId = HeartContract.contentUri;
                break;

            case SPORT:

                // Sport rows need ten keys, keyed by user_id and ending in post. Neither these
                // checks nor the sport projection map include sn, which most other tables carry.
                if (!initialValues.containsKey("user_id")) {
                    throw new SQLException(
                            "Failed to insert row into, SportInfo.MATCH_USER_ID does not exists!");
                }

                if (!initialValues.containsKey("startTime")) {
                    throw new SQLException(
                            "Failed to insert row into, SportInfo.STARTTIME does not exists!");
                }

                if (!initialValues.containsKey("endTime")) {
                    throw new SQLException(
                            "Failed to insert row into, SportInfo.ENDTIME does not exists!");
                }

                if (!initialValues.containsKey("duration")) {
                    throw new SQLException(
                            "Failed to insert row into, SportInfo.DURATION does not exists!");
                }

                if (!initialValues.containsKey("trackList")) {
                    throw new SQLException(
                            "Failed to insert row into, SportInfo.TRACKLIST does not exists!");
                }

                if (!initialValues.containsKey("sport_type")) {
                    throw new SQLException(
                            "Failed to insert row into, SportInfo.SPORTTYPE does not exists!");
                }

                if (!initialValues.containsKey("distance")) {
                    throw new SQLException(
                            "Failed to insert row into, SportInfo.DISTANCE does not exists!");
                }
                if (!initialValues.containsKey("consumption")) {
                    throw new SQLException(
                            "Failed to insert row into, SportInfo.CONSUMPTION does not exists!");
                }

                if (!initialValues.containsKey("speed")) {
                    throw new SQLException(
                            "Failed to insert row into, SportInfo.SPEED does not exists!");
                }

                if (!initialValues.containsKey("post")) {
                    throw new SQLException(
                            "Failed to insert row into, SportInfo.POST does not exists!");
                }
                mTableName = "sport";
                withAppendedId = SportContract.CONTENT_URI;
                break;

            case STEPDAY:
                // The six day-summary tables, step_day through stress_day, all require userId as
                // their first key. Step-day rows need eight keys in all, including the data and
                // post columns.
                if (!initialValues.containsKey("userId")) {
                    throw new SQLException(
                            "Failed to insert row into, StepDayInfo.USERID does not exists!");
                }

                if (!initialValues.containsKey("sn")) {
                    throw new SQLException(
                            "Failed to insert row into, StepDayInfo.SN does not exists!");
                }

                if (!initialValues.containsKey("time")) {
                    throw new SQLException(
                            "Failed to insert row into, StepDayInfo.TIME does not exists!");
                }

                if (!initialValues.containsKey("step")) {
                    throw new SQLException(
                            "Failed to insert row into, StepDayInfo.STEP does not exists!");
                }

                if (!initialValues.containsKey("calories")) {
                    throw new SQLException(
                            "Failed to insert row into, StepDayInfo.CALORIES does not exists!");
                }

                if (!initialValues.containsKey("distance")) {
                    throw new SQLException(
                            "Failed to insert row into, StepDayInfo.DISTANCE does not exists!");
                }

                if (!initialValues.containsKey("data")) {
                    throw new SQLException(
                            "Failed to insert row into, StepDayInfo.DATA does not exists!");
                }

                if (!initialValues.containsKey("post")) {
                    throw new SQLException(
                            "Failed to insert row into, StepDayInfo.POST does not exists!");
                }
                mTableName = "step_day";
                withAppendedId = StepDayContract.CONTENT_URI;
                break;

            case SLEEPDAY:
                // Sleep-day rows need thirteen keys. rem_times is checked between deep_minutes and
                // shallow_minutes, so a set lacking both rem_times and awake_times fails naming
                // REMTIME.
                if (!initialValues.containsKey("userId")) {
                    throw new SQLException(
                            "Failed to insert row into, SleepDayInfo.USERID does not exists!");
                }

                if (!initialValues.containsKey("sn")) {
                    throw new SQLException(
                            "Failed to insert row into, SleepDayInfo.SN does not exists!");
                }

                if (!initialValues.containsKey("time")) {
                    throw new SQLException(
                            "Failed to insert row into, SleepDayInfo.TIME does not exists!");
                }

                if (!initialValues.containsKey("total_minutes")) {
                    throw new SQLException(
                            "Failed to insert row into, SleepDayInfo.TOTALMINUTES does not exists!");
                }

                if (!initialValues.containsKey("deep_minutes")) {
                    throw new SQLException(
                            "Failed to insert row into, SleepDayInfo.DEEPMINUTES does not exists!");
                }


                if (!initialValues.containsKey("rem_times")) {
                    throw new SQLException(
                            "Failed to insert row into, SleepDayInfo.REMTIME does not exists!");
                }

                if (!initialValues.containsKey("shallow_minutes")) {
                    throw new SQLException(
                            "Failed to insert row into, SleepDayInfo.SHALLOWMINUTES does not exists!");
                }

                if (!initialValues.containsKey("awake_times")) {
                    throw new SQLException(
                            "Failed to insert row into, SleepDayInfo.AWAKETIMES does not exists!");
                }

                if (!initialValues.containsKey("awake_minutes")) {
                    throw new SQLException(
                            "Failed to insert row into, SleepDayInfo.AWAKEMINUTES does not exists!");
                }

                if (!initialValues.containsKey("begin_time")) {
                    throw new SQLException(
                            "Failed to insert row into, SleepDayInfo.BEGINTIME does not exists!");
                }

                if (!initialValues.containsKey("time_out")) {
                    throw new SQLException(
                            "Failed to insert row into, SleepDayInfo.TIMEOUT does not exists!");
                }

                if (!initialValues.containsKey("data")) {
                    throw new SQLException(
                            "Failed to insert row into, SleepDayInfo.DATA does not exists!");
                }

                if (!initialValues.containsKey("post")) {
                    throw new SQLException(
                            "Failed to insert row into, SleepDayInfo.POST does not exists!");
                }
                mTableName = "sleep_day";
                withAppendedId = SleepDayContract.CONTENT_URI;
                break;

            case HEARTDAY:
                // Heart-day rows need thirteen keys: userId, sn and time, then max, min and
                // average for both sleep and day, then recentHeart, data and post. The
                // temperature, oxygen and stress day branches repeat this shape with their own
                // prefix.
                if (!initialValues.containsKey("userId")) {
                    throw new SQLException(
                            "Failed to insert row into, HeartDayInfo.USERID does not exists!");
                }

                if (!initialValues.containsKey("sn")) {
                    throw new SQLException(
                            "Failed to insert row into, HeartDayInfo.SN does not exists!");
                }

                if (!initialValues.containsKey("time")) {
                    throw new SQLException(
                            "Failed to insert row into, HeartDayInfo.TIME does not exists!");
                }

                if (!initialValues.containsKey("heartSleepMax")) {
                    throw new SQLException(
                            "Failed to insert row into, HeartDayInfo.HEARTSLEEPMAX does not exists!");
                }

                if (!initialValues.containsKey("heartSleepMin")) {
                    throw new SQLException(
                            "Failed to insert row into, HeartDayInfo.HEARTSLEEPMIN does not exists!");
                }

                if (!initialValues.containsKey("heartSleepAvg")) {
                    throw new SQLException(
                            "Failed to insert row into, HeartDayInfo.HEARTSLEEPAVG does not exists!");
                }

                if (!initialValues.containsKey("heartDayMax")) {
                    throw new SQLException(
                            "Failed to insert row into, HeartDayInfo.HEARTDAYMAX does not exists!");
                }

                if (!initialValues.containsKey("heartDayMin")) {
                    throw new SQLException(
                            "Failed to insert row into, HeartDayInfo.HEARTDAYMIN does not exists!");
                }

                if (!initialValues.containsKey("heartDayAvg")) {
                    throw new SQLException(
                            "Failed to insert row into, HeartDayInfo.HEARTDAYAVG does not exists!");
                }

                if (!initialValues.containsKey("recentHeart")) {
                    throw new SQLException(
                            "Failed to insert row into, HeartDayInfo.RECENTHEART does not exists!");
                }

                if (!initialValues.containsKey("data")) {
                    throw new SQLException(
                            "Failed to insert row into, HeartDayInfo.DATA does not exists!");
                }


                if (!initialValues.containsKey("post")) {
                    throw new SQLException(
                            "Failed to insert row into, HeartDayInfo.POST does not exists!");
                }
                mTableName = "heart_day";
                withAppendedId = HeartDayContract.contentUri;
                break;

            case TEMPERATUREDAY:
                // Thirteen keys in the heart-day shape with temperature-prefixed names. Each name
                // is matched exactly as spelled, so a heartSleepMax key supplied for this table
                // still fails.
                if (!initialValues.containsKey("userId")) {
                    throw new SQLException(
                            "Failed to insert row into, TemperatureDayInfo.USERID does not exists!");
                }

                if (!initialValues.containsKey("sn")) {
                    throw new SQLException(
                            "Failed to insert row into, TemperatureDayInfo.SN does not exists!");
                }

                if (!initialValues.containsKey("time")) {
                    throw new SQLException(
                            "Failed to insert row into, TemperatureDayInfo.TIME does not exists!");
                }

                if (!initialValues.containsKey("temperatureSleepMax")) {
                    throw new SQLException(
                            "Failed to insert row into, TemperatureDayInfo.HEARTSLEEPMAX does not exists!");
                }

                if (!initialValues.containsKey("temperatureSleepMin")) {
                    throw new SQLException(
                            "Failed to insert row into, TemperatureDayInfo.HEARTSLEEPMIN does not exists!");
                }

                if (!initialValues.containsKey("temperatureSleepAvg")) {
                    throw new SQLException(
                            "Failed to insert row into, TemperatureDayInfo.HEARTSLEEPAVG does not exists!");
                }

                if (!initialValues.containsKey("temperatureDayMax")) {
                    throw new SQLException(
                            "Failed to insert row into, TemperatureDayInfo.HEARTDAYMAX does not exists!");
                }

                if (!initialValues.containsKey("temperatureDayMin")) {
                    throw new SQLException(
                            "Failed to insert row into, TemperatureDayInfo.HEARTDAYMIN does not exists!");
                }

                if (!initialValues.containsKey("temperatureDayAvg")) {
                    throw new SQLException(
                            "Failed to insert row into, TemperatureDayInfo.HEARTDAYAVG does not exists!");
                }

                if (!initialValues.containsKey("recentTemperature")) {
                    throw new SQLException(
                            "Failed to insert row into, TemperatureDayInfo.RECENTHEART does not exists!");
                }

                if (!initialValues.containsKey("data")) {
                    throw new SQLException(
                            "Failed to insert row into, TemperatureDayInfo.DATA does not exists!");
                }


                if (!initialValues.containsKey("post")) {
                    throw new SQLException(
                            "Failed to insert row into, TemperatureDayInfo.POST does not exists!");
                }
                mTableName = "temperature_day";
                withAppendedId = TemperatureDayContract.CONTENT_URI;
                break;

            case OXYGENDAY:
                // Thirteen keys in the same shape with oxygen-prefixed names, ending in
                // recentOxygen, data and post. OxygenDayContract supplies the base URI for the
                // returned row URI.
                if (!initialValues.containsKey("userId")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.USERID does not exists!");
                }

                if (!initialValues.containsKey("sn")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.SN does not exists!");
                }

                if (!initialValues.containsKey("time")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.TIME does not exists!");
                }

                if (!initialValues.containsKey("oxygenSleepMax")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.HEARTSLEEPMAX does not exists!");
                }

                if (!initialValues.containsKey("oxygenSleepMin")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.HEARTSLEEPMIN does not exists!");
                }

                if (!initialValues.containsKey("oxygenSleepAvg")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.HEARTSLEEPAVG does not exists!");
                }

                if (!initialValues.containsKey("oxygenDayMax")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.HEARTDAYMAX does not exists!");
                }

                if (!initialValues.containsKey("oxygenDayMin")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.HEARTDAYMIN does not exists!");
                }

                if (!initialValues.containsKey("oxygenDayAvg")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.HEARTDAYAVG does not exists!");
                }

                if (!initialValues.containsKey("recentOxygen")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.RECENTHEART does not exists!");
                }

                if (!initialValues.containsKey("data")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.DATA does not exists!");
                }


                if (!initialValues.containsKey("post")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.POST does not exists!");
                }
                mTableName = "oxygen_day";
                withAppendedId = OxygenDayContract.CONTENT_URI;
                break;

            case STRESSDAY:
                // Stress rows use the same thirteen-key shape, ending in recentStress, data and
                // post. They go to stress_day with StressDayContract's base URI.
                if (!initialValues.containsKey("userId")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.USERID does not exists!");
                }

                if (!initialValues.containsKey("sn")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.SN does not exists!");
                }

                if (!initialValues.containsKey("time")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.TIME does not exists!");
                }

                if (!initialValues.containsKey("stressSleepMax")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.HEARTSLEEPMAX does not exists!");
                }

                if (!initialValues.containsKey("stressSleepMin")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.HEARTSLEEPMIN does not exists!");
                }

                if (!initialValues.containsKey("stressSleepAvg")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.HEARTSLEEPAVG does not exists!");
                }

                if (!initialValues.containsKey("stressDayMax")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.HEARTDAYMAX does not exists!");
                }

                if (!initialValues.containsKey("stressDayMin")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.HEARTDAYMIN does not exists!");
                }

                if (!initialValues.containsKey("stressDayAvg")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.HEARTDAYAVG does not exists!");
                }

                if (!initialValues.containsKey("recentStress")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.RECENTHEART does not exists!");
                }

                if (!initialValues.containsKey("data")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.DATA does not exists!");
                }


                if (!initialValues.containsKey("post")) {
                    throw new SQLException(
                            "Failed to insert row into, OxygenDayInfo.POST does not exists!");
                }
                mTableName = "stress_day";
                withAppendedId = StressDayContract.CONTENT_URI;
                break;

            case ALARM:
                // Alarm rows need five keys, none of them sn or post. alarm_hour and alarm_minute
                // are checked only for presence, so the provider itself enforces no range on them.
                if (!initialValues.containsKey("alarm_hour")) {
                    throw new SQLException(
                            "Failed to insert row into, AlarmInfo.ALARMHOUR does not exists!");
                }

                if (!initialValues.containsKey("alarm_minute")) {
                    throw new SQLException(
                            "Failed to insert row into, AlarmInfo.ALARMMINUTE does not exists!");
                }

                if (!initialValues.containsKey("user_id")) {
                    throw new SQLException(
                            "Failed to insert row into, AlarmInfo.USERID does not exists!");
                }

                if (!initialValues.containsKey("alarm_flag")) {
                    throw new SQLException(
                            "Failed to insert row into, AlarmInfo.ALARMFLAG does not exists!");
                }

                if (!initialValues.containsKey("isRepeat")) {
                    throw new SQLException(
                            "Failed to insert row into, AlarmInfo.ISREPEAT does not exists!");
                }

                mTableName = "alarm";
                withAppendedId = AlarmContract.contentUri;
                break;

            case MESSAGE:
                // Twelve keys in three groups of Repeat, Interval, Start and End for the sit,
                // drink and medicine prefixes. userId and sn appear in query's message map but are
                // not required here.
                if (!initialValues.containsKey("sitRepeat")) {
                    throw new SQLException(
                            "Failed to insert row into, MessageInfo.SITREPEAT does not exists!");
                }

                if (!initialValues.containsKey("sitInterval")) {
                    throw new SQLException(
                            "Failed to insert row into, MessageInfo.SITINTERVAL does not exists!");
                }

                if (!initialValues.containsKey("sitStart")) {
                    throw new SQLException(
                            "Failed to insert row into, MessageInfo.SITSTART does not exists!");
                }

                if (!initialValues.containsKey("sitEnd")) {
                    throw new SQLException(
                            "Failed to insert row into, MessageInfo.SITEND does not exists!");
                }

                if (!initialValues.containsKey("drinkRepeat")) {
                    throw new SQLException(
                            "Failed to insert row into, MessageInfo.DRINKREPEAT does not exists!");
                }

                if (!initialValues.containsKey("drinkInterval")) {
                    throw new SQLException(
                            "Failed to insert row into, MessageInfo.DRINKINTERVAL does not exists!");
                }

                if (!initialValues.containsKey("drinkStart")) {
                    throw new SQLException(
                            "Failed to insert row into, MessageInfo.DRINKSTART does not exists!");
                }

                if (!initialValues.containsKey("drinkEnd")) {
                    throw new SQLException(
                            "Failed to insert row into, MessageInfo.DRINKEND does not exists!");
                }

                if (!initialValues.containsKey("medicineRepeat")) {
                    throw new SQLException(
                            "Failed to insert row into, MessageInfo.MEDICINEREPEAT does not exists!");
                }

                if (!initialValues.containsKey("medicineInterval")) {
                    throw new SQLException(
                            "Failed to insert row into, MessageInfo.MEDICINEINTERVAL does not exists!");
                }

                if (!initialValues.containsKey("medicineStart")) {
                    throw new SQLException(
                            "Failed to insert row into, MessageInfo.MEDICINESTART does not exists!");
                }

                if (!initialValues.containsKey("medicineEnd")) {
                    throw new SQLException(
                            "Failed to insert row into, MessageInfo.MEDICINEEND does not exists!");
                }

                mTableName = "message";
                withAppendedId = MessageContract.CONTENT_URI;
                break;

            case WATCHSPORT:
                // Watch workout rows need fourteen keys, from user_id through sportHR and post.
                // skippingCount and gpsDataList appear in the query map but are not checked, so
                // inserts may leave them out.
                if (!initialValues.containsKey("user_id")) {
                    throw new SQLException(
                            "Failed to insert row into, WatchSportInfo.USER_ID does not exists!");
                }

                if (!initialValues.containsKey("sn")) {
                    throw new SQLException(
                            "Failed to insert row into, WatchSportInfo.SN does not exists!");
                }

                if (!initialValues.containsKey("startTime")) {
                    throw new SQLException(
                            "Failed to insert row into, WatchSportInfo.STARTTIME does not exists!");
                }

                if (!initialValues.containsKey("duration")) {
                    throw new SQLException(
                            "Failed to insert row into, WatchSportInfo.DURATION does not exists!");
                }

                if (!initialValues.containsKey("sportType")) {
                    throw new SQLException(
                            "Failed to insert row into, WatchSportInfo.SPORTTYPE does not exists!");
                }

                if (!initialValues.containsKey("calories")) {
                    throw new SQLException(
                            "Failed to insert row into, WatchSportInfo.CALORIES does not exists!");
                }

                if (!initialValues.containsKey("heartOrigin")) {
                    throw new SQLException(
                            "Failed to insert row into, WatchSportInfo.HEARTORIGIN does not exists!");
                }

                if (!initialValues.containsKey("maxHeart")) {
                    throw new SQLException(
                            "Failed to insert row into, WatchSportInfo.MAXHEART does not exists!");
                }

                if (!initialValues.containsKey("minHeart")) {
                    throw new SQLException(
                            "Failed to insert row into, WatchSportInfo.MINHEART does not exists!");
                }

                if (!initialValues.containsKey("step")) {
                    throw new SQLException(
                            "Failed to insert row into, WatchSportInfo.STEP does not exists!");
                }

                if (!initialValues.containsKey("sportUIType")) {
                    throw new SQLException(
                            "Failed to insert row into, WatchSportInfo.SPORTUITYPE does not exists!");
                }

                if (!initialValues.containsKey("sportDistance")) {
                    throw new SQLException(
                            "Failed to insert row into, WatchSportInfo.SPORTDISTANCE does not exists!");
                }

                if (!initialValues.containsKey("sportHR")) {
                    throw new SQLException(
                            "Failed to insert row into, WatchSportInfo.SPORTHR does not exists!");
                }

                if (!initialValues.containsKey("post")) {
                    throw new SQLException(
                            "Failed to insert row into, WatchSportInfo.POST does not exists!");
                }
                mTableName = "watch_sport";
                withAppendedId = WatchSportContract.CONTENT_URI;
                break;

            case DEVICE:
                // Device rows need seven keys, from user_id to firmwareVersion. These match every
                // column of the device map except _id.
                if (!initialValues.containsKey("user_id")) {
                    throw new SQLException(
                            "Failed to insert row into, DeviceInfo.USER_ID does not exists!");
                }

                if (!initialValues.containsKey("firmwareId")) {
                    throw new SQLException(
                            "Failed to insert row into, DeviceInfo.FIRMAREID does not exists!");
                }

                if (!initialValues.containsKey("type")) {
                    throw new SQLException(
                            "Failed to insert row into, DeviceInfo.TYPE does not exists!");
                }

                if (!initialValues.containsKey("sn")) {
                    throw new SQLException(
                            "Failed to insert row into, DeviceInfo.SN does not exists!");
                }

                if (!initialValues.containsKey("deviceName")) {
                    throw new SQLException(
                            "Failed to insert row into, DeviceInfo.DEVICENAME does not exists!");
                }

                if (!initialValues.containsKey("deviceModel")) {
                    throw new SQLException(
                            "Failed to insert row into, DeviceInfo.DEVICEMODEL does not exists!");
                }

                if (!initialValues.containsKey("firmwareVersion")) {
                    throw new SQLException(
                            "Failed to insert row into, DeviceInfo.FIRMWAREVERSION does not exists!");
                }

                mTableName = "device";
                withAppendedId = DeviceContract.contentUri;
                break;
            // Row URIs land here as well, since insert has no _INFO cases: SQLite chooses a new
            // row's id, and the path never sets it.
            default:
                throw new IllegalArgumentException("Insert Unknown URI" + uri);
        }


        // Opened only after validation, so a rejected value set never causes a database open.
        SQLiteDatabase mDb = databaseHelper.getWritableDatabase(databasePassword);
        // nullColumnHack is null, which never matters here: every branch has just required at
        // least five keys, so the values are never empty at this point.
        rowId = mDb.insert(mTableName, null, initialValues);

        // SQLite's insert reports -1 on failure. This test also treats 0 as a failure, so only a
        // positive id produces a URI.
        if (rowId > 0) {
            // If the base URI ends in step and rowId is 42, the result ends in step/42. Under this
            // provider's authority that path matches the step/# pattern and so the STEP_INFO code.
            withAppendedId = ContentUris.withAppendedId(withAppendedId, rowId);
            // The notification goes to the new row URI, not to the collection URI the caller
            // passed in.
            getContext().getContentResolver().notifyChange(withAppendedId, null);
            return withAppendedId;
        }


        // Reached when the insert returned -1 or 0. The message names the request URI, not the
        // table.
        throw new SQLException("Failed to insert row into " + uri);
    }

    /**
     * Prepares the key and the helper without reading any table, and returns true whenever it
     * finishes. An exception during key derivation stops it before the helper is created.
     */
    @Override
    public boolean onCreate() {


        // Reads a named asset through RSAUtils. That text is joined with a fixed suffix before
        // decoding, so neither part alone is what the Base64 decoder receives.
        databasePassword = RSAUtils.getFromAssets(getContext(),"Ackle");
        // Flag 0 is Base64.DEFAULT. The decoder throws IllegalArgumentException if the joined text
        // is not valid Base64, which ends onCreate before databaseHelper is assigned.
        byte[] decoded = Base64.decode(databasePassword +"FUSjRARTFYMjQ=",0);
        // new String uses the platform default charset, which on Android is UTF-8, so the key is
        // the decoded bytes read as UTF-8 text.
        databasePassword = new String(decoded);
        LogUtils.i(TAG, "onCreate  sWatchProvider");

        // SQLCipher's native libraries must be loaded before any database is opened through it.
        // Loading them ahead of creating the helper keeps later opens from failing for lack of
        // them.
        SQLiteDatabase.loadLibs(getContext());
        // Created after loadLibs. query, insert, update and delete all obtain their database from
        // this helper with the key derived above.
        databaseHelper = new DatabaseHelper(getContext());

        return true;
    }

    /**
     * Builds a SELECT through SQLiteQueryBuilder. The matcher code picks the table and its column
     * map, a row URI adds an _id restriction, and the caller's projection, selection, arguments
     * and sort order apply on top. GROUP BY and HAVING are always null. The cursor is registered
     * for change notifications on the request URI.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        LogUtils.d(TAG, "insert data...");
        // A fresh builder on every call, because setTables, setProjectionMap and appendWhere store
        // state that must not carry over into the next query.
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        switch (uriMatcher.match(uri)) {
            case USER:
                queryBuilder.setTables("user");
                // Every map pairs each name with itself, so it renames nothing. Its effect is to
                // limit which column names a caller may request from the table.
                queryBuilder.setProjectionMap(userProjectionMap);
                break;

            case USER_INFO:
                queryBuilder.setTables("user");
                queryBuilder.setProjectionMap(userProjectionMap);
                // For a URI ending in user/7 with selection time>?, the statement requires both
                // _id = 7 and time>?, since the builder joins appended WHERE text and the
                // selection with AND. A row URI therefore yields zero or one row.
                queryBuilder.appendWhere("_id" + " = "
                        + uri.getPathSegments().get(1));
                break;

            case STEP:
                queryBuilder.setTables("step");
                queryBuilder.setProjectionMap(stepProjectionMap);
                break;

            // Same row pattern as user. The path id is written into the WHERE text while the
            // caller's arguments bind only in their own selection.
            case STEP_INFO:
                queryBuilder.setTables("step");
                queryBuilder.setProjectionMap(stepProjectionMap);
                queryBuilder.appendWhere("_id" + " = "
                        + uri.getPathSegments().get(1));
                break;

            case SLEEP:
                queryBuilder.setTables("sleep");
                queryBuilder.setProjectionMap(sleepProjectionMap);
                break;

            case SLEEP_INFO:
                queryBuilder.setTables("sleep");
                queryBuilder.setProjectionMap(sleepProjectionMap);
                queryBuilder.appendWhere("_id" + " = "
                        + uri.getPathSegments().get(1));
                break;

            case HEART:
                queryBuilder.setTables("heart");
                queryBuilder.setProjectionMap(heartProjectionMap);
                break;

            case HEART_INFO:
                queryBuilder.setTables("heart");
                queryBuilder.setProjectionMap(heartProjectionMap);
                queryBuilder.appendWhere("_id" + " = "
                        + uri.getPathSegments().get(1));
                break;

            case SPORT:
                queryBuilder.setTables("sport");
                queryBuilder.setProjectionMap(sportProjectionMap);
                break;

            case SPORT_INFO:
                queryBuilder.setTables("sport");
                queryBuilder.setProjectionMap(sportProjectionMap);
                queryBuilder.appendWhere("_id" + " = "
                        + uri.getPathSegments().get(1));
                break;

            case STEPDAY:
                // Day-summary tables are queried like the per-record ones. A caller usually
                // narrows a collection query with a selection on userId or time.
                queryBuilder.setTables("step_day");
                queryBuilder.setProjectionMap(stepDayProjectionMap);
                break;

            case STEPDAY_INFO:
                queryBuilder.setTables("step_day");
                queryBuilder.setProjectionMap(stepDayProjectionMap);
                queryBuilder.appendWhere("_id" + " = "
                        + uri.getPathSegments().get(1));
                break;

            case SLEEPDAY:
                queryBuilder.setTables("sleep_day");
                queryBuilder.setProjectionMap(sleepDayProjectionMap);
                break;

            case SLEEPDAY_INFO:
                queryBuilder.setTables("sleep_day");
                queryBuilder.setProjectionMap(sleepDayProjectionMap);
                queryBuilder.appendWhere("_id" + " = "
                        + uri.getPathSegments().get(1));
                break;

            case HEARTDAY:
                queryBuilder.setTables("heart_day");
                queryBuilder.setProjectionMap(heartDayProjectionMap);
                break;

            case HEARTDAY_INFO:
                queryBuilder.setTables("heart_day");
                queryBuilder.setProjectionMap(heartDayProjectionMap);
                queryBuilder.appendWhere("_id" + " = "
                        + uri.getPathSegments().get(1));
                break;

            case TEMPERATUREDAY:
                queryBuilder.setTables("temperature_day");
                queryBuilder.setProjectionMap(temperatureDayProjectionMap);
                break;

            case TEMPERATUREDAY_INFO:
                queryBuilder.setTables("temperature_day");
                queryBuilder.setProjectionMap(temperatureDayProjectionMap);
                queryBuilder.appendWhere("_id" + " = "
                        + uri.getPathSegments().get(1));
                break;

            case OXYGENDAY:
                queryBuilder.setTables("oxygen_day");
                queryBuilder.setProjectionMap(oxygenDayProjectionMap);
                break;

            case OXYGENDAY_INFO:
                queryBuilder.setTables("oxygen_day");
                queryBuilder.setProjectionMap(oxygenDayProjectionMap);
                queryBuilder.appendWhere("_id" + " = "
                        + uri.getPathSegments().get(1));
                break;

            case ALARM:
                queryBuilder.setTables("alarm");
                queryBuilder.setProjectionMap(alarmProjectionMap);
                break;

            case ALARM_INFO:
                queryBuilder.setTables("alarm");
                queryBuilder.setProjectionMap(alarmProjectionMap);
                queryBuilder.appendWhere("_id" + " = "
                        + uri.getPathSegments().get(1));
                break;

            case MESSAGE:
                queryBuilder.setTables("message");
                queryBuilder.setProjectionMap(messageProjectionMap);
                break;

            case MESSAGE_INFO:
                queryBuilder.setTables("message");
                queryBuilder.setProjectionMap(messageProjectionMap);
                queryBuilder.appendWhere("_id" + " = "
                        + uri.getPathSegments().get(1));
                break;

            case WATCHSPORT:
                // Watch workouts expose seventeen columns through their map, including
                // skippingCount and gpsDataList, which insert does not require.
                queryBuilder.setTables("watch_sport");
                queryBuilder.setProjectionMap(watchSportProjectionMap);
                break;

            case WATCHSPORT_INFO:
                queryBuilder.setTables("watch_sport");
                queryBuilder.setProjectionMap(watchSportProjectionMap);
                queryBuilder.appendWhere("_id" + " = "
                        + uri.getPathSegments().get(1));
                break;

            case DEVICE:
                queryBuilder.setTables("device");
                queryBuilder.setProjectionMap(deviceProjectionMap);
                break;

            case DEVICE_INFO:
                queryBuilder.setTables("device");
                queryBuilder.setProjectionMap(deviceProjectionMap);
                queryBuilder.appendWhere("_id" + " = "
                        + uri.getPathSegments().get(1));
                break;

            case STRESSDAY:
                queryBuilder.setTables("stress_day");
                queryBuilder.setProjectionMap(stressDayProjectionMap);
                break;

            case STRESSDAY_INFO:
                // Stress day rows are read with the stress map only, so columns named for the
                // oxygen or heart tables are not accepted here.
                queryBuilder.setTables("stress_day");
                queryBuilder.setProjectionMap(stressDayProjectionMap);
                queryBuilder.appendWhere("_id" + " = "
                        + uri.getPathSegments().get(1));
                break;

            // As in the other methods, only unregistered paths get here, and no database is opened
            // for them.
            default:
                LogUtils.w(TAG, "Query Unknown URI " + uri);
                throw new IllegalArgumentException(
                        "Query Unknown URI " + uri);
        }

        // Read access is enough here. The key is the same one that insert, update and delete use.
        SQLiteDatabase db = databaseHelper.getReadableDatabase(databasePassword);
        // With a null projection the builder selects every column in the map. Because the maps are
        // HashMaps, that order is not the order of the put calls, so readers must look columns up
        // by name.
        Cursor ret = queryBuilder.query(db, projection, selection,
                selectionArgs, null, null, sortOrder);
        // Lets the cursor hear the notifyChange calls made by insert, update and delete, so a
        // loader holding it can requery.
        ret.setNotificationUri(getContext().getContentResolver(), uri);

        return ret;
    }

    /**
     * Changes rows and returns the count SQLite reports, routing collection and row URIs the same
     * way delete does. The row id is parsed to an int before use. It notifies the request URI
     * afterwards, even when nothing changed.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        LogUtils.d(TAG, "update data...");
        // Like delete, it opens the writable database before the switch, so an unknown URI also
        // opens it before throwing.
        SQLiteDatabase mDb = databaseHelper.getWritableDatabase(databasePassword);
        int count = 0;
        // Declared as int, so a digit segment above 2147483647 still matches the row pattern yet
        // makes Integer.parseInt throw NumberFormatException before any row is written.
        int noteId = 0;
        switch (uriMatcher.match(uri)) {
            case USER:
                // A null selection applies the new values to every user row. Any key in values
                // that names a column the table lacks makes SQLite reject the statement.
                count = mDb.update("user", values, selection, selectionArgs);
                break;

            case USER_INFO:
                // For a URI ending in user/7 this yields 7, which then enters the WHERE text as a
                // plain number.
                noteId = Integer.parseInt(uri.getPathSegments().get(1));
                // Same composition as delete: _id=7 alone, or _id=7 AND (caller selection) when
                // one is given. selectionArgs bind only inside the caller's part.
                count = mDb.update(
                        "user",
                        values,
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case STEP:
                count = mDb.update("step", values, selection, selectionArgs);
                break;

            case STEP_INFO:
                noteId = Integer.parseInt(uri.getPathSegments().get(1));
                count = mDb.update(
                        "step",
                        values,
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case SLEEP:
                // Sleep updates share the step pattern. A collection update with a selection on
                // user_id changes only that owner's sleep records.
                count = mDb.update("sleep", values, selection, selectionArgs);
                break;
            case SLEEP_INFO:
                noteId = Integer.parseInt(uri.getPathSegments().get(1));
                count = mDb.update(
                        "sleep",
                        values,
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case HEART:
                count = mDb.update("heart", values, selection, selectionArgs);
                break;

            case HEART_INFO:
                noteId = Integer.parseInt(uri.getPathSegments().get(1));
                count = mDb.update(
                        "heart",
                        values,
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case SPORT:
                count = mDb.update("sport", values, selection, selectionArgs);
                break;
            case SPORT_INFO:
                noteId = Integer.parseInt(uri.getPathSegments().get(1));
                count = mDb.update(
                        "sport",
                        values,
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case STEPDAY:
                // Day-summary updates must spell the owner column userId in any selection, unlike
                // the per-record tables above.
                count = mDb.update("step_day", values, selection, selectionArgs);
                break;

            case STEPDAY_INFO:
                noteId = Integer.parseInt(uri.getPathSegments().get(1));
                count = mDb.update(
                        "step_day",
                        values,
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case SLEEPDAY:
                count = mDb.update("sleep_day", values, selection, selectionArgs);
                break;
            case SLEEPDAY_INFO:
                noteId = Integer.parseInt(uri.getPathSegments().get(1));
                count = mDb.update(
                        "sleep_day",
                        values,
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case HEARTDAY:
                count = mDb.update("heart_day", values, selection, selectionArgs);
                break;

            case HEARTDAY_INFO:
                noteId = Integer.parseInt(uri.getPathSegments().get(1));
                count = mDb.update(
                        "heart_day",
                        values,
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case TEMPERATUREDAY:
                count = mDb.update("temperature_day", values, selection, selectionArgs);
                break;
            case TEMPERATUREDAY_INFO:
                noteId = Integer.parseInt(uri.getPathSegments().get(1));
                count = mDb.update(
                        "temperature_day",
                        values,
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case OXYGENDAY:
                // Oxygen-day rows are updated like the other day tables. The values may change any
                // of the thirteen columns insert required, plus anything else the table defines.
                count = mDb.update("oxygen_day", values, selection, selectionArgs);
                break;

            case OXYGENDAY_INFO:
                noteId = Integer.parseInt(uri.getPathSegments().get(1));
                count = mDb.update(
                        "oxygen_day",
                        values,
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case ALARM:
                count = mDb.update("alarm", values, selection, selectionArgs);
                break;

            case ALARM_INFO:
                noteId = Integer.parseInt(uri.getPathSegments().get(1));
                count = mDb.update(
                        "alarm",
                        values,
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case MESSAGE:
                count = mDb.update("message", values, selection, selectionArgs);
                break;

            case MESSAGE_INFO:
                noteId = Integer.parseInt(uri.getPathSegments().get(1));
                count = mDb.update(
                        "message",
                        values,
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case WATCHSPORT:
                count = mDb.update("watch_sport", values, selection, selectionArgs);
                break;

            case WATCHSPORT_INFO:
                noteId = Integer.parseInt(uri.getPathSegments().get(1));
                count = mDb.update(
                        "watch_sport",
                        values,
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;
            case DEVICE:
                // Device rows are changed in place here, for example a new firmwareVersion for an
                // existing _id, without going through insert's checks.
                count = mDb.update("device", values, selection, selectionArgs);
                break;

            case DEVICE_INFO:
                noteId = Integer.parseInt(uri.getPathSegments().get(1));
                count = mDb.update(
                        "device",
                        values,
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            case STRESSDAY:
                // Stress day follows the same pair of cases as every other table. The row case
                // parses the id before building its clause.
                count = mDb.update("stress_day", values, selection, selectionArgs);
                break;
            case STRESSDAY_INFO:
                noteId = Integer.parseInt(uri.getPathSegments().get(1));
                count = mDb.update(
                        "stress_day",
                        values,
                        "_id"
                                + "="
                                + noteId
                                + (!TextUtils.isEmpty(selection) ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;

            // Reached for unregistered paths after the database was opened above. The warning is
            // logged before the exception propagates.
            default:
                LogUtils.w(TAG, "update Unknown URI " + uri);
                throw new IllegalArgumentException(
                        "update Unknown URI " + uri);
        }

        // Sent even when count is 0, on the URI the caller passed, so query cursors registered on
        // it are told to reload.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    static {

        // USER
        userProjectionMap = new HashMap<String, String>();
        // STEP
        stepProjectionMap = new HashMap<String, String>();
        // SLEEP
        sleepProjectionMap = new HashMap<String, String>();
        // HEART
        heartProjectionMap = new HashMap<String, String>();
        // SPORT
        sportProjectionMap = new HashMap<String, String>();
        // STEPDAY
        stepDayProjectionMap = new HashMap<String, String>();
        // SLEEPDAY
        sleepDayProjectionMap = new HashMap<String, String>();
        // HEARTDAY
        heartDayProjectionMap = new HashMap<String, String>();
        // TEMPERATUREDAY
        temperatureDayProjectionMap = new HashMap<String, String>();
        // OXYGENDAY
        oxygenDayProjectionMap = new HashMap<String, String>();
        // ALARM
        alarmProjectionMap = new HashMap<String, String>();
        // MESSAGE
        messageProjectionMap = new HashMap<String, String>();
        // WATCHSPORT
        watchSportProjectionMap = new HashMap<String, String>();
        // DEVICE
        deviceProjectionMap = new HashMap<String, String>();
        // STRESSDAY
        stressDayProjectionMap = new HashMap<String, String>();


        // All fifteen maps are created above before any put. As static finals, the maps and this
        // matcher must each be assigned exactly once in this block.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // Each table registers its name as the collection path and name/# as the row path. #
        // matches a single segment of digits only, so paths like user/abc or user/7/x match
        // nothing.
        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "user", USER);
        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "user/#",
                USER_INFO);

        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "step", STEP);
        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "step/#",
                STEP_INFO);

        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "sleep", SLEEP);
        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "sleep/#",
                SLEEP_INFO);

        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "heart", HEART);
        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "heart/#",
                HEART_INFO);

        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "sport", SPORT);
        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "sport/#",
                SPORT_INFO);

        // Path strings equal the SQL table names used in every switch, for example step_day.
        // Adding a table needs that name in addURI, a new code pair and a case in each of the five
        // switching methods.
        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "step_day", STEPDAY);
        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "step_day/#",
                STEPDAY_INFO);

        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "sleep_day", SLEEPDAY);
        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "sleep_day/#",
                SLEEPDAY_INFO);

        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "heart_day", HEARTDAY);
        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "heart_day/#",
                HEARTDAY_INFO);

        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "temperature_day", TEMPERATUREDAY);
        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "temperature_day/#",
                TEMPERATUREDAY_INFO);

        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "oxygen_day", OXYGENDAY);
        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "oxygen_day/#",
                OXYGENDAY_INFO);

        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "alarm", ALARM);
        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "alarm/#",
                ALARM_INFO);

        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "message", MESSAGE);
        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "message/#",
                MESSAGE_INFO);

        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "watch_sport", WATCHSPORT);
        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "watch_sport/#",
                WATCHSPORT_INFO);

        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "device", DEVICE);
        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "device/#",
                DEVICE_INFO);


        // Registered last, with the highest pair of codes. Its paths follow the same name and
        // name/# scheme.
        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "stress_day", STRESSDAY);
        uriMatcher.addURI("com.ixtevia.motowatchlite.WatchInfo", "stress_day/#", STRESSDAY_INFO);


        // The user map has eighteen entries: _id, the fifteen keys insert requires, and
        // plan_distance and plan_calories, which insert accepts but does not demand.
        userProjectionMap.put("_id", "_id");
        userProjectionMap.put("tag", "tag");
        userProjectionMap.put("nickname", "nickname");
        userProjectionMap.put("sex", "sex");
        userProjectionMap.put("birthday", "birthday");
        userProjectionMap.put("job_id", "job_id");
        userProjectionMap.put("face", "face");
        userProjectionMap.put("create_time", "create_time");
        userProjectionMap.put("status", "status");
        userProjectionMap.put("plan_sleep", "plan_sleep");
        userProjectionMap.put("plan_step", "plan_step");
        userProjectionMap.put("height", "height");
        userProjectionMap.put("weight", "weight");
        userProjectionMap.put("planSleepStart", "planSleepStart");
        userProjectionMap.put("planSleepEnd", "planSleepEnd");
        userProjectionMap.put("token", "token");
        userProjectionMap.put("plan_distance", "plan_distance");
        userProjectionMap.put("plan_calories", "plan_calories");

        // Nine entries: _id plus exactly the eight keys insert demands for a step row.
        stepProjectionMap.put("_id", "_id");
        stepProjectionMap.put("time", "time");
        stepProjectionMap.put("sn", "sn");
        stepProjectionMap.put("duration", "duration");
        stepProjectionMap.put("user_id", "user_id");
        stepProjectionMap.put("update_time", "update_time");
        stepProjectionMap.put("count", "count");
        stepProjectionMap.put("type", "type");
        stepProjectionMap.put("post", "post");

        // Eleven entries: _id plus the ten keys insert requires for sleep, sleep_type and post
        // among them.
        sleepProjectionMap.put("_id", "_id");
        sleepProjectionMap.put("sn", "sn");
        sleepProjectionMap.put("time", "time");
        sleepProjectionMap.put("user_id", "user_id");
        sleepProjectionMap.put("update_time", "update_time");
        sleepProjectionMap.put("total_minutes", "total_minutes");
        sleepProjectionMap.put("deep_minutes", "deep_minutes");
        sleepProjectionMap.put("shallow_minutes", "shallow_minutes");
        sleepProjectionMap.put("awake_minutes", "awake_minutes");
        sleepProjectionMap.put("sleep_type", "sleep_type");
        sleepProjectionMap.put("post", "post");

        // Six entries and no post column, matching heart's five required insert keys plus _id.
        heartProjectionMap.put("_id", "_id");
        heartProjectionMap.put("sn", "sn");
        heartProjectionMap.put("time", "time");
        heartProjectionMap.put("user_id", "user_id");
        heartProjectionMap.put("update_time", "update_time");
        heartProjectionMap.put("heart_rate", "heart_rate");


        // Eleven entries with user_id, start and end times, trackList and speed, and no sn.
        sportProjectionMap.put("_id", "_id");
        sportProjectionMap.put("user_id", "user_id");
        sportProjectionMap.put("startTime", "startTime");
        sportProjectionMap.put("endTime", "endTime");
        sportProjectionMap.put("duration", "duration");
        sportProjectionMap.put("trackList", "trackList");
        sportProjectionMap.put("sport_type", "sport_type");
        sportProjectionMap.put("distance", "distance");
        sportProjectionMap.put("consumption", "consumption");
        sportProjectionMap.put("speed", "speed");
        sportProjectionMap.put("post", "post");

        // Nine entries, with the owner column spelled userId as in every day-summary map.
        stepDayProjectionMap.put("_id", "_id");
        stepDayProjectionMap.put("time", "time");
        stepDayProjectionMap.put("sn", "sn");
        stepDayProjectionMap.put("userId", "userId");
        stepDayProjectionMap.put("step", "step");
        stepDayProjectionMap.put("calories", "calories");
        stepDayProjectionMap.put("distance", "distance");
        stepDayProjectionMap.put("data", "data");
        stepDayProjectionMap.put("post", "post");

        // Fourteen entries. rem_times is put last, but HashMap iteration ignores put order, so
        // that does not make it the last column of a null-projection query.
        sleepDayProjectionMap.put("_id", "_id");
        sleepDayProjectionMap.put("time", "time");
        sleepDayProjectionMap.put("sn", "sn");
        sleepDayProjectionMap.put("userId", "userId");
        sleepDayProjectionMap.put("total_minutes", "total_minutes");
        sleepDayProjectionMap.put("deep_minutes", "deep_minutes");
        sleepDayProjectionMap.put("shallow_minutes", "shallow_minutes");
        sleepDayProjectionMap.put("awake_times", "awake_times");
        sleepDayProjectionMap.put("awake_minutes", "awake_minutes");
        sleepDayProjectionMap.put("begin_time", "begin_time");
        sleepDayProjectionMap.put("time_out", "time_out");
        sleepDayProjectionMap.put("data", "data");
        sleepDayProjectionMap.put("post", "post");
        sleepDayProjectionMap.put("rem_times", "rem_times");


        // Fourteen entries covering _id and the thirteen heart-day keys that insert checks.
        heartDayProjectionMap.put("_id", "_id");
        heartDayProjectionMap.put("time", "time");
        heartDayProjectionMap.put("sn", "sn");
        heartDayProjectionMap.put("userId", "userId");
        heartDayProjectionMap.put("heartSleepMax", "heartSleepMax");
        heartDayProjectionMap.put("heartSleepMin", "heartSleepMin");
        heartDayProjectionMap.put("heartSleepAvg", "heartSleepAvg");
        heartDayProjectionMap.put("heartDayMax", "heartDayMax");
        heartDayProjectionMap.put("heartDayMin", "heartDayMin");
        heartDayProjectionMap.put("heartDayAvg", "heartDayAvg");
        heartDayProjectionMap.put("recentHeart", "recentHeart");
        heartDayProjectionMap.put("data", "data");

        heartDayProjectionMap.put("post", "post");

        // Fourteen entries in the heart-day shape with temperature-prefixed names, including
        // recentTemperature.
        temperatureDayProjectionMap.put("_id", "_id");
        temperatureDayProjectionMap.put("time", "time");
        temperatureDayProjectionMap.put("sn", "sn");
        temperatureDayProjectionMap.put("userId", "userId");
        temperatureDayProjectionMap.put("temperatureSleepMax", "temperatureSleepMax");
        temperatureDayProjectionMap.put("temperatureSleepMin", "temperatureSleepMin");
        temperatureDayProjectionMap.put("temperatureSleepAvg", "temperatureSleepAvg");
        temperatureDayProjectionMap.put("temperatureDayMax", "temperatureDayMax");
        temperatureDayProjectionMap.put("temperatureDayMin", "temperatureDayMin");
        temperatureDayProjectionMap.put("temperatureDayAvg", "temperatureDayAvg");
        temperatureDayProjectionMap.put("recentTemperature", "recentTemperature");
        temperatureDayProjectionMap.put("data", "data");

        temperatureDayProjectionMap.put("post", "post");

        // Fourteen entries in the same shape with oxygen-prefixed names, including recentOxygen.
        oxygenDayProjectionMap.put("_id", "_id");
        oxygenDayProjectionMap.put("time", "time");
        oxygenDayProjectionMap.put("sn", "sn");
        oxygenDayProjectionMap.put("userId", "userId");
        oxygenDayProjectionMap.put("oxygenSleepMax", "oxygenSleepMax");
        oxygenDayProjectionMap.put("oxygenSleepMin", "oxygenSleepMin");
        oxygenDayProjectionMap.put("oxygenSleepAvg", "oxygenSleepAvg");
        oxygenDayProjectionMap.put("oxygenDayMax", "oxygenDayMax");
        oxygenDayProjectionMap.put("oxygenDayMin", "oxygenDayMin");
        oxygenDayProjectionMap.put("oxygenDayAvg", "oxygenDayAvg");
        oxygenDayProjectionMap.put("recentOxygen", "recentOxygen");
        oxygenDayProjectionMap.put("data", "data");

        oxygenDayProjectionMap.put("post", "post");

        // Six entries: _id plus alarm_hour, alarm_minute, user_id, alarm_flag and isRepeat.
        alarmProjectionMap.put("_id", "_id");
        alarmProjectionMap.put("alarm_hour", "alarm_hour");
        alarmProjectionMap.put("alarm_minute", "alarm_minute");
        alarmProjectionMap.put("user_id", "user_id");
        alarmProjectionMap.put("alarm_flag", "alarm_flag");
        alarmProjectionMap.put("isRepeat", "isRepeat");

        // Fifteen entries. userId and sn are readable here even though insert does not require
        // them for a message row.
        messageProjectionMap.put("_id", "_id");
        messageProjectionMap.put("sitRepeat", "sitRepeat");
        messageProjectionMap.put("sitInterval", "sitInterval");
        messageProjectionMap.put("sitStart", "sitStart");
        messageProjectionMap.put("sitEnd", "sitEnd");
        messageProjectionMap.put("drinkRepeat", "drinkRepeat");
        messageProjectionMap.put("drinkInterval", "drinkInterval");
        messageProjectionMap.put("drinkStart", "drinkStart");
        messageProjectionMap.put("drinkEnd", "drinkEnd");
        messageProjectionMap.put("medicineRepeat", "medicineRepeat");
        messageProjectionMap.put("medicineInterval", "medicineInterval");
        messageProjectionMap.put("medicineStart", "medicineStart");
        messageProjectionMap.put("medicineEnd", "medicineEnd");
        messageProjectionMap.put("userId", "userId");
        messageProjectionMap.put("sn", "sn");

        // Seventeen entries, the widest map here after user. skippingCount and gpsDataList are
        // readable here but optional on insert.
        watchSportProjectionMap.put("_id", "_id");
        watchSportProjectionMap.put("user_id", "user_id");
        watchSportProjectionMap.put("sn", "sn");
        watchSportProjectionMap.put("startTime", "startTime");
        watchSportProjectionMap.put("duration", "duration");
        watchSportProjectionMap.put("sportType", "sportType");
        watchSportProjectionMap.put("calories", "calories");
        watchSportProjectionMap.put("heartOrigin", "heartOrigin");
        watchSportProjectionMap.put("maxHeart", "maxHeart");
        watchSportProjectionMap.put("minHeart", "minHeart");
        watchSportProjectionMap.put("step", "step");
        watchSportProjectionMap.put("sportUIType", "sportUIType");
        watchSportProjectionMap.put("sportDistance", "sportDistance");
        watchSportProjectionMap.put("sportHR", "sportHR");
        watchSportProjectionMap.put("post", "post");
        watchSportProjectionMap.put("skippingCount", "skippingCount");
        watchSportProjectionMap.put("gpsDataList", "gpsDataList");

        // Eight entries: _id plus the seven device keys that insert requires.
        deviceProjectionMap.put("_id", "_id");
        deviceProjectionMap.put("user_id", "user_id");
        deviceProjectionMap.put("firmwareId", "firmwareId");
        deviceProjectionMap.put("type", "type");
        deviceProjectionMap.put("sn", "sn");
        deviceProjectionMap.put("deviceName", "deviceName");
        deviceProjectionMap.put("deviceModel", "deviceModel");
        deviceProjectionMap.put("firmwareVersion", "firmwareVersion");


        // Fourteen entries in the day-summary shape with stress-prefixed names, the last map to be
        // filled.
        stressDayProjectionMap.put("_id", "_id");
        stressDayProjectionMap.put("time", "time");
        stressDayProjectionMap.put("sn", "sn");
        stressDayProjectionMap.put("userId", "userId");
        stressDayProjectionMap.put("stressSleepMax", "stressSleepMax");
        stressDayProjectionMap.put("stressSleepMin", "stressSleepMin");
        stressDayProjectionMap.put("stressSleepAvg", "stressSleepAvg");
        stressDayProjectionMap.put("stressDayMax", "stressDayMax");
        stressDayProjectionMap.put("stressDayMin", "stressDayMin");
        stressDayProjectionMap.put("stressDayAvg", "stressDayAvg");
        stressDayProjectionMap.put("recentStress", "recentStress");
        stressDayProjectionMap.put("data", "data");

        // Last put of the initialiser. After this, only query reads the maps, through
        // setProjectionMap, and nothing in the class writes to them again.
        stressDayProjectionMap.put("post", "post");
    }
}
