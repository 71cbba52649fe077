/*
 * Moves viewpage119 on the holder's activity forward by one page. It does nothing on the last page
 * or when the pager has no adapter, because the count is then taken as 0.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import com.ralvivex.main.view.CustomViewPager

internal class NextPageRunnable(private val parent: PagerHolder) : Runnable {
    override fun run() {
        val position = parent.activity.findViewById<CustomViewPager>(R.id.viewpage119).currentItem + 1
        if (position >= 0 && position < (parent.activity.findViewById<CustomViewPager>(R.id.viewpage119).adapter?.count ?: 0)) parent.activity.findViewById<CustomViewPager>(R.id.viewpage119).setCurrentItem(position)
    }
}
