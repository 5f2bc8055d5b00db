/*
 * Pulls fields out of device reply strings written as two-digit hex bytes with one separator
 * between them, so byte n sits at indexes 3n and 3n+1. Multi-byte numbers are read big-endian.
 * Some getters check byte 1 first and return null when it does not match. Strings that are too
 * short throw StringIndexOutOfBoundsException, and a non-hex byte that gets parsed throws
 * NumberFormatException.
 */
package com.ixtevia.motowatchlite.util;

public class NewC2Utils {

    /**
     * Calories are bytes 12 to 14 read as one number in hundredths, so bytes "00 01 2C" give 300,
     * returned as "3.0".
     */
    public static String getCalorie(String command){
        String calHex = command.substring(3,5);

        if (calHex.equals("00")){
            String caloriesFirst = command.substring(36,38);
            String caloriesSecond = command.substring(39,41);
            String caloriesThird = command.substring(42,44);
            int high = Integer.parseInt(caloriesFirst,16) * 16*16*16*16;
            int mid = Integer.parseInt(caloriesSecond,16) * 16*16;
            int low = Integer.parseInt(caloriesThird,16);
            int calories = high + mid + low;
            return calories /100.0 +"";
        }else {
            return null;
        }
    }

    /**
     * Distance comes from bytes 6 to 8 in hundredths, and only when byte 1 is "01".
     */
    public static String getDistance(String command){
        String disHex = command.substring(3,5);

        if (disHex.equals("01")){
            String distanceFirst = command.substring(18,20);
            String distanceSecond = command.substring(21,23);
            String distanceThird = command.substring(24,26);
            int high = Integer.parseInt(distanceFirst,16) * 16*16*16*16;
            int mid = Integer.parseInt(distanceSecond,16) * 16*16;
            int low = Integer.parseInt(distanceThird,16);
            int distance = high + mid + low;
            return  distance/100.0 +"";
        }else {
            return null;
        }
    }




    /**
     * Steps share the "00" frame with calories and sit in bytes 6 to 8 as a plain count.
     */
    public static String getStep(String command){
        String stepHex = command.substring(3,5);

        if (stepHex.equals("00")){
            String stepFirst = command.substring(18,20);
            String stepSecond = command.substring(21,23);
            String stepThird = command.substring(24,26);
            int high = Integer.parseInt(stepFirst,16) * 16*16*16*16;
            int mid = Integer.parseInt(stepSecond,16) * 16*16;
            int low = Integer.parseInt(stepThird,16);
            return high + mid + low +"";
        }else {
            return null;
        }
    }



    /**
     * Bytes 2, 3 and 4 are copied as text, not converted from hex, into a 20YY-MM-DD string.
     */
    public static String getAllStepDate(String day){
        String year = day.substring(6, 8);
        String month = day.substring(9, 11);
        String date = day.substring(12, 14);
        return "20" + year + "-" + month + "-" + date;
    }

    /**
     * Any byte 1 other than "00" is read as 24-hour mode.
     */
    public static String getTimeMoudle(String command){
        String strDay = command.substring(3, 5);
        String day = "";
        if (strDay.equals("00")){
            day = "12H";
        }else {
            day = "24H";
        }
        return day;
    }


    /**
     * Bytes 2 to 5 form a 32-bit target, so "00 00 27 10" gives 10000.
     */
    public static String getTargetStep(String command){
        String value1 = command.substring(6, 8);
        String value2 = command.substring(9, 11);
        String value3 = command.substring(12, 14);
        String value4 = command.substring(15, 17);
        int v1 = Integer.parseInt(value1, 16);
        int v2 = Integer.parseInt(value2, 16);
        int v3 = Integer.parseInt(value3, 16);
        int v4 = Integer.parseInt(value4, 16);
        int stepTarget = v1 * 0x1000000  + v2 * 0x10000 + v3 * 0x100 + v4;
        return stepTarget + "";
    }

    /**
     * Bytes 1 to 4 are joined as text without separators, so "XX 01 02 03 04" gives "01020304".
     */
    public static String getVersionCode(String command){
        String value1 = command.substring(3, 5);
        String value2 = command.substring(6, 8);
        String value3 = command.substring(9, 11);
        String value4 = command.substring(12, 14);
        String versionCode = value1 + value2 + value3 + value4;
        return versionCode;
    }


    /**
     * Year, month and day come from bytes 3, 4 and 5, copied as text.
     */
    public static String getStepDate(String command){
        command.substring(3, 5);
        String year = command.substring(9, 11);
        String month = command.substring(12, 14);
        String date = command.substring(15, 17);
        return "20" + year + "-" + month + "-" + date;
    }


    /**
     * Byte 1 also serves as the year, so a year of "00" gives null. Bytes 2 to 6 give month, day,
     * hour, minute and second, joined with Chinese unit characters.
     */
    public static String getDate(String command){
        String strDay = command.substring(3, 5);
        String day = "";
        if (!strDay.equals("00")){
            String year = command.substring(3, 5);
            String month = command.substring(6, 8);
            String date = command.substring(9, 11);
            String hour = command.substring(12, 14);
            String minute = command.substring(15, 17);
            String second = command.substring(18, 20);

            day = year + "年" + month + "月" + date + "日" + hour + "时" + minute + "分" + second + "秒";
        }else {
            return null;
        }
        return day;
    }


}
