/*
 * Describes the daily temperature summary table through its URI, with TemperatureDay as an inner
 * row holder for sleep-period and daytime temperature max, min and average as floats, plus an
 * extra reading, a text payload and a post flag.
 */
package app.database;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * 温度监测每日汇总数据
 */
public final class TemperatureDayContract implements BaseColumns {

    /**
     * The content:// style URL for this table
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.ixtevia.motowatchlite.WatchInfo/temperature_day");

    /**
     * 温度监测每日汇总数据
     */
    public class TemperatureDay {
        public int id = 0;
        public String sn = "";
        public int time = 0;
        public int userId = 0;

        /**
         * Temperatures are float, unlike the int values of the oxygen and stress summaries, so
         * they can hold fractional degrees.
         */
        public float temperatureSleepMax = 0f;
        public float temperatureSleepMin = 0f;
        public float temperatureSleepAvg = 0f;
        public float temperatureDayMax = 0f;
        public float temperatureDayMin = 0f;
        public float temperatureDayAvg = 0f;
        /**
         * The int literal 0 widens to 0.0f, the same value as the 0f used above.
         */
        public float extraTemperature = 0;
        public String data = "";
        public int post = 0;

        @Override
        public String toString() {
            // extraTemperature is not printed, and post is printed before data.
            return "TemperatureDay{" +
                    "id=" + id +
                    ", sn='" + sn + '\'' +
                    ", time=" + time +
                    ", userId=" + userId +
                    ", temperatureSleepMax=" + temperatureSleepMax +
                    ", temperatureSleepMin=" + temperatureSleepMin +
                    ", temperatureSleepAvg=" + temperatureSleepAvg +
                    ", temperatureDayMax=" + temperatureDayMax +
                    ", temperatureDayMin=" + temperatureDayMin +
                    ", temperatureDayAvg=" + temperatureDayAvg +
                    ", post=" + post +
                    ", data='" + data + '\'' +
                    '}';
        }

    }

}
