/*
 * Handles denied permissions by showing a full-screen notice for the denied permission. Only the
 * first entry of the denied list is checked, against camera, then storage, then audio. Any other
 * permission shows nothing. Each notice has a translucent black backdrop and a no-op button
 * listener.
 */
package com.ralvivex.main.mvp.activity

import android.Manifest
import android.graphics.Color
import com.ralvivex.main.view.PublishVideoSuccessDialog
import com.yanzhenjie.permission.Action

internal class PermissionDeniedHandler(private val permissionHolder: EveryDayLessonPermissionClickListener) : Action<MutableList<String>> {
    override fun onAction(mutableList: MutableList<String>?) {
        // The list must be non-null and non-empty. A null list throws here, and an empty one
        // throws at list[0].
        val list = mutableList!!
        if (list[0] == Manifest.permission.CAMERA) {
            /**需要提示，因为没有用户允许相机权限无法正常录制功能*/
            var dialog2 = PublishVideoSuccessDialog(permissionHolder.activity, "没有相机权限录制功能无法正常运行进入手机设置－＞应用管理－＞允许", NoOpClickListener.INSTANCE)
            // "#70000000" is ARGB, so the backdrop is black with alpha 0x70 (112 of 255, about 44%
            // opaque).
            dialog2.fullSceen(Color.parseColor("#70000000")).show()
        } else if (list[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            /**需要提示，因为没有用户允许存储权限无法正常录制功能*/
            var dialog2 = PublishVideoSuccessDialog(permissionHolder.activity, "没有存储权限录制功能无法正常运行进入手机设置－＞应用管理－＞允许", NoOpClickListener.INSTANCE)
            dialog2.fullSceen(Color.parseColor("#70000000")).show()
        } else if (list[0] == Manifest.permission.RECORD_AUDIO) {
            /**需要提示，因为没有用户允许录音权限无法正常录制功能*/
            var dialog2 = PublishVideoSuccessDialog(permissionHolder.activity, "没有录音权限录制功能无法正常运行进入手机设置－＞应用管理－＞允许", NoOpClickListener.INSTANCE)
            dialog2.fullSceen(Color.parseColor("#70000000")).show()
        }
    }
}
