/*
 * Static checks run before Bluetooth work: whether an adapter exists and is on, whether the
 * connect permission is granted, and whether a device name is long. The permission is checked
 * against the application context only on Android 12 (API S) and later; older versions need no
 * extra check here.
 */
package app.ble.task;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.ixtevia.motowatchlite.WatchApplication;

/**
 * Description:BLE工具类
 */
public class BleUtils {

    public static boolean isBluetoothEnabled() {
        // A null default adapter means the device has no Bluetooth, which gives false rather than
        // an exception.
        return BluetoothAdapter.getDefaultAdapter() != null &&
                BluetoothAdapter.getDefaultAdapter().isEnabled();
    }


    public static boolean hasBluetoothConnectPermission() {
        if (isAndroid12OrNewer()) { // Android 12
            return ContextCompat.checkSelfPermission(WatchApplication.getInstance(), Manifest.permission.BLUETOOTH_CONNECT)
                    == PackageManager.PERMISSION_GRANTED;
        }
        return true; // 老设备无需特殊权限
    }

    public static Boolean checkNameLength(String bleName) {
        // True only for names longer than 12 characters; null and 12-character names give false.
        return bleName != null && bleName.length() > 12;
    }

    public static boolean isAndroid12OrNewer() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
