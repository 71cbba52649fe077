/*
 * Turns a local evaluation score into message 502 with the score in arg1 and posts it to the race
 * handler. Nothing is sent once the weak view reference is cleared or the handler is null.
 */
package com.ralvivex.main.course.version1

import android.os.Message
import com.ralvivex.main.callback.ScoreResultListener

class RaceShowAnswerResultListener(private val quickResponse: CourseWareView.QuickResponse) : ScoreResultListener {
    override fun onResult(s: String, code: Int) {
        quickResponse.courseWareView.addLog("抢答题502  本地评测回调")
        val message = Message.obtain()
        message.what = 502
        message.arg1 = code
        quickResponse.courseWareView.weak.get()?.quickResponse?.raceHandler?.sendMessage(message)
    }
}
