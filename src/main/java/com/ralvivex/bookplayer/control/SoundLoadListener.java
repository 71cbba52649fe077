/*
 * Callback for SoundPoolPlayer loads: a sound that loads successfully is played at once with the
 * volumes, priority, loop count and rate stored in its AnSound; a failed load only writes a debug
 * line.
 */
package com.ralvivex.bookplayer.control;

import android.media.SoundPool;

import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.sound.AnSound;
import com.jalmetro.common.sound.SoundPoolPlayer;

/** <p> 监听声音是否加载成功 </p>
 */
class SoundLoadListener implements SoundPoolPlayer.SoundReadyListener {
    final SoundController controller;
    SoundLoadListener(SoundController c)
    {
        controller = c;
    }
    @Override
    public void ready(SoundPool soundPool, AnSound soundInfo, int status) {
        // SoundPool reports status 0 for a successful load; any other value means the sample is
        // not played.
        if (status == 0) {
            AppLog.logDebug("show","(OK)  SoundController load (" + soundInfo.getPath() + ")  ");

            // loaded and ready to play
            soundPool.play(soundInfo.getSoundId(), soundInfo.getLeftVolume(), soundInfo.getRightVolume(), soundInfo.getPriority(),
                    soundInfo.getLoop(), soundInfo.getRate());
        }
        else{
            AppLog.logDebug("show","(error)  SoundController load (" + soundInfo.getPath() + ")  ");
        }
    }
}
