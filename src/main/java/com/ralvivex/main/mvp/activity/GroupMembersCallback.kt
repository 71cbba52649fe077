package com.ralvivex.main.mvp.activity

import com.tencent.imsdk.TIMGroupMemberInfo
import com.tencent.imsdk.TIMValueCallBack

/**
 * The group's member list from the IM server, handed to the screen's member list.
 */
internal class GroupMembersCallback(private val activity: GroupJoinedActivity) : TIMValueCallBack<List<TIMGroupMemberInfo>> {
    override fun onSuccess(list: List<TIMGroupMemberInfo>?) {
        GroupJoinedActivity.updateMemberListOf(activity, list)
    }

    override fun onError(code: Int, desc: String?) {
        if (!activity.isDestroyed) {
            GroupJoinedActivity.showCodeToastOf(activity, code, desc ?: "")
        }
    }
}
