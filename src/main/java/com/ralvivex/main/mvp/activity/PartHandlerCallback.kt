package com.ralvivex.main.mvp.activity

import android.os.Handler
import android.os.Message

/**
 * Messages of the part-by-part read-along recording: 200 when the recorder has started (the
 * story hand hint goes away), 300 when the sample's part has played to its end before the whole
 * video (recording pauses at the part's boundary and the next part is set up).
 */
internal class PartHandlerCallback(private val owner: RepeatRecordActivity.RecordController) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            200 -> owner.activity.showStoryHandAnimation(false)
            300 -> {
                owner.activity.pauseRecording()
                owner.incrementPart()
                owner.playPart(owner.currentPart)
            }
        }
        return true
    }
}
