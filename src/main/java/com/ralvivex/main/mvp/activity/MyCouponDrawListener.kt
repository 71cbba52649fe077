/*
 * On every draw pass, re-applies the indicator of tab150 with an eighth of the screen width; for
 * example, a 1080-pixel-wide screen gives 135.
 */
package com.ralvivex.main.mvp.activity

import android.view.ViewTreeObserver
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.ralvivex.main.R

internal class MyCouponDrawListener(private val activity: MyCouponActivity) :
        ViewTreeObserver.OnDrawListener {
    override fun onDraw() {
        activity.adjustTabIndicator(activity.findViewById<TabLayout>(R.id.tab150), ScreenUtils.getScreenWidth() / 8)
    }
}
