package com.ralvivex.main.mvp.activity

import com.ralvivex.main.app.Route
import com.tencent.imsdk.TIMCallBack

class GroupAddCallback(private val parent: GroupCreateCallback, private val groupId: String?) : TIMCallBack{
    /**
     * Even when adding fails, the user is taken to the group talk screen with false instead of
     * true, and this screen closes.
     */
    override fun onError(code: Int, desc: String?) {
        parent.outer.owner.closeLoadingOf()
        parent.outer.owner.isChecked = false
        Route.ToGroupTalkActivity(parent.outer.owner, groupId, false)
        parent.outer.owner.finish()
    }

    override fun onSuccess() {
        // On both outcomes, loading is closed and isChecked is reset before leaving.
        parent.outer.owner.isChecked = false
        parent.outer.owner.closeLoadingOf()
        Route.ToGroupTalkActivity(parent.outer.owner, groupId!!, true)
        parent.outer.owner.finish()
    }

}
