/*
 * Wraps one SharedPreferences file, opened by name in private mode; getters return the given
 * default for a missing key.
 */
package com.ixtevia.motowatchlite.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one named private preference file.
 */
public class PrefHelper {
    private SharedPreferences mPrefs;

    public PrefHelper(Context context, String fileName) {
        mPrefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public String getPreString(String key, String defValue) {
        return mPrefs.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return mPrefs.getInt(key, defValue);
    }

    public void putString(String key, String value) {
        // Each write uses its own edit; apply saves to disk in the background, but the getters see
        // the new value at once.
        mPrefs.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }
}
