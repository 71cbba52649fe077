/*
 * Plays sound resources through one process-wide SoundPool with up to 50 streams. play reuses the
 * id stored in loadedSoundIds for resources already there; otherwise it starts a load and hands
 * playback to a LoadCompleteListener. After a cached play, the end callback runs on the main
 * thread 700 ms later.
 */
package com.jalmetro.common.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.Handler
import android.os.Looper

class SoundPlayer private constructor() {
    private var streamId: Int = 0
    internal val loadedSoundIds: MutableMap<Int, Int>
    private var soundPool: SoundPool
    val handler = Handler(Looper.getMainLooper())

    init {
        soundPool = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder().setMaxStreams(50)
                    .setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build())
                    .build()
        } else {
            SoundPool(50, AudioManager.STREAM_MUSIC, 5)
        }
        loadedSoundIds = mutableMapOf()
    }

    companion object {
        /**
         * The holder's instance is created when the companion first reads it.
         */
        private val instance = SingletonHolder.getInstance()
        fun getInstance() = instance
    }

    private object SingletonHolder {
        private val instance = SoundPlayer()
        fun getInstance() = instance
    }

    fun play(context: Context, resId: Int, loop: Int = 0, playEndListener:()->Unit) {
        if (loadedSoundIds.containsKey(resId)) {
            streamId = loadedSoundIds[resId]!!
            soundPool?.play(streamId, 1f, 1f, 1, loop, 1.0f)
            handler.postDelayed(PlayEndRunnable(playEndListener), 700L)
        } else {
            streamId = soundPool.load(context, resId, 1)
            // The pool keeps one load listener, so each uncached call replaces the previous one.
            soundPool?.setOnLoadCompleteListener(LoadCompleteListener(this, resId, loop, playEndListener))

        }
    }
}
