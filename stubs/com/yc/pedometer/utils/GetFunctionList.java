// Stand-in for the watch SDK (UTE pedometer SDK utility).
package com.yc.pedometer.utils;

import android.content.Context;

import watchsim.SimulatedWatch;

/** The function lists the watch reports, one bit set per supported function. */
public class GetFunctionList {

    static boolean has(String list, int bit) {
        Integer bits = SimulatedWatch.get().data.functions.get(list);
        return bits != null && (bits & bit) != 0;
    }

    public static boolean isSupportFunction_Second(Context context, int bit) {
        return has("second", bit);
    }

    public static boolean isSupportFunction_Third(Context context, int bit) {
        return has("third", bit);
    }

    public static boolean isSupportFunction_Fifth(Context context, int bit) {
        return has("fifth", bit);
    }

    public static boolean isSupportFunction_Sixth(Context context, int bit) {
        return has("sixth", bit);
    }

    public static boolean isSupportFunction_8(Context context, int bit) {
        return has("eighth", bit);
    }
}
