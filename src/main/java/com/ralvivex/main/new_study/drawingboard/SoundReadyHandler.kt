/*
 * Stateless listener that plays a sound as soon as its SoundPool load is ready, using the volume,
 * priority, loop and rate stored on the sound.
 */
package com.ralvivex.main.new_study.drawingboard

import android.media.SoundPool
import com.jalmetro.common.sound.AnSound
import com.jalmetro.common.sound.SoundPoolPlayer

object SoundReadyHandler : SoundPoolPlayer.SoundReadyListener {
    override fun ready(pool: SoundPool, sound: AnSound, id: Int) {
        pool.play(sound.soundId, sound.leftVolume, sound.rightVolume, sound.priority,
            sound.loop, sound.rate)
    }
}
