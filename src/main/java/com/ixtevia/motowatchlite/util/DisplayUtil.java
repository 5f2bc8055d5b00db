package com.ixtevia.motowatchlite.util;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Keeps the layouts at the device's stock density and font size, whatever the user's display
 * size and font settings.
 */
public class DisplayUtil {

    public static void disabledDisplayDpiChange(Resources res) {
        Configuration newConfig = res.getConfiguration();
        newConfig.fontScale = 1.0f;
        int stableDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
        if (stableDpi > 0) {
            newConfig.densityDpi = stableDpi;
        }
        res.updateConfiguration(newConfig, res.getDisplayMetrics());
    }
}
