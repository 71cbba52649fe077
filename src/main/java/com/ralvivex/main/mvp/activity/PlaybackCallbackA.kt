package com.ralvivex.main.mvp.activity

import com.tencent.ugc.TXVideoEditConstants
import com.tencent.ugc.TXVideoJoiner

/**
 * Joiner listener of the read-along recording: when the recorded video is joined with the
 * sample, the composition ends (success when the joiner returns 0) with the output path.
 */
class PlaybackCallbackA internal constructor(
    private val owner: RepeatRecordActivity.RecordController,
    private val outputPath: String
) : TXVideoJoiner.TXVideoJoinerListener {
    override fun onJoinProgress(progress: Float) {
    }

    override fun onJoinComplete(result: TXVideoEditConstants.TXJoinerResult?) {
        owner.onSynthesisFinished(result != null && result.retCode == 0, outputPath)
    }
}
