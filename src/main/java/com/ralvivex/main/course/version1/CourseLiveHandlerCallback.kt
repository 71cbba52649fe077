/*
 * Dispatches messages posted to the live-course activity's handler by their what code, acting only
 * while the activity's weak reference is set and the activity is not destroyed. Code 200 marks the
 * teacher as joined, starts local playback, hides the loading view and sets up RTM messaging; the
 * success callback from that setup then sends the local user's info. Code 300 mutes or unmutes a
 * remote audio stream, 400 clears answers in the courseware view, 500 uploads an answer, 600 runs
 * the per-second routine, and 0 triggers back navigation.
 */
package com.ralvivex.main.course.version1

import android.os.Handler
import android.os.Message

import com.ralvivex.main.R

class CourseLiveHandlerCallback(val courseLiveActivity: CourseLiveActivity) : Handler.Callback{
    override fun handleMessage(msg: Message): Boolean {
        // When the activity reference is cleared or the activity is destroyed, the message is
        // consumed without any action; handleMessage returns true on every path.
        if (courseLiveActivity.weakCourseLiveActivity.get() == null) {
            return true
        }
        val activity = courseLiveActivity.weakCourseLiveActivity.get()
        if (activity == null || activity.isDestroyed) {
            return true
        }
        when (msg.what) {
            0 -> {
                courseLiveActivity.onBackPressed()
            }
            600 -> {
                val activity0 = courseLiveActivity.weakCourseLiveActivity.get()
                activity0?.runFunctionEverySecond()
            }
            200 -> {
                courseLiveActivity.teacherjoin = true
                courseLiveActivity.mePlay()
                courseLiveActivity.findViewById<LiveLoadingView>(R.id.load196).hide()
                courseLiveActivity.addLogcat("")
                // The CourseLiveSuccessCallback built from this handler runs once RTM entry
                // succeeds.
                courseLiveActivity.workRTM.initRTM(
                        courseLiveActivity.weakCourseLiveActivity,
                        courseLiveActivity.userController.meAgoraId,
                        courseLiveActivity.logController.getRTMLogPath(),
                        courseLiveActivity.userController.getTeacherChannelRTM(),
                        courseLiveActivity.userController.getStudentChannelRTM(),
                        TeacherMessageListener(courseLiveActivity),
                        StudentMessageListener(courseLiveActivity),
                        CourseLiveSuccessCallback(this))
            }
            300 -> {
                val uid = msg.arg1
                // Only arg2 == 0 mutes; any other value, for example 1, unmutes the stream for the
                // uid in arg1.
                val mute = msg.arg2 == 0
                courseLiveActivity.addLogcat("${uid}${if (mute) "" else ""}")
                courseLiveActivity.workThread?.rtcEngine()?.muteRemoteAudioStream(uid, mute)
            }
            400 -> {
                courseLiveActivity.findViewById<CourseWareView>(R.id.functionalzone196).answerEndClear()
            }
            500 -> {
                val quesetionId = msg.arg1
                val userId = msg.arg2
                val data = msg.getData()
                val b = data.getBoolean("correct", false)
                // -999 marks a missing score and becomes null for httpUpAnswer, so a bundle
                // without "score" uploads no score.
                val tmpScore = data.getInt("score", -999)
                val score = if (tmpScore == -999) null else tmpScore
                courseLiveActivity.httpUpAnswer(quesetionId, score, b, userId)
            }
            100 -> {

            }
            else -> {
            }
        }
        return true
    }
}
