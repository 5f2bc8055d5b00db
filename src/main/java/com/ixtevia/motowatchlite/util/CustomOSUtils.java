package com.ixtevia.motowatchlite.util;

/**
 * Tells HarmonyOS apart from stock Android, whose notification settings page is reached
 * another way.
 */
public class CustomOSUtils {

    public static boolean isHarmonyOS() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object brand = buildEx.getMethod("getOsBrand").invoke(buildEx);
            return "harmony".equalsIgnoreCase(String.valueOf(brand));
        } catch (Throwable e) {
            return false;
        }
    }
}
