package com.ralvivex.main.mvp.activity

import com.ralvivex.main.app.Route
import com.tencent.imsdk.TIMCallBack

/**
 * After joining from the not-joined screen the member's group name card is set; either way the
 * group chat opens and this screen closes.
 */
class SetGroupNameCallback(private val owner: GroupNoJoinedJoinCallback) : TIMCallBack {
    override fun onError(code: Int, desc: String?) {
        openGroupTalk()
    }

    override fun onSuccess() {
        openGroupTalk()
    }

    private fun openGroupTalk() {
        owner.activity.hideLoading()
        Route.ToGroupTalkActivity(owner.activity, owner.groupId, true)
        owner.activity.finish()
    }
}
