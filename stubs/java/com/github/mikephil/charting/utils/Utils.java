// Stand-in: MPAndroidChart 3.x (not served; jitpack only), number formatting.
package com.github.mikephil.charting.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Utils {
    /** The number rounded to the digits after the point, with thousands separators when asked. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        BigDecimal value = new BigDecimal(Float.toString(number)).setScale(Math.max(0, digitCount), RoundingMode.HALF_UP);
        if (!separateThousands) {
            return value.toPlainString();
        }
        return String.format(java.util.Locale.US, "%,." + Math.max(0, digitCount) + "f", value);
    }
}
