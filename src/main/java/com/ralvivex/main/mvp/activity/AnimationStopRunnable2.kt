/*
 * Runnable that, when run, makes the two choice images iv_choose1 and iv_choose2 clickable again
 * through the holder's activity and then stops the given animation.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import com.ralvivex.main.R

class AnimationStopRunnable2 (private val holder: PracticeMessageHandler, private val animation: AnimationDrawable): Runnable {
    override fun run() {
        holder.activity.let {
            it.setViewClickable(it.findViewById<ImageView>(R.id.iv_choose1), true)
            it.setViewClickable(it.findViewById<ImageView>(R.id.iv_choose2), true)
        }

        animation.stop()
    }
}
