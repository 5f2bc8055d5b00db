/*
 * Describes the daily blood-oxygen summary table through its URI, with OxygenDay as an inner row
 * holder whose fields all start at 0 or an empty string. Readings are split into sleep-period and
 * daytime groups, each with a max, min and average.
 */
package app.database;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * 血氧监测每日汇总数据
 */
public final class OxygenDayContract implements BaseColumns {

    /**
     * The content:// style URL for this table
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.ixtevia.motowatchlite.WatchInfo/oxygen_day");

    /**
     * 血氧监测每日汇总数据
     */
    public class OxygenDay {
        public int id = 0;
        public String sn = "";
        public int time = 0;
        public int userId = 0;

        /**
         * The sleep and day groups below are separate int triples. Nothing here derives one group
         * from the other or checks that min ≤ avg ≤ max.
         */
        public int oxygenSleepMax = 0;
        public int oxygenSleepMin = 0;
        public int oxygenSleepAvg = 0;
        public int oxygenDayMax = 0;
        public int oxygenDayMin = 0;
        public int oxygenDayAvg = 0;
        /**
         * extraInt is not part of toString output.
         */
        public int extraInt = 0;
        public String data = "";
        public int post = 0;

        @Override
        public String toString() {
            // Prints every field except extraInt, and post comes before data.
            return "OxygenDay{" +
                    "id=" + id +
                    ", sn='" + sn + '\'' +
                    ", time=" + time +
                    ", userId=" + userId +
                    ",  oxygenSleepMax=" + oxygenSleepMax +
                    ",  oxygenSleepMin=" + oxygenSleepMin +
                    ",  oxygenSleepAvg=" + oxygenSleepAvg +
                    ",  oxygenDayMax=" + oxygenDayMax +
                    ",  oxygenDayMin=" + oxygenDayMin +
                    ",  oxygenDayAvg=" + oxygenDayAvg +
                    ", post=" + post +
                    ", data='" + data + '\'' +
                    '}';
        }
    }

}
