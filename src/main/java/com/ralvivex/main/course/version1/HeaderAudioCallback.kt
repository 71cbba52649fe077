/*
 * Forwards an AudioView mute toggle to the live activity's handler as message 300, then stores the
 * state on the user; the user is updated even when the activity is gone.
 */
package com.ralvivex.main.course.version1

import android.os.Message
import com.ralvivex.main.m.CourseUser

/**
 * 头像静音
 */
class HeaderAudioCallback(private val controller: CourseLiveActivity.UserController,
                        private val agoraId: Int, private val user: CourseUser) : AudioView.CallBack {
    override fun select(mute: Boolean) {
        val msg = Message.obtain()
        msg.what = 300
        msg.arg1 = this.agoraId
        // arg2 inverts mute: false gives 1, true gives 0.
        msg.arg2 = if (!mute) 1 else 0
        this.controller.courseLive.weakCourseLiveActivity.get()?.handler?.sendMessage(msg)
        this.user.setMute(mute)
    }
}
