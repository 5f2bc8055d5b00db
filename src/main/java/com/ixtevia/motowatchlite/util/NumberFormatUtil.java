/*
 * Rounds or truncates numbers for display through BigDecimal, which takes the exact binary value
 * of its argument. For example, 0.125f is exact in binary, so formatDistance rounds it half up to
 * 0.13.
 */
package com.ixtevia.motowatchlite.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatUtil {


    /**
     * 俩位小数
     *
     * @param distance
     * @return
     */
    public static Float formatDistance(float distance) {
        BigDecimal b = new BigDecimal(distance);
        return b.setScale(2, RoundingMode.HALF_UP).floatValue();
    }


    /**
     * Works like formatDistance, but to one decimal place, rounding half up.
     */
    public static Float formatDistanceOnePoint(float distance) {
        BigDecimal b = new BigDecimal(distance);
        return b.setScale(1, RoundingMode.HALF_UP).floatValue();
    }


    /**
     * Gives the same result as formatDistance.
     */
    public static Float formatDistanceTwoPoint(float distance) {
        BigDecimal b = new BigDecimal(distance);
        return b.setScale(2, RoundingMode.HALF_UP).floatValue();
    }


    /**
     * 无小数
     *
     * @param distance
     * @return
     */
    public static int formatDistanceNoPoint(float distance) {
        // DOWN truncates toward zero, so -1.7f gives -1 and 1.99f gives 1.
        BigDecimal b = new BigDecimal(distance);
        return b.setScale(0, RoundingMode.DOWN).intValue();
    }


    /**
     * 0位小数 四舍五入
     *
     * @param speed
     * @return
     */
    public static int formatSpeedNoPoint(float speed) {
        BigDecimal b = new BigDecimal(speed);
        return b.setScale(0, RoundingMode.HALF_UP).intValue();
    }

    /**
     * 压力百分比
     *
     * @param percent
     * @return
     */
    public static int formatStressPercent(double percent) {
        // This truncates rather than rounds, so 49.9 gives 49.
        BigDecimal b = new BigDecimal(percent);
        return b.setScale(0, RoundingMode.DOWN).intValue();
    }


    public static double formatGpsLat(double lat) {

        BigDecimal b = new BigDecimal(lat);
        // Keeps seven decimals and truncates toward zero rather than rounding.
        return b.setScale(7, BigDecimal.ROUND_DOWN).doubleValue();
    }

    public static String inToFtString(int inches) {

        // 0.0833333F approximates 1/12, and both the whole feet and the leftover inches are
        // truncated, giving text such as 5'3''.
        float feet = inches * 0.0833333F;

        int ft = formatDistanceNoPoint(feet);

        float other = feet - ft;
        int ftInch = formatDistanceNoPoint(other*12);


        return ft +"'"+ftInch+"''";

    }

    /**
     * The value rounded half up to the given number of decimals, as plain text: (5.5f, 0) gives
     * "6", (3.14159f, 2) gives "3.14".
     */
    public static String formatNumber(float value, int decimals) {
        return new BigDecimal(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }







}
