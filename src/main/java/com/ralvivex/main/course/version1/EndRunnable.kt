/*
 * Runs after the delay posted by ABTopicCallback.end. It sends message 400 to the activity
 * handler, then clears the question, the result list and abTopic so that later callbacks stop
 * early. Finally it requests coins through the live activity if that activity still exists.
 */
package com.ralvivex.main.course.version1

internal class EndRunnable(private val callback: ABTopicCallback) : Runnable {

    override fun run() {

        callback.start.topic.addLog("题目结束环节", "本题目结束处理")
        callback.start.topic.courseActivity.handler?.sendEmptyMessage(400)
        callback.start.topic.addLog("题目结束环节", "handler = ${callback.start.topic.courseActivity.handler} " + "sendEmptyMessage(400)")

        // ———— 清空数据:开始 ————
        callback.start.topic.abQuestion = null
        callback.start.topic.resultTimeList?.clear()
        callback.start.topic.resultTimeList = null
        callback.start.topic.courseActivity.abTopic = null
        // ———— 清空数据:结束 ————

        callback.start.topic.courseActivity.weakCourseLiveActivity.get()?.httpGetCoin()

    }
}
