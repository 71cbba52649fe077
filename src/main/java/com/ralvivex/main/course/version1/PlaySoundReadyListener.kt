/*
 * Plays a SoundPool sound once it has loaded, logging the load and the playback under the caller's
 * log title.
 */
package com.ralvivex.main.course.version1

import android.media.SoundPool

import com.jalmetro.common.sound.AnSound
import com.jalmetro.common.sound.SoundPoolPlayer

internal class PlaySoundReadyListener(private val musicControl: CourseLiveActivity.MusicControl, private val logTitle: String, private val asset: String) : SoundPoolPlayer.SoundReadyListener {

    override fun ready(soundPool: SoundPool?, anSound: AnSound?, i: Int) {
        // Playback needs a live activity, a load status of 0 (SoundPool's success value), a pool,
        // and a sound with a nonzero id; otherwise the loaded sound is silently never played.
        if (musicControl.activity.weakCourseLiveActivity.get() != null && musicControl.activity.weakCourseLiveActivity.get()?.isDestroyed == false
            && i == 0 && soundPool != null && anSound != null && anSound.soundId != 0) {
            musicControl.addLog(logTitle, "[加载成功]播放sound 《" + asset + "》")
            // Volumes, priority, loop count and rate all come unchanged from the AnSound.
            soundPool.play(anSound.soundId, anSound.leftVolume, anSound.rightVolume, anSound.priority, anSound.loop, anSound.rate)
            musicControl.addLog(logTitle, "[播放]播放sound 《" + asset + "》soundPool = " + soundPool)
        }
    }
}
