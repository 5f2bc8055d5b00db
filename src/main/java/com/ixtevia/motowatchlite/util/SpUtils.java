package com.ixtevia.motowatchlite.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ixtevia.motowatchlite.WatchApplication;

/**
 * The app's global settings store: the default SharedPreferences of the application. No Context
 * is passed in; the application instance is used. Each getter's second argument is the value
 * returned when nothing is stored under the key yet.
 */
public class SpUtils {

    private static SharedPreferences getPrefs() {
        Context context = WatchApplication.getInstance();
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getPrefBoolean(String key, boolean defValue) {
        return getPrefs().getBoolean(key, defValue);
    }

    public static void setPrefBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    public static int getPrefInt(String key, int defValue) {
        return getPrefs().getInt(key, defValue);
    }

    public static void setPrefInt(String key, int value) {
        getPrefs().edit().putInt(key, value).apply();
    }

    public static String getPrefString(String key, String defValue) {
        return getPrefs().getString(key, defValue);
    }

    public static void setPrefString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    public static long getPrefLong(String key, long defValue) {
        return getPrefs().getLong(key, defValue);
    }

    /**
     * The writer of the values getPrefLong reads.
     */
    public static void setSettingLong(String key, long value) {
        getPrefs().edit().putLong(key, value).apply();
    }

    public static float getPrefFloat(String key, float defValue) {
        return getPrefs().getFloat(key, defValue);
    }

    public static void setPrefFloat(String key, float value) {
        getPrefs().edit().putFloat(key, value).apply();
    }
}
