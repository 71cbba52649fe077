/*
 * Ends a yes/no topic: logs, sends message 400 to the live handler, drops the question and result
 * list, clears the activity's topic, then requests coins.
 */
package com.ralvivex.main.course.version1

class YesnoTopicEndTask(private val startTask: YesNoTopicStartRunnable) : Runnable {
    override fun run() {
        startTask.topic.addLog("题目结束环节", "本题目结束处理")
        startTask.topic.courseLive.handler?.sendEmptyMessage(400)
        startTask.topic.addLog("题目结束环节", "handler = ${startTask.topic.courseLive.handler} sendEmptyMessage(400)")

        startTask.topic.yesnoQuestion = null
        startTask.topic.resultTimeList?.clear()
        startTask.topic.resultTimeList = null
        startTask.topic.courseLive.yesnoTopic = null

        // httpGetCoin runs only if the activity is still referenced; the cleanup above happens
        // regardless.
        startTask.topic.courseLive.weakCourseLiveActivity.get()?.httpGetCoin()
    }
}
