/*
 * Lazily created shared helper that wraps one PrefHelper opened on a fixed preference file. It
 * also declares key names for watch steps, target, identifiers, versions and power.
 */
package com.ixtevia.motowatchlite.util;

import android.content.Context;

import com.ixtevia.motowatchlite.WatchApplication;

public class W3SettingsHelper {
    /**
     * File name handed to PrefHelper. Every instance, shared or not, is built on this same file.
     */
    private static final String PREF_FILENAME_WATCH = "newatch_demo";

    private static final String PREF_KEY_WATCH_REAL_STEP = "watch_real_step";
    private static final String PREF_KEY_WATCH_TOTAL_STEP = "watch_total_step";
    private static final String PREF_KEY_WATCH_TARGET = "watch_target";
    private static final String PREF_KEY_WATCH_SN = "watch_sn";
    private static final String PREF_KEY_WATCH_MAC = "watch_mac";

    private static final String PREF_KEY_PCBA_SN = "pcba_sn";
    private static final String PREF_KEY_WATCH_MODEL = "watch_model";

    private static final String PREF_KEY_WATCH_ROM_VER = "watch_rom_ver";
    private static final String PREF_KEY_WATCH_HW_VER = "watch_hw_ver";
    private static final String PREF_KEY_WATCH_ROM_TYPE = "watch_rom_type";

    private static final String PREF_KEY_WATCH_POWER = "watch_power";

    /**
     * volatile lets the unlocked read in getInstance see a fully constructed object.
     */
    private static volatile W3SettingsHelper sInstance = null;

    private PrefHelper mHelper;

    /**
     * The constructor is public, so callers can also create separate instances next to the shared
     * one.
     */
    public W3SettingsHelper(Context context) {
        mHelper = new PrefHelper(context, PREF_FILENAME_WATCH);
    }

    public static W3SettingsHelper getInstance() {
        // The second null check under the class lock stops two racing threads from each creating
        // an instance. The shared instance is built from the application context and not from a
        // caller's context.
        if (sInstance == null) {
            synchronized (W3SettingsHelper.class) {
                if (sInstance == null) {
                    sInstance = new W3SettingsHelper(WatchApplication.getInstance().getApplicationContext());
                }
            }
        }
        return sInstance;
    }


}
