/*
 * Plays the current practice voice clip when practice is not running. It starts the soundtrack
 * animation and schedules PracticeSoundStopRunnable after the clip's audioTime, as a delay in
 * milliseconds. It records lastIndex at click time so the runnable can compare it later. Then it
 * streams the clip's audioUrl through the activity's audio player.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.PbPassAnswerExtendBean

internal class PracticeVoicePlayClickListener(@JvmField val activity: PracticeActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!activity.practiceRunning) {
            activity.findViewById<ImageView>(R.id.stackSound147).setImageResource(R.drawable.soundtrack)
            val forAnimation = activity.findViewById<ImageView>(R.id.stackSound147).drawable as AnimationDrawable
            forAnimation.start()//设置动画
            val currentScore = activity.voiceEvaluations[activity.voiceEvaluationsPos].audioTime//获取audioplayer的播放时间
            val currentIndex = activity.lastIndex
            val stopRunnable = PracticeSoundStopRunnable(this, currentIndex, forAnimation)
            // The delayed stop is posted even when audioPlayer is null, so the animation still
            // ends after audioTime.
            activity.findViewById<ImageView>(R.id.stackSound147).postDelayed(stopRunnable, currentScore.toLong())

            val audioPlayer = activity.audioPlayer
            // The cast throws ClassCastException if the current evaluation is not a
            // PbPassAnswerExtendBean.
            audioPlayer?.playRemote((activity.voiceEvaluations[activity.voiceEvaluationsPos] as PbPassAnswerExtendBean).audioUrl, PracticeVoiceCompletionListener.INSTANCE, PracticeVoiceErrorListener.INSTANCE)
        }

    }
}
