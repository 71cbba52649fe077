package com.ralvivex.main.course.version1

class YesnoTopicEndTask(private val callback: YesnoStartCallback) : Runnable {
    override fun run() {
        callback.startTask.topic.addLog("题目结束环节", "本题目结束处理")
        callback.startTask.topic.courseLive.handler?.sendEmptyMessage(400)
        callback.startTask.topic.addLog("题目结束环节", "handler = ${callback.startTask.topic.courseLive.handler} sendEmptyMessage(400)")

        callback.startTask.topic.yesnoQuestion = null
        // clear() before dropping the reference also empties this list for anyone else still
        // holding it.
        callback.startTask.topic.resultTimeList?.clear()
        callback.startTask.topic.resultTimeList = null
        callback.startTask.topic.courseLive.yesnoTopic = null

        // Runs last, and only if the activity still exists.
        callback.startTask.topic.courseLive.weakCourseLiveActivity.get()?.httpGetCoin()
    }
}
