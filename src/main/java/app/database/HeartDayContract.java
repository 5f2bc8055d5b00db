/*
 * Pairs the heart_day content URI with HeartDay, a daily summary record. Its fields mirror that
 * table: sleep and day maximum, minimum and average, the recent value, free-text data, and the
 * post flag.
 */
package app.database;

import android.net.Uri;
import android.provider.BaseColumns;

public final class HeartDayContract implements BaseColumns {

    public static final Uri contentUri = Uri.parse("content://com.ixtevia.motowatchlite.WatchInfo/heart_day");

    /**
     * HeartDay is a non-static inner class, built as new HeartDayContract().new HeartDay(). It is
     * not Serializable.
     */
    public class HeartDay {
        public int id = 0;
        public String sn = "";
        /**
         * time is an int here, unlike the long time in Heart, so it holds only values that fit in
         * 32 bits.
         */
        public int time = 0;
        public int userId = 0;
        public int heartSleepMax = 0;
        public int heartSleepMin = 0;
        public int heartSleepAvg = 0;
        public int heartDayMax = 0;
        public int heartDayMin = 0;
        public int heartDayAvg = 0;
        public int recentHeart = 0;
        public String data = "";
        public int post = 0;

        @Override
        public String toString() {
            return "HeartDay{" +
                    "id=" + id +
                    ", sn='" + sn + '\'' +
                    ", time=" + time +
                    ", userId=" + userId +
                    ", heartSleepMax=" + heartSleepMax +
                    ", heartSleepMin=" + heartSleepMin +
                    ", heartSleepAvg=" + heartSleepAvg +
                    ", heartDayMax=" + heartDayMax +
                    ", heartDayMin=" + heartDayMin +
                    ", heartDayAvg=" + heartDayAvg +
                    ", post=" + post +
                    ", data='" + data + '\'' +
                    '}';
        }
    }
}
