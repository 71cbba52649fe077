package com.ralvivex.main.mvp.activity

import android.media.MediaPlayer

/**
 * End of a practice question's audio: the player is kept for the next question, and the sound
 * icon's animation is stopped by AnswerHighlightRunnable after the audio time, so nothing is left
 * to do here.
 */
object AudioPlayCompleteCallback : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
    }
}
