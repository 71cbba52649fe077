package com.jalmetro.common.utils

import android.media.SoundPool

/**
 * Plays a sound once SoundPool has loaded it, remembers its sample id for the next play, and
 * posts the end callback as SoundPlayer.play does for a loaded sound.
 */
internal class LoadCompleteListener(
    private val player: SoundPlayer,
    private val resId: Int,
    private val loop: Int,
    private val playEndListener: () -> Unit
) : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
        if (status != 0) {
            return
        }
        player.loadedSoundIds[resId] = sampleId
        soundPool.play(sampleId, 1f, 1f, 1, loop, 1.0f)
        player.handler.postDelayed(PlayEndRunnable(playEndListener), 700L)
    }
}
