/*
 * Sets the top margin of RepeatPlayActivity's close131 image to the given pixel value when run.
 */
package com.ralvivex.main.mvp.activity

import android.view.ViewGroup
import android.widget.ImageView
import com.ralvivex.main.R

class CloseMarginRunnable(private val activity: RepeatPlayActivity,
                          private val margin: Int): Runnable {

    override fun run() {
        val params = activity.findViewById<ImageView>(R.id.close131).layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = margin
        // Reassigning the params makes the view lay out again with the new margin.
        activity.findViewById<ImageView>(R.id.close131).layoutParams = params
    }

}
