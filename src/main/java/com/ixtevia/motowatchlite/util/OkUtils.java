/*
 * Keeps the signed-in session and watch pairing state in one named preference file through static
 * getters and setters, each opening a new PrefHelper on the application instance. Each reader
 * passes its own default: empty for account and token, "unbind" for bind, "no" for init and SN,
 * and 0 for the user id. The stored SN is also the Bluetooth address that the pairing utility
 * connects to. getPreSN switches to the viewed device's SN while the application is showing
 * another device.
 */
package com.ixtevia.motowatchlite.util;

import android.text.TextUtils;

import com.ixtevia.motowatchlite.WatchApplication;

public class OkUtils {


    private OkUtils() {
    }

    /**
     * Only an error code of exactly 0 counts as success, so any other value, negative ones
     * included, is a failure.
     */
    public static boolean checkResult(int errcode) {
        return errcode == 0;
    }

    private static final String PREF_FILENAME_BEAUTY = "beautyCarcat";
    private static final String PREF_KEY_TOKEN = "token";
    private static final String PREF_KEY_ACCOUNT = "account";
    private static final String PREF_KEY_SN = "sn";
    private static final String PREF_KEY_BIND = "bind";
    private static final String PREF_KEY_USER_ID = "user_id";

    private static final String PREF_KEY_INIT = "init";

    /**
     * This is getPreSN's fallback when no SN is stored. It is not empty, so it passes the isEmpty
     * checks that callers apply to the SN, but BluetoothAdapter.checkBluetoothAddress rejects it.
     */
    public static String UNSET_SN = "no";

    public static String getPreSN() {
        // While another device is viewed, the application's viewed SN wins and the stored SN is not
        // read at all. Otherwise an unset SN comes back as "no", not empty.
        return WatchApplication.getInstance().isViewingOtherDevice() ? WatchApplication.getInstance().getViewedDeviceSn() : new PrefHelper(WatchApplication.getInstance(), PREF_FILENAME_BEAUTY).getPreString(PREF_KEY_SN, UNSET_SN);
    }

    public static String getPreAccount() {
        return new PrefHelper(WatchApplication.getInstance(), PREF_FILENAME_BEAUTY).getPreString(PREF_KEY_ACCOUNT, "");
    }

    public static String getPreBind() {
        return new PrefHelper(WatchApplication.getInstance(), PREF_FILENAME_BEAUTY).getPreString(PREF_KEY_BIND, "unbind");
    }

    public static String getPreInit() {
        return new PrefHelper(WatchApplication.getInstance(), PREF_FILENAME_BEAUTY).getPreString(PREF_KEY_INIT, "no");
    }
    /**
     * Unlike the other keys, this one is stored as an int, and 0 means no user id has been saved.
     */
    public static int getPreUserId() {
        return new PrefHelper(WatchApplication.getInstance(), PREF_FILENAME_BEAUTY).getInt(PREF_KEY_USER_ID, 0);
    }

    public static String getPrefKeyToken() {
        return new PrefHelper(WatchApplication.getInstance(), PREF_FILENAME_BEAUTY).getPreString(PREF_KEY_TOKEN, "");
    }

    /**
     * An empty or null token is ignored, so the stored token is kept rather than cleared. The
     * other setters write whatever they are given.
     */
    public static void setPrefKeyToken(String token) {
        if (TextUtils.isEmpty(token))
            return;
        new PrefHelper(WatchApplication.getInstance(), PREF_FILENAME_BEAUTY).putString(PREF_KEY_TOKEN, token);
    }

    public static void setPreSN(String sn) {
        new PrefHelper(WatchApplication.getInstance(), PREF_FILENAME_BEAUTY).putString(PREF_KEY_SN, sn);
    }

    public static void setPreAccount(String account) {
        new PrefHelper(WatchApplication.getInstance(), PREF_FILENAME_BEAUTY).putString(PREF_KEY_ACCOUNT, account);
    }

    public static void setPreBind(String bind) {
        new PrefHelper(WatchApplication.getInstance(), PREF_FILENAME_BEAUTY).putString(PREF_KEY_BIND, bind);
    }

    public static void setPreInit(String init) {
        new PrefHelper(WatchApplication.getInstance(), PREF_FILENAME_BEAUTY).putString(PREF_KEY_INIT, init);
    }

    public static void setPreUserId(int userID) {
        new PrefHelper(WatchApplication.getInstance(), PREF_FILENAME_BEAUTY).putInt(PREF_KEY_USER_ID, userID);
    }
}
