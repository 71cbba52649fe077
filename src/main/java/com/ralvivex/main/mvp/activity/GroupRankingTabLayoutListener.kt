package com.ralvivex.main.mvp.activity

import android.view.ViewTreeObserver
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.ralvivex.main.R

internal class GroupRankingTabLayoutListener(val activity: GroupRankingListActivity) :
        ViewTreeObserver.OnDrawListener {
    /**
     * Runs on every draw and sets the indicator width to one seventh of ScreenUtils.getScreenWidth().
     */
    override fun onDraw() {
        val tab_layout = activity.findViewById<TabLayout>(R.id.tab150)
        val width = ScreenUtils.getScreenWidth() / 7
        activity.setIndicatorWidth(tab_layout, width)
    }
}
