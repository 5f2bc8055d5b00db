/*
 * Describes the daily stress summary table through its URI, with StressDay as an inner row holder
 * for sleep-period and daytime stress max, min and average, plus a recent value, a text payload
 * and a post flag.
 */
package app.database;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * 压力监测每日汇总数据
 */
public final class StressDayContract implements BaseColumns {

    /**
     * The content:// style URL for this table
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.ixtevia.motowatchlite.WatchInfo/stress_day");

    /**
     * 压力监测每日汇总数据
     */
    public class StressDay {
        public int id = 0;
        public String sn = "";
        public int time = 0;
        public int userId = 0;


        /**
         * The sleep and day triples are independent ints, all 0 until they are set.
         */
        public int stressSleepMax = 0;
        public int stressSleepMin = 0;
        public int stressSleepAvg = 0;
        public int stressDayMax = 0;
        public int stressDayMin = 0;
        public int stressDayAvg = 0;
        /**
         * recentStress is stored on its own, apart from both triples.
         */
        public int recentStress = 0;
        public String data = "";
        public int post = 0;

        @Override
        public String toString() {
            // Output begins with "OxygenDay{", the same prefix that OxygenDay.toString uses, so
            // log lines from the two types start alike. All fields are printed.
            return "OxygenDay{" +
                    "id=" + id +
                    ", sn='" + sn + '\'' +
                    ", time=" + time +
                    ", userId=" + userId +
                    ", stressSleepMax=" + stressSleepMax +
                    ", stressSleepMin=" + stressSleepMin +
                    ", stressSleepAvg=" + stressSleepAvg +
                    ", stressDayMax=" + stressDayMax +
                    ", stressDayMin=" + stressDayMin +
                    ", stressDayAvg=" + stressDayAvg +
                    ", recentStress=" + recentStress +
                    ", data='" + data + '\'' +
                    ", post=" + post +
                    '}';
        }
    }
}
