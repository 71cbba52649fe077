package com.ralvivex.main.mvp.activity

import android.media.MediaPlayer
import com.ralvivex.main.R

/**
 * Plays the say_true sound once the right answer's audio has had its time, as PlaySayTrueRunnable
 * does for the left card.
 */
internal class NextWordRunnable(private val host: PracticeAnswerClickListener) : Runnable {
    override fun run() {
        MediaPlayer.create(host.activity, R.raw.say_true).apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }
}
