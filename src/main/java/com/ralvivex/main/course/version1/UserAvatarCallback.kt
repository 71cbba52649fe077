/*
 * Glide target that attaches a loaded avatar drawable to a given CourseUser and logs success under
 * id.
 */
package com.ralvivex.main.course.version1

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralvivex.main.m.CourseUser

/**
 * 用户加载头像
 */
class UserAvatarCallback(private val controller: CourseLiveActivity.UserController,
                       private val user: CourseUser, private val id: Int) : CustomTarget<Drawable>() {
    /**
     * Empty, so clearing the request does not undo setHeaderDrawable.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // The user is fixed at construction, unlike the Ref-based student callback.
        user.setHeaderDrawable(resource)
        controller.courseLive.addLogcat("【成功】用户($id)装载头像进内存")
    }
}
