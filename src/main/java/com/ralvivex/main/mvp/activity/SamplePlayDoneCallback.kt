package com.ralvivex.main.mvp.activity

import com.jalmetro.common.log.AppLog
import com.tencent.ugc.TXVideoEditConstants
import com.tencent.ugc.TXVideoEditer

/**
 * A sample part was generated to its own file: the file becomes the part's path, ready to be
 * recorded over.
 */
class SamplePlayDoneCallback internal constructor(
    private val owner: RepeatRecordActivity.WorkController,
    private val target: String,
    private val index: Int,
    private val start: Long
) : TXVideoEditer.TXVideoGenerateListener {
    override fun onGenerateProgress(progress: Float) {
    }

    override fun onGenerateComplete(result: TXVideoEditConstants.TXGenerateResult?) {
        if (result == null || result.retCode != 0) {
            AppLog.logDebug("show", "第" + index + "段 生成失败")
            return
        }
        if (index < owner.partPaths.size) {
            owner.partPaths[index] = target
        } else {
            owner.partPaths.add(target)
        }
        AppLog.logDebug("show", "第" + index + "段 生成 " + (System.currentTimeMillis() - start) + "ms")
    }
}
