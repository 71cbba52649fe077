/*
 * Moves the viewpage119 pager in listener.activity one page forward only when a next page exists.
 * With currentItem 2 and adapter count 4 it goes to 3, and at 3 it stays; with no adapter the
 * count is 0, so nothing moves.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import com.ralvivex.main.view.CustomViewPager

internal class AutoPageRunnable(
    private val listener: RecordCallbackListener
): Runnable{
    override fun run() {
        val curItem: Int = listener.activity.findViewById<CustomViewPager>(R.id.viewpage119).currentItem + 1
        if (curItem >= 0) {
            if (curItem < (listener.activity.findViewById<CustomViewPager>(R.id.viewpage119)?.adapter?.count
                    ?: 0)
            ) {
                listener.activity.findViewById<CustomViewPager>(R.id.viewpage119).currentItem = curItem
            }
        }
    }
}
