package com.ixtevia.motowatchlite.util;

/**
 * Guards buttons against double taps.
 */
public class ClickUtil {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = 0;

    /**
     * True when this tap follows the last accepted one within 500 ms. Only accepted taps move
     * the reference time.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
