/*
 * Tracks playback of one recorded part in the repeat-record preview. When the part finishes, it
 * increments that part's counter in partFlags, signals the controller's handler and logs the
 * elapsed time read from the shared elapsedRef.
 */
package com.ralvivex.main.mvp.activity

import com.tencent.ugc.TXVideoEditer
import com.jalmetro.common.log.AppLog
import kotlin.jvm.internal.Ref

class RepeatRecordPreviewListener internal constructor(
        private val owner: RepeatRecordActivity.WorkController,
        private val elapsedRef: Ref.LongRef,
        private val index: Int) : TXVideoEditer.TXVideoPreviewListener {

    override fun onPreviewProgress(i: Int) {
        // Progress values are read but not used
        val elapsed = elapsedRef.element
        val seconds = i / 1000
    }

    override fun onPreviewFinished() {
        ++owner.partFlags[index]
        owner.handler.sendEmptyMessage(100)
        AppLog.logDebug("show", "第" + index + "段 播放" + elapsedRef.element + "ms ")
    }

}
