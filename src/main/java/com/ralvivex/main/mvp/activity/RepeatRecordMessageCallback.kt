/*
 * Steps RepeatRecordActivity.WorkController through its parts. On message 100, if the current
 * part's flag is 2, it advances partIndex and plays the next part. Once all parts have played, it
 * shows the synthesis progress and runs RepeatRecordRunnable on a cached thread pool.
 */
package com.ralvivex.main.mvp.activity

import android.os.Handler
import android.os.Message

import com.jalmetro.common.log.AppLog
import com.jalmetro.common.thread.ThreadPools

internal class RepeatRecordMessageCallback(@JvmField val recordPart: RepeatRecordActivity.WorkController) :
    Handler.Callback {
    override fun handleMessage(msg: Message?): Boolean {
        when (msg?.what) {
            100 -> {
                // The !! throws if partFlags has no entry at partIndex. Flags other than 2 leave
                // the index unchanged.
                val flag = recordPart.partFlags[recordPart.partIndex]!!
                AppLog.d("show", "第" + recordPart.partIndex.toString() + "段消息 状态：" + flag)
                when (flag) {
                    2 -> {//下段执行
                        recordPart.partIndex++
                        if (recordPart.partIndex < recordPart.partCount) {//播放下一小段
                            // Even indices go to playSample and odd ones to playRepeatPart. With
                            // partCount 4, the steps after part 0 are repeat 1, sample 2 and
                            // repeat 3.
                            if (recordPart.partIndex % 2 == 0) {//评论
                                AppLog.d("show", "第" + recordPart.partIndex.toString() + "段消息 执行=》explain")
                                recordPart.playSample(recordPart.partIndex)
                            } else {
                                AppLog.d("show", "第" + recordPart.partIndex.toString() + "段消息 执行=》concert")
                                recordPart.playRepeatPart(recordPart.partIndex)
                            }
                        } else {//都播放完了，合成音频
                            recordPart.repeatActivity.showSynthesisProgress(true)
                            ThreadPools.getCachedPool().execute(RepeatRecordRunnable(this))
                        }
                    }
                }

            }

        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false

    }


}
