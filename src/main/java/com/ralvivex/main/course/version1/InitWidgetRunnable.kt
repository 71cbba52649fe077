package com.ralvivex.main.course.version1

import io.agora.rtc.RtcEngine

/**
 * Runs on the main thread once the RTC work thread is ready: makes the four seats' video views,
 * registers the activity for the student channel's events and joins that channel (its success
 * then binds this user's own view and joins the teacher channel).
 */
class InitWidgetRunnable(private val activity: CourseLiveActivity) : Runnable {
    override fun run() {
        if (activity.isDestroyed) return
        activity.addLogcat("initWidget()")
        while (activity.camare.size < 4) {
            activity.camare.add(RtcEngine.CreateRendererView(activity.applicationContext))
        }
        val userController = activity.userController
        activity.workThread?.handler()?.addMainEventHandler(activity)
        activity.workThread?.joinChannel(userController.getStudentChannelRTC(), userController.meAgoraId)
    }
}
