/*
 * Forwards an evaluation score to soundHandler as message 30000 with the score in arg1. The text
 * argument is discarded, and nothing is sent when the handler is null.
 */
package com.ralvivex.main.course.version1

import android.os.Message
import com.ralvivex.main.callback.ScoreResultListener

class SoundEvaluatingRecordStopListener(private val soundEvaluating: CourseWareView.SoundEvaluating) : ScoreResultListener {
    override fun onResult(s: String, arg1: Int) {
        val message = Message.obtain()
        message.what = 30000
        message.arg1 = arg1
        soundEvaluating.soundHandler?.sendMessage(message)
    }
}
