// Stand-in for the watch SDK (UTE pedometer SDK utility).
package com.yc.pedometer.utils;

public class GlobalVariable {
    /** Broadcast with int extra "get_ble_battery". */
    public static final String READ_BATTERY_ACTION = "com.yc.pedometer.READ_BATTERY_ACTION";
    /** Broadcast with String extra "get_ble_version". */
    public static final String READ_BLE_VERSION_ACTION = "com.yc.pedometer.READ_BLE_VERSION_ACTION";
    /** Name of the SDK's preferences file. */
    public static final String SettingSP = "SettingSP";
}
