/*
 * Saves a step day through WatchDataRepository.saveStepDay and reads it back through the content
 * resolver under Robolectric. The test checks that the saved columns match.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.database.StepDayContract;

/** Local data: what the repository saves, the content provider hands back. */
@RunWith(RobolectricTestRunner.class)
public class WatchDataRepositoryTest {

    @Test
    public void stepDaySavedThroughRepositoryIsReadBackThroughProvider() {
        Context context = RuntimeEnvironment.getApplication();
        // StepDay is an inner class here, so it needs a StepDayContract instance to be built.
        StepDayContract.StepDay day = new StepDayContract().new StepDay();
        day.time = 1_700_000_000;
        day.sn = "C0:FF:EE:00:00:01";
        day.userId = 7;
        day.step = 8421;
        day.calories = 312.5f;
        day.distance = 6.1f;
        day.data = "{\"step\":[100,200,300]}";

        int id = WatchDataRepository.getInstance().saveStepDay(context, day, true);

        // A positive id is needed because it becomes the row id in the query URI below.
        assertTrue(id > 0);
        // withAppendedId asks the provider for the single row with that id.
        try (Cursor cursor = context.getContentResolver().query(
                ContentUris.withAppendedId(StepDayContract.CONTENT_URI, id), null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(8421, cursor.getInt(cursor.getColumnIndexOrThrow("step")));
            assertEquals(1_700_000_000, cursor.getInt(cursor.getColumnIndexOrThrow("time")));
            assertEquals(7, cursor.getInt(cursor.getColumnIndexOrThrow("userId")));
            assertEquals("C0:FF:EE:00:00:01", cursor.getString(cursor.getColumnIndexOrThrow("sn")));
            // The JSON text must come back unchanged, quotes and brackets included.
            assertEquals(day.data, cursor.getString(cursor.getColumnIndexOrThrow("data")));
        }
    }
}
