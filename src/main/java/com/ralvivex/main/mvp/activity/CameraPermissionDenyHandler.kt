/*
 * When runtime permissions are denied, looks at the first denied permission. For camera, storage
 * or audio it shows a full-screen dialog explaining that recording cannot work without that
 * permission.
 */
package com.ralvivex.main.mvp.activity

import android.Manifest
import android.app.Activity
import android.graphics.Color
import com.ralvivex.main.view.PublishVideoSuccessDialog
import com.yanzhenjie.permission.Action

internal class CameraPermissionDenyHandler(private val activity: Activity) : Action<List<String>> {

    override fun onAction(permissions: List<String>) {
        // Nothing is shown once the activity is destroyed, because a dialog cannot be attached to
        // a finished window.
        if (!activity.isDestroyed) {
            // Only the first list entry picks the message, and any other first permission shows
            // nothing.
            if (permissions[0] == Manifest.permission.CAMERA) {
                PublishVideoSuccessDialog(activity, "没有相机权限录制功能无法正常运行进入手机设置－＞应用管理－＞允许", CameraSettingsListener(this)).fullSceen(Color.parseColor("#70000000")).show()
            } else if (permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                PublishVideoSuccessDialog(activity, "没有存储权限录制功能无法正常运行进入手机设置－＞应用管理－＞允许", CameraSettingsListener(this)).fullSceen(Color.parseColor("#70000000")).show()
            } else if (permissions[0] == Manifest.permission.RECORD_AUDIO) {
                PublishVideoSuccessDialog(activity, "没有录音权限录制功能无法正常运行进入手机设置－＞应用管理－＞允许", CameraSettingsListener(this)).fullSceen(Color.parseColor("#70000000")).show()
            }
        }

    }
}
