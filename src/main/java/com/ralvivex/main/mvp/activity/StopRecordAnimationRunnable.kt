/*
 * Stops the recording animation, makes the record button clickable again through
 * PracticeActivity.setViewClickable and resets the sound icon. All of this happens on the activity
 * held by the PracticeMessageHandler.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import com.ralvivex.main.R

//停止动画并恢复录制按钮可点击
internal class StopRecordAnimationRunnable(private val holder: PracticeMessageHandler, private val animation: AnimationDrawable) : Runnable {

    /**
     * Touches views, so it has to run on the main thread.
     */
    override fun run() {
        animation.stop()
        val activity = holder.activity
        val recordView = activity.findViewById<ImageView>(R.id.practice_record147)
        PracticeActivity.setViewClickable(activity, recordView, true)
        holder.activity.findViewById<ImageView>(R.id.stackSound147).setImageResource(R.drawable.practice_strack_sound)
    }
}
