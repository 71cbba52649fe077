/*
 * Playback listener for the recording screen that starts the player as soon as it is ready. When
 * playback ends after a low score, it replays the current page's sentence audio. During the
 * replay, page scrolling and recording are locked and animations 1 and 4 run.
 */
package com.ralvivex.main.mvp.activity

import android.media.MediaPlayer
import com.ralvivex.main.http.ApiClient
import com.jalmetro.common.sound.SoundPlayer

class RecordSoundListener(@JvmField val activity: RecordActivity) : SoundPlayer.PlaybackListener() {

    override fun ready(player: MediaPlayer?): Boolean {
        player?.start()
        return true
    }

    override fun completion() {
        super.completion()
        // The replay happens only when lastScore is at or below the end of the first score level
        // and retryCount is at most 1; for example, a retryCount of 2 skips it.
        if (activity.lastScore <= activity.scoreLevels[0].end && activity.retryCount <= 1) {
            activity.currentPageModel?.also {
                activity.setPageScrollable(false)
                val playSoundAddress = ApiClient.prependUrlPrefix(it.sound)
                activity.setReadyToRecord(false)
                activity.playPageAnimation(1)
                activity.playPageAnimation(4)
                activity.soundPlayer?.loadURL(
                    activity,
                    playSoundAddress,
                    0,
                    object : SoundPlayer.PlaybackListener() {
                        // When the replay ends, scrolling and recording readiness are restored and
                        // animation 6 plays.
                        override fun completion() {
                            activity.setPageScrollable(true)
                            activity.setReadyToRecord(true)
                            activity.playPageAnimation(6)
                        }
                    }
                )
            }
        }
    }

    override fun error() {
    }

}
