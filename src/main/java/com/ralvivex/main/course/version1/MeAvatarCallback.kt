/*
 * Glide target that, once the avatar drawable is ready, sets it on the controller's own user and
 * logs success with agoraId.
 */
package com.ralvivex.main.course.version1

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 自己加载头像
 */
class MeAvatarCallback(private val controller: CourseLiveActivity.UserController,
                     private val agoraId: Int) : CustomTarget<Drawable>() {
    /**
     * Left empty, so a cleared request leaves whatever was already set on me untouched.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        controller.me.setHeaderDrawable(resource)
        controller.courseLive.addLogcat("【成功】用户($agoraId)装载头像进内存")
    }
}
