/*
 * Opens the learning report for the activity's classroom and lesson, then backs out of the live
 * screen, but only while the weakly held activity still exists and is not destroyed.
 */
package com.ralvivex.main.course.version1

import com.ralvivex.main.app.Route

internal class JumpToLearningReportRunnable(private val handler: CourseLiveActivity.MessageHandler) :Runnable {
    override fun run() {
        if (handler.activity.weakCourseLiveActivity.get() != null && handler.activity.weakCourseLiveActivity.get()?.isDestroyed == false) {
            handler.addLog("跳转学习报告", "跳转学习报告 （classRoomId = " + handler.activity.classRoomId + "）")
            Route.ToLearningReportActivity(handler.activity, handler.activity.classRoomId, 0, handler.activity.lessonId)
            handler.activity.onBackPressed()
        }
    }
}
