/*
 * Permission-denied action for the course activity that shows a full-screen dialog. The dialog
 * tells the user that recording can't work without the missing camera, storage or audio
 * permission, and to allow it in the phone's app settings.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import com.ralvivex.main.view.PublishVideoSuccessDialog
import com.yanzhenjie.permission.Action

class PermissionDeniedDialogAction<in T>(private val activity: CourseASKActivity) : Action<List<String>> {
    override fun onAction(names: List<String>?) {
        if (!activity.isDestroyed) {
            // Only the first denied name picks the dialog, and any other permission shows nothing.
            // The list must be non-null and hold at least one entry.
            if (names!![0] == "android.permission.CAMERA") {
                PublishVideoSuccessDialog(activity, "没有相机权限录制功能无法正常运行进入手机设置－＞应用管理－＞允许", NoOpClickListener.INSTANCE)
                        .fullSceen(Color.parseColor("#70000000"))
                        .show()
            } else if (names[0] == "android.permission.WRITE_EXTERNAL_STORAGE") {
                PublishVideoSuccessDialog(activity, "没有存储权限录制功能无法正常运行进入手机设置－＞应用管理－＞允许", NoOpClickListener.INSTANCE)
                        .fullSceen(Color.parseColor("#70000000"))
                        .show()
            } else if (names[0] == "android.permission.RECORD_AUDIO") {
                PublishVideoSuccessDialog(activity, "没有录音权限录制功能无法正常运行进入手机设置－＞应用管理－＞允许", MicPermissionTip.INSTANCE)
                        .fullSceen(Color.parseColor("#70000000"))
                        .show()
            }
        }
    }
}
