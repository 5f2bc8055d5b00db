/*
 * Pairs the heart table's content URI with Heart, a per-sample record whose fields mirror that
 * table's columns. Unlike Device, neither class is Serializable.
 */
package app.database;

import android.net.Uri;
import android.provider.BaseColumns;

public final class HeartContract implements BaseColumns {

    public static final Uri contentUri = Uri.parse("content://com.ixtevia.motowatchlite.WatchInfo/heart");

    public class Heart {
        public int id = 0;
        public String sn = "";
        /**
         * time and updateTime are long, so they hold the full 64-bit range of the INTEGER columns.
         */
        public long time = 0;
        public int userId = 0;
        public long updateTime = 0;
        public int heartRate = 0;
        
        @Override
        public String toString() {
            return "Heart{" +
                    "id=" + id +
                    ", sn='" + sn + '\'' +
                    ", time=" + time +
                    ", user_id=" + userId +
                    ", update_time=" + updateTime +
                    ", heart_rate=" + heartRate +
                    '}';
        }
    }
}
