/*
 * Reads the application context's display metrics to give the screen width in pixels and to
 * convert dp to pixels.
 */
package com.jalmetro.common.utils

import com.jalmetro.common.BuglyAppLike

object DisplayUtils {
    @JvmStatic
    fun getScreenWidth(): Int {
        return BuglyAppLike.getAppContext().resources.displayMetrics.widthPixels
    }

    @JvmStatic
    fun dpToPx(dp: Float): Int {
        val density = BuglyAppLike.getAppContext().resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which is 28.
        return (dp * density + 0.5f).toInt()
    }
}
