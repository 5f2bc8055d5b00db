/*
 * Describes the sport table through its URI, with Sport as a serializable inner record of one
 * session: its time span, duration, track text and the measured distance, consumption and speed,
 * which are kept as text.
 */
package app.database;

import android.net.Uri;
import android.provider.BaseColumns;

import java.io.Serializable;

/**
 * 运动信息表
 */
public final class SportContract implements BaseColumns, Serializable {

    /**
     * The content:// style URL for this table
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.ixtevia.motowatchlite.WatchInfo/sport");

    /**
     * 运动信息表
     */
    public class Sport implements Serializable {
        public int id = 0;
        public int userId = 0;
        /**
         * startTime and endTime are long. duration is a separate int and is not computed from them
         * here.
         */
        public long startTime = 0;
        public long endTime = 0;
        public int duration = 0;
        /**
         * trackList holds the whole track as a single string and defaults to empty.
         */
        public String trackList = "";
        public int sportType = 1;
        /**
         * These text fields default to the string "0", not to an empty string.
         */
        public String distance = "0";
        public String consumption = "0";
        public String speed = "0";
        public int post = 0;

        @Override
        public String toString() {
            // Only id, user_id, the two times, duration and trackList are printed. The sport type,
            // the measured values and post are left out.
            return "Sport{" +
                    "id=" + id +
                    ", user_id=" + userId +
                    ", startTime=" + startTime +
                    ", endTime=" + endTime +
                    ", duration=" + duration +
                    ", trackList='" + trackList + '\'' +
                    '}';
        }
    }


}
