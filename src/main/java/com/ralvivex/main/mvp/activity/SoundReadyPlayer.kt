/*
 * Plays a sound as soon as SoundPool reports it loaded, using the AnSound's own id, volumes,
 * priority, loop and rate; the soundId argument is ignored.
 */
package com.ralvivex.main.mvp.activity

import android.media.SoundPool
import com.jalmetro.common.sound.AnSound
import com.jalmetro.common.sound.SoundPoolPlayer

object SoundReadyPlayer: SoundPoolPlayer.SoundReadyListener {
    override fun ready(soundPool: SoundPool,sound: AnSound,soundId: Int) {
        soundPool.play(sound.soundId, sound.leftVolume, sound.rightVolume, sound.priority, sound.loop,sound.rate)
    }

}
