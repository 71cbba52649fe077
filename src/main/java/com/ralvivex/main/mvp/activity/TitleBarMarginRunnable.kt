/*
 * Sets the top margin of the titleBar layout in a HomeWorkDetailActivty to a value given at
 * construction, when it is run.
 */
package com.ralvivex.main.mvp.activity

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.ralvivex.main.R

class TitleBarMarginRunnable(private val activity: HomeWorkDetailActivty, private val topMargin: Int) : Runnable {

    override fun run() {
        val titleBarLayoutParams = activity.findViewById<RelativeLayout>(R.id.titleBar).layoutParams as ViewGroup.MarginLayoutParams
        titleBarLayoutParams.topMargin = topMargin
        // Assigning the params back through the setter makes the view request a new layout, so the
        // changed margin is applied.
        activity.findViewById<RelativeLayout>(R.id.titleBar).layoutParams = titleBarLayoutParams
    }
}
