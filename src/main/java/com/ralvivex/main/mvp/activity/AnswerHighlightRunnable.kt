/*
 * Stops the answer animation, then makes both choice images and the yes and no rows clickable
 * again, so another answer can be given.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import android.widget.RelativeLayout
import com.ralvivex.main.R

internal class AnswerHighlightRunnable(private val mp: AudioPlayClickListener, private val drawable: AnimationDrawable) : Runnable {

    /**
     * The animation is stopped before any of the four answer views is unlocked.
     */
    override fun run() {
        drawable.stop()
        mp.activity.setViewClickable(mp.activity.findViewById<ImageView>(R.id.iv_choose1), true)
        mp.activity.setViewClickable(mp.activity.findViewById<ImageView>(R.id.iv_choose2), true)
        mp.activity.setViewClickable(mp.activity.findViewById<RelativeLayout>(R.id.rl_yes146), true)
        mp.activity.setViewClickable(mp.activity.findViewById<RelativeLayout>(R.id.rl_no146), true)
    }
}
