package com.ralvivex.main.mvp.activity

import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.group.TIMGroupMemberResult

/** The chosen members were removed from the class group: the screen closes; a failure is shown. */
class RemoveMembersCallback(private val activity: GroupRemoveMemberActivity) : TIMValueCallBack<List<TIMGroupMemberResult>> {
    override fun onError(code: Int, desc: String?) {
        if (activity.isDestroyed) return
        activity.showNegativeToast("($code)$desc")
    }

    override fun onSuccess(results: List<TIMGroupMemberResult>?) {
        if (activity.isDestroyed) return
        activity.finish()
    }
}
