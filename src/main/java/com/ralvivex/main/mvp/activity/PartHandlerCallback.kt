package com.ralvivex.main.mvp.activity

import android.os.Handler
import android.os.Message

/**
 * Messages of the part-by-part read-along recording: 200 when the recorder has started (the
 * story hand hint goes away), 300 when the sample's part has played to its end before the whole
 * video: while a part is being recorded, recording pauses at the part's boundary, the record
 * button takes the next tap (it resumes) and the next part is set up; a sample only watched (the
 * screen's opening glimpse, the preview button) moves nothing.
 */
internal class PartHandlerCallback(private val owner: RepeatRecordActivity.RecordController) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            200 -> owner.activity.showStoryHandAnimation(false)
            300 -> if (RepeatRecordActivity.isRecordComplete(owner.activity)) {
                owner.activity.pauseRecording()
                owner.activity.setRecordComplete(false)
                owner.incrementPart()
                owner.playPart(owner.currentPart)
            }
        }
        return true
    }
}
