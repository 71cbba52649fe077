package com.ralvivex.main.mvp.activity

import android.media.MediaPlayer
import android.util.Log

/**
 * A practice question's audio failed to play: logged, and reported as handled so that no
 * completion follows.
 */
object AudioPlayErrorCallback : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        Log.e("AudioPlayClickListener", "audio error what=$what extra=$extra")
        return true
    }
}
