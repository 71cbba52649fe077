/*
 * A Runnable that records one voice-evaluation result on owner.activity. It updates the star count
 * and the score stored at voiceEvaluationsPos, plays a sound, reveals the next-problem button, and
 * enables replay of the recording when the file exists.
 */
package com.ralvivex.main.mvp.activity

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.VoiceScoreBean

import java.io.File

internal class VoiceScoreTask(
    @JvmField val owner: PracticeResultListener,
    private val score: Int?,
    val audioPath: String
): Runnable {
    override fun run() {
        val voiceScore: VoiceScoreBean = owner.activity.voiceScores[owner.activity.voiceEvaluationsPos]
        // One star is added only while the stored score is still -1. The new score is written into
        // the same bean afterwards, so a second run for that position, with 80 already stored,
        // leaves starCount unchanged.
        if (voiceScore.score == -1 && score != null) {
            owner.activity.starCount = owner.activity.starCount + 1
            val find = owner.activity.findViewById<TextView>(R.id.tv_score145)
            find.text = owner.activity.starCount.toString()
        }
        MediaPlayer.create(owner.activity, R.raw.say_true).apply {
            // Each player releases itself when playback completes.
            setOnCompletionListener { it.release() }
            start()
        }
        score?.let {
            val voiceScore2: VoiceScoreBean = owner.activity.voiceScores[owner.activity.voiceEvaluationsPos]
            voiceScore2.score = it
            val tvScore147 = owner.activity.findViewById<TextView>(R.id.tv_score147)
            tvScore147.text = it.toString()

        }
        val prob = owner.activity.findViewById<TextView>(R.id.next_problem147)
        prob.visibility = View.VISIBLE
        // The button is shown and made clickable immediately, and a NextProblemButtonUpdater
        // holding this task is posted to run one second later.
        owner.activity.findViewById<TextView>(R.id.next_problem147).postDelayed(NextProblemButtonUpdater(this), 1000)
        owner.activity.setViewClickable(owner.activity.findViewById<TextView>(R.id.next_problem147) as View,true)
        val file = File(audioPath)
        if (file.exists()){
            // the recording exists, so tapping the icon plays it back
            val audio = owner.activity.findViewById<ImageView>(R.id.mySound147)
            audio.setOnClickListener {
                owner.activity.playSentenceAudio(audioPath)
            }
        }
    }
}
