/*
 * Watches the video editor preview for one repeat segment: when the preview finishes it pauses
 * recording unless already paused and logs the segment index and duration; progress events only
 * log a position.
 */
package com.ralvivex.main.mvp.activity

import com.tencent.ugc.TXVideoEditer
import com.jalmetro.common.log.AppLog
import kotlin.jvm.internal.Ref

class RepeatPreviewListener2( val outer: RepeatRecordActivity.WorkController, val elapsed:Ref.LongRef, val segmentIndex:Int, val durationMs:Long):TXVideoEditer.TXVideoPreviewListener{
    override fun onPreviewFinished() {
        if (!outer.activity.isPaused()) {
            outer.activity.pauseRecording()
            AppLog.logDebug("show","第${segmentIndex}段 跟读${durationMs}ms")
        }
    }

    override fun onPreviewProgress(progress: Int) {
        // Integer division drops the remainder, so elapsed 3 with progress 2500 gives 5.
        val des = elapsed.element.toInt() + progress / 1000
        AppLog.logDebug("show","onPreviewProgress: $des = $progress/1000 + ${elapsed.element}.toInt "  )
    }

}
