/*
 * Converts temperatures between Fahrenheit and Celsius and truncates results to one decimal with
 * ROUND_DOWN, which also cuts negative values toward zero. String inputs must parse as doubles, or
 * NumberFormatException is thrown.
 */
package com.ixtevia.motowatchlite.util;

import java.math.BigDecimal;

public class TemperatureUtils {
    /*
    * 将华氏度转换成摄氏度
    * 取一位小数
    * */
    public static String getCelsius(String nowTemper ){
        // Example: 100 gives 68 / 1.8 = 37.77..., cut to 37.7. 0 gives -17.7 because truncation
        // moves toward zero.
        BigDecimal cel = BigDecimal.valueOf(Double.parseDouble(nowTemper)).subtract(BigDecimal.valueOf(32));
        BigDecimal b = cel.divide(new BigDecimal("1.8"), 1, BigDecimal.ROUND_DOWN);
        return String.valueOf(b.doubleValue());
    }
    public static float getCelsiusFloat(String nowTemper ){
        BigDecimal cel = BigDecimal.valueOf(Double.parseDouble(nowTemper)).subtract(BigDecimal.valueOf(32));
        BigDecimal b = cel.divide(new BigDecimal("1.8"), 1, BigDecimal.ROUND_DOWN);
        return b.floatValue();
    }



    /*
     * 由摄氏度转华氏度,取一位小数
     * */
    public static  double getFahrenheit(double recent_temperature) {

        double fah = recent_temperature * 1.8 +32 ;

        // new BigDecimal(double) keeps the exact binary value of the double, so truncation acts on
        // that value. Example: 100 gives 212.0.
        BigDecimal b = new BigDecimal(fah);
        return b.setScale(1, BigDecimal.ROUND_DOWN).doubleValue();

    }



    /*
     * 由摄氏度转华氏度,取一位小数
     * */
    public static  float getFahrenheitFloat(float recent_temperature) {

        double fah = recent_temperature * 1.8 + 32 ;

        BigDecimal b = new BigDecimal(fah);
        return b.setScale(1, BigDecimal.ROUND_DOWN).floatValue();

    }

    public static String getStringFahrenheit(String recent_temperature){
        double fah = Double.parseDouble(recent_temperature) * 1.8 + 32 ;
        BigDecimal b = new BigDecimal(fah);
        double f = b.setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
        return String.valueOf(f);
    }
    /*
     * 保留一位小数，多余部分直接舍去
     * */
    public static float getTemperatureRetainOne(float input){
        // Truncates to one decimal of the float as it prints, so 36.8f stays 36.8.
        return new BigDecimal(String.valueOf(input)).setScale(1, BigDecimal.ROUND_DOWN).floatValue();
    }

}
