/*
 * Three static lookups translate the same set of integer weather condition codes into device
 * codes: one string form and two integer forms. Each is a single switch with grouped case labels,
 * and the groupings differ between them, so one input can fall with different neighbours in each
 * table. For example, 1237 shares its output only with 1264 in the first two, but joins 1192, 1195
 * and 1246 at 504 in the third. They share no state and can be called in any order.
 */
package com.ixtevia.motowatchlite.util;

public class WeatherCodeUtils {
    // Maps a weather condition code to the watch's weather code; unknown codes give "100".
    public static String WeatherConversion(int code){
        // Stays "100" unless the code matches a case. There is no default branch, so for example
        // 1000 or -1 returns "100".
        String wea = "100";
        switch (code){
            case 1003:
                wea = "103";
                break;
            case 1006:
                wea = "101";
                break;
            case 1009:
                wea = "104";
                break;
            case 1030:
                wea = "500";
                break;
            // Grouped labels fall through to one assignment: 1063, 1180, 1183, 1240 and 1255 all
            // give "305".
            case 1063:
            case 1180:
            case 1183:
            case 1240:
            case 1255:
                wea = "305";
                break;
            case 1066:
            case 1279:
                wea = "400";
                break;
            case 1069:
            case 1204:
            case 1207:
                wea = "404";
                break;
            case 1072:
            case 1150:
            case 1153:
            case 1168:
            case 1171:
                wea = "309";
                break;
            case 1087:
            case 1273:
            case 1276:
                wea = "302";
                break;
            case 1114:
            case 1222:
            case 1225:
            case 1282:
                wea = "402";
                break;
            case 1117:
                wea = "403";
                break;
            case 1135:
            case 1147:
                wea = "501";
                break;
            case 1186:
            case 1189:
                wea = "306";
                break;
            case 1192:
            case 1195:
            case 1246:
                wea = "310";
                break;
            case 1198:
            case 1201:
                wea = "313";
                break;
            case 1210:
            case 1213:
            case 1216:
            case 1219:
                wea = "401";
                break;
            case 1237:
            case 1264:
                wea = "304";
                break;
            case 1243:
                wea = "307";
                break;
            case 1249:
            case 1252:
                wea = "406";
                break;
            case 1258:
                wea = "407";
                break;
            case 1261:
                wea = "300";
                break;
        }
        return wea;
    }

    // Weather code for the M200; unknown codes give 0.
    public static int WeatherConversionM200(int code){
        // The 6 survives only for the five codes in the group that breaks without assigning. Every
        // unlisted code reaches the default and becomes 0.
        int wea = 6;
        switch (code){
            case 1003:
            case 1006:
                wea = 1;
                break;
            case 1009:
                wea = 2;
                break;
            case 1030:
            case 1135:
            case 1147:
                wea = 18;
                break;
            // These ten codes collapse to 7, merging two groups that the string mapping keeps
            // apart at "305" and "309".
            case 1063:
            case 1072:
            case 1150:
            case 1153:
            case 1168:
            case 1171:
            case 1180:
            case 1183:
            case 1240:
            case 1255:
                wea = 7;
                break;
            case 1066:
            case 1279:
                wea = 14;
                break;
            // No assignment here, so 1069, 1204, 1207, 1249 and 1252 return the initial 6.
            case 1069:
            case 1204:
            case 1207:
            case 1249:
            case 1252:
                break;
            case 1087:
            case 1273:
            case 1276:
                wea = 4;
                break;
            case 1114:
            case 1222:
            case 1225:
            case 1282:
                wea = 16;
                break;
            case 1117:
                wea = 17;
                break;
            case 1186:
            case 1189:
                wea = 8;
                break;
            case 1192:
            case 1195:
            case 1246:
                wea = 10;
                break;
            case 1198:
            case 1201:
                wea = 19;
                break;
            case 1210:
            case 1213:
            case 1216:
            case 1219:
                wea = 15;
                break;
            case 1237:
            case 1264:
                wea = 5;
                break;
            case 1243:
                wea = 9;
                break;
            case 1258:
                wea = 13;
                break;
            case 1261:
                wea = 3;
                break;
            // The explicit default overrides the initial 6, so for example 1000 yields 0.
            default:
                wea = 0;
                break;
        }
        return wea;
    }

    // Weather code for the S6 Pro; unknown codes give 800.
    public static int WeatherConversionS6Pro(int code){
        // There is no default branch, so any code outside the cases keeps 800.
        int wea = 800;
        switch (code){
            case 1003:
                wea = 801;
                break;
            case 1006:
                wea = 802;
                break;
            case 1009:
                wea = 804;
                break;
            case 1030:
            case 1135:
            case 1147:
                wea = 701;
                break;
            case 1063:
            case 1180:
            case 1183:
            case 1240:
            case 1255:
                wea = 500;
                break;
            // Unlike the other two mappings, 1210 to 1219 join 1066 and 1279 here, and all give
            // 600.
            case 1066:
            case 1210:
            case 1213:
            case 1216:
            case 1219:
            case 1279:
                wea = 600;
                break;
            case 1069:
            case 1204:
            case 1207:
                wea = 613;
                break;
            case 1072:
            case 1150:
            case 1153:
            case 1168:
            case 1171:
                wea = 300;
                break;
            case 1087:
            case 1273:
            case 1276:
                wea = 211;
                break;
            case 1114:
            case 1222:
            case 1225:
            case 1282:
                wea = 601;
                break;
            case 1117:
                wea = 602;
                break;
            case 1186:
            case 1189:
                wea = 501;
                break;
            case 1192:
            case 1195:
            case 1237:
            case 1246:
            case 1264:
                wea = 504;
                break;
            case 1198:
            case 1201:
                wea = 511;
                break;
            // 1249 and 1252 share 503 here with 1243 and 1261, while the other two mappings give
            // them a value of their own.
            case 1243:
            case 1249:
            case 1252:
            case 1261:
                wea = 503;
                break;
            case 1258:
                wea = 621;
                break;
        }
        return wea;
    }
}
