/*
 * Describes the watch-recorded sport table through its URI, with WatchSport as a serializable
 * inner record of one workout: its start time, duration, type, calories, heart-rate summary,
 * steps, distance, skip count and GPS points as text.
 */
package app.database;

import android.net.Uri;
import android.provider.BaseColumns;

import java.io.Serializable;

/**
 * 运动信息表
 */
public final class WatchSportContract implements BaseColumns , Serializable {

    /**
     * The content:// style URL for this table
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.ixtevia.motowatchlite.WatchInfo/watch_sport");

    /**
     * 运动信息表
     */
    public class WatchSport implements Serializable{
        public int id = 0;
        public int userId = 0;
        public String sn = "";
        public long startTime = 0;
        public int duration = 0;
        public int sportType = 0;
        /**
         * calories and sportDistance are float, while step and skippingCount are int counts.
         */
        public float calories = 0;
        /**
         * heartOrigin keeps the heart-rate samples as a single string, separate from the maxHeart
         * and minHeart summary values.
         */
        public String heartOrigin = "";
        public int maxHeart = 0;
        public int minHeart = 0;
        public int step = 0;
        /**
         * sportUIType is kept apart from sportType, and both default to 0.
         */
        public int sportUIType = 0;
        public float sportDistance = 0;
        /**
         * skippingCount has no initializer, so it starts at 0 like the other fields.
         */
        public int skippingCount;

        public int sportHR = 0;
        public int post = 0;
        /**
         * gpsDataList holds the GPS track as a single string and defaults to empty.
         */
        public String gpsDataList = "";

        /**
         * sportUIType, sportDistance and sportHR are left out of this string.
         */
        @Override
        public String toString() {
            // gpsDataList is printed without surrounding quotes, unlike sn and heartOrigin.
            return "WatchSport{" +
                    "id=" + id +
                    ", userId=" + userId +
                    ", sn='" + sn + '\'' +
                    ", startTime=" + startTime +
                    ", duration=" + duration +
                    ", sportType=" + sportType +
                    ", calories=" + calories +
                    ", heartOrigin='" + heartOrigin + '\'' +
                    ", maxHeart=" + maxHeart +
                    ", minHeart=" + minHeart +
                    ", step=" + step +
                    ", post=" + post +
                    ", skippingCount=" + skippingCount +
                    ", gpsDataList=" + gpsDataList +
                    '}';
        }
    }


}
