/*
 * Describes the daily step summary table through its URI, with StepDay as an inner row holder for
 * a day's step total, calories, distance, a text payload and a post flag.
 */
package app.database;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * 计步每日汇总数据
 */
public final class StepDayContract implements BaseColumns {

    /**
     * The content:// style URL for this table
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.ixtevia.motowatchlite.WatchInfo/step_day");

    /**
     * 计步每日汇总数据
     */
    public class StepDay {
        public int id = 0;
        public String sn = "";
        /**
         * This time is an int, unlike the long time field in Step.
         */
        public int time = 0;
        public int userId = 0;
        public int step = 0;
        /**
         * calories and distance are float, so they can hold fractions, while step stays an int
         * count.
         */
        public float calories = 0;
        public float distance = 0;
        public String data = "";
        public int post = 0;

        @Override
        public String toString() {
            // Prints every field, with post placed before data.
            return "StepDay{" +
                    "id=" + id +
                    ", sn='" + sn + '\'' +
                    ", time=" + time +
                    ", userId=" + userId +
                    ", step=" + step +
                    ", calories=" + calories +
                    ", distance=" + distance +
                    ", post=" + post +
                    ", data='" + data + '\'' +
                    '}';
        }
    }


}
