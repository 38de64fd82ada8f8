/*
 * Converts dp values to pixels.
 */
package com.talvitra.future_star.coorlib.utils;

import android.content.Context;

public class DensityUtils {

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values; 10.5dp at density 1.5 is 15.75,
        // which becomes 16.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
