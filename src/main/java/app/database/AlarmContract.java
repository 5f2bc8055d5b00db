package app.database;

import android.net.Uri;
import android.provider.BaseColumns;

import com.ixtevia.motowatchlite.util.OkUtils;

import java.io.Serializable;

/**
 * Implements Serializable because Alarm2 is an inner class. Serializing an Alarm2 also serializes
 * its enclosing AlarmContract instance.
 */
public final class AlarmContract implements BaseColumns, Serializable {

    public static final Uri contentUri = Uri.parse("content://com.ixtevia.motowatchlite.WatchInfo/alarm");

    /**
     * Alarm2 is non-static, so it is built as new AlarmContract().new Alarm2().
     */
    public class Alarm2 implements Serializable {
        public int alarmId = -1;
        public int hour = 10;
        public int minute = 0;
        /**
         * 0x7F sets the seven low bits, 0b1111111.
         */
        public int flag = 0x7F; //默认频率是每天
        /**
         * Read from stored preferences each time an Alarm is constructed, as is sn.
         */
        public int userId = OkUtils.getPreUserId();
        public int repeat = 1;
        public String sn = OkUtils.getPreSN();

        @Override
        public String toString() {
            return "Alarm{" +
                    "alarm_id=" + alarmId +
                    ", alarm_hour=" + hour +
                    ", alarm_minute=" + minute +
                    ", user_id=" + userId +
                    ", alarm_flag=" + flag +
                    ", isRepeat=" + repeat +
                    ", sn=" + sn +
                    '}';
        }
    }
}
