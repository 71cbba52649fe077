/*
 * Logs the load, start, finish and error stages of an asset played through SoundPlayer under the
 * caller's log title, and starts the MediaPlayer as soon as it reports ready.
 */
package com.ralvivex.main.course.version1

import android.media.MediaPlayer

import com.jalmetro.common.sound.SoundPlayer

class PlayBgmCompletionListener(private val musicControl: CourseLiveActivity.MusicControl, private val logTitle: String, private val asset: String) : SoundPlayer.CompletionListener {

    override fun completion() {
        musicControl.addLog(logTitle, "[完成]播放mp4 《" + asset + "》")
    }

    override fun error() {
        musicControl.addLog(logTitle, "[异常]播放mp4 《" + asset + "》")
    }

    override fun ready(mediaPlayer: MediaPlayer?): Boolean {
        musicControl.addLog(logTitle, "[加载成功]播放mp4 《" + asset + "》")
        // A null player is skipped, but ready still returns true.
        mediaPlayer?.start()
        musicControl.addLog(logTitle, "[播放]播放mp4 《" + asset + "》mediaPlayer = " + mediaPlayer)
        return true //加载完成就直接播放
    }
}
