package com.ralvivex.main.mvp.activity

import android.media.AudioManager

/**
 * Audio focus holder of the lesson web page: the page asks for focus only so that other players
 * pause while it is in the background; focus changes need no action here.
 */
object AudioFocusListener : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
    }
}
