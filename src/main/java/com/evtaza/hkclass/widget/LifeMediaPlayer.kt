package com.evtaza.hkclass.widget

import android.media.MediaPlayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * MediaPlayer that follows its owner's lifecycle once added as an observer: playback stops when
 * the owner pauses and the player is released when the owner is destroyed.
 */
class LifeMediaPlayer : MediaPlayer(), LifecycleObserver {
    private var released = false

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onOwnerPause() {
        if (!released && isPlaying) {
            stop()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onOwnerDestroy() {
        if (!released) {
            released = true
            release()
        }
    }
}
