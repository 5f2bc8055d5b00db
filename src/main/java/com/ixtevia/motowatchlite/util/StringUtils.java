package com.ixtevia.motowatchlite.util;

/**
 * Small text helpers for the sport lists.
 */
public class StringUtils {

    /**
     * Drops trailing zeros of a decimal number and then a trailing dot: "3.50" gives "3.5",
     * "2.00" gives "2". Text without a dot is returned as it is.
     */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * Seconds between two watch sport times in the compact "yyyyMMddHHmmss" form.
     */
    public static int subMoreSportsTime(String startTime, String endTime) {
        long start = DateUtils.getStringToMoreSportTime(startTime);
        long end = DateUtils.getStringToMoreSportTime(endTime);
        return (int) ((end - start) / 1000);
    }
}
