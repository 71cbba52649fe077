/*
 * Plays the current listening-practice item's remote audio on click, starts the sound icon's frame
 * animation, and posts AnswerHighlightRunnable on that icon after the item's audioTime in
 * milliseconds.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import com.ralvivex.main.R

/**
 * 播放录音监听器
 */
class AudioPlayClickListener(val activity: PracticeActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val ivSound = activity.findViewById<ImageView>(R.id.iv_sound146)
        // The cast throws if the icon's drawable is not an AnimationDrawable.
        val rocketAnimation = ivSound.drawable as AnimationDrawable
        rocketAnimation.start()
        val item = activity.listeningPractices[activity.listeningPracticesPos]
        val time = item.audioTime
        activity.findViewById<ImageView>(R.id.iv_sound146).postDelayed(AnswerHighlightRunnable(this, rocketAnimation), time.toLong())
        activity.audioPlayer?.playRemote(item.audioUrl, AudioPlayCompleteCallback, AudioPlayErrorCallback)
    }
    
}
