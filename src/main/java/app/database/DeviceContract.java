/*
 * Holds the content URI for device rows and Device, a record whose fields mirror the device
 * table's columns, with zero or empty-string defaults. toString quotes the string fields.
 */
package app.database;

import android.net.Uri;
import android.provider.BaseColumns;

import java.io.Serializable;

public final class DeviceContract implements BaseColumns, Serializable {

    public static final Uri contentUri = Uri.parse("content://com.ixtevia.motowatchlite.WatchInfo/device");

    /**
     * Device is a non-static inner class, built as new DeviceContract().new Device(). Serializing
     * it also writes the enclosing DeviceContract, which is why both classes are Serializable.
     */
    public class Device implements Serializable {
        public int id = 0;
        public int userId = 0;
        public int firmwareId = 0;
        public int type = 0;
        public String sn = "";
        public String deviceName = "";
        public String deviceModel = "";
        public String firmwareVersion = "";

        @Override
        public String toString() {
            return "Device{" +
                    "id=" + id +
                    ", user_id=" + userId +
                    ", firmwareId=" + firmwareId +
                    ", type=" + type +
                    ", sn='" + sn + '\'' +
                    ", deviceName='" + deviceName + '\'' +
                    ", deviceModel='" + deviceModel + '\'' +
                    ", firmwareVersion='" + firmwareVersion + '\'' +
                    '}';
        }
    }

}
