/*
 * Starts a local preview on the clicked SurfaceView through the activity's workThread, keyed by
 * meAgoraId; nothing happens when workThread is null.
 */
package com.ralvivex.main.course.version1

import android.view.SurfaceView
import android.view.View

internal class HeaderPreviewClickListener(private val userController: CourseLiveActivity.UserController) : View.OnClickListener {

    override fun onClick(view: View?) {
        userController.courseLiveActivity.workThread?.preview(true, view as SurfaceView, userController.courseLiveActivity.userController.meAgoraId)
    }
}
