/*
 * Processes sound evaluation messages: 30000 carries the score in arg1, and 60000 arrives three
 * seconds after recording ends.
 */
package com.ralvivex.main.course.version1

import android.os.Handler
import android.os.Message
import com.ralvivex.main.callback.MvpRecordListener

class SoundEvaluatingHandlerCallback(private val soundEvaluating: CourseWareView.SoundEvaluating) : Handler.Callback {
    override fun handleMessage(msg: Message?): Boolean {
        if (soundEvaluating.courseWareView.weak.get() == null)
            return true
        // The message is dropped when the weak view is gone, when its soundEvaluating handler is
        // null, or when msg is null; returning true stops any further handling.
        soundEvaluating.courseWareView.weak.get()?.soundEvaluating?.soundHandler ?: return true
        val message = msg ?: return true
        when (message.what) {
            30000 -> {
                // 评测结果返回
                if (!soundEvaluating.haveResult) {
                    val arg1 = message.arg1
                    soundEvaluating.courseWareView.addLog("语音评测结果：$arg1")
                    soundEvaluating.haveResult = true
                    soundEvaluating.callback?.recordStop(arg1)
                }
            }
            60000 -> {
                // 评测结束过3秒钟
                if (soundEvaluating.callback is MvpRecordListener) {
                    soundEvaluating.callback.showMVP()
                }
            }
            else -> {
            }
        }
        return true
    }

}
