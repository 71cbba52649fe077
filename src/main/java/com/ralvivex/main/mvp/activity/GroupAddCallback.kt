/*
 * Finishes a group join started through GroupCreateCallback. On either result it clears the
 * activity's loading and checked state, opens the group talk screen and finishes the activity. It
 * passes true to the talk screen only on success.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.app.Route
import com.tencent.imsdk.TIMCallBack

class GroupAddCallback(private val parent: GroupCreateCallback, private val groupId: String?) : TIMCallBack{
    override fun onError(code: Int, desc: String?) {
        parent.ownType.activity.closeLoading()
        parent.ownType.activity.isChecked = false
        Route.ToGroupTalkActivity(parent.ownType.activity, groupId, false)
        parent.ownType.activity.finish()
    }

    override fun onSuccess() {
        parent.ownType.activity.isChecked = false
        parent.ownType.activity.closeLoading()
        Route.ToGroupTalkActivity(parent.ownType.activity, groupId!!, true)
        parent.ownType.activity.finish()
    }

}
