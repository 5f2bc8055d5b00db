/*
 * Exposes three URIs for the user provider: the plain user table, the same table addressed with a
 * 0@ user prefix, and a login-user table. User is an inner row holder with profile fields and
 * daily plan targets. Several numeric-looking values (planSleep, height, weight) are kept as
 * strings, so callers must parse them.
 */
package app.database;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * 用户信息
 */
public final class UserContract implements BaseColumns {

    /**
     * The content:// style URL for this table
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.ixtevia.motowatchlite.WatchInfo/user");
    /**
     * The content:// style URL for this table, addressed to user 0
     */
    public static final Uri MULTI_USER_CONTENT_URI = Uri.parse("content://0@com.ixtevia.motowatchlite.WatchInfo/user");
    /**
     * The content:// style URL for login User table
     */
    public static final Uri LOGIN_USER_CONTENT_URI = Uri.parse("content://com.ixtevia.motowatchlite.WatchInfo/loginuser");

    /**
     * 用户信息
     */
    public class User {
        public int id = 0;
        public String tag = "";
        public String nickname = "";
        /**
         * sex defaults to 2 and status to 1. The meaning of each code is not defined here.
         */
        public int sex = 2;
        public String birthday = "";
        public int jobId = 0;
        public String face = "";
        public long createTime = 0;
        public int status = 1;
        /**
         * The daily step goal defaults to 10000.
         */
        public int planStep = 10000;
        /**
         * planSleep is text. "480" minutes is 8 hours.
         */
        public String planSleep = "480";
        /**
         * height and weight are strings with the defaults "180" and "80", not numbers.
         */
        public String height = "180";
        public String weight = "80";
        public String token = "";
        public String extraQ = "";
        public String extraR = "";
        /**
         * planDistance and planCalories have no initializer, so Java sets them to 0.0f and 0.
         */
        public float planDistance;
        public int planCalories;
        /**
         * Both fields are declared in one statement and start at 0.
         */
        public int planSleepStart, planSleepEnd;

        /**
         * extraQ, extraR, planSleepStart and planSleepEnd are left out of this string.
         */
        @Override
        public String toString() {
            return "User{" +
                    "id=" + id +
                    ", tag='" + tag + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", sex=" + sex +
                    ", birthday='" + birthday + '\'' +
                    ", job_id=" + jobId +
                    ", face='" + face + '\'' +
                    ", create_time=" + createTime +
                    ", status=" + status +
                    ", plan_step=" + planStep +
                    ", plan_sleep='" + planSleep + '\'' +
                    ", height='" + height + '\'' +
                    ", weight='" + weight + '\'' +
                    ", token='" + token + '\'' +
                    ", planDistance='" + planDistance + '\'' +
                    ", planCalories='" + planCalories + '\'' +
                    '}';
        }
    }

}
