/*
 * Runs once an answer animation is done: it makes the yes and no layouts on the holder's activity
 * clickable again, then stops the given AnimationDrawable.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.drawable.AnimationDrawable
import android.widget.RelativeLayout
import com.ralvivex.main.R

internal class AnimationStopRunnable internal constructor(private val holder: PracticeMessageHandler, private val animationDrawable: AnimationDrawable) : Runnable {

    override fun run() {

        PracticeActivity.setViewClickable(holder.activity, holder.activity.findViewById<RelativeLayout>(R.id.rl_yes146), true)
        PracticeActivity.setViewClickable(holder.activity, holder.activity.findViewById<RelativeLayout>(R.id.rl_no146), true)
        animationDrawable.stop()

    }
}
