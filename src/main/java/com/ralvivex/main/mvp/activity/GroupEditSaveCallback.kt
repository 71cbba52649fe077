package com.ralvivex.main.mvp.activity

import com.tencent.imsdk.TIMCallBack

/** The class's new name, avatar, introduction or notice were sent: success closes the edit screen. */
class GroupEditSaveCallback(private val activity: GroupEditActivity) : TIMCallBack {
    override fun onError(code: Int, desc: String?) {
        if (activity.isDestroyed) return
        activity.showNegativeToast("($code)$desc")
    }

    override fun onSuccess() {
        if (activity.isDestroyed) return
        activity.showPositiveToast("修改成功")
        activity.finish()
    }
}
