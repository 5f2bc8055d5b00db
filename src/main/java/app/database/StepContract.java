/*
 * Describes the step-detail table through its URI, with Step as an inner row holder for one step
 * record: its time, duration, count, type and post flag.
 */
package app.database;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * 计步详情
 */
public final class StepContract implements BaseColumns {

    /**
     * The content:// style URL for this table
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.ixtevia.motowatchlite.WatchInfo/step");


    /**
     * 计步详情
     */
    public class Step {
        public int id = 0;
        /**
         * time is long here, while StepDay stores time as int.
         */
        public long time = 0;
        public String sn = "";
        public int duration = 0;
        public int userId = 0;
        public long updateTime = 0;
        public int count = 0;
        /**
         * type defaults to 1, and every other number defaults to 0.
         */
        public int type = 1;
        public int post = 0;

        @Override
        public String toString() {
            // Prints every field, using snake_case labels for userId and updateTime.
            return "Step{" +
                    "id=" + id +
                    ", time=" + time +
                    ", sn='" + sn + '\'' +
                    ", duration=" + duration +
                    ", user_id=" + userId +
                    ", update_time=" + updateTime +
                    ", count=" + count +
                    ", type=" + type +
                    ", post=" + post +
                    '}';
        }
    }
}
