/*
 * Glide target for another student's avatar: the ready drawable goes to the CourseUser held in
 * userRef, then success is logged with agoraId.
 */
package com.ralvivex.main.course.version1

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralvivex.main.m.CourseUser

import kotlin.jvm.internal.Ref

/**
 * 加载其他学生头像
 */
class OtherStudentAvatarCallback(private val controller: CourseLiveActivity.UserController,
                               private val userRef: Ref.ObjectRef<*>, private val agoraId: Int) : CustomTarget<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) {

    }

    /**
     * userRef.element is read when the image arrives, not when the callback is built, and must
     * then be a non-null CourseUser or the cast throws.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        (userRef.element as CourseUser).setHeaderDrawable(resource)
        controller.courseLive.addLogcat("【成功】用户($agoraId)装载头像进内存")
    }
}
