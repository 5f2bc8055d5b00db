/*
 * Describes one content-provider table of reminder settings through its URI, and gives Message2,
 * an inner record with default sit, drink and medicine reminder values and the current device
 * serial. Message2 is a non-static inner class, so each instance needs an enclosing
 * MessageContract object. Because of that, serializing a Message2 also writes that enclosing
 * object.
 */
package app.database;

import android.net.Uri;
import android.provider.BaseColumns;

import com.ixtevia.motowatchlite.util.OkUtils;

import java.io.Serializable;

/**
 * 消息
 */
public final class MessageContract implements BaseColumns, Serializable {

    /**
     * The content:// style URL for this table
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.ixtevia.motowatchlite.WatchInfo/message");


    /**
     * 消息
     */
    public class Message2 implements Serializable {

        public int id = 0;
        public int sitRepeat = 0;
        /**
         * The interval for each of the three reminders defaults to 1, and its repeat flag defaults
         * to 0.
         */
        public int sitInterval = 1;
        /**
         * Start and end times are kept as "HH:mm" text, for example "08:00" to "20:00".
         */
        public String sitStart = "08:00";
        public String sitEnd = "20:00";
        public int drinkRepeat = 0;
        public int drinkInterval = 1;
        public String drinkStart = "08:00";
        public String drinkEnd = "20:00";
        public int medicineRepeat = 0;
        public int medicineInterval = 1;
        public String medicineStart = "08:30";
        public String medicineEnd = "20:30";
        /**
         * OkUtils.getPreSN() runs once for each new Message2, so sn holds the serial that was
         * current when the object was built.
         */
        public String sn = OkUtils.getPreSN();
        public int userId;

        @Override
        public String toString() {
            // Log lines begin with "Message{", not "Message2{". The int userId is printed inside
            // single quotes like the strings.
            return "Message{" +
                    "id=" + id +
                    ", sitRepeat=" + sitRepeat +
                    ", sitInterval=" + sitInterval +
                    ", sitStart='" + sitStart + '\'' +
                    ", sitEnd='" + sitEnd + '\'' +
                    ", drinkRepeat=" + drinkRepeat +
                    ", drinkInterval=" + drinkInterval +
                    ", drinkStart='" + drinkStart + '\'' +
                    ", drinkEnd='" + drinkEnd + '\'' +
                    ", medicineRepeat=" + medicineRepeat +
                    ", medicineInterval=" + medicineInterval +
                    ", medicineStart='" + medicineStart + '\'' +
                    ", medicineEnd='" + medicineEnd + '\'' +
                    ", sn='" + sn + '\'' +
                    ", userId='" + userId + '\'' +
                    '}';
        }
    }


}
