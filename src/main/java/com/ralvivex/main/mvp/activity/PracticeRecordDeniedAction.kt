package com.ralvivex.main.mvp.activity

import android.graphics.Color
import com.ralvivex.main.view.PublishVideoSuccessDialog
import com.yanzhenjie.permission.Action

/**
 * Denied action of the practice record permission: tells that recording needs the microphone
 * permission, as the other record screens do.
 */
internal class PracticeRecordDeniedAction(private val activity: PracticeActivity) : Action<List<String>> {
    override fun onAction(names: List<String>?) {
        if (!activity.isDestroyed) {
            PublishVideoSuccessDialog(activity, "没有录音权限录制功能无法正常运行进入手机设置－＞应用管理－＞允许", MicPermissionTip.INSTANCE)
                    .fullSceen(Color.parseColor("#70000000"))
                    .show()
        }
    }
}
