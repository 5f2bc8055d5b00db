/*
 * Checks DatabaseHelper's upgrade path under Robolectric. createOld writes a WatchInfoEn.db file
 * at an older version using a plain SQLiteOpenHelper. Each test then opens that file through
 * DatabaseHelper so the upgrade steps run, and raw queries confirm that seeded rows and expected
 * tables are present. The version 9 test covers user and watch_sport data and the stress_day
 * table. The version 10 test covers watch_sport's owner, serial and upload flag.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An old database file is brought up to the current schema step by step, keeping its rows. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /**
     * The watch_sport table as the old files define it, shared by both tests so each version
     * starts from the same columns.
     */
    private static final String WATCH_SPORT = "CREATE TABLE watch_sport (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + " user_id INTEGER, sn TEXT, startTime INTEGER, duration INTEGER, sportType INTEGER, calories FLOAT,"
            + " heartOrigin TEXT, maxHeart INTEGER, minHeart INTEGER, step INTEGER, sportUIType INTEGER,"
            + " sportDistance FLOAT, sportHR INTEGER, post INTEGER, skippingCount INTEGER, gpsDataList TEXT)";

    /** Writes a database file of the given old version, made by the given statements. */
    private static void createOld(Context context, int version, String... statements) {
        // Deleting first makes the helper below create a fresh file at the requested version.
        // Otherwise a file left by the other test could be opened at its own version and onCreate
        // skipped.
        context.deleteDatabase("WatchInfoEn.db");
        // A plain helper with the same file name stands in for the old app and stamps the file
        // with the given version.
        android.database.sqlite.SQLiteOpenHelper old = new android.database.sqlite.SQLiteOpenHelper(context, "WatchInfoEn.db", null, version) {
            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                // Statements run in the given order, so each CREATE TABLE must come before the
                // INSERTs into it.
                for (String statement : statements) {
                    db.execSQL(statement);
                }
            }

            // Left empty because the file was just deleted, so only onCreate runs.
            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // SQLiteOpenHelper creates the file lazily, so this call is what runs onCreate. Closing
        // then frees the file for DatabaseHelper.
        old.getWritableDatabase();
        old.close();
    }

    @Test
    public void upgradeFromVersion9RunsEveryLaterStepAndKeepsRows() {
        Context context = RuntimeEnvironment.getApplication();
        createOld(context, 9,
                "CREATE TABLE user (_id INTEGER PRIMARY KEY, tag TEXT, nickname TEXT, sex INTEGER, birthday TEXT,"
                        + " job_id INTEGER, face TEXT, create_time INTEGER, status INTEGER, plan_step INTEGER, plan_sleep TEXT,"
                        + " height TEXT, planSleepStart INTEGER, planSleepEnd INTEGER, token TEXT, weight TEXT)",
                WATCH_SPORT,
                "INSERT INTO user(_id, nickname, sex, birthday, plan_step, plan_sleep, height, weight, planSleepStart,"
                        + " planSleepEnd) VALUES(5, 'Ann', 1, '1990-2-3', 9000, '450', '170', '60', 79200, 106200)",
                "INSERT INTO watch_sport(startTime, duration, sportType, calories, heartOrigin, maxHeart, minHeart,"
                        + " step, sportUIType, sportDistance, sportHR, skippingCount, gpsDataList)"
                        + " VALUES(1700000000, 1800, 4, 210.5, '', 150, 90, 4000, 2, 3.2, 120, 0, 'gps')");

        DatabaseHelper helper = new DatabaseHelper(context);
        // Opening the version 9 file here is what makes DatabaseHelper run its upgrade steps.
        net.sqlcipher.database.SQLiteDatabase db = helper.getWritableDatabase("");

        // The user row must keep its values through every step.
        try (Cursor user = db.rawQuery("SELECT nickname, plan_step, planSleepStart FROM user WHERE _id = 5", new String[]{})) {
            assertTrue(user.moveToFirst());
            assertEquals("Ann", user.getString(0));
            assertEquals(9000, user.getInt(1));
            assertEquals(79200, user.getInt(2));
        }
        // The step from 10 rebuilt watch_sport and restored its row without the GPS list.
        try (Cursor sport = db.rawQuery("SELECT sportDistance, sportHR, gpsDataList FROM watch_sport", new String[]{})) {
            // Exactly one row shows the rebuilt table neither lost nor duplicated the seeded
            // sport.
            assertEquals(1, sport.getCount());
            assertTrue(sport.moveToFirst());
            // The tolerance is needed because the FLOAT column holds 3.2 only approximately.
            assertEquals(3.2f, sport.getFloat(0), 0.001f);
            assertEquals(120, sport.getInt(1));
            assertEquals("", sport.getString(2));
        }
        // stress_day is absent from the version 9 file, so finding it shows that a later step
        // created it.
        try (Cursor stress = db.rawQuery("SELECT name FROM sqlite_master WHERE name = 'stress_day'", new String[]{})) {
            assertEquals(1, stress.getCount());
        }
    }

    @Test
    public void upgradeFromVersion10KeepsTheOwnerAndUploadStateOfWatchSports() {
        Context context = RuntimeEnvironment.getApplication();
        // Unlike the version 9 seed, this row fills user_id, sn and post, so the rebuild has those
        // values to carry over.
        createOld(context, 10, WATCH_SPORT,
                "INSERT INTO watch_sport(user_id, sn, startTime, duration, sportType, calories, post)"
                        + " VALUES(5, 'C0:FF:EE:00:00:01', 1700000000, 1800, 4, 210.5, 1)");

        net.sqlcipher.database.SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase("");

        // The restored row still belongs to its user and watch, and stays marked as uploaded.
        try (Cursor sport = db.rawQuery("SELECT user_id, sn, post FROM watch_sport", new String[]{})) {
            assertTrue(sport.moveToFirst());
            assertEquals(5, sport.getInt(0));
            assertEquals("C0:FF:EE:00:00:01", sport.getString(1));
            assertEquals(1, sport.getInt(2));
        }
    }
}
