package com.ixtevia.motowatchlite.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts a keystroke only when the text that the edit would produce parses as a float inside
 * [min, max], or between 0 and the upper bound, so that a value above a lower bound such as 10 can
 * be typed digit by digit. Returning null keeps the input, and returning "" drops it.
 */
public class InputFilterMinMax implements InputFilter {
    private float min, max;


    public InputFilterMinMax(float min, float max) {
        this.min = min;
        this.max = max;
    }


    public InputFilterMinMax(String min, String max) {
        this.min = Float.valueOf(min);
        this.max = Float.valueOf(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // 空输入时先输入小数点，自动补0
            if (source.equals(".") && dest.toString().length() == 0) {
                return "0.";
            }

            // 最多保留两位小数
            if (dest.toString().contains(".")) {
                int index = dest.toString().indexOf(".");
                String str = dest.toString().substring(index);

                // The substring includes the dot, so a length of 3 means two decimals are already
                // typed. For example, "12.34" gives ".34", and any further input is dropped.
                if (str.length() == 3) {
                    return "";
                }

            }


            // Text that cannot be parsed, such as a lone "-", throws here and is rejected by the
            // catch.
            float input = Float.valueOf(dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length()));
            if (isInRange(min, max, input) || isInRange(0, max, input))
                return null;
        } catch (Exception nfe) {

        }
        return "";
    }


    private boolean isInRange(float a, float b, float c) {
        // The bounds may be given in either order, so (0, 100) and (100, 0) accept the same
        // values.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
