/*
 * Starts one AB question. When the weakly held live activity is alive and abTopic, abQuestion and
 * resultTimeList are all set, it builds an ABTopicCallback around itself and passes the two
 * images, the answer, the time and that callback to the courseware view's show_AorB. Otherwise it
 * only logs the missing values. The callback keeps this runnable so that later steps reach the
 * same topic.
 */
package com.ralvivex.main.course.version1

import com.ralvivex.main.R

internal class StartRunnable(val topic: CourseLiveActivity.ABTopic) : Runnable {
    override fun run() {
        if (topic.courseActivity.weakCourseLiveActivity.get() != null) {
            val courseLiveActivity = topic.courseActivity.weakCourseLiveActivity.get()
            if (courseLiveActivity == null || courseLiveActivity.isDestroyed) return

            val currentThread = Thread.currentThread()
            topic.addLog("start环节", "到达主线程${currentThread.name}")
            //本页展示的是AB题环节内容
            if (topic.courseActivity.abTopic != null && topic.abQuestion != null && topic.resultTimeList != null) {

                // 做个接口回调函数
                var end = ABTopicCallback(this)
                // 展示题目
                topic.addLog("start环节", "展示题目 调用functionalzone196.show_AorB（${topic.abQuestion?.answer},  " + "${topic.abQuestion?.time} ,  ${topic.abQuestion?.showMedalTime}）")

                // These non-null assertions rely on the null check just above.
                topic.courseActivity.findViewById<CourseWareView>(R.id.functionalzone196).show_AorB(topic.abQuestion!!.aImage, topic.abQuestion!!.bImage, topic.abQuestion!!.answer, topic.abQuestion!!.time, end)

                return
            } else {
                // 关键参数缺失，不能完成做题
                topic.addLog("start环节", "关键参数为空 \n" + "abTopic = ${topic.courseActivity.abTopic}"
                        + "\n yesnoQuestion = ${topic.abQuestion }"
                        + "\n resultTimeList = ${topic.resultTimeList}"
                )
                return
            }
        }
    }

}
