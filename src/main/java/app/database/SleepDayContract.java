/*
 * Describes the daily sleep summary table through its URI, with SleepDay as an inner row holder
 * for one day's minute totals, awake count, REM count, start time and an extra text payload in
 * data.
 */
package app.database;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * 睡眠每日汇总数据
 */
public final class SleepDayContract implements BaseColumns {

    /**
     * The content:// style URL for this table
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.ixtevia.motowatchlite.WatchInfo/sleep_day");

    /**
     * 睡眠每日汇总数据
     */
    public class SleepDay {
        public int id = 0;
        public String sn = "";
        public int time = 0;
        public int userId = 0;
        public int totalMinutes = 0;
        public int deepMinutes = 0;
        public int shallowMinutes = 0;
        public int awakeTimes = 0;
        public int awakeMinutes = 0;
        /**
         * sleepStart is "HH:mm" text and defaults to "22:00". All other numeric fields start at 0.
         */
        public String sleepStart = "22:00";
        public int extraInt = 0;
        public String data = "";
        public int post = 0;
        /**
         * remTimes is a count, as the name suggests. It sits after post and is printed as
         * rem_times.
         */
        public int remTimes =0;

        @Override
        public String toString() {
            // sleepStart and extraInt are not printed. awake_minutes, post and rem_times are
            // printed inside single quotes even though they are ints.
            return "SleepDay{" +
                    "id=" + id +
                    ", sn='" + sn + '\'' +
                    ", time=" + time +
                    ", userId=" + userId +
                    ", total_minutes=" + totalMinutes +
                    ", deep_minutes=" + deepMinutes +
                    ", shallow_minutes=" + shallowMinutes +
                    ", awake_times=" + awakeTimes +
                    ", awake_minutes='" + awakeMinutes  + '\'' +
                    ", post='" + post  + '\'' +
                    ", rem_times='" + remTimes   + '\'' +
                    ", data='" + data + '\'' +
                    '}';
        }

    }

}
