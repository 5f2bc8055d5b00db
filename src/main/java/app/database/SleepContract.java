/*
 * Describes the sleep-detail table through its URI, with Sleep as an inner row holder for one
 * sleep record: its minute totals per stage, a type and a post flag.
 */
package app.database;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * 睡眠详情
 */
public final class SleepContract implements BaseColumns {

    /**
     * The content:// style URL for this table
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.ixtevia.motowatchlite.WatchInfo/sleep");

    /**
     * 睡眠详情
     */
    public class Sleep {
        public int id = 0;
        public String sn = "";
        /**
         * time and updateTime are long, while the daily summary classes store time as int.
         */
        public long time = 0;
        public int userId = 0;
        public long updateTime = 0;
        public int totalMinutes = 0;
        public int deepMinutes = 0;
        public int shallowMinutes = 0;
        public int awakeMinutes = 0;
        /**
         * sleepType starts at 1 rather than 0, so a newly built record already has that type set.
         */
        public int sleepType = 1;
        public int post = 0;

        @Override
        public String toString() {
            // Labels use snake_case column-style names such as user_id and total_minutes instead
            // of the field names.
            return "Sleep{" +
                    "id=" + id +
                    ", sn='" + sn + '\'' +
                    ", time=" + time +
                    ", user_id=" + userId +
                    ", update_time=" + updateTime +
                    ", total_minutes=" + totalMinutes +
                    ", deep_minutes=" + deepMinutes +
                    ", shallow_minutes=" + shallowMinutes +
                    ", awake_minutes=" + awakeMinutes +
                    ", sleep_type=" + sleepType +
                    ", post=" + post +
                    '}';
        }
    }
}
